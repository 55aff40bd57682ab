package com.example.alexl.dvceicd.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.PostBindDevice
import com.example.alexl.dvceicd.http.api.PostBindShareDevice
import com.example.alexl.dvceicd.http.model.ShareDevice
import com.example.alexl.dvceicd.model.Content
import com.example.alexl.dvceicd.model.NewDevice
import com.google.gson.reflect.TypeToken
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.hjq.gson.factory.GsonFactory
import com.hjq.http.EasyHttp

/* The scan-add screen, written from the activity_defined layout: reads a QR code from a picked image (zxing core)
   and binds the device, or accepts a shared device or group. The camera and its flash light are left out. */
class DefinedActivity : AppActivity() {

    companion object {
        private const val REQUEST_CODE_IMAGE = 1
        /**
         * This Action value marks a share code; any other JSON is read as a device code.
         */
        private const val ACTION_SHARE = "sharedevice"
    }

    override fun getLayoutId(): Int = R.layout.activity_defined

    override fun initView() {
        // This screen only reads picked images, so the flash button is hidden.
        findViewById<View>(R.id.flush_btn).visibility = View.GONE
        setOnClickListener(R.id.back_img, R.id.img_btn)
    }

    override fun initData() {}

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_img -> finish()
            R.id.img_btn -> startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_IMAGE
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other requests, and cancelled picks, are ignored.
        if (requestCode != REQUEST_CODE_IMAGE || resultCode != RESULT_OK) return
        // A URI that cannot be opened, or an image BitmapFactory cannot decode, gives null and
        // leads to the no-code toast. The stream is closed after decoding.
        val bitmap = data?.data?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        val text = bitmap?.let { decode(it) }
        if (text == null) {
            toast("未识别到二维码")
            return
        }
        bind(text)
    }

    private fun decode(bitmap: Bitmap): String? {
        // One ARGB int per pixel, row by row: a 1000 × 800 image needs 800,000 ints.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val image = BinaryBitmap(HybridBinarizer(source))
        // A clean code, such as the share codes that CodeCreator makes, is read whole with PURE_BARCODE;
        // a photo of one needs TRY_HARDER.
        return listOf(DecodeHintType.PURE_BARCODE, DecodeHintType.TRY_HARDER).firstNotNullOfOrNull { hint ->
            try {
                // Each attempt uses a fresh reader. A failed attempt throws ReaderException, which
                // becomes null so the next hint is tried; the result is null after both fail.
                QRCodeReader().decode(image, mapOf(hint to true)).text
            } catch (e: ReaderException) {
                null
            }
        }
    }

    /** A share code (device or group) is accepted with PostBindShareDevice; a device code is bound with PostBindDevice. */
    private fun bind(text: String) {
        val gson = GsonFactory.getSingletonGson()
        // Malformed JSON, or a missing Content read through a non-null type, throws a
        // RuntimeException and is treated as an invalid code.
        val api = try {
            val share = gson.fromJson(text, ShareDevice::class.java)
            // fromJson gives null for empty text, so share is null-checked before Action is read.
            if (share?.Action == ACTION_SHARE) {
                PostBindShareDevice().setDeviceId(share.Content.deviceid.toString()).setToken(share.Content.shareCode)
            } else {
                val device: NewDevice<Content> = gson.fromJson(text, object : TypeToken<NewDevice<Content>>() {}.type)
                PostBindDevice().setID(device.Content.ID.toString()).setSN(device.Content.SN.toString())
            }
        } catch (e: RuntimeException) {
            null
        }
        if (api == null) {
            toast("二维码无效")
            return
        }
        // The result is shown by BindDeviceCallback, the same as for manual add on the home
        // screen.
        EasyHttp.post(this).api(api).request(BindDeviceCallback(this))
    }
}
