/*
 * Request to "user/video/" describing one video: its id, an optional device id and image, and a
 * required title and url.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchVideo : IRequestApi {
    private var id:Int? = null
    private var deviceId: Int? = null
    /**
     * title and url have no initial value, so setTitle and setUrl must run before they are read.
     * img and deviceId may stay null.
     */
    private lateinit var title:String
    private lateinit var url:String
    private var img:String? = null
    fun setId(id:Int):PatchVideo{
        this.id=id
        return this
    }
    fun setDeviceId(deviceId:Int?):PatchVideo{
        this.deviceId=deviceId
        return this
    }
    fun setTitle(title: String):PatchVideo{
        this.title=title
        return this
    }
    fun setUrl(url:String):PatchVideo{
        this.url=url
        return this
    }
    fun setImg(img:String?):PatchVideo{
        this.img=img
        return this
    }
    override fun getApi(): String {
        return "user/video/"
    }
}
