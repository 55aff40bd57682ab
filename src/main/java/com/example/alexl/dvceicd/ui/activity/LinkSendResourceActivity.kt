/*
 * Shows one device's resources in a list and opens LinkReceiveActivity for the row the user picks.
 * start puts the device id in the intent, initData reads it back and calls getResource, which
 * fetches the list with EasyHttp and hands it to the RecyclerView set up in initView. Tapping a
 * row reads the same extra again and passes it on with that row's addr, and failures show in a
 * TipsDialog.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class LinkSendResourceActivity : AppActivity(){
    private val rv_reg by lazy { findViewById<RecyclerView>(R.id.rv_linkage_resource) }

    companion object {
        private const val INTENT_KEY_IN_SEND_DEVICE = "device"

        @Log
        fun start(context: Context, deviceID: String) {
            val intent = Intent(context, LinkSendResourceActivity::class.java)
            // The literal must equal INTENT_KEY_IN_SEND_DEVICE, since initView and initData read
            // the id back through that constant.
            intent.putExtra("device",deviceID)
            // Starting an activity from a non-Activity context, such as an application context,
            // needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_link_send_resource
    }

    override fun initView() {
        rv_reg?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<ResourceModel>(R.layout.item_link_send_resourece)
            onClick(R.id.value_linkage_resource) {
                val model = getModel<ResourceModel>()
                // The id is cast to String at click time, so a missing extra throws here; the
                // chosen row's addr is passed as text.
                LinkReceiveActivity.start(context = this@LinkSendResourceActivity,getSerializable(INTENT_KEY_IN_SEND_DEVICE) as String,model.addr.toString())
            }
        }
    }

    override fun initData() {
        //从意图中获取deviceID
        if (getSerializable(INTENT_KEY_IN_SEND_DEVICE) != null){
            // The id travels as a string, is parsed here and turned back into a string for the
            // request, so "12" becomes 12 and then "12" again; a non-numeric id throws
            // NumberFormatException.
            getResource((getSerializable(INTENT_KEY_IN_SEND_DEVICE) as String).toInt())
        }
    }

    private fun getResource(deviceID: Int) {
        EasyHttp.get(this).api(GetResource().apply { setDeviceId(deviceID.toString()) }).request(object :
            HttpCallback<HttpData<List<ResourceModel>>>(this@LinkSendResourceActivity) {
            override fun onSucceed(result: HttpData<List<ResourceModel>>?) {
                hideDialog()
                // A null result or null data passes null to setModels, and the notify call below
                // then runs only when the size is known.
                rv_reg?.setModels(result?.data)
                val size = result?.data?.size
                if (size != null) {
                    rv_reg?.bindingAdapter?.notifyItemInserted(size)
                }
            }

            override fun onFail(e: Exception) {

                // The error text is parsed as an integer code and looked up in ErrorCode.map; a
                // non-numeric message throws here, and a code missing from the map shows the
                // generic error text.
                if ((e is ResultException) && !e.message.isNullOrBlank()) {
                    // 服务端返回的错误码映射为提示文字
                    TipsDialog.Builder(this@LinkSendResourceActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(
                            getString(
                                ErrorCode.map.get(
                                    e.message!!.toInt()
                                ) ?: R.string.resource_dialog_error
                            )
                        )
                        .show()
                } else {
                    // Any other failure, including a ResultException with a blank message, shows
                    // the exception's own text.
                    TipsDialog.Builder(this@LinkSendResourceActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            }
        })
    }

}
