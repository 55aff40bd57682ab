/*
 * Builds a payment request whose path ends in the chosen type, sending item id, ICCID and payment
 * method as parameters; setters return this for chaining and Model holds the order id and payment
 * fields.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.annotation.HttpIgnore
import com.hjq.http.config.IRequestApi

//微信支付结构

class GetWxPay: IRequestApi {

    /**
     * Excluded from parameters and placed in the path; unset, the path ends in null.
     */
    @HttpIgnore
    private var type: String? = null
    private var itemId: Int? = null
    private var iccid: String? = null
    private var paymentType = "WECHATPAY_APP"


    fun setType(type: String): GetWxPay {
        this.type = type
        return this
    }
    fun setItemId(itemId: Int): GetWxPay{
        this.itemId = itemId
        return this
    }
    fun setIccid(iccid: String): GetWxPay{
        this.iccid = iccid
        return this
    }


    override fun getApi(): String {
        return "payment/item/${type}"
    }

    data class Model(
        val orderId: String,
        val response: Response
    )

    data class Response(
        val appid: String,
        val noncestr: String,
        val `package`: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: String
    )
}
