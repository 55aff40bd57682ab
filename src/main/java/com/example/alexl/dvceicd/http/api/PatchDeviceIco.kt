/*
 * Request for the "device" path that changes a device's icon and name. Each setter takes a
 * non-null value and returns the same object for chaining.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchDeviceIco : IRequestApi {

    private var deviceId:String? = null
    private var ico:String? = null
    private var name:String? = null

    fun setDeviceId(deviceId: String):PatchDeviceIco{
        this.deviceId = deviceId
        return this
    }
    /**
     * The icon is stored in the field named ico, not in one called icon.
     */
    fun setIcon(icon: String):PatchDeviceIco{
        this.ico = icon
        return this
    }
    fun setName(name: String):PatchDeviceIco{
        this.name = name
        return this
    }

    override fun getApi(): String {
        return "device"
    }

}
