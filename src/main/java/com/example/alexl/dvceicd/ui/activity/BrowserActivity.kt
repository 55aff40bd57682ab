/*
 * Opens the address passed under the "url" extra in a BrowserView and shows the load progress
 * until the page completes.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.widget.BrowserView

/**
 *    desc   : 浏览器界面 (policy, agreement, consult and update pages).
 */
open class BrowserActivity : AppActivity() {

    companion object {
        const val INTENT_KEY_IN_URL = "url"

        @Log
        fun start(context: Context, url: String) {
            context.startActivity(intent(context, BrowserActivity::class.java, url))
        }

        /**
         * An activity context starts the screen in its own task. Any other context needs
         * FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from outside
         * an activity.
         */
        internal fun intent(context: Context, clazz: Class<out Activity>, url: String): Intent {
            val intent = Intent(context, clazz)
            intent.putExtra(INTENT_KEY_IN_URL, url)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }

    private val progressBar: ProgressBar? by lazy { findViewById(R.id.pb_browser_progress) }
    private val browserView: BrowserView? by lazy { findViewById(R.id.wv_browser_view) }

    override fun getLayoutId(): Int = R.layout.browser_activity

    override fun initView() {
        browserView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.progress = newProgress
                // The bar stays visible below 100 and is removed from the layout once the page
                // reports 100.
                progressBar?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initData() {
        // With no url extra, nothing is loaded and the view stays blank.
        getString(INTENT_KEY_IN_URL)?.let { browserView?.loadUrl(it) }
    }

    /** Goes back in the page history first, then leaves the screen. */
    override fun onBackPressed() {
        if (browserView?.canGoBack() == true) {
            browserView?.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The BrowserView is destroyed before the rest of the activity and must not be used after
        // this.
        browserView?.destroy()
        super.onDestroy()
    }
}
