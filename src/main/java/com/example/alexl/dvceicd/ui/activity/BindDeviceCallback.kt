/*
 * Shows the outcome of a bind request as a tips dialog: a finish icon with the OK text on success,
 * and an error icon otherwise.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

/* Result of binding a device or accepting a shared one (PostBindDevice, PostBindShareDevice), written for HomeActivity and DefinedActivity. */
class BindDeviceCallback(private val activity: AppActivity) : HttpCallback<HttpData<Any>>(activity) {
    override fun onSucceed(result: HttpData<Any>?) {
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(activity.getString(R.string.resource_dialog_ok))
            .show()
    }

    override fun onFail(e: Exception?) {
        // A ResultException's message holds the backend code, and a numeric code found in
        // ErrorCode.map shows its string. A non-numeric message, an unmapped code or any other
        // exception falls back to e.toString().
        val code = (e as? ResultException)?.message?.toIntOrNull()
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(code?.let { ErrorCode.map[it] }?.let { activity.getString(it) } ?: e.toString())
            .show()
    }
}
