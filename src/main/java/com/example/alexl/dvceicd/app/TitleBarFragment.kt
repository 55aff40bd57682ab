/*
 * Finds the first title bar in the fragment's own view and sends its clicks to the fragment. Only
 * when a subclass turns status bar handling on does it fit the bar under the status bar and
 * reapply the status bar style on every resume.
 */
package com.example.alexl.dvceicd.app

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.example.alexl.dvceicd.action.TitleBarAction
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar

/**
 * A fragment with its own title bar and status bar settings.
 */
abstract class TitleBarFragment<A : AppActivity> : AppFragment<A>(), TitleBarAction {

    /**
     * Built on first use, so isStatusBarDarkFont is read once and later changes to it are not
     * picked up.
     */
    protected val statusBarConfig: ImmersionBar by lazy {
        ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        obtainTitleBar(view as? ViewGroup)?.let { titleBar: TitleBar ->
            titleBar.setOnTitleBarListener(this)
            if (isStatusBarEnabled()) {
                ImmersionBar.setTitleBar(this, titleBar)
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (isStatusBarEnabled()) {
            statusBarConfig.init()
        }
    }

    /** Whether this fragment sets the status bar itself; off by default. */
    open fun isStatusBarEnabled() = false

    open fun isStatusBarDarkFont() = true
}
