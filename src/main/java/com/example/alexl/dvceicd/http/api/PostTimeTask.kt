/*
 * Request for the path "device/task" that carries a device id and one Task. Both setters return
 * this for chaining, and a field stays null if its setter is never called.
 */
package com.example.alexl.dvceicd.http.api

import com.example.alexl.dvceicd.model.Task
import com.hjq.http.config.IRequestApi

class PostTimeTask : IRequestApi {
    private var deviceId: String? = null
    private var task: Task? = null
    override fun getApi(): String {
        return "device/task"
    }

    fun setDeviceId(deviceId: String): PostTimeTask {
        this.deviceId = deviceId
        return this
    }
    fun setTimeTask(task: Task): PostTimeTask {
        this.task = task
        return this
    }
}
