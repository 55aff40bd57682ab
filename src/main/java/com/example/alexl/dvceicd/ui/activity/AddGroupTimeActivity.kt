/*
 * Lets the user create, edit or delete a timed task that applies to a whole group: an on/off
 * switch, a readable and writable Bool register from the group's device template, start and stop
 * times and a repeat pattern. start puts the Task and the new-task flag into the Intent and keeps
 * the group id, template position and template id in companion fields. initData then fills the
 * screen from the passed Task or creates an empty one, and each click handler writes straight into
 * that task. The send button posts a new task or patches an existing one with the same group,
 * template and addr values. After a successful request the screen closes and the group time list
 * is restarted so it shows fresh data.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.DeleteGroupTimeTask
import com.example.alexl.dvceicd.http.api.GetGroupTemplate
import com.example.alexl.dvceicd.http.api.PatchGroupTimeTask
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.manager.ActivityManager
import com.example.alexl.dvceicd.model.Task
import com.example.alexl.dvceicd.ui.dialog.RegDialog
import com.example.alexl.dvceicd.ui.dialog.SelectDialog
import com.example.alexl.dvceicd.ui.dialog.TimeDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.SettingBar
import com.hjq.widget.view.SwitchButton
import okhttp3.Call
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 *  添加定时的页面
 */
class AddGroupTimeActivity : AppActivity() {

