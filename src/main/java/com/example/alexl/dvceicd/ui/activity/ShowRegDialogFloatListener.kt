/*
 * Passes the text from a float input dialog to activity.setRegData as a single WriteRegs for this
 * resource's address and type.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.dialog.InputFloatDialog
import com.hjq.base.BaseDialog

class ShowRegDialogFloatListener(
    private val resourceModel: ResourceModel,
    private val activity: DeviceResourceListActivity
) : InputFloatDialog.OnListener {
    /**
     * The content is sent as entered, with no parsing here, and this listener does not dismiss the
     * dialog.
     */
    override fun onConfirm(dialog: BaseDialog?, content: String) {
        activity.setRegData(mutableListOf(
            WriteRegs(resourceModel.addr, resourceModel.type, content)
        ))
    }

    /**
     * Cancel does nothing in this listener.
     */
    override fun onCancel(dialog: BaseDialog?) {}
}
