/* Replacement for the com.drake.brv library (not served by any registry): only what the app calls. */
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A GridLayoutManager; no model shown through it is an ItemHover, so rows are never pinned. */
open class HoverGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
