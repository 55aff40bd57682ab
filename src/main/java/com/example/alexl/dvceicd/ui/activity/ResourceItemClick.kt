/*
 * Toggles a resource row and keeps mapResource and mapDevice in step with it. The two maps share
 * keys taken from count, so one key links an address to its parent device.
 */
package com.example.alexl.dvceicd.ui.activity

import com.drake.brv.BindingAdapter
import com.example.alexl.dvceicd.http.model.ResourceModel

class ResourceItemClick(private val adapter: BindingAdapter, private val activity: LinkReceiveActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<ResourceModel>()
        // Read before any setChecked call, because the selection callback rewrites model.checked.
        val beforeChecked = model.checked
        adapter.setChecked(holder.adapterPosition, beforeChecked)
        activity.selectDevice = holder.getModel<ResourceModel>()
        if (beforeChecked) {
            // Removal uses the count stamped on the model when it was checked, so the matching
            // entries go.
            activity.mapResource.remove(model.count)
            activity.mapDevice.remove(model.count)
            adapter.setChecked(holder.adapterPosition, false)
        } else {
            val findParentPosition = holder.findParentPosition()
            // Checking stores the address and the parent device id under the same key,
            // activity.count, which onChecked stamps on the model; then the counter advances.
            activity.mapResource[activity.count] = model.addr
            // If mutableMap has no entry for the parent position, !! throws a
            // NullPointerException.
            activity.mapDevice[activity.count] = activity.mutableMap[findParentPosition]!!
            adapter.setChecked(holder.adapterPosition, true)
            activity.count++
        }
    }
}
