/*
 * Shows a QR code that shares a device. initData reads the device id from the launching intent,
 * shows it, and starts a request for a share token. The refresh button repeats that request. A
 * successful response goes to setQRcode, which turns the device id and token into JSON and draws
 * it into the image view. Failures open an error TipsDialog.
 */
package com.example.alexl.dvceicd.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetShareDevice
import com.example.alexl.dvceicd.http.model.Content
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ShareDevice
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.google.gson.Gson
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.yzq.zxinglibrary.encode.CodeCreator

class ShareDeviceActivity : AppActivity() {

    /**
     * Each view is looked up on first access, after the layout from getLayoutId is in place, and
     * is then cached.
     */
    private val ivShareCode : ImageView? by lazy{

        findViewById(R.id.iv_device_share)
    }
    private val tvDeviceId : TextView? by lazy{

        findViewById(R.id.iv_device_deviceid)
    }
    private val acpRefresh : AppCompatButton? by lazy{
        findViewById(R.id.bt_device_refresh)
    }

    /**
     * Set in initData before refreshShareCode first runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceID : String
    override fun getLayoutId(): Int {
        return R.layout.activity_share_device
    }


    @SingleClick
    override fun onClick(view: View) {
        // initView registers only the refresh button, so it is the only id handled here.
        when(view.id){
            R.id.bt_device_refresh ->{
                refreshShareCode()
            }
        }
    }
    override fun initView() {
        setOnClickListener(R.id.bt_device_refresh)
    }

    override fun initData() {
        // The extra is read as an Int. A missing extra gives 0, so deviceID becomes "0".
        deviceID = intent.getIntExtra("deviceId",0).toString()
        if(deviceID.isBlank()) return
        tvDeviceId?.text = "设备ID："+deviceID
        refreshShareCode()
    }

    /**
     * 获取二维码
     */
    private fun refreshShareCode() {
        EasyHttp.get(this)
            .api(GetShareDevice().apply { setDeviceId(deviceID) })
            .request(object : HttpCallback<HttpData<GetShareDevice.RefreshToken>>(this){
                // A null result or null data goes on to setQRcode as null, which shows the error
                // dialog.
                override fun onSucceed(result: HttpData<GetShareDevice.RefreshToken>?) {
                    hideDialog()
                    setQRcode(result?.data)
                }
                override fun onFail(e: Exception?) {
                    // For a ResultException the message is parsed as an error number and looked up
                    // in ErrorCode.map. An unmapped number falls back to the generic error string.
                    if (e is ResultException) {
                        if(! e.message.isNullOrBlank()){
                            TipsDialog.Builder(this@ShareDeviceActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            return
                        }
                    }
                    TipsDialog.Builder(this@ShareDeviceActivity)
                        .setMessage(getString(R.string.resource_dialog_error))
                        .setIcon(R.drawable.tips_error_ic)
                        .show()
                }
            })
    }

    /**
     * 设置二维码
     */
    fun setQRcode(refreshToken: GetShareDevice.RefreshToken?){
        // With no token there is nothing to encode, so only an error-icon dialog with no message
        // is shown.
        if(refreshToken == null){
            TipsDialog.Builder(this@ShareDeviceActivity)
                .setIcon(R.drawable.tips_error_ic)
                .show()
            return
        }
        val gson = Gson()
        // The payload is the tag "sharedevice" plus a Content that pairs the deviceId and the
        // token from the response.
        val shareDevice = gson.toJson(ShareDevice(
             "sharedevice",
            Content(
                refreshToken.deviceId,
                 refreshToken.token
            )
        ))
        // Asks for a 400 by 400 bitmap and passes the decoded img_1 drawable as the extra bitmap
        // argument.
        val mBitmap: Bitmap? = CodeCreator.createQRCode(
            shareDevice, 400, 400, BitmapFactory.decodeResource(
                resources, R.drawable.img_1
            )
        )
        // On a null bitmap the image view keeps whatever it showed before.
        if(mBitmap != null){
            ivShareCode?.setImageBitmap(mBitmap)
        }
    }

}
