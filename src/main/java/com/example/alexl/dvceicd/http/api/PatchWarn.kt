/*
 * Request to "device/reg/warn" for one register, keyed by deviceId and addr. It carries up and
 * down as Double values and mode as an Int.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchWarn : IRequestApi {
    private var addr: Int? = null
    private var deviceId: Int? = null
    /**
     * up, down and mode accept null, so a caller can clear a value by passing null or leave it
     * unset.
     */
    private var up: Double? = null
    private var down: Double? = null
    private var mode: Int? = null

    fun setAddr(addr: Int): PatchWarn {
        this.addr = addr
        return this
    }
    fun setDeviceId(deviceId: Int): PatchWarn {
        this.deviceId = deviceId
        return this
    }
    fun setMode(mode: Int?): PatchWarn {
        this.mode = mode
        return this
    }
    fun setUp(up: Double?): PatchWarn {
        this.up = up
        return this
    }
    fun setDown(down: Double?): PatchWarn {
        this.down = down
        return this
    }
    override fun getApi(): String {
        return "device/reg/warn"
    }

}
