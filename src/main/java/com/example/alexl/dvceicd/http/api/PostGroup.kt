/*
 * Request to "device/group" carrying a group name and a sort number. Because getType returns JSON,
 * the fields are sent as a JSON body.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class PostGroup : IRequestApi, IRequestType {
    private var sort: Int? = null
    /**
     * name has no initial value, so setGroupName must run before it is read.
     */
    private lateinit var name: String

    fun setGroupSort(sort: Int): PostGroup {
        this.sort = sort
        return this
    }

    fun setGroupName(name: String): PostGroup {
        this.name = name
        return this
    }

    override fun getType(): BodyType {
        return BodyType.JSON
    }

    override fun getApi(): String {
        return "device/group"
    }
}
