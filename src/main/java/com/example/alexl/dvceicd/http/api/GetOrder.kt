/*
 * Describes a paged order-list request, optionally narrowed by a date string, plus the order row
 * model. Each of the three setters returns the instance for chaining. Two binding adapters on the
 * model map the payment-type code and the type code to an icon or a label; codes they don't list
 * leave the view untouched.
 */
package com.example.alexl.dvceicd.http.api

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.example.alexl.dvceicd.R
import com.hjq.http.config.IRequestApi

class GetOrder:IRequestApi {
    private var index:Int?=null
    private var size:Int?=null
    private var date:String?=null
    fun date(date: String?): GetOrder {
        this.date = date
        return this
    }

    override fun getApi(): String ="order"

    fun setIndex(index: Int?): GetOrder {
        this.index = index
        return this
    }

    fun setSize(size: Int?): GetOrder {
        this.size = size
        return this
    }

    data class Model(
        val createDate: String,
        val extendsType: String,
        val id: String,
        val paymentOrderNo: Any?,
        val paymentType: String,
        val price: Double,
        val updateDate: Any?,
        val userId: Int
    ):BaseObservable(){
        companion object {
            @BindingAdapter("imagePayLoad")
            @JvmStatic
            fun loadPayImage(image: ImageView, paymentType: String?) {
                // The four ALIPAY variants share one logo. Any other value, null included, sets
                // nothing, so a reused view keeps its previous image.
                when(paymentType){
                    "ALIPAY_QRCODE", "ALIPAY_APP", "ALIPAY_WAP", "ALIPAY_PAGE" ->{
                        image.setImageResource(R.drawable.alipay_logo)
                    }
                    "WECHATPAY_APP" ->{
                        image.setImageResource(R.drawable.wechat_logo)
                    }
                }
            }

            @BindingAdapter("loadPayName")
            @JvmStatic
            fun loadPayName(typeText: TextView,loadType:String?){
                // Only WARN and IOT_CARD set text; any other value leaves the old text in place.
                if (loadType=="WARN"){
                    typeText.setText(R.string.recharge_warn)
                }else if(loadType=="IOT_CARD"){
                    typeText.setText(R.string.crecharge_iot)
                }
            }
        }
    }

}
