/*
 * Requests authority flags for one device chosen through setDeviceId. The reply Model carries the
 * device, record and user ids and seven Boolean flags.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetOwnerAuthority:IRequestApi {
    private var deviceId:String?=null
    fun setDeviceId(deviceId: String?): GetOwnerAuthority {
        this.deviceId = deviceId
        return this
    }

    override fun getApi(): String ="device/self/authority"

data class Model(
    val conf: Boolean,
    val dev: Boolean,
    val deviceId: Int,
    val id: Int,
    val owner: Boolean,
    val run: Boolean,
    val sms: Boolean,
    val tel: Boolean,
    val userId: Int,
    val warn: Boolean
)
}
