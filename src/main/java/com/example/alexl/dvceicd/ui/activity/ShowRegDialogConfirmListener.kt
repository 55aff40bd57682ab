/*
 * Confirm handler for a message dialog: it dismisses the dialog and writes the opposite of a
 * switch resource's current value through activity.setRegData. Cancel only dismisses.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.hjq.base.BaseDialog

class ShowRegDialogConfirmListener(
    private val resourceModel: ResourceModel,
    private val activity: DeviceResourceListActivity
) : MessageDialog.OnListener {
    /**
     * Only the exact string "true" turns into "false"; any other value, such as "false", "1" or
     * "", is sent as "true".
     */
    override fun onConfirm(dialog: BaseDialog?) {
        dialog?.dismiss()
        // 写入与当前开关状态相反的值
        activity.setRegData(mutableListOf(
            WriteRegs(resourceModel.addr, resourceModel.type, (resourceModel.value != "true").toString())
        ))
    }

    override fun onCancel(dialog: BaseDialog?) {
        dialog?.dismiss()
    }

}
