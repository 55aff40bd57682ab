/* Replacement for the com.drake.brv library (not served by any registry): only what the app calls. */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper

/**
 * Paged list: a refresh starts again at page startIndex, a load-more asks for the next page (both
 * run the onRefresh block), and addData puts each page into the BindingAdapter of the inner RecyclerView.
 */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** The page to request next. */
    var index = startIndex
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null

    init {
        // SmartRefreshLayout loads more only with a footer; the app sets none. The footer takes the
        // no-more-data state (it hides its spinner then).
        setRefreshFooter(object : RefreshFooterWrapper(ProgressBar(context)) {
            override fun setNoMoreData(noMoreData: Boolean): Boolean {
                view.visibility = if (noMoreData) View.INVISIBLE else View.VISIBLE
                return true
            }
        })
        setOnRefreshListener {
            index = startIndex
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener { onRefresh?.invoke(this) }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Shows a page: the first replaces the list, later ones are appended; an empty page means no more. */
    fun addData(data: List<Any?>?, hasMore: Boolean = !data.isNullOrEmpty()) {
        val adapter = findRecyclerView(this)?.bindingAdapter ?: throw IllegalStateException("no RecyclerView with a BindingAdapter in PageRefreshLayout")
        if (index == startIndex) adapter.models = data else adapter.addModels(data)
        index++
        finishRefresh()
        finishLoadMore()
        setNoMoreData(!hasMore)
    }

    /** Ends a refresh or load-more that brought no page, e.g. after a failed request. */
    fun finish(success: Boolean) {
        finishRefresh(success)
        finishLoadMore(success)
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }

    companion object {
        /** Number of the first page. */
        var startIndex = 1
    }
}
