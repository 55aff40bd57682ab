/*
 * Lets the user move one device into a group. The screen reads the device and its current group
 * name from the launching intent, loads the group list from the server into a single-selection
 * list, and pre-checks the row whose name matches. Tapping a row checks it and sends a PATCH that
 * assigns the device's id to that group's id. On success it sets result code 111 with the chosen
 * name and closes after a second; failed requests show an error tip. initView must read the extras
 * before getDeviceGroup, because the load callback compares names against mGroupName.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.DeviceGroup
import com.example.alexl.dvceicd.http.api.PatchGroup
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.Group
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class DeviceSetGroupActivity : AppActivity() {

    private val rvGroup by lazy { findViewById<RecyclerView>(R.id.rv_device_set_group) }

    /**
     * Holds the row last touched by a check change or a click. Being lateinit, reading it before
     * any such event throws.
     */
    lateinit var group: Group

    lateinit var mGroupName: String
    lateinit var mDeviceModel: DeviceModel

    companion object {
        private const val INTENT_KEY_IN_DEVICE_GROUP: String = "device"
        private const val INTENT_KEY_IN_DEVICE_GROUP_NAME: String = "group"

        @Log
        fun start(context: Context, deviceModel: DeviceModel, groupName: String) {
            val intent = Intent(context, DeviceSetGroupActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_DEVICE_GROUP_NAME, groupName)
            intent.putExtra(INTENT_KEY_IN_DEVICE_GROUP, deviceModel)

            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // When started from an activity, request code 111 lets the caller receive the result
            // set in patchGroup. Other contexts need NEW_TASK and get no result back.
            if (context is Activity) context.startActivityForResult(intent, 111) else context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_set_group
    }

    override fun initView() {
        rvGroup?.linear()?.setup {
            // 添加到类型池中
            addType<Group> { R.layout.item_device_group_set }

            // 监听选中状态变化
            onChecked { position, checked, _ ->
                group = getModel<Group>(position)
                // Copies the adapter's check state into the model's checked field before
                // notifyChange, so the row view shows the new state.
                group.apply {
                    group.checked = checked
                }.notifyChange()
            }
            // Both the checkbox and the row container trigger the change. With singleMode set in
            // initEditMode, checking this row replaces any earlier choice.
            onClick(R.id.accb_device_group_set, R.id.cl_device_group_set) {
                // 选中当前项并提交分组
                setChecked(adapterPosition, true)
                group = model as Group
                patchGroup((model as Group).id, group.name)
            }
        }
        initEditMode()
        // A missing extra becomes the text "null" here, so normally no row is pre-checked.
        mGroupName = intent.getStringExtra(INTENT_KEY_IN_DEVICE_GROUP_NAME).toString()
        // The cast throws if the extra is absent or is not a DeviceModel.
        mDeviceModel = intent.getSerializableExtra(INTENT_KEY_IN_DEVICE_GROUP) as DeviceModel
        //初始化列表
        getDeviceGroup()
    }

    override fun initData() {
    }

    private fun getDeviceGroup() {
        EasyHttp.get(this)
            .api(DeviceGroup())
            .request(object : HttpCallback<HttpData<List<Group>>>(this@DeviceSetGroupActivity) {
                override fun onSucceed(result: HttpData<List<Group>>?) {
                    rvGroup?.setModels(result?.data)
                    //获取当前已选的设备组
                    result?.data?.size?.let {
                        rvGroup?.bindingAdapter?.notifyItemInserted(it)
                    }
                    // For groups [A, B, C] with mGroupName "B", index is 1 and that row is
                    // checked. With no match, index is -1 and nothing is checked.
                    val index = result?.data?.indexOfFirst { it?.name.equals(mGroupName) }
                    if (index != -1 && index != null) {
                        rvGroup?.bindingAdapter?.setChecked(index, true)
                    }
                }

                override fun onFail(e: Exception?) {
                    // The exception message is read as an integer error code and looked up in
                    // ErrorCode.map. Codes with no entry fall back to the generic error string.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@DeviceSetGroupActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message?.toInt()] ?: R.string.resource_dialog_error)).show()
                    } else
                        TipsDialog.Builder(this@DeviceSetGroupActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString()).show()
                }
            })
    }

    fun patchGroup(group: Int, groupName: String) {
        EasyHttp.patch(this)
            .api(PatchGroup().apply {
                // The device id comes from the intent and the group id comes from the tapped row.
                // Both are sent as strings.
                setId(mDeviceModel.id.toString())
                setGroupId(group.toString())
            })
            .request(object : HttpCallback<HttpData<List<Group>>>(this@DeviceSetGroupActivity) {
                override fun onSucceed(result: HttpData<List<Group>>?) {
                    TipsDialog.Builder(this@DeviceSetGroupActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok)).show()

                    val it = Intent(this@DeviceSetGroupActivity, DeviceSetActivity::class.java)
                    // The chosen group name travels back under the key "deviceName".
                    it.putExtra("deviceName", groupName)
                    // 设置返回结果码为111
                    setResult(111, it)

                    // Waits one second so the success tip stays visible, then leaves with the
                    // result already set.
                    this@DeviceSetGroupActivity.postDelayed({
                        this@DeviceSetGroupActivity.onBackPressed()
                    }, 1000)


                }

                override fun onFail(e: Exception?) {
                    if (e is ResultException && !e.message.isNullOrBlank())
                        TipsDialog.Builder(this@DeviceSetGroupActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message?.toInt()] ?: R.string.resource_dialog_error)).show()
                    else
                        TipsDialog.Builder(this@DeviceSetGroupActivity)
                            .setMessage(getString(R.string.resource_dialog_error))
                            .setIcon(R.drawable.tips_error_ic).show()
                }
            })
    }

    /**
     * 动态设置Item类型的编辑模式
     */
    private fun initEditMode() {
        // Flips the adapter's toggle mode and then limits selection to one row, which the
        // pre-check and click handlers rely on.
        rvGroup?.bindingAdapter?.toggle()
        rvGroup?.bindingAdapter?.singleMode = true
    }
}
