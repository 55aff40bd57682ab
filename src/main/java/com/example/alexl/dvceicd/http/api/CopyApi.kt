/*
 * Request object with an empty endpoint path and an empty nested Bean class.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class CopyApi : IRequestApi {

    override fun getApi(): String = ""

    class Bean()
}
