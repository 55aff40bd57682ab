/*
 * Loads the resources for the device row at position itemCount in rv_dev. On success, resources
 * whose rw flag is true become that row's listResourceDTO. The row is then expanded or collapsed
 * and redrawn. Failures show an error TipsDialog.
 */
package com.example.alexl.dvceicd.ui.activity

import com.drake.brv.utils.bindingAdapter
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class ResourceListCallback(private val activity: LinkReceiveActivity, private val itemCount: Int) :
    HttpCallback<HttpData<MutableList<ResourceModel>>>(activity) {
    override fun onSucceed(result: HttpData<MutableList<ResourceModel>>?) {
        result?.data?.let { list ->
            val model = activity.rv_dev?.bindingAdapter?.getModel<DeviceModel>(itemCount)
            // Only rw resources are kept; three returned with one rw false leaves two children.
            model?.listResourceDTO = list.filter { it.rw }.toMutableList()
        }
        // These steps run even when the response has no data, so the row still toggles.
        activity.rv_dev?.bindingAdapter?.expandOrCollapse(itemCount)
        activity.rv_dev?.bindingAdapter?.notifyItemChanged(itemCount)
    }


    override fun onFail(e: java.lang.Exception?) {
        // Same mapping as the device list: numeric ResultException message through ErrorCode.map,
        // otherwise e.toString().
        if (e is ResultException && !e.message.isNullOrBlank()) {
            TipsDialog.Builder(activity).setIcon(R.drawable.tips_error_ic)
                .setMessage(activity!!.getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                .show()
        } else TipsDialog.Builder(activity).setIcon(R.drawable.tips_error_ic)
            .setMessage(e.toString()).show()
    }
}
