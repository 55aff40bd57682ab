/*
 * Builds a request exchanging an authorization code for WeChat OAuth tokens: getHost plus getApi
 * name the token endpoint, the fields hold its parameters, and Model holds the reply.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestServer

class GetWeChatID: IRequestServer, IRequestApi {
    private var appid: String = "YOUR_WECHAT_APP_ID"
    private val secret: String = "YOUR_WECHAT_APP_SECRET"
    private val grant_type: String = "authorization_code"
    private var code: String? = null

    /**
     * Call before sending, since code starts null; returns this for chaining.
     */
    fun setCode(code: String): GetWeChatID {
        this.code = code
        return this
    }
    override fun getHost(): String {
        return "https://api.weixin.qq.com/sns/oauth2/"
    }

    override fun getApi(): String {
        return "access_token"
    }

    data class Model(
        val access_token: String,
        val expires_in: Int,
        val openid: String,
        val refresh_token: String,
        val scope: String,
        val unionid: String
    )
}
