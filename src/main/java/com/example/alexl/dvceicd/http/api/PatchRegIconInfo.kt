/*
 * Request to "device/reg" carrying a register's name and icon string, keyed by deviceId and addr.
 * name and ico accept null.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchRegIconInfo : IRequestApi {
    private var name:String? = null
    private var deviceId: Int? = null
    private var addr: Int? = null
    private var ico:String? = null

    fun setName(name: String?):PatchRegIconInfo{
        this.name=name
        return this
    }

    fun setAddr(addr:Int):PatchRegIconInfo{
        this.addr=addr
        return this
    }
    fun setDeviceId(deviceId:Int):PatchRegIconInfo{
        this.deviceId=deviceId
        return this
    }
    /**
     * This ico field is what sets this request apart from PatchRegNameInfo and PatchRegUnitInfo,
     * which use the same path.
     */
    fun setIco(ico:String?):PatchRegIconInfo{
        this.ico=ico
        return this
    }
    override fun getApi(): String {
        return "device/reg"
    }

}
