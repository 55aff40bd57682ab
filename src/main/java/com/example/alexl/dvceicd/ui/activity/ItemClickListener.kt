/*
 * Opens the edit dialog for a tapped row's ResourceModel, but only when the selected device exists
 * and its conf permission is true.
 */
package com.example.alexl.dvceicd.ui.activity

import com.drake.brv.BindingAdapter
import com.example.alexl.dvceicd.http.model.ResourceModel

/** 点击条目都触发 **/
internal class ItemClickListener(private val activity: ResourceSetActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        if (activity.selectDevice?.permissions?.conf == true) {
            activity.showRegDialog(p1.model as ResourceModel)
        }
    }
}
