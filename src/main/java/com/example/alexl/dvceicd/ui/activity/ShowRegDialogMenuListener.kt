/*
 * Writes the key of the chosen menu entry for this resource through activity.setRegData, after
 * dismissing the menu.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.hjq.base.BaseDialog

class ShowRegDialogMenuListener(private val resourceModel: ResourceModel, private val activity: DeviceResourceListActivity) :
    MenuDialog.OnListener<String> {
    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
        dialog?.dismiss()
        // The position indexes resourceModel.items rather than the shown data string, so the menu
        // must list items in that order; for example, position 2 sends items[2].k.
        activity.setRegData(mutableListOf(
            WriteRegs(resourceModel.addr, resourceModel.type, resourceModel.items[position].k)
        ))
    }
}
