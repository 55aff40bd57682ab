/*
 * Lets the user choose receiving resources on devices and post linkage settings for a sending
 * device and resource. start() puts the sending device and resource IDs into intent extras, and
 * initData() loads the device list. The recycler view shows DeviceModel rows and ResourceModel
 * cells. Its click and check handlers are given the BindingAdapter and this activity.
 * onRightClick() turns the values of mapResource and mapDevice into two parallel lists, asks
 * through SelectDialog whether to always push or push on change, and posts one PostLinkage request
 * per index pair.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetDevice
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.api.PostLinkage
import com.example.alexl.dvceicd.http.api.RemoteDevice
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.ui.dialog.SelectDialog
import com.example.alexl.dvceicd.ui.popup.ListPopup
import com.example.alexl.dvceicd.util.MyDefaultItemTouchCallback
import com.hjq.base.BaseDialog
import com.hjq.base.BasePopupWindow
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.widget.view.RegexEditText
import com.hjq.widget.view.SwitchButton

class LinkReceiveActivity : AppActivity() {

    override fun getLayoutId() = R.layout.activity_link_age_resource

    /**
     * Resolved on first access, so it must not be read before the content view for getLayoutId()
     * is set.
     */
    val rv_dev by lazy { findViewById<RecyclerView>(R.id.rv_linkage_receive_dev) }

    val search_device by lazy { findViewById<RegexEditText>(R.id.search_device) }
    var mResourceModel: List<ResourceModel>? =null
    var deviceList = mutableListOf<DeviceModel?>()
    /**
     * Rebuilt from mapResource in onRightClick; its indices line up with device_list when requests
     * are posted.
     */
    var addr_list = mutableListOf<Int>() //资源id 集合列表
    var device_list = mutableListOf<Int>()//设备id 集合
    var mutableMap= mutableMapOf<Int,Int>()

    var  mapResource=  mutableMapOf<Int,Int>()
    var  mapDevice=mutableMapOf<Int,Int>()
    var count: Int = 0
    var selectDevice: ResourceModel? = null
    override fun initView() {

        setOnClickListener(R.id.device_search, R.id.paixu)
        val myDefaultItemTouchCallback = MyDefaultItemTouchCallback()
        val itemTouchHelper = ItemTouchHelper(myDefaultItemTouchCallback)
        val layoutManager = HoverGridLayoutManager(this@LinkReceiveActivity, 2)
        // The grid has 2 spans. Resource cells take 1 span, so two fit per row. Every other type
        // takes the full width. For example, device, res, res, res lays out as a device row, then
        // res res, then one res alone.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {

                // Negative positions get 1 span without asking the adapter.
                if(position<0){
                    return 1
                }

                // The view type is compared against layout IDs, matching the layouts registered
                // with addType below. If the adapter is null, the result falls through to 2.
                return when (rv_dev?.bindingAdapter?.getItemViewType(position)) {
                    R.layout.item_link_send_resourece -> 1 // 每行2个
                    else -> 2 // 独占一行 (这里做了防空处理)
                }
            }
        }
        rv_dev?.layoutManager=layoutManager
        // 设置分割线
        rv_dev?.divider(R.drawable.divider_horizontal)?.setup {
            addType<DeviceModel>(R.layout.item_device_link)
            addType<ResourceModel>(R.layout.item_link_send_resourece)
            // Drag and swipe gestures on items are handled by MyDefaultItemTouchCallback through
            // this helper.
            this.itemTouchHelper = itemTouchHelper
            onClick(R.id.dev_item, block = DeviceItemClick(this, this@LinkReceiveActivity))
            onClick(R.id.value_linkage_resource, block = ResourceItemClick(this, this@LinkReceiveActivity))
            onChecked(ResourceSelectionChange(this@LinkReceiveActivity, this))
        }



    }



    /**
     * Title bar right button: gathers the chosen receivers and opens the linkage mode dialog.
     */
    override fun onRightClick( view: View) {
        super.onRightClick(view)
        // Copies the values into a new list, so later changes to mapResource do not affect the
        // pending dialog.
        addr_list = mapResource.values.toMutableList()//到时候传集合就方便了

        // The dialog only opens once at least one receiving resource has been collected in
        // mapResource.
        if(addr_list.isEmpty()){
            toast("请选择接受设备")
            return
        }

        // Device IDs are paired with addr_list by position. If the two maps differ in size, the
        // zip in sendDialog drops the extra entries of the longer list.
        device_list = mapDevice.values.toMutableList()
        sendDialog(addr_list[0])
    }



    override fun initData() {
        getDevice()
    }




    /**
     * Sends GetResource for one device; itemCount is passed through to ResourceListCallback with
     * the result.
     */
    internal fun getResource(deviceID: Int,itemCount:Int) {
        Log.e("getResource", "$itemCount")
        // 获取资源地址
        EasyHttp.get(this)
            .api(GetResource().apply {
                setDeviceId(deviceID.toString())
            })
            .request(ResourceListCallback(this, itemCount))
    }


    /**
     * Same GetDevice request as getDevice(), but the result goes to SearchDeviceCallback;
     * triggered by the search button.
     */
    fun getSearchDevice(){
        EasyHttp.get(this)
            .api(GetDevice())
            .request(SearchDeviceCallback(this))

    }


    fun getDevice(){
        // 获取设备列表
        EasyHttp.get(this)
            .api(GetDevice())
            .request(DeviceListCallback(this))

    }
    /**
     * 弹出选择联动弹窗 始终设备还是改变设备
     */

    private fun sendDialog(addr: Int){
        SelectDialog.Builder(this)
            .setTitle(getString(R.string.device_linkage_way))
            .setList(getString(R.string.device_linkage_keep), getString(R.string.device_linkage_change))
            .setSingleSelect()
            .setSelect(0)
            .setListener(object : SelectDialog.OnListener<String> {
                override fun onSelected(
                    dialog: BaseDialog,
                    data: java.util.HashMap<Int, String>
                ) {
                    // The keys are the chosen list indices. With single select and setSelect(0),
                    // the first option starts selected.
                    val selectedIndex = data.keys.first()
                    if(selectedIndex==0){
                        // 0 表示选择了 “始终下发” ，应该 传入 `true`
                        addr_list.indices.zip(device_list.indices).forEach { (addrIndex, deviceIndex) ->

                            postLinkAge(addr_list[addrIndex],true,device_list[deviceIndex])
                        }
                    }else{
                        // 1 表示选择了 “变化下发” ，应该 传入 `false`
                        addr_list.indices.zip(device_list.indices).forEach { (addrIndex, deviceIndex) ->

                            postLinkAge( addr_list[addrIndex],false,device_list[deviceIndex])
                        }
                    }

                }
                override fun onCancel(dialog: BaseDialog) {}
            })
            .show()



    }

    /**
     * Post 联动配置
     */
    private fun postLinkAge(addr: Int,forceSync:Boolean,i:Int){
        // 下发资源
        EasyHttp.post(this)
            .api(PostLinkage().apply {
                // Both extras must have been put as Strings by start(); otherwise the !! or the
                // cast throws here.
                setDeviceId(getSerializable(INTENT_KEY_IN_SEND_DEVICE)!! as String)
                setRegAddr(getSerializable(INTENT_KEY_IN_SEND_RESOURCE)!! as String) //下发的地址
                setForceSync(forceSync)
                // Each request carries one RemoteDevice holding a single address and the device ID
                // i.
                setRemoteDevice_2(mutableListOf(RemoteDevice(mutableListOf(addr),i))) //单一设备id

            })
            .request(object : OnHttpListener<HttpData<Void?>> {
                // Shows the server message for each successful post, so several pairs give several
                // toasts.
                override fun onSucceed(result: HttpData<Void?>) {
                    toast(result.message)
                }

                override fun onFail(e: Exception) {
                    toast(e.message)
                }
            })
    }


    @SingleClick
    override fun onClick(view: View) {


        when (view.id) {

            R.id.device_search -> {
                getSearchDevice()
            }


            R.id.paixu -> {  //排序方式
                // Shows the four sort choices as a dropdown anchored under the tapped view.
                ListPopup.Builder(this)
                    .setList(
                        R.string.device_sort_device_ascending,
                        R.string.device_sort_device_descending,
                        R.string.device_sort_device_name_ascending,
                        R.string.device_sort_device_name_descending
                    )
                    .setListener(object : ListPopup.OnListener<String> {
                        override fun onSelected(popupWindow: BasePopupWindow?, position: Int, data: String) {}
                    })
                    .showAsDropDown(view)
            }

        }
    }


    companion object {

        // 联动传递ID
        private const val INTENT_KEY_IN_SEND_DEVICE = "device"
        private const val INTENT_KEY_IN_SEND_RESOURCE = "resource"

        /**
         * Kept in the companion object, so it holds the last started device ID for as long as the
         * process lives.
         */
        var Rdevice = 0

        @com.example.alexl.dvceicd.aop.Log
        fun start(context: Context, deviceID: String,resourceID: String) {
            val intent = Intent(context, LinkReceiveActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_SEND_DEVICE, deviceID)
            // toInt() throws NumberFormatException if deviceID is not a plain integer, and then
            // the activity is never started.
            Rdevice = deviceID.toInt()  //设备ID

            intent.putExtra(INTENT_KEY_IN_SEND_RESOURCE, resourceID) //资源地址
            // 如果不是在Activity中启动就需要加这个标志
            if (context !is Activity) {
                // A non-Activity context has no task to join, so the activity needs a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
