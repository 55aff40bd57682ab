/*
 * Changes or binds the account's phone number. On start, getUserInfo loads the user and either
 * shows the current number or retitles the screen for binding. onClick needs an 11-character phone
 * before anything else. The countdown button then requests a code for that number through
 * GetCodeApi and starts the timer. The commit button checks the code length and sends phone and
 * code with a PUT of PhoneApi. Success shows a two-second tip and closes the screen when it is
 * dismissed; every failure, including the user lookup, goes through showError.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetCodeApi
import com.example.alexl.dvceicd.http.api.GetUserInfo
import com.example.alexl.dvceicd.http.api.PhoneApi
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.manager.InputTextManager
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.bar.TitleBar
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.toast.ToastUtils
import com.hjq.widget.view.CountdownView

/**
 *    desc   : 更换手机号界面 (EmailSetActivity's twin): a captcha goes to the new phone, then PhoneApi binds it.
 */
class PhoneResetActivity : AppActivity() {

    private val title: TitleBar? by lazy { findViewById(R.id.et_phone_reset_title) }
    private val phoneHint: AppCompatTextView? by lazy { findViewById(R.id.et_phone_reset_hint) }
    private val phoneView: EditText? by lazy { findViewById(R.id.et_phone_reset_phone) }
    private val codeView: EditText? by lazy { findViewById(R.id.et_phone_reset_code) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cv_phone_reset_countdown) }
    private val commitView: Button? by lazy { findViewById(R.id.btn_phone_reset_commit) }

    override fun getLayoutId(): Int = R.layout.phone_reset_activity

    override fun initView() {
        setOnClickListener(countdownView, commitView)
        // The commit button is the main view InputTextManager watches the phone and code fields
        // for; this is skipped when the button is missing.
        commitView?.let {
            InputTextManager.with(this)
                .addView(phoneView)
                .addView(codeView)
                .setMain(it)
                .build()
        }
        // Fired from initView, so the request starts once the views are set up; the title and hint
        // change only when the reply arrives.
        getUserInfo()
    }

    override fun initData() {}

    @SingleClick
    override fun onClick(view: View) {
        // A shared check for both buttons: a short number shakes the field, and neither a code
        // request nor the change goes out.
        if (phoneView?.text.toString().length != 11) {
            phoneView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            toast(R.string.common_phone_input_error)
            return
        }
        if (view === countdownView) {
            EasyHttp.post(this)
                .api(GetCodeApi().setPhone(phoneView?.text.toString()))
                .request(object : HttpCallback<HttpData<Void?>>(this) {
                    override fun onSucceed(data: HttpData<Void?>) {
                        toast(R.string.common_code_send_hint)
                        countdownView?.start()
                    }

                    override fun onFail(e: Exception?) {
                        showError(e)
                    }
                })
        } else if (view === commitView) {
            // Only the length is compared, against the sms_code_length integer resource.
            if (codeView?.text.toString().length != resources.getInteger(R.integer.sms_code_length)) {
                ToastUtils.show(R.string.common_code_error_hint)
                return
            }
            hideKeyboard(currentFocus)
            // Sent as a PUT carrying both phone and code in the one request.
            EasyHttp.put(this)
                .api(PhoneApi().setPhone(phoneView?.text.toString()).setCode(codeView?.text.toString()))
                .request(object : HttpCallback<HttpData<Void?>>(this) {
                    override fun onSucceed(data: HttpData<Void?>) {
                        // The tip dismisses itself after 2000 ms, and its dismiss listener
                        // finishes the activity.
                        TipsDialog.Builder(this@PhoneResetActivity)
                            .setIcon(R.drawable.tips_finish_ic)
                            .setMessage(R.string.phone_reset_commit_succeed)
                            .setDuration(2000)
                            .addOnDismissListener(object : BaseDialog.OnDismissListener {
                                override fun onDismiss(dialog: BaseDialog?) {
                                    finish()
                                }
                            })
                            .show()
                    }

                    override fun onFail(e: Exception?) {
                        showError(e)
                    }
                })
        }
    }

    /** Shows the bound phone, or switches the title to binding when there is none. */
    private fun getUserInfo() {
        EasyHttp.get(this).api(GetUserInfo())
            .request(object : HttpCallback<HttpData<GetUserInfo.UserInfoBean>>(this) {
                override fun onSucceed(data: HttpData<GetUserInfo.UserInfoBean>) {
                    // Null data or a null or empty mobile counts as having no number, so the title
                    // switches to binding and the hint keeps its layout text.
                    if (data.data?.mobile.isNullOrEmpty()) {
                        title?.setTitle("绑定手机号")
                    } else {
                        // Shown as the fixed prefix followed directly by the number, with no
                        // separator.
                        phoneHint?.text = "当前手机号" + data.data?.mobile
                    }
                }

                override fun onFail(e: Exception?) {
                    showError(e)
                }
            })
    }

    private fun showError(e: Exception?) {
        // A ResultException with a non-blank message is looked up as a code in ErrorCode.map, with
        // a generic fallback; anything else shows e.toString().
        val code = e?.message
        TipsDialog.Builder(this)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(if (e is ResultException && !code.isNullOrBlank()) getString(ErrorCode.map[code.toInt()] ?: R.string.resource_dialog_error) else e.toString())
            .show()
    }
}
