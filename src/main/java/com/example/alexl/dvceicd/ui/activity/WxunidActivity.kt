/*
 * Takes a phone number and an SMS code, sends them with the string given to start(), and on
 * success saves the returned tokens and opens the home screen. start() puts that string into the
 * launch intent, initData() copies it into verifyCode, and the commit request later reads it.
 * Clicking the countdown view checks the phone number and asks the server to send a code. Clicking
 * the commit view checks both fields, posts all three values and then either saves the session or
 * shows an error dialog.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetCodeApi
import com.example.alexl.dvceicd.http.api.PostWxunidPhone
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.manager.InputTextManager
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.ui.fragment.HomeFragment
import com.example.alexl.dvceicd.util.SPUtils
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.toast.ToastUtils
import com.hjq.widget.view.CountdownView
import com.tencent.mmkv.MMKV

class WxunidActivity : AppActivity() {
    private val phoneView: EditText? by lazy { findViewById(R.id.et_phone_wxunid_phone) }
    private val codeView: EditText? by lazy { findViewById(R.id.et_phone_wxunid_code) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cv_phone_wxunid_countdown) }
    private val commitView: Button? by lazy { findViewById(R.id.btn_phone_wxunid_commit) }
    private var verifyCode: String? = null

    companion object {
        /**
         * This key is used both to write the extra in start() and to read it in initData().
         */
        private const val INTENT_KEY_IN_WX_UNID = "code"
        @Log
        fun start(context: Context, code: String?) {
            val intent = Intent(context, WxunidActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_WX_UNID, code)
            // A context that is not an Activity has no task to start into, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wxunid
    }

    override fun initView() {
        setOnClickListener(countdownView, commitView)
        // The builder is only made when the commit button exists, so the !! on the next lines
        // cannot throw.
        if (commitView != null) {
            InputTextManager.with(this)
                .addView(phoneView)
                .addView(codeView)
                .setMain(commitView!!)
                .build()
        }

    }

    override fun initData() {
        // Uses the same key start() wrote. If this reads null, the null is sent as the wxid on
        // commit.
        verifyCode = getString(INTENT_KEY_IN_WX_UNID)
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view === countdownView) {
            // Only the length is checked, and it must be exactly 11. If phoneView is null the text
            // becomes "null", whose length is 4, so the check fails and no request is sent.
            if (phoneView?.text.toString().length != 11) {
                phoneView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                toast(R.string.common_phone_input_error)
                return
            }
            EasyHttp.post(this)
                    .api(GetCodeApi().apply { setPhone(phoneView?.text.toString()) })
                    .request(object : HttpCallback<HttpData<Void?>>(this) {
                        override fun onSucceed(data: HttpData<Void?>) {
                            toast(R.string.common_code_send_hint)
                            // The countdown only starts after the server accepts the request, so a
                            // failed request leaves the button free to tap again.
                            countdownView?.start()
                        }
                    })
        } else if (view === commitView) {
            if (phoneView?.text.toString().length != 11) {
                phoneView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                toast(R.string.common_phone_input_error)
                return
            }
            // The needed code length comes from a resource, so changing that value changes this
            // check without touching the code.
            if (codeView?.text.toString().length != resources.getInteger(R.integer.sms_code_length)) {
                ToastUtils.show(R.string.common_code_error_hint)
                return
            }

            // Hides the keyboard before the request so it does not cover the result dialog.
            hideKeyboard(currentFocus)

            EasyHttp.post(this)
                    .api(PostWxunidPhone().apply {
                        setWxid(verifyCode)
                        setIdentifier(phoneView?.text.toString())
                        setCaptcha(codeView?.text.toString())
                    })
                    .request(object : HttpCallback<HttpData<PostWxunidPhone.Bean?>>(this) {
                        override fun onSucceed(data: HttpData<PostWxunidPhone.Bean?>) {
                            // A success with no body does nothing: no token is saved and the
                            // screen stays open.
                            if (data.data == null){
                                return
                            }
                            // The same two tokens are written to SPUtils and to a multi-process
                            // MMKV store, so either store can supply them.
                            val mmkv = MMKV.mmkvWithID("tokenKV", MMKV.MULTI_PROCESS_MODE)
                            SPUtils.getInstance(this@WxunidActivity).token = data.data?.token
                            SPUtils.getInstance(this@WxunidActivity).refreshToken = data.data?.refreshToken
                            mmkv.encode("token", data.data?.token)
                            mmkv.encode("refreshToken", data.data?.refreshToken)
                            // 设置请求头
                            EasyConfig.getInstance().addHeader("token", data.data?.token)
                            // 跳到首页
                            postDelayed({
                                // Runs about 1000 ms after success. finish() removes this screen
                                // so Back does not return to it.
                                HomeActivity.start(context, HomeFragment::class.java)
                                finish()
                            }, 1000)
                        }

                        override fun onFail(e: Exception?) {
                            if (e is ResultException) {
                                // The exception message is read as a numeric error code. Codes
                                // missing from ErrorCode.map fall back to resource_dialog_error.
                                val errorCode = e.message
                                if (!errorCode.isNullOrBlank()) {
                                    TipsDialog.Builder(this@WxunidActivity)
                                            .setIcon(R.drawable.tips_error_ic)
                                            .setMessage(getString(ErrorCode.map.get(errorCode.toInt()) ?: R.string.resource_dialog_error))
                                            .show()
                                    return
                                }
                            }

                            // Used for any other failure, and for a ResultException with a blank
                            // message. It shows the exception's raw toString() text.
                            TipsDialog.Builder(this@WxunidActivity)
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(e.toString())
                                    .show()
                        }

                    })
        }
    }

}
