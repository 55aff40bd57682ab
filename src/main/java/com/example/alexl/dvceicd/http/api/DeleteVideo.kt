/*
 * Request that addresses one video by appending its id to "user/video/".
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi

class DeleteVideo: IRequestApi {

    @HttpIgnore
    private var id: Int?= null
    override fun getApi(): String {
        return "user/video/"+id
    }

    fun setId(id: Int): DeleteVideo{
        this.id = id
        return this
    }
}
