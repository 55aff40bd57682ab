/*
 * Request for the path "device/control/writeReg" that pairs a device id with a list of WriteRegs
 * entries, both set through chained setters.
 */
package com.example.alexl.dvceicd.http.api

import com.example.alexl.dvceicd.model.WriteRegs
import com.hjq.http.config.IRequestApi

class PostWriteReg : IRequestApi {
    private var deviceId: String? = null
    private var regs: List<WriteRegs>? = null
    override fun getApi(): String {
        return "device/control/writeReg"
    }
    fun setDeviceId(deviceId: String?): PostWriteReg {
        this.deviceId = deviceId
        return this
    }
    /**
     * Fills regs despite its name. Passing null clears any list that was set earlier.
     */
    fun setResource(regs: List<WriteRegs>?): PostWriteReg {
        this.regs = regs
        return this
    }

}
