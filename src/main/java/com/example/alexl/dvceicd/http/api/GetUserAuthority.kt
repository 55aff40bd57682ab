/*
 * Requests the authority flags of one user on one device; deviceId and userId are lateinit and
 * stay unset until their chained setters run.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetUserAuthority : IRequestApi {
    private lateinit var deviceId: String
    private lateinit var userId: String

    fun setUserId(userId: String): GetUserAuthority {
        this.userId = userId
        return this
    }

    fun setDeviceId(deviceId: String): GetUserAuthority {
        this.deviceId = deviceId
        return this
    }


    override fun getApi(): String = "device/slave/authority"

    /**
     * This is a plain reply model with the same fields as GetShareUserPermission.Model, but it
     * does not extend BaseObservable.
     */
    data class UserAuthorityModel(
        val conf: Boolean,
        val dev: Boolean,
        val id: Int,
        val run: Boolean,
        val sms: Boolean,
        val tel: Boolean,
        val warn: Boolean
    )
}
