/*
 * Request for "user/often/queryAllOften"; each Model pairs a record id with its device and
 * register objects, and Footer is a one-flag marker that defaults to true.
 */
package com.example.alexl.dvceicd.http.api

import androidx.databinding.BaseObservable

import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.hjq.http.config.IRequestApi

class GetCommonlyUsed: IRequestApi {

    override fun getApi(): String = "user/often/queryAllOften"

    data class Footer(
        val footer: Boolean = true
    )

    /**
     * Extends BaseObservable so that data binding can observe each record.
     */
    data class Model(
        val deviceDTO: DeviceModel,
        val id: Int,
        val regDTO: ResourceModel
    ): BaseObservable(){

    }
}
