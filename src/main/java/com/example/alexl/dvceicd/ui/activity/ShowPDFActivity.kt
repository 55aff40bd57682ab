/*
 * Shows one of several help PDFs bundled as assets, picked by an integer passed in the launch
 * intent. Callers use start, which puts the type under INTENT_KEY_IN_TYPE, and initView reads it
 * back to set the title bar text and load the matching asset.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.github.barteksc.pdfviewer.PDFView
import com.hjq.bar.TitleBar

class ShowPDFActivity : AppActivity() {
    companion object {

        @Log
        fun start(context: Context, pdfType: Int) {
            val intent = Intent(context, ShowPDFActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_TYPE, pdfType)
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes Android throw, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        private const val INTENT_KEY_IN_TYPE = "pdfType"
        private const val TAG = "ShowPDFActivity"
    }

    /**
     * Both views are looked up lazily on first use, so they resolve only once the layout is set;
     * if an id is not found, the safe calls below skip the step.
     */
    private val pdfview: PDFView? by lazy { findViewById(R.id.pdfView) }

    private val pdfTitle: TitleBar? by lazy { findViewById(R.id.tb_help_titleBar) }


    override fun getLayoutId(): Int {
        return R.layout.activity_show_pdfactivity
    }

    override fun initData() {
    }

    override fun initView() {
        // Types 0 to 8 each pair a title string with an asset name, e.g. 3 sets help_cost and
        // loads const.pdf. Any other value, including the -1 fallback, matches no branch, so the
        // title stays unchanged and nothing is loaded.
        when (getInt(INTENT_KEY_IN_TYPE, -1)) {
            0 -> {
                pdfTitle?.setTitle(getString(R.string.help_rest_password))
                pdfview?.fromAsset("password.pdf")?.load()
            }
            1 -> {
                pdfTitle?.setTitle(getString(R.string.help_warn))
                pdfview?.fromAsset("warn.pdf")?.load()
            }
            2 -> {
                pdfTitle?.setTitle(getString(R.string.help_timeTask))
                pdfview?.fromAsset("timeTask.pdf")?.load()
            }
            3 -> {
                pdfTitle?.setTitle(getString(R.string.help_cost))
                pdfview?.fromAsset("const.pdf")?.load()
            }
            4 -> {
                pdfTitle?.setTitle(getString(R.string.help_share))
                pdfview?.fromAsset("share.pdf")?.load()
            }
            5 -> {
                pdfTitle?.setTitle(getString(R.string.help_history))
                pdfview?.fromAsset("history.pdf")?.load()
            }
            6 -> {
                pdfTitle?.setTitle(getString(R.string.help_permission))
                pdfview?.fromAsset("permission.pdf")?.load()
            }
            7 -> {
                pdfTitle?.setTitle(getString(R.string.help_device))
                pdfview?.fromAsset("device.pdf")?.load()
            }
            8 -> {
                pdfTitle?.setTitle(getString(R.string.help_camera))
                pdfview?.fromAsset("video.pdf")?.load()
            }
        }
    }
}
