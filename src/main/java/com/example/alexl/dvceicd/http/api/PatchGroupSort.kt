/*
 * Request for "device/group/sort" that carries the group order as a list of Group models;
 * setGroupList stores that list and returns the object for chaining.
 */
package com.example.alexl.dvceicd.http.api

import com.example.alexl.dvceicd.http.model.Group
import com.hjq.http.config.IRequestApi

class PatchGroupSort : IRequestApi {

    private var groupList:List<Group>? = null

    fun setGroupList(groupList:List<Group>):PatchGroupSort{
        this.groupList = groupList
        return this
    }

    override fun getApi(): String {
        return "device/group/sort"
    }

}
