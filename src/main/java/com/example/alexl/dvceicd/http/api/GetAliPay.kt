/*
 * Payment request whose type fills the path "payment/item/{type}"; item id, iccid and payment type
 * travel as parameters, and Model holds the returned orderId and response.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi

class GetAliPay: IRequestApi {

    /**
     * Kept out of the parameters and used only in the path, so setType must run before getApi.
     */
    @HttpIgnore
    private var type: String? = null
    /**
     * Fixed default; no setter changes it.
     */
    private var paymentType: String = "ALIPAY_APP"
    private var itemId: Int ?= null
    /**
     * Declared lateinit, so setIccid must be called before the request is built.
     */
    private lateinit var iccid: String
    override fun getApi(): String {
        return "payment/item/${type}"
    }

    fun setType(type: String): GetAliPay{
        this.type = type
        return this
    }

    fun setItemId(itemId: Int): GetAliPay{
        this.itemId = itemId
        return this
    }

    fun setIccid(iccid: String): GetAliPay{
        this.iccid = iccid
        return this
    }

    data class Model(
        val orderId: String,
        val response: String
    )
}
