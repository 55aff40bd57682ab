/*
 * Builds a request to "device/main/authority" that names a device, a user and a record id,
 * together with seven permission flags. Each setter stores one nullable value and returns this. A
 * caller can therefore chain only the setters it needs and leave the rest null.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchOwnerAuthority : IRequestApi {
    private var deviceId: String? = null
    private var userId: String? = null
    private var id: String? = null
    /**
     * The flags from run through warn are Boolean? rather than Boolean, so each one can stay unset
     * (null), which is distinct from false.
     */
    private var run: Boolean? = null
    private var dev: Boolean? = null
    private var conf: Boolean? = null
    private var owner: Boolean? = null
    private var sms: Boolean? = null
    private var tel: Boolean? = null
    private var warn: Boolean? = null


    /**
     * Ids are kept as strings here, while PatchShareUserPermission, which has similar flags, takes
     * Int ids.
     */
    fun setDeviceId(deviceId: String?): PatchOwnerAuthority {
        this.deviceId = deviceId
        return this
    }

    fun setUserId(userId: String?): PatchOwnerAuthority {
        this.userId = userId
        return this
    }

    fun setId(id: String?): PatchOwnerAuthority {
        this.id = id
        return this
    }

    fun setRun(run: Boolean?): PatchOwnerAuthority {
        this.run = run
        return this
    }

    fun setDev(dev: Boolean?): PatchOwnerAuthority {
        this.dev = dev
        return this
    }

    fun setConf(conf: Boolean?): PatchOwnerAuthority {
        this.conf = conf
        return this
    }

    fun setOwner(owner: Boolean?): PatchOwnerAuthority {
        this.owner = owner
        return this
    }

    fun setSms(sms: Boolean?): PatchOwnerAuthority {
        this.sms = sms
        return this
    }

    fun setTel(tel: Boolean?): PatchOwnerAuthority {
        this.tel = tel
        return this
    }

    fun setWarn(warn: Boolean?): PatchOwnerAuthority {
        this.warn = warn
        return this
    }


    @Override
    override fun getApi(): String {
        return "device/main/authority"
    }
}
