package com.briderix.arch.common.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Scroll listener of a paged list: when the last visible row comes within [THRESHOLD] rows of the
 * end, it asks for more with `onLoadMore(loads, recyclerView)`, where loads counts the requests
 * since the start or the last [reset]. It asks once per end reached: the next request waits until
 * the adapter's rows change (the page arrived, or the list was reloaded).
 */
class EndlessScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val onLoadMore: (Int, RecyclerView) -> Unit
) : RecyclerView.OnScrollListener() {

    private var loads = 0
    private var waiting = false
    private var observed: RecyclerView.Adapter<*>? = null

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            waiting = false
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            waiting = false
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            waiting = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val adapter = recyclerView.adapter
        if (adapter !== observed) {
            observed?.unregisterAdapterDataObserver(observer)
            adapter?.registerAdapterDataObserver(observer)
            observed = adapter
        }
        if (waiting) return
        val total = layoutManager.itemCount
        val last = lastVisiblePosition()
        if (total == 0 || last == RecyclerView.NO_POSITION || last < total - 1 - THRESHOLD) return
        waiting = true
        loads++
        onLoadMore(loads, recyclerView)
    }

    private fun lastVisiblePosition(): Int = when (val manager = layoutManager) {
        is LinearLayoutManager -> manager.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager ->
            manager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
        else -> RecyclerView.NO_POSITION
    }

    /** Starts counting again and allows the next request at once, e.g. after a reload. */
    fun reset() {
        loads = 0
        waiting = false
    }

    private companion object {
        const val THRESHOLD = 3
    }
}
