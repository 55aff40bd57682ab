/*
 * Builds the password-reset request for "auth/forget". Callers chain in the phone, verification
 * code and new password, while issuer and type already default to APP and MOBILE.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PasswordApi: IRequestApi {

    /** 账号 */
    private var identifier: String? = null

    /** 新密码 */
    private var password: String? = null

    /** 验证码 */
    private var captcha: String? = null

    /** 请求来源 */
    private var issuer: String? = "APP"

    /** 登录类型 */
    private var type: String? = "MOBILE"

    /**
     * The phone goes into identifier and the code into captcha, the same field names LoginApi
     * uses.
     */
    fun setPhone(phone: String?): PasswordApi {
        identifier = phone
        return this
    }

    fun setCode(code: String?): PasswordApi {
        captcha = code
        return this
    }

    fun setPassword(password: String?): PasswordApi {
        this.password = password
        return this
    }

    override fun getApi(): String {
        return "auth/forget"
    }
}
