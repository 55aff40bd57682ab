/*
 * Request to "user/mobile" that sends a mobile number and a captcha code. Because getType returns
 * FORM, the body is built as form fields rather than JSON.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class PhoneApi : IRequestApi, IRequestType {
    @HttpIgnore
        private var preCode: String?= null
    private var mobile: String?= null
    private var captcha: String?= null
    /**
     * issuer has a fixed default and no setter, so every request carries the same value.
     */
    private var issuer: String = "APP"//设置种类为app代号

    fun setPreCode(precode: String?): PhoneApi {
        this.preCode = precode
        return this
    }

    fun setPhone(phone: String?): PhoneApi {
        this.mobile = phone
        return this
    }

    fun setCode(code: String?): PhoneApi {
        this.captcha = code
        return this
    }

    override fun getType(): BodyType {
        return BodyType.FORM
    }

    override fun getApi(): String {
        return "user/mobile"
    }
}
