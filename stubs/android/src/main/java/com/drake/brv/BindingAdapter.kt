/* Replacement for the com.drake.brv library (not served by any registry): only what the app calls. */
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition

/**
 * RecyclerView adapter over a list of models. The view type of a row is the layout id its model's
 * class maps to; a data-binding row gets its model as the variable `m`.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    private var rv: RecyclerView? = null
    private val list = ArrayList<Any?>()
    private val footers = ArrayList<Any?>()
    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    private val checkedPositions = LinkedHashSet<Int>()

    /** Layout of a row by model class (a model also matches the entries of its superclasses and interfaces). */
    val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    /** The shown rows, expanded children included (footers excluded). */
    var models: List<Any?>?
        get() = list
        set(value) {
            list.clear()
            list.addAll(flatten(value))
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    var toggleMode = false
        private set

    @set:JvmName("_setSingleMode")
    var singleMode = false

    /** When on, expanding a row collapses every other expanded row that does not contain it. */
    var singleExpandMode = false

    @set:JvmName("_setItemTouchHelper")
    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field?.attachToRecyclerView(null)
            field = value
            rv?.let { value?.attachToRecyclerView(it) }
        }

    fun setSingleMode(single: Boolean) {
        singleMode = single
    }

    fun setItemTouchHelper(helper: ItemTouchHelper?) {
        itemTouchHelper = helper
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun addInterfaceType(clazz: Class<*>, block: Any.(Int) -> Int) {
        typePool[clazz] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    /** Like onClick, but a second click within 500 ms of the last handled one is ignored. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to true
    }

    fun Int.onClick(listener: BindingViewHolder.(viewId: Int) -> Unit) = this@BindingAdapter.onClick(this, block = listener)

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    /** Called for each row whose checked state changes, with whether every row is now checked. */
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /** Checks or unchecks a row; in single mode checking one row first unchecks the others. */
    fun setChecked(position: Int, checked: Boolean) {
        if (position !in list.indices || checkedPositions.contains(position) == checked) return
        if (checked && singleMode) checkedPositions.toList().forEach { setChecked(it, false) }
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, checkedPositions.size == list.size)
    }

    fun toggle() {
        toggleMode = !toggleMode
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M =
        (if (position < list.size) list[position] else footers[position - list.size]) as M

    fun addModels(models: List<Any?>?, index: Int = -1) {
        val added = flatten(models)
        val at = if (index in 0..list.size) index else list.size
        list.addAll(at, added)
        notifyItemRangeInserted(at, added.size)
    }

    fun addFooter(model: Any?, animation: Boolean = false) {
        footers.add(model)
        if (animation) notifyItemInserted(itemCount - 1) else notifyDataSetChanged()
    }

    /** Expands a collapsed ItemExpand row or collapses an expanded one; returns how many rows were added or removed. */
    fun expandOrCollapse(position: Int): Int {
        val item = getModel<Any?>(position) as? ItemExpand ?: return 0
        return if (item.itemExpand) collapse(position, item) else expand(position, item)
    }

    private fun expand(position: Int, item: ItemExpand): Int {
        var pos = position
        if (singleExpandMode) {
            var i = 0
            while (i < list.size) {
                val other = list[i]
                if (i != pos && other is ItemExpand && other.itemExpand && pos !in i..i + shownCount(i, other)) {
                    val removed = collapse(i, other)
                    if (i < pos) pos -= removed
                }
                i++
            }
        }
        item.itemExpand = true
        val children = flatten(item.itemSublist)
        list.addAll(pos + 1, children)
        shiftChecked(pos + 1, children.size)
        notifyItemChanged(pos)
        notifyItemRangeInserted(pos + 1, children.size)
        return children.size
    }

    private fun collapse(position: Int, item: ItemExpand): Int {
        val count = shownCount(position, item)
        item.itemExpand = false
        list.subList(position + 1, position + 1 + count).clear()
        checkedPositions.removeAll { it in position + 1..position + count }
        shiftChecked(position + 1, -count)
        notifyItemChanged(position)
        notifyItemRangeRemoved(position + 1, count)
        return count
    }

    /** Number of rows shown below an expanded row at position that belong to it. */
    private fun shownCount(position: Int, item: ItemExpand): Int = minOf(descendants(item), list.size - position - 1)

    private fun descendants(item: ItemExpand): Int =
        if (!item.itemExpand) 0 else item.itemSublist.orEmpty().sumOf { 1 + ((it as? ItemExpand)?.let(::descendants) ?: 0) }

    private fun shiftChecked(from: Int, by: Int) {
        val moved = checkedPositions.map { if (it >= from) it + by else it }
        checkedPositions.clear()
        checkedPositions.addAll(moved)
    }

    /** The models with the children of expanded rows inserted after them; sets each ItemExpand's itemGroupPosition. */
    private fun flatten(models: List<Any?>?): List<Any?> {
        val out = ArrayList<Any?>()
        models?.forEachIndexed { i, model ->
            out.add(model)
            if (model is ItemExpand) {
                model.itemGroupPosition = i
                if (model.itemExpand) out.addAll(flatten(model.itemSublist))
            }
        }
        return out
    }

    private fun findParentPosition(position: Int): Int {
        val model = list.getOrNull(position)
        for (i in position - 1 downTo 0) {
            val parent = list[i]
            if (parent is ItemExpand && parent.itemExpand && parent.itemSublist.orEmpty().any { it === model }) return i
        }
        return RecyclerView.NO_POSITION
    }

    override fun getItemCount() = list.size + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NullPointerException("model at $position is null")
        val block = typePool[model.javaClass] ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no addType for ${model.javaClass.name}")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, listener) in clickListeners) {
            val view = holder.findViewOrNull(id) ?: continue
            var last = 0L
            view.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (listener.second && now - last < 500) return@setOnClickListener
                last = now
                listener.first(holder, id)
            }
        }
        for ((id, listener) in longClickListeners) {
            holder.findViewOrNull(id)?.setOnLongClickListener {
                listener(holder, id)
                true
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = getModel<Any?>(position)
        holder.data = model
        if (model is ItemPosition) model.itemPosition = position
        holder.viewDataBinding?.run {
            setVariable(brM, model)
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper?.attachToRecyclerView(null)
        rv = null
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        internal val viewDataBinding: ViewDataBinding? = DataBindingUtil.bind(itemView)
        internal var data: Any? = null

        @get:JvmName("_getModel")
        val model: Any
            get() = data!!

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = data as M

        /** Position of the model in the adapter's list, up to date after moves not yet laid out. */
        val modelPosition: Int
            get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: layoutPosition

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        internal fun findViewOrNull(id: Int): View? = if (itemView.id == id) itemView else itemView.findViewById(id)

        fun expandOrCollapse(): Int = expandOrCollapse(modelPosition)

        fun findParentPosition(): Int = findParentPosition(modelPosition)

        fun findParentViewHolder(): BindingViewHolder? =
            rv?.findViewHolderForAdapterPosition(findParentPosition()) as? BindingViewHolder
    }

    private companion object {
        /** Id of the layout variable `m`, read once from the app's BR (this library cannot import the app). */
        val brM: Int by lazy { Class.forName("com.example.alexl.dvceicd.BR").getField("m").getInt(null) }
    }
}
