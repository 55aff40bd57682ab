/*
 * Warning query for one device, with deviceId and addr set through chained setters. The reply
 * Model carries up and down doubles, a mode, and key-value string Items.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetWarn : IRequestApi {
    private var deviceId : Int? =null
    private var addr : Int?= null

    fun setDeviceId( deviceId : Int ) : GetWarn{
        this.deviceId = deviceId
        return this
    }

    fun setAddr( addr : Int) : GetWarn{
        this.addr = addr
        return this
    }

    override fun getApi(): String {
        return "device/reg/warn"
    }


    data class Item(
        val k: String,
        val v: String
    )


    data class Model(
        val down: Double,
        val items: List<Item>,
        val mode: Int,
        val up: Double
    )
}
