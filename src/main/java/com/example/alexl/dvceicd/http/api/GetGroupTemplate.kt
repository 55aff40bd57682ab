/*
 * Describes the request for a group's batch control templates, with a chained group id setter, and
 * the observable row type the templates are shown in.
 */
package com.example.alexl.dvceicd.http.api

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.hjq.http.config.IRequestApi

public class GetGroupTemplate:IRequestApi {

    private var groupId: String? = null
    public fun setGroupId(groupId: String?): GetGroupTemplate {
        this.groupId = groupId
        return this
    }

    override fun getApi(): String {
        return "device/batch/control/template"
    }


    /**
     * Template row: checked starts false, and itemPosition tracks the row's place in the list.
     */
    public data class DeviceTemplate(
        val addr: Int,
        val factoryId: Int,
        val id: Int,
        val name: String,
        val regs: MutableList<ResourceModel>,
        var checked: Boolean = false,
        override var itemPosition: Int
    ): BaseObservable(), ItemPosition {

    }
}
