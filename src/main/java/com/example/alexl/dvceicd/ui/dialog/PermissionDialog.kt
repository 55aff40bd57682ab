/*
 * Shows a full-screen, dim-behind dialog with one text view that displays the message passed by
 * the caller. onCreate inflates the layout and looks up that view. showPermissionDialog calls show
 * first because the first show runs onCreate, so the text view exists before its text is set.
 */
package com.example.alexl.dvceicd.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.example.alexl.dvceicd.R
import com.hjq.base.BaseDialog

class PermissionDialog(context: Context) : BaseDialog(context, R.style.MyDialog) {
    private var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.attach_authority_layouts)
        textView = findViewById(R.id.tv_name)
    }

    fun showPermissionDialog(content: String) {
        // show() has to come before setText: textView is only assigned in onCreate, so setting
        // text earlier would hit a null view and the text would be lost.
        show()
        textView?.setText(content)
    }

    override fun show() {
        super.show()
        // Window attributes are changed after super.show so they apply to the created window; the
        // transparent resource removes the default window background.
        val window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT

        params.height = WindowManager.LayoutParams.MATCH_PARENT

        params.gravity = Gravity.CENTER_VERTICAL//可以自己定义其他居中方式

        // Plain assignment replaces every flag set earlier instead of adding this one to them.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND//背景变暗

        window.attributes = params
    }
}
