/*
 * Click handler that opens ResourceSetActivity with the clicked row's model and the selected
 * device, only when that device's online flag is true; otherwise the click does nothing.
 */
package com.example.alexl.dvceicd.ui.activity

import com.drake.brv.BindingAdapter

/**
 * 资源设置及详情页面跳转
 */
class ResourceSetClickListener(
    private val activity: DeviceResourceListActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(
        viewHolder: BindingAdapter.BindingViewHolder,
        position: Int
    ) {
        if (activity.selectDevice?.online!!) {
            ResourceSetActivity.start(
                activity, viewHolder.getModel(),
                activity.selectDevice!!
            )
        }
    }
}
