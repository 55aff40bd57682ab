/*
 * Holds one device group as a list row for the BRV adapter, which can expand, hover and drag it.
 * The devices in listDeviceDTO act as the row's expandable children. It extends BaseObservable for
 * data binding and is Serializable.
 */
package com.example.alexl.dvceicd.http.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemDrag
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition
import java.io.Serializable

/**
 * Equality and hashCode use only constructor values, so changing listDeviceDTO, sort, mark,
 * checked or any item flag changes equality.
 */
data class Group(
    val defaultGroup: Boolean = false,
    val id: Int = 0,
    var listDeviceDTO: List<DeviceModel> = listOf(),
    val name: String = "",
    var sort: Int = 0,
    val userId: Int = 0,
    val groupNum: Int = 0,
    val onlineNum: Int = 0,
    var mark: Any? = "",
    var checked:Boolean = false,
    override var itemExpand: Boolean = false,
    override var itemGroupPosition: Int = 0,
    override var itemPosition: Int = 0,
    override var itemHover: Boolean = true,
    override var itemOrientationDrag: Int = 3,
): BaseObservable(), Serializable,ItemExpand , ItemPosition, ItemHover, ItemDrag {
    // The sublist always reflects the group's devices; assigned values are only stored
    override var itemSublist: List<Any?>? = listOf()
        get() = listDeviceDTO
}
