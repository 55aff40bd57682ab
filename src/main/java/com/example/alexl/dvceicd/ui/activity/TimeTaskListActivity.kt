/*
 * Lists one device's scheduled tasks. From the list the user can toggle a task's enabled flag,
 * open a task for editing, or add a new task while the quota allows. The device id is read from
 * the launching intent in initData. onResume calls getTimeTask each time the screen comes back, so
 * it refreshes the list and the used/total counts after returning from AddTimeTaskActivity. A
 * toggle sends a PATCH, and a successful PATCH triggers another load.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetTimeTask
import com.example.alexl.dvceicd.http.api.PatchTimeTask
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.Task
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class TimeTaskListActivity: AppActivity() {

    /**
     * total and used hold the counts from the last successful load. Both start at 0, so
     * onRightClick blocks adding (0 >= 0) until the first response arrives.
     */
    var total = 0
    var used = 0

    private val rv_time by lazy { findViewById<RecyclerView>(R.id.rv_time_list) }

    /**
     * deviceID is set in initData from an int extra and stored as text for the request builders. A
     * missing extra becomes "0".
     */
    lateinit var deviceID: String

    override fun getLayoutId(): Int {
        return R.layout.activity_time_task_list
    }

    override fun initView() {
        rv_time?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<Task>(R.layout.item_time_task)

            // The flag is flipped on the bound model itself and that same model is sent. Only a
            // successful PATCH reloads the list from the server.
            onClick(R.id.sb_find_switch) { v->
                val task = getModel<Task>()
                task.enable =!task.enable
                patchTimeTask(task)
            }

            onClick(R.id.layout_time_task) { v->
                val task = getModel<Task>()
                // Tapping a row passes its model with false as the third argument, whereas
                // onRightClick passes null and true.
                AddTimeTaskActivity.start(this@TimeTaskListActivity, task, false, deviceID)
            }
        }
    }

    override fun initData() {
        deviceID = intent.getIntExtra("deviceId", 0).toString()
    }

    override fun onResume() {
        super.onResume()
        getTimeTask()
    }

    override fun onRightClick(view: View) {
        // For example, used 5 and total 5 shows the toast and returns; used 4 and total 5 opens
        // the add screen.
        if (used >= total) {
            toast(R.string.time_used)
            return
        }
        AddTimeTaskActivity.start(this, null, true, deviceID)
    }

    private fun getTimeTask() {
        EasyHttp.get(this)
            .api(GetTimeTask().apply {
                setDeviceId(deviceID)
            })
            .request(object : HttpCallback<HttpData<GetTimeTask.TimeTaskModel>>(this) {
                override fun onSucceed(result: HttpData<GetTimeTask.TimeTaskModel>?) {
                    if (result != null) {
                        // Each successful load replaces all rows with the returned tasks. used and
                        // total are then taken from the same response.
                        rv_time?.setModels(result.data?.tasks)
                        used = result.data?.used!!
                        total = result.data?.total!!
                    }
                }

                override fun onFail(e: Exception?) {
                    // A ResultException message is read as a numeric error code and looked up in
                    // ErrorCode.map; a non-numeric message throws here, and a code not in
                    // the map shows the generic error text.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@TimeTaskListActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    } else {
                        TipsDialog.Builder(this@TimeTaskListActivity)
                            .setMessage(getString(R.string.resource_dialog_error))
                            .setIcon(R.drawable.tips_error_ic)
                            .show()
                    }
                }
            })
    }

    private fun patchTimeTask(task: Task) {
        EasyHttp.patch(this)
            .api(PatchTimeTask().apply {
                setTimeTask(task)
                setDeviceId(deviceID)
            })
            .request(object : HttpCallback<HttpData<MutableList<ResourceModel>>>(this) {
                override fun onSucceed(result: HttpData<MutableList<ResourceModel>>?) {
                    // A success dialog is shown, and then the list is fetched again so rows and
                    // counts match the server after the change.
                    TipsDialog.Builder(this@TimeTaskListActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    getTimeTask()
                }

                override fun onFail(e: Exception?) {
                    // Failure handling is the same as in getTimeTask: a numeric error message is
                    // looked up in ErrorCode.map, otherwise the generic error text is shown.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@TimeTaskListActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    } else {
                        TipsDialog.Builder(this@TimeTaskListActivity)
                            .setMessage(getString(R.string.resource_dialog_error))
                            .setIcon(R.drawable.tips_error_ic)
                            .show()
                    }
                }
            })
    }
}
