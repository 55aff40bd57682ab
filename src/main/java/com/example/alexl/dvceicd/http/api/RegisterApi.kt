/*
 * Sign-up request for the path "auth/signUp", built by chaining setPhone, setCode and setPassword.
 * The setters fill identifier, captcha and password.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class RegisterApi : IRequestApi {
    private var identifier: String? = null
    private var captcha: String? = null
    /**
     * type and issuer have no setters, so every instance keeps the values "MOBILE" and "APP".
     */
    private var type:String? = "MOBILE"
    private var issuer: String? = "APP"
    private var password: String? = null

    override fun getApi(): String {
        return "auth/signUp"
    }

    fun setPhone(identifier: String?): RegisterApi {
        this.identifier = identifier
        return this
    }

    fun setCode(captcha: String?): RegisterApi {
        this.captcha = captcha
        return this
    }

    fun setPassword(password: String?): RegisterApi {
        this.password = password
        return this
    }


    /**
     * Unlike the other Beans here, both properties are non-null Strings with no defaults, so each
     * one must be supplied.
     */
    data class Bean(
        val refreshToken: String,
        // Token 令牌
        val token: String
    )

}
