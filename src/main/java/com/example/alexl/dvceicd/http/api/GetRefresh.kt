/*
 * Request on device/control/refresh for one device id, set through a chainable setter.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetRefresh : IRequestApi {
    private var deviceId :String ?=null
    override fun getApi(): String ="device/control/refresh"
    fun setDeviceId(deviceId: String?): GetRefresh {
        this.deviceId = deviceId
        return this
    }
}
