/*
 * Edits one register (resource) of a device. start passes the resource and the device as extras;
 * initView reads them and fills the rows, and initData fetches the register's settings and warn
 * options. Name, unit and icon changes and warn mode or limit changes each send a PATCH built from
 * devId and the register address, and a callback class receives the reply; a picked icon is
 * uploaded first and its url then patched. mResouce holds the register shown here, other classes
 * reach the activity through its public members, and showRegDialog picks an input dialog by
 * register type.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetCommonResources
import com.example.alexl.dvceicd.http.api.GetResouceSet
import com.example.alexl.dvceicd.http.api.GetWarn
import com.example.alexl.dvceicd.http.api.PatchRegIconInfo
import com.example.alexl.dvceicd.http.api.PatchRegNameInfo
import com.example.alexl.dvceicd.http.api.PatchRegUnitInfo
import com.example.alexl.dvceicd.http.api.PatchWarn
import com.example.alexl.dvceicd.http.api.PostWriteReg
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.dialog.InputDialog
import com.example.alexl.dvceicd.ui.dialog.InputFloatDialog
import com.example.alexl.dvceicd.ui.dialog.InputIntDialog
import com.example.alexl.dvceicd.ui.dialog.InputUIntDialog
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.widget.layout.SettingBar
import com.tencent.mmkv.MMKV

/**
 * 资源（寄存器）设置：名称、单位、图标、报警方式与上下限、加入常用、写值
 */
class ResourceSetActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_RESOURCE = "resource"
        private const val INTENT_KEY_DEVICE = "device"

        fun start(context: Context, resource: ResourceModel, device: DeviceModel) {
            val intent = Intent(context, ResourceSetActivity::class.java)
            intent.putExtra(INTENT_KEY_RESOURCE, resource)
            intent.putExtra(INTENT_KEY_DEVICE, device)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Null when no device extra was passed, in which case devId sends 0.
     */
    var selectDevice: DeviceModel? = null
    /**
     * Set in initView, and reading it earlier throws, so initData and every click depend on
     * initView having run first; PatchWarnLocalCallback updates its warn in place.
     */
    lateinit var mResouce: ResourceModel
    /**
     * Nothing in this class assigns it; while it is null the warn menu does nothing and initWarn
     * shows the raw mode number.
     */
    var regWarn: GetWarn.Model? = null
    val warnType: SettingBar? by lazy { findViewById(R.id.sb_resource_set_warn) }
    val warnUp: SettingBar? by lazy { findViewById(R.id.sb_resource_set_warn_up) }
    val warnDown: SettingBar? by lazy { findViewById(R.id.sb_resource_set_warn_down) }
    private val sbName: SettingBar? by lazy { findViewById(R.id.sb_resource_set_name) }
    private val sbUnit: SettingBar? by lazy { findViewById(R.id.sb_resource_set_unit) }
    private val ivImage: ImageView? by lazy { findViewById(R.id.iv_resource_set_image) }
    private val rvList: RecyclerView? by lazy { findViewById(R.id.rv_resource_set_list) }
    /**
     * Registered as a field because an activity result launcher must be registered before the
     * activity starts; GetContent yields a null uri when nothing is picked, and then no upload
     * happens.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { uploadImage(it) { url -> patchIco(url) } }
    }
    /**
     * Falls back to 0 when there is no selected device; every request in this class uses this id.
     */
    private val devId get() = selectDevice?.id ?: 0

    override fun getLayoutId(): Int = R.layout.activity_resource_set

    fun getRegName(): SettingBar? = sbName

    fun getRegUnit(): SettingBar? = sbUnit

    fun getRegImage(): ImageView? = ivImage

    fun getRegList(): RecyclerView? = rvList

    override fun initView() {
        // The device extra may be absent, hence the nullable cast, while the resource extra is
        // cast as non-null.
        selectDevice = getSerializable(INTENT_KEY_DEVICE) as DeviceModel?
        mResouce = getSerializable(INTENT_KEY_RESOURCE) as ResourceModel
        sbName?.setRightText(mResouce.name)
        sbUnit?.setRightText(mResouce.unit)
        // The address is only displayed; this row is not among the views given click handling
        // below.
        findViewById<SettingBar>(R.id.sb_resource_set_addr).setRightText(mResouce.addr.toString())
        ivImage?.let { ResourceModel.loadRegImage(it, mResouce.ico, mResouce.type, mResouce.rw, false) }
        // Draws the warn rows from mResouce.warn before any warn options load, so the mode may
        // show as its raw number at first.
        initWarn()
        // Each row is a ResourceModel, and taps on an item's switch_item go to ItemClickListener
        // with this activity.
        rvList?.linear()?.setup {
            addType<ResourceModel>(ResourceSetItemLayout)
            onClick(R.id.switch_item, block = ItemClickListener(this@ResourceSetActivity))
        }
        setOnClickListener(R.id.sb_resource_set_name, R.id.sb_resource_set_unit, R.id.sb_resource_set_image,
            R.id.iv_resource_set_image, R.id.sb_resource_set_warn, R.id.sb_resource_set_warn_up,
            R.id.sb_resource_set_warn_down, R.id.sb_resource_set_add_common)
    }

    /**
     * Two independent GETs, whose replies go to RegSetDataCallback and WarnCallback.
     */
    override fun initData() {
        getRegSetData(mResouce.addr)
        getWarn()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // input ignores blank text, so an empty name or unit never reaches the server; the
            // callback also receives the new text.
            R.id.sb_resource_set_name -> input(R.string.bar_sb_resource_set_name, mResouce.name) {
                EasyHttp.patch(this).api(PatchRegNameInfo().setDeviceId(devId).setAddr(mResouce.addr).setName(it))
                    .request(RegNameInfoCallback(this, it))
            }
            R.id.sb_resource_set_unit -> input(R.string.bar_sb_resource_set_unit, mResouce.unit) {
                EasyHttp.patch(this).api(PatchRegUnitInfo().setDeviceId(devId).setAddr(mResouce.addr).setUnit(it))
                    .request(RegUnitInfoCallback(this, it))
            }
            // Both the row and the image itself open the system picker, limited to image types.
            R.id.sb_resource_set_image, R.id.iv_resource_set_image -> pickImage.launch("image/*")
            R.id.sb_resource_set_warn -> {
                // Returns without a menu until regWarn and its items are available.
                val items = regWarn?.items ?: return
                MenuDialog.Builder(this)
                    .setGravity(Gravity.CENTER)
                    .setList(items.map { it.v })
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            dialog?.dismiss()
                            // The chosen position maps back to items[position].k, parsed as the
                            // mode number; up and down are passed as null so only the mode
                            // changes.
                            patchWarn(items[position].k.toInt(), null, null)
                        }
                    }).show()
            }
            // Prefilled from regWarn's limit, while the row text comes from mResouce.warn; text
            // that is not a number is dropped inside limit.
            R.id.sb_resource_set_warn_up -> limit(R.string.bar_sb_resource_set_warn_up, regWarn?.up) {
                patchWarn(null, it, null)
            }
            R.id.sb_resource_set_warn_down -> limit(R.string.bar_sb_resource_set_warn_down, regWarn?.down) {
                patchWarn(null, null, it)
            }
            // Asks GetCommonResources about this device and address, and CommonResourcesCallback
            // handles the reply.
            R.id.sb_resource_set_add_common -> EasyHttp.get(this)
                .api(GetCommonResources().setDeviceId(devId).setDeviceRegAddr(mResouce.addr))
                .request(CommonResourcesCallback(this))
        }
    }

    /** Shows the warn rows from the register's own warn settings. */
    fun initWarn() {
        // The mode indexes regWarn.items: with mode 1 and two items, the second item's label is
        // shown; with no items loaded or the mode out of range, the number itself is shown.
        val warn = mResouce.warn
        warnType?.setRightText(regWarn?.items?.getOrNull(warn.mode)?.v ?: warn.mode.toString())
        warnUp?.setRightText(warn.up.toString())
        warnDown?.setRightText(warn.down.toString())
    }

    fun getWarn() {
        EasyHttp.get(this)
            .api(GetWarn().setDeviceId(devId).setAddr(mResouce.addr))
            .request(WarnCallback(this))
    }

    /**
     * Takes any address, though initData passes this register's own.
     */
    fun getRegSetData(addr: Int) {
        EasyHttp.get(this)
            .api(GetResouceSet().setDeviceId(devId).setAddr(addr))
            .request(RegSetDataCallback(this))
    }

    fun setRegData(writes: MutableList<WriteRegs>) {
        // The device id goes as a string here, unlike the Int the other requests use.
        EasyHttp.post(this)
            .api(PostWriteReg().setDeviceId(devId.toString()).setResource(writes))
            .request(RegSetWriteCallback(this))
    }

    /**
     * Read-only registers open no dialog, and neither does a type outside the ones listed below.
     */
    fun showRegDialog(resourceModel: ResourceModel) {
        if (!resourceModel.rw) return
        when (resourceModel.type) {
            "Bool" -> {
                val listener = ShowRegDialogMessageListener(resourceModel, this)
                // While the stored userWindow value is 0, which is also its default, confirmation
                // is skipped and the listener's onConfirm runs at once with no dialog.
                if (MMKV.defaultMMKV().decodeInt("userWindow", 0) == 0) {
                    listener.onConfirm(null)
                    return
                }
                // The prompt offers the opposite of the current state: a value of "true" shows the
                // close text and anything else the open text, each formatted with the register's
                // name.
                val text = if (resourceModel.value == "true") R.string.resource_dialog_close else R.string.resource_dialog_open
                MessageDialog.Builder(this)
                    .setTitle(resourceModel.name)
                    .setMessage(String.format(getString(text), resourceModel.name))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(listener)
                    .show()
            }
            "Int16", "Int32" -> InputIntDialog.Builder(this).setTitle(resourceModel.name).setContent(resourceModel.value)
                .setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel))
                .setListener(ShowRegDialogInputIntListener(resourceModel, this)).show()
            "UInt16", "UInt32", "UInt64" -> InputUIntDialog.Builder(this).setTitle(resourceModel.name).setContent(resourceModel.value)
                .setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel))
                .setListener(ShowRegDialogInputUIntListener(resourceModel, this)).show()
            "Float32", "Float64" -> InputFloatDialog.Builder(this).setTitle(resourceModel.name).setContent(resourceModel.value)
                .setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel))
                .setListener(ShowRegDialogInputFloatListener(resourceModel, this)).show()
            "Enum" -> MenuDialog.Builder(this)
                .setGravity(Gravity.CENTER)
                .setList(resourceModel.items.map { it.v })
                .setListener(ShowRegDialogInputMenuListener(resourceModel, this))
                .show()
        }
    }

    /**
     * Callers pass only the field being changed and null for the other two; PatchWarnCallback
     * receives the reply.
     */
    private fun patchWarn(mode: Int?, up: Double?, down: Double?) {
        EasyHttp.patch(this)
            .api(PatchWarn().setDeviceId(devId).setAddr(mResouce.addr).setMode(mode).setUp(up).setDown(down))
            .request(PatchWarnCallback(this))
    }

    /**
     * Called with the url that uploadImage hands back, and RegIcoInfoCallback also receives that
     * url.
     */
    private fun patchIco(url: String) {
        EasyHttp.patch(this)
            .api(PatchRegIconInfo().setDeviceId(devId).setAddr(mResouce.addr).setIco(url))
            .request(RegIcoInfoCallback(this, url))
    }

    /**
     * A shared text dialog for name and unit; onText runs only on confirm with non-blank text, so
     * an all-space entry is ignored.
     */
    private fun input(title: Int, content: String, onText: (String) -> Unit) {
        InputDialog.Builder(this)
            .setTitle(getString(title))
            .setContent(content)
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : InputDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?, content: String) {
                    if (content.isNotBlank()) onText(content)
                }
            }).show()
    }

    /**
     * Prefilled with the current limit, or left empty when it is unknown; onValue runs only when
     * the text parses as a Double, so "12.5" gives 12.5 and "abc" gives nothing.
     */
    private fun limit(title: Int, value: Double?, onValue: (Double) -> Unit) {
        InputFloatDialog.Builder(this)
            .setTitle(getString(title))
            .setContent(value?.toString() ?: "")
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : InputFloatDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?, content: String) {
                    content.toDoubleOrNull()?.let(onValue)
                }
            }).show()
    }
}
