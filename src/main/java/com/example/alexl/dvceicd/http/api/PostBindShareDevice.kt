/*
 * Request to "device/slave" carrying a device id and a token. Both are nullable strings and stay
 * null unless their setters are called.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PostBindShareDevice : IRequestApi {
    private var deviceid: String?= null//设备ID
    private var token: String?= null

    fun setDeviceId(deviceid: String?): PostBindShareDevice {
        this.deviceid = deviceid
        return this
    }

    fun setToken(token: String?): PostBindShareDevice {
        this.token = token
        return this
    }
    override fun getApi(): String {
        return "device/slave"
    }
}
