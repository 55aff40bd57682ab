/*
 * Writes the chosen menu option to a register. The selected position indexes into the resource's
 * items, and that item's k value is sent with the resource's address and type.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.hjq.base.BaseDialog

class ShowRegDialogInputMenuListener(private val resourceModel: ResourceModel, private val activity: ResourceSetActivity) : MenuDialog.OnListener<String> {
    override fun onCancel(dialog: BaseDialog?) {
        super.onCancel(dialog)
    }

    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
        dialog?.dismiss()
        // The displayed data string is not sent, so position must line up with the order of
        // resourceModel.items.
        val value = resourceModel.items[position].k
        val writes = mutableListOf(WriteRegs(resourceModel.addr, resourceModel.type, value))
        activity.setRegData(writes)
    }
}
