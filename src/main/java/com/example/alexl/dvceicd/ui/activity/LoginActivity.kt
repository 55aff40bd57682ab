/*
 * Drives the sign-in screen, which offers password login (phone or email), SMS-code login, and QQ
 * or WeChat sign-in through UmengClient. Each path posts a LoginApi or PostWxUnid request. On
 * success the returned token and refresh token go into the "tokenKV" MMKV store and SPUtils, and
 * the token is added as a global EasyConfig header before HomeActivity opens after a two-step
 * delay. Every path except the SMS-code length check is gated on the agreement checkbox, and the
 * privacy dialog is the only thing in the class that ticks that checkbox. Keyboard show and hide
 * events from KeyboardWatcher slide both form layouts and shrink or restore the logo.
 */
package com.example.alexl.dvceicd.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetCodeApi
import com.example.alexl.dvceicd.http.api.LoginApi
import com.example.alexl.dvceicd.http.api.PostWxUnid
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.manager.InputTextManager
import com.example.alexl.dvceicd.other.AppConfig
import com.example.alexl.dvceicd.other.KeyboardWatcher
import com.example.alexl.dvceicd.ui.dialog.PrivacyDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.ui.fragment.DeviceFragment
import com.example.alexl.dvceicd.ui.fragment.UserFragment
import com.example.alexl.dvceicd.util.SPUtils
import com.example.alexl.dvceicd.util.md5
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseDialog
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.shape.view.ShapeCheckBox
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.hjq.umeng.UmengLogin
import com.hjq.widget.view.CountdownView
import com.hjq.widget.view.SubmitButton
import com.tencent.mmkv.MMKV

import java.util.Locale

import okhttp3.Call

/**
 *    desc   : 登录界面
 */
class LoginActivity : AppActivity(), UmengLogin.OnLoginListener, KeyboardWatcher.SoftKeyboardStateListener {

