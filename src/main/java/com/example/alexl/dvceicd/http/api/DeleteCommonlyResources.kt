/*
 * Request for the "user/often" path whose only parameter, id, is null until the chainable setId
 * sets it.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class DeleteCommonlyResources: IRequestApi {

    private var id: Int?= null

    fun setId(id: Int): DeleteCommonlyResources{
        this.id = id
        return this
    }
    override fun getApi(): String = "user/often"
}
