/*
 * Handles the reply to changing a resource's unit: on success it writes the new unit into the
 * activity's unit row and then shows the OK dialog. On failure it shows an error dialog built from
 * an ErrorCode.map code or from the exception's toString.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class RegUnitInfoCallback(private val activity: ResourceSetActivity, private val unit: String) :
    HttpCallback<HttpData<Any>>(activity) {
    override fun onSucceed(data: HttpData<Any>) {
        // The row is updated only on success, before the dialog opens, and it is skipped when
        // getRegUnit returns null.
        activity.getRegUnit()?.setRightText(unit)
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(activity.getString(R.string.resource_dialog_ok))
            .show()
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
        // Any failure that is not a ResultException, or one with a null or blank message, shows
        // the exception's own text.
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(e.toString())
            .show()
    }

}
