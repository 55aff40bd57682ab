/* Replacement for the com.drake.statelayout library (not served by any registry): only what the app calls. */
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** Shows its children (the content) or hides them for the empty state. */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only hides the content; unlike StateLayout, no empty layout is shown.
     */
    fun showEmpty() = setContentVisibility(View.GONE)

    fun showContent() = setContentVisibility(View.VISIBLE)

    private fun setContentVisibility(visibility: Int) {
        for (i in 0 until childCount) getChildAt(i).visibility = visibility
    }
}
