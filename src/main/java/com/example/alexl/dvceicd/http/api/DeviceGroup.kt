/*
 * Request for "device/group/" that carries a group's id, name and sort order, each filled by a
 * chained setter.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class DeviceGroup: IRequestApi {

    private var id: Int? = null
    /**
     * Declared lateinit, so setGroupName must be called before the name is read.
     */
    private lateinit var name: String
    private var sort: Int? = null

    fun setGroupId(id : Int) : DeviceGroup{
        this.id = id
        return this
    }

    fun setGroupName(name : String) : DeviceGroup{
        this.name = name
        return this
    }

    fun setGroupSort(sort : Int) : DeviceGroup{
        this.sort = sort
        return this
    }

    override fun getApi(): String = "device/group/"
}
