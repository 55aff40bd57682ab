/*
 * Handles the register-list response for the selected device: it keeps only entries whose show
 * flag is true, stores them on the activity as mResourceModel and shows them in the register
 * RecyclerView. Errors go to a TipsDialog.
 */
package com.example.alexl.dvceicd.ui.activity

import android.util.Log
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

/**
 * 获取寄存器列表请求回调
 */
class GetResourceCallback(
    private val activity: DeviceResourceListActivity,
) : HttpCallback<HttpData<List<ResourceModel>>>(activity) {
    override fun onSucceed(result: HttpData<List<ResourceModel>>?) {
        Log.e("getResource", "onSucceed: 点击获取资源")
        // A null result leaves the previous list and mResourceModel untouched.
        if (result != null) {
            activity.apply {
                // Filtering happens first, and rv_reg is then given that same filtered list. For
                // example, five entries with two hidden give three rows.
                this.mResourceModel = result.data!!.filter { it.show }.toMutableList()
                rv_reg?.models = this.mResourceModel
                rv_reg?.bindingAdapter?.notifyItemInserted(result.data!!.size)
            }
        }
    }

    /**
     * Same error handling as the device callback. A non-numeric code message throws; an unmapped
     * code shows the generic error text.
     */
    override fun onFail(e: Exception?) {
        if (e is ResultException) {
            if (!e.message.isNullOrBlank()) {
                TipsDialog.Builder(activity)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage(activity.getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                    .show()
                return
            }
        }
        // An error that is not a ResultException, or one with a blank message, shows the
        // exception's toString text.
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(e.toString())
            .show()
    }
}
