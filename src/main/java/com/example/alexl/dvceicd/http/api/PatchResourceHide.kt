/*
 * Request to "device/reg/show" for one device, carrying a list of ShowList entries. showList has
 * no initial value, so setShowList must be called before the field is read.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchResourceHide : IRequestApi {
    private var deviceId: Int? = null
    private lateinit var showList: List<ShowList>

    fun setDeviceId(deviceId: Int): PatchResourceHide {
        this.deviceId = deviceId
        return this
    }
    fun setShowList(showList: List<ShowList>): PatchResourceHide {
        this.showList = showList
        return this
    }

    override fun getApi(): String {
        return "device/reg/show"
    }
}
