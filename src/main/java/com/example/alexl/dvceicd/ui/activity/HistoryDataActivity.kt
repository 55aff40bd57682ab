/*
 * Shows a device's historical records for one chosen register and one chosen day, inside a
 * fragment hosted by AppActivity. The device ID comes from the fragment arguments: newInstance
 * sets it and initView reads it. The user picks a register through getResource, which fetches the
 * device's resources and opens a RegDialog, and picks a day through the DateDialog, which sets
 * startTime and endTime. The send button calls getHistory only once all three are set. Results
 * fill an expandable RecyclerView whose parent rows are HistoryData.Model and whose children are
 * HistoryData.RES, and request failures end in a TipsDialog.
 */
package com.example.alexl.dvceicd.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.app.TitleBarFragment
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.api.HistoryData
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.ui.dialog.DateDialog
import com.example.alexl.dvceicd.ui.dialog.RegDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.util.CalcDayOffset
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryDataActivity : TitleBarFragment<AppActivity>() {

    /**
     * Query window bounds in yyyy-MM-dd HH:mm:ss form; both stay null until a day is picked, and
     * until then the send button does nothing.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Stays empty unless the fragment argument holds a non-blank ID.
     */
    private var deviceID: String = ""
    private var flag: Int = 1
    /**
     * Register chosen in the RegDialog; only its presence is checked before querying, and it is
     * not passed to the history request.
     */
    private var selectReg: ResourceModel? = null
    private val rv_history: RecyclerView? by lazy {
        findViewById(R.id.rv_history)
    }
    private val selectTimeBt:AppCompatButton?by lazy {
        findViewById(R.id.bt_select_time)
    }
    private val selectRegBt:AppCompatButton?by lazy {
        findViewById(R.id.bt_select_reg)
    }
    private val timeTitle : TextView?by lazy {
        findViewById(R.id.item_history_time)
    }

    companion object {
        @Log
        fun newInstance(deviceID: String): HistoryDataActivity {
            val historyDataActivity = HistoryDataActivity()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_DEVICE_ID, deviceID)
            historyDataActivity.arguments = bundle
            return historyDataActivity
        }

        private const val INTENT_KEY_IN_DEVICE_ID = "deviceID"
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_history_data
    }

    override fun initView() {
        // A missing or blank ID leaves deviceID at its empty default.
        val string: String? = getSerializable(INTENT_KEY_IN_DEVICE_ID)
        if (!string.isNullOrBlank()) {
            deviceID = string!!
        }
        setOnClickListener(R.id.bt_send, R.id.bt_select_reg, R.id.bt_select_time)
        // Two item layouts are registered: register rows for HistoryData.Model and plain rows for
        // HistoryData.RES children.
        rv_history?.linear()?.divider(R.drawable.divider_horizontal_0dp)?.setup {
            addType<HistoryData.Model>(R.layout.item_reg_history_data)
            addType<HistoryData.RES>(R.layout.item_history_data)
            // The label starts with 折叠 when the row was already expanded, otherwise 展开, followed
            // by the count that expandOrCollapse returns. The tip shows only when expanding yields
            // zero children, so this check depends on the exact label text.
            onFastClick(R.id.hisdata) {
                // 展开或折叠子项，没有子项时提示
                var NUM = (if ((getModel<ItemExpand>()).itemExpand)
                    "折叠 " else "展开 ") + expandOrCollapse() + " 条"
                if (NUM == "展开 0 条") {
                    toast("只有写资源才可以展开")
                }
            }
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_select_reg -> getResource()
            R.id.bt_select_time -> {
                DateDialog.Builder(requireContext())
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : DateDialog.OnListener {
                        @SuppressLint("SetTextI18n")
                        @RequiresApi(Build.VERSION_CODES.N)
                        override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
                            val calendar = Calendar.getInstance()
                            calendar[Calendar.YEAR] = year
                            // DateDialog's month is 1-based while Calendar.MONTH is 0-based, so
                            // month 3 is stored as index 2.
                            calendar[Calendar.MONTH] = month - 1
                            calendar[Calendar.DAY_OF_MONTH] = day

                            // The button and title show the picked day before the hour fields are
                            // changed below.
                            selectTimeBt?.text = simpleDateFormat1.format(calendar.time)
                            timeTitle?.text = simpleDateFormat1.format(calendar.time)
                            //查询结束时间
                            calendar[Calendar.DAY_OF_MONTH] = day
                            // The window ends on the picked day at 16:00:00.
                            calendar[Calendar.HOUR_OF_DAY] = 16
                            calendar[Calendar.MINUTE] = 0
                            calendar[Calendar.SECOND] = 0
                            endTime = simpleDateFormat.format(calendar.time)
                            //查询开始时间
                            calendar[Calendar.DAY_OF_MONTH] = day -1
                            startTime = simpleDateFormat.format(calendar.time)
                            //限制时间范围为最近7天
                            val currentCalender = Calendar.getInstance()
                            //限制7天内范围，不包括今天
                            val b = CalcDayOffset.calcDayOffset(calendar.time, currentCalender.time)
                            // For an out-of-range day, both labels and the window are replaced
                            // with the 24 hours ending at the current moment.
                            if(b > 7 || b < 1){
                                toast("只允许查看7天内历史记录")
                                //时间重置为当前时间到前一天同一时刻
                                selectTimeBt?.text = simpleDateFormat1.format(currentCalender.time)
                                timeTitle?.text = simpleDateFormat1.format(currentCalender.time)
                                endTime = simpleDateFormat.format(currentCalender.time)
                                // The same lenient rollover applies when today is the 1st of the
                                // month.
                                currentCalender[Calendar.DAY_OF_MONTH] = currentCalender[Calendar.DAY_OF_MONTH] - 1
                                startTime = simpleDateFormat.format(currentCalender.time)
                            }
                        }

                        override fun onCancel(dialog: BaseDialog?) {}
                    }).show()
            }
            R.id.bt_send -> {
                // Each missing prerequisite returns silently; at most 1000 records are requested.
                selectReg ?: return
                getHistory(deviceID, startTime ?: return, endTime ?: return, 1000)
            }
            else -> {}
        }
    }

    private fun getResource() {
        // Lists the device's resources; a null data field opens no dialog.
        EasyHttp.get(this).api(GetResource().apply { setDeviceId(deviceID) })
            .request(object : HttpCallback<HttpData<MutableList<ResourceModel>>>(this) {
                override fun onSucceed(result: HttpData<MutableList<ResourceModel>>?) {
                    val regLists = result?.data
                    if (regLists != null) {
                        RegDialog.Builder(requireContext()).setGravity(Gravity.CENTER).setList(regLists)
                            .setListener(object : RegDialog.OnListener<ResourceModel> {
                                override fun onSelected(dialog: BaseDialog?, position: Int, data: ResourceModel) {
                                    // The selection is kept for the send check and shown on the
                                    // register button.
                                    selectReg = data
                                    selectRegBt?.text = data.name
                                }

                                override fun onCancel(dialog: BaseDialog?) {}

                            }).show()
                    }
                }

                override fun onFail(e: Exception?) {
                    // A ResultException with a non-blank message is read as an integer code and
                    // mapped through ErrorCode.map to a string resource. Codes with no entry fall
                    // back to resource_dialog_error, and other failures show the exception's text.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error)).show()
                    } else
                        TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(e.toString()).show()
                }
            })
    }

    override fun initData() {
    }

    private fun getHistory(deviceid: String, startTime: String, endTime: String, size: Int) {
        EasyHttp.get(this).api(
            HistoryData().apply {
                setDeviceId(deviceid)
                setStartTime(startTime)
                setEndTime(endTime)
                setSize(size)
            }
        )
            .request(object : HttpCallback<HttpData<MutableList<HistoryData.Model>>>(this) {
                override fun onSucceed(result: HttpData<MutableList<HistoryData.Model>>) {
                    // Each record's regActionList becomes its child list, which the expand handler
                    // in initView toggles.
                    result.data?.forEach {
                        it.itemSublist = it.regActionList
                    }
                    // Replaces the previously shown list instead of appending to it.
                    rv_history?.models = result.data
                    result.data?.let { rv_history?.bindingAdapter?.notifyItemInserted(it.size) }
                }

                override fun onFail(e: Exception?) {
                    // Codes are mapped as in getResource, but other failures show the generic
                    // error string instead of the exception text.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    } else
                        TipsDialog.Builder(requireContext()).setMessage(getString(R.string.resource_dialog_error))
                            .setIcon(R.drawable.tips_error_ic).show()
                }
            })
    }

    /**
     * Sends the same request as getHistory, but does not copy regActionList into itemSublist and
     * shows the records in reverse order.
     */
    private fun getReverseHistory(deviceid: String, startTime: String, endTime: String, size: Int) {
        EasyHttp.get(this).api(
            HistoryData().apply {
                setDeviceId(deviceid)
                setStartTime(startTime)
                setEndTime(endTime)
                setSize(size)
            }
        )
            .request(object : HttpCallback<HttpData<MutableList<HistoryData.Model>>>(this) {
                override fun onSucceed(result: HttpData<MutableList<HistoryData.Model>>) {
                    val data = result.data
                    if (data != null) {
                        // Reverses the list in place before binding, so the last record returned
                        // is shown first.
                        data.reverse()
                        rv_history?.models = data
                        rv_history?.bindingAdapter?.notifyItemInserted(data.size)
                    }
                }

                override fun onFail(e: Exception?) {
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    } else
                        TipsDialog.Builder(requireContext()).setMessage(getString(R.string.resource_dialog_error))
                            .setIcon(R.drawable.tips_error_ic).show()
                }
            })
    }
}
