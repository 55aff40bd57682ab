/*
 * Confirmation listener for the open-all/close-all dialog: confirm calls fullyOpen when ctrlAll is
 * true and allClosed when it is false, and cancel does nothing.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.hjq.base.BaseDialog

/**
 * 全开/全关确认dialog监听
 */
class CtrlAllDialogListener(
    private var ctrlAll: Boolean,
    private val activity: DeviceResourceListActivity
) : MessageDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog?) {
        if (ctrlAll) {
            activity.fullyOpen()
        } else {
            activity.allClosed()
        }
    }

    override fun onCancel(dialog: BaseDialog?) {
    }
}
