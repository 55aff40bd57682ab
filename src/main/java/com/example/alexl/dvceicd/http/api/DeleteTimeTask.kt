/*
 * Request for "device/task" that carries a device id and a task id; each is null until its
 * chainable setter runs.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class DeleteTimeTask: IRequestApi {

    private var deviceId: Int?= null
    private var taskId: Int?= null

    fun setDeviceId(deviceId: Int): DeleteTimeTask{
        this.deviceId = deviceId
        return this
    }

    fun setTaskId(taskId: Int): DeleteTimeTask{
        this.taskId = taskId
        return this
    }
    override fun getApi(): String = "device/task"
}
