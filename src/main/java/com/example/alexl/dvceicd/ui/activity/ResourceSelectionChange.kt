/*
 * Mirrors each adapter selection change onto the ResourceModel at that position and records it as
 * selectDevice.
 */
package com.example.alexl.dvceicd.ui.activity

import com.drake.brv.BindingAdapter
import com.example.alexl.dvceicd.http.model.ResourceModel

class ResourceSelectionChange(private val activity: LinkReceiveActivity, private val adapter: BindingAdapter) :
    Function3<Int, Boolean, Boolean, Unit> {
    override fun invoke(position: Int, selected: Boolean, allChecked: Boolean) {
        activity.selectDevice = adapter.getModel<ResourceModel>(position)
        activity.selectDevice!!.checked = selected
        // Selecting stamps the current count, the key ResourceItemClick then uses.
        if (selected) activity.selectDevice!!.count = activity.count
        activity.selectDevice!!.notifyChange()
    }
}
