/*
 * Captcha request for "auth/captcha"; issuer is fixed and identifier comes from setPhone.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetCodeApi: IRequestApi {

    private var issuer = "APP"
    private var identifier: String? = null

    override fun getApi(): String = "auth/captcha"

    /**
     * Stores the phone in identifier, and null is accepted.
     */
    fun setPhone(phone : String?) : GetCodeApi{
        this.identifier = phone
        return this
    }
}
