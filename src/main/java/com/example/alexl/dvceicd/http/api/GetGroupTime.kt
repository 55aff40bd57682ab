/*
 * Describes the batch task request for a group and the per-device task model it works with.
 * Template, group and task ids are set through setters that each return the same request, so they
 * can be chained in any order.
 */
package com.example.alexl.dvceicd.http.api

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import com.example.alexl.dvceicd.model.Task
import com.hjq.http.config.IRequestApi
import java.io.Serializable

public class GetGroupTime:IRequestApi {


    private var templateId : Int? = null
    private var groupId: String? = null
    private var taskId: Int? = null

    public fun setTaskId(taskId: Int): GetGroupTime {
        this.taskId = taskId
        return this
    }

    public fun setTemplateId(templateId: Int?): GetGroupTime {
        this.templateId = templateId
        return this
    }

    public fun setGroupId(groupId: String): GetGroupTime {
        this.groupId = groupId
        return this
    }


    override fun getApi(): String {
        return "device/task/batch"
    }


    /**
     * Holds one device's tasks with total and used counts, and is Serializable as well as
     * observable.
     */
    public data class TimeTaskModel(
        val deviceId: Int,
        val tasks: MutableList<Task>,
        val total: Int,
        val used: Int,
        override var itemPosition: Int
    ): BaseObservable(), ItemPosition, Serializable

}
