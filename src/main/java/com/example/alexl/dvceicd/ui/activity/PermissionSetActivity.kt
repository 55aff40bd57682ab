/*
 * Lets the user view and edit one shared user's six permission flags on one device. initData reads
 * a ShareUserListItem from the intent extra "perm", then issues a GET whose result is mirrored
 * into six checkboxes. The set button sends a PATCH built from the current checkbox states plus
 * the item's user, device and record ids; on success a tip is shown and the screen goes back. Both
 * requests turn a ResultException message into an error string through ErrorCode.map, falling back
 * to a generic error string.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetShareUserList
import com.example.alexl.dvceicd.http.api.GetShareUserPermission
import com.example.alexl.dvceicd.http.api.PatchShareUserPermission
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

import okhttp3.Call

class PermissionSetActivity : AppActivity() {

    /**
     * Assigned only in initData, which must run before either request reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userPermission : GetShareUserList.ShareUserListItem

    /**
     * Each checkbox is looked up on first access and then cached; the type is nullable because
     * findViewById can return null.
     */
    private val devRun: AppCompatCheckBox? by lazy { findViewById(R.id.accb_device_run) }
    private val devConf: AppCompatCheckBox? by lazy { findViewById(R.id.accb_device_conf) }
    private val devDevice: AppCompatCheckBox? by lazy { findViewById(R.id.accb_device_dev) }
    private val devSms:  AppCompatCheckBox? by lazy { findViewById(R.id.accb_warn_sms) }
    private val devTele : AppCompatCheckBox? by lazy { findViewById(R.id.accb_warn_tele) }
    private val devWarn : AppCompatCheckBox? by lazy { findViewById(R.id.accb_warn_warn) }

    override fun getLayoutId(): Int = R.layout.activity_permission_set

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.acb_perm_set_bt -> setShareUserList()
            else -> {}
        }
    }

    override fun initView() {
        setOnClickListener(R.id.acb_perm_set_bt)
    }

    override fun initData() {
        // A missing extra, or one of another type, makes this cast throw.
        userPermission = intent.getSerializableExtra("perm") as GetShareUserList.ShareUserListItem
        getShareUserList(userPermission.deviceId.toString())
    }

    /**
     * Loads the permissions that userPermission's user holds on the given device.
     */
    private fun getShareUserList(deviceId: String){
        EasyHttp.get(this).api(GetShareUserPermission().apply {
            this.setDeviceId(deviceId)
            this.setUserId(userPermission.userId.toString())
        }).request(object : HttpCallback<HttpData<GetShareUserPermission.Model>>(this){
            override fun onSucceed(result: HttpData<GetShareUserPermission.Model>?) {
                hideDialog()
                // Comparing with true maps a null data object or a null flag to unchecked, so if
                // data is null all six boxes end up cleared.
                devRun?.isChecked = result?.data?.run == true
                devConf?.isChecked = result?.data?.conf == true
                devDevice?.isChecked = result?.data?.dev == true
                devSms?.isChecked = result?.data?.sms == true
                devTele?.isChecked = result?.data?.tel == true
                devWarn?.isChecked = result?.data?.warn == true
            }

            override fun onFail(e: Exception?) {
                // The server error code arrives as the exception message
                if (e is ResultException && !e.message.isNullOrBlank()){
                    TipsDialog.Builder(this@PermissionSetActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                        .show()
                    return
                }
                // Every other failure, including non-result exceptions, shows the exception's own
                // text.
                TipsDialog.Builder(this@PermissionSetActivity)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage(e.toString())
                    .show()
            }
        })
    }

    /**
     * Sends the edited permissions back for the same share record that was loaded.
     */
    private fun setShareUserList(){
        EasyHttp.patch(this)
            .api(PatchShareUserPermission().apply {
                // The !! operator throws if a checkbox is absent from the layout, so every
                // checkbox must exist before the button is pressed.
                setRun(devRun!!.isChecked)
                setConf(devConf!!.isChecked)
                setDev(devDevice!!.isChecked)
                setSms(devSms!!.isChecked)
                setTel(devTele!!.isChecked)
                setWarn(devWarn!!.isChecked)
                // The ids come from the intent item, not from the GET response, so the PATCH
                // targets the record this screen was opened with.
                this.setUserId(userPermission.userId)
                this.setDeviceId(userPermission.deviceId)
                this.setId(userPermission.id)
            }).request(object : HttpCallback<HttpData<GetShareUserPermission.Model>>(this) {
                // The progress dialog stays up for the whole request, from onStart to onEnd.
                override fun onStart(call: Call) {
                    showDialog()
                }

                override fun onEnd(call: Call) {
                    hideDialog()
                }

                override fun onSucceed(result: HttpData<GetShareUserPermission.Model>?) {
                    hideDialog()
                    TipsDialog.Builder(this@PermissionSetActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    // The screen is closed right after the success tip is shown.
                    onBackPressed()
                }

                override fun onFail(e: Exception?) {
                    // The server error code arrives as the exception message
                    if (e is ResultException && !e.message.isNullOrBlank()){
                        TipsDialog.Builder(this@PermissionSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        return
                    }
                    TipsDialog.Builder(this@PermissionSetActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }
}
