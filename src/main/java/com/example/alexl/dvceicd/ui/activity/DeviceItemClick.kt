package com.example.alexl.dvceicd.ui.activity

import com.drake.brv.BindingAdapter
import com.example.alexl.dvceicd.http.model.DeviceModel

class DeviceItemClick(private val adapter: BindingAdapter, private val activity: LinkReceiveActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<DeviceModel>()
        // With single expand mode on, expanding one device row collapses any other expanded one.
        adapter.singleExpandMode = true // 点一个收起另一个
        // Stores the device id under its itemPosition so a resource click can look up its parent
        // device, also for rows that already have children.
        activity.mutableMap[model.itemPosition] = model.id
        // Resources are fetched only while the list is empty, and ResourceListCallback expands the
        // row once they arrive. Rows that already have children just toggle.
        if (model.listResourceDTO.isEmpty()) {
            activity.getResource(model.id, holder.adapterPosition)
        } else holder.expandOrCollapse()
    }
}
