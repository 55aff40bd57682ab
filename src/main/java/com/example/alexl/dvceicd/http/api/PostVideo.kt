/*
 * Request for the path "user/video/" holding a device id, a title, a url and an image. Each value
 * is stored by a setter that returns the same object.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PostVideo : IRequestApi {
    private var deviceId: Int? = null
    private var title: String? = null
    private var url: String? = null
    private var img: String? = null

    override fun getApi(): String {
        return "user/video/"
    }

    /**
     * Takes a nullable Int, unlike the String device ids of the other requests here, so a null id
     * can be stored.
     */
    fun setDeviceId(deviceId: Int?): PostVideo {
        this.deviceId = deviceId
        return this
    }

    fun setTitle(title: String): PostVideo {
        this.title = title
        return this
    }

    fun setUrl(url: String): PostVideo {
        this.url = url
        return this
    }

    fun setImg(img: String?): PostVideo {
        this.img = img
        return this
    }
}
