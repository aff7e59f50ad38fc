package com.briderix.pie.ui.universal

import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout

/**
 * Base of the pages that are one list: [adapter] holds the rows; the page puts it on its
 * RecyclerView, registers its listeners and fills it.
 *
 * The page keeps its paging in [page] / [totalPage] (or [pageNo] / [totalPages]), is the pull
 * listener of its refresh layout ([onRefresh]) and may be the adapter's item listener ([apply]).
 */
abstract class RecyclerViewFragment : BaseFragment(), QMUIPullRefreshLayout.OnPullListener, AdapterItemListener {

    /** The rows of the page's list. */
    val adapter: ItemAdapter = ItemAdapter()

    /** The pages loaded so far (0: none yet). */
    open var page: Int = 0

    /** The number of pages the server has. */
    var totalPage: Int = 1

    /** The page the list asked for last (1-based). */
    var pageNo: Int = 1

    /** The number of pages the server has, as the list's last answer said. */
    var totalPages: Int = 1

    /** A pull on the refresh layout: the page reloads its list. */
    override fun onRefresh() {}

    /** The adapter holds [itemCount] rows now (when the page listens to it, e.g. to show an empty view). */
    override fun apply(itemCount: Int) {}

    /** Opens the log-in screen; the page hears back when it is done. */
    fun jumpToLogin() = Navigator.toLogin(this)
}
