/*
 * Request to "device/activate" carrying a device id and a serial number, both nullable strings set
 * through chainable setters.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PostBindDevice : IRequestApi {
    private var id: String?= null//设备ID
    private var sn: String?= null//设备SN

    fun setID(id: String?): PostBindDevice {
        this.id = id
        return this
    }

    fun setSN(sn: String?): PostBindDevice {
        this.sn = sn
        return this
    }
    override fun getApi(): String {
        return "device/activate"
    }
}
