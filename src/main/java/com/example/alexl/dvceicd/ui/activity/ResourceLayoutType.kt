/*
 * Picks the row layout for a register entry from its type string; the position argument is
 * ignored.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.http.model.ResourceModel

/**
 * 根据条目model设置资源条目view
 */
object ResourceLayoutType : (ResourceModel, Int) -> Int {
    /**
     * "Bool" splits on rw into an editable or a read-only switch, and "Enum" gets the enum layout.
     * Any other string, unknown ones included, falls to the value layout.
     */
    override fun invoke(item: ResourceModel, position: Int): Int = when (val type = item.type) {
        "Bool" -> {
            if (item.rw) {
                com.example.alexl.dvceicd.R.layout.item_device_project_item_register_switch
            } else {
                com.example.alexl.dvceicd.R.layout.item_device_project_item_register_switch_only_read
            }
        }
        "Enum" -> com.example.alexl.dvceicd.R.layout.item_device_project_item_register_enum
        else -> com.example.alexl.dvceicd.R.layout.item_device_project_item_register_value
    }
}
