/*
 * Requests the device/slave list for one device, with the id sent as a request field, and defines
 * the row type for each returned user, which is observable for data binding and has a settable
 * itemPosition for list adapters.
 */
package com.example.alexl.dvceicd.http.api

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import com.hjq.http.config.IRequestApi
import java.io.Serializable

class GetShareUserList : IRequestApi {

    /**
     * This is lateinit, so it holds no value until setDeviceId runs.
     */
    private lateinit var deviceId: String

    fun setDeviceId(deviceId: String): GetShareUserList {
        this.deviceId = deviceId
        return this
    }

    override fun getApi() = "device/slave"

    data class ShareUserListItem(
        val deviceId: Int,
        val icon: Any,
        val id: Int,
        val userId: Int,
        val username: String,

        override var itemPosition: Int
    ) : BaseObservable(), ItemPosition, Serializable
}
