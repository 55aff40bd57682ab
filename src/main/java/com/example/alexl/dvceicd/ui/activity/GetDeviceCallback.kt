/*
 * Handles the device-list response: it fills the device RecyclerView, reselects the row at the
 * index given as pos and loads that device's resources, or leaves the screen when that index is
 * absent. Failures show an error TipsDialog.
 */
package com.example.alexl.dvceicd.ui.activity

import android.util.Log
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

/**
 * 获取设备列表请求回调
 */
class GetDeviceCallback(
    private val activity: DeviceResourceListActivity,
    private val pos: Int,
) :
    HttpCallback<HttpData<List<DeviceModel>>>(activity) {
    override fun onSucceed(result: HttpData<List<DeviceModel>>?) {
        Log.i("asd", pos.toString())
        activity.rv_dev?.models = result?.data
        if (result?.data != null) {
            activity.rv_dev?.bindingAdapter?.notifyItemInserted(result.data!!.size)
        }
        // getOrNull guards the index: with pos 3 and two devices the check fails and onBackPressed
        // runs. A null data list also takes that branch.
        if (activity.rv_dev?.models?.getOrNull(pos) != null) {
            activity.rv_dev?.bindingAdapter?.setChecked(pos, true)
            activity.getResource(result?.data?.get(pos)?.id!!)
            activity.selectDevice = result.data?.get(pos)
        } else {
            activity.onBackPressed()
        }
    }

    /**
     * Unlike CtrlAllCallback, this does not call hideDialog. A blank message or an error that is
     * not a ResultException shows e.toString() rather than a mapped string.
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
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(e.toString())
            .show()
    }
}
