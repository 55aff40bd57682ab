/*
 * A screen showing one device's register history for a chosen day as a line chart and a list. The
 * user picks a register from a server-supplied list (getResource and RegDialog) and a day
 * (DateDialog), which sets startTime and endTime. The send, filter and sort buttons then call
 * getHistory or getReverseHistory, and their success callbacks feed setHistoryData for the chart
 * and setModels for the list. The fields filterflag, flag, count, status and filterHistory are
 * shared state between onClick and those callbacks, so a fetch depends on their values at the
 * moment its response arrives.
 */
package com.example.alexl.dvceicd.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.app.TitleBarFragment
import com.example.alexl.dvceicd.http.api.GetHistory
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.ui.dialog.DateDialog
import com.example.alexl.dvceicd.ui.dialog.RegDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.util.CalcDayOffset
import com.example.alexl.dvceicd.util.MyMarkerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Extends TitleBarFragment, so the views are looked up in the inflated layout and requireContext()
 * supplies the Context for dialogs and the marker.
 */
class HistoryActivity : TitleBarFragment<AppActivity>() {

    companion object {
        private const val INTENT_KEY_IN_DEVICE_ID = "deviceID"

        /**
         * Stores deviceID in the arguments bundle under INTENT_KEY_IN_DEVICE_ID, where initView
         * reads it back.
         */
        @Log
        fun newInstance(deviceID: String): HistoryActivity {
            val activity: HistoryActivity = HistoryActivity()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_DEVICE_ID, deviceID)
            activity.arguments = bundle
            return activity
        }
    }

    /** 选择时间 */
    private var startTime: String? = null
    /**
     * Both hold "yyyy-MM-dd HH:mm:ss" strings. They stay null until a day is picked, and the send,
     * filter and sort buttons do nothing while either is null.
     */
    private var endTime: String? = null

    /** 选择种类 */
    internal var selectReg: ResourceModel? = null



    /** 设备 ID */
    private var deviceID = ""

    /** Time of the first charted record in milliseconds; the chart's x values count from it. */
    private var timeBase = 0L
    /**
     * Sort toggle. At 1, the next sort press fetches the reversed list and sets it to 0; at 0, the
     * next press fetches ascending and sets it back to 1.
     */
    private var flag = 1

    /**
     * Number of de-duplicated rows written to the front of filterHistory by the last filtered
     * response.
     */
    internal var count = 0

    /**
     * Data string of the last row kept while collapsing repeated values; each new row is compared
     * with it.
     */
    internal var status: String? = ""

    /**
     * Points at the same list object as the last response, which is compacted in place.
     */
    internal var filterHistory: MutableList<GetHistory.Model>? = null

    /**
     * At 1, which is the starting value, responses are filtered so that runs of equal consecutive
     * values show as one row; at 0, every row is listed.
     */
    internal var filterflag = 1

    /**
     * Lazy lookups resolve on first access, so they must not be read before the layout exists;
     * each may be null if its id is absent.
     */
    internal val lc_history: LineChart? by lazy { findViewById(R.id.lc_history) as LineChart? }
    internal val rv_history: RecyclerView? by lazy { findViewById(R.id.rv_history) as RecyclerView? }
    private val selectTimeBt: AppCompatButton? by lazy { findViewById(R.id.bt_select_time) as AppCompatButton? }
    internal val selectRegBt: AppCompatButton? by lazy { findViewById(R.id.bt_select_reg) as AppCompatButton? }
    private val timeTitle: TextView? by lazy { findViewById(R.id.item_history_time) as TextView? }
    private val filtertext: TextView? by lazy { findViewById(R.id.function_limit) as TextView? }
    private val sorttext: TextView? by lazy { findViewById(R.id.function_sort) as TextView? }




    override fun getLayoutId(): Int {
        return R.layout.activity_history
    }

    /**
     * A null or blank argument leaves deviceID as "", which is then sent unchanged to both
     * requests.
     */
    override fun initView() {
        (getSerializable(INTENT_KEY_IN_DEVICE_ID) as String?).takeIf {
            !(it.isNullOrBlank())
        }?.let {
            deviceID = it
        }

        setOnClickListener(
            R.id.bt_send,
            R.id.bt_select_reg,
            R.id.bt_select_time,
            R.id.function_limit,
            R.id.function_sort
        )
        initChart1()
        // Registers the single row type; the models later passed to setModels must be
        // GetHistory.Model items.
        rv_history?.linear()?.divider(R.drawable.divider_horizontal_0dp)?.setup {
            addType<GetHistory.Model>(R.layout.item_reg_history)
        }
    }

    override fun initData() {
    }

    /**
     * Each fetch button requires both a selected register and a picked day, and otherwise returns
     * silently.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_select_reg -> getResource()

            R.id.bt_select_time -> {
                val HISTORY = DateDialog.Builder(requireContext())
                    // 标题可以不用填写
                    .setTitle(getString(R.string.date_title))
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : DateDialog.OnListener {
                        // Turns the picked day into a 24-hour window from 16:00 on the day before
                        // to 16:00 on the picked day. For day d, endTime is d at 16:00:00 and
                        // startTime is d−1 at 16:00:00.
                        override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val formater = SimpleDateFormat("yyyy-MM-dd")
                            val c = Calendar.getInstance()
                            c.set(Calendar.YEAR, year)
                            // The dialog delivers a 1-based month, while Calendar months are
                            // 0-based.
                            c.set(Calendar.MONTH, month - 1)
                            c.set(Calendar.DAY_OF_MONTH, day)
                            //将取到的时间设置在选择器按钮和产品图标
                            selectTimeBt?.text = formater.format(c.time)
                            timeTitle?.text = formater.format(c.time)
                            //默认获取传感器数据的时间为当年当月当天16点到昨天当日16点 共24小时
                            c.set(Calendar.DAY_OF_MONTH, day)
                            // Minutes and seconds are zeroed here; milliseconds keep the current
                            // value, but the format pattern does not print them.
                            c.set(Calendar.HOUR_OF_DAY, 16)
                            c.set(Calendar.MINUTE, 0)
                            c.set(Calendar.SECOND, 0)
                            endTime = format.format(c.time)
                            // When d is 1, the lenient Calendar rolls day 0 back to the last day
                            // of the previous month.
                            c.set(Calendar.DAY_OF_MONTH, day - 1)
                            startTime = format.format(c.time)
                            val cur = Calendar.getInstance()
                            // The offset is measured from the window start to now. Outside 1..7,
                            // the choice is replaced with a toast and a window ending at the
                            // current time.
                            val dayOffset = CalcDayOffset.calcDayOffset(c.time, cur.time)
                            if (dayOffset > 7 || dayOffset < 1){
                                toast("\u53ea\u5141\u8bb8\u67e5\u770b7\u5929\u5185\u5386\u53f2\u8bb0\u5f55")
                                selectTimeBt?.text = formater.format(cur.time)
                                timeTitle?.text = formater.format(cur.time)
                                endTime = format.format(cur.time)
                                // Same rollover as above, so the fallback start is exactly 24
                                // hours before now, even across a month boundary.
                                cur.set(Calendar.DAY_OF_MONTH, cur.get(Calendar.DAY_OF_MONTH) - 1)
                                startTime = format.format(cur.time)
                            }
                        }

                        override fun onCancel(dialog: BaseDialog?) {

                        }
                    })
                // 日期选择对话框
                HISTORY.show()
            }


            R.id.bt_send -> {
                // The local val shadows the field so that the smart-cast non-null value is used
                // below.
                val selectReg = selectReg ?: return
                startTime ?: return
                endTime ?: return
                // The "Bool" type string decides the isBool request flag; getResource uses the
                // same test to hide the chart.
                val bool: Boolean = (selectReg.type == "Bool")
                getHistory(deviceID, selectReg.addr.toString(), bool, startTime!!, endTime!!)
            }

            R.id.function_limit -> {
                val selectReg = selectReg ?: return
                startTime ?: return
                endTime ?: return
                val bool: Boolean = (selectReg.type == "Bool")
                // Flips the mode first, then refetches, so the response is handled under the new
                // mode. The label text changes to match.
                if (filterflag == 1){
                    filterflag = 0
                    filtertext?.text = "\u539f\u6570\u636e"
                    getHistory(deviceID, selectReg.addr.toString(), bool, startTime!!, endTime!!)
                }else {
                    filterflag = 1
                    filtertext?.text = "\u8fc7\u6ee4\u6570\u636e"
                    getHistory(deviceID, selectReg.addr.toString(), bool, startTime!!, endTime!!)
                }
            }

            R.id.function_sort -> {
                val selectReg = selectReg ?: return
                startTime ?: return
                endTime ?: return
                val bool: Boolean = (selectReg.type == "Bool")
                // Only a fresh request changes the order; rows already shown are not reordered
                // locally.
                if (flag == 1){
                    getReverseHistory(deviceID, selectReg.addr.toString(), bool, startTime!!, endTime!!)
                    flag = 0
                    sorttext?.text = "\u5012\u53d9\u6392\u5e8f"
                }else {
                    getHistory(deviceID, selectReg.addr.toString(), bool, startTime!!, endTime!!)
                    flag = 1
                    sorttext?.text = "\u5347\u5e8f\u6392\u5e8f"
                }

            }

            else -> {}
        }
    }

    /**
     * Fetches the device's register list and shows it in RegDialog. A choice is stored in
     * selectReg and labels the register button; cancelling changes nothing.
     */
    private fun getResource() {
        EasyHttp.get(this)
            .api(GetResource().apply {
                setDeviceId(deviceID)
            })
            .request(object : HttpCallback<HttpData<List<ResourceModel>>>(this) {
                override fun onSucceed(data: HttpData<List<ResourceModel>>?) {
                    // 这里代表成功了
                    data?.getData()?.let {

                        RegDialog.Builder(requireContext())
                            .setGravity(Gravity.CENTER)
                            .setList(it)
                            .setListener(object : RegDialog.OnListener<ResourceModel> {
                                override fun onSelected(dialog: BaseDialog?, position: Int, data: ResourceModel) {
                                    selectReg = data
                                    selectRegBt?.text = data.name
                                    // Bool registers have only the list, because the chart is
                                    // hidden for them.
                                    if (data.type == "Bool"){
                                        lc_history!!.visibility = View.GONE
                                    }
                                    else {
                                        lc_history!!.visibility = View.VISIBLE
                                    }
                                }

                                override fun onCancel(dialog: BaseDialog?) {

                                }
                            })
                            .show()
                    }
                }

                // A ResultException message is read as a numeric code and looked up in
                // ErrorCode.map, falling back to the generic resource error string. Any other
                // failure shows the exception text.
                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        (e.message)?.let {
                            if (!it.isNullOrBlank()) {
                                TipsDialog.Builder(requireContext())
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(getString(ErrorCode.map[it.toInt()] ?: R.string.resource_dialog_error))
                                    .show()
                                return
                            }
                        }
                    }
                    TipsDialog.Builder(requireContext())
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }


    /**
     * Builds the chart from every record in the order given, before any filtering. The x value is
     * the record time in milliseconds minus timeBase. If there are two records 90 s apart, they
     * get x = 0 and x = 90000.
     */
    internal fun setHistoryData(history: List<GetHistory.Model>) {

        val values = java.util.ArrayList<Entry>()

        if (history.isNotEmpty()){
            for (model in history){
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val c = Calendar.getInstance()
                // A time string that does not match the pattern makes parse throw. After parsing,
                // each time is shifted forward by eight hours.
                c.time = format.parse(model.time) as Date
                // 小时需要加8
                c.add(Calendar.HOUR_OF_DAY, 8)
                val value =
                    if (model.data == "true") 1.0
                    else if (model.data == "false") 0.0
                    else model.data.toDouble()
                // The x value is milliseconds after timeBase, small enough for a Float to keep to
                // the millisecond, and the axis formatter adds timeBase back. Each point keeps its
                // own time for the marker.
                if (values.isEmpty()) timeBase = c.time.time
                values.add(Entry((c.time.time - timeBase).toFloat(), value.toFloat()).apply { data = c.time.time })
            }

        }

        // An empty list still produces an empty data set, which clears the old chart. timeBase
        // then keeps its previous value.
        val set1: LineDataSet

        // 创建一个数据集,并给它一个类型
        set1 = LineDataSet(values, "")

        set1.axisDependency = YAxis.AxisDependency.LEFT
        set1.lineWidth = 1.5f
        set1.setDrawCircles(true)
        set1.setDrawValues(false)
        set1.setColors(Color.BLACK)
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.fillAlpha = 65
        set1.fillColor = ColorTemplate.getHoloBlue()
        set1.highLightColor = Color.rgb(244, 117, 117)
        set1.setDrawCircleHole(false)

        // 不适用渐变背景
        set1.setDrawFilled(true)
        //设置模式
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER

        // create a data object with the datasets
        val data = LineData(set1)
        data.setValueTextColor(Color.BLACK)
        data.setValueTextSize(9f)
        //添加到图标中
        lc_history?.setData(data)
        // The new LineData is not drawn until invalidate is called.
        lc_history?.invalidate()
    }

    /**
     * Must run before the first setHistoryData call. It configures touch, zoom, the marker and the
     * axis label formatter that reads timeBase.
     */
    private fun initChart1() {
        lc_history?.setDrawBorders(true)// 启用或禁用图表的边框(在图表周围绘制的线)。

        lc_history?.description?.isEnabled = false

        // With an empty string, an empty chart shows blank instead of the library's default
        // message.
        lc_history?.setNoDataText("")

        lc_history?.setBackgroundColor(Color.WHITE)

        // enable touch gestures
        lc_history?.setTouchEnabled(true)
        // enable scaling and dragging
        lc_history?.setDragEnabled(true)
        lc_history?.setScaleEnabled(true)

        // if disabled, scaling can be done on x- and y-axis separately
        lc_history?.setPinchZoom(true)

        // 设置标记视图
        val mv = MyMarkerView(requireContext(), R.layout.custom_marker_view)
        // The marker is given the chart so it can position itself against it.
        mv.setChartView(lc_history)
        lc_history?.setMarker(mv)

        // 横坐标
        lc_history?.xAxis.let {
            // vertical grid lines
            it?.enableGridDashedLine(10f, 10f, 0f)
            // 设置x轴显示在底部
            it?.position = XAxis.XAxisPosition.BOTTOM
            // 设置x轴显示间隔
            it?.granularity = 1f
            // 显示在中间
            it?.setCenterAxisLabels(true)
            it?.setValueFormatter(object : ValueFormatter() {
                // Labels are split over two lines, date above time. The value is milliseconds
                // after timeBase, so toMillis leaves it unchanged and timeBase is added back.
                private val mFormat = SimpleDateFormat("MM/dd\nHH:mm", Locale.CHINA)
                override fun getFormattedValue(value: Float): String {
                    val millis = TimeUnit.MILLISECONDS.toMillis(value.toLong()) + timeBase
                    return mFormat.format(Date(millis))
                }
            })
        }

        // 纵坐标
        lc_history?.axisLeft.let {
            it?.enableGridDashedLine(10f, 10f, 0f)
        }
    }

    /**
     * Returns the current time moved back by the given number of days, using Calendar.add so that
     * month and year boundaries roll correctly. The result is also printed to standard output.
     */
    private fun initTime(days:Int): Date {
        val date = Date(System.currentTimeMillis())
        val c = Calendar.getInstance();

        c.time = date;
        c.add(Calendar.DATE, -days);
        val mon = c.time;
        println(mon);
        return c.time;
    }

    /**
     * 获取历史记录
     */
    private fun getHistory(deviceid: String, addr: String, regBool: Boolean, startTime: String, endTime: String) {
        // Requests the records for one register and time window. The success callback draws the
        // chart from the full list, then fills the list view, either filtered or in full depending
        // on filterflag at the time of the response.
        EasyHttp.get(this)
            .api(GetHistory().apply {
                setDeviceId(deviceid)
                setAddr(addr)
                setIsBool(regBool)
                setStartTime(startTime)
                setEndTime(endTime)
            })
            .request(object : HttpCallback<HttpData<MutableList<GetHistory.Model>>>(this) {
                // count is reset for each response, because the compaction below starts writing at
                // index 0.
                override fun onSucceed(result: HttpData<MutableList<GetHistory.Model>>) {
                    count = 0
                    result.getData()?.let {
                        setHistoryData(it)
                        if (filterflag == 1){
                            filterHistory = it
                            // Writing is safe on the list being read, because count never exceeds
                            // num. For the data "1","1","0","0","1", indices 0, 1 and 2 receive
                            // the rows holding "1", "0" and "1", and count ends at 3.
                            for (num in 0 until it.size){
                                if (num == 0){
                                    filterHistory!![count++] = it[num]
                                    status = it[num].data
                                }else if (it[num].data != status){
                                    filterHistory!![count++] = it[num]
                                    status = it[num].data
                                }
                            }
                            // Only the first count entries are valid; entries after them are
                            // leftover rows from the response.
                            rv_history?.setModels(filterHistory!!.take(count))

                            rv_history?.bindingAdapter?.notifyItemInserted(it.size)
                        }else {
                            rv_history?.setModels(it)
                            rv_history?.bindingAdapter?.notifyItemInserted(it.size)
                        }
                    }
                }

                // Same code-to-message lookup as in getResource, but any other failure shows the
                // generic resource error string instead of the exception text.
                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        (e.message)?.let {
                            if (!it.isNullOrBlank()) {
                                TipsDialog.Builder(requireContext())
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(getString(ErrorCode.map[it.toInt()] ?: R.string.resource_dialog_error))
                                    .show()
                                return
                            }
                        }
                    }
                    TipsDialog.Builder(requireContext())
                        .setMessage(getString(R.string.resource_dialog_error))
                        .setIcon(R.drawable.tips_error_ic)
                        .show()
                }
            })
    }

    /**
     * The same request as getHistory. Only the list is reversed; the chart is built before
     * reversing and keeps the server order.
     */
    private fun getReverseHistory(deviceid: String, addr: String, regBool: Boolean, startTime: String, endTime: String) {
        EasyHttp.get(this)
            .api(GetHistory().apply {
                setDeviceId(deviceid)
                setAddr(addr)
                setIsBool(regBool)
                setStartTime(startTime)
                setEndTime(endTime)
            })
            .request(object : HttpCallback<HttpData<MutableList<GetHistory.Model>>>(this) {
                override fun onSucceed(result: HttpData<MutableList<GetHistory.Model>>) {
                    count = 0
                    result.getData()?.let {
                        // Called before the in-place reverse below, so the chart points and
                        // timeBase come from the original order.
                        setHistoryData(it)
                        if (filterflag == 1){
                            filterHistory = it
                            // filterHistory and the response are one list, so this reverses the
                            // response itself. The loop below then collapses repeats in the new
                            // order.
                            filterHistory!!.reverse()
                            for (num in 0 until it.size){
                                if (num == 0){
                                    filterHistory!![count++] = it[num]
                                    status = it[num].data
                                }else if (it[num].data != status){
                                    filterHistory!![count++] = it[num]
                                    status = it[num].data
                                }
                            }
                            rv_history?.setModels(filterHistory!!.take(count))

                            rv_history?.bindingAdapter?.notifyItemInserted(it.size)
                        }else {
                            // Reverses the response list in place before it is handed to the
                            // adapter.
                            it.reverse()
                            rv_history?.setModels(it)
                            rv_history?.bindingAdapter?.notifyItemInserted(it.size)
                        }
                    }
                }

                // Same failure handling as in getHistory, so both paths show identical messages.
                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        (e.message)?.let {
                            if (!it.isNullOrBlank()) {
                                TipsDialog.Builder(requireContext())
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(getString(ErrorCode.map[it.toInt()] ?: R.string.resource_dialog_error))
                                    .show()
                                return
                            }
                        }
                    }
                    TipsDialog.Builder(requireContext())
                        .setMessage(getString(R.string.resource_dialog_error))
                        .setIcon(R.drawable.tips_error_ic)
                        .show()
                }
            })
    }



}
