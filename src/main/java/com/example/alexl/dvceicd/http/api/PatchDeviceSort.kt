/*
 * Request for "device/sort" that carries the device order as a list of DeviceSortList entries; the
 * list stays null until setSortList is called.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchDeviceSort : IRequestApi {
    private var sortList:List<DeviceSortList>? = null

    fun setSortList(sortList:List<DeviceSortList>):PatchDeviceSort{
        this.sortList = sortList
        return this
    }

    override fun getApi(): String {
        return "device/sort"
    }

}
