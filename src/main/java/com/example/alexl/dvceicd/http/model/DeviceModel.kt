/*
 * Holds one device row for a list that can be dragged and expanded, and binds its fields to views
 * through data binding adapters. The position, drag and expand fields fill the list library's item
 * interfaces, and the device's resource list serves as the expandable children. The companion
 * adapters are static so layout attributes can call them: one loads the device icon with a
 * fallback chosen by online state, and two turn the online, SIM and warning flags into a status
 * text and color.
 */
package com.example.alexl.dvceicd.http.model

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.item.ItemDrag
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppApplication
import com.example.alexl.dvceicd.http.glide.GlideApp
import java.io.Serializable

/**
 * As a data class, equals and hashCode use every constructor property, including itemPosition and
 * itemExpand, so two copies of the same device stop being equal once one is moved or expanded.
 */
data class DeviceModel(
    var id: Int = 0,
    var name: String = "",
    var ico: String = "",
    var index: Int = 0,
    var online: Boolean = false,
    var select: Boolean = false,
    var permissions: Permissions = Permissions(),
    var simStatus: Boolean = false,
    var warn: Boolean = false,
    override var itemPosition: Int = 0,
    var checked: Boolean = false,
    override var itemOrientationDrag: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN,
    var listResourceDTO: MutableList<ResourceModel> = arrayListOf(),
    override var itemExpand: Boolean = false,
    override var itemGroupPosition: Int = 0
) : BaseObservable(),
    ItemPosition,
    ItemDrag,
    Serializable,
    ItemExpand {


    /**
     * The expand logic reads and replaces the children through this property, so any change it
     * makes lands directly in listResourceDTO.
     */
    override var itemSublist: List<Any?>?
        get() = listResourceDTO
        set(value) {
            listResourceDTO = value as MutableList<ResourceModel>
        }

    companion object {
        /**
         * With requireAll set, data binding applies this adapter only when a view sets both
         * imageLoad and deviceState.
         */
        @JvmStatic
        @BindingAdapter("imageLoad", "deviceState", requireAll = true)
        fun loadImage(imageView: ImageView, url: String?, deviceState: Boolean) {
            // The same drawable serves as placeholder while loading and as error image when
            // loading fails, chosen by deviceState.
            if (deviceState)
                GlideApp.with(imageView).load(url).placeholder(R.drawable.ic_device_device_online)
                    .error(R.drawable.ic_device_device_online).into(imageView)
            else {
                GlideApp.with(imageView).load(url).placeholder(R.drawable.ic_device_offline)
                    .error(R.drawable.ic_device_offline).into(imageView)
            }
        }

        /**
         * The branch order sets priority: for online, warn and simStatus all true, the warning
         * text wins over the online text.
         */
        @JvmStatic
        @BindingAdapter("online", "simStatus", "warn", requireAll = true)
        fun setDevState(devState: TextView, online: Boolean, simStatus: Boolean, warn: Boolean) {
            if (online && warn && simStatus) {
                devState.setTextColor(ContextCompat.getColor(devState.context, R.color.Red))
                devState.text = AppApplication._context?.resources?.getString(R.string.device_item_warn)
            } else if (online && !warn && simStatus) {
                devState.setTextColor(Color.parseColor("#02970C"))
                devState.text = AppApplication._context?.resources?.getString(R.string.device_item_online)
            } else if (!online && simStatus) {
                devState.setTextColor(Color.parseColor("#000000"))
                devState.text = AppApplication._context?.resources?.getString(R.string.device_item_offline)

            } else if (!simStatus) {
                // Any device with simStatus false shows this text, whatever online and warn are,
                // because the earlier branches all require simStatus true.
                devState.setTextColor(Color.parseColor("#ffcc0000"))
                devState.text = AppApplication._context?.resources?.getString(R.string.device_item_arrears)
            } else {
                devState.text = AppApplication._context?.resources?.getString(R.string.device_item_error)
            }
        }

        /**
         * Unlike setDevState, this adapter looks only at the online flag, giving one of two texts
         * and colors.
         */
        @JvmStatic
        @BindingAdapter("homeOnline", requireAll = true)
        fun setHomeDevState(devState: TextView, online: Boolean) {
            if (online) {
                devState.setTextColor(Color.parseColor("#5CB354"))
                devState.text = AppApplication._context?.resources?.getString(R.string.device_home_reg_online)
            } else {
                devState.setTextColor(Color.parseColor("#FFA10F"))
                devState.text = AppApplication._context?.resources?.getString(R.string.device_home_reg_offline)
            }
        }
    }
}