    /**
     * Group id, template position and template id live in companion fields, not Intent extras, so
     * they last for the whole process and each call to start overwrites them for every instance of
     * this screen.
     */
    companion object {
        private const val INTENT_TIMETASK = "task"
        private const val INTENT_NEWTASK = "newTask"
        var INTENT_TO_Group_ID = 0
        var INTENT_TO_POS = 0
        private var Templateid=0
        /**
         * Only the Task and the new-task flag travel as extras; initData reads the Task back with
         * getSerializable, so it has to be Serializable.
         */
        @Log
        fun start(context: Context, task: Task?, newTask: Boolean, groupId: Int, pos:Int,tem:Int) {
            val intent = Intent(context, AddGroupTimeActivity::class.java)
            intent.putExtra(INTENT_TIMETASK, task)
            intent.putExtra(INTENT_NEWTASK, newTask)
            INTENT_TO_Group_ID = groupId
            INTENT_TO_POS = pos
            Templateid = tem
            // Android throws when an Activity is started from a non-Activity Context without
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only for such contexts.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Views are looked up lazily on first use, after the layout from getLayoutId has been set;
     * findViewById returns null when an id is absent from the layout, hence the nullable types.
     */
    private val taskSwitch: SwitchButton? by lazy { findViewById(R.id.sb_timeTask_switch) }
    private val taskReg: SettingBar? by lazy { findViewById(R.id.sb_timeTask_reg) }
    private val taskStart: SettingBar? by lazy { findViewById(R.id.sb_timeTask_start) }
    private val taskStop: SettingBar? by lazy { findViewById(R.id.sb_timeTask_stop) }
    private val taskRepeat: SettingBar? by lazy { findViewById(R.id.sb_timeTask_repeat) }
    private val title: TitleBar? by lazy { findViewById(R.id.titleBar) }
    private var selectDevice:GetGroupTemplate.DeviceTemplate? = null
    /**
     * Register address of the chosen resource, sent apart from the task in every add or update
     * request; it stays 0 until a resource is picked or an existing task is loaded.
     */
    var addr = 0
    /**
     * initData has to run before any click handler, because every branch of onClick reads or
     * writes this task.
     */
    lateinit var task : Task
    override fun getLayoutId(): Int {
        return R.layout.activity_add_time_task
    }

    override fun initView() {
        setOnClickListener(
            R.id.sb_timeTask_switch,
            R.id.sb_timeTask_reg,
            R.id.sb_timeTask_start,
            R.id.sb_timeTask_stop,
            R.id.sb_timeTask_repeat,
            R.id.acb_timetask_send,
            R.id.acb_timetask_delete
        )
    }

    override fun initData() {
        val titleBar = title
        titleBar?.title = "批量定时"
        // For an existing task the switch, resource name and both times are copied into the rows,
        // and addr is seeded from the task so an update without a new resource pick keeps the same
        // register.
        if(!getBoolean(INTENT_NEWTASK)){
            task = getSerializable(INTENT_TIMETASK)!! as Task
            addr = task.addr
            taskSwitch?.isChecked = task.enable
            taskReg?.setRightText(task.name)
            // Calendar only turns hour and minute into text: startHour 7 and startMinute 5 format
            // as "07:05"; the date part of the current time is ignored.
            val calendarStart = Calendar.getInstance()
            calendarStart[Calendar.HOUR_OF_DAY] = task.startHour
            calendarStart[Calendar.MINUTE] = task.startMinute
            taskStart?.setRightText(SimpleDateFormat("HH:mm").format(calendarStart.time))
            val calendarStop = Calendar.getInstance()
            calendarStop[Calendar.HOUR_OF_DAY] = task.stopHour
            calendarStop[Calendar.MINUTE] = task.stopMinute
            taskStop?.setRightText(SimpleDateFormat("HH:mm").format(calendarStop.time))

        }else{
            // A new task starts from Task's defaults; the send branch checks its times, week list
            // and addr before posting.
            task = Task()
        }

    }

    @SingleClick
    override fun onClick(view: View) {
        val activity = this
        when (view.id) {
            // Each click copies the switch state into the task; for new tasks the send branch
            // reads the switch again just before posting.
            R.id.sb_timeTask_switch -> {
                task.enable = taskSwitch?.isChecked!!
            }
            R.id.sb_timeTask_reg -> {//点击选择资源按钮
                getResource()
            }
            // Both time rows open the same hour-minute picker; a choice updates the row text and
            // the task's fields together, and cancelling leaves both unchanged.
            R.id.sb_timeTask_start -> {
                TimeDialog.Builder(activity)
                    .setTitle(getString(R.string.time_title))
                    .setConfirm(getString(R.string.common_confirm))
                    // 设置取消按钮文本
                    .setCancel(getString(R.string.common_cancel))
                    // 不选择秒
                    .setIgnoreSecond()
                    .setListener(object : TimeDialog.OnListener {
                        override fun onSelected(
                            dialog: BaseDialog?,
                            hour: Int,
                            minute: Int,
                            second: Int
                        ) {
                            val calendar = Calendar.getInstance()
                            calendar[Calendar.HOUR_OF_DAY] = hour
                            calendar[Calendar.MINUTE] = minute
                            taskStart?.setRightText(SimpleDateFormat("HH:mm").format(calendar.time))
                            task.startHour = hour
                            task.startMinute = minute
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }
            R.id.sb_timeTask_stop -> {
                TimeDialog.Builder(activity)
                    .setTitle(getString(R.string.time_title))
                    .setConfirm(getString(R.string.common_confirm))
                    // 设置取消按钮文本
                    .setCancel(getString(R.string.common_cancel))
                    // 不选择秒
                    .setIgnoreSecond()
                    .setListener(object : TimeDialog.OnListener {
                        override fun onSelected(
                            dialog: BaseDialog?,
                            hour: Int,
                            minute: Int,
                            second: Int
                        ) {
                            val calendar = Calendar.getInstance()
                            calendar[Calendar.HOUR_OF_DAY] = hour
                            calendar[Calendar.MINUTE] = minute
                            taskStop?.setRightText(SimpleDateFormat("HH:mm").format(calendar.time))
                            // Start and stop are stored separately, so a stop earlier than the
                            // start is accepted; only identical start and stop times are refused,
                            // and only when sending a new task.
                            task.stopHour = hour
                            task.stopMinute = minute
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }
            // Repeat choices are stored as day numbers in task.week: 0 to 6 are days with 0 as
            // Sunday, matching the order of the custom list, and 7 marks a single run.
            R.id.sb_timeTask_repeat -> {
                SelectDialog.Builder(activity)
                    .setTitle("请选择重复方式")
                    .setList("每天", "周一到周五", "只执行一次", "自定义")
                    // 单选模式
                    .setSingleSelect()
                    // 设置默认选中
                    .setSelect(0)
                    .setListener(object : SelectDialog.OnListener<String> {
                        override fun onSelected(dialog: BaseDialog?, data: HashMap<Int, String>) {
                            // Branches match on the selected label text; single select leaves one
                            // entry in the map, so at most one branch runs, and "自定义" changes
                            // task.week only later, inside customizeDialog.
                            if (data.containsValue("每天")){
                                task.week.clear()
                                // "每天" gives [0,1,2,3,4,5,6], "周一到周五" gives [1,2,3,4,5] and
                                // "只执行一次" gives [7].
                                task.week = mutableListOf(0,1,2,3,4,5,6)
                                taskRepeat?.setRightText("每天")
                            }else if (data.containsValue("周一到周五")){
                                task.week.clear()
                                task.week = mutableListOf(1,2,3,4,5)
                                taskRepeat?.setRightText("周一到周五")
                            }else if (data.containsValue("只执行一次")){
                                task.week.clear()
                                task.week = mutableListOf(7)
                                taskRepeat?.setRightText("只执行一次")
                            }else if (data.containsValue("自定义")){
                                customizeDialog()
                            }

                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }
            R.id.acb_timetask_send -> {
                // New tasks are checked before posting: equal start and stop times, an empty week
                // list or addr 0 (no resource chosen) each stop the send with a toast. Existing
                // tasks go straight to patchTimeTask without these checks.
                if (getBoolean(INTENT_NEWTASK)) {
                    if(task.startHour==task.stopHour&&task.startMinute==task.stopMinute){
                        toast("开始时间与结束时间相同")
                        return
                    }
                    if(!(task.week.size>0)){
                        toast("请选择重复方式")
                        return
                    }
                    if(task.addr ==0){ toast("请选择资源通道"); return; }
                    // Reading the switch here makes the posted flag match the switch even when it
                    // was never clicked.
                    task.enable = taskSwitch?.isChecked == true
                    postTimeTask()
                } else {
                    patchTimeTask()
                }
            }
            R.id.acb_timetask_delete -> {
                // A task that was never saved has nothing to delete on the server, so the delete
                // button just leaves the screen.
                if (getBoolean(INTENT_NEWTASK)) {
                    onBackPressed()
                } else {
                    deleteTimeTask(task.taskId)
                }
            }
        }
    }

    /**
     * 自定义Dialog
     */
     fun customizeDialog(){
        // Multi-select over the seven days, requiring one to seven choices; the result map's keys
        // are list positions, so 0 is Sunday and 6 is Saturday, the same numbering as the preset
        // repeat choices.
        SelectDialog.Builder(this)
            .setTitle("请选择重复方式")
            .setList(
                "星期天",
                "星期一",
                "星期二",
                "星期三",
                "星期四",
                "星期五",
                "星期六"
            )
            .setMaxSelect(7)
            .setMinSelect(1)
            .setListener(object : SelectDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, data: HashMap<Int, String>) {
                    // The week list is rebuilt from scratch: each selected key between 0 and 6 is
                    // added once, so picking Monday and Wednesday yields 1 and 3, in the map's
                    // iteration order.
                    task.week.clear()
                    for (i in data) {
                        if (i.key == 0) {
                            task.week.add(i.key)
                        }
                        if (i.key == 1) {
                            task.week.add(i.key)
                        }
                        if (i.key == 2) {
                            task.week.add(i.key)
                        }
                        if (i.key == 3) {
                            task.week.add(i.key)
                        }
                        if (i.key == 4) {
                            task.week.add(i.key)
                        }
                        if (i.key == 5) {
                            task.week.add(i.key)
                        }
                        if (i.key == 6) {
                            task.week.add(i.key)
                        }
                        // The label is set inside the loop, so it is written once per selected
                        // day; the minimum of one selection means it is always set.
                        taskRepeat?.setRightText("自定义")
                    }
                }

                override fun onCancel(dialog: BaseDialog?) {
                }
            })
            .show()
    }
    /**
     * Fetches the group's device templates, takes the one at INTENT_TO_POS and offers only its
     * registers whose type is "Bool" and whose rw flag is true.
     */
    private fun getResource() {
        val activity = this
        EasyHttp.get(activity)
            .api(GetGroupTemplate().setGroupId(INTENT_TO_Group_ID.toString()))
            .request(object : HttpCallback<HttpData<List<GetGroupTemplate.DeviceTemplate>>>(this) {
                override fun onSucceed(result: HttpData<List<GetGroupTemplate.DeviceTemplate>>?) {
                    val list: MutableList<ResourceModel>? = result?.data?.get(INTENT_TO_POS)?.regs?.filter {
                        it.type == "Bool" && it.rw
                    }?.toMutableList()
                    // A null result, missing data or a template without regs gives a null list and
                    // no dialog; an empty filtered list still opens the dialog.
                    if(list != null){
                        RegDialog.Builder(activity)
                            .setGravity(Gravity.CENTER)
                            .setList(list)
                            .setListener(object: RegDialog.OnListener<ResourceModel>{
                                override fun onSelected(
                                    dialog: BaseDialog?,
                                    position: Int,
                                    data: ResourceModel
                                ) {
                                    // addr is kept both in the task and in the activity field,
                                    // because the request takes it separately through setAddr.
                                    task.addr = data.addr
                                    taskReg?.setRightText(data.name)
                                    addr = data.addr
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            })
                            .show()
                    }
                }

                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        val errorCode = e.message
                        // A non-blank message is taken as a numeric server error code and mapped
                        // to a string resource; a non-numeric message, or a code missing from
                        // ErrorCode.map, falls through to the raw exception text below.
                        val errorRes = errorCode?.toIntOrNull()?.let { ErrorCode.map[it] }
                        if (errorRes != null){
                            TipsDialog.Builder(activity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(errorRes))
                                .show()
                            return
                        }
                    }
                    TipsDialog.Builder(activity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }

    /**
     * Sends the edited task with group id, template id and addr through PatchGroupTimeTask as an
     * HTTP PATCH; onStart and onEnd show a loading dialog for the whole call.
     */
    private fun patchTimeTask() {
        val activity = this
        EasyHttp.patch(activity)
            .api(PatchGroupTimeTask().setTimeTask(task).setGroupId(INTENT_TO_Group_ID.toString()).setTemplateId(Templateid).setAddr(addr))
            .request(object : HttpCallback<HttpData<List<ResourceModel>>>(this) {
                override fun onStart(call: Call) {
                    showDialog()
                }
                override fun onEnd(call: Call) {
                    hideDialog()
                }

                // On success the screen closes, ActivityManager is asked to finish the group time
                // list, and a new list is started with the same group and position so it reloads
                // with the change.
                override fun onSucceed(result: HttpData<List<ResourceModel>>?) {
                    hideDialog()
                    TipsDialog.Builder(activity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    onBackPressed()
                    ActivityManager.getInstance().finishActivity(GroupTimeListActivity::class.java)
                    GroupTimeListActivity.start(activity,null,true, INTENT_TO_Group_ID, INTENT_TO_POS)
                }

                // A non-blank message is parsed as an integer error code and looked up in
                // ErrorCode.map, falling back to resource_dialog_error; for example a message
                // "1001" without an entry in the map shows the generic error text.
                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        val errorCode = e.message
                        if (errorCode!=null && !errorCode!!.isBlank()){
                            TipsDialog.Builder(activity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[errorCode.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            return
                        }
                    }
                    TipsDialog.Builder(activity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }

            })
    }

    /**
     * Creates the task with the same request object and parameters as patchTimeTask, sent as HTTP
     * POST instead; no loading dialog is shown, and success and failure are handled as in the
     * patch.
     */
    private fun postTimeTask() {
        val activity = this
        EasyHttp.post(activity)
            .api(PatchGroupTimeTask().setTimeTask(task).setGroupId(INTENT_TO_Group_ID.toString()).setTemplateId(Templateid).setAddr(addr))
            .request(object : HttpCallback<HttpData<Void>>(this) {

                override fun onSucceed(result: HttpData<Void>?) {
                    TipsDialog.Builder(activity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    onBackPressed()
                    ActivityManager.getInstance().finishActivity(GroupTimeListActivity::class.java)
                    GroupTimeListActivity.start(activity,null,true, INTENT_TO_Group_ID, INTENT_TO_POS)
                }

                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        val errorCode = e.message
                        if (errorCode!=null && !errorCode!!.isBlank()){
                            TipsDialog.Builder(activity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[errorCode.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            return
                        }
                    }
                    TipsDialog.Builder(activity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }

            })
    }

    /**
     * The parameter is the task id and hides the task field inside this method; the template id
     * comes from the companion field set in start.
     */
    private fun deleteTimeTask(task:Int) {
        val activity = this
        EasyHttp.delete(activity)
            .api(DeleteGroupTimeTask().setTaskId(task).setGroupId(INTENT_TO_Group_ID.toString()).setTemplateId(Templateid))
            .request(object : HttpCallback<HttpData<Void>>(this) {

                override fun onSucceed(result: HttpData<Void>?) {
                    TipsDialog.Builder(activity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    // Navigation waits 1000 ms so the success tip stays visible for a moment
                    // before this screen closes and the list is restarted.
                    postDelayed({
                        onBackPressed()
                        ActivityManager.getInstance().finishActivity(GroupTimeListActivity::class.java)
                        GroupTimeListActivity.start(activity,null,true, INTENT_TO_Group_ID, INTENT_TO_POS)
                    }, 1000)
                }

                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        val errorCode = e.message
                        if (errorCode!=null && !errorCode!!.isBlank()){
                            TipsDialog.Builder(activity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[errorCode.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            return
                        }
                    }
                    // Failures that are not ResultException, or carry a blank message, show the
                    // generic error string here instead of the exception text used by the other
                    // requests.
                    TipsDialog.Builder(activity)
                        .setMessage(getString(R.string.resource_dialog_error))
                        .setMessage(getString(R.string.resource_dialog_error))
                        .setIcon(R.drawable.tips_error_ic)
                        .show()
                }

            })
    }
}
