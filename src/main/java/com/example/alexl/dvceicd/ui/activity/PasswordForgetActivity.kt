/*
 * Resets a forgotten password on the registration layout: initView retitles that screen and binds
 * the countdown and commit buttons, and onClick handles both buttons. Each click first needs an
 * 11-character phone. The countdown button then asks GetCodeApi to text a code and starts the
 * timer. The commit button checks the code length and that both passwords match, then sends phone,
 * code and the lowercase MD5 of the password in one PasswordApi request. Success shows a
 * two-second tip whose dismissal closes the screen, and every failure goes through showError.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetCodeApi
import com.example.alexl.dvceicd.http.api.PasswordApi
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.manager.InputTextManager
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.util.md5
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.view.CountdownView
import java.util.Locale

/**
 *    desc   : 忘记密码: phone, captcha and the new password twice, sent in one PasswordApi request (the
 *             server checks the captcha there, so it is not verified apart first). It has no layout of its
 *             own and uses register_activity, which holds the same fields.
 */
class PasswordForgetActivity : AppActivity() {

    private val phoneView: EditText? by lazy { findViewById(R.id.et_register_phone) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cv_register_countdown) }
    private val codeView: EditText? by lazy { findViewById(R.id.et_register_code) }
    private val firstPassword: EditText? by lazy { findViewById(R.id.et_register_password1) }
    private val secondPassword: EditText? by lazy { findViewById(R.id.et_register_password2) }
    private val commitView: TextView? by lazy { findViewById(R.id.btn_register_commit) }

    override fun getLayoutId(): Int = R.layout.register_activity

    override fun initView() {
        // The shared layout carries the registration title and button text, so both are
        // overwritten here before the screen is used.
        findViewById<TextView>(R.id.tv_register_title)?.text = "重置密码"
        commitView?.text = getString(R.string.common_confirm)
        setOnClickListener(countdownView, commitView)
        // InputTextManager watches the four inputs with the commit button as its main view;
        // nothing is built when the button is missing.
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

    override fun initData() {}

    @SingleClick
    override fun onClick(view: View) {
        val phone = phoneView?.text.toString()
        // Checked before either button is handled, so a short phone blocks both sending a code and
        // submitting; only the length is tested, so "12345678901" passes.
        if (phone.length != 11) {
            phoneView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            toast(R.string.common_phone_input_error)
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
            // The expected length comes from the sms_code_length integer resource rather than a
            // constant in this class.
            if (codeView?.text.toString().length != resources.getInteger(R.integer.sms_code_length)) {
                toast(R.string.common_code_error_hint)
                return
            }
            val password = firstPassword?.text.toString()
            // Compared as plain text before hashing; a mismatch shakes the second field and stops
            // before any request is made.
            if (password != secondPassword?.text.toString()) {
                secondPassword?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                toast("两次密码输入不一致")
                return
            }
            hideKeyboard(currentFocus)
            EasyHttp.post(this)
                .api(PasswordApi().setPhone(phone).setCode(codeView?.text.toString())
                    .setPassword(md5(password).lowercase(Locale.ROOT)))
                .request(object : HttpCallback<HttpData<Void?>>(this) {
                    override fun onSucceed(data: HttpData<Void?>) {
                        // The tip closes itself after 2000 ms and finish runs from its dismiss
                        // listener, so the screen stays open until the message has been shown.
                        TipsDialog.Builder(this@PasswordForgetActivity)
                            .setIcon(R.drawable.tips_finish_ic)
                            .setMessage("密码已重置，请使用新密码登录")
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

    private fun showError(e: Exception?) {
        // A ResultException's message is looked up as a numeric code in ErrorCode.map, falling
        // back to the generic error string; any other exception, or a blank message, shows
        // e.toString(), which is "null" when e is null.
        val code = e?.message
        TipsDialog.Builder(this)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(if (e is ResultException && !code.isNullOrBlank()) getString(ErrorCode.map[code.toInt()] ?: R.string.resource_dialog_error) else e.toString())
            .show()
    }
}
