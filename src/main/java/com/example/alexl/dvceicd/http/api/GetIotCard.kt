/*
 * Describes a request to the "iotcard" API path and a card record whose fields all have defaults,
 * so an empty record can be built.
 */
package com.example.alexl.dvceicd.http.api

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import com.hjq.http.config.IRequestApi

class GetIotCard : IRequestApi {

    override fun getApi(): String {
        return "iotcard"
    }

    /**
     * itemPosition is mutable so a list adapter can store each record's row index.
     */
    data class Model(
        val activeTime: String = "",
        val deviceId: Int = 0,
        val deviceName: String = "",
        val expireTime: String = "",
        val iccid: String = "",
        val id: Int = 0,
        val status: Boolean = false,
        override var itemPosition: Int = 0
    ) : BaseObservable(), ItemPosition
}
