/*
 * Handles the device-list response for LinkReceiveActivity. On success it keeps devices that have
 * the dev permission and whose id differs from LinkReceiveActivity.Rdevice, shows them in rv_dev
 * and stores the same filtered list in deviceList. On failure it shows an error TipsDialog.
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

class DeviceListCallback(private val activity: LinkReceiveActivity) :
    HttpCallback<HttpData<MutableList<DeviceModel>>>(activity) {
    override fun onSucceed(result: HttpData<MutableList<DeviceModel>>?) {
        result?.data?.let { data ->
            val list = data.filter { it?.permissions?.dev ?: false && it?.id != LinkReceiveActivity.Rdevice }
            activity.rv_dev?.setModels(list)
        }

        // A null result or null data returns here and leaves deviceList unchanged.
        activity.deviceList =
            (result?.data ?: return).filter { it?.permissions?.dev ?: false && it?.id != LinkReceiveActivity.Rdevice } as MutableList<DeviceModel?>

        // The insert notice uses the filtered deviceList size.
        activity.deviceList?.size?.let {
            activity.rv_dev?.bindingAdapter?.notifyItemInserted(it)
        }
    }

    override fun onFail(e: java.lang.Exception?) {
        // A numeric ResultException message is mapped through ErrorCode.map to a string; unmapped
        // codes fall back to resource_dialog_error. Other failures show e.toString().
        if (e is ResultException && !e.message.isNullOrBlank()) {
            TipsDialog.Builder(activity).setIcon(R.drawable.tips_error_ic)
                .setMessage(activity!!.getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                .show()
        } else TipsDialog.Builder(activity).setIcon(R.drawable.tips_error_ic)
            .setMessage(e.toString()).show()
    }

}
