/*
 * Requests the authority flags one user holds on one device, with both ids set through chained
 * setters, and defines an observable model for the reply.
 */
package com.example.alexl.dvceicd.http.api

import androidx.databinding.BaseObservable
import com.hjq.http.config.IRequestApi

class GetShareUserPermission : IRequestApi {
    private lateinit var deviceId: String
    private lateinit var userId: String
    fun setDeviceId(deviceId: String): GetShareUserPermission {
        this.deviceId = deviceId
        return this
    }

    fun setUserId(userId: String): GetShareUserPermission {
        this.userId = userId
        return this
    }

    /**
     * This is the same path as GetUserAuthority, and the two differ only in their reply model
     * types.
     */
    override fun getApi() = "device/slave/authority"
    data class Model(
        val conf: Boolean,
        val dev: Boolean,
        val id: Int,
        val run: Boolean,
        val sms: Boolean,
        val tel: Boolean,
        val warn: Boolean
    ) : BaseObservable()
}
