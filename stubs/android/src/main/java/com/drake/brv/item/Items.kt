/* Replacement for the com.drake.brv library (not served by any registry): the item interfaces the app's models implement. */
package com.drake.brv.item

/** Kept up to date by BindingAdapter with the model's position in the list. */
interface ItemPosition {
    var itemPosition: Int
}

/** A row that expands into the rows of itemSublist; itemGroupPosition is its index among its siblings. */
interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    var itemSublist: List<Any?>?
}

/** Drag directions (ItemTouchHelper.UP, DOWN, ...) that DefaultItemTouchCallback allows for this row. */
interface ItemDrag {
    var itemOrientationDrag: Int
}

interface ItemHover {
    var itemHover: Boolean
}
