/*
 * Builds the sign-in request for "auth/signIn": the setters fill account, password, captcha,
 * issuer and type and return the same object for chaining. Bean is the response shape, carrying
 * the token and refresh token.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class LoginApi : IRequestApi {

    data class Bean(
        val token: String? = null,
        val refreshToken: String? = null
    )

    /** 账号 */
    private var identifier: String? = null

    /** 密码 */
    private var password: String? = null

    /** 验证码 */
    private var captcha: String? = null

    /** 请求来源 */
    private var issuer: String? = null

    /**
     * Unlike PasswordApi, issuer and type have no defaults here and stay null unless set.
     */
    private var type: String? = null

    /**
     * Takes a phone number but stores it in identifier, the account field.
     */
    fun setIdentifier(phone: String?): LoginApi {
        identifier = phone
        return this
    }

    fun setPassword(password: String?): LoginApi {
        this.password = password
        return this
    }

    fun setCaptcha(captcha: String?): LoginApi {
        this.captcha = captcha
        return this
    }
    fun setIssuer(issuer: String?): LoginApi {
        this.issuer = issuer
        return this
    }

    fun setType(type: String?): LoginApi {
        this.type = type
        return this
    }

    override fun getApi(): String {
        return "auth/signIn"
    }
}
