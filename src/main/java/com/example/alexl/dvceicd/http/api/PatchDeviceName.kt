/*
 * Request for the same "device" path as PatchDeviceIco, but carrying only the device id and the
 * new name, set through chained setters that reject null.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchDeviceName : IRequestApi {

    private var deviceId:String? = null
    private var name:String? = null

    fun setDeviceId(deviceId: String):PatchDeviceName{
        this.deviceId = deviceId
        return this
    }
    fun setName(name: String):PatchDeviceName{
        this.name = name
        return this
    }

    override fun getApi(): String {
        return "device"
    }

}
