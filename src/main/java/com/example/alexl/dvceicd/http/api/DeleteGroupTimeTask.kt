/*
 * Request for "device/task/batch" built by chaining setters for a group id, a template id and a
 * task id, each returning the same instance.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class DeleteGroupTimeTask: IRequestApi {
    /**
     * Declared lateinit with no default, so setGroupId must be called before the request is used.
     */
    private lateinit var groupId: String
    private var templateId: Int? = null
    private var taskId: Int?= null

    fun setGroupId(groupId: String): DeleteGroupTimeTask{
        this.groupId = groupId
        return this
    }

    fun setTemplateId(templateId: Int?): DeleteGroupTimeTask{
        this.templateId = templateId
        return this
    }

    fun setTaskId(taskId: Int): DeleteGroupTimeTask{
        this.taskId = taskId
        return this
    }

    override fun getApi(): String = "device/task/batch"
}
