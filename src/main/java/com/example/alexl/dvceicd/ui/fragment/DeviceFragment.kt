/*
 * Shows the current user's device groups and opens the screens for search, group settings, device
 * resources, group operations and device sorting. Each load first asks the server for the user's
 * mode and window values and saves both with MMKV. It then picks a layout: mode 0 builds an
 * expandable one-column list of groups and their devices from GetAllGroupDevice, and any other
 * mode builds a two-column grid of groups from DeviceGroup. The RecyclerView is set up again on
 * every load before the data request goes out. POS carries the id of the last clicked group across
 * reloads so that group opens again.
 */
package com.example.alexl.dvceicd.ui.fragment

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.TitleBarFragment
import com.example.alexl.dvceicd.http.api.DeviceGroup
import com.example.alexl.dvceicd.http.api.GetAllGroupDevice
import com.example.alexl.dvceicd.http.api.GetUserModel
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.Group
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.activity.DeviceResourceListActivity
import com.example.alexl.dvceicd.ui.activity.DeviceSortActivity
import com.example.alexl.dvceicd.ui.activity.GroupOperationActivity
import com.example.alexl.dvceicd.ui.activity.GroupSetActivity
import com.example.alexl.dvceicd.ui.activity.HomeActivity
import com.example.alexl.dvceicd.ui.activity.ResourceActivity
import com.example.alexl.dvceicd.ui.activity.SearchActivity
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.util.MyDefaultItemTouchCallback
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.tencent.mmkv.MMKV

/**
 * Hosted by HomeActivity; the title bar's right-hand text opens group settings through
 * onRightClick.
 */
class DeviceFragment: TitleBarFragment<HomeActivity>(){
    companion object {
        fun newInstance(): DeviceFragment {
            return DeviceFragment()
        }
    }
    /**
     * Id of the group last clicked in the mode 0 list, or -1 before any click; getAllGroupDevice
     * reads it to mark that group expanded after a reload.
     */
    private var POS = -1

    /**
     * Looked up on first use, after the layout is inflated. The same RecyclerView serves both the
     * grid and the list, so the most recent setup call decides which one is shown.
     */
    private val deviceGroup by lazy { findViewById<RecyclerView>(R.id.rv_device) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device
    }

    override fun initView() {
        setOnClickListener(R.id.device_search_layout) //点击进入搜索
    }

    /**
     * Builds the grid used when the mode is not 0: two columns of group cells with a drag helper
     * attached. Tapping a cell opens that group's resource list, and tapping its image button
     * opens the group operation screen; both pass the group's id and name. A group whose groupNum
     * is 0 shows a toast instead and opens nothing.
     */
    private fun initGroup() {
        val callback = MyDefaultItemTouchCallback()
        val helper = ItemTouchHelper(callback)

        deviceGroup?.grid(2)?.setup {
            addType<Group>(R.layout.item_device_group)
            // 设置侧滑监听事件
            this.setItemTouchHelper(helper)
            onClick(R.id.group_item_layout){
                val model = getModel<Group>()
                if (model.groupNum == 0) {
                    toast("该组暂无设备")
                } else {
                    val intent = Intent(this@DeviceFragment.context, DeviceResourceListActivity::class.java)
                    intent.putExtra("groupId", model.id)
                    intent.putExtra("groupName", model.name)
                    startActivity(intent)
                }
            }
            onClick(R.id.item_group_xml_AppCompatImageButton){
                val model = getModel<Group>()
                if (model.groupNum == 0) {
                    toast("该组暂无设备")
                } else {
                    val intent = Intent(this@DeviceFragment.context, GroupOperationActivity::class.java)
                    intent.putExtra("groupId", model.id)
                    intent.putExtra("groupName", model.name)
                    startActivity(intent)}
            }
        }
    }



    /**
     * Builds the mode 0 list with two row types: group headers, and device rows shown under an
     * expanded group. Each call makes a new callback and ItemTouchHelper for the new setup.
     */
    private fun initProjectDevice() {
        val callback = MyDefaultItemTouchCallback()
        val helper = ItemTouchHelper(callback)

        deviceGroup?.linear()?.setup {
            addType<Group>(R.layout.item_device_project_group)
            addType<DeviceModel>(R.layout.item_device_project_device)
            // 设置侧滑监听事件
            this.setItemTouchHelper(helper)
            //单击展开
            onFastClick(R.id.group_project_item_layout)
            {
                // With single expand mode on, expanding this group collapses any other expanded
                // one, so at most one group shows its devices.
                singleExpandMode = true
                val model = getModel<Group>()
                // Stored before the toggle, so the id is kept whether this click opens or closes
                // the group.
                POS = model.id //展开的组的id
                Log.i("asd", POS.toString())
                if (getModel<ItemExpand>().itemExpand){

                }else{

                }
                expandOrCollapse()
            }
            onFastClick(R.id.device_project_item_layout)
            {
                // A device row has no group of its own, so the name is taken from the enclosing
                // expanded group's model, which is found even when its row is scrolled off.
                val model = getModel<Group>(findParentPosition())
                model.name
                // The tapped row's own model is passed together with the parent group's name.
                ResourceActivity.start(requireContext(),getModel(),model.name)
            }
            onFastClick(R.id.iv_resource_item_drag)
            {
                // The drag icon's row is read as a Group, and its id tells the sort screen which
                // group's devices to order.
                val model = getModel<Group>()
                DeviceSortActivity.start(requireContext(),model.id)
            }
        }
    }

