/*
 * Request to "device/reg" carrying only a register's name, keyed by deviceId and addr. It uses the
 * same path as the icon and unit variants, without their extra field.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchRegNameInfo : IRequestApi {
    private var name:String? = null
    private var deviceId: Int? = null
    private var addr: Int? = null

    fun setAddr(addr:Int):PatchRegNameInfo{
        this.addr=addr
        return this
    }
    fun setDeviceId(deviceId:Int):PatchRegNameInfo{
        this.deviceId=deviceId
        return this
    }

    fun setName(name: String?):PatchRegNameInfo{
        this.name=name
        return this
    }
    override fun getApi(): String {
        return "device/reg"
    }

}
