/*
 * Reports the result of a request made from DeviceResourceListActivity in a TipsDialog, and on
 * every path also calls the activity's hideDialog to take down its loading dialog.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class CtrlAllCallback(private val activity: DeviceResourceListActivity)
    : HttpCallback<HttpData<Any>>(activity) {
    override fun onSucceed(result: HttpData<Any>?) {
        activity.hideDialog()
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(activity.getString(R.string.resource_dialog_ok))
            .show()
    }

    /**
     * A ResultException with a non-blank message is read as a numeric code and looked up in
     * ErrorCode.map. For example, message "12" shows the string mapped to 12, or the generic error
     * text if 12 has no entry. Any other failure shows the generic text.
     */
    override fun onFail(e: Exception?) {
        val tmp = e
        if (tmp is ResultException) {
            if (!tmp.message.isNullOrBlank()) {
                TipsDialog.Builder(activity)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage(activity.getString(ErrorCode.map[tmp.message!!.toInt()] ?: R.string.resource_dialog_error))
                    .show()
                activity.hideDialog()
                return
            }
        }
        TipsDialog.Builder(activity)
            .setMessage(activity.getString(R.string.resource_dialog_error))
            .setIcon(R.drawable.tips_error_ic)
            .show()
        activity.hideDialog()
    }
}
