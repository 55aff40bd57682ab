/*
 * Builds the request for the item/warn endpoint, carrying optional index, type and size values
 * that start null and are set through chained setters that each return this same instance.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetSetMeal : IRequestApi {
    private var index :Int? = null
    private var type :Int? = null
    private var size :Int? = null
    fun setIndex(index :Int) :GetSetMeal{
        this.index = index
        return this
    }
    fun setType(type :Int):GetSetMeal{
        this.type = type
        return this
    }
    fun setSize(size :Int):GetSetMeal{
        this.size = size
        return this
    }
    override fun getApi(): String = "item/warn"

}
