/*
 * Request for logging out that carries no fields, only the "user/logout" path.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

/**
 * 注销
 * */
class LogoutApi:IRequestApi {
    override fun getApi(): String {
        return "user/logout"
    }
}
