/*
 * Lets the user view and change six owner permission flags for one device. start puts the device
 * id into the launching Intent, and initData reads it back and loads the current flags with a GET
 * request. A successful load ticks the six checkboxes and keeps the returned model. Tapping the
 * save button sends a PATCH built from the checkbox states plus the user, device and record ids in
 * that kept model. Success shows a confirmation dialog and then closes the screen, and failures in
 * both requests show an error dialog.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetOwnerAuthority
import com.example.alexl.dvceicd.http.api.GetShareUserPermission
import com.example.alexl.dvceicd.http.api.PatchOwnerAuthority
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class OwnerPermissionSetActivity : AppActivity() {

    /**
     * Each checkbox is looked up only on first access, and the six map one-to-one onto the flags
     * run, conf, dev, sms, tel and warn in both the load and the save.
     */
    private val devRun by lazy { findViewById<AppCompatCheckBox>(R.id.accb_device_run) }
    private val devConf by lazy { findViewById<AppCompatCheckBox>(R.id.accb_device_conf) }
    private val devDevice by lazy { findViewById<AppCompatCheckBox>(R.id.accb_device_dev) }
    private val devSms by lazy { findViewById<AppCompatCheckBox>(R.id.accb_warn_sms) }
    private val devTele by lazy { findViewById<AppCompatCheckBox>(R.id.accb_warn_tele) }
    private val devWarn by lazy { findViewById<AppCompatCheckBox>(R.id.accb_warn_warn) }

    companion object {
        private const val INTENT_KEY_IN_DEVICE = "device"

        @Log
        fun start(context: Context, deviceId: String?) {
            val intent = Intent(context, OwnerPermissionSetActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_DEVICE, deviceId)
            // Starting an activity from a context that is not an Activity, such as an application
            // or service context, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that
            // case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    /**
     * ownerAuthority is assigned only inside the GET success callback, and setOwner checks
     * isInitialized before reading it.
     */
    lateinit var deviceId: String
    lateinit var ownerAuthority: GetOwnerAuthority.Model

    override fun getLayoutId(): Int {
        return R.layout.activity_owner_permission_set
    }

    override fun initView() {
        setOnClickListener(R.id.acb_owner_perm_set_bt)
    }

    override fun initData() {
        // start has to be given a non-null deviceId, because this cast needs a String.
        deviceId = getSerializable(INTENT_KEY_IN_DEVICE) as String
        getOwnerAuthority(deviceId)
    }

    private fun getOwnerAuthority(deviceId: String) {
        EasyHttp.get(this)
            .api(GetOwnerAuthority().apply { setDeviceId(deviceId) })
            .request(object : HttpCallback<HttpData<GetOwnerAuthority.Model>>(this) {
                override fun onSucceed(result: HttpData<GetOwnerAuthority.Model>?) {
                    // The model is kept for the later PATCH, and a null flag in it leaves its
                    // checkbox unchecked.
                    ownerAuthority = result?.data!!
                    devRun?.isChecked = ownerAuthority.run ?: false
                    devConf?.isChecked = ownerAuthority.conf ?: false
                    devDevice?.isChecked = ownerAuthority.dev ?: false
                    devSms?.isChecked = ownerAuthority.sms ?: false
                    devTele?.isChecked = ownerAuthority.tel ?: false
                    devWarn?.isChecked = ownerAuthority.warn ?: false
                }

                override fun onFail(e: Exception?) {
                    // A server error carries its numeric code in the message
                    if (e is ResultException && !e.message.isNullOrBlank())
                        // If the message parses to an integer found in ErrorCode.map, the dialog
                        // shows that string resource. If the message is not numeric or the code is
                        // not mapped, the dialog shows the exception's own text.
                        TipsDialog.Builder(this@OwnerPermissionSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.message!!.toIntOrNull()?.let { ErrorCode.map[it] }?.let { getString(it) } ?: e.toString())
                            .show()
                    else
                        TipsDialog.Builder(this@OwnerPermissionSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                }
            })
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.acb_owner_perm_set_bt -> setOwner()
        }
    }

    private fun setOwner() {
        if (!::ownerAuthority.isInitialized) return
        EasyHttp.patch(this)
            .api(PatchOwnerAuthority().apply {
                // The current state of every checkbox is sent, so unchanged flags go back to the
                // server along with the edited ones. The three ids are copied from the loaded
                // model as strings.
                setRun(devRun?.isChecked!!)
                setConf(devConf?.isChecked!!)
                setDev(devDevice?.isChecked!!)
                setSms(devSms?.isChecked!!)
                setTel(devTele?.isChecked!!)
                setWarn(devWarn?.isChecked!!)
                setUserId(ownerAuthority.userId.toString())
                // ownerAuthority is only assigned when the load succeeds, so a tap before that (or
                // after a failed load) sends nothing.
                setDeviceId(ownerAuthority.deviceId.toString())
                setId(ownerAuthority.id.toString())
            })
            .request(object : HttpCallback<HttpData<GetShareUserPermission.Model>>(this) {
                override fun onSucceed(result: HttpData<GetShareUserPermission.Model>?) {
                    TipsDialog.Builder(this@OwnerPermissionSetActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    // The one-second delay keeps the confirmation dialog on screen before
                    // onBackPressed leaves the screen.
                    postDelayed({ onBackPressed() }, 1000)
                }

                // Unlike the load handler, a failure here that is not a ResultException with a
                // message shows only the generic error text, not the exception's own text.
                override fun onFail(e: Exception?) {
                    // The message is parsed as an integer code, so a non-numeric message throws
                    // NumberFormatException and a code absent from ErrorCode.map shows the generic
                    // error text.
                    if (e is ResultException && !e.message.isNullOrBlank())
                        TipsDialog.Builder(this@OwnerPermissionSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    else
                        TipsDialog.Builder(this@OwnerPermissionSetActivity)
                            .setMessage(getString(R.string.resource_dialog_error))
                            .setIcon(R.drawable.tips_error_ic)
                            .show()
                }
            })
    }

}
