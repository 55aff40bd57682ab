/*
 * Requests the user endpoint with no parameters and defines UserInfoBean, with four string fields,
 * for its reply.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetUserInfo : IRequestApi {

    override fun getApi() = "user"

    data class UserInfoBean(
        val email: String,
        val icon: String,
        val mobile: String,
        val username:String
    )
}
