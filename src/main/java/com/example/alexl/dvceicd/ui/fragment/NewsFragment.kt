/*
 * Registers two rows for clicks in initView, and onClick maps each one to an activity:
 * sb_news_warn starts NewWarnActivity and sb_news_platform starts NewsPlatformActivity. initData
 * loads nothing.
 */
package com.example.alexl.dvceicd.ui.fragment

import android.view.View
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.TitleBarFragment
import com.example.alexl.dvceicd.ui.activity.HomeActivity
import com.example.alexl.dvceicd.ui.activity.NewWarnActivity
import com.example.alexl.dvceicd.ui.activity.NewsPlatformActivity

/* The messages tab of HomeActivity, written from the fragment_news layout: its rows open the alarm and platform messages. */
class NewsFragment : TitleBarFragment<HomeActivity>() {

    companion object {
        /**
         * Takes no arguments and is just a constructor call.
         */
        fun newInstance(): NewsFragment = NewsFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_news

    override fun initView() {
        setOnClickListener(R.id.sb_news_warn, R.id.sb_news_platform)
    }

    override fun initData() {}

    /**
     * Clicks from any other view match no branch and do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.sb_news_warn -> startActivity(NewWarnActivity::class.java)
            R.id.sb_news_platform -> startActivity(NewsPlatformActivity::class.java)
        }
    }
}
