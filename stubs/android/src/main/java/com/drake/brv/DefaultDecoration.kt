/* Replacement for the com.drake.brv library (not served by any registry): only what the app calls. */
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

/** Draws a drawable as the divider between rows (and between columns for GRID); nothing until a drawable is set. */
open class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var drawable: Drawable? = null

    @set:JvmName("_setOrientation")
    var orientation = DividerOrientation.HORIZONTAL

    /** Also draw dividers on the outer edges of the list. */
    @set:JvmName("_setIncludeVisible")
    var includeVisible = false

    fun setDrawable(@DrawableRes drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)
    }

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    fun setIncludeVisible(includeVisible: Boolean) {
        this.includeVisible = includeVisible
    }

    private val size: Int
        get() {
            val d = drawable ?: return 0
            val thickness = if (orientation == DividerOrientation.GRID) maxOf(d.intrinsicHeight, d.intrinsicWidth) else d.intrinsicHeight
            return maxOf(thickness, 1)
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val size = size
        if (position == RecyclerView.NO_POSITION || size == 0) return
        val grid = parent.layoutManager as? GridLayoutManager
        val spans = grid?.spanCount ?: 1
        val lookup = grid?.spanSizeLookup
        val row = lookup?.getSpanGroupIndex(position, spans) ?: position
        val lastRow = lookup?.getSpanGroupIndex(count - 1, spans) ?: (count - 1)
        if (includeVisible && row == 0) outRect.top = size
        if (includeVisible || row != lastRow) outRect.bottom = size
        // Any orientation other than GRID gets only the top and bottom offsets of HORIZONTAL in
        // this stub, whereas in BRV a VERTICAL divider is drawn between columns, beside each item
        // rather than below it.
        if (orientation == DividerOrientation.GRID) {
            val column = lookup?.getSpanIndex(position, spans) ?: 0
            if (includeVisible) {
                outRect.left = size - column * size / spans
                outRect.right = (column + 1) * size / spans
            } else {
                outRect.left = column * size / spans
                outRect.right = size - (column + 1) * size / spans
            }
        }
    }

    /** Fills the space that getItemOffsets left around each child with the drawable. */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        val layoutManager = parent.layoutManager ?: return
        val outer = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            layoutManager.getDecoratedBoundsWithMargins(child, outer)
            val dx = child.translationX.toInt()
            val dy = child.translationY.toInt()
            outer.offset(dx, dy)
            val left = child.left + dx
            val top = child.top + dy
            val right = child.right + dx
            val bottom = child.bottom + dy
            draw(canvas, divider, outer.left, outer.top, outer.right, top)
            draw(canvas, divider, outer.left, bottom, outer.right, outer.bottom)
            draw(canvas, divider, outer.left, top, left, bottom)
            draw(canvas, divider, right, top, outer.right, bottom)
        }
    }

    private fun draw(canvas: Canvas, divider: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
        if (right <= left || bottom <= top) return
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
    }
}
