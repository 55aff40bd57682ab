/*
 * Lets the user create, edit or delete a timed task for one device, with Task as the only state
 * the screen changes. start packs the task, a new-task flag and a device id into the Intent.
 * initData either copies an existing task onto the setting rows or makes an empty Task. Each click
 * handler writes the user's choice both to a row label and to the matching Task field. The send
 * and delete buttons then pass that Task to one of the POST, PATCH or DELETE requests, together
 * with the device id from the Intent.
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
import com.example.alexl.dvceicd.http.api.DeleteTimeTask
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.api.PatchTimeTask
import com.example.alexl.dvceicd.http.api.PostTimeTask
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.Task
import com.example.alexl.dvceicd.ui.dialog.RegDialog
import com.example.alexl.dvceicd.ui.dialog.SelectDialog
import com.example.alexl.dvceicd.ui.dialog.TimeDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.SettingBar
import com.hjq.widget.view.SwitchButton
import okhttp3.Call
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

class AddTimeTaskActivity :  AppActivity() {
    /**
     * The three keys are the only link between start and the getBoolean/getString/getSerializable
     * reads later in this class, so a key renamed in one place must be renamed everywhere.
     */
    companion object{
        private const val INTENT_TIMETASK = "task"
        private const val INTENT_NEWTASK = "newTask"
        private const val INTENT_TO_DEVICE_ID = "deviceID"

        @Log
        fun start(context: Context, task: Task?, newTask:Boolean, deviceID:String ) {
            val intent = Intent(context, AddTimeTaskActivity::class.java)
            // The task is stored as a Serializable extra, so initData must read it back with the
            // same key and cast it to Task; a null task is only valid when newTask is true.
            intent.putExtra(INTENT_TIMETASK, task as Serializable?)
            intent.putExtra(INTENT_NEWTASK, newTask)
            intent.putExtra(INTENT_TO_DEVICE_ID, deviceID)

            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context
            // that is not an Activity, such as a service or the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned once in initData, and every click handler and request reads or mutates this same
     * instance, so it must be initialized before any of them runs.
     */
    lateinit var task:Task

    /**
     * Views are looked up lazily on first access, after the layout from getLayoutId is in place; a
     * missing id yields null, which the ?. calls below silently skip.
     */
    private val timeTaskSwitch: SwitchButton? by lazy { findViewById(R.id.sb_timeTask_switch) }
    private val timeTaskReg: SettingBar? by lazy { findViewById(R.id.sb_timeTask_reg) }
    private val timeTaskStart: SettingBar? by lazy { findViewById(R.id.sb_timeTask_start) }
    private val timeTaskStop: SettingBar? by lazy { findViewById(R.id.sb_timeTask_stop) }
    private val timeTaskRepeat: SettingBar? by lazy { findViewById(R.id.sb_timeTask_repeat) }



    override fun getLayoutId(): Int = R.layout.activity_add_time_task

    override fun initView() {
        // One listener covers all seven ids; onClick dispatches on view.id, so a new clickable row
        // needs its id both here and in the when below.
        setOnClickListener(R.id.sb_timeTask_switch, R.id.sb_timeTask_reg, R.id.sb_timeTask_start,
            R.id.sb_timeTask_stop, R.id.sb_timeTask_repeat, R.id.acb_timetask_send, R.id.acb_timetask_delete)
    }


    override fun initData() {
        // For an existing task, the switch, resource name and start/stop times are filled from it;
        // the repeat row is not filled here.
        if (!getBoolean(INTENT_NEWTASK)){
            // 重新调整页面内容
         task = getSerializable(INTENT_TIMETASK)!! as Task
            timeTaskSwitch?.isChecked = task.enable
            timeTaskReg?.rightText = task.name
            // Only hour and minute are set on today's Calendar, so the other fields are just
            // carriers for formatting; for example startHour 7 and startMinute 5 format as
            // "07:05".
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = task.startHour
            calendar[Calendar.MINUTE] = task.startMinute
            val formatter = SimpleDateFormat("HH:mm")

            timeTaskStart?.rightText = formatter.format(calendar.time)

            calendar[Calendar.HOUR_OF_DAY] = task.stopHour
            calendar[Calendar.MINUTE] = task.stopMinute
            timeTaskStop?.rightText = formatter.format(calendar.time)
        }else {

            // A fresh Task starts with whatever defaults its constructor gives, and the send
            // branch later checks its times, week and addr before posting.
            task = Task()
        }
    }

    @SingleClick
    override fun onClick(view: View) {
       when(view.id) {

           R.id.sb_timeTask_switch ->{
               // Runs after the SwitchButton has toggled, so it copies the new state; the !!
               // throws if the switch view was not found.
               task.enable = timeTaskSwitch?.isChecked!!
        }

           // Opens the resource picker only after the device's resource list arrives from the
           // server.
           R.id.sb_timeTask_reg -> getResource()

           R.id.sb_timeTask_start -> {TimeDialog.Builder(this)
               .setTitle(getString(R.string.time_title))
               .setConfirm(getString(R.string.common_confirm)) // 确定按钮文本
               .setCancel(getString(R.string.common_cancel))
               // 不选择秒
               .setIgnoreSecond()
               .setListener(object : TimeDialog.OnListener {
                   // The seconds value is ignored because setIgnoreSecond is used; the label and
                   // task.startHour/startMinute are updated together so the shown time and the
                   // sent time match.
                   override fun onSelected(dialog: BaseDialog?, hour: Int, minute: Int, second: Int) {
                       val calendar = Calendar.getInstance()
                       calendar[Calendar.HOUR_OF_DAY] = hour
                       calendar[Calendar.MINUTE] = minute

                       val formatter = SimpleDateFormat("HH:mm")
                       timeTaskStart?.rightText = formatter.format(calendar.time)
                       task.startHour = hour
                       task.startMinute = minute

                   }

                   override fun onCancel(dialog: BaseDialog?) {}
               }).show() }

           R.id.sb_timeTask_stop -> {
               TimeDialog.Builder(this)
                   .setTitle(getString(R.string.time_title))
                   .setConfirm(getString(R.string.common_confirm)) // 确定按钮文本
                   .setCancel(getString(R.string.common_cancel))
                   // 不选择秒
                   .setIgnoreSecond()
                   .setListener(object : TimeDialog.OnListener {
                       // Same as the start picker but writes the stop fields; nothing here checks
                       // that the stop time is after the start time, only the send branch rejects
                       // an equal pair.
                       override fun onSelected(dialog: BaseDialog?, hour: Int, minute: Int, second: Int) {
                           val calendar = Calendar.getInstance()
                           calendar[Calendar.HOUR_OF_DAY] = hour
                           calendar[Calendar.MINUTE] = minute

                           val formatter = SimpleDateFormat("HH:mm")
                           timeTaskStop?.rightText = formatter.format(calendar.time)
                           task.stopHour = hour
                           task.stopMinute = minute

                       }

                       override fun onCancel(dialog: BaseDialog?) {}
                   }).show()
           }
           R.id.sb_timeTask_repeat -> {
               SelectDialog.Builder(this)
                   .setTitle("请选择重复方式")
                   .setList(arrayOf("每天",
                       "周一到周五", "只执行一次", "自定义"))
                   .setSingleSelect()
                   .setSelect(0)
                   .setListener(object  : SelectDialog.OnListener<String> {

                       // Preset choices replace task.week with a fixed list, using the same 0–6
                       // numbering as the custom dialog, where index 0 is the first entry; "只执行一次"
                       // stores the single value 7. Choosing "自定义" leaves week untouched until the
                       // second dialog returns.
                       override fun onSelected(dialog: BaseDialog?, data: HashMap<Int, String>) {
                           if (data.containsValue("每天")){
                                   task.week.clear()
                                   task.week = mutableListOf(0,1,2,3,4,5,6)
                                   timeTaskRepeat?.rightText = "每天"
                           }else if (data.containsValue("周一到周五")){
                               task.week.clear()
                               task.week = mutableListOf(1,2,3,4,5)
                               timeTaskRepeat?.rightText = "周一到周五"
                           }else if (data.containsValue("只执行一次")){
                               task.week.clear()
                               task.week = mutableListOf(7)
                               timeTaskRepeat?.rightText = "只执行一次"
                           }else if (data.containsValue("自定义")){
                               customizeDialog()
                           }
                       }

                       override fun onCancel(dialog: BaseDialog?) {}

                   }).show()

           }


           R.id.acb_timetask_send -> {
               // Validation applies only to new tasks: equal start and stop times, an empty week,
               // or addr 0 (no resource picked) stop the request with a toast. Edited tasks skip
               // these checks and are patched as they are.
               if (getBoolean(INTENT_NEWTASK)) {
                   if (task.startHour == task.stopHour && task.startMinute == task.stopMinute) {
                       toast("开始时间与结束时间相同")
                       return
                   } else if (task.week.size <= 0) {
                       toast("请选择重复方式")
                       return
                   } else if (task.addr == 0) {
                       toast("请选择资源通道")
                       return
                   }
                   // The switch state is copied again here, so a new task is sent with the
                   // switch's current value even if its click handler never ran.
                   task.enable = timeTaskSwitch?.isChecked == true
                   postTimeTask()
               }else{
                   patchTimeTask()
               }
           }

           // A new task has not been sent to the server yet, so delete just leaves the screen; an
           // existing task is deleted on the server by its taskId.
           R.id.acb_timetask_delete -> {if (getBoolean(INTENT_NEWTASK)){
               onBackPressed()
           }else
               {deleteTimeTask(task.taskId)}
           }
       }
    }

    /**
     * Multi-select over seven day names, where the list position becomes the week value; at least
     * one and at most seven days may be chosen.
     */
    internal fun customizeDialog(){
        SelectDialog.Builder(this)
            .setTitle("请选择重复方式")
            .setList(arrayOf("星期天", "星期一", "星期二", "星期三","星期四","星期五","星期六"))
            .setMaxSelect(7)
            .setMinSelect(1)
            .setListener(object  : SelectDialog.OnListener<String> {

                override fun onSelected(dialog: BaseDialog?, data: HashMap<Int, String>) {
                    // The week is rebuilt from the selected positions, keeping only keys 0–6; for
                    // example picking the second and fourth entries gives week [1, 3] (the order
                    // follows the HashMap's iteration). The label is set once per selected entry,
                    // so it ends as "自定义" whenever anything was chosen.
                    task.week.clear()
                    for (entry in data.entries.toList()){
                        if (entry.key == 0) { task.week.add(entry.key)}
                        if (entry.key == 1) { task.week.add(entry.key)}
                        if (entry.key == 2) { task.week.add(entry.key)}
                        if (entry.key == 3) { task.week.add(entry.key)}
                        if (entry.key == 4) { task.week.add(entry.key)}
                        if (entry.key == 5) { task.week.add(entry.key)}
                        if (entry.key == 6) { task.week.add(entry.key)}
                        timeTaskRepeat?.rightText = "自定义"}
                }

                override fun onCancel(dialog: BaseDialog?) {}

            }).show()

    }

    private fun getResource(){
        EasyHttp.get(this)
            .api(GetResource().apply {
                // The device id comes straight from the Intent extra set in start and is passed as
                // a String here.
                setDeviceId(getString(INTENT_TO_DEVICE_ID))
            })
            .request(object : HttpCallback<HttpData<List<ResourceModel?>?>>(this) {
                override fun onSucceed(result: HttpData<List<ResourceModel?>?>?) {
                    // Only resources whose type is "Bool" and whose rw flag is true are offered; a
                    // null data list shows no dialog, while an empty filtered list still opens it.
                    val mList = result?.data?.filter{resource -> resource?.type == "Bool" && resource?.rw == true}?.toMutableList()
                    if (mList != null) {
                        RegDialog.Builder(this@AddTimeTaskActivity)
                            .setGravity(Gravity.CENTER)
                            .setList(mList)
                            .setListener(object : RegDialog.OnListener<ResourceModel> {
                                override fun onSelected(dialog: BaseDialog?, position: Int, data: ResourceModel) {
                                     // addr is what the send validation checks and what the server
                                     // receives; name is only shown on the row.
                                     task.addr =  data.addr
                                     timeTaskReg?.rightText = data.name


                                }

                                override fun onCancel(dialog: BaseDialog?) {}
                            })
                            .show()
                    }
                }

                override fun onFail(e: Exception?) {
                    // A ResultException message is treated as a numeric error code: a non-numeric
                    // message throws in toInt(), and a code missing from ErrorCode.map shows the
                    // generic error text.
                    if (e is ResultException &&
                        !e.message.isNullOrBlank()) {
                        // The ResultException message is parsed as an error code and looked up in
                        // ErrorCode.map; other failures show the exception's own text.
                        TipsDialog.Builder(this@AddTimeTaskActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }
                    else {
                        TipsDialog.Builder(this@AddTimeTaskActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }
            })

    }

    private fun patchTimeTask(){
        EasyHttp.patch(this)
            .api(PatchTimeTask().apply {
                setTimeTask(task)
                setDeviceId(getString(INTENT_TO_DEVICE_ID)!!)
            })
            .request(object : HttpCallback<HttpData<List<ResourceModel?>?>>(this) {
                // showDialog/hideDialog bracket the request so a progress dialog covers the call
                // from start to end.
                override fun onStart(call: Call) {
                    showDialog()
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }

                override fun onSucceed(result: HttpData<List<ResourceModel?>?>?) {
                    hideDialog()
                    TipsDialog.Builder(this@AddTimeTaskActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    // The screen closes right after the success tip is shown, with no delay.
                    onBackPressed()
                }

                override fun onFail(e: Exception?) {
                    if (e is ResultException &&
                        !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@AddTimeTaskActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }
                    else {
                        TipsDialog.Builder(this@AddTimeTaskActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }
            })
    }

    private fun postTimeTask() {
        // Posts the validated new Task for the device from the Intent; the validation in onClick
        // is the only check before this call.
        EasyHttp.post(this).api(PostTimeTask().apply {
            setTimeTask(task)
            setDeviceId(getString(INTENT_TO_DEVICE_ID)!!)
        })
            .request(object : HttpCallback<HttpData<Void?>?>(this@AddTimeTaskActivity) {
                override fun onSucceed(result: HttpData<Void?>?) {
                    TipsDialog.Builder(this@AddTimeTaskActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    // As with the patch, success shows the tip and immediately leaves the screen.
                    onBackPressed()
                }

                override fun onFail(e: Exception?) {
                    if (e is ResultException &&
                        !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@AddTimeTaskActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }
                    else {
                        TipsDialog.Builder(this@AddTimeTaskActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }
            })
    }

    /**
     * The parameter is the task id, not the Task field; the device id is converted with toInt,
     * which throws NumberFormatException if the extra is not numeric.
     */
    private fun deleteTimeTask(task:Int) {
        EasyHttp.delete(this).api(DeleteTimeTask().apply{
            setTaskId(task)
            setDeviceId(getString(INTENT_TO_DEVICE_ID)!!.toInt())
        })
            .request(object : HttpCallback<HttpData<Void?>?>(this@AddTimeTaskActivity) {
                override fun onSucceed(result: HttpData<Void?>?) {
                    TipsDialog.Builder(this@AddTimeTaskActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    // Leaving is delayed by 1000 ms so the success tip stays visible for a moment
                    // before the activity goes back.
                    postDelayed(Runnable { onBackPressed() }, 1000)
                }

                override fun onFail(e: Exception?) {
                    // Error-code messages map through ErrorCode.map as in the other requests, but
                    // any other failure shows the generic error string instead of the exception
                    // text.
                    if (e is ResultException &&
                        !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@AddTimeTaskActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }
                    else {
                        TipsDialog.Builder(this@AddTimeTaskActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(R.string.resource_dialog_error))
                            .setMessage(getString(R.string.resource_dialog_error))
                            .show()
                    }
                }
            })

        }
    }
