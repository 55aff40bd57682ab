/*
 * Shows a device's resources in a list and lets the user reorder them by dragging. initData reads
 * the device id from the launch intent and loads the resources with a GET request, and initView
 * wires the list and drag handling. Each completed drag step rebuilds the whole order as address
 * and position pairs and sends it with setResourceSort as a PATCH. Both requests report failures
 * in a TipsDialog, with a numeric server code mapped to a string resource where ErrorCode.map has
 * one.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.api.PatchResourceSort
import com.example.alexl.dvceicd.http.api.SortList
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.util.MyDefaultItemTouchCallback
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class ResourceSortActivity : AppActivity() {
    companion object {
        /**
         * Launches the screen for one device; the id travels as an Int extra under
         * INTENT_RESOURCE_SORT, which initData and setResourceSort read back.
         */
        fun start(context: Context, deviceId: Int) {
            val intent = Intent(context, ResourceSortActivity::class.java)
            intent.putExtra(INTENT_RESOURCE_SORT, deviceId)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not itself an activity, such as an application or service context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        private const val INTENT_RESOURCE_SORT = "deviceId"
    }
    /**
     * Resolved lazily on first use, so it must not be touched before the layout from getLayoutId
     * is in place.
     */
    private val rv_reg: RecyclerView? by lazy { findViewById(R.id.rv_resource_sort) }

    override fun getLayoutId(): Int {
        return R.layout.activity_resource_sort
    }

    override fun initView() {
        // Registers ResourceModel as the single item type and attaches an ItemTouchHelper, so
        // drags are started only from the handle view in each row.
        rv_reg?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<ResourceModel>(R.layout.item_resource_sort)
            onBind {
                val drag = findView<ImageView>(R.id.iv_resource_set_drag)
                // Pressing the drag handle starts dragging the item right away
                drag.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN)
                        // startDrag receives the bound view holder (this) of the row whose handle
                        // was pressed.
                        itemTouchHelper?.startDrag(this)
                    // Returning true consumes every touch event on the handle, not just
                    // ACTION_DOWN.
                    true
                }
            }
            itemTouchHelper =
                ItemTouchHelper(object : MyDefaultItemTouchCallback() {
                    // Stores each model's current list position in its index field, then reports
                    // the full order rather than just the two rows that swapped.
                    override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
                        (source.model as ResourceModel).index = source.modelPosition
                        (target.model as ResourceModel).index = target.modelPosition
                        Log.e("拖拽", "onDrag: ${rv_reg?.models}")

                        val sortResource=ArrayList<SortList>()
                        // The index sent is the model's position in the list, e.g. models C, A, B
                        // with addresses c, a, b give (c,0), (a,1), (b,2).
                        rv_reg?.models?.forEachIndexed { index, any ->
                            val resource=any as ResourceModel
                            sortResource.add(SortList(resource.addr,index))
                        }
                        // A request is sent for every onDrag call, so a long drag across several
                        // rows can send several PATCH requests.
                        setResourceSort(sortResource)
                    }
                })
        }
    }

    override fun initData() {
        // The non-null assertion and cast require the activity to have been started with an Int
        // device id, as start does.
        getResource(getSerializable(INTENT_RESOURCE_SORT)!! as Int)
    }

    private fun getResource(deviceID: Int) =
        EasyHttp.get(this)
            .api(GetResource().apply {
                setDeviceId(deviceID.toString())
            })
            .request(object :
                HttpCallback<HttpData<List<ResourceModel>>>(this) {
                override fun onSucceed(data: HttpData<List<ResourceModel>>?) {
                    // Replaces the whole model list with the response; a null data list is passed
                    // through as is.
                    rv_reg?.setModels(data?.data)
                    val itemCount = data?.data?.size
                    if (itemCount != null) {
                        rv_reg?.bindingAdapter?.notifyItemInserted(itemCount)
                    }
                }

                override fun onFail(e: Exception?) {
                    // A ResultException message is parsed as an integer error code; codes missing
                    // from ErrorCode.map fall back to resource_dialog_error.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@ResourceSortActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message?.toInt()!!] ?: R.string.resource_dialog_error))
                            .show()
                    } else {
                        TipsDialog.Builder(this@ResourceSortActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }
            })

    override fun onRightClick(view: View) {
        TipsDialog.Builder(this)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(getString(R.string.resource_dialog_ok))
            .show()
        // The confirmation dialog stays up for one second before the screen is closed.
        postDelayed({ onBackPressed() }, 1000)
    }

    /**
     * Sends the given order for the device from the launch intent; success only shows a dialog and
     * leaves the list as it is.
     */
    internal fun setResourceSort(sortList: List<SortList>) =
        EasyHttp.patch(this)
            .api(PatchResourceSort().apply {
                setDeviceId(getSerializable(INTENT_RESOURCE_SORT)!! as Int).setSortList(sortList)
            })
            .request(object :
                HttpCallback<HttpData<List<ResourceModel>>>(this) {
                override fun onSucceed(data: HttpData<List<ResourceModel>>?) {
                    TipsDialog.Builder(this@ResourceSortActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                }

                override fun onFail(e: Exception?) {
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@ResourceSortActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message?.toInt()!!] ?: R.string.resource_dialog_error))
                            .show()
                    } else {
                        TipsDialog.Builder(this@ResourceSortActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }
            })
}
