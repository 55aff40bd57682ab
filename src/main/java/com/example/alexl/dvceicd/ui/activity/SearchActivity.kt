/*
 * Loads the device list from the server once, when the screen starts, and shows it in a linear
 * RecyclerView. The full list is kept in mDeviceList. The search button filters that cached copy
 * locally, with no further request. Tapping a row opens ResourceActivity with that row's
 * DeviceModel. Request failures appear in a TipsDialog, whose text is looked up from an error code
 * when one is present.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetDevice
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.view.RegexEditText

/**
 * 描述    : 项目搜索界面
 */
@Suppress("PrivatePropertyName")
class SearchActivity : AppActivity() {
    /**
     * Always holds the unfiltered result of the last successful request, so each search starts
     * from the full list. It stays empty until the request succeeds.
     */
    internal var mDeviceList: List<DeviceModel> = mutableListOf()
    internal val deviceGroup: RecyclerView? by lazy { findViewById(R.id.rv_search_device) }
    private val device: RegexEditText? by lazy { findViewById(R.id.ret_device) }


    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        setOnClickListener(R.id.tv_search, R.id.iv_search)
        // Each DeviceModel is bound to item_search_device, and a click on the row layout passes
        // getModel() to ResourceActivity with an empty third argument.
        deviceGroup?.linear()?.setup {
            addType<DeviceModel>(R.layout.item_search_device)
            onFastClick(R.id.device_project_item_layout) {
                ResourceActivity.start(this@SearchActivity, getModel(), "")
            }
        }

    }

    override fun initData() {
        getDevice()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_search -> {
                // The iv_search view acts as a back button here, not as a search trigger.
                onBackPressed()
            }
            R.id.tv_search -> {
                // 按设备编号或名称过滤
                var list = mDeviceList.filter {
                    // This is a substring match on either field: text "12" keeps id 3121 and name
                    // "A12". Empty text keeps every device, because contains("") is true.
                    it.id.toString().contains(device!!.text.toString()) || it.name.contains(
                        device!!.text.toString()
                    )
                }
                deviceGroup?.setModels(list)
                deviceGroup?.bindingAdapter?.notifyItemInserted(list.size)
            }
        }
    }

    fun getDevice() {
        EasyHttp.get(this)
            .api(GetDevice())
            .request(object : HttpCallback<HttpData<List<DeviceModel>>>(this) {
                override fun onSucceed(result: HttpData<List<DeviceModel>>?) {
                    // On null data only a toast is shown, and both the cached list and the
                    // displayed rows stay as they were.
                    if (result?.data == null) {
                        toast(getString(R.string.NO_DEVICE))
                        return
                    } else {
                        mDeviceList = result.data!!
                        deviceGroup?.setModels(result.data)
                        result.data?.let {
                            deviceGroup?.bindingAdapter?.notifyItemInserted(it.size)
                        }
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    if (e is ResultException) {
                        // 消息内容为错误码，映射到对应的提示文字
                        if (!e.message.isNullOrBlank()) {
                            TipsDialog.Builder(this@SearchActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            return
                        }
                    }
                    // Reached for exceptions other than ResultException and for a ResultException
                    // with a blank message.
                    TipsDialog.Builder(this@SearchActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }
}
