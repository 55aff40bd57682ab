/*
 * Shows a device's hardware resources in a list and lets each row be hidden or shown on the
 * server. start() puts the device id into the intent, initData reads it back and loads the list
 * with a GET, and each row's switch sends a PATCH for that one resource. Both requests handle
 * failure the same way, with an error dialog. A successful PATCH leaves the list unchanged, so the
 * switch itself holds the state the user sees.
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
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.api.PatchResourceHide
import com.example.alexl.dvceicd.http.api.ShowList
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.view.SwitchButton

/**
 *    desc   : 设备硬件资源隐藏
 */
class ResourceHideActivity : AppActivity() {

    /**
     * Nullable and lazy, so the view is looked up on first use and each caller goes through ?.
     * calls.
     */
    private val rv_reg: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rv_resource_hide) }

    override fun getLayoutId(): Int {
        return R.layout.activity_resource_hide
    }

    override fun initView() {
        // Sets up a vertical list with horizontal dividers, where each ResourceModel row uses the
        // item_resource_hide layout.
        rv_reg?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<ResourceModel>(R.layout.item_resource_hide)
            // 点击事件
            onClick(R.id.iv_resource_set_drag) {
                // The switch is both the click target and the source of the flag, so its checked
                // state at click time becomes the show value sent to the server.
                val switch = findView<SwitchButton>(R.id.iv_resource_set_drag)

                // The clicked row's addr names the resource to change.
                patchResourceHide(getModel<ResourceModel>().addr, switch.isChecked)
            }
        }

    }

    override fun initData() {
        // The cast only works because start() always stores an Int under this key. A missing or
        // non-Int extra would throw here.
        val deviceID: Int = getSerializable(INTENT_DEVICE_HIDE) as Int
        getResource(deviceID)
    }

    //设置资源隐藏
    //regAddr对应的配置数据
    //show对应的标志
    fun patchResourceHide(regAddr: Int, show: Boolean) {
        EasyHttp.patch(this)
            .api(PatchResourceHide().run {
                // The device id is read again from the intent instead of being passed in, so it
                // matches the id that was loaded.
                setDeviceId(getSerializable(INTENT_DEVICE_HIDE) as Int)
                // Each click sends a single-entry list covering only the toggled resource.
                setShowList(mutableListOf(ShowList(regAddr, show)))
                this
            })
            .request(object : HttpCallback<HttpData<List<ResourceModel>>>(this) {
                override fun onFail(e: Exception?) {

                    // A ResultException message is taken as a numeric error code and looked up in
                    // ErrorCode.map to get a string resource; otherwise the exception text is
                    // shown.
                    if (e is ResultException && e.message?.isNotBlank() == true) {
                        TipsDialog.Builder(this@ResourceHideActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(
                                e.message?.toIntOrNull()?.let { ErrorCode.map[it] }?.let { getString(it) } ?: e.toString()
                            )
                            .show()


                    } else {
                        TipsDialog.Builder(this@ResourceHideActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }

                }

                // No list refresh or other follow-up happens on success.
                override fun onSucceed(result: HttpData<List<ResourceModel>>?) {
                }
            })
    }

    private fun getResource(deviceID: Int) {
        EasyHttp.get(this)
            .api(GetResource().run {
                // GetResource takes the id as a String, while PatchResourceHide takes it as an
                // Int.
                setDeviceId(deviceID.toString())
                this
            })
            .request(object : HttpCallback<HttpData<List<ResourceModel>>>(this) {
                override fun onSucceed(result: HttpData<List<ResourceModel>>?) {
                    // Replaces all rows with the response data.
                    rv_reg?.setModels(result?.data)
                    if (result?.data != null) {
                        rv_reg?.bindingAdapter?.notifyItemInserted(result.data!!.size)
                    }
                }

                override fun onFail(e: Exception?) {

                    // Same handling as the PATCH failure. For example, a message of "1001" is
                    // shown as the ErrorCode.map string if the map has key 1001. A message such as
                    // "abc" fails toIntOrNull, so e.toString() is shown.
                    if (e is ResultException && e.message?.isNotBlank() == true) {
                        TipsDialog.Builder(this@ResourceHideActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(
                                e.message?.toIntOrNull()?.let { ErrorCode.map[it] }?.let { getString(it) } ?: e.toString()
                            )
                            .show()


                    } else {
                        TipsDialog.Builder(this@ResourceHideActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }

                }
            })
    }


    companion object {
        /**
         * A single key links the extra written in start() to both reads of it.
         */
        private const val INTENT_DEVICE_HIDE = "DEVICE_ID"

        fun start(context: Context, deviceId: Int) {
            val intent = Intent(context, ResourceHideActivity::class.java)
            intent.putExtra(INTENT_DEVICE_HIDE, deviceId)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
