/*
 * Shows a group's device templates in one list and the selected template's registers in a second
 * list. From there the user can write single registers, or switch all resources of the selected
 * template on or off. initData reads the group id and name from the launching Intent, fetches the
 * templates into rv_dev, checks the first row and shows that template's regs in rv_reg. Tapping a
 * template row makes it the current selectDevice and swaps rv_reg's models. Tapping a register
 * opens an input or menu dialog chosen by its type, and confirming posts a one-element WriteRegs
 * list through setRegData. The bottom bar opens the timer screen or sends a batch open or close,
 * which first asks for confirmation when the MMKV "userWindow" value is nonzero.
 */
package com.example.alexl.dvceicd.ui.activity

import android.content.Intent
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetGroupTemplate
import com.example.alexl.dvceicd.http.api.GetGroupTemplate.DeviceTemplate
import com.example.alexl.dvceicd.http.api.PostBatchControl
import com.example.alexl.dvceicd.http.api.PostGroupTemplate
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.dialog.InputFloatDialog
import com.example.alexl.dvceicd.ui.dialog.InputIntDialog
import com.example.alexl.dvceicd.ui.dialog.InputUIntDialog
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.tencent.mmkv.MMKV
import kotlin.properties.Delegates

class GroupOperationActivity:AppActivity() {
    /**
     * Delegates.notNull makes any read before initData assigns it throw IllegalStateException.
     * When the Intent has no "groupId" extra it holds -1, and that value is still sent in every
     * request and passed to the share and timer screens.
     */
    private var groupId:Int by Delegates.notNull()
    /**
     * Assigned in initData. A missing "groupName" extra becomes the text "null" through
     * toString(), and onRightClick forwards that text unchanged.
     */
    lateinit var groupName:String
    /**
     * Starts at 0 and then follows the last position reported by rv_dev's onChecked callback,
     * including unchecks. It is passed to the timer screen.
     */
    var pos:Int=0

    /**
     * Null until the template fetch returns a non-empty list. Its id is sent as the template id by
     * setRegData and ctrlAll, so a null selection sends a null id.
     */
    internal var selectDevice :DeviceTemplate? = null

    /**
     * The views are looked up lazily on first access, so they resolve only after the layout from
     * getLayoutId is in place.
     */
    internal val rv_dev:RecyclerView? by lazy{findViewById<RecyclerView>(R.id.rv_dev_temp)}
    internal val rv_reg:RecyclerView? by lazy{findViewById<RecyclerView>(R.id.rv_reg_temp)}

    internal val dev_name:TextView? by lazy{findViewById<TextView>(R.id.tv_select_name)}
    private val group_operate:BottomNavigationView? by lazy{findViewById<BottomNavigationView>(R.id.bnv_group_operate)}

