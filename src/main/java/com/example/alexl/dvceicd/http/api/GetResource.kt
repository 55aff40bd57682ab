/*
 * Request on device/regs for one device id, held as a String and set by a chainable setter.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetResource:IRequestApi  {
    private var deviceId:String ?=null
    fun setDeviceId(deviceId: String?): GetResource {
        this.deviceId = deviceId
        return this
    }

    override fun getApi(): String ="device/regs"
}
