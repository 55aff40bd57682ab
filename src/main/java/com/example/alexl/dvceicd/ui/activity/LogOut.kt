/*
 * Sends an account-cancellation request as a feedback post. initView registers clicks and links
 * the content field to the send button through InputTextManager. A click on send builds a text
 * block from the app version name, the device manufacturer and model, and the typed content, then
 * passes it to sendFeedBack. sendFeedBack posts it with PostFeedBack and answers with a success or
 * error TipsDialog; on success the screen is left after a delay.
 */
package com.example.alexl.dvceicd.ui.activity

import android.os.Build
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.PostFeedBack
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.manager.InputTextManager
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.view.RegexEditText

class LogOut :AppActivity(){

    private val feedBackContent by lazy { findViewById<RegexEditText>(R.id.ret_feedback_content) }
    private val feedBackSend by lazy { findViewById<AppCompatButton>(R.id.acp_feedback_send) }
    override fun getLayoutId(): Int = R.layout.activity_logout

    override fun initView() {
        setOnClickListener(R.id.sb_feedback_type, R.id.acp_feedback_send)
        // The manager is built only when the send button was found, with the content field added
        // as input and the button set as the main view.
        feedBackSend?.let {
            InputTextManager.with(this)
                .addView(feedBackContent)
                .setMain(it)
                .build()
        }
    }

    override fun initData() {
    }
    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // Only the send button is handled; sb_feedback_type is registered in initView but
            // falls through this when with no action.
            R.id.acp_feedback_send -> {
                val model = Build.MODEL
                val manufacturer = Build.MANUFACTURER
                // The text starts with versionName from this package's info, then a line with the
                // manufacturer and model, a fixed problem-type line, and finally the typed
                // content.
                val info = "Android:${packageManager?.getPackageInfo(packageName, 0)?.versionName!!}\n" +
                "来自${manufacturer}手机,型号为${model}\n问题类型为：注销账号：\n" +feedBackContent?.text

                // The same fixed type text goes out as the tag, so it reaches the server both in
                // the body and as the tag.
                sendFeedBack(info, "注销账号")
            }
        }
    }
    private fun sendFeedBack(info: String, feedType: String) {
        EasyHttp.post(this)
            .api(PostFeedBack().apply {
                setContent(info)
                setTag(feedType)
            })
            .request(object : HttpCallback<HttpData<Any>>(this) {
                override fun onSucceed(result: HttpData<Any>) {
                    TipsDialog.Builder(this@LogOut)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage("您已申请账号注销，客户将在7个工作日内联系您并为您办理账号注销业务。请注意接听电话。")
                        .show()
                    // After 4000 ms onBackPressed runs, so the success dialog stays visible for
                    // four seconds before the screen is left.
                    postDelayed({
                        onBackPressed()
                    }, 4000)
                }

                override fun onFail(e: Exception) {
                    // Only a ResultException with a non-blank message is treated as a server error
                    // code. toInt() throws on a non-numeric message, and a code with no entry in
                    // ErrorCode.map shows the generic error text.
                    if (e is ResultException) {
                        var value = e.message
                        if (!value.isNullOrBlank()) {
                            TipsDialog.Builder(this@LogOut)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map.get(value.toInt()) ?: R.string.resource_dialog_error))
                                .show()
                            // The dialog is hidden and the method returns, so the generic error
                            // dialog below is not shown a second time.
                            hideDialog()
                            return
                        }
                    }
                    // Reached for any exception other than ResultException, or for a
                    // ResultException whose message is null or blank.
                    TipsDialog.Builder(this@LogOut)
                        .setMessage(getString(R.string.resource_dialog_error))
                        .setIcon(R.drawable.tips_error_ic)
                        .show()
                    hideDialog()
                }

            })
    }
}
