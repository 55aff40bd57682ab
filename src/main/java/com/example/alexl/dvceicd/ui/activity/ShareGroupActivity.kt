/*
 * Displays a scannable QR code for sharing a device group. initData reads the group id and name
 * from the launching intent, then refreshShareCode asks the server for a share token through
 * EasyHttp. On success, setQRcode wraps that token in a Gson payload and draws it into the image
 * view. Failures show a TipsDialog instead. The refresh button repeats the same request, so the
 * code can be regenerated without reopening the screen.
 */
package com.example.alexl.dvceicd.ui.activity

import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetShareGroup
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.Content
import com.example.alexl.dvceicd.http.model.ShareDevice
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.google.gson.Gson
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.yzq.zxinglibrary.encode.CodeCreator
import android.view.View

class ShareGroupActivity : AppActivity() {

    /**
     * groupID is filled in initData from an Int extra turned into text, so a missing extra gives
     * "0". refreshShareCode reads it, so it must be set before any request runs.
     */
    lateinit var groupID: String
    lateinit var groupName: String

    lateinit var res: String

    /**
     * Views are looked up lazily on first use and typed nullable, so each access uses ?. and does
     * nothing if the layout lacks that id.
     */
    private val ivShareCode: ImageView? by lazy { findViewById(R.id.iv_device_share) }
    private val tvDeviceId: TextView? by lazy { findViewById(R.id.iv_device_deviceid) }
    private val acpRefresh: AppCompatButton? by lazy { findViewById(R.id.bt_device_refresh) }

    private val title: TitleBar? by lazy { findViewById(R.id.titleBar) }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // The refresh button reruns the token request, replacing the drawn code if the request
            // succeeds.
            R.id.bt_device_refresh -> {
                refreshShareCode()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_share_device

    override fun initView() {
        setOnClickListener(R.id.bt_device_refresh)
    }

    override fun initData() {

        title?.title = "分享分组"

        groupID = intent.getIntExtra("groupId", 0).toString()
        groupName = intent.getStringExtra("groupName").toString()

        if (groupID.isBlank()) {
            return
        }
        tvDeviceId?.text = "分组名称：$groupName"
        refreshShareCode()

    }

    private fun refreshShareCode() {
        // Sends a GET for the share token of groupID; the callback is bound to this activity and
        // delivers either onSucceed or onFail.
        EasyHttp.get(this)
            .api(GetShareGroup().also { it.setGroupId(groupID) })
            .request(object : HttpCallback<HttpData<GetShareGroup.RefreshToken>>(this) {
                override fun onSucceed(result: HttpData<GetShareGroup.RefreshToken>?) {
                    hideDialog()
                    // result or its data may be null; setQRcode handles the null case itself.
                    setQRcode(result?.data)
                }

                override fun onFail(e: Exception) {
                    when (e) {
                        is ResultException -> {
                            // The message holds a numeric error code mapped to a string resource
                            if (!e.message.isNullOrBlank()) {
                                // The error code is looked up in ErrorCode.map; a non-numeric
                                // message throws here instead of showing a tip, and an unmapped
                                // code shows the generic error text.
                                TipsDialog.Builder(this@ShareGroupActivity)
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                    .show()
                                return
                            }
                        }
                    }
                    // Reached for any non-ResultException failure or a blank message, showing only
                    // the generic error text.
                    TipsDialog.Builder(this@ShareGroupActivity)
                        .setMessage(getString(R.string.resource_dialog_error))
                        .setIcon(R.drawable.tips_error_ic)
                        .show()
                }
            })
    }


    fun setQRcode(refreshToken: GetShareGroup.RefreshToken?) {
        // With no token, only an error-icon tip appears and the image view keeps whatever it
        // showed before.
        if (refreshToken == null) {
            TipsDialog.Builder(this)
                .setIcon(R.drawable.tips_error_ic)
                .show()
            return
        }

        // The encoded text is Gson's JSON of the "sharedevice" tag plus the returned group id and
        // token.
        val content = ShareDevice("sharedevice", Content(refreshToken.groupId,refreshToken.token))
        val resdevice = Gson().toJson(content)
        val mBitmap = BitmapFactory.decodeResource(resources, R.drawable.img_1)
        // Encodes the JSON as a 400 by 400 pixel code, passing the img_1 bitmap to the encoder. A
        // null result leaves the old image unchanged.
        val bitmap = CodeCreator.createQRCode(resdevice, 400, 400, mBitmap)
        if (bitmap != null) {
            ivShareCode?.setImageBitmap(bitmap)
        }
    }


}
