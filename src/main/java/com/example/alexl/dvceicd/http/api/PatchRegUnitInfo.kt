/*
 * Request to "device/reg" carrying a register's name and unit string, keyed by deviceId and addr.
 * It shares its path with the name and icon variants.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchRegUnitInfo : IRequestApi {
    private var name:String? = null
    private var deviceId: Int? = null
    private var addr: Int? = null
    private var unit:String? = null

    fun setName(name: String?):PatchRegUnitInfo{
        this.name=name
        return this
    }

    fun setAddr(addr:Int):PatchRegUnitInfo{
        this.addr=addr
        return this
    }
    fun setDeviceId(deviceId:Int):PatchRegUnitInfo{
        this.deviceId=deviceId
        return this
    }
    /**
     * unit may be null, in which case the setter clears any earlier value.
     */
    fun setUnit(unit:String?):PatchRegUnitInfo{
        this.unit=unit
        return this
    }
    override fun getApi(): String {
        return "device/reg"
    }

}
