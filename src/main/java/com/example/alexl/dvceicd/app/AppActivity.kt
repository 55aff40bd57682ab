/*
 * Gives each screen a title bar wired to its own click handlers, an optional status bar style, and
 * one shared loading dialog kept open while any request is in flight. Requests reach the dialog
 * through the HTTP listener callbacks: onStart calls showDialog and onEnd calls hideDialog. A
 * counter pairs those calls so that overlapping requests close the dialog only after the last one
 * ends.
 */
package com.example.alexl.dvceicd.app

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.action.TitleBarAction
import com.example.alexl.dvceicd.action.ToastAction
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call

/**
 * The base of the app's screens: title bar, status bar, a loading dialog around requests, and
 * toasts for failed requests.
 */
abstract class AppActivity : BaseActivity(), ToastAction, TitleBarAction, OnHttpListener<Any> {

    private var titleBar: TitleBar? = null
    private val statusBarConfig: ImmersionBar by lazy { createStatusBarConfig() }
    private var dialog: BaseDialog? = null
    /**
     * Number of showDialog calls not yet matched by hideDialog; the dialog is dismissed only when
     * this returns to zero.
     */
    private var dialogCount = 0

    override fun initLayout() {
        super.initLayout()
        // Searches the whole content view tree, so a title bar nested inside inner layouts is
        // still found.
        titleBar = obtainTitleBar(findViewById(android.R.id.content))
        titleBar?.setOnTitleBarListener(this)
        if (isStatusBarEnabled()) {
            statusBarConfig.init()
            titleBar?.let { ImmersionBar.setTitleBar(this, it) }
        }
    }

    protected open fun isStatusBarEnabled() = true

    protected open fun createStatusBarConfig(): ImmersionBar =
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white)

    open fun isShowDialog() = dialog?.isShowing == true

    /** Shows the loading dialog; each call needs its hideDialog(). */
    open fun showDialog() {
        // A closing screen neither counts the call nor shows the dialog, so a later hideDialog has
        // nothing extra to undo.
        if (isFinishing || isDestroyed) {
            return
        }
        dialogCount++
        if (dialog == null) {
            dialog = BaseDialog(this).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
            }
        }
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    open fun hideDialog() {
        if (dialogCount > 0) {
            dialogCount--
        }
        // With two overlapping requests the count goes 1, then 2. The first end brings it to 1 and
        // the dialog stays; the second brings it to 0 and the dialog is dismissed.
        if (dialogCount == 0 && isShowDialog() && !isFinishing) {
            dialog?.dismiss()
        }
    }

    override fun onLeftClick(view: View) {
        onBackPressed()
    }

    override fun onStart(call: Call?) {
        showDialog()
    }

    override fun onSucceed(result: Any?) {}

    override fun onFail(e: Exception?) {
        toast(e?.message)
    }

    override fun onEnd(call: Call?) {
        hideDialog()
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window goes with the screen.
        // Clearing it means a later showDialog would build a fresh one.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }
}
