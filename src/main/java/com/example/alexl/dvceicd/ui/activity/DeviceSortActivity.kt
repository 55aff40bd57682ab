/*
 * Shows the devices of one group and lets the user reorder them, either by dragging a row's handle
 * or by picking one of four sorts from a popup, then uploads the new order. initData reads the
 * group id from the launch intent and calls getDevice, which stores the result in deviceList and
 * binds it to the RecyclerView. Both reorder paths turn a list of devices into DeviceSortList
 * entries of id and position, serialize them with Gson and hand the JSON to setDeviceSort. A
 * successful PATCH triggers getDevice again, so the screen shows the order the server returns.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.DeviceSortList
import com.example.alexl.dvceicd.http.api.GetDevice
import com.example.alexl.dvceicd.http.api.PatchDeviceSort
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.ui.popup.ListPopup
import com.example.alexl.dvceicd.util.MyDefaultItemTouchCallback
import com.google.gson.Gson
import com.hjq.base.BasePopupWindow
import com.hjq.http.EasyHttp
import com.hjq.http.body.JsonBody
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class DeviceSortActivity : AppActivity() {
    private val rv_device by lazy { findViewById<RecyclerView>(R.id.rv_device_sort) }
    /**
     * Last list loaded from the server; the popup sorts this list, not the adapter's current
     * models, so a drag only affects popup sorting after the reload that follows its upload.
     */
    var deviceList :List<DeviceModel> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_device_sort
    }

    override fun initView() {
        rv_device?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<DeviceModel>(R.layout.item_device_sort)

            onBind {
                val iv_drag = findView<ImageView>(R.id.iv_device_set_drag)
                // Returning true consumes every touch on the handle, and only ACTION_DOWN starts
                // the drag, so pressing the handle picks the row up at once.
                iv_drag.setOnTouchListener{ _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // itemTouchHelper is assigned further down in this same setup block; the
                        // listener only reads it when touched, by which time it is set.
                        itemTouchHelper?.startDrag(this)
                    }
                    true
                }
            }

            itemTouchHelper = ItemTouchHelper(object : MyDefaultItemTouchCallback(){
                // Upload the new order once an item has been dragged
                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder
                ) {
                    val mSortList = mutableListOf<DeviceSortList>()
                    // A row's position in the adapter's models becomes its sort value, so models
                    // [id 7, id 3] upload as (7, 0) and (3, 1).
                    rv_device?.models?.forEachIndexed { index, obj ->
                        val item = obj as DeviceModel
                        mSortList.add(DeviceSortList(item.id, index))
                    }
                    val sortJson = Gson().toJson(mSortList)
                    setDeviceSort(sortJson)
                }
            })
        }
    }
    override fun onRightClick(view: View) {
        ListPopup.Builder(this)
            .setList(
                R.string.device_sort_device_ascending,
                R.string.device_sort_device_descending,
                R.string.device_sort_device_name_ascending,
                R.string.device_sort_device_name_descending
            )
            .setListener(object : ListPopup.OnListener<String> {
                override fun onSelected(popupWindow: BasePopupWindow, position: Int, data: String) {
                    val originList = deviceList
                    // Positions 0 to 3 follow the order of the strings passed to setList; any
                    // other position returns without uploading.
                    val sortList = when(position){
                        // sortedBy returns a new list, so deviceList and the rows on screen stay
                        // as they are until the reload after the upload.
                        0 -> originList.sortedBy { it.id }
                        1 -> originList.sortedByDescending { it.id  }
                        2 -> originList.sortedBy { it.name }
                        3 -> originList.sortedByDescending { it.name }
                        else -> return
                    }
                    val mSortList = mutableListOf<DeviceSortList>()
                    sortList.forEachIndexed { index, model ->
                        mSortList.add(DeviceSortList(model.id, index))
                    }
                    val sortJson = Gson().toJson(mSortList)
                    setDeviceSort(sortJson)
                }
            })
            .showAsDropDown(view)
    }

    override fun initData() {
        // start stores the group id with putExtra as an Int, so the boxed value read back here
        // casts to Int.
        getDevice(getSerializable(INTENT_DEVICE_SORT) as Int)
    }

    private fun getDevice(deviceID: Int){
        EasyHttp.get(this)
            .api(GetDevice().apply {
                setGroupId(deviceID.toString())
            })
            .request(object : HttpCallback<HttpData<List<DeviceModel>>>(this) {
                override fun onSucceed(result: HttpData<List<DeviceModel>>?) {
                    // Null or empty data shows a tip, then leaves the screen after 1000 ms;
                    // deviceList keeps its previous value.
                    if(result?.data.isNullOrEmpty()){
                        TipsDialog.Builder(this@DeviceSortActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage("该分组没有设备")
                            .show()
                        postDelayed( { onBackPressed() }, 1000)
                    } else {
                        deviceList = result!!.data!!
                        rv_device?.setModels(result.data)
                        rv_device?.bindingAdapter?.notifyItemInserted(result.data!!.size)
                    }
                }

                override fun onFail(e: Exception?) {
                    // A ResultException carries the server error code as its message; it is parsed
                    // to an Int and looked up in ErrorCode.map, falling back to the generic error
                    // string when the code has no entry.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@DeviceSortActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    } else {
                        // Any other failure, or a ResultException with a blank message, shows the
                        // exception's own text.
                        TipsDialog.Builder(this@DeviceSortActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }

            })
    }

    private fun setDeviceSort(sortList: String){
        EasyHttp.patch(this)
            .api(PatchDeviceSort())
            .body(JsonBody(sortList))
            .request(object : HttpCallback<HttpData<Any>>(this) {
                override fun onSucceed(result: HttpData<Any>?) {
                    TipsDialog.Builder(this@DeviceSortActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    // The group id is read from the intent again, so the reload fetches the same
                    // group that was first shown.
                    getDevice(getSerializable(INTENT_DEVICE_SORT) as Int)
                }

                // Same error handling as the failure branch of getDevice; on failure no reload
                // happens and the rows keep their local order.
                override fun onFail(e: Exception?) {
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@DeviceSortActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    } else {
                        TipsDialog.Builder(this@DeviceSortActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }

            })
    }

    companion object{
        /**
         * Extra key shared by start and by every read of the group id.
         */
        private const val INTENT_DEVICE_SORT = "groupId"

        fun start(context: Context, deviceId : Int) {
            val intent = Intent(context, DeviceSortActivity::class.java)
            intent.putExtra(INTENT_DEVICE_SORT, deviceId)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, because there is no existing task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
