/*
 * Handles the reply to renaming a resource: on success it shows the OK dialog and writes the new
 * name into the activity's name row. On failure it shows an error dialog whose text comes from
 * ErrorCode.map for a ResultException carrying a code, or from the exception's toString otherwise.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class RegNameInfoCallback(private val activity: ResourceSetActivity, private val name: String) :
    HttpCallback<HttpData<Any>>(activity) {
    override fun onSucceed(data: HttpData<Any>) {
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(activity.getString(R.string.resource_dialog_ok))
            .show()
        // The row changes only after the request succeeds, and it is skipped when getRegName
        // returns null.
        activity.getRegName()?.setRightText(name)
    }

    override fun onFail(e: Exception) {
        if (e is ResultException) {
            val code = e.message
            // A non-blank message must parse as an Int, or this line throws; a code with no entry
            // in ErrorCode.map shows the generic error text.
            if(!code.isNullOrBlank())
            {
                TipsDialog.Builder(activity)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage(activity.getString(ErrorCode.map[code.toInt()] ?: R.string.resource_dialog_error))
                    .show()
                return
            }
        }
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(e.toString())
            .show()
    }

}
