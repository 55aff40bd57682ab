/*
 * Shows the result of a resource request from ResourceSetActivity as a TipsDialog: success gets
 * the finish icon and the shared OK text, while failure gets the error icon and a message picked
 * from the exception.
 */
package com.example.alexl.dvceicd.ui.activity

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class CommonResourcesCallback(private val activity: ResourceSetActivity) :
    HttpCallback<HttpData<Any>>(activity) {
    override fun onSucceed(data: HttpData<Any>) {
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(activity.getString(R.string.resource_dialog_ok))
            .show()
    }

    override fun onFail(e: Exception) {
        if (e is ResultException) {
            val code = e.message
            if(!code.isNullOrBlank())
            {
                // A message such as "12" is looked up in ErrorCode.map; a key it lacks falls back
                // to the generic error text, and a non-numeric message throws from toInt.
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
