/*
 * Requests sharing data for one device; setDeviceId must run before the request is sent, because
 * the id forms the last segment of the URL path.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi

class GetShareDevice : IRequestApi {
    /**
     * HttpIgnore keeps the id out of the request fields, so it travels only in the path.
     */
    @HttpIgnore
    private var deviceId :String? = null
    override fun getApi(): String  = "device/share/$deviceId"

    data class RefreshToken(
        val deviceId: Int,
        val token: String
    )
    fun setDeviceId(deviceId :String):GetShareDevice{
        this.deviceId = deviceId
        return this
    }
}
