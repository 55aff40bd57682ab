/*
 * Lists the linkages bound to one device and lets the user delete them. newInstance stores the
 * device id string in the fragment arguments, and initData and onResume each read it back and call
 * GetLinkAge. GetLinkAge fills the RecyclerView set up in initView, or switches the StateLayout to
 * its empty state when there are no rows. A long press on a row opens a popup, and clicking a
 * popup item calls DeleteLinkAge with that row's fields. A successful delete calls GetLinkAge
 * again so the list reloads.
 */
package com.example.alexl.dvceicd.ui.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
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

class ReceiveFragment : TitleBarFragment<AppActivity>(){

    /**
     * Nullable, and every use goes through ?., so a missing view skips the list setup and updates
     * instead of throwing.
     */
    private val rv_linkage_receive: RecyclerView? by lazy { findViewById(R.id.rv_linkage_receive)}
    private val sl_linkage_state by lazy { findViewById<StateLayout>(R.id.sl_linkage_state)}
    companion object {

        /**
         * Key under which newInstance stores the device id; every later read in this class uses
         * the same key.
         */
        private const val INTENT_KEY_IN_DEVICE_ID = "url"
        @Log
        fun newInstance(url : String): ReceiveFragment
        {
            val fragment= ReceiveFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_DEVICE_ID, url)
            fragment.setArguments(bundle)
            return fragment
        }
    }
    override fun getLayoutId(): Int {
       return R.layout.fragment_receive
    }

    override fun initView() {
        // 水平分隔线
        rv_linkage_receive?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<GetLinkage.BeBind> (R.layout.item_linkage_receive)
            onLongClick(R.id.cl_item_send_layout) {
                // context!! throws if the fragment is detached when the long press arrives.
                val popupMenu = PopupMenu(context!!, itemView)
                popupMenu.menuInflater.inflate(R.menu.popup_menu, popupMenu.menu)
                // 设置菜单的对齐方式
                //Gravity.END 右对齐
                //Gravity.START 左对齐
                popupMenu.gravity = Gravity.END
                // The clicked menu item is not checked, so any entry in popup_menu starts the
                // delete; returning true marks the click as handled.
                popupMenu.setOnMenuItemClickListener {
                    // getModel returns the BeBind bound to the long-pressed row, so the delete
                    // targets that row.
                    DeleteLinkAge(getModel<GetLinkage.BeBind>().regAddr,getModel<GetLinkage.BeBind>().remoteDeviceid,getModel<GetLinkage.BeBind>().remoteRegAddr)
                    true
                }
                popupMenu.show()
            }
        }
    }

    override fun initData() {
        // The !! throws if the argument is missing, so the fragment must be created through
        // newInstance.
        var deviceId = getString(INTENT_KEY_IN_DEVICE_ID)
        GetLinkAge(deviceId!!)
    }
    override fun onResume() {
        super.onResume()
        // Fetching again here refreshes the list whenever the fragment resumes; on first display,
        // initData and onResume both send the request.
        var deviceId = getString(INTENT_KEY_IN_DEVICE_ID)
        GetLinkAge(deviceId!!)
    }
     fun GetLinkAge(deviceId :String) {
         EasyHttp.get(this)
             .api(GetLinkage().apply {
               setDeviceId(deviceId)
             })
             .request(object : HttpCallback<HttpData<GetLinkage.Model>>(this) {
                 override fun onSucceed(data: HttpData<GetLinkage.Model>) {
                     // A null or empty beBind list shows the empty state.
                     if (data.data?.beBind.isNullOrEmpty())
                     {
                         sl_linkage_state?.showEmpty()
                     }
                     else{
                         sl_linkage_state?.showContent()
                         // Replaces the adapter's rows with the newly fetched list.
                         rv_linkage_receive?.models = data.data?.beBind

                     }

                 }
             })

    }
    /**
     * The request swaps the local and remote ends. For example, a row with regAddr 5,
     * remoteDeviceid 12 and remoteRegAddr 3, shown for device "7", sends deviceId 12, regAddr 3,
     * remoteDeviceId 7 and remoteRegAddr 5.
     */
    fun DeleteLinkAge(regAddr:Int,remoteDeviceId:Int,remoteRegAddr:Int) {
        EasyHttp.delete(this)
            .api(DeleteLinkage().apply {
                this.deviceId = remoteDeviceId
                this.regAddr = remoteRegAddr
                // toInt throws NumberFormatException if the stored id is not a plain integer.
                this.remoteDeviceId = getString(INTENT_KEY_IN_DEVICE_ID)!!.toInt()
                this.remoteRegAddr = regAddr
            })
            .request(object : HttpCallback<HttpData<GetLinkage.Model>>(this) {
                override fun onSucceed(data: HttpData<GetLinkage.Model>) {
                    // Reloads the list from the server so the deleted linkage disappears.
                    GetLinkAge(getString(INTENT_KEY_IN_DEVICE_ID)!!)
                }
                override fun onFail(e: Exception?) {
                    // A ResultException message is treated as a numeric code and looked up in
                    // ErrorCode.map; a non-numeric message or a code missing from the map falls
                    // back to the generic message below.
                    val resId = e?.message?.toIntOrNull()?.let { ErrorCode.map[it] }
                    if (e is ResultException && resId != null) {
                        TipsDialog.Builder(requireContext())
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(
                                getString(
                                    resId
                                )
                            )
                            .show()
                        return
                    }
                    // Fallback that shows the exception's toString; this reads "null" if e is
                    // null.
                    TipsDialog.Builder(requireContext())
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })

    }
}
