/*
 * Turns six text fields describing a customization request into one feedback message and posts it
 * to the server. When the view is set up, the send button and all six fields are registered
 * together with InputTextManager. A click on the button builds a labelled, multi-line text from
 * the fields and passes it to sendFeedBack with a fixed tag. sendFeedBack sends it through
 * EasyHttp and reports the outcome in a TipsDialog, closing the screen one second after a success.
 */
package com.example.alexl.dvceicd.ui.activity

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

class CustomizeActivity : AppActivity() {
    /**
     * Each view is looked up only on first access and then cached by lazy, so later reads return
     * the same instance.
     */
    private val customizeScenes by lazy {
        findViewById<RegexEditText>(R.id.ret_customize_scenes)
    }
    private val customizeFunction by lazy {
        findViewById<RegexEditText>(R.id.ret_customize_function)
    }
    private val customizeNumber by lazy {
        findViewById<RegexEditText>(R.id.ret_customize_number)
    }
    private val customizeTime by lazy {
        findViewById<RegexEditText>(R.id.ret_customize_time)
    }

    private val customizeCost by lazy {
        findViewById<RegexEditText>(R.id.ret_customize_cost)
    }
    private val customizePrice by lazy {
        findViewById<RegexEditText>(R.id.ret_customize_price)
    }

    private val feedBackSend by lazy {
        findViewById<AppCompatButton>(R.id.acp_customize_send)
    }

    override fun getLayoutId(): Int = R.layout.activity_customize

    override fun initView() {
        setOnClickListener(R.id.acp_customize_send)
        // The registration runs only if the send button was found; it is made the main view for
        // all six fields.
        feedBackSend?.let {
            InputTextManager.with(this).addView(customizeScenes).addView(customizeFunction)
                .addView(customizeNumber).addView(customizeTime).addView(customizeCost)
                .addView(customizePrice).setMain(it).build()
        }
    }

    override fun initData() {

    }

    /**
     * The tag and the content go into the same PostFeedBack request; the content is the full text
     * built in onClick.
     */
    private fun sendFeedBack(tag: String, content: String) {
        EasyHttp.post(this).api(PostFeedBack().apply {
            setContent(content)
            setTag(tag)
        }).request(object : HttpCallback<HttpData<Any>>(this) {
            override fun onSucceed(result: HttpData<Any>) {
                TipsDialog.Builder(this@CustomizeActivity).setIcon(R.drawable.tips_finish_ic)
                    .setMessage(getString(R.string.feedback_button_send_success)).show()
                // The one-second delay leaves the success dialog visible before the screen is
                // closed.
                postDelayed({ onBackPressed() }, 1000)
            }

            override fun onFail(e: Exception) {
                if (e is ResultException) {
                    // The message carries the server error code, mapped to a string resource
                    e.message?.let {
                        if (it.isNotBlank()) {
                            TipsDialog.Builder(this@CustomizeActivity).setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[it.toInt()] ?: R.string.resource_dialog_error)).show()
                            // Returning here keeps the generic dialog below from also being shown.
                            return
                        }
                    }
                }
                // This is reached for any non-ResultException, and for a ResultException whose
                // message is null or blank.
                TipsDialog.Builder(this@CustomizeActivity)
                    .setMessage(getString(R.string.resource_dialog_error))
                    .setIcon(R.drawable.tips_error_ic).show()
            }
        })
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // The content starts with a header line, followed by one "title:value" line for each
            // field in form order. A field view that was not found is appended as the text "null".
            R.id.acp_customize_send -> sendFeedBack(
                "Android:定制",
                StringBuilder().append("Android:定制 \n").append(getString(R.string.custom_Scenes_title))
                    .append(':').append(customizeScenes?.text).append('\n')
                    .append(getString(R.string.custom_Function_title)).append(':')
                    .append(customizeFunction?.text).append('\n')
                    .append(getString(R.string.custom_number_title)).append(':')
                    .append(customizeNumber?.text).append('\n')
                    .append(getString(R.string.custom_time_title)).append(':')
                    .append(customizeTime?.text).append('\n')
                    .append(getString(R.string.custom_cost_title)).append(':')
                    .append(customizeCost?.text).append('\n')
                    .append(getString(R.string.custom_price_title)).append(':')
                    .append(customizePrice?.text).append('\n').toString()
            )
        }
    }
}
