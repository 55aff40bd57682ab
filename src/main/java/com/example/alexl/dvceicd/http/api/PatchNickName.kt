/*
 * Request to the "user" path whose only field is a username, set through the chainable
 * setUserName.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchNickName : IRequestApi {
    private lateinit var username: String

    fun setUserName(username: String): PatchNickName {
        this.username = username
        return this
    }

    override fun getApi(): String {
        return "user"
    }
}
