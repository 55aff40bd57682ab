/*
 * Edit screen for one existing video, received as a GetVideo.Model extra through start(). initView
 * copies the model's device, image, title and address into the bars and the preview, and keeps the
 * device id in deviceId. Bars are edited as in the add form; the confirm button sends PatchVideo
 * with the model's id, and the delete button asks in a MessageDialog before sending DeleteVideo.
 * Both successes run done(), which closes the screen after its tip; failures go to showError.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.DeleteVideo
import com.example.alexl.dvceicd.http.api.GetDevice
import com.example.alexl.dvceicd.http.api.GetVideo
import com.example.alexl.dvceicd.http.api.PatchVideo
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.InputDialog
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.SettingBar

/**
 * 摄像头设置: edits a video (PatchVideo) or deletes it (DeleteVideo)
 */
class VideoPatchActivity : AppActivity() {

    companion object {
        /**
         * Extra key shared by start(), which writes the model, and initView, which reads it back.
         */
        private const val INTENT_VIDEO: String = "video"

        @Log
        fun start(context: Context, model: GetVideo.Model) {
            val intent = Intent(context, VideoPatchActivity::class.java)
            intent.putExtra(INTENT_VIDEO, model)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val ivImg: ImageView? by lazy { findViewById(R.id.aciv_video_set_img) }
    private val sbDevice: SettingBar? by lazy { findViewById(R.id.sb_video_set_device) }
    private val sbImg: SettingBar? by lazy { findViewById(R.id.sb_video_set_img) }
    private val sbName: SettingBar? by lazy { findViewById(R.id.sb_video_set_name) }
    private val sbUrl: SettingBar? by lazy { findViewById(R.id.sb_video_set_url) }
    /**
     * Set in initView from the extra; reading it earlier throws, because it is lateinit.
     */
    private lateinit var video: GetVideo.Model
    // Device id 0 means no linked device
    private var deviceId: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_video_patch

    override fun initView() {
        setOnClickListener(R.id.sb_video_set_device, R.id.sb_video_set_img, R.id.sb_video_set_name,
            R.id.sb_video_set_url, R.id.acb_video_set_confirm, R.id.acb_video_set_delete)
        // Callers must go through start(): without the extra, the cast of null to a non-null type
        // throws.
        video = getSerializable(INTENT_VIDEO) as GetVideo.Model
        // Copied out so a menu choice can replace it while video keeps the loaded value.
        deviceId = video.deviceId
        sbDevice?.setRightText(video.deviceName)
        sbImg?.setRightText(video.img)
        sbName?.setRightText(video.title)
        sbUrl?.setRightText(video.url)
        // The !! assumes the preview view exists in activity_video_patch.
        GetVideo.Model.loadLayoutImg(ivImg!!, video.img)
    }

    /**
     * Everything shown comes from the extra, so nothing is requested on start.
     */
    override fun initData() {}

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sb_video_set_device -> getDevice()
            R.id.sb_video_set_img -> input(sbImg!!) { GetVideo.Model.loadLayoutImg(ivImg!!, it) }
            R.id.sb_video_set_name -> input(sbName!!) {}
            R.id.sb_video_set_url -> input(sbUrl!!) {}
            R.id.acb_video_set_confirm -> patchVideo()
            // Deletion needs a confirmation that names the video by its title.
            R.id.acb_video_set_delete -> MessageDialog.Builder(this)
                .setTitle(getString(R.string.btn_acb_video_set_delete))
                .setMessage(video.title)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) = deleteVideo()
                })
                .show()
        }
    }

    /** Fills the bar's right text from an InputDialog, then calls [after] with the text. */
    private fun input(bar: SettingBar, after: (String) -> Unit) {
        InputDialog.Builder(this)
            .setTitle(bar.leftText)
            .setContent(bar.rightText)
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : InputDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?, content: String) {
                    // Trimmed text goes both into the bar and to after; empty text is accepted
                    // here and refused later by patchVideo.
                    bar.setRightText(content.trim())
                    after(content.trim())
                }
            })
            .show()
    }

    private fun getDevice() {
        // Fetched on each tap; a reply without data yields an empty menu.
        EasyHttp.get(this)
            .api(GetDevice())
            .request(object : HttpCallback<HttpData<MutableList<DeviceModel>>>(this) {
                override fun onSucceed(result: HttpData<MutableList<DeviceModel>>?) {
                    val devices = result?.data ?: mutableListOf()
                    MenuDialog.Builder(this@VideoPatchActivity)
                        .setGravity(Gravity.CENTER)
                        .setList(devices.map { it.name })
                        .setListener(object : MenuDialog.OnListener<String> {
                            override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                                // Names are listed in list order, so position indexes devices
                                // directly.
                                deviceId = devices[position].id
                                sbDevice?.setRightText(data)
                            }
                        })
                        .show()
                }

                override fun onFail(e: Exception?) = showError(e)
            })
    }

    private fun patchVideo() {
        val title = sbName?.rightText?.toString().orEmpty()
        val url = sbUrl?.rightText?.toString().orEmpty()
        // Name and video URL are required; the tip names the empty field.
        if (title.isEmpty() || url.isEmpty()) {
            // The name is checked first, so when both are empty the toast shows the name bar's
            // label.
            toast((if (title.isEmpty()) sbName else sbUrl)?.leftText)
            return
        }
        // A deviceId of 0 is sent as null, so a video loaded without a device, with no menu choice
        // made, stays unlinked; an empty image address is also sent as null.
        EasyHttp.patch(this)
            .api(PatchVideo().setId(video.id).setDeviceId(deviceId.takeIf { it != 0 }).setTitle(title).setUrl(url)
                .setImg(sbImg?.rightText?.toString()?.ifEmpty { null }))
            .request(object : HttpCallback<HttpData<Any>>(this) {
                // Patch and delete share done(), so both end the same way.
                override fun onSucceed(result: HttpData<Any>?) = done()
                override fun onFail(e: Exception?) = showError(e)
            })
    }

    private fun deleteVideo() {
        EasyHttp.delete(this)
            .api(DeleteVideo().setId(video.id))
            .request(object : HttpCallback<HttpData<Any>>(this) {
                override fun onSucceed(result: HttpData<Any>?) = done()
                override fun onFail(e: Exception?) = showError(e)
            })
    }

    /** Shows the success tip and closes the screen; VideoActivity reloads its list on resume. */
    private fun done() {
        // The tip stays until it is dismissed, and finish runs only then.
        TipsDialog.Builder(this)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(getString(R.string.resource_dialog_ok))
            .addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) = finish()
            })
            .show()
    }

    private fun showError(e: Exception?) {
        // A ResultException message is read as a numeric code and mapped through ErrorCode.map,
        // falling back to the generic error string; other failures show e.toString().
        if (e is ResultException && !e.message.isNullOrBlank()) {
            TipsDialog.Builder(this)
                .setIcon(R.drawable.tips_error_ic)
                .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                .show()
        } else {
            TipsDialog.Builder(this)
                .setIcon(R.drawable.tips_error_ic)
                .setMessage(e.toString())
                .show()
        }
    }
}
