/*
 * Watches the layout passes of the activity's content view and reports the keyboard opening and
 * closing to one listener. with() registers the watcher on the view tree. Each layout pass
 * compares the hidden height against a quarter of the root height, and the opened flag makes each
 * change get reported once.
 */
package com.example.alexl.dvceicd.other

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells its listener when the soft keyboard opens or closes, from the change of the window's
 * visible height.
 */
class KeyboardWatcher private constructor(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    private val content: View = activity.findViewById(android.R.id.content)
    private var listener: SoftKeyboardStateListener? = null
    private var opened = false

    fun setListener(listener: SoftKeyboardStateListener?): KeyboardWatcher {
        this.listener = listener
        return this
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        // Hidden height is the root height minus the visible frame's bottom. With a root of 2000
        // px and a bottom of 1200 px it is 800, which is above 500, so an open is reported with
        // 800.
        val height = content.rootView.height - visible.bottom
        if (!opened && height > content.rootView.height / 4) {
            opened = true
            listener?.onSoftKeyboardOpened(height)
        } else if (opened && height < content.rootView.height / 4) {
            opened = false
            listener?.onSoftKeyboardClosed()
        }
    }

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }

    companion object {
        fun with(activity: Activity) = KeyboardWatcher(activity).also {
            it.content.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }
}
