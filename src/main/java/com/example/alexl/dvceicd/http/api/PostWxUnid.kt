/*
 * Request for the path "auth/bindWxid" carrying one wxid. The nested Bean is a token and
 * refresh-token pair, and both properties default to null.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PostWxUnid : IRequestApi {
    private var wxid: String? = null

    data class Bean(
        val token: String? = null,
        val refreshToken: String? = null
    )

    override fun getApi(): String {
        return "auth/bindWxid"
    }

    fun setWxid(wxid: String?): PostWxUnid {
        this.wxid = wxid
        return this
    }

}
