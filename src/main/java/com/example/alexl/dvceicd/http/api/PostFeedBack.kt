/*
 * Request to the "feedback" path carrying a tag and a content string, each nullable and set
 * through its own chainable setter.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class PostFeedBack : IRequestApi {
    private var tag: String?= null
    private var content: String?= null

    fun setContent(content: String?): PostFeedBack {
        this.content = content
        return this
    }

    fun setTag(tag: String?): PostFeedBack {
        this.tag = tag
        return this
    }

    override fun getApi(): String {
        return "feedback"
    }
}
