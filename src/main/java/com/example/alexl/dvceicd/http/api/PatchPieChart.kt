/*
 * Names the "device/userDeviceStatus" path and declares Model, a data class holding offline,
 * online, total and warning counts with a user id.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchPieChart : IRequestApi {
    override fun getApi(): String {
        return "device/userDeviceStatus"
    }

    data class Model(val offlineNum: Int, val onlineNum: Int, val totalNum: Int, val userId: Int, val warnNum: Int)
}
