/*
 * Names the user status query path and holds its four integer response fields.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetUserModel : IRequestApi {
    override fun getApi(): String {
        return "user/status/query"
    }

    data class Model(
        val id: Int,
        val mode: Int,
        val userId: Int,
        val window: Int
    )
}
