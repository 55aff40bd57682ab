/*
 * Request that puts a device id into the path "device/unbind/slave/{id}" instead of the
 * parameters.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi

class DeleteShareUser: IRequestApi {

    @HttpIgnore
    private var id: String? = null
    override fun getApi(): String = "device/unbind/slave/$id"

    fun setDeviceId(id: String): DeleteShareUser{
        this.id = id
        return this
    }

}
