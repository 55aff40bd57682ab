/*
 * Receives the warn settings for ResourceSetActivity and shows them in three rows. On success the
 * reply's model is stored in activity.regWarn, the type row shows the label of the item at index
 * mode, and the up and down rows show those values as text. A failure shows an error dialog,
 * falling back to the generic error text rather than the exception's message.
 */
package com.example.alexl.dvceicd.ui.activity

import android.util.Log
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.api.GetWarn
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class WarnCallback(private val activity: ResourceSetActivity) :
    HttpCallback<HttpData<GetWarn.Model>>(activity) {
    override fun onSucceed(data: HttpData<GetWarn.Model>?) {
        // regWarn is overwritten even with null, so a reply without data clears the stored model.
        activity.regWarn=data?.data
        if (activity.regWarn != null) {
            // label of the currently selected warn mode
            val typeText = activity.regWarn!!.items[activity.regWarn!!.mode].v
            Log.e("getWarn","onSucceed:$typeText ")
            activity.warnType?.setRightText(typeText)
        }
        activity.warnUp?.setRightText(activity.regWarn?.up.toString())
        activity.warnDown?.setRightText(activity.regWarn?.down.toString())
    }

    override fun onFail(e: Exception) {
        if (e is ResultException) {
            val code = e.message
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
            .setMessage(activity.getString(R.string.resource_dialog_error))
            .show()
    }

}
