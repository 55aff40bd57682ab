/*
 * Handles the HTTP result of a register write for DeviceResourceListActivity. Success shows a
 * finish tip. Failure first calls activity.refreshDev and then shows an error tip, taken from
 * ErrorCode.map when a ResultException carries a message, and from the exception's toString
 * otherwise.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class SetRegDataCallback(private val activity: DeviceResourceListActivity) : HttpCallback<HttpData<Any>>(activity) {
    /**
     * Success shows only the tip and does not call refreshDev.
     */
    override fun onSucceed(result: HttpData<Any>?) {
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(activity.getString(R.string.resource_dialog_ok))
            .show()
    }

    override fun onFail(e: Exception?) {
        // refreshDev is called on every failure, before either branch below builds its dialog.
        activity.refreshDev()
        // The message must parse as an Int, or this branch throws; a code that is not a key of
        // ErrorCode.map shows the generic error text.
        if (e is ResultException && !e.message.isNullOrBlank()) {
            TipsDialog.Builder(activity)
                .setIcon(R.drawable.tips_error_ic)
                .setMessage(activity.getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                .show()
        } else {
            // When e is null, Kotlin's nullable toString yields the text "null", which becomes the
            // message.
            TipsDialog.Builder(activity)
                .setIcon(R.drawable.tips_error_ic)
                .setMessage(e.toString())
                .show()
        }
    }
}
