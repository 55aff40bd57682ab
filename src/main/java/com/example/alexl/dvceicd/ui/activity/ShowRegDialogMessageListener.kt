/*
 * Confirming the message dialog flips a boolean register and writes the new value through the
 * activity; cancelling only closes the dialog.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.hjq.base.BaseDialog

class ShowRegDialogMessageListener(private val resourceModel: ResourceModel, private val activity: ResourceSetActivity) : MessageDialog.OnListener{

    override fun onConfirm(dialog: BaseDialog?) {
        dialog?.dismiss()
        // Toggle the boolean register value
        val value = (resourceModel.value != "true").toString()
        val writes = mutableListOf(WriteRegs(resourceModel.addr, resourceModel.type, value))
        activity.setRegData(writes)

    }

    override fun onCancel(dialog: BaseDialog?) {
        dialog?.dismiss()
    }
}
