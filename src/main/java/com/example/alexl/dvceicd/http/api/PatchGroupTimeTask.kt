/*
 * Describes a request to "device/task/batch" that carries one Task for a group, along with an
 * address and an optional template id. Each setter stores its value and returns the same object,
 * so the calls can be chained.
 */
package com.example.alexl.dvceicd.http.api

import com.example.alexl.dvceicd.model.Task
import com.hjq.http.config.IRequestApi

class PatchGroupTimeTask : IRequestApi {
    private var addr: Int? = null
    /**
     * task and groupId have no initial value, so setTimeTask and setGroupId must run before these
     * fields are read.
     */
    private lateinit var task:Task
    private lateinit var groupId: String
    private var templateId: Int? = null

    fun setAddr(addr: Int): PatchGroupTimeTask {
        this.addr = addr
        return this
    }
    fun setGroupId(groupId: String): PatchGroupTimeTask {
        this.groupId = groupId
        return this
    }

    fun setTimeTask(task: Task): PatchGroupTimeTask {
        this.task = task
        return this
    }
    fun setTemplateId(templateId: Int?): PatchGroupTimeTask {
        this.templateId = templateId
        return this
    }

    override fun getApi(): String {
        return "device/task/batch"
    }

}
