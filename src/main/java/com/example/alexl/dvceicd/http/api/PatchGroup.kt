/*
 * Request for "device/patchGroup" that carries a device id and the target group id, both set by
 * chained setters.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class PatchGroup: IRequestApi,IRequestType {
    private var id: String? = null
    private var groupId: String? = null

    fun setGroupId(groupId: String): PatchGroup {
        this.groupId = groupId
        return this
    }
    fun setId(id: String): PatchGroup {
        this.id = id
        return this
    }


    /**
     * Implementing IRequestType with BodyType.JSON makes EasyHttp send id and groupId as a JSON
     * body rather than as form fields.
     */
    override fun getType(): BodyType {
        return BodyType.JSON
    }

    override fun getApi(): String {
        return "device/patchGroup"
    }
}
