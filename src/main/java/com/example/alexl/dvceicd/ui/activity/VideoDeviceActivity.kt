/*
 * Plays a device's video stream and lists that device's registers below it, and lets the user
 * write the writable ones. `start` puts a `GetVideo.Model` into the intent. `initView` reads it
 * back, sets up the player and, when the device id is nonzero, loads the register rows over HTTP
 * into the RecyclerView. Tapping a row goes through `showRegDialog` to a dialog chosen by type,
 * and the dialog's result goes to `setRegData`: that method changes Bool rows locally, posts the
 * write, and reverses them if the request fails. Register updates sent over MQTT arrive through
 * LiveEventBus and patch matching rows by address, with `selectDevice` as the shared device filter
 * for writes and updates.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.MqttReg
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.api.GetVideo
import com.example.alexl.dvceicd.http.api.PostWriteReg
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
import com.hjq.base.BaseDialog
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.mmkv.MMKV

class VideoDeviceActivity : AppActivity() {

    companion object {
        /**
         * Extra key under which `start` stores the video model and `initView` reads it back.
         */
        private const val INTENT_VIDEO: String = "video"

        @Log
        fun start(context: Context, getVideo: GetVideo.Model?) {
            val intent = Intent(context, VideoDeviceActivity::class.java)
            intent.putExtra(INTENT_VIDEO, getVideo)
            // Android needs NEW_TASK when an activity is started from a context that is not an
            // Activity, such as an application or service context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Each view is looked up once on first use and is nullable, so every use goes through `?.` and
     * becomes a no-op if the id is missing from the layout.
     */
    private val tbTitle: TitleBar? by lazy { findViewById(R.id.tb_video_title) }
    private val videoView: StandardGSYVideoPlayer? by lazy { findViewById(R.id.PLVV_video_player) }
    private val rvResource: RecyclerView? by lazy { findViewById(R.id.rv_video_reg) }

    /**
     * Created in `initView` only when a video model was passed; `onDestroy` releases its listener
     * when it exists.
     */
    var orientationUtils: OrientationUtils? = null
    /**
     * Device id taken from the video model; it stays null without a model. It is the device id
     * sent with writes and the filter for incoming MQTT updates.
     */
    private var selectDevice: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_video_device
    }

    override fun initView() {
        if (getSerializable(INTENT_VIDEO) != null) {
            // Reads the extra a second time and casts it; the first read only guards against an
            // absent extra.
            val videoInfo = getSerializable(INTENT_VIDEO) as GetVideo.Model?
            tbTitle?.title = videoInfo?.title
            selectDevice = videoInfo?.deviceId
            videoView?.setUp(videoInfo?.url, true, videoInfo?.title)
            // Hides the player's own title and back button and turns off its touch gestures,
            // leaving the TitleBar as the only header.
            videoView?.titleTextView?.visibility = View.GONE
            videoView?.backButton?.visibility = View.GONE
            videoView?.setIsTouchWiget(false)
            // Automatic rotation is disabled, so orientation changes only when the fullscreen
            // button is pressed.
            orientationUtils = OrientationUtils(this, videoView)
            orientationUtils!!.isEnable = false
            // Replaces the default fullscreen handling: the orientation is first resolved by
            // click, then the player opens its window fullscreen.
            videoView?.fullscreenButton?.setOnClickListener {
                orientationUtils!!.resolveByClick()
                videoView?.startWindowFullscreen(this, true, true)
            }
            videoView?.startPlayLogic()
            // A device id of 0 means no registers are fetched, although `selectDevice` has already
            // been set to 0 above.
            if (videoInfo != null && videoInfo.deviceId != 0){
                getResource(videoInfo.deviceId)
            }
        }

        // Vertical list with dividers; the row layout depends on the model's type string: "Bool"
        // gives a switch row, "Enum" an enum row, and every other type a value row.
        rvResource?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<ResourceModel> {
                when (type) {
                    "Bool" -> R.layout.item_device_project_item_register_switch
                    "Enum" -> R.layout.item_device_project_item_register_enum
                    else -> R.layout.item_device_project_item_register_value
                }
            }
            // A click on any of these views in a row opens the dialog for that row's model;
            // read-only rows are filtered out inside `showRegDialog`.
            onClick(
                R.id.switch_item, R.id.value_item, R.id.enum_item,
                R.id.tv_item_device_project_enum_value,
                R.id.sb_item_device_project_switch_value, R.id.tv_item_device_project_reg_value
            ) { showRegDialog(getModel()) }
        }
    }

    override fun initData() {
        // `this` is passed as the lifecycle owner, so updates are observed only within this
        // activity's lifecycle.
        LiveEventBus.get(MqttReg::class.java).observe(this, mqttResource())
    }

    /**
     * Requests the register list for `deviceID`, which is sent as a decimal string.
     */
    private fun getResource(deviceID: Int) {
        EasyHttp.get(this)
            .api(GetResource().also { it.setDeviceId(deviceID.toString()) })
            .request(object : HttpCallback<HttpData<MutableList<ResourceModel>>>(this) {

            override fun onSucceed(data: HttpData<MutableList<ResourceModel>>?) {
                hideDialog()
                // Replaces the list with only the rows whose `show` flag is set. For example, if 5
                // rows come back and 2 have `show` false, 3 rows are displayed.
                rvResource?.models = data?.data!!.filter { it.show }.toMutableList()
                data?.data?.size?.let { rvResource?.bindingAdapter?.notifyItemInserted(it) }
            }

            override fun onFail(e: java.lang.Exception?) {
                // A ResultException carries its error code as the message. The message is parsed
                // as an integer and looked up in `ErrorCode.map` for a string resource, and an
                // unmapped code falls back to `resource_dialog_error`. For example, message "1003"
                // shows `map[1003]` if present.
                if (e is ResultException && !e.message.isNullOrBlank()) {
                    TipsDialog.Builder(this@VideoDeviceActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                        .show()
                } else {
                    // Any other failure shows the exception's `toString()` text.
                    TipsDialog.Builder(this@VideoDeviceActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            }

        })
    }

    private fun showRegDialog(resourceModel: ResourceModel) {
        // Rows with `rw` false are ignored, and a type that matches none of the branches below
        // opens nothing.
        if (!resourceModel.rw) return
        // 0: switches are written at once, otherwise a confirmation dialog is shown first
        val sEnableOperate = MMKV.defaultMMKV().decodeInt("userWindow", 0)
        when (resourceModel.type) {
            "UInt16", "UInt32", "UInt64" -> {
                // Unsigned integer input prefilled with the current value; the confirmed text is
                // sent unchanged as a write to a single register.
                InputUIntDialog.Builder(this)
                    .setTitle(resourceModel.name)
                    .setContent(resourceModel.value)
                    .setHint("")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : InputUIntDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?, content: String) {
                            val list = mutableListOf(
                                WriteRegs(resourceModel.addr, resourceModel.type, content)
                            )
                            setRegData(list)

                        }

                        override fun onCancel(dialog: BaseDialog?) {}

                    }).show()
            }
            "Bool" -> {
                if (sEnableOperate == 0) {
                    // Inverts the current state. Exactly "true" becomes "false", and any other
                    // text (for example "false" or "1") becomes "true".
                    val value = (resourceModel.value != "true").toString()
                    val list = mutableListOf(
                        WriteRegs(resourceModel.addr, resourceModel.type, value)
                    )
                    setRegData(list)
                } else {
                    // The message wording depends on the current state: the close text when the
                    // switch is on, the open text otherwise. The row name is formatted into the
                    // text.
                    val message = if ("true" == resourceModel.value) {
                        String.format(resources.getString(R.string.resource_dialog_close), resourceModel.name)
                    } else {
                        String.format(resources.getString(R.string.resource_dialog_open), resourceModel.name)
                    }
                    MessageDialog.Builder(this)
                        .setTitle(resourceModel.name)
                        .setMessage(message)
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                dialog?.dismiss()
                                // Same inversion as the direct path, computed only after the user
                                // confirms.
                                val value = (resourceModel.value != "true").toString()
                                val list = mutableListOf(
                                    WriteRegs(resourceModel.addr, resourceModel.type, value)
                                )
                                setRegData(list)

                            }

                            override fun onCancel(dialog: BaseDialog?) {
                                dialog?.dismiss()
                            }
                        }).show()
                }
            }
            "Enum" -> {
                // The menu shows the `v` labels. The selected position indexes back into `items`
                // to send the matching `k`, so the menu order must match the order of `items`.
                val itemList = resourceModel.items.map { it.v }
                MenuDialog.Builder(this)
                    .setGravity(Gravity.CENTER)
                    .setList(itemList)
                    .setListener(object : MenuDialog.OnListener<String> {
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            dialog?.dismiss()
                            val k = resourceModel.items[position].k
                            val list = mutableListOf(
                                WriteRegs(resourceModel.addr, resourceModel.type, k)
                            )
                            setRegData(list)
                        }

                    })
                    .show()
            }

            "Int16", "Int32" -> {
                // Signed integer input; the confirmed text is written as given.
                InputIntDialog.Builder(this)
                    .setTitle(resourceModel.name)
                    .setContent(resourceModel.value)
                    .setHint("")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : InputIntDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?, content: String) {
                            val list = mutableListOf(
                                WriteRegs(resourceModel.addr, resourceModel.type, content)
                            )
                            setRegData(list)
                        }

                        override fun onCancel(dialog: BaseDialog?) {}
                    })
                    .show()
            }
            "Float32", "Float64" -> {
                // Floating point input; the confirmed text is written as given.
                InputFloatDialog.Builder(this)
                    .setTitle(resourceModel.name)
                    .setContent(resourceModel.value)
                    .setHint("")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : InputFloatDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?, content: String) {
                            val list = mutableListOf(
                                WriteRegs(resourceModel.addr, resourceModel.type, content)
                            )
                            setRegData(list)
                        }

                        override fun onCancel(dialog: BaseDialog?) {}
                    })
                    .show()
            }
        }
    }

    /**
     * Only the first entry's type decides whether the local update runs; every caller in this
     * activity passes a one-entry list. Bool rows are set to the new value before the request, so
     * the switch shows the new state at once. The list is refreshed for any non-empty write,
     * whatever its type.
     */
    private fun setRegData(resourceModel: MutableList<WriteRegs>) {
        if (resourceModel.size > 0){
            // 是开关操作
            if (resourceModel[0].type == "Bool") {
                // Java streams and Optional need API 24. Older devices take the plain loop, and
                // both paths update only the first row with a matching `addr`.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resourceModel.stream().forEach { writeRegs ->
                        rvResource?.models?.stream()?.filter { it as ResourceModel
                            it.addr == writeRegs.addr
                        }?.findFirst()?.ifPresent {
                            it as ResourceModel
                            it.value = writeRegs.value
                        }
                    }
                }else {
                    resourceModel.forEach { writeRegs ->
                        for (model in rvResource?.models ?: emptyList()) {
                            if(model is ResourceModel){
                                if (model.addr == writeRegs.addr) {
                                    model.value = writeRegs.value
                                    break
                                }
                            }
                        }
                    }
                }
            }
            rvResource?.bindingAdapter?.notifyDataSetChanged()
        }

        // The write goes to `selectDevice` and carries the whole list of register writes.
        EasyHttp.post(this)
            .api(PostWriteReg().also { it.setDeviceId(selectDevice.toString());it.setResource(resourceModel) })
            .request(object : HttpCallback<HttpData<Any>>(this@VideoDeviceActivity) {
                // Rows that are not Bool were never changed locally, so their displayed value
                // stays as it was unless an MQTT update replaces it.
                override fun onSucceed(data: HttpData<Any>?) {
                    TipsDialog.Builder(this@VideoDeviceActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                }

                override fun onFail(e: Exception?) {
                    // Reverses the local Bool change. A write of "true" sets the row back to
                    // "false" and the reverse; a value that is neither "true" nor "false" leaves
                    // the row as it is.
                    if (resourceModel.size > 0){
                        // 是开关操作
                        if (resourceModel[0].type == "Bool") {
                            // Same lookup by address as the local update, split by API level for
                            // the same reason.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                resourceModel.stream().forEach { writeRegs ->
                                    rvResource?.models?.stream()?.filter { it as ResourceModel
                                        it.addr == writeRegs.addr
                                    }?.findFirst()?.ifPresent {
                                        it as ResourceModel
                                        if (writeRegs.value == "true"){
                                            it.value = "false"
                                        }else if (writeRegs.value == "false"){
                                            it.value = "true"
                                        }
                                    }
                                }
                            }else {
                                resourceModel.forEach { writeRegs ->
                                    for (model in rvResource?.models ?: emptyList()) {
                                        if(model is ResourceModel){
                                            if (model.addr == writeRegs.addr) {
                                                if (writeRegs.value == "true"){
                                                    model.value = "false"
                                                }else if (writeRegs.value == "false"){
                                                    model.value = "true"
                                                }
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Error reporting uses the same code lookup as the register load.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@VideoDeviceActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    } else {
                        TipsDialog.Builder(this@VideoDeviceActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }

            })

    }

    private fun mqttResource(): Observer<MqttReg> {
        return Observer { mqttReg ->
            if (selectDevice == null || selectDevice != mqttReg.deviceId) return@Observer
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // For each register item, the first row with the same address takes the new value
                // and name; items that match no row are ignored.
                mqttReg.regItems.stream().forEach { reRegItem ->
                    rvResource?.models?.stream()?.filter { it as ResourceModel
                        it.addr == reRegItem.regAddr
                    }?.findFirst()?.ifPresent {
                        it as ResourceModel
                        it.value = reRegItem.regData
                        it.name = reRegItem.regName
                    }
                }
            }else {
                mqttReg.regItems.forEach { reRegItem ->
                    for (model in rvResource?.models ?: emptyList()) {
                        if(model is ResourceModel){
                            if (model.addr == reRegItem.regAddr) {
                                model.value = reRegItem.regData
                                model.name = reRegItem.regName
                                break
                            }
                        }
                    }
                }
            }
            // The whole list is redrawn even if no row matched.
            rvResource?.bindingAdapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback follows the activity: it resumes in `onResume` and pauses in `onPause`.
        videoView?.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        videoView?.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the videos held by the shared GSYVideoManager, then the orientation listener if
        // one was created.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

}
