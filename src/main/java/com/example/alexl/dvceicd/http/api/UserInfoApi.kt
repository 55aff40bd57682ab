/*
 * Request for the path "user/info" with no parameters. Its nested Bean declares no properties.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class UserInfoApi : IRequestApi {

    override fun getApi(): String {
        return "user/info"
    }

    class Bean
}
