/*
 * Describes the request for IoT card plans, with chained setters for index, type and size, and the
 * observable plan row with price, discount, month count and a checked flag.
 */
package com.example.alexl.dvceicd.http.api

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import com.hjq.http.config.IRequestApi

//获取Iot 卡套餐
class GetIot :IRequestApi {
    /**
     * Returns the same request, so index, type and size can be set in one chain.
     */
    public fun setIndex(index: Int): GetIot {
        this.index = index
        return this
    }

    private var index: Int? = null
    private var type :Int ?= null

    public fun setType(type: Int): GetIot {
        this.type = type
        return this
    }

    private var size : Int ?= null

    public fun setSize(size: Int): GetIot {
        this.size = size
        return this
    }
    override fun getApi(): String {
        return "item/iot-card"
    }

    //获取Iot的数据Model
    public data class Model(
        val discount: Double,
        val id: Int,
        val month: Int,
        val price: Double,
        var checked: Boolean = false,
        override var itemPosition: Int
    ): BaseObservable(), ItemPosition {

    }


}
