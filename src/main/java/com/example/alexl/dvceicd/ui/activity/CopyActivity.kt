/*
 * This screen only inflates its layout; its view and data setup do nothing.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity

class CopyActivity : AppActivity() {
    override fun getLayoutId(): Int {
        return R.layout.copy_activity
    }

    override fun initView() {

    }

    override fun initData() {


    }
}
