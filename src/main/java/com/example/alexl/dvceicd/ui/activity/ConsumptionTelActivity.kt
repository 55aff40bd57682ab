/*
 * Shows a paged list of consumption records for one date. initView sets the date to today, gives
 * the RecyclerView a single item layout and calls refreshData. refreshData registers a refresh
 * handler on the PageRefreshLayout and triggers a refresh. Each load calls getConsumption with the
 * layout's page index, a page size of 10 and the current date. Results go back into the layout,
 * and errors end the refresh and show a tips dialog. Picking a month in the title bar's date
 * dialog calls refreshData again with the new date.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.View
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addType
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetConsumption
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.DateDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ConsumptionTelActivity : AppActivity() {

    private val tbTitle: TitleBar? by lazy { findViewById(R.id.tb_consumption_tel_title) }

    private val rvConsumption: RecyclerView? by lazy { findViewById(R.id.rv_consumption_tel_list) }
    private val prv_layout: PageRefreshLayout? by lazy { findViewById(R.id.prl_consumption_tel_layout) }
    private var date: String? = null
    /**
     * Formats dates as year-month-day text, which is what is sent as the request's date parameter.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    override fun getLayoutId(): Int {
        return R.layout.activity_consumption_tel
    }

    override fun initView() {
        date = dateFormat.format(Date())
        rvConsumption?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<GetConsumption.Model>(R.layout.item_consumption_tel)
        }

        // Non-null is assured here because the previous statement has just assigned the date.
        refreshData(date!!)

    }


    /**
     * Each call replaces the onRefresh handler, so later page loads capture this date argument.
     * autoRefresh then starts loading again from the first page.
     */
    private fun refreshData(date: String): Unit {
        prv_layout?.onRefresh {
            getConsumption(index, 10, date)
        }?.autoRefresh()
    }

    override fun onRightClick(view: View) {

        // 创建对象并且附加上 Activity 对象
        DateDialog.Builder(this)
            .setTitle(getString(R.string.date_title))
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            // 不选择天数
            .setIgnoreDay()
            .setListener(object : DateDialog.OnListener {
                override fun onSelected(
                    dialog: BaseDialog?,
                    year: Int, month: Int, day: Int
                ) {
                    // The calendar starts at the current moment, but only the date fields are set
                    // and formatted.
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    // Calendar months are zero-based while the dialog's month is one-based, so
                    // month 3 becomes index 2, which is March.
                    calendar.set(Calendar.MONTH, month - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    refreshData(dateFormat.format(calendar.time));
                }

                override fun onCancel(dialog: BaseDialog?) {}
            })
            .show()
    }

    override fun initData() {

    }

    private fun getConsumption(index: Int, size: Int, date: String) {
        EasyHttp.get(this).api(GetConsumption().apply {
            setDate(date)
            setIndex(index)
            setSize(size)
            setType(1)
        }).request(object : HttpCallback<HttpData<List<GetConsumption.Model?>>>(this){
            override fun onSucceed(data: HttpData<List<GetConsumption.Model?>>) {
                // The page's list goes back to the layout, which fills the adapter for the current
                // page index and ends the refresh or load.
                prv_layout?.addData(data.data)
            }

            override fun onFail(e: java.lang.Exception?) {
                // This ends the refresh or load-more indicator as failed before any dialog is
                // shown.
                prv_layout?.finish(false)
                // The exception message is read as a numeric error code. ErrorCode.map turns it
                // into a string resource and falls back to a generic error text when the code is
                // unknown.
                if(e is ResultException  && !e.message.isNullOrBlank()){
                    TipsDialog.Builder(this@ConsumptionTelActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(getString(ErrorCode.map.get(e.message!!.toInt()) ?: R.string.resource_dialog_error))
                        .show()
                }
                else{
                    // Other failures show the exception's own text.
                    TipsDialog.Builder(this@ConsumptionTelActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            }
        })

    }


}
