/*
 * Copies the image behind a content URI into the cache file "upload", posts that file with
 * UpdateImageApi, and passes the address from a successful reply to onUrl.
 */
package com.example.alexl.dvceicd.ui.activity

import android.net.Uri
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.UpdateImageApi
import com.example.alexl.dvceicd.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import java.io.File

/** Uploads the picked image through update/image and hands on the address the server gives back. */
fun AppActivity.uploadImage(uri: Uri, onUrl: (String) -> Unit) {
    val file = File(cacheDir, "upload")
    // When the URI yields no stream the function returns before any request is made; the fixed
    // file name means each call overwrites the previous copy.
    contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
    EasyHttp.post(this)
        .api(UpdateImageApi().setImage(file))
        .request(object : HttpCallback<HttpData<String>>(this) {
            override fun onSucceed(result: HttpData<String>?) {
                result?.data?.let(onUrl)
            }
        })
}
