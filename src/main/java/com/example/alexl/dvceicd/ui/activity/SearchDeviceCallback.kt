/*
 * Filters a device-list response by the text in search_device and shows the matches in rv_dev.
 * When data is null, a NO_DEVICE toast appears instead. Failures show the same error dialogs as
 * the other callbacks.
 */
package com.example.alexl.dvceicd.ui.activity

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class SearchDeviceCallback(private val activity: LinkReceiveActivity) :
    HttpCallback<HttpData<MutableList<DeviceModel>>>(activity) {
    override fun onSucceed(result: HttpData<MutableList<DeviceModel>>?) {
        if (result?.data == null) {
            activity.toast(activity.getString(R.string.NO_DEVICE))
        } else result.data?.let { data ->
            val list = data.filter { it?.id != LinkReceiveActivity.Rdevice && (it?.permissions?.dev ?: false) && (it?.id.toString().contains(activity.search_device!!.text.toString()) || it!!.name.contains(activity.search_device!!.text.toString())) }
            activity.rv_dev?.setModels(list)
        }

        // The insert notice uses the full response size, not the number of matches shown.
        result?.data?.size?.let {
            activity.rv_dev?.bindingAdapter?.notifyItemInserted(it)
        }
    }

    /**
     * A numeric ResultException message maps to a string through ErrorCode.map; any other failure
     * shows e.toString().
     */
    override fun onFail(e: java.lang.Exception?) {
        if (e is ResultException && !e.message.isNullOrBlank()) {
            TipsDialog.Builder(activity).setIcon(R.drawable.tips_error_ic)
                .setMessage(activity!!.getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                .show()
        } else TipsDialog.Builder(activity).setIcon(R.drawable.tips_error_ic)
            .setMessage(e.toString()).show()
    }
}
