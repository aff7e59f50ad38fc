/*
 * Shows a paged, searchable list of one team's members, with the team's total and today's member
 * counts. The team id comes in through newInstance and onCreate. Lazy loading sends the first
 * request and then wires up the search editor. Scrolling to the end, pull-to-refresh and search
 * all go through requestPage, and they share lock, pageNo and searchUserId; a search or refresh
 * goes back to page 1 and clears the list first.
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
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.CountStatisticsBinding
import com.briderix.pie.data.bean.proxy.QueryPageShareLineUser
import com.briderix.pie.ui.proxy.item.ShareLineUserItem
import com.briderix.arch.common.toast.toast
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import kotlinx.android.synthetic.main.fragment_aline_team.*

class AlineTeamFragment : ProxyBaseFragment(), View.OnClickListener, QMUIPullRefreshLayout.OnPullListener {

    private lateinit var binding: CountStatisticsBinding

    // pageNo starts at 0, so the first lazy-load request asks for page 0; each success overwrites
    // it with the page number the server reports.
    private var pageNo: Int = 0
    private var teamId: Int = 0
    private val adapter = ItemAdapter()
    // Each success replaces this with the server's page count, and scrolling loads no more pages
    // once pageNo reaches it.
    private var totalPage: Int = 1
    // -1 is what an empty search box maps to, and it is the value sent before any search.
    private var searchUserId: Int = -1

    companion object {

        @JvmStatic
        fun newInstance(teamId:Int) =
                AlineTeamFragment().apply {
                    arguments = Bundle().apply {
                        // The "01" key must match the one read in onCreate; with no arguments,
                        // teamId stays 0.
                        putInt("01",teamId)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            teamId = it.getInt("01")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding and view are built once, and later onCreateView calls return the same view.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_aline_team, container)
            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity).colorAndSize(R.color.divider, R.dimen.size_08dp).build())
            // The scroll listener watches this manager, so it must stay the one attached to the
            // list.
            val layoutManager = LinearLayoutManager(myActivity)
            binding.recyclerView.setLayoutManager(layoutManager)
            // Loads the next page once the list is scrolled to its end
            binding.recyclerView.addOnScrollListener(EndlessScrollListener(layoutManager) { _, _ ->
                if (!lock && pageNo < totalPage) {
                    lock = true
                    LoadMoreHelper.showLoading(adapter)
                    pageNo += 1
                    loadData()
                }
            })
            binding.iconImage.setOnClickListener(this)
            binding.recyclerView.adapter = adapter
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The search editor gets its listeners only after this first request is sent, and binding
        // must already be inflated.
        requestPage(searchUserId)
        bindSearchEditor()
    }

    private fun bindSearchEditor() {
        binding.arrowImage.setOnClickListener(this)
        binding.inputEdit.setOnEditorActionListener { v, _, _ ->
            val s = v!!.text.toString()
            search(s)
            true
        }
    }

    private fun search(s: String) {
        // Text that is not a valid integer is refused with a toast before the list is cleared.
        val userId = if (s.isNotEmpty()) s.toIntOrNull() else -1
        if (userId == null) {
            ToastUtils2.show("请输入正确的用户ID")
            return
        }
        // The page is reset before the id is stored, so each search starts at page 1 with an empty
        // list.
        resetPage()
        searchUserId = userId
        requestPage(searchUserId)
    }

    private fun requestPage(userId: Int) {
        myActivity.showLoading()
        val disposable = model
                .queryPageShareLineUser(pageNo, teamId, userId)
                .subscribe({
                    val rsp = it
                    myActivity.dismissLoading()
                    if (rsp.status() && rsp.body.data != null) {
                        showTeamUsers(rsp.body.data!!)
                    } else {
                        // Stepping back one page lets the next scroll ask for the failed page
                        // again: if page 3 fails, pageNo drops to 2, and the next scroll asks for
                        // 3.
                        if (pageNo > 1) pageNo--
                        ToastUtils2.show(rsp.message())
                    }
                    // lock is cleared on both success and error, so the next scroll or refresh can
                    // go through.
                    lock = false
                }, {
                    lock = false
                    myActivity.dismissLoading()
                    if (pageNo > 1) pageNo--
                    it.toast()
                })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun showTeamUsers(data: QueryPageShareLineUser) {
        totalPage = data.pageRecords.totalPage
        pageNo = data.pageRecords.pageNo
        val pageRecords = data.pageRecords.records
        // Records are appended, so earlier pages stay in the list until resetPage clears it.
        adapter.addAll(pageRecords.map {
            ShareLineUserItem(it)
        })
        binding.allCountText.text = data.linePersonNum.toString()
        binding.todayCountText.text = data.todayLinePersonNum.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        // While a request is in flight, the refresh indicator is only dismissed, so no second
        // request overlaps the first.
        if (lock) {
            binding.refreshLayout.finishRefresh()
            return
        }
        resetPage()
        loadData()
    }

    private fun resetPage() {
        pageNo = 1
        adapter.clear()
    }

    private fun loadData() {
        lock = true
        requestPage(searchUserId)
        // The refresh indicator and the loading footer are dismissed as soon as requestPage
        // returns, not from the response callbacks.
        binding.refreshLayout.finishRefresh()
        LoadMoreHelper.hideLoading(adapter)
    }

    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun onClick(v: View) {
        // One id finishes the hosting activity; the other runs a search with the editor's current
        // text.
        when (v.id) {
            R.id.yf -> {
                myActivity.finish()
            }
            R.id.azv -> {
                search(binding.inputEdit.text.toString())
            }
        }
    }
}
