/*
 * Drives the home screen: a collapsing header, six shortcut tiles, a device-status pie chart with
 * three progress bars, and an app version check. The base class first calls initView, which sets
 * up the pager, the title bar, the scrim listener and the tile clicks, and then calls initData.
 * initData styles the chart before requesting the counts, so the styling is already in place when
 * the PATCH reply arrives. A successful reply goes through initPieChart, which fills the bars, the
 * count labels and the chart in one pass. Scrim changes from the collapsing layout switch the
 * status bar font and the address text color together.
 */
package com.example.alexl.dvceicd.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppFragment
import com.example.alexl.dvceicd.app.TitleBarFragment
import com.example.alexl.dvceicd.http.api.GetVersion
import com.example.alexl.dvceicd.http.api.PatchPieChart
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.activity.BrowserActivity
import com.example.alexl.dvceicd.ui.activity.CostActivity
import com.example.alexl.dvceicd.ui.activity.HomeActivity
import com.example.alexl.dvceicd.ui.activity.LinkDeviceActivity
import com.example.alexl.dvceicd.ui.activity.ServeBrowserActivity
import com.example.alexl.dvceicd.ui.activity.VideoActivity
import com.example.alexl.dvceicd.ui.adapter.TabAdapter
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.util.Version
import com.example.alexl.dvceicd.widget.XCollapsingToolbarLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseDialog
import com.hjq.base.FragmentPagerAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class HomeFragment : TitleBarFragment<HomeActivity>(), XCollapsingToolbarLayout.OnScrimsListener {

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private var tabAdapter: TabAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    /**
     * Each view below is looked up by id on first access, and lazy caches the result. A null means
     * the id is absent from the inflated layout, and most uses go through ?. so a missing view is
     * skipped.
     */
    private val collapsingToolbarLayout: XCollapsingToolbarLayout? by lazy {
        findViewById(R.id.ctl_home_bar)
    }

    private val toolbar: Toolbar? by lazy {
        findViewById(R.id.tb_home_title)
    }

    private val addressView: TextView? by lazy {
        findViewById(R.id.tv_home_address)
    }

    /**
     * Internal, so other classes in the module can reach it. It is filled by initPieChart and then
     * read back in patchPieChartData.
     */
    internal val picChart: PieChart? by lazy {
        findViewById(R.id.home_pieChart)
    }

    private val pbDeviceOnline: ProgressBar? by lazy {
        findViewById(R.id.pb_device_online)
    }
    private val pbDeviceOffline: ProgressBar? by lazy {
        findViewById(R.id.pb_device_offline)
    }
    private val pbDeviceWarn: ProgressBar? by lazy {
        findViewById(R.id.pb_device_warn)
    }

    private val onlineCount: TextView? by lazy {
        findViewById(R.id.tv_device_online_count)
    }
    private val offlineCount: TextView? by lazy {
        findViewById(R.id.tv_device_offline_count)
    }
    private val warnCount: TextView? by lazy {
        findViewById(R.id.tv_device_warn_count)
    }

    private val monitorLayout: LinearLayoutCompat? by lazy {
        findViewById(R.id.llc_home_monitor_layout)
    }
    private val rechargeLayout: LinearLayoutCompat? by lazy {
        findViewById(R.id.llc_home_recharge_layout)
    }
    private val consultLayout: LinearLayoutCompat? by lazy {
        findViewById(R.id.llc_home_consult_layout)
    }
    private val linkageLayout: LinearLayoutCompat? by lazy {
        findViewById(R.id.llc_home_linkage_layout)
    }
    private val updateLayout: LinearLayoutCompat? by lazy {
        findViewById(R.id.llc_home_update_layout)
    }
    private val cooperateLayout: LinearLayoutCompat? by lazy {
        findViewById(R.id.llc_home_cooperate_layout)
    }


    private val viewPager: ViewPager? by lazy {
        findViewById(R.id.vp_home_pager)
    }


    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    @SingleClick
    override fun onClick(view: View) {
        // Each tile id maps to one action. Monitor, recharge and linkage open activities, consult
        // and cooperate open browser screens on the same address, and the update tile starts a
        // version request instead of navigating. context!! throws if the fragment is detached.
        when (view.id) {
            R.id.llc_home_monitor_layout -> startActivity(VideoActivity::class.java)
            R.id.llc_home_recharge_layout -> startActivity(CostActivity::class.java)
            R.id.llc_home_consult_layout -> {
                "https://service.example/".let { BrowserActivity.start(context!!, it) }
            }
            R.id.llc_home_linkage_layout -> startActivity(LinkDeviceActivity::class.java)
            R.id.llc_home_update_layout -> getVersion()
            R.id.llc_home_cooperate_layout -> {
                "https://service.example/".let { ServeBrowserActivity.start(context!!, it) }
            }
        }
    }

    override fun initView() {
        // The pager holds a single page with an empty title.
        pagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this).apply {
            addFragment(HomeRegFragment.newInstance(), "")
        }
        viewPager?.adapter = pagerAdapter

        // Lets ImmersionBar adjust the toolbar for the status bar so the header can sit beneath
        // it.
        ImmersionBar.setTitleBar(attachActivity, toolbar)

        // Registers this fragment so onScrimsStateChange fires as the header collapses or expands.
        collapsingToolbarLayout?.setOnScrimsListener(this@HomeFragment)

        // Clicks on these six ids are routed to onClick.
        setOnClickListener(
            R.id.llc_home_monitor_layout,
            R.id.llc_home_recharge_layout,
            R.id.llc_home_consult_layout,
            R.id.llc_home_linkage_layout,
            R.id.llc_home_update_layout,
            R.id.llc_home_cooperate_layout,
        )
    }

    override fun initData() {
        // Order matters: the chart is styled first, so settings like percent values, the hole and
        // the animation already hold when initPieChart later sets data.
        initChartModel()
        patchPieChartData()
    }

    private fun initChartModel() {
        // With percent values on, each slice value is shown as its share of the sum of all
        // entries.
        picChart?.setUsePercentValues(true)
        picChart?.description?.setEnabled(false)
        picChart?.setDragDecelerationFrictionCoef(0.95f)
        picChart?.setDrawHoleEnabled(true);
        picChart?.setHoleColor(Color.WHITE);
        picChart?.setTransparentCircleColor(Color.WHITE);
        picChart?.setTransparentCircleAlpha(110);
        picChart?.setDrawCenterText(true);
        picChart?.setRotationAngle(0f);
        picChart?.setRotationEnabled(true);
        picChart?.setHighlightPerTapEnabled(true);
        // Slice labels are hidden, and the legend is disabled below, so slices are told apart only
        // by color.
        picChart?.setDrawEntryLabels(false);
        // The Y animation is started here, before any data exists.
        picChart?.animateY(1400, Easing.EaseInOutQuad);

        // Unlike the ?. calls above, !! throws if the chart view was not found.
        val l = picChart?.getLegend()!!
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        l.setOrientation(Legend.LegendOrientation.VERTICAL)
        l.setDrawInside(false)
        l.setEnabled(false)

    }

    /**
     * Example: total 10, offline 3, online 7, warn 2 gives bars at 7/10, 3/10 and 2/10, and slices
     * of 5, 3 and 2, which the chart shows as 50%, 30% and 20%.
     */
    internal fun initPieChart(
        total: Int,
        offline: Int,
        online: Int,
        warn: Int
    ) {

        // All three bars share total as their maximum, so each shows its count as a fraction of
        // all devices.
        pbDeviceOnline?.max = total
        pbDeviceOffline?.max = (total)
        pbDeviceWarn?.max = (total)

        pbDeviceOnline?.progress = (online)
        pbDeviceOffline?.progress = (offline)
        pbDeviceWarn?.progress = (warn)


        onlineCount?.text = (online).toString()
        offlineCount?.text = (offline).toString()
        warnCount?.text = (warn.toString())

        val onlineNum: Int
        val offlineNum: Int
        val warnNum: Int
        // The entries are added in online, offline, warning order, which must match the color
        // order in list1 so each slice gets its own color.
        val list = ArrayList<PieEntry>().apply {
            onlineNum = online
            offlineNum = offline
            warnNum = warn

            // The online slice excludes devices that are in the warning state
            add(PieEntry((onlineNum - warnNum).toFloat(), "在线"))
            add(PieEntry(offlineNum.toFloat(), "离线"))
            add(PieEntry(warnNum.toFloat(), "报警"))
        }
        // The center shows online plus offline, 10 in the example above, computed from the counts
        // rather than taken from total.
        picChart?.setCenterText(generateCenterSpannableText((onlineNum + offlineNum).toString()));
        val set = PieDataSet(list, "")
        val list1 = ArrayList<Int>().apply {
            add(resources.getColor(R.color.online))
            add(resources.getColor(R.color.offline))
            add(resources.getColor(R.color.warn))
        }
        val colors: ArrayList<Int> = list1
        set.setColors(colors)
        set.setColors(colors)
        // Together with OUTSIDE_SLICE, these value-line settings place each value outside its
        // slice on a connector line.
        set.setValueLinePart1OffsetPercentage(80.0f)
        set.setValueLinePart1Length(0.2f)
        set.setValueLinePart2Length(0.4f)
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        val data = PieData(set)
        // PercentFormatter prints values with a percent sign. patchPieChartData later turns value
        // drawing off for every data set, so these text settings show only if drawing is turned
        // back on.
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(11.0f)
        data.setValueTextColor(Color.BLACK)
        picChart?.setData(data)
        // Clears any earlier highlight so a reload keeps no slice selected, then invalidate
        // redraws the chart with the new data.
        picChart?.highlightValues(null)
        picChart?.invalidate()
    }

    /**
     * Builds a two-line center text, with the fixed label on the first line and the number on the
     * second; no spans are applied.
     */
    private fun generateCenterSpannableText(number: String): SpannableString {
        val s = SpannableString("总数" + "\n" + number)

        return s
    }


    override fun isStatusBarEnabled(): Boolean {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled()
    }

    /**
     * Returns true only while the scrim is shown; a missing layout yields false, which gives a
     * light font.
     */
    override fun isStatusBarDarkFont(): Boolean {
        // 根据 CollapsingToolbarLayout 的折叠状态来设置状态栏深色模式
        return collapsingToolbarLayout?.isScrimsShown() == true
    }

    /**
     * When shown is true, the status bar font turns dark and the address text turns black; when
     * false, the font is light and the text white, so both stay readable against the header behind
     * them.
     */
    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        // 更新状态栏的深色模式
        statusBarConfig.statusBarDarkFont(shown).init()
        // 修改地址栏右侧的文字颜色
        addressView?.setTextColor(ContextCompat.getColor(attachActivity!!, if (shown) R.color.black else R.color.white))
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Sends the chart request through EasyHttp bound to this fragment; the callback is tied to the
     * fragment as well.
     */
    private fun patchPieChartData() {
        EasyHttp.patch(this)
            .api(PatchPieChart())
            .request(object : HttpCallback<HttpData<PatchPieChart.Model>>(this) {
                override fun onSucceed(data: HttpData<PatchPieChart.Model>) {
                    // Each field is forced with !!, so a reply missing any of the four counts
                    // throws instead of drawing a partial chart.
                    initPieChart( data.getData()?.totalNum!!,
                        data.getData()?.offlineNum!!, data.getData()?.onlineNum!!, data.getData()?.warnNum!!)
                    // Runs after initPieChart has set data, so the chart data exists here. Hiding
                    // the values leaves only colored slices.
                    picChart?.data!!.apply {
                        for (set in dataSets) {
                            set.setDrawValues(false)
                        }


                    }
                }
            })
    }

    private fun getVersion() {

        EasyHttp.get(this)
            .api(GetVersion())
            .request(object : HttpCallback<HttpData<GetVersion.Model>>(this) {
                override fun onSucceed(result: HttpData<GetVersion.Model>) {
                    // The installed version name is read from the package manager and compared
                    // with the version in the reply.
                    val currentVersion = requireContext().packageManager
                        ?.getPackageInfo(requireContext().packageName, 0) ?.versionName!!

                    val newVersion = result.data?.version!!

                    // compareVersion gets the server version first. A result of -1 leads to the
                    // up-to-date toast, 1 leads to the update dialog, and any other value, such as
                    // 0, does nothing.
                    val versionOrder = Version.compareVersion(newVersion, currentVersion)
                    Log.d("TAG", "onSucceed: ${versionOrder}")

                    when (versionOrder) {
                        -1 -> {
                            toast("当前为最新版本")
                        }
                        1 -> {
                            showUpdate(result.data?.content!!)
                        }
                        else -> {}

                    }

                }

                // A ResultException with a non-blank message is treated as an error code. The
                // message is read as an integer and looked up in ErrorCode.map, with the generic
                // error string used when the code has no entry.
                override fun onFail(e: Exception) {
                    (e as? ResultException)?.let {
                        if (it.message?.isNotBlank() == true) {
                            TipsDialog.Builder(requireContext())
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[it.message?.toInt()!!] ?: R.string.resource_dialog_error))
                                .show()
                            hideDialog()
                            // Returning here keeps the second dialog below from also showing.
                            return
                        }
                    }
                    // Any other failure shows the exception message as it is.
                    TipsDialog.Builder(requireContext())
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.message)
                        .show()
                    hideDialog()
                }

            })
    }

    /**
     * Shows the release notes in a dialog. Confirm opens a fixed download address in
     * BrowserActivity; cancel does nothing more here.
     */
    internal fun showUpdate(content: String){
        MessageDialog.Builder(requireContext())
            .setTitle("有新版本")
            .setMessage(content)
            // 确定按钮文本
            .setConfirm(getString(R.string.common_update))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    BrowserActivity.start(requireContext(), "https://www.pgyer.com/APP_ID")
                }

                override fun onCancel(dialog: BaseDialog?) {

                }

            }).show()
    }

}
