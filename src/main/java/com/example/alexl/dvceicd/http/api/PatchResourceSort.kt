/*
 * Request to "device/reg/sort" for one device, carrying a list of SortList entries. sortList has
 * no initial value, so setSortList must be called before the field is read.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchResourceSort : IRequestApi {
    private var deviceId: Int? = null
    private lateinit var sortList: List<SortList>

    fun setDeviceId(deviceId: Int): PatchResourceSort {
        this.deviceId = deviceId
        return this
    }
    fun setSortList(sortList: List<SortList>): PatchResourceSort {
        this.sortList = sortList
        return this
    }

    override fun getApi(): String {
        return "device/reg/sort"
    }
}
