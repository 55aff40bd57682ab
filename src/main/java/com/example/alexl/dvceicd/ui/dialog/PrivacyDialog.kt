/*
 * Builds a confirm/cancel dialog on top of CommonDialog.Builder. Its message comes from a fixed
 * string resource with two clickable ranges, and each range opens a web page in BrowserActivity.
 * Callers set the message before create, because create throws when the message view's text is
 * empty. Clicks on the confirm and cancel views go through onClick, which calls autoDismiss and
 * then reports to the OnListener.
 */
package com.example.alexl.dvceicd.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.ui.activity.BrowserActivity
import com.hjq.base.BaseDialog

class PrivacyDialog {

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {
        /**
         * Kept from the constructor so the span click handlers can start BrowserActivity.
         */
        private lateinit var _context: Context
        private var listener: OnListener? = null
        /**
         * Both views are looked up lazily on first access, from the custom view installed in init,
         * and are null if the layout lacks the id.
         */
        private val messageView: TextView? by lazy { findViewById(R.id.tv_privacy_message) }
        private val privacy:TextView? by lazy {findViewById(R.id.tv_privacy)}

        init {
            // Installing the layout here ensures the lazy lookups find their views when setMessage
            // first reads them.
            setCustomView(R.layout.privacy_dialog)
            _context = context
        }

        /**
         * Clicking this range opens the privacy policy page; updateDrawState sets the link colour
         * to blue and turns on an underline of thickness 0.5.
         */
        private val clickablePolicySpannable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.start(
                    _context,
                    "https://policy.dialogs.example/Privacypolicy.html"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor = Color.BLUE
                ds.underlineThickness = 0.5f
                ds.isUnderlineText = true
            }
        }

        /**
         * Same styling as the span above, but this range opens the user agreement page.
         */
        private val clickableUserAgreementSpannable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserActivity.start(
                    _context,
                    "https://policy.dialogs.example/UserAgreement.html"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.linkColor = Color.BLUE
                ds.underlineThickness = 0.5f
                ds.isUnderlineText = true
            }
        }

        @SingleClick
        override fun onClick(view: View) {
            // Only the confirm and cancel ids are handled and other views are ignored; with no
            // listener set, a click only runs autoDismiss.
            when (view.id) {
                R.id.tv_ui_confirm -> {
                    autoDismiss()
                    listener?.onConfirm(dialog)
                }
                R.id.tv_ui_cancel -> {
                    autoDismiss()
                    listener?.onCancel(dialog)
                }
            }
        }

        fun setMessage(@StringRes id: Int): Builder {
            // Resolves the resource to text and hands it to the CharSequence overload below.
            return setMessage(getString(id))
        }

        /**
         * 文本固定取自 login_message_privacy，并为其中的隐私政策与用户协议设置点击链接
         */
        fun setMessage(text: CharSequence?): Builder {
            // Span offsets index the resource text, start inclusive and end exclusive (13 until
            // 21, 23 until 28). The string must hold at least 28 characters or setSpan throws
            // IndexOutOfBoundsException, and a translation with different wording moves the links.
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(getString(R.string.login_message_privacy))
            spannableStringBuilder.setSpan(clickablePolicySpannable, 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(clickableUserAgreementSpannable, 23, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            messageView?.text = spannableStringBuilder
            // ClickableSpan only receives clicks with LinkMovementMethod set; without it the
            // ranges are drawn as links but do nothing.
            messageView?.movementMethod = LinkMovementMethod.getInstance()
            // Lets the separate privacy view scroll its text by touch.
            privacy?.movementMethod = ScrollingMovementMethod()
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun create(): BaseDialog {
            // If messageView is null, its text is null and toString yields "null", which passes
            // this check. So only a present view with empty text throws, for example when create
            // is called before setMessage and the layout gives the view no text.
            if ("" == messageView?.text.toString()) {
                throw IllegalArgumentException("Dialog message not null")
            }
            return super.create()
        }
    }

    /**
     * onCancel has an empty default body, so an implementation only has to override onConfirm.
     */
    interface OnListener {

        /**
         * 点击确定时回调
         *
         * @param dialog                对话框对象
         */
        fun onConfirm(dialog: BaseDialog?)

        /**
         * 点击取消时回调
         *
         * @param dialog                对话框对象
         */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
