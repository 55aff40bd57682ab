/*
 * Holds one register's data as an observable, draggable list item, and its companion provides
 * data-binding adapters that turn those fields into view state. The icon adapter puts the warning
 * image first, then a non-blank icon URL, then a fallback drawable chosen by type and read/write.
 * The value and unit adapters recolour text on warning. Both save the view's earlier colours in a
 * tag keyed by R.raw.warn and read it back once the warning clears. The switch adapters treat only
 * the exact string "true" as on.
 */
package com.example.alexl.dvceicd.http.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.drake.brv.item.ItemDrag
import com.drake.brv.item.ItemPosition
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppApplication
import com.example.alexl.dvceicd.http.glide.GlideApp
import com.hjq.widget.view.SwitchButton
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Values arrive as strings and are parsed in the adapters; itemPosition and itemOrientationDrag
 * meet the list library's ItemPosition and ItemDrag contracts.
 */
data class ResourceModel(
    var addr: Int = 0,
    var ico: String = "",
    var index: Int = 0,
    var isWarn: Boolean = false,
    var name: String = "",
    var rw: Boolean = false,
    var type: String = "",
    var unit: String = "",
    var value: String = "",
    var show : Boolean  =  true  ,
    var items: MutableList<Item> = mutableListOf(),
    var warn:Warn = Warn(),
    var checked: Boolean = false,
    var count: Int = 0,
    override var itemPosition: Int = 0,
    override var itemOrientationDrag: Int = 3
):BaseObservable(), ItemPosition, ItemDrag, Serializable
{
    companion object{


        /**
         * With requireAll set, this adapter runs only when homeWarn is bound, and it loads the raw
         * warn resource through Glide.
         */
        @JvmStatic
        @BindingAdapter(requireAll = true, value = ["homeWarn"])
        fun setHomeDevWarn(imageView: ImageView, isWarn: Boolean){
            GlideApp.with(imageView).load(R.raw.warn).into(imageView)
        }

        @JvmStatic
        @BindingAdapter("regIco","regType", "regRw","regWarn")
        fun loadRegImage(imageView: ImageView, regIco: String?,regType:String,regRw:Boolean, regWarn: Boolean) {
            if(regWarn){
                GlideApp.with(imageView).load(R.raw.warn).into(imageView)
            }else{
                // One request manager bound to the view's lifecycle is shared by every branch
                // below.
                val requestBuilder = GlideApp.with(imageView)
                // Type names are matched exactly and case-sensitively, so "bool" falls through to
                // the generic value icon.
                if (regType == "Bool") {
                    if (regRw) {
                        when {
                            regIco.isNullOrBlank() -> {
                                requestBuilder.load(R.drawable.item_switch).into(imageView)
                            }

                            else -> {
                                // Load the image from the provided URL
                                requestBuilder.load(regIco).into(imageView)
                            }
                        }
                    } else {
                        when {
                            regIco.isNullOrBlank() -> {
                                requestBuilder.load(R.drawable.ic_item_switch_only_read).into(imageView)
                            }

                            else -> {
                                // Load the image from the provided URL
                                requestBuilder.load(regIco).into(imageView)
                            }
                        }
                    }

                } else if (regType == "Enum") {
                    when {
                        regIco.isNullOrBlank() -> {
                            requestBuilder.load(R.drawable.ic_reg_enum).into(imageView)
                        }

                        else -> {
                            // Load the image from the provided URL
                            requestBuilder.load(regIco).into(imageView)
                        }
                    }
                } else {
                    when {
                        regIco.isNullOrBlank() -> {
                            requestBuilder.load(R.drawable.item_value).into(imageView)
                        }

                        else -> {
                            // Load the image from the provided URL
                            requestBuilder.load(regIco).into(imageView)
                        }
                    }
                }
            }

        }


        @JvmStatic
        @BindingAdapter("radiobutton")
        fun setSwitchImage(switchImage:ImageView,string:String){
            // Any other text, including "True" or blank, shows the closed image.
            if(string == "true"){
                switchImage.setImageResource(R.drawable.ic_reg_swtich_read_open)
            }else{
                switchImage.setImageResource(R.drawable.ic_reg_switch_read_close)
            }
        }

        @JvmStatic
        @BindingAdapter("rowbutton")
        fun setRowSwitchImage(switchImage:ImageView,string:String){
            if(string == "true"){
                switchImage.setImageResource(R.drawable.ic_home_row_open)
            }else{
                switchImage.setImageResource(R.drawable.ic_home_row_close)
            }
        }

        @JvmStatic
        @BindingAdapter("state")
        fun setSwitchValue(switch: Switch, string: String) {
            // Same exact-match rule: only "true" checks the switch.
            switch.isChecked = string == "true"
        }


        @JvmStatic
        @BindingAdapter(requireAll = true, value = ["enumValue", "enumMap"])
        fun setEnumValue(text: TextView, enumValue: String, enumMap: MutableList<Item>) {
            try {
                if (enumValue.isBlank()) {
                    // A blank value shows a fixed placeholder text instead of searching the map.
                    text.text = "未定义"
                } else {
                    for (i in 0..enumMap.size - 1) {
                        if (enumMap[i].k == enumValue) {
                            text.text = enumMap[i].v
                        }
                    }
                }
            }catch (e:Exception){

            }

        }

        @JvmStatic
        @BindingAdapter("regValue", "dataType", "dataWarn")
        fun setRegValue(text: TextView, regValue: String, dataType: String, dataWarn: Boolean) {
            // The context may be null, so its assets are read through a safe call.
            val context = AppApplication.get_context()
            text.typeface = Typeface.createFromAsset(context?.assets, "fonts/DIGITAL-Regular.ttf")
            // The colour the view had before its first warning is kept in a keyed tag, so a
            // recycled row gets it back once the warning clears.
            if (dataWarn) {
                // Only the first warning stores the colour; storing again would capture the
                // warning colour itself.
                if (text.getTag(R.raw.warn) == null) text.setTag(R.raw.warn, text.textColors)
                text.setTextColor(Color.parseColor("#FF5721"))
            } else {
                (text.getTag(R.raw.warn) as? ColorStateList)?.let { text.setTextColor(it) }
            }
            // flag records whether regValue parses as a number; a non-numeric or blank value is
            // logged and the text is left as it was.
            var flag = true
            try {
                regValue.toDouble()
            } catch (e: NumberFormatException) {
                Log.e("setRegValue: ", "regValue类型错误" + regValue)
                flag = false
            }
            if (flag) {
                // Integer types round to whole numbers, so "12.6" shows "13"; float types keep two
                // decimals, so "3.14159" shows "3.14". Other types set no text here, and
                // String.format uses the default locale's decimal separator.
                when (dataType) {
                    "UInt16", "UInt32", "UInt64", "Int16", "Int32" -> {
                        if (!regValue.isBlank()) {
                            val value = regValue.toDouble()
                            val formattedValue = String.format("%.0f", value)
                            text.text = formattedValue
                        }
                    }

                    "Float32", "Float64" -> {
                        if (!regValue.isBlank()) {
                            val value = regValue.toDouble()
                            val formattedValue = String.format("%.2f", value)
                            text.text = formattedValue
                        }
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("regUnit","regWarn")
        fun setRegUnit(text: TextView, regUnit: String,regWarn:Boolean) {
            if(regWarn){
                if (text.getTag(R.raw.warn) == null) text.setTag(R.raw.warn, text.textColors)
                text.setTextColor(Color.parseColor("#FF5721"))
            } else {
                (text.getTag(R.raw.warn) as? ColorStateList)?.let { text.setTextColor(it) }
            }
            // The unit text is set on every bind, whatever the warning state.
            text.text = regUnit
        }
        @JvmStatic
        @BindingAdapter("isShow")
        fun setRegShow(switchButton: SwitchButton, isShow: Boolean?) {
            // A null isShow counts as shown, matching the show field's default of true.
            if (isShow == null) {
                switchButton.isChecked = true
            } else {
                switchButton.isChecked = isShow
            }
        }
    }

}
