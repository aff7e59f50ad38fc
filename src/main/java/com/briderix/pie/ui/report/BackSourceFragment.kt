/*
 * Lists, page by page, the bets behind one rebate or gift, chosen by the id, title and type passed
 * to newInstance. onCreate reads those arguments, onCreateView builds the list once, and
 * actualLazyLoad fetches page 1. After that, scrolling near the end fetches the next page, and a
 * pull on the refresh layout fetches page 1 again. Every fetch goes through load, which shares
 * pageNo, totalPage and the lock flag with the scroll listener, so only one fetch runs at a time.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.toast.toast
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.PullRecyclerBinding2
import com.briderix.pie.ui.report.item.BackSourceItem
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout

/**
 * The bets a rebate or gift was computed from (返水来源): of the VIP rebate (type 0), the
 * first-recharge gift (type 1) or the share reward (type 2) [id], page by page.
 */
class BackSourceFragment : UniversalFragment(), QMUIPullRefreshLayout.OnPullListener {

    companion object {
        @JvmStatic
        fun newInstance(id: Long, title: String, type: Int) = BackSourceFragment().apply {
            arguments = Bundle().apply {
                // The keys "02", "03" and "04" must match the ones onCreate reads back.
                putLong("02", id)
                putString("03", title)
                putInt("04", type)
            }
        }
    }

    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    private lateinit var binding: PullRecyclerBinding2
    private val adapter = ItemAdapter()
    private var sourceId = 0L
    private var title = ""
    private var type = 0
    /**
     * Both are replaced from each successful answer; with pageNo 2 and totalPage 3 the next scroll
     * asks for page 3, and once on page 3 no further page is asked for.
     */
    private var pageNo = 1
    private var totalPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sourceId = it.getLong("02")
            title = it.getString("03") ?: ""
            type = it.getInt("04")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view and binding are built once and kept in reusedView, so a recreated view keeps
        // the list and its pages.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_change_detail_back_source, container)
            val manager = LinearLayoutManager(myActivity)
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity)
                .colorAndSize(R.color.divider, R.dimen.size_04dp).build())
            binding.recyclerView.addOnScrollListener(EndlessScrollListener(manager) { _, _ ->
                if (!lock && pageNo < totalPage) load(pageNo + 1)
            })
            binding.recyclerView.adapter = adapter
            binding.refreshLayout.setOnPullListener(this)
            binding.titleView.text = title
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        load(1)
    }

    private fun load(page: Int) {
        // Set before the request and cleared on both success and error, so a scroll while a page
        // is loading starts no second load.
        lock = true
        myActivity.showLoading()
        model.queryReturnWaterSource(sourceId, type, page).subscribe({
            myActivity.dismissLoading()
            binding.refreshLayout.finishRefresh()
            lock = false
            val data = it.body.data
            if (it.status() && data != null) {
                // Page 1 replaces the list, as on a pull-refresh; later pages are appended.
                if (page == 1) adapter.clear()
                pageNo = data.pageNo
                totalPage = data.totalPage
                adapter.addAll(data.records.map { record -> BackSourceItem(record, type) })
            } else {
                // On a failed status the list and the page counters stay as they were.
                ToastUtils2.show(it.message())
            }
        }, {
            myActivity.dismissLoading()
            binding.refreshLayout.finishRefresh()
            lock = false
            it.toast()
        }).addTo(onDestroyComposite)
    }

    override fun onRefresh() {
        load(1)
    }

    /**
     * The pull-movement callbacks of the listener are not used here.
     */
    override fun onMoveTarget(offset: Int) {}

    override fun onMoveRefreshView(offset: Int) {}
}
