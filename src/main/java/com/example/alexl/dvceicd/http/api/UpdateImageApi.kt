/*
 * Request for the path "update/image" holding one File. setImage accepts null and returns this for
 * chaining.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi
import java.io.File

/**
 *  更新图片
 */
class UpdateImageApi : IRequestApi {
    private var image: File? = null
    override fun getApi(): String {
        return "update/image"
    }

    fun setImage(image: File?): UpdateImageApi {
        this.image = image
        return this
    }

}
