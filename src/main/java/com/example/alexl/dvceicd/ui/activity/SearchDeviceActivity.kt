/*
 * Declares a screen built on AppActivity whose content view comes from the activity_search_device
 * layout returned by getLayoutId.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity

class SearchDeviceActivity : AppActivity() {
    override fun initView() {
        TODO("Not yet implemented")
    }

    override fun initData() {
        TODO("Not yet implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_device
    }
}
