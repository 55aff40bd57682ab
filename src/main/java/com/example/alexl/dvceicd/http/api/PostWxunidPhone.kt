/*
 * Request for the path "auth/wxSignIn" that carries a wxid together with an identifier and a
 * captcha. Each of these values is set by a chained setter that accepts null.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PostWxunidPhone : IRequestApi {
    private var wxid: String?=null
    private var identifier: String?=null
    private var captcha: String?=null

    override fun getApi(): String {
        return "auth/wxSignIn"
    }

    fun setCaptcha(captcha: String?): PostWxunidPhone {
        this.captcha = captcha
        return this
    }
    fun setIdentifier(identifier: String?): PostWxunidPhone {
        this.identifier = identifier
        return this
    }
    fun setWxid(wxid: String?): PostWxunidPhone {
        this.wxid = wxid
        return this
    }

    /**
     * Both properties are nullable with null defaults, so a caller must check each one before
     * using it.
     */
    data class Bean(
        val token: String? = null,
        val refreshToken: String? = null
    )


}
