/*
 * Request for the path "device/bind/bindBatch". It carries a device id, a register address, a
 * force-sync flag and a list of RemoteDevice entries. Each setter stores one value and returns the
 * same instance, so the setters can be chained.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PostLinkage : IRequestApi {
    private var deviceId: String? = null
    private var regAddr: String? = null
    private var forceSync:Boolean?=null
    /**
     * Public, unlike the other fields, so it can be assigned directly as well as through the
     * chained setter.
     */
    var remoteDevice: List<RemoteDevice>? = null
    override fun getApi(): String {
       return "device/bind/bindBatch"
    }
    fun setDeviceId(deviceId: String): PostLinkage {
        this.deviceId = deviceId
        return this
    }

    fun setRegAddr(regAddr: String): PostLinkage {
        this.regAddr = regAddr
        return this
    }

    fun setForceSync(forceSync: Boolean): PostLinkage {
        this.forceSync = forceSync
        return this
    }

    fun setRemoteDevice_2(remoteDevice: List<RemoteDevice>): PostLinkage {
        this.remoteDevice = remoteDevice
        return this
    }
}
