/*
 * Shows one group's devices in an upper list and the selected device's resources in a lower list,
 * and lets the user read and write those resources over HTTP. initData reads the group from the
 * intent and subscribes to four MQTT event types on LiveEventBus. onResume then loads the device
 * list and, when a device is selected, its resources. Register writes and MQTT register updates
 * change the rows in mResourceModel in place and then hand the list back to the adapter. Warn,
 * status and permission events change the adapters' own models and redraw them. A stored
 * userWindow setting of 0 skips the confirmation dialogs for Bool toggles and for the open-all and
 * close-all actions.
 */
package com.example.alexl.dvceicd.ui.activity

import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.MqttReg
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetCtrlAll
import com.example.alexl.dvceicd.http.api.GetDevice
import com.example.alexl.dvceicd.http.api.GetRefresh
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.api.PostWriteReg
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.MqttPerm
import com.example.alexl.dvceicd.model.MqttStatus
import com.example.alexl.dvceicd.model.MqttWarn
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.dialog.InputFloatDialog
import com.example.alexl.dvceicd.ui.dialog.InputIntDialog
import com.example.alexl.dvceicd.ui.dialog.InputUIntDialog
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.example.alexl.dvceicd.util.MyDefaultItemTouchCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import kotlin.properties.Delegates

class DeviceResourceListActivity : AppActivity() {
    private val devTitleBar: TitleBar? by lazy { findViewById(R.id.regItem_toolBar) }
    internal val rv_dev: RecyclerView? by lazy { findViewById(R.id.rv_dev) }
    internal val rv_reg: RecyclerView? by lazy { findViewById(R.id.reg_rv) }
    internal val dev_name: TextView? by lazy { findViewById(R.id.dev_name) }
    private val reg_operate: BottomNavigationView? by lazy { findViewById(R.id.bnv_reg_operate) }

    /**
     * Resource rows of the selected device as last read by getResource. setRegData and the MQTT
     * register observer change its elements in place and then assign it back to the register list.
     */
    var mResourceModel: List<ResourceModel>? = null

    /**
     * Currently chosen device. While it is null, the register, warn and status observers ignore
     * every event and showRegDialog opens nothing.
     */
    var selectDevice: DeviceModel? = null

