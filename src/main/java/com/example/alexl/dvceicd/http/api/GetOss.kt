/*
 * Requests the oss/sign path; its Model holds the six string fields of the reply.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetOss :IRequestApi{
    override fun getApi(): String ="oss/sign"
data class Model(
    val accessId: String,
    val dir: String,
    val expire: String,
    val host: String,
    val policy: String,
    val signature: String
)
}
