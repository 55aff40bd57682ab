/*
 * Request for "device/control/ctrlAll" that carries a device id and a status flag; both are
 * nullable, so passing null to a setter clears that value.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetCtrlAll: IRequestApi {

    private var deviceId: String?= null
    private var status: Boolean?= null

    fun setDeviceId(deviceId: String?): GetCtrlAll{
        this.deviceId = deviceId
        return this
    }

    fun setDeviceStatus(status: Boolean?): GetCtrlAll{
        this.status = status
        return this
    }
    override fun getApi(): String = "device/control/ctrlAll"
}
