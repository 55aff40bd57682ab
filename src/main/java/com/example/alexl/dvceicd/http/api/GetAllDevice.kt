/*
 * Request for the "device" path that carries no parameters.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetAllDevice : IRequestApi{

    override fun getApi(): String = "device"
}
