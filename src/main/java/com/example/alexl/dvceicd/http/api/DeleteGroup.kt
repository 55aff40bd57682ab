/*
 * Request for "device/group/" that carries one group id and asks the library for a form-encoded
 * body.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class DeleteGroup: IRequestApi, IRequestType {

    /**
     * Named ids but filled only by setGroupId, and null until that setter runs.
     */
    private var ids: Int?= null

    fun setGroupId(id: Int): DeleteGroup {
        this.ids = id
        return this
    }

    /**
     * FORM tells the library to send the fields as form fields.
     */
    override fun getType(): BodyType = BodyType.FORM
    override fun getApi(): String = "device/group/"
}
