/*
 * Shows the user's frequently used device registers, lets the user write new values to them, and
 * keeps the shown values current from live updates. The list is fetched from the server on every
 * resume and again after each layout build or deletion. The layout choice (two-column grid or
 * single row) and the user's window setting are kept in MMKV. A tap on an item goes through
 * showRegDialog, which picks an editor by register type and passes the chosen value to setRegData
 * for the write request. Live register values and alarm flags arrive through LiveEventBus and are
 * patched into the current models by device id and register address.
 */
package com.example.alexl.dvceicd.ui.fragment

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.MqttReg
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.app.TitleBarFragment
import com.example.alexl.dvceicd.http.api.DeleteCommonlyResources
import com.example.alexl.dvceicd.http.api.GetCommonlyUsed
import com.example.alexl.dvceicd.http.api.GetUserModel
import com.example.alexl.dvceicd.http.api.PostWriteReg
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.MqttWarn
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.activity.HomeActivity
import com.example.alexl.dvceicd.ui.activity.ResourceActivity
import com.example.alexl.dvceicd.ui.dialog.InputFloatDialog
import com.example.alexl.dvceicd.ui.dialog.InputIntDialog
import com.example.alexl.dvceicd.ui.dialog.InputUIntDialog
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

class HomeRegFragment : TitleBarFragment<AppActivity>(){
    companion object {
        fun newInstance(): HomeRegFragment {
            return HomeRegFragment()
        }
    }

    /**
     * These lookups run on first use and their result is cached, a null result included, so the
     * first access must come after the layout is inflated; initView is the first place that uses
     * them.
     */
    private val refreshLayout: SmartRefreshLayout? by lazy {
        findViewById(R.id.rl_reg_refresh)//刷新控件
    }
    private val rvHomeList: RecyclerView? by lazy {
        findViewById(R.id.rv_reg_list)
    }

    private val homeToggle:AppCompatImageView? by lazy {
        findViewById(R.id.aciv_home_toggle)
    }

