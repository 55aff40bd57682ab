/*
 * Registers a new account and reports the outcome to the screen that opened it. start stores the
 * caller's listener in the companion and passes any known phone and password as extras, which
 * initData copies into the fields. onClick validates phone, code and matching passwords, resetting
 * the SubmitButton on each rejection, then sends RegisterApi with the lowercase MD5 of the
 * password. The button shows progress, success or error in step with the request. On success the
 * listener receives the plain password, and onDestroy reports a cancel only if that listener is
 * still set.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetCodeApi
import com.example.alexl.dvceicd.http.api.RegisterApi
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.manager.InputTextManager
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.util.md5
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.view.CountdownView
import com.hjq.widget.view.SubmitButton
import okhttp3.Call
import java.util.Locale

/**
 *    desc   : 注册界面: phone, captcha, password twice; on success the caller's listener gets the phone and
 *             the plain password (it signs in itself).
 */
class RegisterActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_PHONE = "phone"
        private const val INTENT_KEY_PASSWORD = "password"

        /** The listener of the screen being shown; an Intent cannot carry it. */
        private var listener: OnRegisterListener? = null

        @Log
        fun start(context: Context, phone: String?, password: String?, listener: OnRegisterListener?) {
            // This overwrites any listener stored by an earlier start, so only the most recent
            // caller is told the outcome.
            this.listener = listener
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra(INTENT_KEY_PHONE, phone)
            intent.putExtra(INTENT_KEY_PASSWORD, password)
            // Starting from a context that is not an Activity, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val phoneView: EditText? by lazy { findViewById(R.id.et_register_phone) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cv_register_countdown) }
    private val codeView: EditText? by lazy { findViewById(R.id.et_register_code) }
    private val firstPassword: EditText? by lazy { findViewById(R.id.et_register_password1) }
    private val secondPassword: EditText? by lazy { findViewById(R.id.et_register_password2) }
    private val commitView: SubmitButton? by lazy { findViewById(R.id.btn_register_commit) }

    override fun getLayoutId(): Int = R.layout.register_activity

    override fun initView() {
        setOnClickListener(countdownView, commitView)
        commitView?.let {
            InputTextManager.with(this)
                .addView(phoneView)
                .addView(codeView)
                .addView(firstPassword)
                .addView(secondPassword)
                .setMain(it)
                .build()
        }
    }

    override fun initData() {
        // Uses the same keys that start puts its extras under; the one password fills both fields,
        // so a prefilled pair already matches.
        phoneView?.setText(getString(INTENT_KEY_PHONE))
        firstPassword?.setText(getString(INTENT_KEY_PASSWORD))
        secondPassword?.setText(getString(INTENT_KEY_PASSWORD))
    }

    @SingleClick
    override fun onClick(view: View) {
        val phone = phoneView?.text.toString()
        // The phone check applies only to the two buttons; reset puts the SubmitButton back so it
        // can be tapped again after a rejected input.
        if ((view === countdownView || view === commitView) && phone.length != 11) {
            phoneView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            toast(R.string.common_phone_input_error)
            commitView?.reset()
            return
        }
        if (view === countdownView) {
            EasyHttp.post(this)
                .api(GetCodeApi().setPhone(phone))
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
                codeView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                toast(R.string.common_code_error_hint)
                commitView?.reset()
                return
            }
            val password = firstPassword?.text.toString()
            // Plain-text comparison; a mismatch shakes the second field and resets the button
            // without any request.
            if (password != secondPassword?.text.toString()) {
                secondPassword?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                toast("两次密码输入不一致")
                commitView?.reset()
                return
            }
            hideKeyboard(currentFocus)
            // Only the lowercase MD5 of the password is sent; the plain text stays local so it can
            // be passed to the listener.
            EasyHttp.post(this)
                .api(RegisterApi().setPhone(phone).setCode(codeView?.text.toString())
                    .setPassword(md5(password).lowercase(Locale.ROOT)))
                .request(object : HttpCallback<HttpData<RegisterApi.Bean?>>(this) {
                    // Progress is shown on the submit button when the request starts, and onEnd
                    // below is left empty.
                    override fun onStart(call: Call?) {
                        commitView?.showProgress()
                    }

                    override fun onSucceed(data: HttpData<RegisterApi.Bean?>) {
                        commitView?.showSucceed()
                        // The one-second delay lets the success state show. The listener is
                        // cleared before its onSucceed call and before finish, so the onDestroy
                        // that follows does not also report onCancel.
                        postDelayed({
                            val l = listener
                            listener = null
                            l?.onSucceed(phone, password)
                            finish()
                        }, 1000)
                    }

                    // The error dialog appears at once, and a second later the button shows its
                    // error state for 3000 ms.
                    override fun onFail(e: Exception?) {
                        showError(e)
                        postDelayed({ commitView?.showError(3000) }, 1000)
                    }

                    override fun onEnd(call: Call?) {}
                })
        }
    }

    private fun showError(e: Exception?) {
        val code = e?.message
        TipsDialog.Builder(this)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(if (e is ResultException && !code.isNullOrBlank()) getString(ErrorCode.map[code.toInt()] ?: R.string.resource_dialog_error) else e.toString())
            .show()
    }

    override fun onDestroy() {
        // Left without registering: the caller hears of it once.
        listener?.onCancel()
        // Clearing the static field also drops the reference to the caller's listener once this
        // screen is gone.
        listener = null
        super.onDestroy()
    }

    /**
     * onCancel has an empty default, so a caller needs to implement only onSucceed.
     */
    interface OnRegisterListener {
        /** 注册成功 */
        fun onSucceed(phone: String?, password: String?)

        /** 取消注册 */
        fun onCancel() {}
    }
}
