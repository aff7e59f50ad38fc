package com.load.more.adapter.footer.helper

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R

/**
 * The "loading more" row at the end of a paged list: shown while the next page loads, removed
 * when it came (or failed). One adapter shows one such row at most.
 */
object LoadMoreHelper {

    /** The footer row; it binds nothing, the layout says it all. */
    private class LoadingFooter : AdapterEntry() {
        override fun getLayout(): Int = R.layout.shared_load_more
        override fun bind(holder: ViewHolder) {}
    }

    private fun footerOf(adapter: ItemAdapter): AdapterEntry? = adapter.items.lastOrNull { it is LoadingFooter }

    /** Whether [adapter] shows the loading row (a page is being loaded). */
    @JvmStatic
    fun isLoading(adapter: ItemAdapter): Boolean = footerOf(adapter) != null

    /** Adds the loading row at the end of [adapter] (once). */
    @JvmStatic
    fun showLoading(adapter: ItemAdapter) {
        if (!isLoading(adapter)) adapter.add(LoadingFooter())
    }

    /** Removes the loading row from [adapter]. */
    @JvmStatic
    fun hideLoading(adapter: ItemAdapter) {
        footerOf(adapter)?.let { adapter.remove(it) }
    }
}
