/*
 * Request on device/reg/conf carrying a numeric device id and addr; both setters return the
 * instance, so they chain in either order.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetResouceSet :IRequestApi {
    private var deviceId:Int ?=null
    private var addr:Int ?=null
    fun setDeviceId(deviceId: Int?): GetResouceSet {
        this.deviceId = deviceId
        return this
    }

    fun setAddr(addr: Int?): GetResouceSet {
        this.addr = addr
        return this
    }

    override fun getApi(): String ="device/reg/conf"
}
