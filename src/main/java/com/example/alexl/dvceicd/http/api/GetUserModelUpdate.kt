/*
 * Request for the user status update path, carrying optional mode and window values set through
 * chained setters that each return this same instance.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetUserModelUpdate : IRequestApi {

    private var model : Int? = null
    private var windows :Int? = null

    fun setModel(model : Int) : GetUserModelUpdate{
        this.model = model
        return this
    }

    fun setWindow( window : Int ) : GetUserModelUpdate{
        this.windows = window
        return this
    }

    override fun getApi(): String {
        return "user/status/updata"
    }

}
