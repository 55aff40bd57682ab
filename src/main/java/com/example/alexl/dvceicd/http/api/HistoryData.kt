/*
 * Describes the request for the "device/history/control" path and the shapes of its response, plus
 * a binding adapter that formats a record's time for display. Callers chain the setters to fill
 * device id, time range and size, then hand the object to the EasyHttp client, which joins
 * getApi() to its base URL. Model holds one record with its list of RES entries. Both types
 * implement the BRV list-item interfaces so a list adapter can keep position and expanded state on
 * each item.
 */
package com.example.alexl.dvceicd.http.api

import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import com.hjq.http.config.IRequestApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class HistoryData : IRequestApi {
    /**
     * One register entry within a record; the three overridden properties are mutable so BRV can
     * set them, and they start collapsed with an empty sublist.
     */
    data class RES(
        val addr: String = "",
        val regName: String = "",
        val type: String = "",
        val value: String = "",
        override var itemExpand: Boolean = false,
        override var itemGroupPosition: Int = 0,
        override var itemSublist: List<Any?>? = emptyList()
    ) : ItemExpand

    /**
     * Extends BaseObservable so data-binding layouts can observe it, and carries the same expand
     * and position state as RES plus itemPosition.
     */
    data class Model(
        val username: String = "",
        val deviceId: String = "",
        val deviceName: String = "",
        val regActionList: MutableList<RES> = mutableListOf(),
        val action: String = "",
        val result: String = "",
        val date: String = "",
        override var itemPosition: Int = 0,
        override var itemExpand: Boolean = false,
        override var itemGroupPosition: Int = 0,
        override var itemSublist: List<Any?>? = mutableListOf()
    ): BaseObservable(), ItemPosition, ItemExpand {
        companion object{
            /**
             * Used from layouts as the historyDataTime attribute; a null time leaves the text
             * unchanged, and text not in the "yyyy-MM-dd HH:mm:ss" pattern makes parse throw
             * ParseException.
             */
            @BindingAdapter("historyDataTime")
            @JvmStatic
            fun setHistoryTime(
                textView: TextView,
                time: String?
            ){
                time?.let {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    //指定输出的格式
                    val resultSDF = SimpleDateFormat("HH:mm:ss")
                    //将string类型转成date类型
                    val date: Date = simpleDateFormat.parse(it) as Date
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    // Calendar carries the addition past midnight, so a time part of 23:30:00 is
                    // shown as 07:30:00, and the output pattern drops the date.
                    calendar.add(Calendar.HOUR_OF_DAY, 8)
                    val newDate = calendar.time
                    //将date类型转为string类型，+8hour
                    val result: String = resultSDF.format(newDate)
                    //设置文本
                    textView.text = result
                }
            }
        }
    }

    /**
     * These query values stay null until their setters run.
     */
    private var deviceId: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private var size: Int? = null


    fun setDeviceId(deviceId: String?): HistoryData {
        this.deviceId = deviceId;
        return this
    }

    fun setStartTime(startTime: String?): HistoryData {
        this.startTime = startTime
        return this
    }

    fun setEndTime(endTime: String?): HistoryData {
        this.endTime = endTime
        return this
    }

    fun setSize(size: Int?): HistoryData {
        this.size = size
        return this
    }

    override fun getApi(): String {
        return "device/history/control"
    }

}
