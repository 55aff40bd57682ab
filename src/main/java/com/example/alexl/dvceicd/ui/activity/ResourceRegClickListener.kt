/*
 * Click handler for a register row that passes the row's bound model to the activity's
 * showRegDialog; the position is not used.
 */
package com.example.alexl.dvceicd.ui.activity

import com.drake.brv.BindingAdapter

/**
 * 展示寄存器详情
 */
class ResourceRegClickListener(
    private val activity: DeviceResourceListActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        viewHolder: BindingAdapter.BindingViewHolder,
        position: Int
    ) {
        activity.showRegDialog(viewHolder.getModel())
    }
}
