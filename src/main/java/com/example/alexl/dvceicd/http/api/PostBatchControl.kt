/*
 * Request to "device/batch/control/ctrlAll" carrying a group id, a Boolean status and a template
 * id, all nullable. The setters accept null, so any of the three can be left out or cleared.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PostBatchControl : IRequestApi {
    private var groupId: Int? = null
    private var status: Boolean? = null
    private var templateId: Int? =null

    fun setGroupId(groupId:Int?):PostBatchControl
    {
        this.groupId=groupId
        return this
    }
    fun setStatus(status:Boolean?):PostBatchControl
    {
        this.status=status
        return this
    }
    fun setTemplateId(templateId:Int?):PostBatchControl
    {
        this.templateId=templateId
        return this
    }
    override fun getApi(): String {
        return "device/batch/control/ctrlAll"
    }
}
