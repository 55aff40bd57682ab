/*
 * Builds a request to "device/slave/authority" that sets permission flags for one user on one
 * device, with the record picked by id. Unlike PatchOwnerAuthority, its setters take non-null Int
 * and Boolean values and it has no owner flag. Even so, each field stays null until its setter
 * runs.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchShareUserPermission : IRequestApi {
    private var id: Int? = null
    private var deviceId: Int? = null
    private var userId: Int? = null
    /**
     * Any flag whose setter is never called stays null, so a chain can change just a subset of
     * them.
     */
    private var run: Boolean? = null
    private var conf: Boolean? = null
    private var dev: Boolean? = null
    private var warn: Boolean? = null
    private var sms: Boolean? = null
    private var tel: Boolean? = null

    fun setId(id: Int): PatchShareUserPermission {
        this.id = id
        return this
    }

    fun setDeviceId(deviceId: Int): PatchShareUserPermission {
        this.deviceId = deviceId
        return this
    }

    fun setUserId(userId: Int): PatchShareUserPermission {
        this.userId = userId
        return this
    }

    fun setRun(run: Boolean): PatchShareUserPermission {
        this.run = run
        return this
    }

    fun setConf(conf: Boolean): PatchShareUserPermission {
        this.conf = conf
        return this
    }

    fun setDev(dev: Boolean): PatchShareUserPermission {
        this.dev = dev
        return this
    }

    fun setSms(sms: Boolean): PatchShareUserPermission {
        this.sms = sms
        return this
    }

    fun setTel(tel: Boolean): PatchShareUserPermission {
        this.tel = tel
        return this
    }

    fun setWarn(warn: Boolean): PatchShareUserPermission {
        this.warn = warn
        return this
    }

    override fun getApi(): String {
        return "device/slave/authority"
    }
}
