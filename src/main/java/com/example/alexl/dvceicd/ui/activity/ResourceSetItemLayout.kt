/*
 * Picks a row layout from a ResourceModel's type: exactly "Bool" or "Enum" get their own layouts,
 * any other type gets the value layout, and the Int argument is ignored.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ResourceModel

object ResourceSetItemLayout : Function2<ResourceModel, Int, Int> {
    private const val BOOL = "Bool"
    private const val ENUM = "Enum"
    override fun invoke(p1: ResourceModel, p2: Int)=when(p1.type){
            BOOL -> R.layout.item_reg_set_bool
            ENUM -> R.layout.item_reg_set_enum
            else -> R.layout.item_reg_set_value
        }
}
