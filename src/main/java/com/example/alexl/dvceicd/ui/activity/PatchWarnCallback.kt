package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

/**
 * Handles the response to a warning patch request; every outcome ends in a TipsDialog shown on the
 * given activity.
 */
class PatchWarnCallback(private val activity: ResourceSetActivity)  : HttpCallback<HttpData<Any>>(activity) {

    override fun onSucceed(result: HttpData<Any>) {
        // Warnings are fetched again before the success dialog is shown.
        activity.getWarn()
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(activity.getString(R.string.resource_dialog_ok))
            .show()
    }

    override fun onFail(e: Exception?) {
        if (e is ResultException) {
            // The message carries a numeric error code that maps to a string resource
            val res = e.message?.toIntOrNull()?.let { ErrorCode.map[it] }
            if (res != null) {
                TipsDialog.Builder(activity)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage(activity.getString(res))
                    .show()
                return
            }
        }
        // Reached for any non-ResultException failure and for a ResultException whose message is
        // null, blank or not a known numeric code.
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(activity.getString(R.string.resource_dialog_error))
            .show()
    }
}
