/* Stands in for the template's XCollapsingToolbarLayout: reports when the content scrim shows or hides. */
package com.example.alexl.dvceicd.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Setting null removes the listener, and only one listener is kept at a time.
 */
class XCollapsingToolbarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    private var listener: OnScrimsListener? = null
    /**
     * Holds the last state passed to setScrimsShown, so the listener fires only on a change. It
     * starts false, so a first call with false reports nothing.
     */
    private var scrimsShown = false

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        // The comparison runs after super has applied the state, so the scrim is still updated
        // when the listener is not called.
        if (scrimsShown != shown) {
            scrimsShown = shown
            listener?.onScrimsStateChange(this, shown)
        }
    }

    fun isScrimsShown(): Boolean = scrimsShown

    fun setOnScrimsListener(listener: OnScrimsListener?) {
        this.listener = listener
    }

    interface OnScrimsListener {
        fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean)
    }
}