    /**
     * Read from the intent in initData, with -1 when the extra is missing. Reading it before it is
     * assigned throws, because a notNull delegate holds no value until then.
     */
    var groupId by Delegates.notNull<Int>()
    lateinit var groupName: String
    /**
     * Passed to getDevice on each resume.
     */
    internal var pos: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_resource_list
    }

    override fun initView() {

        // Each handled branch returns true so the tapped item shows as selected; any other id
        // returns false.
        reg_operate?.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.bottom_reg_allClosed -> {
                    // A stored userWindow of 0 runs the action at once; any other value asks first
                    // through ctrlAllDialog.
                    if (MMKV.defaultMMKV().decodeInt("userWindow", 0) == 0)
                        allClosed()
                    else
                        ctrlAllDialog(false, "是否关闭该设备全部资源")
                    true
                }
                R.id.bottom_reg_fullyOpen -> {
                    if (MMKV.defaultMMKV().decodeInt("userWindow", 0) == 0)
                        fullyOpen()
                    else
                        ctrlAllDialog(
                            true,
                            "是否开启该设备全部资源"
                        )
                    true
                }
                R.id.bottom_reg_refresh -> {
                    refreshDev()
                    true
                }
                R.id.bottom_reg_history -> {
                    History_reg.start(this, selectDevice?.id.toString())
                    true
                }
                R.id.bottom_reg_set -> {
                    // Settings open only for a selected device whose id is not 0, and the group
                    // name is passed along.
                    if (selectDevice != null) {
                        if (selectDevice?.id != 0) {
                            DeviceSetActivity.start(this, selectDevice!!, groupName)
                        }
                    }
                    true
                }
                else -> false
            }
        }

        // Device rows are dragged through this helper; the register list gets its own, since a
        // helper serves one list.
        var callback = MyDefaultItemTouchCallback()
        val itemTouchHelper = ItemTouchHelper(callback)


        // Device list: vertical, with a horizontal divider, bound through DeviceListSetup, which
        // receives the drag helper and this activity.
        rv_dev?.linear()?.divider(R.drawable.divider_horizontal)?.setup(DeviceListSetup(itemTouchHelper, this))

        // Works on the adapter that the setup call just above attaches to rv_dev, so it must stay
        // after that call.
        initEditMode()

        rv_reg?.linear()?.setup(ResourceListSetupAction(ItemTouchHelper(MyDefaultItemTouchCallback()), this))


    }

    override fun initData() {
        // Each observer is bound to this activity's lifecycle, so events are delivered only while
        // it is active.
        LiveEventBus.get(MqttReg::class.java).observe(this, mqttResource())
        LiveEventBus.get(MqttPerm::class.java).observe(this, mqttPermission())
        LiveEventBus.get(MqttWarn::class.java).observe(this, mqttWarn())
        LiveEventBus.get(MqttStatus::class.java).observe(this, mqttStatus())
        // getDevice builds its request from groupId, so groupId must hold a value before the first
        // onResume.
        groupId = intent.getIntExtra("groupId", -1)
        // Calling toString on the nullable extra always gives a non-null String, which the
        // lateinit groupName needs.
        groupName = intent.getStringExtra("groupName").toString()
        devTitleBar?.setTitle(groupName)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, and not only in initData, fetches both lists again each time the
        // activity returns to the foreground.
        getDevice(pos)
        selectDevice?.let { getResource(it.id) }
    }

    /**
     * Fetches the resource list for one device id. A response flagged as not succeeded clears the
     * register list. A transport failure leaves the rows that are already shown.
     */
    internal fun getResource(deviceID: Int) {
        EasyHttp.get(this)
            .api(GetResource().apply {
                setDeviceId(deviceID.toString())
            })
            .request(object : OnHttpListener<HttpData<MutableList<ResourceModel>?>> {
                override fun onSucceed(db: HttpData<MutableList<ResourceModel>?>) {
                    if (!db.isRequestSucceed) {
                        rv_reg?.models = mutableListOf()
                        return
                    }
                    // The new list replaces mResourceModel, so later in-place changes act on these
                    // rows.
                    mResourceModel = db.getData()
                    rv_reg?.models = mResourceModel
                }

                override fun onFail(e: Exception?) {}
            })

    }

    // 全开
    internal fun fullyOpen() {
        ctrlAll(true)
    }

    // 全关
    internal fun allClosed() {
        ctrlAll(false)
    }

    /**
     * Confirmation step for open-all and close-all. Cancelling does nothing; confirming calls
     * ctrlAll with the given state.
     */
    private fun ctrlAllDialog(
        states: Boolean,
        str: String?
    ) {
        MessageDialog.Builder(this)
            .setTitle("")
            .setMessage(str)
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    ctrlAll(states)
                }
            })
            .show()
    }

    /**
     * Asks the server to refresh the selected device and rereads its resources only when the
     * response reports success. With no device selected, setDeviceId is skipped.
     */
    internal fun refreshDev() {
        EasyHttp.get(this)
            .api(GetRefresh().apply {
                selectDevice?.let { setDeviceId(it.id.toString()) }
            })
            .request(object : OnHttpListener<HttpData<Void?>> {
                override fun onSucceed(db: HttpData<Void?>) {
                    if (db.isRequestSucceed) {
                        // Falls back to id 0 if the selection was cleared while the request ran.
                        getResource(selectDevice?.id ?: 0)
                    }
                }

                override fun onFail(e: Exception?) {}
            })
    }

    /**
     * Sends one request that switches every resource of the selected device to states, true from
     * fullyOpen and false from allClosed. On success it rereads the resources so the rows show the
     * result.
     */
    private fun ctrlAll(states: Boolean) {
        EasyHttp.post(this)
            .api(GetCtrlAll().apply {
                setDeviceId(selectDevice?.id.toString())
                setDeviceStatus(states)
            })
            .request(object : OnHttpListener<HttpData<Any?>> {
                override fun onSucceed(db: HttpData<Any?>) {
                    if (db.isRequestSucceed) {
                        getResource(selectDevice?.id ?: 0)
                    }
                }

                override fun onFail(e: Exception?) {}
            })
    }

    /**
     * Writes a batch of registers. Each entry changes only the first resource that has the same
     * addr. Example: WriteRegs(addr 12, "Bool", "false") sets that row's value to "false" before
     * the request goes out. Other types keep their old value on screen until the resources are
     * read again or an MQTT update arrives.
     */
    internal fun setRegData(mutableListOf: MutableList<WriteRegs>) {
        // This if guards only the local change. The write request further down is sent on every
        // call, even for an empty list or a non-Bool type.
        if (mutableListOf.size > 0)
            if (mutableListOf.get(0).type == "Bool") {
                // Both branches match rows the same way; the stream path needs API level 24 (N) or
                // higher.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mutableListOf.stream().forEach { regs ->
                        mResourceModel?.stream()?.filter { regData ->
                            regData.addr == regs.addr
                        }?.findFirst()?.ifPresent { regData ->
                            regData.value = regs.value
                        }
                    }
                } else {
                    for (regs in mutableListOf) {
                        for (regData in mResourceModel ?: emptyList()) {
                            if (regData != null && regData.addr == regs.addr) {
                                regData.value = regs.value
                                break
                            }
                        }
                    }
                }
            }
        // The list shows the patched Bool values at once. A failed write re-reads the resources,
        // so the rows go back to the device's values, and says that the operation failed.
        EasyHttp.post(this)
            .api(PostWriteReg().apply {
                setDeviceId(selectDevice?.id.toString())
                setResource(mutableListOf)
            })
            .request(object : OnHttpListener<HttpData<Any?>> {
                // On success the local change stays and nothing is read again.
                override fun onSucceed(db: HttpData<Any?>) {}

                override fun onFail(e: Exception?) {
                    getResource(selectDevice?.id ?: 0)
                    toast(R.string.resource_dialog_error)
                }
            })
    }


    // 设备
    private fun getDevice(pos: Int) {
        // Loads the devices of groupId. The list is replaced only when the response reports
        // success; failures leave it as it is.
        EasyHttp.get(this)
            .api(GetDevice().apply { setGroupId(groupId.toString()) })
            .request(object : OnHttpListener<HttpData<MutableList<DeviceModel>>> {
                override fun onSucceed(db: HttpData<MutableList<DeviceModel>>) {
                    if (db.isRequestSucceed) {
                        rv_dev?.models = db.getData()
                    }
                }

                override fun onFail(e: Exception?) {}
            })
    }


    // 初始化编辑模式点按钮
    private fun initEditMode() {
        // Flips the adapter's toggle state and allows only one checked item at a time.
        rv_dev?.bindingAdapter?.apply {
            toggle()
            singleMode = true
        }
    }

    /**
     * Applies live register data for the selected device only. Each incoming item's regData and
     * regName go onto the row with the same addr, and events for other devices are dropped.
     */
    private fun mqttResource(): Observer<MqttReg> {
        return Observer<MqttReg> { reg ->
            if (selectDevice != null && selectDevice!!.id == reg.deviceId) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    reg.regItems.stream().forEach { resource ->
                        mResourceModel?.stream()?.filter { regData ->
                            regData.addr == resource.regAddr
                        }?.findFirst()?.ifPresent { regData ->
                            regData.value = resource.regData
                            regData.name = resource.regName
                        }
                    }
                } else {
                    for (resource in reg.regItems) {
                        for (regData in mResourceModel ?: emptyList()) {
                            if (regData != null && regData.addr == resource.regAddr) {
                                regData.value = resource.regData
                                regData.name = resource.regName
                            }
                        }
                    }
                }
                Log.e("mqttResource", "mqttResource: " + mResourceModel)
                // The patched list is handed back to the adapter.
                rv_reg?.models = mResourceModel
            }
        }
    }

    /**
     * Updates permissions on whichever listed device matches, even if it is not the selected one.
     * A device that has no permissions object is left as it is.
     */
    private fun mqttPermission(): Observer<MqttPerm> {
        // rv_dev's models must hold only DeviceModel items, or the casts throw. The list is
        // redrawn even when no device matched.
        return Observer<MqttPerm> { perm ->
            rv_dev?.models?.firstOrNull { devData ->
                (devData as DeviceModel).id == perm.deviceId
            }?.let { devData ->
                (devData as DeviceModel).apply {
                    (devData as DeviceModel).permissions?.apply {
                        // Copies conf, dev and run onto the device's existing permissions object.
                        // run is the flag showRegDialog checks before it opens any writable
                        // resource.
                        conf = perm.conf
                        dev = perm.dev
                        `run` = perm.`run`
                    }
                }
            }
            rv_dev?.bindingAdapter?.notifyDataSetChanged()
        }
    }

    private fun mqttWarn(): Observer<MqttWarn> {
        // Acts for the selected device only. It sets isWarn on the register rows matched by addr,
        // first match per item, and sets the device's warn flag, then redraws both lists.
        return Observer<MqttWarn> { warn ->
            if (selectDevice != null && selectDevice!!.id == warn.deviceId) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    warn.regItems.stream().forEach { regItem ->
                        rv_reg?.models?.stream()?.filter { regData ->
                            (regData as ResourceModel).addr == regItem.regAddr
                        }?.findFirst()?.ifPresent { regData ->
                            (regData as ResourceModel).isWarn = regItem.isWarn
                        }
                    }
                } else {
                    for (regItem in warn.regItems) {
                        for (regData in rv_reg?.models ?: emptyList()) {
                            if (regData is ResourceModel) {
                                if (regData.addr == regItem.regAddr) {
                                    regData.isWarn = regItem.isWarn
                                    break
                                }
                            }
                        }
                    }
                }
                // The device row's warn flag takes the event's overall isWarn, not a per-register
                // value.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    for (devData in rv_dev?.models ?: emptyList()) {
                        if (devData is DeviceModel) {
                            if(devData.id == warn.deviceId){
                                devData.warn=warn.isWarn
                                break
                            }
                        }
                    }
                } else {
                    rv_dev?.models?.stream()?.filter { devData ->
                        (devData as DeviceModel).id == warn.deviceId
                    }?.findFirst()?.ifPresent { devData ->
                        (devData as DeviceModel).warn = warn.isWarn
                    }
                }
                // Both adapters are redrawn because their models were changed in place rather than
                // replaced.
                rv_dev?.bindingAdapter?.notifyDataSetChanged()
                rv_reg?.bindingAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun mqttStatus(): Observer<MqttStatus> {
        // Online state is applied only when the event concerns the selected device. Status for
        // other listed devices shows up only after the next getDevice.
        return Observer<MqttStatus> { status ->
            if (selectDevice != null && selectDevice!!.id == status.deviceId) {

                rv_dev?.models?.firstOrNull { devData ->
                    (devData as DeviceModel).id == status.deviceId
                }?.let { devData ->
                    (devData as DeviceModel).online = status.online
                }

                rv_dev?.bindingAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The title bar's right action opens the sort screen for this group.
     */
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        DeviceSortActivity.start(this, groupId)
    }

    /**
     * Opens the editor that fits a resource's type and sends the chosen value through setRegData.
     * Read-only resources (rw false) and types not listed below do nothing.
     */
    internal fun showRegDialog(resourceModel: ResourceModel) {
        if (!resourceModel.rw)
            return
        // A device must be selected and must carry the run permission before any writable
        // resource can be opened.
        if (selectDevice?.permissions?.run == true) {
            // 0 means act without confirmation; here it matters only for Bool resources.
            val userWindow = MMKV.defaultMMKV().decodeInt("userWindow", 0)
            val type = resourceModel.type
            when (type) {
                "Bool" -> {
                    if (userWindow == 0) {
                        // Toggle: a value of "true" writes "false", and any other value, such as
                        // "false" or "1", writes "true".
                        val s = resourceModel.value != "true"
                        setRegData(
                            mutableListOf(
                                WriteRegs(
                                    resourceModel.addr,
                                    resourceModel.type,
                                    s.toString()
                                )
                            )
                        )
                    } else {
                        // The prompt names the resource. It reads as closing when the value is
                        // "true" now, and as opening otherwise.
                        val switchState: String = if (resourceModel.value == "true") {
                            //要改为关
                            val string: String = resources.getString(R.string.resource_dialog_close)
                            java.lang.String.format(string, resourceModel.name)
                        } else {
                            //要改为开
                            val string: String = resources.getString(R.string.resource_dialog_open)
                            java.lang.String.format(string, resourceModel.name)
                        }
                        MessageDialog.Builder(this)
                            .setTitle(resourceModel.name)
                            .setMessage(switchState)
                            // 确定按钮文本
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(object : MessageDialog.OnListener {
                                // The new state comes from resourceModel.value as it is at confirm
                                // time, not when the dialog opened.
                                override fun onConfirm(dialog: BaseDialog?) {
                                    setRegData(
                                        mutableListOf(
                                            WriteRegs(
                                                resourceModel.addr,
                                                resourceModel.type,
                                                (resourceModel.value != "true").toString()
                                            )
                                        )
                                    )
                                }
                            })
                            .show()
                    }
                }
                "Int16", "Int32" -> {
                    // Both signed integer types share one dialog. The text entered is sent as it
                    // is and is not applied locally, since setRegData updates rows only for Bool.
                    InputIntDialog.Builder(this)
                        .setTitle(resourceModel.name)
                        .setContent(resourceModel.value)
                        // 提示文本
                        .setHint("")
                        // 确定文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : InputIntDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?, content: String) {
                                setRegData(
                                    mutableListOf(
                                        WriteRegs(resourceModel.addr, resourceModel.type, content)
                                    )
                                )
                            }
                        })
                        .show()
                }
                "Float32", "Float64" -> {
                    // Float types: the current value fills the field, and the entered text is sent
                    // unchanged.
                    InputFloatDialog.Builder(this)
                        .setTitle(resourceModel.name)
                        .setContent(resourceModel.value)
                        // 提示文本
                        .setHint("")
                        // 确定文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : InputFloatDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?, content: String) {
                                setRegData(
                                    mutableListOf(
                                        WriteRegs(resourceModel.addr, resourceModel.type, content)
                                    )
                                )
                            }
                        })
                        .show()
                }
                "UInt16", "UInt32", "UInt64" -> {
                    // Unsigned types up to 64 bits are handled like the signed ones.
                    InputUIntDialog.Builder(this)
                        .setTitle(resourceModel.name)
                        .setContent(resourceModel.value)
                        // 提示文本
                        .setHint("")
                        // 确定文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : InputUIntDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?, content: String) {
                                setRegData(
                                    mutableListOf(
                                        WriteRegs(resourceModel.addr, resourceModel.type, content)
                                    )
                                )
                            }
                        })
                        .show()
                }
                "Enum" -> {
                    // The Enum menu lists the items' v labels in order, and the value written is
                    // the tapped item's k, so keys that start at 1 are written as they are.
                    val map: List<String> = resourceModel.items.map {
                        it.v
                    }

                    MenuDialog.Builder(this)
                        .setGravity(Gravity.CENTER)
                        .setList(map)
                        .setListener(object : MenuDialog.OnListener<String> {
                            // position indexes items directly because map kept their order, and
                            // the label in data is not written. Example: with items (k "1", v
                            // "Low") and (k "2", v "High"), tapping High gives position 1 and
                            // writes "2".
                            override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                                setRegData(
                                    mutableListOf(
                                        WriteRegs(
                                            resourceModel.addr,
                                            resourceModel.type,
                                            resourceModel.items[position].k
                                        )
                                    )
                                )
                            }
                        })
                        .show()
                }
                else -> {}
            }
        }
    }
}
