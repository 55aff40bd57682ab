/*
 * Request for "history/warn/expenses" that filters by date and type and pages by index and size,
 * all nullable and set through chained setters. Each returned Model describes one record. Its
 * companion supplies a data-binding adapter that turns the record's numeric type into a text
 * label.
 */
package com.example.alexl.dvceicd.http.api

import android.widget.TextView

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter

import com.example.alexl.dvceicd.R
import com.hjq.http.config.IRequestApi

import kotlin.jvm.JvmStatic

class GetConsumption: IRequestApi{

    private var date: String? = null
    private var index: Int? = null
    private var size: Int? = null
    private var type: Int? = null
    fun setType(type: Int?): GetConsumption{
        this.type = type
        return this
    }

    fun setDate(date: String?): GetConsumption{
        this.date = date
        return this
    }

    fun setIndex(index: Int?): GetConsumption{
        this.index = index
        return this
    }

    fun setSize(size: Int?): GetConsumption{
        this.size = size
        return this
    }

    override fun getApi(): String = "history/warn/expenses"

    data class Model(
        val createTime: String,
        val deviceId: Int,
        val id: Int,
        val mobile: String,
        val ownerUserId: Int,
        val type: Int,
        val userId: Int,
        val username: String
    ): BaseObservable(){
        companion object{
            @JvmStatic
            @BindingAdapter("loadConsumptionName")
            fun loadConsumptionName(tv: TextView, type: Int?){
                // Type 0 shows the consumption_sms string and 1 shows the consumption_tel string;
                // any other value, including null, leaves the TextView's text unchanged.
                when(type){
                    0 -> tv.setText(R.string.consumption_sms)
                    1 -> tv.setText(R.string.consumption_tel)
                }
            }
        }
    }
}
