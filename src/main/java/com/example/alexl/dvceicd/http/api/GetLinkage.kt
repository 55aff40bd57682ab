/*
 * Builds a request for the "device/bind" endpoint with a chosen device id, and defines the shapes
 * its response is read into. Model holds a device's Bind entries, each listing Remote targets, and
 * its BeBind entries. Bind and Remote implement BRV's ItemExpand, so they can appear in an
 * expandable list.
 */
package com.example.alexl.dvceicd.http.api

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import com.hjq.http.config.IRequestApi

class GetLinkage:IRequestApi {
    private var deviceId: String? = null
    /**
     * Returns this so the setter can be chained when the request is built.
     */
    fun setDeviceId(deviceId : String?) : GetLinkage{
        this.deviceId = deviceId
        return this
    }
    override fun getApi(): String? {
        return "device/bind"
    }
    data class Model (val beBind:List<BeBind>,val bind:List<Bind>,val deviceId:Int)
    /**
     * checked is a mutable flag kept next to the register fields.
     */
    data class BeBind(val forceSync:Boolean = false,val regAddr:Int= 0,val regName:String="",val remoteDeviceName:String="",val remoteDeviceid:Int=0,val remoteRegAddr:Int=0,val remoteRegName:String="",
                 override var itemPosition: Int = 0,var checked:Boolean = false
    ):BaseObservable(),ItemPosition
    /**
     * itemSublist is a separate field from remotes and starts empty.
     */
    data class Bind(val regAddr:Int= 0,val regName:String="",val remotes:MutableList<Remote> = arrayListOf(),override var itemPosition: Int = 0,override var itemExpand: Boolean = false,override var itemGroupPosition: Int = 0,override var itemSublist: List<Any?>? = arrayListOf()):BaseObservable(),ItemPosition,ItemExpand
    data class Remote(val forceSync:Boolean = false,val remoteDeviceName:String="",val remoteDeviceid:Int=0,val remoteRegAddr:Int=0,val remoteRegName:String="",override var itemExpand: Boolean = false,override var itemGroupPosition: Int = 0,override var itemSublist: List<Any?>? = emptyList()) :ItemExpand
}
