/*
 * Shows two pages for one device, data history and operation history, in a ViewPager with a tab
 * strip kept in step. start puts the device ID into the intent, and initView reads it back to
 * build both fragments. initData then adds the tab labels in the same order as the pages. Swiping
 * a page moves the tab selection through onPageSelected, and tapping a tab moves the pager through
 * onTabSelected, so tab and page positions must stay aligned.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.app.AppFragment
import com.example.alexl.dvceicd.ui.adapter.TabAdapter
import com.hjq.base.FragmentPagerAdapter

/**
 * 数据详情
 */
class History_reg : AppActivity(), ViewPager.OnPageChangeListener, TabAdapter.OnTabListener {

    companion object{
        @Log
        fun start(context: Context, deviceID: String ){
            // The extra is stored under the same constant that initView reads back.
            val intent = Intent(context, History_reg::class.java).apply {
                putExtra(INTENT_KEY_IN_DEVICE_ID, deviceID)
            }
            if (context !is Activity) {
                // 如果当前的 Context 对象不是 Activity，就需要给 Intent 设置 FLAG_ACTIVITY_NEW_TASK 标记
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        private const val INTENT_KEY_IN_DEVICE_ID = "deviceID"
    }

    /**
     * Views are looked up lazily on first use, so they are only read after the layout is set.
     * Because both are nullable, every use goes through a safe call.
     */
    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_linkage_tab) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_linkage_pager) }

    /** ViewPager 适配器 */
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    /** Tab 适配器 */
    private var tabAdapter: TabAdapter? = null

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        // The !! throws if the activity was started without the device ID extra, for example by a
        // path other than start.
        pagerAdapter!!.addFragment(HistoryActivity.newInstance(getString( INTENT_KEY_IN_DEVICE_ID)!!), "数据历史")
        pagerAdapter!!.addFragment(HistoryDataActivity.newInstance( getString( INTENT_KEY_IN_DEVICE_ID)!!), "操作历史")
        // Both fragments are added before the adapter is attached, so page 0 is data history and
        // page 1 is operation history.
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)

        tabAdapter = TabAdapter(this)
        tabView?.adapter = tabAdapter
    }

    override fun initData() {
        // These labels must match the fragment order above, because positions are shared between
        // the tabs and the pages.
        tabAdapter?.addItem("数据历史")
        tabAdapter?.addItem("操作历史")
        tabAdapter?.setOnTabListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_reg
    }

    /**
     * [ViewPager.OnPageChangeListener]
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Swiping to page 1 highlights tab 1.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * [TabAdapter.OnTabListener]
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Tapping tab 1 shows page 1, which mirrors onPageSelected.
        viewPager?.currentItem = position
        return true
    }
}
