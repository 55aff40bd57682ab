package com.example.alexl.dvceicd.action

import android.view.View
import android.view.ViewGroup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/**
 * A screen's title bar: the first TitleBar in its layout, whose clicks come here.
 */
interface TitleBarAction : OnTitleBarListener {

    override fun onLeftClick(view: View) {}

    override fun onTitleClick(view: View) {}

    override fun onRightClick(view: View) {}

    /** The first TitleBar below the given view, or null. */
    fun obtainTitleBar(group: ViewGroup?): TitleBar? {
        // A null group gives zero iterations, so the search returns null. The search is
        // depth-first: a TitleBar nested inside an earlier child is found before a later sibling.
        for (i in 0 until (group?.childCount ?: 0)) {
            val view = group!!.getChildAt(i)
            if (view is TitleBar) {
                return view
            }
            // Recurses into this child before moving to the next sibling. A non-ViewGroup child
            // becomes null and yields nothing.
            obtainTitleBar(view as? ViewGroup)?.let { return it }
        }
        return null
    }
}
