/*
 * Lets the user pick resources on a receiving device and link them to one resource of a sending
 * device. initData loads the receiving device's resources into a two-column list. Tapping an item
 * toggles its checked flag and adds or removes its addr in addr_list. The title bar's right button
 * opens a choice dialog, which sends one linkage request per collected address or one request for
 * the first address. A successful request shows a tip and asks ActivityManager to finish this
 * screen, LinkReceiveActivity and LinkSendResourceActivity.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.api.PostLinkage
import com.example.alexl.dvceicd.http.api.RemoteDevice
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.manager.ActivityManager
import com.example.alexl.dvceicd.ui.dialog.SelectDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class LinkReceiveResourceActivity : AppActivity() {
    companion object {
        private const val INTENT_KEY_IN_RECEIVE_DEVICE: String = "receiveDevice"
        private const val INTENT_KEY_IN_SEND_DEVICE: String = "device"
        private const val INTENT_KEY_IN_SEND_RESOURCE: String = "resource"

        @Log
        fun start (context: Context, deviceID: String, resourceID: String, receiveDevice: String){
            // All three values travel as String extras, and the receive-device one must hold a
            // decimal integer because initData and postLinkAge call toInt on it.
            val intent = Intent(context, LinkReceiveResourceActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_SEND_DEVICE, deviceID)
            intent.putExtra(INTENT_KEY_IN_SEND_RESOURCE, resourceID)
            intent.putExtra(INTENT_KEY_IN_RECEIVE_DEVICE, receiveDevice)
            // A non-Activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK in that case.
            if ((context !is Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
    /**
     * 发送端的资源选择
     */
    var selectDevice: ResourceModel? = null

    /**
     * 要被被联动的设备list
     */
    private val rv_reg:RecyclerView? by lazy { findViewById(R.id.rv_linkage_resource) }

    //添加被联动设备的地址
    var addr_list = mutableListOf<Int>()

    override fun getLayoutId(): Int {
        return R.layout.activity_link_receive_resource
    }

    override fun initView() {
        // Items are ResourceModel rows in a two-column grid. Both the click handler and the
        // checked callback write selectDevice, so it always holds the model touched last.
        rv_reg?.linear()?.grid(2)?.divider(R.drawable.divider_horizontal)?.setup {
            addType<ResourceModel>(R.layout.item_link_send_resourece)
            onClick(R.id.value_linkage_resource) {
                // The old checked state is read before setChecked so the branch below acts on it.
                // For example, tapping an unchecked item with addr 5 appends 5, and a second tap
                // removes every 5 from addr_list. The list keeps tap order, and that order decides
                // which address onRightClick passes on.
                val model = getModel<ResourceModel>()
                val checked = model.checked
                setChecked(adapterPosition, !checked)
                selectDevice = getModel<ResourceModel>()
                if (checked){
                    addr_list.removeIf { todrop:Int -> todrop == model.addr}
                }
                else{
                    addr_list.add(model.addr)
                }
            }
            // Receives the position and new state from setChecked, writes the state into the model
            // and calls notifyChange so the item view redraws.
            onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
                selectDevice = getModel<ResourceModel>(position)
                selectDevice?.run {
                    this.checked = checked
                    notifyChange()
                }
            }

        }
    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // Uses only the first collected address, so at least one resource must be checked first;
        // with an empty list, no dialog is shown.
        addr_list.firstOrNull()?.let { sendDialog(it) }
    }

    override fun initData() {
        // Resources load only when the receive-device extra is present. The value is cast to
        // String and parsed, so a non-numeric ID throws NumberFormatException.
        getSerializable(INTENT_KEY_IN_RECEIVE_DEVICE)?.let {
            getResource((it as String).toInt())
        }
    }
    //请求资源
    private fun getResource(deviceID:Int) {
        EasyHttp.get(this).api(GetResource().apply {
            setDeviceId(deviceID.toString())
        }).request(object: HttpCallback<HttpData<List<ResourceModel>>>(this){
            override fun onSucceed(result: HttpData<List<ResourceModel>>?) {
                // When result or its data is null, size stays null and the notify call is skipped.
                hideDialog()
                rv_reg?.setModels(result?.data)
                val size  = result?.data?.size
                if (size != null) {
                    rv_reg?.bindingAdapter?.notifyItemInserted(size)
                }
            }
            override fun onFail(e: Exception?) {
                // A ResultException carries a numeric error code in its message, mapped to a
                // string resource through ErrorCode.map; a code missing from the map shows the
                // generic error text.
                if (e is ResultException && !e.message.isNullOrBlank()){
                    // The message must parse as an Int here, or toInt throws.
                    TipsDialog.Builder(this@LinkReceiveResourceActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                        .show()
                }
                else{
                    // Any other exception, including a ResultException with a blank message, is
                    // shown as its toString text.
                    TipsDialog.Builder(this@LinkReceiveResourceActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            }

        })
    }
    //弹出提示选择是否一一对应
    private fun sendDialog(addr: Int){
        // Two options are offered, single selection, with index 0 preselected. onSelected reads
        // the chosen index from the first key of data.
        SelectDialog.Builder(this).setTitle(getString(R.string.device_linkage_way))
            .setList(getString(R.string.device_linkage_keep), getString(R.string.device_linkage_change))
            .setSingleSelect()
            .setSelect(0).setListener(object: SelectDialog.OnListener<String> {
                override fun onSelected(
                    dialog: BaseDialog?,
                    data: HashMap<Int, String>
                ) {
                    //是否拥有不同的目标设备地址
                    when(data!!.keys.first()){
                        // Option 0 posts once for every collected address with forceSync true. For
                        // example, addr_list [3, 7] gives two requests, one per address.
                        0 -> {
                            addr_list.forEach {
                                postLinkAge(it, true)
                            }
                        }
                        else ->{
                            // Any other option posts only addr, which is the first collected
                            // address from onRightClick, with forceSync false.
                            postLinkAge(addr, false)
                        }
                    }
                }
                // Cancelling sends nothing and leaves addr_list and the checked states as they
                // were.
                override fun onCancel(dialog: BaseDialog?) {

                }
            })
            .show()
    }
    private fun postLinkAge(addr: Int, forceSync: Boolean) {
        // Each call builds one request. The sending device and resource come from the intent
        // extras, and remoteDevice holds a single RemoteDevice with just addr and the parsed
        // receive-device ID. The !! operators throw if any of the three extras is missing.
        EasyHttp.post(this).api(PostLinkage().apply {
            setDeviceId(getSerializable(INTENT_KEY_IN_SEND_DEVICE)!! as String)
            setRegAddr(getSerializable(INTENT_KEY_IN_SEND_RESOURCE)!! as String)
            setForceSync(forceSync)
            remoteDevice = arrayOf(RemoteDevice(mutableListOf(addr), (getSerializable(
                    INTENT_KEY_IN_RECEIVE_DEVICE)!! as String).toInt())).toMutableList()
        }).request(object : HttpCallback<HttpData<List<ResourceModel>>>(this){
            override fun onSucceed(result: HttpData<List<ResourceModel>>?) {
                TipsDialog.Builder(this@LinkReceiveResourceActivity)
                    .setIcon(R.drawable.tips_finish_ic)
                    .setMessage(getString(R.string.resource_dialog_ok))
                    .show()
                // Runs after the tip dialog is shown. With option 0 and several addresses, each
                // successful request runs this block again.
                ActivityManager.getInstance().finishActivity(LinkReceiveResourceActivity::class.java)
                ActivityManager.getInstance().finishActivity(LinkReceiveActivity::class.java)
                ActivityManager.getInstance().finishActivity(LinkSendResourceActivity::class.java)
            }
            // Uses the same error display as the resource request: a ResultException with a
            // non-blank message goes through ErrorCode.map, and anything else shows its toString
            // text.
            override fun onFail(e: Exception?) {
                if (e is ResultException && !e.message.isNullOrBlank()){
                    TipsDialog.Builder(this@LinkReceiveResourceActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                        .show()
                }
                else{
                    TipsDialog.Builder(this@LinkReceiveResourceActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            }
        })
    }
}
