/*
 * Turns a confirmed integer input into a write of one register. The raw text goes with the
 * resource's address and type to the activity's setRegData; cancelling sends nothing.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.dialog.InputIntDialog
import com.hjq.base.BaseDialog

class ShowRegDialogInputIntListener  (private val resourceModel: ResourceModel, private val activity: ResourceSetActivity) : InputIntDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog?, content: String) {
        val writes = mutableListOf(WriteRegs(resourceModel.addr, resourceModel.type, content))
        activity.setRegData(writes)
    }

    override fun onCancel(dialog: BaseDialog?) {

    }
}
