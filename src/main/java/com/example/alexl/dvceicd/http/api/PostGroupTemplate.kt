/*
 * Request to "device/batch/control/writeReg" carrying a group id, a template id and a nullable
 * list of WriteRegs entries. Each setter stores its value, null included, and returns this for
 * chaining.
 */
package com.example.alexl.dvceicd.http.api

import com.example.alexl.dvceicd.model.WriteRegs
import com.hjq.http.config.IRequestApi

class PostGroupTemplate : IRequestApi {
    private var templateId: Int? = null
    private var groupId: Int? = null
    private var regs: List<WriteRegs>? = null
    fun setGroupId(groupId: Int?):PostGroupTemplate
    {
        this.groupId=groupId
        return this
    }
    fun setTemplateId(templateId: Int?):PostGroupTemplate{
        this.templateId=templateId
        return this
    }
    fun setRegs(regs:List<WriteRegs>?):PostGroupTemplate{
        this.regs=regs
        return this
    }

    override fun getApi(): String {
        return "device/batch/control/writeReg"
    }
}
