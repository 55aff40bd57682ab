/*
 * Shows the users a device has been shared with, and lets the owner open one user's permission
 * settings or unbind that user. initData reads the device id from the launching intent into
 * deviceID and calls getShareUserList, which fills the RecyclerView set up in initView. Unbinding
 * asks for confirmation and then calls deleteShareUser, which on success calls getShareUserList
 * again with deviceID. deviceID is also read by onClick, so both rely on initData having set it
 * first.
 */
package com.example.alexl.dvceicd.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.DeleteShareUser
import com.example.alexl.dvceicd.http.api.GetShareUserList
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import java.io.Serializable

class PermissionActivity : AppActivity() {
    /**
     * Device id as a decimal string; reading this lateinit field before initData assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceID: String

    /**
     * Found lazily on first use, so the first access must come after the layout from getLayoutId
     * is in place.
     */
    private val rvUser by lazy { findViewById<RecyclerView>(R.id.rv_dev_permission) }

    override fun getLayoutId(): Int {
        return R.layout.activity_permission
    }

    override fun initView() {
        // Registers the row layout and both button handlers once; the rows themselves arrive later
        // through setModels in getShareUserList.
        rvUser?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<GetShareUserList.ShareUserListItem>(R.layout.item_user_permission)
            R.id.acp_perm_set.onClick {
                // getModel returns the item bound to the tapped row.
                val perms = getModel<GetShareUserList.ShareUserListItem>()
                val i = Intent(this@PermissionActivity, PermissionSetActivity::class.java)
                // The cast only succeeds if ShareUserListItem implements Serializable; the target
                // activity receives the item under the "perm" key.
                i.putExtra("perm", perms as Serializable)
                startActivity(i)
            }
            R.id.acp_perm_unbind.onClick {
                val perms = getModel<GetShareUserList.ShareUserListItem>()

                // The unbind request is sent only from onConfirm; cancelling just dismisses the
                // dialog.
                MessageDialog.Builder(this@PermissionActivity)
                    .setTitle("解除绑定")
                    .setMessage("是否要解绑该用户")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            // The row's id is sent as a string, so the request identifies the
                            // shared user by that id.
                            deleteShareUser(perms.id.toString())
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                            dialog?.dismiss()
                        }
                    }).show()
            }
        }
    }

    override fun initData() {
        setOnClickListener(R.id.acp_owner_perm_set)

        // A missing extra falls back to 0, giving "0"; an extra of 42 gives "42".
        deviceID = intent.getIntExtra("deviceId", 0).toString()
        if (deviceID.isBlank()){
            //拿不到数据
            return
        }
        getShareUserList(deviceID)
    }

    override fun onClick(view: View){
        if (view.id == R.id.acp_owner_perm_set){
            OwnerPermissionSetActivity.start(this,deviceID)
        }
    }

    /**
     * Sends a GET for the given device id, and on success replaces the list's rows with the
     * response data.
     */
    fun getShareUserList(deviceId:String){
        EasyHttp.get(this)
            .api(GetShareUserList().apply {
                setDeviceId(deviceId)
            })
            .request(object : HttpCallback<HttpData<List<GetShareUserList.ShareUserListItem>>>(this) {

                override fun onSucceed(result: HttpData<List<GetShareUserList.ShareUserListItem>>?) {
                    hideDialog()
                    rvUser?.setModels(result?.data)

                    result?.data?.let {
                        rvUser?.bindingAdapter?.notifyItemInserted(it.size)
                    }
                }

                override fun onFail(e: java.lang.Exception) {
                    // A ResultException message is parsed as an integer code and looked up in
                    // ErrorCode.map; a non-numeric message or an unmapped code shows the
                    // generic error text.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@PermissionActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(e.message!!.toIntOrNull()?.let { ErrorCode.map[it] } ?: R.string.resource_dialog_error)).show()
                    } else {
                        TipsDialog.Builder(this@PermissionActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(R.string.resource_dialog_error)).show()
                    }
                }
            })
    }

    /**
     * Sends a DELETE with the given id passed through setDeviceId. On success it re-fetches with
     * the activity's deviceID, so the list is rebuilt from the server rather than edited in place.
     */
    fun deleteShareUser(id:String){
        EasyHttp.delete(this)
            .api(DeleteShareUser().apply { setDeviceId(id) })
            .request(object : HttpCallback<HttpData<Any>>(this){
                override fun onSucceed(result: HttpData<Any>?) {
                    getShareUserList(deviceID)
                }

                override fun onFail(e: java.lang.Exception) {
                    // Here the message goes through toInt() and then ErrorCode.map; for example, a
                    // message of "12" shows the text mapped to 12, or the generic error text if 12
                    // has no entry.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@PermissionActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error)).show()
                    } else {
                        // Any other exception, or one with a blank message, shows the generic
                        // error text.
                        TipsDialog.Builder(this@PermissionActivity)
                            .setMessage(getString(R.string.resource_dialog_error))
                            .setIcon(R.drawable.tips_error_ic)
                            .show()
                    }
                }
            })
    }
}
