/*
 * Requests the timed tasks of one device, optionally narrowed by a task id, and defines the reply
 * model that holds the task list with its total and used counts.
 */
package com.example.alexl.dvceicd.http.api

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import com.example.alexl.dvceicd.model.Task
import com.hjq.http.config.IRequestApi
import java.io.Serializable

class GetTimeTask :IRequestApi{

    private lateinit var deviceId :String
    /**
     * Unlike the lateinit deviceId, this is nullable and stays null unless setTaskId is called.
     */
    private var taskId : Int ? = null
    fun setDeviceId( deviceId :String) : GetTimeTask{
        this.deviceId = deviceId
        return this
    }

    fun setTaskId( taskId :Int  ) : GetTimeTask{
        this.taskId = taskId
        return this
    }
    override fun getApi(): String = "device/task"
    data class TimeTaskModel(
        val deviceId: Int,

        val tasks: List<Task>,
        val total: Int,
        val used: Int,

        override var itemPosition: Int
    ) : BaseObservable(), ItemPosition, Serializable
}
