/*
 * Request for "device/bind" that describes a link between a register on a device and a register on
 * a remote device. The four fields are public and start at 0. The _2 setters let callers assign
 * them in a chain, and they accept null.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class DeleteLinkage: IRequestApi {

    /**
     * Each field stays 0 when its setter is never called, and passing null through a setter
     * replaces the 0.
     */
    var deviceId: Int? = 0
    var regAddr: Int? = 0
    var remoteDeviceId: Int? = 0
    var remoteRegAddr: Int? = 0

    fun setDeviceId_2(deviceId: Int?): DeleteLinkage{
        this.deviceId = deviceId
        return this
    }

    fun setRegAddr_2(regAddr: Int?): DeleteLinkage{
        this.regAddr = regAddr
        return this
    }

    fun setRemoteDeviceId_2(remoteDeviceId: Int?): DeleteLinkage{
        this.remoteDeviceId = remoteDeviceId
        return this
    }

    fun setRemoteRegAddr_2(remoteRegAddr: Int?): DeleteLinkage{
        this.remoteRegAddr = remoteRegAddr
        return this
    }

    override fun getApi(): String = "device/bind"


}
