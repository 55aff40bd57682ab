/*
 * Reports the outcome of a register write for ResourceSetActivity through the HTTP callback hooks.
 * Success re-reads the register set at the current resource address and shows a finish tip.
 * Failure shows an error tip, worded from ErrorCode.map when the exception carries a code.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import okhttp3.Call

class RegSetWriteCallback(private val activity: ResourceSetActivity) : HttpCallback<HttpData<Any>>(activity) {
    override fun onStart(call: Call?) {
        activity.hideDialog()
    }

    override fun onSucceed(result: HttpData<Any>) {
        activity.getRegSetData(activity.mResouce.addr)
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(activity.getString(R.string.resource_dialog_ok))
            .show()
    }

    override fun onFail(e: Exception?) {
        if (e is ResultException) {
            // The message carries a numeric error code that maps to a string resource
            if (e.message!=null && !(e.message!!.isBlank())) {
                TipsDialog.Builder(activity)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage(activity.getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                    .show()
                return
            }
        }
        // Reached for any other exception type or for a blank message; a null exception shows as
        // the text null.
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(e.toString())
            .show()
    }
}