    /**
     * onResume runs the same load again, so returning from any screen opened here reloads the mode
     * and the list.
     */
    override fun initData() {
        getUserModel()
    }

    override fun onResume() {
        super.onResume()
        getUserModel()
    }

    //点击事件
    override fun onClick(view: View) {
        // Only the search layout is registered in initView, so it is the one id handled here.
        when(view.id){
            R.id.device_search_layout->
            {
                startActivity(SearchActivity::class.java)
            }
            else -> {}
        }
    }

    // 右边文字点击
    override fun onRightClick(view: View) {
        // Coming back from group settings triggers onResume, which reloads the list.
        startActivity(GroupSetActivity::class.java)
    }

    /**
     * Asks the server for the user's mode and window. If either is null, the method stops there:
     * nothing is saved, and the list is neither set up nor loaded. Otherwise both values go into
     * the default MMKV store under userModel and userWindow before the layout is chosen.
     */
    private fun getUserModel() {
        EasyHttp.get(this).api(GetUserModel()).request(object : HttpCallback<HttpData<GetUserModel.Model>>(this) {
            override fun onSucceed(result: HttpData<GetUserModel.Model>?) {
                result?.data?.mode ?:return
                result.data?.window ?:return
                val mmkv = MMKV.defaultMMKV()
                mmkv.encode("userModel", result.data?.mode!!)
                val mmkv1 = MMKV.defaultMMKV()
                mmkv1.encode("userWindow", result.data?.window!!)
                // Mode 0 picks the expandable list, and any other value, such as 1, picks the
                // grid. Setup runs before the request so the adapter is in place when the response
                // assigns models.
                if (result.data?.mode == 0) {
                    initProjectDevice()
                    getAllGroupDevice()
                } else {
                    initGroup()
                    fetchDeviceGroup()
                }
            }
            override fun onFail(e: Exception?) {
                // There are three outcomes. A ResultException with a message is shown through
                // ErrorCode. A ResultException with a blank message, and any other exception, show
                // the exception's text.
                if (e is ResultException) {
                    val temp =  (e).message
                    if(!temp.isNullOrBlank()){
                        // The error message is parsed as an integer code and mapped to a string
                        // resource; a message that is not a number makes toInt throw, and an
                        // unmapped code shows the generic error text.
                        TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(getString(ErrorCode.map[temp.toInt()] ?: R.string.resource_dialog_error)).show()
                    }
                    else{
                        TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(e.toString()).show()

                    }
                } else {
                    TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(e.toString()).show()
                }
            }

        })
    }



    /**
     * Loads the groups for the grid and replaces the whole model list; a null data field is passed
     * on as null models. hideDialog closes any loading dialog once the result arrives.
     */
    private fun fetchDeviceGroup() {
        EasyHttp.get(this)
                .api(DeviceGroup())
                .request(object : HttpCallback<HttpData<List<Group>>>(this) {
                    override fun onSucceed(result: HttpData<List<Group>>?){
                        hideDialog()
                        deviceGroup?.models = result?.data
                        result?.data?.size?.let { size ->
                            deviceGroup?.bindingAdapter?.notifyItemInserted(size)
                        }

                    }

                    // Errors are shown the same way as in getUserModel.
                    override fun onFail(e: Exception) {
                        if (e is ResultException) {
                            val temp =  (e).message
                            if(!temp.isNullOrBlank()){
                                TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(getString(ErrorCode.map[temp.toInt()] ?: R.string.resource_dialog_error)).show()
                            }
                            else{
                                TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(e.toString()).show()

                            }
                        } else {
                            TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(e.toString()).show()
                        }
                    }
                })
    }

    /**
     * Loads the groups with their devices for the mode 0 list. It orders them by sort, marks the
     * group in POS expanded, and then hands the list to the adapter.
     */
    private fun getAllGroupDevice(){
       EasyHttp.get(this).api(GetAllGroupDevice()).request(object : HttpCallback<HttpData<MutableList<Group>>>(this) {
            override fun onSucceed(result: HttpData<MutableList<Group>>?){

                val  data = result?.data
                if (data != null) {
                    if(data.size > 1){
                         // Sorts ascending by sort, in place, so result.data itself is reordered.
                         // A null entry or a null sort value comes first. For example, sort values
                         // 3, 1, 2 become 1, 2, 3.
                         data.sortBy {
                             it?.sort
                         }
                    }
                }

                // 恢复上次展开的组
                if (POS != -1){
                    // POS is the id of the group, so the same group opens again after sorting,
                    // and nothing opens once it is deleted.
                    var group = result?.data?.firstOrNull { it?.id == POS }
                    group?.itemExpand =  true

                }

                // The expand flag is set before the models are assigned, so the group's open state
                // arrives with the list.
                deviceGroup?.models = result?.data
                result?.data?.size?.let { size ->
                    deviceGroup?.bindingAdapter?.notifyItemInserted(size)
                }
            }

            // Errors are shown the same way as in getUserModel.
            override fun onFail(e: Exception){
                if (e is ResultException) {
                    val temp =  (e).message
                    if(!temp.isNullOrBlank()){
                        TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(getString(ErrorCode.map[temp.toInt()] ?: R.string.resource_dialog_error)).show()
                    }
                    else{
                        TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(e.toString()).show()

                    }
                } else {
                    TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(e.toString()).show()
                }
            }
        })
    }

    override fun isStatusBarEnabled(): Boolean {
        // Inverts the base class setting, so this fragment's status bar handling is the opposite
        // of the default.
        return !super.isStatusBarEnabled()
    }

}
