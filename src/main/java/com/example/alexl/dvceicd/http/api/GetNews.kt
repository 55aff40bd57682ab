/*
 * Describes a paged request for device push-history messages, filtered by message type, and the
 * row model its results bind into. Each setter returns the same instance, so calls chain, and
 * getApi supplies the fixed relative path. The model's companion binding adapter rewrites the time
 * text shown in each row.
 */
package com.example.alexl.dvceicd.http.api

import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.drake.brv.item.ItemPosition
import com.hjq.http.config.IRequestApi
import java.text.SimpleDateFormat
import java.util.Calendar

class GetNews:IRequestApi {
    private var messageType: String? = null
    private var index:Int?=null
    private var size:Int?=null
    fun setMessageType(messageType: String?): GetNews {
        this.messageType = messageType
        return this
    }

    fun setIndex(index: Int?): GetNews {
        this.index = index
        return this
    }

    fun setSize(size: Int?): GetNews {
        this.size = size
        return this
    }

    override fun getApi(): String ="device/history/push/"

    data class Model(
        val message: String="",
        val messageType: String="",
        val time: String="",
        val title: String="",
        val userId: Int=0,
        override var itemPosition: Int=0,
    ) :BaseObservable(),ItemPosition{
        companion object {
            @JvmStatic
            @BindingAdapter("localtime")
            fun timeToLocal(tx: TextView, utcTime: String) {
                //UTC时间转本地时间
                val sfd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Throws ParseException if the text does not match the pattern above.
                val UTCdate = sfd.parse(utcTime)
                val calendar = Calendar.getInstance()
                calendar.time = UTCdate
                // Adds a fixed 8 hours with no time-zone lookup. For example, 10:30:00 shows as
                // 18:30:00, and 20:15:00 rolls into the next day as 04:15:00.
                calendar.add(Calendar.HOUR_OF_DAY, 8)
                tx.text=sfd.format(calendar.time)
            }
        }
    }
}
