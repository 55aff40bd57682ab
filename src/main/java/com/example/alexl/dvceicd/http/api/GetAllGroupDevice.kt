/*
 * Request for the "device/listUserAll" path that carries no parameters.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetAllGroupDevice: IRequestApi {

    override fun getApi(): String = "device/listUserAll"
}
