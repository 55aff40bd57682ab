/*
 * Request for the path "code/checkout" holding a phone number and a code. Each is set by a chained
 * setter that accepts null.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

/**
 *  验证手机验证码
 */
class VerifyCodeApi : IRequestApi {
    private var phone: String? = null
    private var code: String? = null
    override fun getApi(): String {
        return "code/checkout"
    }

    fun setPhone(phone: String?): VerifyCodeApi {
        this.phone = phone
        return this
    }

    fun setCode(code: String?): VerifyCodeApi {
        this.code = code
        return this
    }

}
