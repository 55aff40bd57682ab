/*
 * Shows a device's send linkages as an expandable list, where each Bind row from GetLinkage
 * expands into its Remote rows. The list loads in initData and again in every onResume, and
 * GetLinkAge drives both the StateLayout and the RecyclerView from one response. A long press on a
 * row opens a popup menu, and any item in it deletes that linkage through DeleteLinkAge, which
 * reloads the list on success. Both requests report failures in a TipsDialog, and the device id
 * always comes from the key that newInstance writes into the arguments.
 */
package com.example.alexl.dvceicd.ui.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.app.TitleBarFragment
import com.example.alexl.dvceicd.http.api.DeleteLinkage
import com.example.alexl.dvceicd.http.api.GetLinkage
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

/**
 * 发送管理
 */
class SendFragment : TitleBarFragment<AppActivity>() {

    /** 发送列表 */
    private val rv_linkage_send: RecyclerView? by lazy { findViewById(R.id.rv_linkage_send) }

    /** 缺省页 */
    private val sl_linkage_state: StateLayout? by lazy { findViewById(R.id.sl_linkage_state) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_send
    }

    override fun initView() {
        // Bind rows are parents and Remote rows are their children; expansion works because
        // GetLinkAge copies each bind's remotes into itemSublist.
        rv_linkage_send?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<GetLinkage.Bind>(R.layout.item_linkage_send)
            addType<GetLinkage.Remote>(R.layout.item_linkage_send_content)
            onFastClick(R.id.cl_item_receive_layout) {
                when (itemViewType) {
                    R.layout.item_linkage_send -> {
                        getModel<ItemExpand>().itemExpand
                        expandOrCollapse()
                    }
                }
            }
            onLongClick(R.id.cl_item_send_layout) {
                // context!! throws if the fragment is no longer attached when the long press
                // fires.
                val popup = PopupMenu(this@SendFragment.context!!, itemView)
                popup.menuInflater.inflate(R.menu.popup_menu, popup.menu)
                popup.gravity = Gravity.END
                popup.setOnMenuItemClickListener {
                    // The model is cast to Remote and its parent holder to Bind, so the pressed
                    // row must be a remote nested under a bind; otherwise the cast or parentItem!!
                    // throws.
                    val item = getModel<GetLinkage.Remote>()
                    val parentItem = findParentViewHolder()?.getModel<GetLinkage.Bind>()
                    // The delete key is the parent's regAddr plus the remote's device id and
                    // register address.
                    DeleteLinkAge(parentItem!!.regAddr, item.remoteDeviceid, item.remoteRegAddr)
                    return@setOnMenuItemClickListener true
                }
                popup.show()
            }
        }
    }

    override fun initData() {
        GetLinkAge(getString(INTENT_KEY_IN_DEVICE_ID)!!)
    }

    /**
     * Fetching again on every resume lets the list reflect changes made while the fragment was
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        GetLinkAge(getString(INTENT_KEY_IN_DEVICE_ID)!!)
    }

    /** 获取联动数据 */
    private fun GetLinkAge(deviceId: String) {
        EasyHttp.get(this).api(GetLinkage().apply { setDeviceId(deviceId) }).request(object : HttpCallback<HttpData<GetLinkage.Model?>>(this) {

            override fun onSucceed(data: HttpData<GetLinkage.Model?>) {
                // A null data field gives a null list, which takes the empty branch below.
                val Bind = data.data?.bind
                // A null or empty bind list shows the empty page.
                if (Bind.isNullOrEmpty()) {
                    sl_linkage_state?.showEmpty()
                } else {
                    sl_linkage_state?.showContent()
                }
                // Setting itemSublist is what gives each bind its children for expandOrCollapse.
                Bind?.forEach {
                    it.itemSublist = it.remotes
                }
                // setModels receives the list even when it is null or empty, so old rows are
                // replaced rather than left behind the empty page.
                rv_linkage_send?.setModels(Bind)
            }

            override fun onFail(e: Exception?) {
                // A ResultException with a non-blank message is treated as a numeric error code.
                if (e is ResultException && !e.message.isNullOrBlank())
                {
                    TipsDialog.Builder(this@SendFragment.requireContext())
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                        .show()
                } else {
                    TipsDialog.Builder(this@SendFragment.requireContext())
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            }
        })
    }

    /** 删除联动数据 */
    private fun DeleteLinkAge(regAddr: Int, remoteDeviceId: Int, remoteRegAddr: Int) {
        EasyHttp.delete(this)
            .api(DeleteLinkage().apply {
                // The stored device id is a string and must parse as an Int for the delete
                // request.
                deviceId = getString(INTENT_KEY_IN_DEVICE_ID)!!.toInt()
                this.regAddr = regAddr
                this.remoteDeviceId = remoteDeviceId
                this.remoteRegAddr = remoteRegAddr
            })
            .request(object : HttpCallback<HttpData<GetLinkage.Model?>>(this) {

                override fun onSucceed(data: HttpData<GetLinkage.Model?>) {
                    // On success the list is fetched again rather than edited locally, so the view
                    // matches the server.
                    GetLinkAge(getString(INTENT_KEY_IN_DEVICE_ID)!!)
                }

                override fun onFail(e: Exception?) {
                    // Uses the same error-code lookup and fallback as the load request.
                    if (e is ResultException && !e.message.isNullOrBlank())
                    {
                        TipsDialog.Builder(this@SendFragment.requireContext())
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    } else {
                        TipsDialog.Builder(this@SendFragment.requireContext())
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }
            })
    }

    companion object {

        /**
         * This is the single key under which the device id is written and read, so a mismatch
         * would make the id lookups return null and the !! calls throw.
         */
        private const val INTENT_KEY_IN_DEVICE_ID = "deviceID"

        @Log
        fun newInstance(deviceID: String): SendFragment {
            val fragment = SendFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_DEVICE_ID, deviceID)
            fragment.arguments = bundle
            return fragment
        }
    }
}
