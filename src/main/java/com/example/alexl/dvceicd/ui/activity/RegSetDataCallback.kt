/*
 * Loads the resource list into ResourceSetActivity and reports failures in a TipsDialog, using the
 * same ErrorCode.map lookup as the other resource callbacks.
 */
package com.example.alexl.dvceicd.ui.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class RegSetDataCallback(private val activity: ResourceSetActivity) :
    HttpCallback<HttpData<MutableList<ResourceModel>?>>(activity) {
    override fun onSucceed(data: HttpData<MutableList<ResourceModel>?>?) {
        // setModels hands the adapter the reply's list; when the reply or its list is null, it
        // receives null.
        activity.getRegList()?.setModels(data?.data)
        // For a list of 5 models the adapter is told of an insert at position 5; a null list sends
        // no notice.
        data?.data?.size?.let { activity.getRegList()?.bindingAdapter?.notifyItemInserted(it) }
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
            .setMessage(e.toString())
            .show()
    }

}
