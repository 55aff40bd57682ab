/* Replacement for the com.drake.brv library (not served by any registry): only what the app calls. */
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDrag

/** Drags the rows whose model is an ItemDrag and moves the model in the adapter's list; no swipe. */
open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val model = (viewHolder as? BindingAdapter.BindingViewHolder)?.getModel<Any?>()
        return makeMovementFlags((model as? ItemDrag)?.itemOrientationDrag ?: 0, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        if (source !is BindingAdapter.BindingViewHolder || target !is BindingAdapter.BindingViewHolder) return false
        @Suppress("UNCHECKED_CAST")
        val models = adapter.models as? MutableList<Any?> ?: return false
        val from = source.modelPosition
        val to = target.modelPosition
        if (from !in models.indices || to !in models.indices) return false
        models.add(to, models.removeAt(from))
        adapter.notifyItemMoved(from, to)
        onDrag(source, target)
        return true
    }

    /**
     * Swipe flags are always 0 here, so this never runs; BRV's own callback can also swipe
     * ItemSwipe rows away.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    /** Called after source was moved to target's place (their modelPosition are already the new ones). */
    open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
    }
}
