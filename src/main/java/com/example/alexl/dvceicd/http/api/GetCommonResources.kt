/*
 * Request for "user/often/add" that names one register of a device by device id and register
 * address, both nullable and set through chained setters.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetCommonResources: IRequestApi {

    private var deviceId: Int? = null
    private var deviceRegAddr: Int? = null

    fun setDeviceId(deviceId: Int?): GetCommonResources{
        this.deviceId = deviceId
        return this
    }


    fun setDeviceRegAddr(deviceRegAddr: Int?): GetCommonResources{
        this.deviceRegAddr = deviceRegAddr
        return this
    }
    override fun getApi(): String = "user/often/add"
}
