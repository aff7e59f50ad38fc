/*
 * Shows an agent's recharge records as a paged list with pull-to-refresh and load-more on scroll.
 * Scrolling to the end or pulling to refresh goes through startLoading, which sets the inherited
 * lock and calls fetchRecords. The response's page data flows into showRecords, which appends the
 * new items and hands the whole list to the adapter. The lock is released only in fetchRecords'
 * callbacks, so scroll and refresh triggers are ignored while a request is in flight. Each time
 * the fragment becomes visible after its lazy load, paging restarts from page 1.
 */
package com.briderix.pie.ui.proxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.data.bean.proxy.QueryPageAgentRechargeRecord
import com.briderix.pie.binding.RefreshRecyclerBaseBinding
import com.briderix.pie.ui.proxy.item.RechargeRecordItem
import com.briderix.arch.common.toast.toast
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout

class RechargeRecordFragment : ProxyBaseFragment(), View.OnClickListener, QMUIPullRefreshLayout.OnPullListener {

    private lateinit var binding: RefreshRecyclerBaseBinding
    private val adapter = ItemAdapter()
    /**
     * Every record loaded since the last reset, in page order; the adapter is given a copy of this
     * list.
     */
    private val loadedItems = mutableListOf<RechargeRecordItem>()
    /**
     * Counters start at page 0 of 1, so the first load-more call requests page 1; both are then
     * overwritten from each server response.
     */
    private var totalPage = 1
    private var currentPage: Int = 0
    /**
     * Set once actualLazyLoad has run; until then, visibility changes do not trigger a reload.
     */
    private var lazyLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Builds the view only on the first call; later calls return the cached root, so listeners
        // and the divider are added once.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_recharge_record, container)

            binding.recyclerView.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.divider, R.dimen.size_08dp)
                    .build()
            )

            adapter.setOnClickListener(this)
            binding.refreshLayout.setOnPullListener(this)
            binding.recyclerView.adapter = adapter

            val manager = LinearLayoutManager(myActivity)

            binding.recyclerView.layoutManager = manager
            // Load the next page when the list is scrolled to its end
            binding.recyclerView.addOnScrollListener(EndlessScrollListener(manager) { _, _ ->
                if (!lock && currentPage < totalPage) {
                    lock = true
                    LoadMoreHelper.showLoading(adapter)
                    currentPage += 1
                    startLoading()
                }
            })

            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        lazyLoaded = true
    }

    private fun fetchRecords() {
        myActivity.showLoading()

        // Requests the page currently held in currentPage; the subscription is added to
        // onDestroyComposite.
        model.queryPageAgentRechargeRecord(currentPage)
            .subscribe({
                myActivity.dismissLoading()
                lock = false
                // A successful status with null data is handled like a failure, showing the
                // response message instead of records.
                if (it.status() && it.body.data != null) {
                    val repo = it.body.data

                    showRecords(repo!!)
                } else {
                    ToastUtils2.show(it.message())
                }
            }, {
                lock = false
                myActivity.dismissLoading()
                it.toast()
            }).addTo(onDestroyComposite)
    }

    private fun showRecords(record: QueryPageAgentRechargeRecord) {
        totalPage = record.totalPage
        // The server's page number replaces the local counter, so the next load-more asks for the
        // page after the one actually returned.
        currentPage = record.pageNo
        // This page's records are appended to those already loaded and the whole list is shown.
        loadedItems.addAll(record.records.map { RechargeRecordItem(it) })
        // toList gives the adapter a snapshot, so later appends to loadedItems do not change the
        // list it already holds.
        adapter.setItems(loadedItems.toList())
    }

    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun onRefresh() {
        // While a request holds the lock, a pull only dismisses the refresh indicator and loads
        // nothing.
        if (lock) {
            binding.refreshLayout.finishRefresh()
            return
        }
        resetPaging()
        startLoading()
    }

    private fun resetPaging() {
        // Page 1 rather than 0, because callers fetch directly without the load-more increment.
        currentPage = 1
        loadedItems.clear()
        adapter.clear()
    }

    private fun startLoading() {
        lock = true
        fetchRecords()
        // The refresh indicator and the load-more footer are dismissed right after the request is
        // issued, not when it returns; the activity's loading dialog covers the wait.
        binding.refreshLayout.finishRefresh()
        LoadMoreHelper.hideLoading(adapter)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reloads from page 1 whenever the fragment becomes visible again after its lazy load,
        // discarding the pages already shown.
        if (lazyLoaded && isVisibleToUser) {
            resetPaging()
            fetchRecords()
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object RechargeRecordFactory {
        @JvmStatic
        fun newInstance() = RechargeRecordFragment()
    }
}
