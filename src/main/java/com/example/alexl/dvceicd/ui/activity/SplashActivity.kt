/*
 * Decides at launch whether the user stays signed in. If the stored refresh token is blank, it
 * opens login right away. Otherwise it sends that token as the global "token" header in a PUT
 * RefreshToken request. On success it saves the new token pair, switches the header to the new
 * access token and opens HomeActivity with UserFragment. On failure it goes to login; both
 * outcomes wait one second first.
 */
package com.example.alexl.dvceicd.ui.activity

import android.content.Intent
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.RefreshToken
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.fragment.UserFragment
import com.example.alexl.dvceicd.util.SPUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.tencent.mmkv.MMKV
import okhttp3.Call

class SplashActivity : AppActivity() {

    override fun createStatusBarConfig(): ImmersionBar {
        // Hides the status and navigation bars so the splash fills the screen.
        return super.createStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR) // 全面屏
    }

    override fun initData() {
        MMKV.mmkvWithID("tokenKV", MMKV.MULTI_PROCESS_MODE)
        SPUtils.getInstance(this).token

        // 存储的 token
        var elseRefreshToken = SPUtils.getInstance(this).refreshToken
        // An empty or whitespace-only token counts as logged out, and the return keeps the refresh
        // request from being sent.
        if (elseRefreshToken.isBlank()) {
            // 登出
            startActivity(LoginActivity::class.java)
            toast("登录失效,请重新登录")
            finish()
            return
        }

        // The header is set on the global config before the request, so the refresh call carries
        // the refresh token under the "token" key.
        EasyConfig.getInstance().addHeader(
            "token",
            elseRefreshToken.toString()
        )
        EasyHttp.put(this).api(RefreshToken())
            .request(object : HttpCallback<HttpData<RefreshToken.Bean>>(this@SplashActivity) {
                override fun onStart(call: Call?) {
                    // 隐藏对话框
                    hideDialog()
                }

                override fun onSucceed(data: HttpData<RefreshToken.Bean>) {
                    postDelayed({
                        SPUtils.getInstance(this@SplashActivity).token = data.data?.token
                        SPUtils.getInstance(this@SplashActivity).refreshToken = data.data?.refreshToken
                        // Replaces the refresh token in the shared header, so later requests send
                        // the new access token.
                        EasyConfig.getInstance().addHeader("token", data.data?.token)
                        HomeActivity.start(context, UserFragment::class.java)
                        finish()
                    }, 1000)
                }

                // Any failure, whether a network error or a rejected token, ends at login with the
                // stored tokens left as they were.
                override fun onFail(e: Exception?) {
                    postDelayed({
                        // 登出
                        startActivity(LoginActivity::class.java)
                        finish()
                    }, 1000)
                }
            })

    }

    override fun initView() {
    }

    /**
     * 设置初始化Activity方法
     */
    override fun initActivity() {
        // 如果当前 Activity 不是任务的根 Activity
        if (!isTaskRoot) {
            // A launcher start while this task already holds other activities is a repeat start,
            // so this instance closes and returns before super.initActivity runs.
            val intent = intent
            // 如果当前 Activity 是通过桌面图标启动进入的
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                Intent.ACTION_MAIN == intent.action
            ) {
                finish()
                return
            }
        }
        super.initActivity()
    }

    /**
     * 不调用 super.onBackPressed() 来达到屏蔽返回键的目的
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.splash_activity
    }
}
