/*
 * Hosts a send page and a receive page for one device in a ViewPager, with a RecyclerView tab
 * strip kept in step with it. initView builds both fragments from the deviceID extra and attaches
 * the adapters, then initData adds the tab labels and registers the tab listener. Swiping a page
 * updates the selected tab through onPageSelected, and tapping a tab moves the pager through
 * onTabSelected; both rely on tab and fragment positions lining up.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.app.AppFragment
import com.example.alexl.dvceicd.ui.adapter.TabAdapter
import com.example.alexl.dvceicd.ui.fragment.ReceiveFragment
import com.example.alexl.dvceicd.ui.fragment.SendFragment
import com.hjq.base.FragmentPagerAdapter

class LinkageActivity : AppActivity() ,ViewPager.OnPageChangeListener ,TabAdapter.OnTabListener{

    companion object {
        private const val INTENT_KEY_IN_DEVICE_ID = "deviceID"

        @Log
        fun start(context: Context, deviceID: String) {
            val intent = Intent(context, LinkageActivity::class.java)
            // Must stay equal to INTENT_KEY_IN_DEVICE_ID, which initView and onRightClick read
            // back.
            intent.putExtra("deviceID",deviceID)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
    private var  tabAdapter : TabAdapter?= null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_linkage
    }
    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_linkage_tab) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_linkage_pager) }
    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        // Fragments are added in send, receive order so that indexes 0 and 1 match the tab items
        // added in initData; a null result from getString fails the !! here.
        pagerAdapter!!.addFragment(SendFragment.newInstance(getString(INTENT_KEY_IN_DEVICE_ID)!!), "发送")
        pagerAdapter!!.addFragment(ReceiveFragment.newInstance(getString(INTENT_KEY_IN_DEVICE_ID)!!), "接收")
        viewPager?.setAdapter(pagerAdapter)
        viewPager?.addOnPageChangeListener(this)

        tabAdapter = TabAdapter(this)
        tabView?.setAdapter(tabAdapter)
    }

    override fun initData() {
        tabAdapter?.addItem("发送")
        tabAdapter?.addItem("接收")
        tabAdapter?.setOnTabListener(this)
    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // The right title-bar action opens the resource list for the same device.
        LinkSendResourceActivity.start(context = this,getString(INTENT_KEY_IN_DEVICE_ID)!!)
    }


    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.currentItem = position
        return true
    }
}
