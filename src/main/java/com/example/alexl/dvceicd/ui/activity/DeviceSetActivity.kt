/*
 * Shows one device's settings and edits its name and icon on the server. start packs the device
 * and its group name into the intent, and initData reads them back and fills the setting bars.
 * Each bar's click opens an edit dialog, an image picker or another screen keyed by the device id.
 * Name and icon changes go out as PATCH requests and touch the local device and views only after
 * the server accepts them; errors show through failTips.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.PatchDeviceIco
import com.example.alexl.dvceicd.http.api.PatchDeviceName
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.InputDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.SettingBar

/**
 * 设备设置：名称、图标、分组及各设置页入口
 */
class DeviceSetActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_DEVICE = "device"
        private const val INTENT_KEY_GROUP_NAME = "groupName"

        /**
         * The DeviceModel travels as a Serializable extra, and a non-activity context also gets
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun start(context: Context, device: DeviceModel, groupName: String) {
            val intent = Intent(context, DeviceSetActivity::class.java)
            intent.putExtra(INTENT_KEY_DEVICE, device)
            intent.putExtra(INTENT_KEY_GROUP_NAME, groupName)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val ivImage: ImageView? by lazy { findViewById(R.id.iv_device_image) }
    private val sbName: SettingBar? by lazy { findViewById(R.id.sb_device_name) }
    private val sbGroup: SettingBar? by lazy { findViewById(R.id.sb_device_group) }
    /**
     * The launcher is registered as a field because activity result launchers must be registered
     * before the activity starts. The picked uri goes to uploadImage, whose url result is sent on
     * as the new icon. A cancelled pick gives null and does nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { uploadImage(it) { url -> patchIco(url) } }
    }

    /**
     * initData sets this from the intent, and every click handler and request reads it, so it must
     * be set before any of them run.
     */
    lateinit var device: DeviceModel
    private var groupName = ""

    override fun getLayoutId(): Int = R.layout.activity_device_set

    override fun initView() {
        findViewById<TitleBar>(R.id.tb_device_set).setRightTitle(getString(R.string.title_activity_resource_sort))
        setOnClickListener(R.id.sb_device_name, R.id.sb_device_image, R.id.iv_device_image, R.id.sb_device_group,
            R.id.sb_device_hide, R.id.sb_device_time, R.id.sb_device_set_share, R.id.sb_device_set_permission,
            R.id.sb_device_linkage)
    }

    override fun initData() {
        device = getSerializable(INTENT_KEY_DEVICE) as DeviceModel
        groupName = getString(INTENT_KEY_GROUP_NAME) ?: ""
        sbName?.setRightText(device.name)
        sbGroup?.setRightText(groupName)
        findViewById<SettingBar>(R.id.sb_device_id).setRightText(device.id.toString())
        // The icon is drawn from the device's online state as well as its url.
        ivImage?.let { DeviceModel.loadImage(it, device.ico, device.online) }
    }

    override fun onRightClick(view: View) {
        ResourceSortActivity.start(this, device.id)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sb_device_name -> InputDialog.Builder(this)
                .setTitle(getString(R.string.bar_sb_device_name))
                .setContent(device.name)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : InputDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        // A blank name is dropped without a request or a message.
                        if (content.isNotBlank()) patchName(content)
                    }
                }).show()
            R.id.sb_device_image, R.id.iv_device_image -> pickImage.launch("image/*")
            R.id.sb_device_group -> DeviceSetGroupActivity.start(this, device, groupName)
            R.id.sb_device_hide -> ResourceHideActivity.start(this, device.id)
            R.id.sb_device_time -> startWithDeviceId(TimeTaskListActivity::class.java)
            R.id.sb_device_set_share -> startWithDeviceId(ShareDeviceActivity::class.java)
            R.id.sb_device_set_permission -> startWithDeviceId(PermissionActivity::class.java)
            R.id.sb_device_linkage -> LinkageActivity.start(this, device.id.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 111 updates the group. The new name comes in the "deviceName" extra,
        // and the shown name stays when that extra is missing.
        if (resultCode == 111) {
            groupName = data?.getStringExtra("deviceName") ?: groupName
            sbGroup?.setRightText(groupName)
        }
    }

    private fun startWithDeviceId(clazz: Class<out Activity>) {
        // The target screens get the device under the "deviceId" key only, not the whole model.
        startActivity(Intent(this, clazz).putExtra("deviceId", device.id))
    }

    private fun patchName(name: String) {
        EasyHttp.patch(this)
            .api(PatchDeviceName().setDeviceId(device.id.toString()).setName(name))
            .request(object : HttpCallback<HttpData<Any>>(this) {
                override fun onSucceed(result: HttpData<Any>?) {
                    // The local name changes only after the server accepts it, so a failed request
                    // leaves the old name on screen.
                    device.name = name
                    sbName?.setRightText(name)
                    tips(R.drawable.tips_finish_ic, getString(R.string.resource_dialog_ok))
                }

                override fun onFail(e: Exception?) = failTips(e)
            })
    }

    private fun patchIco(url: String) {
        // The current name is sent along with the icon url.
        EasyHttp.patch(this)
            .api(PatchDeviceIco().setDeviceId(device.id.toString()).setIcon(url).setName(device.name))
            .request(object : HttpCallback<HttpData<Any>>(this) {
                override fun onSucceed(result: HttpData<Any>?) {
                    // Stores the url so that later requests and the reloaded image use the new
                    // icon.
                    device.ico = url
                    ivImage?.let { DeviceModel.loadImage(it, url, device.online) }
                    tips(R.drawable.tips_finish_ic, getString(R.string.resource_dialog_ok))
                }

                override fun onFail(e: Exception?) = failTips(e)
            })
    }
}

private fun AppActivity.tips(icon: Int, message: CharSequence) {
    TipsDialog.Builder(this).setIcon(icon).setMessage(message).show()
}

/** The error tip of the app's screens: a coded ResultException shows its mapped text. */
private fun AppActivity.failTips(e: Exception?) {
    val code = (e as? ResultException)?.message?.toIntOrNull()
    // Unlike BindDeviceCallback, anything that is not a mapped code shows the generic
    // resource_dialog_error text instead of the exception. This covers unmapped codes and errors
    // that are not a ResultException.
    val text = code?.let { ErrorCode.map[it] }?.let { getString(it) } ?: getString(R.string.resource_dialog_error)
    tips(R.drawable.tips_error_ic, text)
}
