/*
 * Lets the user bind or change the account email. When the view is set up, a user-info request
 * picks the title or the current-email hint. The countdown button requests a verification code for
 * the typed address, and the commit button sends the email and code in a PUT request. Both
 * requests run only after the same "@" check. A successful commit shows a timed tips dialog whose
 * dismissal finishes the screen, and failures show a dialog with either a mapped error string or
 * the exception text.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetCodeApi
import com.example.alexl.dvceicd.http.api.GetUserInfo
import com.example.alexl.dvceicd.http.api.PutEmail
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.manager.InputTextManager
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.base.BaseDialog
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.toast.ToastUtils
import com.hjq.widget.view.CountdownView

/**
 *    desc   : 重置邮箱界面
 */
class EmailSetActivity : AppActivity() {

    companion object {

        private const val INTENT_KEY_IN_CODE = "code"

        /**
         * Puts the code under the "code" key that initData reads back. A non-Activity context gets
         * FLAG_ACTIVITY_NEW_TASK, because Android requires a new task when an activity is started
         * from outside an activity.
         */
        @Log
        fun start(context: Context, code: String?) {

            if (context !is Activity) {
                val intent = Intent(context, EmailSetActivity::class.java)
                intent.putExtra(INTENT_KEY_IN_CODE, code)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return
            }

            val intent = Intent(context, EmailSetActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_CODE, code)
            context.startActivity(intent)
        }
    }

    /**
     * Filled in initData from the launch extra, and stays null when the caller passed null.
     */
    private var verifyCode: String? = null
    /**
     * The view lookups are lazy, so each findViewById runs on first access, after the layout from
     * getLayoutId has been set. Each one is nullable, so a missing id yields null rather than a
     * crash.
     */
    private val title: TitleBar? by lazy { findViewById(R.id.et_email_reset_title) }
    private val phoneHint: AppCompatTextView? by lazy { findViewById(R.id.et_email_reset_hint) }
    private val emailView: EditText? by lazy { findViewById(R.id.et_email_reset_phone) }
    private val codeView: EditText? by lazy { findViewById(R.id.et_email_reset_code) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cv_email_reset_countdown) }
    private val commitView: Button? by lazy { findViewById(R.id.btn_email_reset_commit) }

    override fun getLayoutId(): Int {
        return R.layout.activity_email_set
    }

    override fun initView() {
        setOnClickListener(countdownView, commitView)
        // The manager is built only when the commit button exists, and it links the email and code
        // fields to that button as its main view.
        commitView?.let {
            InputTextManager.with(this)
                .addView(emailView)
                .addView(codeView)
                .setMain(it)
                .build()
        }
        // Runs asynchronously, so the title and hint change whenever the response arrives, not
        // before the screen is shown.
        getUserInfo()
    }

    override fun initData() {
        // 验证码
        verifyCode = getString(INTENT_KEY_IN_CODE)
    }

    @SingleClick
    override fun onClick(view: View) {
        // Uses identity comparison, so only these exact view instances match; any other clicked
        // view is ignored.
        if (view === countdownView) {

            // The only email validation is the presence of "@": "a@" passes and "abc" fails. If
            // emailView were null, toString gives "null", which also fails and triggers the shake
            // and toast.
            if (!(emailView?.text.toString().contains("@"))) {
                emailView?.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim))
                toast(R.string.common_email_input_error)
                return
            }

            // The email text goes through setPhone on GetCodeApi. The countdown starts only in
            // onSucceed, so a failed request leaves the button usable right away.
            EasyHttp.post(this)
                .api(GetCodeApi().apply { setPhone(emailView?.text.toString()) })
                .request(object : HttpCallback<HttpData<Void?>>(this) {

                    override fun onSucceed(data: HttpData<Void?>) {
                        toast(R.string.common_code_send_hint)
                        countdownView?.start()
                    }
                })
        } else if (view === commitView) {

            if (!(emailView?.text.toString().contains("@"))) {
                emailView?.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim))
                toast(R.string.common_email_input_error)
                return
            }

            // The code must match the configured length exactly. For example, if sms_code_length
            // is 6, then "12345" and "1234567" are both rejected before any request.
            if (codeView?.text.toString().length != resources.getInteger(R.integer.sms_code_length)) {
                ToastUtils.show(R.string.common_code_error_hint)
                return
            }

            // Hides the keyboard for the currently focused view before the request goes out.
            hideKeyboard(currentFocus)

            EasyHttp.put(this)
                .api(
                    PutEmail().apply {
                        setIssuer("APP")
                        setEmail(emailView?.text.toString())
                        setCaptcha(codeView?.text.toString())
                    }
                )
                .request(object : HttpCallback<HttpData<Void?>>(this) {

                    override fun onSucceed(data: HttpData<Void?>) {
                        // The dialog stays for 2000 ms. Its dismiss listener calls finish, so the
                        // screen closes only after the success message has gone.
                        TipsDialog.Builder(this@EmailSetActivity)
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

                    override fun onFail(e: java.lang.Exception?) {
                        // A ResultException with a non-blank message has that message parsed as an
                        // integer key into ErrorCode's map. For example, "1001" shows the mapped
                        // string if the map contains 1001, and resource_dialog_error otherwise.
                        if (e is ResultException) {
                            // 错误码
                            if (e.message != null && !e.message?.isBlank()!!) {
                                TipsDialog.Builder(this@EmailSetActivity)
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(
                                        getString(
                                            ErrorCode.getMap().get(
                                                e.message?.toInt()
                                            ) ?: R.string.resource_dialog_error
                                        )
                                    )
                                    .show()
                                // Returning here keeps the generic dialog below from also
                                // appearing.
                                return
                            }
                        }
                        // Reached for any non-ResultException failure, or for one whose message is
                        // null or blank, and shows the raw exception text.
                        TipsDialog.Builder(this@EmailSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                })
        }
    }

    /**
     * A null or empty email sets the title to "绑定邮箱" and leaves the hint unchanged. Otherwise the
     * hint shows "当前邮箱" followed by the email, and the title is left unchanged.
     */
    private fun getUserInfo() {
        EasyHttp.get(this).api(GetUserInfo())
            .request(object : HttpCallback<HttpData<GetUserInfo.UserInfoBean>>(this) {

                override fun onSucceed(data: HttpData<GetUserInfo.UserInfoBean>) {
                    if (data.getData()?.email.isNullOrEmpty()) {
                        title?.setTitle("绑定邮箱")
                    } else {
                        phoneHint?.setText("当前邮箱" + data.getData()?.email)
                    }
                }

                // Handles failure the same way as the commit request: a mapped error-code message
                // when available, otherwise the exception text.
                override fun onFail(e: java.lang.Exception?) {
                    if (e is ResultException) {
                        // 错误码
                        if (e.message != null && !e.message?.isBlank()!!) {
                            TipsDialog.Builder(this@EmailSetActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(
                                    getString(
                                        ErrorCode.getMap().get(
                                            e.message?.toInt()
                                        ) ?: R.string.resource_dialog_error
                                    )
                                )
                                .show()
                            return
                        }
                    }
                    TipsDialog.Builder(this@EmailSetActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }
}
