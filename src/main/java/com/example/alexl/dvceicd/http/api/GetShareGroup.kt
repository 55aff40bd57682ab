/*
 * Requests sharing data for one device group; setGroupId must run before the request is sent,
 * because the id forms the last segment of the URL path.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi

class GetShareGroup : IRequestApi {
    /**
     * HttpIgnore keeps the id out of the request fields, so it travels only in the path.
     */
    @HttpIgnore
    private var groupId :String? = null
    override fun getApi(): String  = "device/group/share/$groupId"
    data class RefreshToken(
        val groupId: Int,
        val token: String
    )
    fun setGroupId(groupId :String):GetShareGroup{
        this.groupId = groupId
        return this
    }
}
