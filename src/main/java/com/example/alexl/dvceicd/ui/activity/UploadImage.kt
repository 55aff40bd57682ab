package com.example.alexl.dvceicd.ui.activity

import android.net.Uri
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.UpdateImageApi
import com.example.alexl.dvceicd.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Uploads the picked image through update/image and hands on the address the server gives back. */
fun AppActivity.uploadImage(uri: Uri, onUrl: (String) -> Unit) {
    val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
    EasyHttp.post(this)
        .api(UpdateImageApi())
        .body(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", "image", bytes.toRequestBody("image/*".toMediaType())).build())
        .request(object : HttpCallback<HttpData<String>>(this) {
            override fun onSucceed(result: HttpData<String>?) {
                result?.data?.let(onUrl)
            }
        })
}
