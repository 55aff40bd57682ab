/*
 * Shows a group's batch timer tasks in a list and lets the user toggle, edit or add them. On data
 * init it first fetches the group's templates and takes the id of the one at the stored position,
 * then loads that template's tasks with their used and total counts. Group id and position live in
 * companion fields that start sets, so the screen reads whatever the latest start call left there.
 * Flipping a row's switch sends a patch and reloads the list on success. Each request shows a tips
 * dialog on failure, turning numeric server messages into strings through ErrorCode.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetGroupTemplate
import com.example.alexl.dvceicd.http.api.GetGroupTime
import com.example.alexl.dvceicd.http.api.PatchGroupTimeTask
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.Task
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import okhttp3.Call

class GroupTimeListActivity : AppActivity() {
    val rv_time by lazy { findViewById<RecyclerView>(R.id.rv_time_list) }
    private val title_2 by lazy { findViewById<TitleBar>(R.id.titleBar) }
    lateinit var deviceID: String
    /**
     * Stays 0 until getResource succeeds; getTimeTask, patchTimeTask and the add/edit screen all
     * send this value.
     */
    var templateid = 0
    /**
     * Copied from the tapped task in the switch handler just before patchTimeTask reads it.
     */
    var addr = 0

    /**
     * Both counts start at 0, so before getTimeTask succeeds onRightClick sees 0 >= 0 and refuses
     * to add.
     */
    var total = 0
    var used = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_time_task_list
    }

    override fun initView() {
        // Registers one row type and two click handlers; the rows themselves arrive later through
        // setModels in getTimeTask.
        rv_time?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<Task>(R.layout.item_time_task)
            onClick(R.id.sb_find_switch) {
                val taskss = getModel<Task>()
                // The flag is flipped on the model before the request, so the patch carries the
                // new state rather than the shown one.
                taskss.enable = !taskss.enable
                addr = taskss.addr
                patchTimeTask(taskss)
            }
            onClick(R.id.layout_time_task) {
                val task = getModel<Task>()
                // Opens the existing task for editing (newTask false) with the current group,
                // position and template id.
                AddGroupTimeActivity.start(
                    this@GroupTimeListActivity,
                    task,
                    false,
                    INTENT_TO_Group_ID,
                    INTENT_TO_POS,
                    templateid
                )
            }
        }

    }

    override fun initData() {
        title_2?.setTitle("批量定时")
        // Starts the chain: getResource resolves templateid, then calls getTimeTask.
        getResource()
    }

    companion object {
        private const val INTENT_TIMETASK = "task"
        private const val INTENT_NEWTASK = "newTask"
        /**
         * Shared by every instance of this screen; each start call overwrites them before the
         * activity is created.
         */
        var INTENT_TO_Group_ID = 0
        var INTENT_TO_POS = 0

        @com.example.alexl.dvceicd.aop.Log
        fun start(
                context: Context,
                task: Task?,
                newTask: Boolean,
                groupId: Int,
                pos: Int,
        ) {
            val intent = Intent(context, GroupTimeListActivity::class.java)
            intent.putExtra(INTENT_TIMETASK,task)
            intent.putExtra(INTENT_NEWTASK, newTask)

            INTENT_TO_Group_ID = groupId
            INTENT_TO_POS = pos
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRightClick(view: View) {
        // For example, used 5 and total 5 shows the time_used toast and opens nothing.
        if (used >= total) {
            toast(R.string.time_used)
            return
        }
        // A null task with newTask true asks the add screen to create a task under the current
        // template.
        AddGroupTimeActivity.start(this, null, true, INTENT_TO_Group_ID, INTENT_TO_POS,templateid)
    }

    private fun getResource() {
        EasyHttp.get(this)
            .api(GetGroupTemplate().apply {
                setGroupId(INTENT_TO_Group_ID.toString())
            })
            .request(object : HttpCallback<HttpData<MutableList<GetGroupTemplate.DeviceTemplate>>>(this) {
                override fun onSucceed(result: HttpData<MutableList<GetGroupTemplate.DeviceTemplate>>?) {
                    // The template list is indexed by the stored position, so position 2 takes the
                    // third template's id; getTimeTask is only called after this assignment.
                    templateid= result?.data?.get(INTENT_TO_POS)?.id!!
                    Log.i("asd",templateid.toString())
                    getTimeTask()
                }

                override fun onFail(e: Exception?) {
                    // A ResultException with a non-blank message carries a numeric code that is
                    // looked up in ErrorCode.map, and an unmapped code falls back to
                    // resource_dialog_error.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@GroupTimeListActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        return
                    }
                    // Any other failure shows the exception's own text.
                    TipsDialog.Builder(this@GroupTimeListActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }

    fun getTimeTask() {
        EasyHttp.get(this)
            .api(GetGroupTime().apply { setGroupId(INTENT_TO_Group_ID.toString());setTemplateId(templateid) })
            .request(object : HttpCallback<HttpData<GetGroupTime.TimeTaskModel>>(this) {
                override fun onSucceed(result: HttpData<GetGroupTime.TimeTaskModel>?) {
                    Log.i("asd","3")
                    Log.i("asd", "${result?.data}")
                    if (result != null) {
                        // setModels replaces the whole list with the server's tasks.
                        rv_time?.setModels(result.data?.tasks)
                        // Refreshes the counts that onRightClick checks before allowing a new
                        // task.
                        used = result.data?.used!!
                        total = result.data?.total!!
                    }
                }

                override fun onFail(e: Exception?) {
                    Log.i("asd","4")
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@GroupTimeListActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        return
                    }
                    // Unlike the other two requests, this fallback shows the generic error string
                    // instead of the exception text.
                    TipsDialog.Builder(this@GroupTimeListActivity)
                        .setMessage(getString(R.string.resource_dialog_error))
                        .setIcon(R.drawable.tips_error_ic)
                        .show()
                }
            })
    }

    fun patchTimeTask(task: Task) {
        EasyHttp.patch(this)
            .api(PatchGroupTimeTask().apply {
                setTimeTask(task)
                setGroupId(INTENT_TO_Group_ID.toString())
                setTemplateId(templateid)
                // The qualifier selects the activity's addr field rather than a member of the
                // request object that apply makes the receiver.
                setAddr(this@GroupTimeListActivity.addr)
            })
            .request(object : HttpCallback<HttpData<MutableList<ResourceModel>>>(this@GroupTimeListActivity) {
                // The loading dialog stays up from request start until onEnd hides it.
                override fun onStart(call: Call) {
                    showDialog()
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }

                override fun onSucceed(result: HttpData<MutableList<ResourceModel>>?) {
                    Log.i("asd","1")
                    hideDialog()
                    TipsDialog.Builder(this@GroupTimeListActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    // Reloads from the server so the rows and the used and total counts match the
                    // patched state.
                    getTimeTask()
                }

                override fun onFail(e: Exception?) {
                    Log.i("asd","2")
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@GroupTimeListActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        return
                    }
                    TipsDialog.Builder(this@GroupTimeListActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }
}
