/*
 * Wallet warning request with no parameters; Model lists per-device card balances next to integer
 * sms and tel values for one user.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi

class GetWallet : IRequestApi {

    override fun getApi(): String {
        return "wallet/warn"
    }


    data class Model(
        val id : Int,
        val iotCardBalanceList: List<IotCardBalance>,
        val sms: Int,
        val tel: Int,
        val userId: Int
    )

    /**
     * expireTime and status are typed Any, so their values must be type-checked before use.
     */
    data class IotCardBalance(
        val deviceId: Int,
        val deviceName: String,
        val expireTime: Any,
        val status: Any
    )
}