    /**
     * True means the two-column grid and false the single-column rows. gridLayoud and rowLayout
     * set it, and onClick reads it to decide which mode to switch to.
     */
    private var showGrid:Boolean=true

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_reg
    }

    override fun initView(){
        // Defaults to true, so the grid is shown until the user switches modes.
        showGrid= MMKV.defaultMMKV().decodeBool("showGrid",true)
        rvHomeList?.divider {
            setDrawable(R.drawable.divider_home_device_horizontal)
            orientation=DividerOrientation.GRID
            includeVisible=true
        }
        // Both branches build the adapter for the saved mode and also start the first list fetch.
        if (showGrid) {
            gridLayoud()
        } else {
            rowLayout()
        }
    }

    override fun initData() {
        // Caches the user's window setting, which showRegDialog reads for Bool writes; until this
        // call has stored a value, the default of 0 applies.
        getUserModel()
        setOnClickListener(R.id.aciv_home_toggle)
        // Both observers are bound to this fragment as lifecycle owner, so pushed updates reach
        // the list only while the fragment is active.
        LiveEventBus.get(MqttReg::class.java).observe(this, mqttResource())
        LiveEventBus.get(MqttWarn::class.java).observe(this, mqttWarn())
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, for example after the add footer has opened another
        // screen, so entries added there appear here.
        getCommonlyUsed()
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.aciv_home_toggle->{
                // Each layout function flips showGrid itself, so this handler only calls the
                // opposite one.
                if(showGrid){
                    rowLayout()
                }else{
                    gridLayoud()
                }
            }
        }
    }

    /**
     * 获取常用寄存器
     */
    internal fun getCommonlyUsed(){
        EasyHttp.get(this)
            .api(GetCommonlyUsed())
            .request(object : HttpCallback<HttpData<List<GetCommonlyUsed.Model>>>(this){
                override fun onSucceed(data: HttpData<List<GetCommonlyUsed.Model>>) {
                    // Replaces the whole model list with the server's list; setRegData and both
                    // MQTT observers later search and change these same model objects in place.
                    rvHomeList?.models=data.data
                    data.data?.let {
                        rvHomeList?.adapter?.notifyItemInserted(it.size)
                    }
                }
            })
    }


    /**
     * 显示寄存器弹窗
     */
    internal fun showRegDialog(resourceModel: ResourceModel,deviceModel: DeviceModel){
        // Taps on read-only registers are ignored here, including read-only switches reached
        // through sb_find_switch.
        if(!resourceModel.rw){
            return
        }
        val value=resourceModel.value
        // A value of 0, which is also the default when getUserModel has stored nothing, makes Bool
        // writes go out at once without a confirmation dialog.
        val userWindow=MMKV.defaultMMKV().decodeInt("userWindow",0)
        // A type that matches none of the branches below opens no dialog and writes nothing.
        when(resourceModel.type){
            "Bool"->{
                if(userWindow==0){
                    // Writes the inverse of the current state: "true" becomes "false", and any
                    // other value becomes "true".
                    setRegData(mutableListOf(WriteRegs(resourceModel.addr,resourceModel.type,(!(value=="true")).toString())),deviceModel)
                }else{
                    // The prompt wording follows the current state: a switch that is on gets the
                    // close prompt and any other gets the open prompt, with the register name
                    // filling the format placeholder.
                    val content= if(value=="true"){
                        String.format(resources.getString(R.string.resource_dialog_close),resourceModel.name)
                    }else{
                        String.format(resources.getString(R.string.resource_dialog_open),resourceModel.name)
                    }
                    MessageDialog.Builder(requireContext())
                        .setTitle(resourceModel.name)
                        .setMessage(content)
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener{
                            override fun onConfirm(dialog: BaseDialog?) {
                                dialog?.dismiss()
                                // Uses the same inversion as the direct path, computed from the
                                // value captured when the dialog was opened.
                                setRegData(mutableListOf(WriteRegs(resourceModel.addr,resourceModel.type,(!(value=="true")).toString())),deviceModel)
                            }

                            override fun onCancel(dialog: BaseDialog?) {
                                dialog?.dismiss()
                            }

                        })
                        .show()
                }
            }
            "Enum"->{
                MenuDialog.Builder(requireContext())
                    .setGravity(Gravity.CENTER)
                    .setList(resourceModel.items!!.map {
                        it.v
                    })
                    .setListener(object : MenuDialog.OnListener<String>{
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            dialog?.dismiss()
                            // The key k is written, not the display text the user picked.
                            val key=resourceModel.items[position].k
                            setRegData(mutableListOf(WriteRegs(resourceModel.addr,resourceModel.type,key)),deviceModel)
                        }
                    })
                    .show()
            }
            "Int16","Int32"->{
                // Both signed integer widths share one dialog, pre-filled with the current value;
                // the entered text is sent unchanged as the new value, and cancel writes nothing.
                InputIntDialog.Builder(requireContext())
                    .setTitle(resourceModel.name)
                    .setContent(value)
                    .setHint("")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : InputIntDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog?, content: String) {
                            setRegData(mutableListOf(WriteRegs(resourceModel.addr,resourceModel.type,content)),deviceModel)
                        }
                        override fun onCancel(dialog: BaseDialog?) {

                        }
                    })
                    .show()
            }
            "Float32","Float64"->{
                // Both float widths share one dialog; the entered text is passed through
                // unchanged, as in the integer branch.
                InputFloatDialog.Builder(requireContext())
                    .setTitle(resourceModel.name)
                    .setContent(value)
                    .setHint("")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : InputFloatDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog?, content: String) {
                            setRegData(mutableListOf(WriteRegs(resourceModel.addr,resourceModel.type,content)),deviceModel)
                        }
                        override fun onCancel(dialog: BaseDialog?) {

                        }
                    })
                    .show()
            }
            "UInt16","UInt32","UInt64"->{
                // All three unsigned widths share one dialog; the entered text is passed through
                // unchanged.
                InputUIntDialog.Builder(requireContext())
                    .setTitle(resourceModel.name)
                    .setContent(value)
                    .setHint("")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : InputUIntDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog?, content: String) {
                            setRegData(mutableListOf(WriteRegs(resourceModel.addr,resourceModel.type,content)),deviceModel)
                        }
                        override fun onCancel(dialog: BaseDialog?) {

                        }
                    })
                    .show()
            }
        }
    }


    /**
     * 写入寄存器并同步列表
     */
    internal fun setRegData(resourceModel: List<WriteRegs>, deviceModel: DeviceModel){
        // Optimistic update for switches: matching models take the new value before the request is
        // sent. Only the first entry's type is checked, so the whole list is treated as Bool.
        // Example: a switch showing "true" is tapped, and its model is set to "false" here.
        if(resourceModel.size>0&&resourceModel[0].type=="Bool"){
            for(item in resourceModel){
                rvHomeList?.models?.forEach{
                    val model=it as GetCommonlyUsed.Model
                    if(model.deviceDTO.id==deviceModel.id&&model.regDTO.addr==item.addr){
                        model.regDTO.value=item.value
                    }
                }
            }
        }
        // Sends the device id as a string together with the full list of writes in one request.
        EasyHttp.post(this)
            .api(PostWriteReg().apply {
                setDeviceId(deviceModel.id.toString())
                setResource(resourceModel)
            })
            .request(object : HttpCallback<HttpData<Any>>(this){
                override fun onSucceed(data: HttpData<Any>?) {
                    // On success the list is not fetched again, so it keeps the optimistic or
                    // previous value until the next fetch or MQTT update.
                    TipsDialog.Builder(requireContext())
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()

                }

                override fun onFail(e: Exception?) {
                    // Rolls back the optimistic Bool change by inverting the value that was sent:
                    // a sent "false" restores "true" and the reverse. Values other than "true" or
                    // "false" leave the model unchanged.
                    if(resourceModel.size>0&&resourceModel[0].type=="Bool"){
                        for (item in resourceModel){
                            rvHomeList?.models?.forEach {
                                val model=it as GetCommonlyUsed.Model
                                if(model.deviceDTO.id==deviceModel.id&&model.regDTO.addr==item.addr){
                                    if (item.value=="true"){
                                        model.regDTO.value="false"
                                    }else if(item.value=="false"){
                                        model.regDTO.value="true"
                                    }
                                }
                            }
                        }
                    }

                    // A server error carries a numeric code in its message, which is looked up in
                    // ErrorCode.map; an unmapped code falls back to the generic
                    // resource_dialog_error string.
                    if(e is ResultException){
                        if(!e.message.isNullOrBlank()){
                            val content=ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error
                            TipsDialog.Builder(requireContext())
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(content))
                                .show()
                            return
                        }
                    }
                    // Any other failure, or a ResultException with a blank message, shows the
                    // exception's own text.
                    TipsDialog.Builder(requireContext())
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }

    /**
     * 获取用户模式
     */
    private fun getUserModel(){
        EasyHttp.get(this)
            .api(GetUserModel())
            .request(object : HttpCallback<HttpData<GetUserModel.Model>>(this){
                override fun onSucceed(result: HttpData<GetUserModel.Model>?) {
                    // Both mode and window must be present; if either is null, nothing is stored
                    // and earlier stored values or the defaults stay in effect.
                    result?.data?.let {
                        if(it.mode==null){
                            return
                        }
                        if(it.window==null){
                            return
                        }
                        MMKV.defaultMMKV().apply {
                            // userModel is not read in this fragment, while userWindow decides in
                            // showRegDialog whether Bool writes need confirmation.
                            encode("userModel",it.mode!!)
                            encode("userWindow",it.window!!)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    // Uses the same error-code mapping and fallback as the failure path in
                    // setRegData.
                    if(e is ResultException){
                        if(!e.message.isNullOrBlank()){
                            val content=ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error
                            TipsDialog.Builder(requireContext())
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(content))
                                .show()
                            return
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
     * 删除常用寄存器
     */
    internal fun deleteCommonlyReg(id:Int){
        // The id is the commonly-used entry's own id (Model.id), not the register address.
        EasyHttp.delete(this)
            .api(DeleteCommonlyResources().apply {
                setId(id)
            })
            .request(object : HttpCallback<HttpData<GetUserModel.Model>>(this){
                override fun onSucceed(result: HttpData<GetUserModel.Model>?) {
                    // Fetches the list again to drop the deleted entry, instead of removing it
                    // from models locally.
                    getCommonlyUsed()
                }

                override fun onFail(e: Exception?) {
                    if(e is ResultException){
                        if(!e.message.isNullOrBlank()){
                            val content=ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error
                            TipsDialog.Builder(requireContext())
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(content))
                                .show()
                            return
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
     * 宫格模式
     */
    private fun gridLayoud(){
        // In grid mode the toggle shows the column icon, and rowLayout sets the grid icon.
        homeToggle?.setBackgroundResource(R.drawable.ic_home_column_layout)
        // setup installs a fresh two-column adapter, which is why the footer is added again and
        // the list is fetched again at the end of this function.
        rvHomeList?.grid(2)?.divider { }?.setup {
            addType<GetCommonlyUsed.Model> {
                // Picks the item layout per register: a Bool gets the writable or the read-only
                // switch depending on rw, an Enum gets the enum card, and every other type gets
                // the value card.
                when {
                    (regDTO.type=="Bool")-> {
                        if(regDTO.rw){
                            R.layout.item_home_reg_switch
                        }else{
                            R.layout.item_home_reg_switch_only_read
                        }
                    }
                    (regDTO.type=="Enum")->{
                        R.layout.item_home_reg_enum
                    }else->{
                    R.layout.item_home_reg_value
                }
                }
            }
            addType<GetCommonlyUsed.Footer> {
                R.layout.item_home_reg
            }
            // A tap on an enum or value card, or on any of the three controls, opens the type's
            // editor. The switch card body is not in this list, so on a switch only sb_find_switch
            // reacts.
            onClick(R.id.cl_item_enum_layout,R.id.cl_item_value_layout,
                R.id.sb_find_switch,R.id.sb_find_enum,R.id.sb_find_value) {
                val resourceModel: GetCommonlyUsed.Model =getModel()
                showRegDialog(resourceModel.regDTO,resourceModel.deviceDTO)
            }
            // A long press on any card, read-only switches included, asks before removing the
            // entry from the frequently used list.
            onLongClick(R.id.cl_item_enum_layout,R.id.cl_item_value_layout,R.id.cl_item_switch_layout,R.id.cl_item_switch_layout_only_read) {
                val resourceModel: GetCommonlyUsed.Model =getModel()
                MessageDialog.Builder(context)
                    .setTitle(getString(R.string.resource_set_add_common))
                    .setMessage(String.format(getString(R.string.resource_set_add_common_reg_delete),resourceModel.regDTO.name))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog?) {
                            deleteCommonlyReg(resourceModel.id)
                        }

                        override fun onCancel(dialog: BaseDialog?) {

                        }

                    })
                    .show()
            }
            // The settings icon opens the resource screen for the item's device, with an empty
            // string as the third argument.
            onClick(R.id.iv_item_switch_set,R.id.iv_item_enum_set,R.id.iv_item_value_set){
                val model:GetCommonlyUsed.Model=getModel()
                ResourceActivity.start(requireContext(),model.deviceDTO,"")
            }
            // Opens HomeActivity showing DeviceFragment; when the user comes back, onResume
            // fetches the list again.
            onClick(R.id.cl_item_reg_add) {
                HomeActivity.start(this@HomeRegFragment.context!!,DeviceFragment::class.java)
            }
        }
        // The footer is appended each time the adapter is rebuilt, after the model types have been
        // registered.
        rvHomeList?.bindingAdapter?.addFooter(GetCommonlyUsed.Footer(true),animation = true)
        showGrid=true
        // The mode is stored before the fetch, so the next initView restores it even if the
        // request fails.
        MMKV.defaultMMKV().encode("showGrid",true)
        getCommonlyUsed()
    }

    /**
     * 列表模式
     */
    private fun rowLayout(){
        // Row mode mirrors gridLayoud with one column and the _row item layouts. The click
        // handlers are copies of the grid ones, so item behaviour must be changed in both places.
        homeToggle?.setBackgroundResource(R.drawable.ic_home_grid_layout)
        rvHomeList?.grid(1)?.divider { }?.setup {
            addType<GetCommonlyUsed.Model> {
                when {
                    (regDTO.type=="Bool")-> {
                        if(regDTO.rw){
                            R.layout.item_home_reg_switch_row
                        }else{
                            R.layout.item_home_reg_switch_only_read_row
                        }
                    }
                    (regDTO.type=="Enum")->{
                        R.layout.item_home_reg_enum_row
                    }else->{
                    R.layout.item_home_reg_value_row
                }
                }
            }
            addType<GetCommonlyUsed.Footer> {
                R.layout.item_home_reg
            }
            onClick(R.id.cl_item_enum_layout,R.id.cl_item_value_layout,
                R.id.sb_find_switch,R.id.sb_find_enum,R.id.sb_find_value) {
                val resourceModel: GetCommonlyUsed.Model =getModel()
                showRegDialog(resourceModel.regDTO,resourceModel.deviceDTO)
            }
            onLongClick(R.id.cl_item_enum_layout,R.id.cl_item_value_layout,R.id.cl_item_switch_layout,R.id.cl_item_switch_layout_only_read) {
                val resourceModel: GetCommonlyUsed.Model =getModel()
                MessageDialog.Builder(context)
                    .setTitle(getString(R.string.resource_set_add_common))
                    .setMessage(String.format(getString(R.string.resource_set_add_common_reg_delete),resourceModel.regDTO.name))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog?) {
                            deleteCommonlyReg(resourceModel.id)
                        }

                        override fun onCancel(dialog: BaseDialog?) {

                        }

                    })
                    .show()
            }
            onClick(R.id.iv_item_switch_set,R.id.iv_item_enum_set,R.id.iv_item_value_set){
                val model:GetCommonlyUsed.Model=getModel()
                ResourceActivity.start(requireContext(),model.deviceDTO,"")
            }
            onClick(R.id.cl_item_reg_add) {
                HomeActivity.start(this@HomeRegFragment.context!!,DeviceFragment::class.java)
            }
        }
        // This is the same footer append as in grid mode, needed because setup has just replaced
        // the adapter.
        rvHomeList?.bindingAdapter?.addFooter(GetCommonlyUsed.Footer(true),animation = true)
        showGrid=false
        MMKV.defaultMMKV().encode("showGrid",false)
        getCommonlyUsed()
    }

    /**
     * 监听实时寄存器
     */
    private fun mqttResource():Observer<MqttReg>{
        // Each pushed register item overwrites the value of every model with the same device id
        // and address; items with no matching model are ignored and no model is added.
        return Observer { mqttReg ->
            for (item in mqttReg.regItems) {
                rvHomeList?.models?.forEach {
                    val model=it as GetCommonlyUsed.Model
                    if(model.deviceDTO.id==mqttReg.deviceId&&model.regDTO.addr==item.regAddr){
                        model.regDTO.value=item.regData
                    }
                }
            }
            // A single full refresh after all patches also shows any optimistic Bool values that
            // setRegData set earlier without notifying the adapter.
            rvHomeList?.bindingAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 监听实时告警
     */
    private fun mqttWarn():Observer<MqttWarn>{
        // Only the alarm flag isWarn of each matching model changes, and its value is left as it
        // was; matching uses device id and register address, as in mqttResource.
        return Observer { mqttWarn ->
            for (item in mqttWarn.regItems) {
                rvHomeList?.models?.forEach {
                    val model=it as GetCommonlyUsed.Model
                    if(model.deviceDTO.id==mqttWarn.deviceId&&model.regDTO.addr==item.regAddr){
                        model.regDTO.isWarn=item.isWarn
                    }
                }
            }
            rvHomeList?.bindingAdapter?.notifyDataSetChanged()
        }
    }
}
