package com.example.alexl.dvceicd.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.aop.SingleClick

/**
 *    desc   : 合作页面: the browser plus a customer-service phone row that opens the dialer.
 */
class ServeBrowserActivity : BrowserActivity() {

    companion object {
        @Log
        fun start(context: Context, url: String) {
            // Only the target class differs from a plain browser start, so this screen opens any
            // URL the browser would.
            context.startActivity(intent(context, ServeBrowserActivity::class.java, url))
        }
    }

    override fun getLayoutId(): Int = R.layout.serve_browser_activity

    override fun initView() {
        // The browser's own views are set up first; this override only adds the phone row's click.
        super.initView()
        // onClick reacts to this id alone.
        setOnClickListener(R.id.server_phone)
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view.id == R.id.server_phone) {
            // ACTION_DIAL only fills in the dialer (same number as CostActivity), so no permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:055501234567")))
        }
    }
}
