/*
 * Form for adding a video: bars for the linked device, cover image address, name and video
 * address, plus a preview image. Text bars are edited through input(), which writes the trimmed
 * text back into the bar; the device bar fetches devices with GetDevice and stores the chosen id
 * in deviceId. postVideo reads the bars, requires a name and an address, and sends PostVideo;
 * success shows a tip that finishes the activity when dismissed, and failures go to showError.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetDevice
import com.example.alexl.dvceicd.http.api.GetVideo
import com.example.alexl.dvceicd.http.api.PostVideo
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.InputDialog
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.SettingBar

/**
 * 添加摄像头: linked device, cover image URL, name and video URL, sent with PostVideo
 */
class VideoAddActivity : AppActivity() {
    /**
     * Lazy lookups; the !! uses below assume these views exist in activity_video_add.
     */
    private val ivImg: ImageView? by lazy { findViewById(R.id.aciv_video_add_img) }
    private val sbDevice: SettingBar? by lazy { findViewById(R.id.sb_video_add_device) }
    private val sbImg: SettingBar? by lazy { findViewById(R.id.sb_video_add_img) }
    private val sbName: SettingBar? by lazy { findViewById(R.id.sb_video_add_name) }
    private val sbUrl: SettingBar? by lazy { findViewById(R.id.sb_video_add_url) }
    // null: no linked device
    private var deviceId: Int? = null

    override fun getLayoutId(): Int = R.layout.activity_video_add

    override fun initView() {
        setOnClickListener(R.id.sb_video_add_device, R.id.sb_video_add_img, R.id.sb_video_add_name,
            R.id.sb_video_add_url, R.id.acb_video_add)
        // The preview starts from a null address, before any image is entered.
        GetVideo.Model.loadLayoutImg(ivImg!!, null)
    }

    /**
     * Nothing is loaded up front; the device list is fetched only when its bar is tapped.
     */
    override fun initData() {}

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sb_video_add_device -> getDevice()
            // Only the image bar refreshes the preview, using the newly entered address.
            R.id.sb_video_add_img -> input(sbImg!!) { GetVideo.Model.loadLayoutImg(ivImg!!, it) }
            R.id.sb_video_add_name -> input(sbName!!) {}
            R.id.sb_video_add_url -> input(sbUrl!!) {}
            R.id.acb_video_add -> postVideo()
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
                    // Text is trimmed before storing, so "  cam 1 " becomes "cam 1"; an empty
                    // result is stored too, and postVideo refuses it. Cancel uses the interface's
                    // no-op default.
                    bar.setRightText(content.trim())
                    after(content.trim())
                }
            })
            .show()
    }

    private fun getDevice() {
        // Requested on every tap, so the menu lists the devices as they are at that moment.
        EasyHttp.get(this)
            .api(GetDevice())
            .request(object : HttpCallback<HttpData<MutableList<DeviceModel>>>(this) {
                override fun onSucceed(result: HttpData<MutableList<DeviceModel>>?) {
                    // A reply without data gives an empty menu.
                    val devices = result?.data ?: mutableListOf()
                    MenuDialog.Builder(this@VideoAddActivity)
                        .setGravity(Gravity.CENTER)
                        .setList(devices.map { it.name })
                        .setListener(object : MenuDialog.OnListener<String> {
                            override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                                // The menu shows the names in list order, so position indexes
                                // devices directly.
                                deviceId = devices[position].id
                                sbDevice?.setRightText(data)
                            }
                        })
                        .show()
                }

                override fun onFail(e: Exception?) = showError(e)
            })
    }

    private fun postVideo() {
        val title = sbName?.rightText?.toString().orEmpty()
        val url = sbUrl?.rightText?.toString().orEmpty()
        // Name and video URL are required; the tip names the empty field.
        if (title.isEmpty() || url.isEmpty()) {
            // The name is checked first: when both are empty, the toast shows the name bar's
            // label.
            toast((if (title.isEmpty()) sbName else sbUrl)?.leftText)
            return
        }
        // deviceId stays null when no device was picked, and an empty image address is sent as
        // null rather than as an empty string.
        EasyHttp.post(this)
            .api(PostVideo().setDeviceId(deviceId).setTitle(title).setUrl(url)
                .setImg(sbImg?.rightText?.toString()?.ifEmpty { null }))
            .request(object : HttpCallback<HttpData<Any>>(this) {
                override fun onSucceed(result: HttpData<Any>?) {
                    TipsDialog.Builder(this@VideoAddActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .addOnDismissListener(object : BaseDialog.OnDismissListener {
                            // Finishing on dismissal lets the success tip be seen before the
                            // screen closes.
                            override fun onDismiss(dialog: BaseDialog?) = finish()
                        })
                        .show()
                }

                override fun onFail(e: Exception?) = showError(e)
            })
    }

    private fun showError(e: Exception?) {
        // A ResultException message is read as a numeric code for ErrorCode.map, falling back to
        // the generic error text when the code is unmapped; other failures show e.toString().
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
