/*
 * Collects a feedback type and free text from the user, then posts them with device details and
 * shows the outcome in a tips dialog. initView registers clicks on the type row and the send
 * button, and links the send button to the content field through InputTextManager. Picking a type
 * from a menu dialog writes it into the row's right text and swaps the content hint. Send requires
 * that text to be non-blank, builds a message and passes it, with the type as tag, to
 * sendFeedBack.
 */
package com.example.alexl.dvceicd.ui.activity

import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.PostFeedBack
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.manager.InputTextManager
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.SettingBar
import com.hjq.widget.view.RegexEditText

class FeedBackActivity : AppActivity() {
    /**
     * Each view is looked up once, on first access, and reused after that.
     */
    private val feedBackType : SettingBar? by lazy { findViewById(R.id.sb_feedback_type)}
    private val feedBackContent : RegexEditText? by lazy { findViewById(R.id.ret_feedback_content) }
    private val feedBackSend : AppCompatButton? by lazy { findViewById(R.id.acp_feedback_send)}

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back
    }

    override fun initView() {
        setOnClickListener(R.id.sb_feedback_type,R.id.acp_feedback_send)
        // InputTextManager is only built when the send button was found.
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
        when(view.id){
            R.id.sb_feedback_type->{
                // The order of this list sets the positions that onSelected receives, so the
                // invoice entry must stay at index 5 for the hint check below.
                val feedBackList = mutableListOf<String>(getString(R.string.feedback_type_content),
                    getString(R.string.feedback_type_encourage),
                    getString(R.string.feedback_type_equipment_problem),
                getString(R.string.feedback_type_feature_suggestion),
                getString(R.string.feedback_type_complaint),
                getString(R.string.feedback_type_invoice_application),
                getString(R.string.feedback_type_other))
                MenuDialog.Builder(this)
                    .setGravity(Gravity.CENTER)
                    .setList(feedBackList)
                    .setListener(object : MenuDialog.OnListener<String>{
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            // The chosen label is stored as the row's right text, which the send
                            // branch checks and sends as the tag.
                            feedBackType?.rightText = data
                            // position 5 is the invoice application entry
                            if(position == 5){
                                feedBackContent?.hint = getString(R.string.feedback_content_invoice_application_hint)
                            }else{
                                feedBackContent?.hint = getString(R.string.feedback_content_hint)
                            }
                        }

                    })
                    .show()
            }
            R.id.acp_feedback_send->{
                // With no type chosen, only a toast is shown and nothing is sent.
                if(feedBackType?.rightText.isNullOrBlank()){
                    toast(getString(R.string.feedback_type_select))
                }else{
                    val systemMode = Build.MODEL
                    val systemManufacturer = Build.MANUFACTURER
                    // The "Android:" prefix is followed by this app's version name, not the OS
                    // version.
                    val systemVersion = "Android:${packageManager?.getPackageInfo(packageName,0)?.versionName!!}"
                    // For example, version 1.2, manufacturer X, model Y, type T and text hello
                    // give "Android:1.2\n来自X手机,型号为Y\n问题类型为T：\nhello".
                    val contentBuilder =
                        StringBuilder(systemVersion)
                            .append("\n来自$systemManufacturer").append("手机,型号为$systemMode").append("\n问题类型为${feedBackType?.rightText}").append("：\n")
                            .append(feedBackContent?.text)
                            .toString()
                    // The blank check above means rightText is non-null here.
                    sendFeedBack(contentBuilder,feedBackType?.rightText.toString())
                }
            }
        }
    }

    private fun sendFeedBack(content:String?,tag:String?){
        EasyHttp.post(this)
            .api(PostFeedBack().apply {
                setContent(content)
                setTag(tag)
            })
            .request(object :HttpCallback<HttpData<Any>>(this){
                override fun onSucceed(result: HttpData<Any>?) {
                         TipsDialog.Builder(this@FeedBackActivity)
                             .setIcon(R.drawable.tips_finish_ic)
                             .setMessage(getString(R.string.feedback_button_send_success))
                             .show()
                        // The one-second delay keeps the success dialog visible before
                        // onBackPressed runs.
                        postDelayed({
                            onBackPressed()
                        },1000)
                }
                override fun onFail(e: Exception?) {
                    // For a ResultException with a non-blank message, the message is read as an
                    // integer code and looked up in ErrorCode.map. For example, "1001" shows its
                    // mapped string if present, or the generic error string if it is not.
                    if(e is ResultException){
                        if(!e.message.isNullOrBlank()){
                            TipsDialog.Builder(this@FeedBackActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            hideDialog()
                            // Returning here keeps the generic error dialog below from also being
                            // shown.
                            return
                        }
                    }
                    // Any other failure shows the generic error message.
                    TipsDialog.Builder(this@FeedBackActivity)
                        .setMessage(getString(R.string.resource_dialog_error))
                        .setIcon(R.drawable.tips_error_ic)
                        .show()
                    hideDialog()
                }
            })
    }
}
