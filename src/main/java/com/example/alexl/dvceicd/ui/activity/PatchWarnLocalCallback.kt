/*
 * Handles the reply to a warning change made for ResourceSetActivity. On success it copies the new
 * mode, and any given upper or lower limit, into the activity's mResouce.warn, redraws the warn
 * rows and shows a success tip. On failure it shows an error tip.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class PatchWarnLocalCallback(private val activity: ResourceSetActivity, private val mode: Int,private val up:Double?,private val down:Double?) :
    HttpCallback<HttpData<Any>>(activity) {
    override fun onSucceed(data: HttpData<Any>) {
        // The mode is always written, while up and down are written only when non-null, so a null
        // limit keeps the value already held locally.
        activity.mResouce.warn.mode=mode
        up?.let { activity.mResouce.warn.up = it }
        down?.let { activity.mResouce.warn.down = it }
        // initWarn reads mResouce.warn, so it must run after the fields above are updated for the
        // rows to show the new values.
        activity.initWarn()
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
        // Reached for any exception that is not a ResultException and for a ResultException with a
        // blank message; the raw exception text is shown.
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(e.toString())
            .show()
    }

}
