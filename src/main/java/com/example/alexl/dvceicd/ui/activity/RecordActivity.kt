/*
 * Shows a paged list of order records from the GetOrder API, optionally filtered by one day. The
 * PageRefreshLayout triggers each load and passes its current page index to getOrder, which
 * requests ten records per page. Successful pages are added to the layout's list. Failures end the
 * loading state and show a tips dialog. Picking a date in the title bar's right-hand dialog
 * re-registers the refresh callback with that date and reloads.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetOrder
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.DateDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RecordActivity : AppActivity() {
    private val tbTitle by lazy { findViewById<TitleBar>(R.id.tb_record_title)  }
    private val rvRecord by lazy { findViewById<RecyclerView>(R.id.rv_record_list)  }
    /**
     * Its index supplies the page number for each request.
     */
    val prv_layout by lazy { findViewById<PageRefreshLayout>(R.id.prl_record_layout)  }
    private var date: String? = null
    /**
     * Produces a four-digit year with two-digit month and day, the form sent as the date filter.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun getLayoutId(): Int {
        return R.layout.activity_record
    }

    override fun initView() {
        // The field holds today's date, but the first load below passes null, so no date filter is
        // sent then.
        date = dateFormat.format(Date())
        rvRecord?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<GetOrder.Model> { R.layout.item_record }
        }

        refresh(null)
    }

    /**
     * Each call replaces the refresh listener, so later loads keep using the captured date until
     * another date is picked.
     */
    private fun refresh(date: String?) {
        // autoRefresh starts the load at once, and every request asks for pages of ten.
        prv_layout?.onRefresh { getOrder(this@onRefresh.index, 10, date) }?.autoRefresh()
    }

    override fun onRightClick(view: View) {
        DateDialog.Builder(this)
            .setTitle(getString(R.string.date_title))
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : DateDialog.OnListener {
                override fun onSelected(
                    dialog: BaseDialog,
                    year: Int,
                    month: Int,
                    day: Int
                ) {
                    // Starts from the current time; only the date fields are overwritten, and the
                    // format drops the time of day.
                    val calendar: Calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    // The dialog's month is 1-based while Calendar.MONTH is 0-based, so a picked
                    // month 3 is stored as 2, which is March.
                    calendar.set(Calendar.MONTH, month - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    refresh(dateFormat.format(calendar.time))
                }

                override fun onCancel(dialog: BaseDialog) {}
            })
            .show()
    }

    override fun initData() {

    }

    private fun getOrder(index: Int, size: Int, date: String?) {
        EasyHttp.get(this)
            .api(GetOrder().apply {
                this.date(date)
                setIndex(index)
                setSize(size)
            })
            .request(object : HttpCallback<HttpData<List<GetOrder.Model>>>(this) {
                override fun onSucceed(data: HttpData<List<GetOrder.Model>>) {
                    // The page's records are handed to the layout, which adds them to the list.
                    prv_layout?.addData(data.data)
                }

                override fun onFail(e: Exception?) {
                    // Ends the refresh or loading state and marks it as failed before any dialog
                    // is shown.
                    prv_layout?.finish(false)
                    // A ResultException with a non-blank message is treated as a numeric error
                    // code. A non-numeric message throws here; a code that ErrorCode.map lacks
                    // shows the generic error text.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        // The message carries an error code that maps to a string resource
                        TipsDialog.Builder(this@RecordActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    } else {
                        // Any other failure, including a ResultException with a blank message,
                        // shows the exception's text.
                        TipsDialog.Builder(this@RecordActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }
            })
    }
}
