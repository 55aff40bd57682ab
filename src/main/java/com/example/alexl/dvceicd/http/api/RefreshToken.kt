/*
 * Request for the path "auth" with no parameters of its own. The nested Bean is a token pair in
 * which both properties are nullable.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class RefreshToken : IRequestApi {

    override fun getApi(): String {
        return "auth"
    }

    data class Bean(
        // Token 令牌
        val token: String?=null,
        val refreshToken: String?=null
    )
}
