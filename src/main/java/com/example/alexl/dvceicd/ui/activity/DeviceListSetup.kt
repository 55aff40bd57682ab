/*
 * Configures the device list's BindingAdapter: it registers the device row layout, attaches the
 * drag helper, and wires row clicks and check changes so they update the activity's selected
 * device, its name label and its resource list.
 */
package com.example.alexl.dvceicd.ui.activity

import android.annotation.SuppressLint
import android.util.Log
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.example.alexl.dvceicd.http.model.DeviceModel
import java.lang.reflect.Modifier

/**
 * 设置设备列表adapter
 */
class DeviceListSetup(
    private val itemTouch: ItemTouchHelper,
    private val activity: DeviceResourceListActivity
) : (BindingAdapter, RecyclerView) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        // A reflection test on the class modifiers picks how the type is registered: interface
        // types go through addInterfaceType, and concrete classes go straight into typePool.
        if (DeviceModel::class.java.modifiers and Modifier.INTERFACE != 0) {
            setup.addInterfaceType(DeviceModel::class.java) { com.example.alexl.dvceicd.R.layout.item_device_project_item_device }
        } else {
            setup.typePool[DeviceModel::class.java] = { com.example.alexl.dvceicd.R.layout.item_device_project_item_device }
        }
        setup.itemTouchHelper = itemTouch
        setup.onClick(com.example.alexl.dvceicd.R.id.dev_item) {//布局内点击
            setup.setChecked(adapterPosition, true)
            // selectDevice is set before getResource below, because that call's argument
            // dereferences it with !!.
            activity.selectDevice = getModel()
            // The label reads name(id); a device named A with id 7 shows "A(7)".
            activity.dev_name?.text = "${activity.selectDevice?.name}(${activity.selectDevice?.id})"
            val tmp = getModel<DeviceModel>()
            activity.pos = tmp.itemGroupPosition
            Log.i("asd", activity.pos.toString())
            activity.getResource(activity.selectDevice!!.id)
        }
        // Keeps the model's checked flag in step with the adapter's check state, then calls
        // notifyChange on the model so its bound views redraw.
        setup.onChecked { position, checked, _ ->
            activity.selectDevice = setup.getModel(position)
            activity.dev_name?.text = "${activity.selectDevice?.name}(${activity.selectDevice?.id})"
            activity.selectDevice!!.checked = checked
            activity.selectDevice!!.notifyChange()
        }
    }
}