    override fun getLayoutId(): Int {
        return R.layout.activity_group_operation
    }
    override fun initView() {
        // The listener returns true for the three handled items so the item is shown as selected,
        // and returns false for any other id.
        group_operate?.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.bottom_reg_DingShi -> {
                    TimeTask()
                }
                // A stored "userWindow" of 0, or no stored value at all because the default is 0,
                // sends the batch command at once. Any other value shows ctrlAllDialog first. The
                // close item below follows the same rule.
                R.id.bottom_reg_fullyOpen -> {
                    val mmkv = MMKV.defaultMMKV()
                    if (mmkv.decodeInt("userWindow",0)==0){
                        fullyOpen()
                    }else{
                        ctrlAllDialog(true,"是否开启该类型设备全部资源")
                    }
                }
                R.id.bottom_reg_allClosed -> {
                    val mmkv = MMKV.defaultMMKV()
                    if (mmkv.decodeInt("userWindow",0)==0){
                        allClosed()
                    }else{
                        ctrlAllDialog(false,"是否关闭该类型设备全部资源")
                    }

                }
                else -> return@setOnNavigationItemSelectedListener false
            }
            true
        }

        rv_dev?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<DeviceTemplate>(R.layout.group_device_template)
            // Tapping a template row marks it checked, makes its model the current selection,
            // shows its name and replaces the register list with its regs.
            onClick(R.id.dev_template_item) {
                setChecked(adapterPosition, true)
                selectDevice=getModel<DeviceTemplate>()
                // The !! cannot fail here, because getModel on the line above returns a non-null
                // DeviceTemplate.
                dev_name?.text=selectDevice!!.name
                rv_reg?.models = selectDevice?.regs
                if (selectDevice?.regs != null) {
                    rv_reg?.bindingAdapter?.notifyItemInserted(selectDevice?.regs?.size!!)
                }
            }

            // The checked flag is stored on the model itself and notifyChange refreshes its bound
            // views. selectDevice and pos are also overwritten with whichever row changed state,
            // even when that row was just unchecked.
            onChecked { position, checked, allChecked ->
                // 这里保存模型自身的状态即可

                selectDevice=getModel<DeviceTemplate>(position)
                pos=position
                selectDevice!!.checked = checked
                selectDevice!!.notifyChange()
            }
        }
        // This must run after setup, because rv_dev's bindingAdapter exists only once setup has
        // been called.
        initEditMode()

        rv_reg?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            // The layout is chosen per model by type. "Bool" gets the switch row, "Enum" gets the
            // enum row, and every other type, numeric or unknown, gets the value row.
            addType<ResourceModel> {
                when (type) {
                    "Bool" -> R.layout.item_resource_template_switch//开关
                    "Enum" -> R.layout.item_resource_template_enum//枚举
                    else -> R.layout.item_resource_template_value//数值
                }
            }

            // All three clickable views lead to the same dialog. showRegDialog itself ignores
            // registers that are not writable.
            onClick(R.id.sb_item_device_project_switch_value,R.id.value_item,R.id.enum_item) {
                showRegDialog(getModel<ResourceModel>())
            }
        }

    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // Opens the sharing screen for the same group, passing the id and name exactly as received
        // from the Intent.
        val intent=Intent(this,ShareGroupActivity::class.java)
        intent.putExtra("groupId",groupId)
        intent.putExtra("groupName",groupName)
        startActivity(intent)
    }
    override fun initData() {

        groupId=intent.getIntExtra("groupId",-1)
        groupName=intent.getStringExtra("groupName").toString()
        // On success rv_dev is filled, row 0 is checked and the first template becomes
        // selectDevice. With a null or empty list, selectDevice stays null, so rv_reg gets null
        // models and the name is cleared.
        val httpListener=object :HttpCallback<HttpData<List<DeviceTemplate>>>(this){
            override fun onSucceed(result: HttpData<List<DeviceTemplate>>?) {
                rv_dev?.models = result?.data
                if (result?.data != null) {
                    rv_dev?.bindingAdapter?.notifyItemInserted(result.data!!.size)
                }
                rv_dev?.bindingAdapter?.setChecked(0, true)
                selectDevice=result?.data?.getOrNull(0)
                rv_reg?.models=selectDevice?.regs
                dev_name?.text = selectDevice?.name
            }

            override fun onFail(e: Exception?) {
                // A ResultException message is read as a numeric code to look up in ErrorCode.map.
                // A message that is not a number makes toInt() throw, and a code with no entry
                // shows the generic error text. A blank message falls through to the generic text below.
                if(e is ResultException){
                    val error=e.message
                    if (!error.isNullOrBlank()){
                        TipsDialog.Builder(this@GroupOperationActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[error.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        return
                    }
                }
                // Any exception that is not a ResultException, or one with a blank message, is
                // shown as the exception's own toString text.
                TipsDialog.Builder(this@GroupOperationActivity)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage("$e")
                    .show()
            }
        }
        // The group id is sent as a string for this GET, while the two POST requests pass it as an
        // Int.
        EasyHttp.get(this)
            .api(GetGroupTemplate().apply {
                setGroupId("${this@GroupOperationActivity.groupId}")
            })
            .request(httpListener)
    }


    /**
     * Writes register values for the selected template in this group. Every caller in this file
     * passes a list with a single WriteRegs. Success shows the generic "ok" tip, and failures are
     * handled the same way as in initData.
     */
    internal fun setRegData(resourceModel: MutableList<WriteRegs>){
        val httpListener= object :HttpCallback<HttpData<Any>>(this){
            override fun onSucceed(result: HttpData<Any>?) {
                TipsDialog.Builder(this@GroupOperationActivity)
                    .setIcon(R.drawable.tips_finish_ic)
                    .setMessage(getString(R.string.resource_dialog_ok))
                    .show()
            }

            override fun onFail(e: Exception?) {

                if(e is ResultException){
                    val error=e.message
                    if (!error.isNullOrBlank()){
                        TipsDialog.Builder(this@GroupOperationActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[error.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        return
                    }
                }
                TipsDialog.Builder(this@GroupOperationActivity)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage("$e")
                    .show()
            }

        }
        // The template id is read when the request is built. If the user picks another template
        // before confirming, the write goes to the newer selection.
        EasyHttp.post(this)
            .api(PostGroupTemplate().apply {
                setGroupId(this@GroupOperationActivity.groupId)
                setTemplateId(selectDevice?.id)
                setRegs(resourceModel)
            })
            .request(httpListener)
    }
    /**
     * Read-only registers (rw false) return at once. A type not matched by any branch below falls
     * through the when without showing a dialog or sending anything.
     */
    internal fun showRegDialog(resourceModel: ResourceModel) {
        if (!resourceModel.rw) return
        val mmkv = MMKV.defaultMMKV()
        mmkv.decodeInt("userWindow",0)

        when(resourceModel.type){
            "UInt16","UInt32","UInt64"->{
                InputUIntDialog.Builder(this)
                    .setTitle(resourceModel.name)
                    .setContent(resourceModel.value)
                    .setHint("")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object :InputUIntDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog?, content: String) {
                            val resourceModels=mutableListOf(
                                WriteRegs(
                                    resourceModel.addr,
                                    resourceModel.type,
                                    content
                                ))
                            setRegData(resourceModels)
                        }
                        // Cancelling sends nothing.
                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }
            "Bool"->{
                // The menu has two entries. Position 0 sends "true" and position 1 sends "false";
                // for a register named Pump, choosing the "open" entry writes "true".
                MenuDialog.Builder(this)
                    .setList(
                        getString(R.string.group_operation_reg_open,resourceModel.name),
                        getString(R.string.group_operation_reg_close,resourceModel.name)
                    )
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            val resourceModels=mutableListOf (WriteRegs(
                                resourceModel.addr,
                                resourceModel.type,
                                if(position==0) "true" else "false"
                            ))
                            setRegData(resourceModels)
                        }
                    })
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(AnimAction.ANIM_BOTTOM)
                    .show()
            }
            "Enum"->{
                // The menu shows each item's v, and the chosen position indexes back into items to
                // send its k. With items (k "1", v "Low") and (k "2", v "High"), choosing "High"
                // at position 1 writes "2".
                val map1 = resourceModel.items.map {
                    it.v
                }
                MenuDialog.Builder(this)
                    .setGravity(Gravity.CENTER)
                    .setList(
                        map1
                    )
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            // This dialog is dismissed explicitly before the write is sent.
                            dialog?.dismiss()
                            val resourceModels = mutableListOf(
                                WriteRegs(
                                resourceModel.addr,
                                resourceModel.type,
                                resourceModel.items[position].k
                            )
                            )
                            setRegData(resourceModels)
                        }
                    })
                    .show()
            }
            "Int16","Int32"->{
                // Signed 16- and 32-bit types use the signed integer dialog, and the content is
                // passed through as text.
                InputIntDialog.Builder(this)
                    .setTitle(resourceModel.name)
                    .setContent(resourceModel.value)
                    .setHint("")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object :InputIntDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog?, content: String) {
                            val resourceModels=mutableListOf(WriteRegs(
                                resourceModel.addr,
                                resourceModel.type,
                                content
                            ))
                            setRegData(resourceModels)
                        }
                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }
            "Float32","Float64"->{
                // Both float widths share one dialog and send the entered text unchanged.
                InputFloatDialog.Builder(this)
                    .setTitle(resourceModel.name)
                    .setContent(resourceModel.value)
                    .setHint("")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object :InputFloatDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog?, content: String) {
                            val resourceModels= mutableListOf(WriteRegs(
                                resourceModel.addr,
                                resourceModel.type,
                                content
                            ))
                            setRegData(resourceModels)
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }
        }
    }
    /**
     * Both wrappers give the direct buttons and the confirmation dialog one shared entry point
     * into ctrlAll.
     */
    internal fun fullyOpen(){
        ctrlAll(true)
    }
    internal fun allClosed(){
        ctrlAll(false)
    }

    private fun TimeTask(){
        // Opens the group timer list for this group, passing the last position recorded from the
        // template list.
        GroupTimeListActivity.start(this,null,true,groupId=groupId, pos=pos)
    }
    /**
     * Sends one batch command that sets the status of all resources of the selected template in
     * this group: true to open them, false to close them.
     */
    private fun ctrlAll(states:Boolean){

        val httpListener=object :HttpCallback<HttpData<Any>>(this){
            override fun onSucceed(result: HttpData<Any>?) {
                // hideDialog is called only on success. On failure, unlike the other requests
                // here, a non-ResultException shows the generic error string instead of the
                // exception text.
                hideDialog()
                TipsDialog.Builder(this@GroupOperationActivity)
                    .setIcon(R.drawable.tips_finish_ic)
                    .setMessage(getString(R.string.resource_dialog_ok))
                    .show()
            }

            override fun onFail(e: Exception?) {
                if(e is ResultException){
                    val error=e.message
                    if (!error.isNullOrBlank()){
                        TipsDialog.Builder(this@GroupOperationActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[error.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        return
                    }
                }
                TipsDialog.Builder(this@GroupOperationActivity)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage(getString(R.string.resource_dialog_error))
                    .show()
            }

        }

        EasyHttp.post(this)
            .api(PostBatchControl().apply {
                setGroupId(this@GroupOperationActivity.groupId)
                setTemplateId(selectDevice?.id)
                setStatus(states)
            })
            .request(httpListener)
    }
    private fun ctrlAllDialog(isOpen: Boolean,message: String){
        // The title is set to an empty string. Confirm calls fullyOpen or allClosed depending on
        // isOpen, and cancel does nothing.
        MessageDialog.Builder(this)
            .setTitle("")
            .setMessage(message)
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object :MessageDialog.OnListener{
                override fun onConfirm(dialog: BaseDialog?) {
                    if (isOpen){
                        fullyOpen()
                    }else{
                        allClosed()
                    }
                }
                override fun onCancel(dialog: BaseDialog?) {
                }
            })
            .show()
    }
    private fun initEditMode() {
        val dadapter=rv_dev?.bindingAdapter
        // toggle() flips the adapter's toggle mode, so the single call made from initView turns it
        // on from its default. singleMode then limits the template list to one checked row at a
        // time.
        dadapter?.toggle()
        dadapter?.singleMode = true
    }
}
