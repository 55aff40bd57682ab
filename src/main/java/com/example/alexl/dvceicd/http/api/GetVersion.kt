/*
 * Version check request; the path itself embeds the platform query, and Model holds the reply
 * fields.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetVersion : IRequestApi {
    override fun getApi(): String {
        return "version?platform=ANDROID"
    }

    data class Model(
        val content: String,
        val forced: Boolean,
        val url: String,
        val version: String
    )
}
