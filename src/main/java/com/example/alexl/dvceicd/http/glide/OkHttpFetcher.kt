/*
 * Fetches a Glide image URL through an OkHttp call factory and hands the body stream to Glide.
 * loadData copies the URL and its headers into a request and enqueues the request with this object
 * as the OkHttp callback. The result arrives later through onResponse or onFailure on OkHttp's
 * thread. cleanup closes the kept response, and cancel stops the call.
 */
package com.example.alexl.dvceicd.http.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/**
 * Fetches an image over OkHttp for Glide.
 */
class OkHttpFetcher(private val factory: Call.Factory, private val url: GlideUrl) :
    DataFetcher<InputStream>, Callback {

    private var call: Call? = null
    private var response: Response? = null
    private var callback: DataFetcher.DataCallback<in InputStream>? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val builder = Request.Builder().url(url.toStringUrl())
        url.headers.forEach { (key, value) -> builder.addHeader(key, value) }
        // The callback is stored before enqueue because the answer may come back on another thread
        // as soon as the call is queued.
        this.callback = callback
        call = factory.newCall(builder.build()).also { it.enqueue(this) }
    }

    override fun onFailure(call: Call, e: IOException) {
        callback?.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        this.response = response
        if (response.isSuccessful) {
            // The stream stays open here; cleanup closes it through the kept response.
            callback?.onDataReady(response.body!!.byteStream())
        } else {
            // Any status outside 200 to 299 fails the load with the status code.
            callback?.onLoadFailed(HttpException(response.message, response.code))
        }
    }

    override fun cleanup() {
        response?.close()
        callback = null
    }

    override fun cancel() {
        call?.cancel()
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE
}
