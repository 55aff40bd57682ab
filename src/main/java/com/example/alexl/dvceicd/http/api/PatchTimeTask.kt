/*
 * Request to "device/task" carrying one Task for a single device whose id is a string. Neither
 * field has an initial value, so both setters must run before the fields are read.
 */
package com.example.alexl.dvceicd.http.api

import com.example.alexl.dvceicd.model.Task
import com.hjq.http.config.IRequestApi

class PatchTimeTask : IRequestApi {
    private lateinit var task:Task
    private lateinit var deviceId: String

    fun setDeviceId(deviceId: String): PatchTimeTask {
        this.deviceId = deviceId
        return this
    }

    fun setTimeTask(task: Task): PatchTimeTask {
        this.task = task
        return this
    }
    override fun getApi(): String {
        return "device/task"
    }

}
