/*
 * Configures the resource list's BindingAdapter when invoked with the adapter and its
 * RecyclerView. It registers ResourceModel rows and attaches the supplied ItemTouchHelper. Taps on
 * value views go to ResourceRegClickListener, and taps on set icons go to
 * ResourceSetClickListener; both listeners are given the same activity.
 */
package com.example.alexl.dvceicd.ui.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ResourceModel

/**
 * Because it is a Function2 of adapter and RecyclerView returning Unit, an instance can be passed
 * wherever a two-argument lambda of that shape is expected.
 */
class ResourceListSetupAction(
    private val itemTouch: ItemTouchHelper,
    private val activity: DeviceResourceListActivity
) : Function2<BindingAdapter, RecyclerView, Unit> {
    /**
     * 列表项设置
     */
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        // Rows are ResourceModel items; ResourceLayoutType picks the layout for each one.
        setup.addType<ResourceModel>(ResourceLayoutType)
        // The ItemTouchHelper comes from the constructor, so its drag or swipe behaviour is
        // defined by whoever builds this action.
        setup.setItemTouchHelper(itemTouch)
        // 点击事件
        setup.onClick(
            R.id.value_item,
            R.id.enum_item,
            R.id.tv_item_device_project_enum_value,
            R.id.sb_item_device_project_switch_value,
            R.id.tv_item_device_project_reg_value,
            block = ResourceRegClickListener(activity)
        )
        // Set icons get their own listener, separate from the value views above, so tapping a
        // value and tapping its set icon are handled differently.
        setup.onClick(
            R.id.iv_item_res_enum_set,
            R.id.iv_item_res_switch_set,
            R.id.iv_item_res_value_set,
            block = ResourceSetClickListener(activity)
        )
    }
}
