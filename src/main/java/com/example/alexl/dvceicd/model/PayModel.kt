/*
 * Models one selectable payment option in a list, with a name, drawable resource id, checked flag
 * and list position; the static binding adapter lets layouts bind payImage straight onto an
 * ImageView.
 */
package com.example.alexl.dvceicd.model

import android.widget.ImageView
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.drake.brv.item.ItemPosition

data class PayModel (
    var payName: String = "",
    var payImage: Int,
    var Wx:Boolean=false,
    override var itemPosition: Int=0,
    var checked:Boolean=false,
) : BaseObservable(), ItemPosition {
    companion object {
        @JvmStatic
        @BindingAdapter("payImage")
        fun setPayImage(view:ImageView,payImage: Int){
            view.setImageResource(payImage)
        }
    }
}
