package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

/**
 * Result of the device refresh request; success hides the activity's loading dialog before showing
 * the finished tip.
 */
class RefreshDevCallback(private val activity: DeviceResourceListActivity) : HttpCallback<HttpData<Any>>(activity) {
    override fun onSucceed(result: HttpData<Any>?) {
        activity.hideDialog()
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(activity.getString(R.string.resource_dialog_ok))
            .show()
    }

    override fun onFail(e: Exception?) {
        // A ResultException message is read as a numeric error code and looked up in
        // ErrorCode.map; a non-numeric message throws here, and an unmapped
        // code shows the generic error text.
        if (e is ResultException && !e.message.isNullOrBlank()) {
            TipsDialog.Builder(activity)
                .setIcon(R.drawable.tips_error_ic)
                .setMessage(activity.getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                .show()
        } else {
            // Any other failure, or a blank message, shows the exception text as is.
            TipsDialog.Builder(activity)
                .setIcon(R.drawable.tips_error_ic)
                .setMessage(e.toString())
                .show()
        }
    }
}
