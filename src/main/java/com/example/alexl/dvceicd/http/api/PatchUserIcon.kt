/*
 * Request to the same "user" path as PatchNickName, but carrying only an icon string.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PatchUserIcon : IRequestApi {
    private lateinit var icon: String

    fun setIcon(icon: String): PatchUserIcon {
        this.icon = icon
        return this
    }

    override fun getApi(): String {
        return "user"
    }
}
