/*
 * Describes the request for a device's register history and the record model it is shown with.
 * Device id, addr, the boolean flag and the start and end times are set through chained setters.
 * The record's companion holds two binding adapters that layouts reach through the historyData and
 * historyTime attributes, turning the raw value and the timestamp into display text.
 */
package com.example.alexl.dvceicd.http.api

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.hjq.http.config.IRequestApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Observable

class GetHistory : IRequestApi {
    private var deviceId :String?=null
    private var addr :String?=null
    private var isBool :Boolean?=null

    private var startTime :String?=null
    private var endTime :String?=null

    public fun setDeviceId(deviceId: String?): GetHistory {
        this.deviceId = deviceId
        return this
    }

    public fun setAddr(addr: String?): GetHistory {
        this.addr = addr
        return this
    }

    public fun setIsBool(isBool: Boolean?): GetHistory {
        this.isBool = isBool
        return this
    }
    public fun setStartTime(startTime: String?): GetHistory {
        this.startTime = startTime
        return this
    }
    public fun setEndTime(endTime: String?): GetHistory {
        this.endTime = endTime
        return this
    }
    override fun getApi(): String {
        return "device/history/reg"
    }


    public data class Model(
        val data: String = "",
        val time: String = "",
        val userName: String = ""
    ): Observable() {
        /**
         * JvmStatic puts these adapters where data binding can call them as static methods.
         */
        companion object {
            // 用于TextView的自定义属性
            @JvmStatic
            @BindingAdapter("historyData")
            public fun setHistoryData(textView: TextView, data: String?) {
                //对寄存器手动加工
                when (data){
                    "true"->{
                        textView.text = "开启"
                        textView.setTextColor(Color.parseColor("#5CB354"))
                    }
                    "false"->{
                        textView.text = "关闭"
                        textView.setTextColor(Color.parseColor("#FFA10F"))
                    }
                    else -> {
                        textView.text = data
                    }
                }
            }
            //转时间
            @JvmStatic
            @BindingAdapter("historyTime")
            public fun setHistoryTime(textView: TextView, time: String?) {
                // A null time leaves the text as it was.
                if (time != null) {
                    // The time must match the full date-and-time pattern, or parse throws.
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val sdf2 = SimpleDateFormat("HH:mm:ss")
                    //String --> Date
                    val date = sdf1.parse(time) as Date
                    val calendar = Calendar.getInstance()
                    calendar.setTime(date)
                    // Eight hours are added and only the time of day is shown, so 23:30:00 becomes
                    // 07:30:00 and the change of day is dropped.
                    calendar.add(Calendar.HOUR_OF_DAY,8)
                    //Date --> String
                    textView.text = sdf2.format(calendar.time)
                }
            }
        }
    }
}
