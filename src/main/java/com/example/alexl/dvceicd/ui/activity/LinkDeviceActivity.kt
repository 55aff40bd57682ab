/*
 * Shows the devices the user owns or has dev permission for, lets them search and sort that list,
 * and opens LinkageActivity for a tapped device. On load, initData runs getAllDevice, which
 * fetches every device, keeps the owner-or-dev subset, shows it and saves it in deviceList. A
 * search sends the same request again and filters that subset locally, but it does not update
 * deviceList. Because the sort menu reads only deviceList, picking a sort after a search replaces
 * the search results with the full subset from the last load.
 */
package com.example.alexl.dvceicd.ui.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetAllDevice
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.ui.popup.ListPopup
import com.hjq.base.BasePopupWindow
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.view.RegexEditText

class LinkDeviceActivity : AppActivity() {

    /**
     * Both views are looked up on first use, so they must not be read before the layout from
     * getLayoutId is in place.
     */
    private val rv_dev by lazy { findViewById<RecyclerView>(R.id.rv_linkage_device) }
    private val search_device by lazy { findViewById<RegexEditText>(R.id.search_device) }

    /**
     * Only a successful getAllDevice assigns this, so a sort chosen before the first load finishes
     * shows an empty list.
     */
    var deviceList: MutableList<DeviceModel?> = ArrayList()

    override fun getLayoutId(): Int {
       return R.layout.activity_link_device
    }
    override fun initView() {
        setOnClickListener(R.id.device_search)
        // One item type is registered. Tapping an item's container reads the DeviceModel bound at
        // that position and passes its id, as a string, to LinkageActivity.
        rv_dev?.linear ()?.divider (R.drawable.divider_horizontal)?.setup {
            addType<DeviceModel>(R.layout.item_link_device)
            onClick(R.id.cl_item_link_layout){
                LinkageActivity.start(this@LinkDeviceActivity,getModel<DeviceModel>().id.toString())
            }
        }
    }

    override fun initData() {
        getAllDevice()
    }

    @SingleClick
    override fun onClick(view: View) {
        if(view.id == R.id.device_search){
            getSearchDevice()
        }
    }

    /**
     * Each popup position matches the order of the string resources in setList, so reordering that
     * list changes which sort each entry runs.
     */
    override fun onRightClick(view: View) {
        ListPopup.Builder(this)
            .setList(
                R.string.device_sort_device_ascending ,// 升序
                R.string.device_sort_device_descending ,// 降序
                R.string.device_sort_device_name_ascending ,// 设备名称升序
                R.string.device_sort_device_name_descending ,// 设备名称降序
            )
            .setListener(object : ListPopup.OnListener<String> {
                override fun onSelected(popupWindow: BasePopupWindow?,
                        position: Int,
                        data: String
                ) {
                    // Kotlin's sortedBy treats null as the smallest key. A null device, or one
                    // with a null id or name, therefore comes first in the ascending sorts and
                    // last in the descending ones. Each sort makes a new list, so deviceList keeps
                    // its original order.
                    when(position){
                        0->{
                           val devices = deviceList.sortedBy { it?.id }.toMutableList()
                            rv_dev?.setModels(devices)
                            Log.i("asd2", "0:"+devices)
                        }
                        1->{
                            val devices =  deviceList.sortedByDescending { it?.id }.toMutableList()
                            rv_dev?.setModels(devices)
                            Log.i("asd2", "1:"+devices)
                        }
                        2->{
                            // Names sort in plain String order, which is case-sensitive. For
                            // example, "Zeta" comes before "alpha" because uppercase letters have
                            // lower code points.
                            val devices =  deviceList.sortedBy { it?.name }.toMutableList()
                            rv_dev?.setModels(devices)
                            Log.i("asd2", "2:"+devices)
                        }
                        3->{
                            val devices =  deviceList.sortedByDescending { it?.name }.toMutableList()
                            rv_dev?.setModels(devices)
                            Log.i("asd2", "3:"+devices)
                        }
                    }
                }
            })
            .showAsDropDown (view)

    }

    //用户搜索设备
    private fun getSearchDevice(){
        // Nothing is cached, so every search fetches the whole device list again. A device passes
        // the filter only if it has owner or dev permission and the search text appears in its id
        // or its name. For example, "12" matches id 312 or the name "Room12", and an empty search
        // text matches every permitted device.
        EasyHttp.get(this)
            .api (GetAllDevice())
            .request(object  : HttpCallback<HttpData<List<DeviceModel?>>>(this){
                override fun onSucceed(result: HttpData<List<DeviceModel?>>?) {
                    result?.data?.let {
                        //通过ID和名称过滤
                        val devices = it.filter { e ->
                            ((e?.permissions?.owner == true) ||(e?.permissions?.dev == true))
                                    && (e?.id.toString().contains(search_device!!.text.toString())|| e?.name?.contains(search_device!!.text.toString())==true)
                        }
                        // Only the adapter gets the search results; deviceList still holds the
                        // full subset from the last load.
                        rv_dev?.setModels(devices)
                    }

                    result?.data?.let {
                        rv_dev?.bindingAdapter?.notifyItemInserted(it.size)
                    }

                }
                // When the error is a ResultException, its message is read as a numeric code and
                // looked up in ErrorCode.map. A code missing from the map falls back to the
                // generic error string. Any other failure, or a blank message, shows the exception
                // text instead.
                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        val code: String? = e.message;
                        if (!code.isNullOrBlank()) {
                            val key = code.toInt();
                            val err = ErrorCode.map[key];
                            TipsDialog.Builder(this@LinkDeviceActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(err ?: R.string.resource_dialog_error))
                                .show();
                            // This return stops the generic dialog below from showing a second
                            // time.
                            return;
                        }
                    }
                    TipsDialog.Builder(this@LinkDeviceActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show();
                }
            })

    }


    //获取所有设备
    private fun getAllDevice(){
        EasyHttp.get(this)
            .api (GetAllDevice())
            .request(object  : HttpCallback<HttpData<List<DeviceModel?>>>(this){
                // The same owner-or-dev filter as in the search is applied here, without any text
                // condition. If result or its data is null, the adapter is left unchanged.
                override fun onSucceed(result: HttpData<List<DeviceModel?>>?) {
                    result?.data?.let {
                        val devices = it.filter { e -> (e?.permissions?.owner == true) ||(e?.permissions?.dev == true) }
                        rv_dev?.setModels(devices)
                    }
                        // This keeps the same owner-or-dev subset that was just shown, so the sort
                        // menu works on exactly those devices. The cast is to a nullable type, so
                        // a missing result or data leaves an empty list here.
                        deviceList =result?.data?.filter { e -> (e?.permissions?.owner == true) ||
                                (e?.permissions?.dev == true) } as MutableList<DeviceModel?>? ?: ArrayList()

                    result?.data?.let {
                        rv_dev?.bindingAdapter?.notifyItemInserted(it.size)
                    }
                }
                // This error handling is the same as in getSearchDevice: a numeric code is mapped
                // to a string resource, and any other failure shows the exception text.
                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        val code: String? = e.message;
                        if (!code.isNullOrBlank()) {
                            val key = code.toInt();
                            val err = ErrorCode.map[key];
                            TipsDialog.Builder(this@LinkDeviceActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(err ?: R.string.resource_dialog_error))
                                .show();
                            return;
                        }
                    }
                    TipsDialog.Builder(this@LinkDeviceActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show();
                }
            })


    }

}