    /**
     * Each view is found lazily on first access and typed nullable, so every use goes through ?.
     * and a missing id degrades to a no-op instead of a crash.
     */
    private val logoView: ImageView? by lazy { findViewById(R.id.iv_login_logo) }
    private val passLoginLayout: ViewGroup? by lazy { findViewById(R.id.ll_login_body) }
    private val codeLoginLayout: ViewGroup? by lazy { findViewById(R.id.ll_login_code_body) }
    private val phoneView: EditText? by lazy { findViewById(R.id.et_login_phone) }
    private val passwordView: EditText? by lazy { findViewById(R.id.et_login_password) }
    private val forgetView: View? by lazy { findViewById(R.id.tv_login_forget) }
    private val forgetCodeView: View? by lazy { findViewById(R.id.tv_login_code_forget) }
    private val commitView: SubmitButton? by lazy { findViewById(R.id.btn_login_commit) }
    private val commitCodeView: SubmitButton? by lazy { findViewById(R.id.btn_login_code_commit) }
    private val otherView: View? by lazy { findViewById(R.id.ll_login_other) }
    private val qqView: View? by lazy { findViewById(R.id.iv_login_qq) }
    private val weChatView: View? by lazy { findViewById(R.id.iv_login_wechat) }
    private val codeToPass: View? by lazy { findViewById(R.id.tv_login_code_toggle) }
    private val passToCode: View? by lazy { findViewById(R.id.tv_login_pass_toggle) }
    private val agreeCheck: ShapeCheckBox? by lazy { findViewById(R.id.scb_agree_check) }
    private val llHint: LinearLayout? by lazy { findViewById(R.id.ll_hint_layout) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cv_login_code_countdown) }
    private val phoneCodeView: EditText? by lazy { findViewById(R.id.et_login_code_phone) }
    private val codeView: EditText? by lazy { findViewById(R.id.et_login_code_code) }

    /** Logo 缩放比例 */
    private val logoScale = 0.8f

    /** 动画时间 */
    private val animTime = 300

    /**
     * Layout inflated by AppActivity before initView and initData run.
     */
    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    /**
     * The privacy dialog is shown on every creation, before any login is possible. Each
     * InputTextManager binding is built only when its submit button exists: phone plus password
     * drive the password button, and the code-phone plus code fields drive the code button.
     */
    override fun initView() {
        showPolicyDialgo()
        setOnClickListener(forgetView,forgetCodeView, commitView,commitCodeView,qqView, weChatView, codeToPass, passToCode,countdownView,agreeCheck)
        setOnClickListener(R.id.tv_login_privacy,R.id.tv_login_protocol)

        commitView?.let{
            InputTextManager.with(this)
                .addView(phoneView)
                .addView(passwordView)
                .setMain(it)
                .build()
        }

        commitCodeView?.let{
            InputTextManager.with(this)
                .addView(phoneCodeView)
                .addView(codeView)
                .setMain(it)
                .build()
        }
    }

    /**
     * Confirming ticks the agreement checkbox and only then initialises UmengClient, so
     * third-party features depend on this confirmation. Cancelling changes nothing, so the
     * checkbox stays as it was. Called from initView and again whenever a login is attempted
     * without agreement.
     */
    private fun showPolicyDialgo() {
        PrivacyDialog.Builder(this)
            .setTitle("用户使用协议")
            .setMessage("用户使用协议")
            .setConfirm(getString(R.string.common_agree))
            .setCancel(getString(R.string.common_reject))
            .setListener(object : PrivacyDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // 设置选中状态
                    agreeCheck?.setChecked(true)
                    // 初始化友盟
                    UmengClient.init(application, AppConfig.isLogEnable)
                }

                override fun onCancel(dialog: BaseDialog?) {
                }
            })
            .show()
    }

    /**
     * The keyboard listener is attached 500 ms after initData, not immediately. Its callbacks read
     * view heights that are only meaningful once layout has run.
     */
    override fun initData() {
        postDelayed({
            // 观察软键盘的弹出和关闭
            KeyboardWatcher.with(this@LoginActivity)
                .setListener(this@LoginActivity)
        }, 500)

        // 判断有没有安装 QQ
        if (!UmengClient.isAppInstalled(this, Platform.QQ)) {
            qqView?.visibility = View.GONE
        }

        // 判断有没有安装微信
        if (!UmengClient.isAppInstalled(this, Platform.WECHAT)) {
            weChatView?.visibility = View.GONE
        }

        // 如果 QQ、微信 都没有安装，就要把第三方登录布局隐藏掉
        if (qqView?.visibility == View.GONE && weChatView?.visibility == View.GONE) {
            otherView?.visibility = View.GONE
        }

        // Prefills the fields from values looked up under the same keys that start() puts into the
        // launch intent.
        phoneView?.setText(getString(INTENT_KEY_IN_PHONE))
        passwordView?.setText(getString(INTENT_KEY_IN_PASSWORD))
    }

    /**
     * Opens registration prefilled with whatever is typed now. The listener below runs only after
     * registration reports success.
     */
    override fun onRightClick(view: View) {
        RegisterActivity.start(
            this,
            phoneView?.text.toString(),
            passwordView?.text.toString(),
            object : RegisterActivity.OnRegisterListener {

                // After registration the new account is logged in directly as MOBILE with the
                // returned phone and password, and the user is taken to UserFragment.
                override fun onSucceed(phone: String?, password: String?) {
                    //注册完成后自动登录，然后进入主页
                    EasyHttp.post(this@LoginActivity).api(LoginApi().apply {
                        setIdentifier(phone)
                        // The server receives the lowercase hex MD5 of the password, never the
                        // plain text. The !! makes a null password from RegisterActivity throw
                        // here.
                        setPassword(md5(password!!).lowercase(Locale.ROOT))
                        setIssuer("APP")
                        setType("MOBILE")
                    }).request(object : HttpCallback<HttpData<LoginApi.Bean>>(this@LoginActivity) {

                        override fun onStart(call: Call) {
                            commitView?.showProgress()
                        }

                        // The token pair is written to both the multi-process MMKV store and
                        // SPUtils. Adding the header makes every later EasyHttp request carry the
                        // new token.
                        override fun onSucceed(data: HttpData<LoginApi.Bean>) {

                            MMKV.mmkvWithID("tokenKV", MMKV.MULTI_PROCESS_MODE).let {
                                it.encode("token", data.getData()?.token)
                                it.encode("refreshToken", data.getData()?.refreshToken)
                            }
                            SPUtils.getInstance(this@LoginActivity).setToken(data.getData()?.token)
                            SPUtils.getInstance(this@LoginActivity).setRefreshToken(data.getData()?.refreshToken)
                            EasyConfig.getInstance().addHeader("token", data.getData()?.token)
                            // The toast appears 1 s after the response and the home screen 1 s
                            // later, so navigation happens about 2 s after success.
                            postDelayed({
                                toast("注册成功")
                                postDelayed({
                                    HomeActivity.start(context,UserFragment::class.java)
                                    this@LoginActivity.finish()
                                }, 1000)
                            }, 1000)


                        }

                        override fun onFail(e: java.lang.Exception?) {
                            // A ResultException's message is read as an integer error code and
                            // turned into a string resource through ErrorCode's map. A code
                            // missing from the map shows the generic error text. Any other failure shows the exception
                            // text as it is.
                            if(e is ResultException && !e.message.isNullOrBlank()){
                                TipsDialog.Builder(this@LoginActivity)
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(getString(ErrorCode.getMap()[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                    .show()
                            }else{
                                TipsDialog.Builder(this@LoginActivity)
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(e.toString())
                                    .show()
                            }

                            postDelayed({
                                commitView?.showError(3000)
                            }, 1000)
                        }

                        override fun onEnd(call: Call) {}
                    })
                }
            }
        )
    }

    /**
     * Dispatches by view identity, and most branches return early. The toggle, countdown and link
     * checks at the end are separate ifs, but the views they test never match the earlier
     * branches.
     */
    @SingleClick
    override fun onClick(view: View) {
        if (view === forgetView || view === forgetCodeView) {
            startActivity(PasswordForgetActivity::class.java)
            return
        }
        if (view === commitView) {
            // Comparing with != true treats a missing checkbox the same as an unchecked one, so
            // login is refused in both cases.
            if(agreeCheck?.isChecked != true){
                llHint?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                showPolicyDialgo()
                // Resets the button so it can be tapped again after the user agrees.
                commitView?.reset()
                return
            }
            // Any identifier containing "@" is sent as type EMAIL with no length check. Only
            // identifiers without "@" reach the 11-character phone rule below.
            if(phoneView?.text.toString().contains("@")){
                EasyHttp.post(this@LoginActivity).api(LoginApi().apply {
                    setIdentifier(phoneView?.text.toString())
                    // The same MD5 hashing is applied as in registration. An empty password field
                    // is still hashed and sent.
                    setPassword(md5(passwordView?.text.toString()).lowercase(Locale.ROOT))
                    setIssuer("APP")
                    setType("EMAIL")
                }).request(object : HttpCallback<HttpData<LoginApi.Bean>>(this@LoginActivity) {

                    override fun onStart(call: Call) {
                        commitView?.showProgress()
                    }

                    override fun onSucceed(data: HttpData<LoginApi.Bean>) {

                        MMKV.mmkvWithID("tokenKV", MMKV.MULTI_PROCESS_MODE).let {
                            SPUtils.getInstance(this@LoginActivity).setToken(data.getData()?.token)
                            SPUtils.getInstance(this@LoginActivity).setRefreshToken(data.getData()?.refreshToken)
                            it.encode("token", data.getData()?.token)
                            it.encode("refreshToken", data.getData()?.refreshToken)
                        }
                        EasyConfig.getInstance().addHeader("token", data.getData()?.token)
                        // The button shows success 1 s after the response, and the home screen
                        // with DeviceFragment opens 1 s after that. Email logins land on
                        // DeviceFragment, and every other login path lands on UserFragment.
                        postDelayed({
                            commitView?.showSucceed()
                            postDelayed({
                                HomeActivity.start(context, DeviceFragment::class.java)
                                finish()
                            }, 1000)
                        }, 1000)


                    }

                    // A failed login shows a dialog, then switches the button to its error state 1
                    // s later, with 3000 passed to showError.
                    override fun onFail(e: java.lang.Exception?) {
                        if(e is ResultException && !e.message.isNullOrBlank()){
                            TipsDialog.Builder(this@LoginActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.getMap()[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                        }else{
                            TipsDialog.Builder(this@LoginActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(e.toString())
                                .show()
                        }
                        postDelayed({
                            commitView?.showError(3000)
                        }, 1000)
                    }
                    override fun onEnd(call: Call) {}
                })
                return
            }
            // Phone logins need exactly 11 characters. For example, a 10-character entry shakes
            // the field, shows the error state at once and sends no request.
            if (phoneView?.text.toString().length != 11) {
                phoneView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                commitView?.showError(3000)
                toast(R.string.common_phone_input_error)
                return
            }
            // The keyboard is hidden before the request goes out, which also triggers
            // onSoftKeyboardClosed to move the layouts back.
            hideKeyboard(currentFocus)
            EasyHttp.post(this@LoginActivity).api(LoginApi().apply {
                setIdentifier(phoneView?.text.toString())
                setPassword(md5(passwordView?.text.toString()).lowercase(Locale.ROOT))
                setIssuer("APP")
                setType("MOBILE")
            }).request(object : HttpCallback<HttpData<LoginApi.Bean>>(this@LoginActivity) {

                override fun onStart(call: Call) {
                    commitView?.showProgress()
                }

                override fun onSucceed(data: HttpData<LoginApi.Bean>) {

                    MMKV.mmkvWithID("tokenKV", MMKV.MULTI_PROCESS_MODE).let {
                        SPUtils.getInstance(this@LoginActivity).setToken(data.getData()?.token)
                        SPUtils.getInstance(this@LoginActivity).setRefreshToken(data.getData()?.refreshToken)
                        it.encode("token", data.getData()?.token)
                        it.encode("refreshToken", data.getData()?.refreshToken)
                    }
                    EasyConfig.getInstance().addHeader("token", data.getData()?.token)

                    postDelayed({
                        commitView?.showSucceed()
                        postDelayed({
                            HomeActivity.start(context, UserFragment::class.java)
                            finish()
                        }, 1000)
                    }, 1000)


                }

                override fun onFail(e: java.lang.Exception?) {
                    if(e is ResultException && !e.message.isNullOrBlank()){
                        TipsDialog.Builder(this@LoginActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.getMap()[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }else{
                        TipsDialog.Builder(this@LoginActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                    postDelayed({
                        commitView?.showError(3000)
                    }, 1000)
                }
                override fun onEnd(call: Call) {}
            })
            return
        }else if (view === commitCodeView) {
            if (phoneCodeView?.text.toString().length <5) {
                phoneCodeView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                toast(R.string.common_phone_input_error)
                return
            }
            hideKeyboard(currentFocus)
            if(agreeCheck?.isChecked != true){
                llHint?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                showPolicyDialgo()
                commitCodeView?.reset()
                return
            }
            // QUICK logins send the SMS captcha in place of a password. The identifier is the
            // code-phone field, which only needs at least 5 characters here.
            EasyHttp.post(this@LoginActivity).api(LoginApi().apply {
                setIdentifier(phoneCodeView?.text.toString())
                setCaptcha(codeView?.text.toString())
                setIssuer("APP")
                setType("QUICK")
            }).request(object : HttpCallback<HttpData<LoginApi.Bean>>(this@LoginActivity) {

                override fun onStart(call: Call) {
                    commitCodeView?.showProgress()
                }
                override fun onSucceed(data: HttpData<LoginApi.Bean>) {
                    // Token handling matches the password paths. The only difference is that the
                    // code button shows progress, success and error instead of the password
                    // button.
                    MMKV.mmkvWithID("tokenKV", MMKV.MULTI_PROCESS_MODE).let {
                        SPUtils.getInstance(this@LoginActivity).setToken(data.getData()?.token)
                        SPUtils.getInstance(this@LoginActivity).setRefreshToken(data.getData()?.refreshToken)
                        it.encode("token", data.getData()?.token)
                        it.encode("refreshToken", data.getData()?.refreshToken)
                    }
                    EasyConfig.getInstance().addHeader("token", data.getData()?.token)

                    postDelayed({
                        commitCodeView?.showSucceed()
                        postDelayed({
                            HomeActivity.start(context,UserFragment::class.java)
                            finish()
                        }, 1000)
                    }, 1000)


                }
                // Same error display as the other logins, applied to the code button. This
                // callback has no onEnd override.
                override fun onFail(e: java.lang.Exception?) {
                    if(e is ResultException && !e.message.isNullOrBlank()){
                        TipsDialog.Builder(this@LoginActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.getMap()[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }else{
                        TipsDialog.Builder(this@LoginActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                    postDelayed({
                        commitCodeView?.showError(3000)
                    }, 1000)
                }

            })
            return
        }else if (view === qqView || view === weChatView) {
            // Third-party sign-in uses the same agreement gate and resets the password button,
            // whichever screen is showing.
            if(agreeCheck?.isChecked != true){
                llHint?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                showPolicyDialgo()
                commitView?.reset()
                return
            }

            // Picks the platform from the tapped view. WeChat is refused when the package name
            // ends in ".debug", so that build variant shows a toast and never calls UmengClient.
            val platform: Platform = if (view === qqView) {
                Platform.QQ
            } else if (view === weChatView) {
                val packageName = packageName
                if (packageName.endsWith(".debug")) {
                    toast("当前 buildType 不支持进行微信登录")
                    return
                }
                Platform.WECHAT
            } else {
                // Reached only if view matches neither button, which the enclosing condition
                // already excludes.
                throw IllegalStateException("are you ok?")
            }
            // This activity is passed as the listener, so the outcome arrives in onSucceed,
            // onError, onCancel and onStart below. The SDK result comes back through
            // onActivityResult.
            UmengClient.login(this, platform, this)
            return
        }
        // codeToPass hides the password layout and shows the code layout, and passToCode does the
        // reverse. Only one form is visible after either tap.
        if (view === codeToPass) {
            passLoginLayout?.visibility=View.GONE
            codeLoginLayout?.visibility=View.VISIBLE
        }
        if(view ===passToCode) {
            passLoginLayout?.visibility=View.VISIBLE
            codeLoginLayout?.visibility=View.GONE

        }
        // Sending a code accepts either exactly 11 characters or any text containing "@". For
        // example, "a@b" passes with 3 characters, while a 10-character entry without "@" is
        // rejected.
        if (view === countdownView){
            if(phoneCodeView?.text.toString().length != 11 && phoneCodeView?.text.toString().contains("@")==false){
                phoneCodeView?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                toast(R.string.common_phone_input_error)
                return
            }
            EasyHttp.post(this@LoginActivity).api(GetCodeApi().apply {
                setPhone(phoneCodeView?.text.toString())
            }).request(object : HttpCallback<HttpData<Void>>(this@LoginActivity) {
                override fun onSucceed(data: HttpData<Void>) {
                    toast(R.string.common_code_send_hint)
                    // The countdown starts only after the server confirms the code was sent.
                    countdownView?.start()
                }

                override fun onFail(e: java.lang.Exception?) {
                    if(e is ResultException && !e.message.isNullOrBlank()){
                        TipsDialog.Builder(this@LoginActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.getMap()[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }else{
                        TipsDialog.Builder(this@LoginActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                    // On failure the countdown starts as well, after the error dialog, so the
                    // resend control behaves the same whether or not sending succeeded.
                    countdownView?.start()
                }
            })
        }
        // The two agreement texts open in BrowserActivity. They are matched by id because they are
        // registered by resource id in initView, not held as fields.
        if (view.id == R.id.tv_login_privacy){
            BrowserActivity.start(this,"https://policy.app.example/UserAgreement.html")
        }
        if(view.id == R.id.tv_login_protocol){
            BrowserActivity.start(this,"https://policy.app.example/Privacypolicy.html")
        }
    }


    /**
     * Keeps the base status bar setup and only sets a white navigation bar.
     */
    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig()
            .navigationBarColor(R.color.white)
    }

    /**
     * Exchanges a WeChat id for a session. A response with no data sends the user to
     * WxunidActivity with that id. Otherwise tokens are stored exactly as in the other login
     * paths, and the code button shows success and error.
     */
    private fun postWxUnid(id: String) {

        EasyHttp.post(this@LoginActivity).api(PostWxUnid().apply {
            setWxid(id)
        }).request(object : HttpCallback<HttpData<PostWxUnid.Bean>>(this@LoginActivity) {
            override fun onStart(call: Call?) {
            }

            override fun onSucceed(data: HttpData<PostWxUnid.Bean>) {
                // Closes the loading dialog opened in onSucceed(platform, data) before deciding
                // where to go.
                hideDialog()
                if(data.getData() == null){
                    WxunidActivity.start(this@LoginActivity,id)
                    return
                }
                MMKV.mmkvWithID("tokenKV", MMKV.MULTI_PROCESS_MODE).let {
                    SPUtils.getInstance(this@LoginActivity).setToken(data.getData()?.token)
                    SPUtils.getInstance(this@LoginActivity).setRefreshToken( data.getData()?.refreshToken)
                    it.encode("token", data.getData()?.token)
                    it.encode("refreshToken", data.getData()?.refreshToken)
                }
                EasyConfig.getInstance().addHeader("token", data.getData()?.token)
                postDelayed({
                    commitCodeView?.showSucceed()
                    postDelayed({
                        HomeActivity.start(context, UserFragment::class.java)
                        finish()
                    }, 1000)
                }, 1000)


            }

            override fun onFail(e: java.lang.Exception?) {
                if(e is ResultException && !e.message.isNullOrBlank()){
                    TipsDialog.Builder(this@LoginActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(getString(ErrorCode.getMap()[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                        .show()
                }else{
                    TipsDialog.Builder(this@LoginActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
                postDelayed({
                    commitCodeView?.showError(3000)
                }, 1000)
            }
        })
    }


    /**
     * The parent's handling runs first, then the result is passed to UmengClient so a pending
     * third-party login can finish and call back here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 友盟第三方登录回调
        UmengClient.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Ignores results that arrive after the activity is finishing or destroyed. Only WeChat is
     * handled: a QQ success does nothing here, and a null data or id sends no request.
     */
    override fun onSucceed(platform: Platform?, data: UmengLogin.LoginData?) {
        // 判断 Activity 是否 finish
        if (isFinishing || isDestroyed) {
            return
        }
        // 微信登录
        if (platform === Platform.WECHAT) {
            if (data != null) {
                showDialog()
                data.id?.let { postWxUnid(it) }
            }
        }
    }

    /**
     * Shows the throwable's message after a fixed prefix, and the buttons are left unchanged.
     */
    override fun onError(platform: Platform?, t: Throwable) {
        toast("第三方登录出错：" + t.message)
    }

    /**
     * Defers to the interface's default behaviour, and this screen adds nothing of its own.
     */
    override fun onCancel(platform: Platform?) {
        super<UmengLogin.OnLoginListener>.onCancel(platform)
    }

    override fun onStart(platform: Platform?) {
        super<UmengLogin.OnLoginListener>.onStart(platform)
    }

    /**
     * Both form layouts move up by the password button's height, including the hidden one, so
     * switching forms while the keyboard is open keeps them aligned. For example, a 120 px button
     * gives translationY -120 for each layout and for the logo, and the logo is scaled to
     * logoScale (0.8).
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // 执行位移动画
        if (passLoginLayout != null) {
            val translationY = ObjectAnimator.ofFloat(
                passLoginLayout, "translationY", 0f,
                -(commitView?.height?.toFloat() ?: 0f)
            )
            translationY.duration = animTime.toLong()
            translationY.interpolator = AccelerateDecelerateInterpolator()
            translationY.start()
        }
        if (codeLoginLayout != null) {
            val translationY = ObjectAnimator.ofFloat(
                codeLoginLayout, "translationY", 0f,
                -(commitView?.height?.toFloat() ?: 0f)
            )
            translationY.duration = animTime.toLong()
            translationY.interpolator = AccelerateDecelerateInterpolator()
            translationY.start()
        }
        val logoView = logoView ?: return
        // The pivot is set to the bottom centre, so the logo shrinks toward its lower edge while
        // it slides up.
        logoView.pivotX = logoView.width / 2f
        logoView.pivotY = logoView.height.toFloat()
        val animatorSet = AnimatorSet()

        // Logo 缩放动画
        val scaleX = ObjectAnimator.ofFloat(logoView, "scaleX", 1f, logoScale)
        val scaleY = ObjectAnimator.ofFloat(logoView, "scaleY", 1f, logoScale)

        // Logo 位移动画
        val translationY = ObjectAnimator.ofFloat(
            logoView, "translationY", 0f,
            -(commitView?.height?.toFloat() ?: 0f)
        )

        // 合并动画
        animatorSet.play(translationY).with(scaleX).with(scaleY)
        animatorSet.duration = animTime.toLong()
        animatorSet.start()
    }

    /**
     * Each layout animates from its current offset back to 0. This also covers a keyboard that
     * closes mid-animation.
     */
    override fun onSoftKeyboardClosed() {
        // 执行位移动画
        if (passLoginLayout != null) {
            val translationY = ObjectAnimator.ofFloat(
                passLoginLayout, "translationY",
                passLoginLayout!!.translationY, 0f
            )
            translationY.duration = animTime.toLong()
            translationY.interpolator = AccelerateDecelerateInterpolator()
            translationY.start()
        }
        if (codeLoginLayout != null) {
            val translationY = ObjectAnimator.ofFloat(
                codeLoginLayout, "translationY",
                codeLoginLayout!!.translationY, 0f
            )
            translationY.duration = animTime.toLong()
            translationY.interpolator = AccelerateDecelerateInterpolator()
            translationY.start()
        }
        val logoView = logoView ?: return
        logoView.pivotX = logoView.width / 2f
        logoView.pivotY = logoView.height.toFloat()
        // Nothing to undo if the logo was never moved, for example when a close event arrives
        // without a prior open. This skips restoring the scale from 0.8 to 1.
        if (logoView.translationY == 0f) {
            return
        }
        val animatorSet = AnimatorSet()

        // Logo 缩放动画
        val scaleX = ObjectAnimator.ofFloat(logoView, "scaleX", logoScale, 1f)
        val scaleY = ObjectAnimator.ofFloat(logoView, "scaleY", logoScale, 1f)

        // Logo 位移动画
        val translationY =
            ObjectAnimator.ofFloat(logoView, "translationY", logoView.translationY, 0f)

        // 合并动画
        animatorSet.play(translationY).with(scaleX).with(scaleY)
        animatorSet.duration = animTime.toLong()
        animatorSet.start()
    }

    /**
     * Both extras are written even when null. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
     * because Android refuses to start an activity from outside an activity without a task.
     */
    companion object {
        private const val INTENT_KEY_IN_PHONE = "phone"
        private const val INTENT_KEY_IN_PASSWORD = "password"
        @Log
        fun start(context: Context, phone: String?, password: String?) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_PHONE, phone)
            intent.putExtra(INTENT_KEY_IN_PASSWORD, password)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
