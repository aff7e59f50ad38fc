/*
 * Shows a paged, pull-to-refresh list of direct-agent daily achievement records for one date
 * range. newInstance packs the filters into arguments, onCreate reads them back, and the first
 * lazy load requests page 1. After that, the scroll listener requests later pages and a pull
 * restarts from page 1. Each response replaces the paging counters, numbers its records on from
 * recordCount and appends them to the adapter. The inherited lock flag keeps a scroll or a pull
 * from starting a request while one of theirs is running.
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
import com.briderix.pie.binding.RefreshBinding
import com.briderix.pie.data.bean.proxy.PageDirectAgentDayAchievement
import com.briderix.pie.ui.proxy.item.KpiDetailItem
import com.briderix.arch.common.toast.toast
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout

class KpiDetailFragment : ProxyBaseFragment(), View.OnClickListener, QMUIPullRefreshLayout.OnPullListener {

    companion object {
        // 04 : 结束时间
        @JvmStatic
        fun newInstance(pageType: Int, dayType: Int,
                        titleName: String, summaryDayStart: String, summaryDayEnd: String,
                        thirdGameCode: String
        ): KpiDetailFragment {
            // Each value is stored under a two-digit key that onCreate reads back, and all four
            // strings are later read with !!, so every one must be put here.
            return KpiDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("05", pageType)
                    putInt("01", dayType)
                    putString("02", titleName)
                    putString("03", summaryDayStart)
                    putString("04", summaryDayEnd)
                    putString("06", thirdGameCode)
                }
            }
        }
    }

    private lateinit var binding: RefreshBinding

    /**
     * Both are passed unchanged to the achievement query along with the paging state.
     */
    private var dayType: Int = 0
    private var pageType: Int = 0

    // 结果记录数
    private var recordCount = 0
    private val adapter = ItemAdapter()
    // 当前页码
    private var pageNo: Int = 1
    // 结果总页数
    private var totalPage: Int = 1

    // 标题名
    private var titleName: String = ""

    // 起始时间
    private var summaryDayStart = ""
    // 结束时间
    private var summaryDayEnd = ""
    private var thirdGameCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageType = it.getInt("05")
            dayType = it.getInt("01")
            // The !! throws if a string argument is absent, so the fragment must be built through
            // newInstance.
            titleName = it.getString("02")!!
            summaryDayStart = it.getString("03")!!
            summaryDayEnd = it.getString("04")!!
            thirdGameCode = it.getString("06")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is built once and kept in reusedView, so listeners and the adapter are not
        // attached again when the view is recreated.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_kpi_detail, container)

            binding.list.layoutManager = LinearLayoutManager(activity)
            binding.titleText.setOnClickListener(this)

            // This manager replaces the one set just above and is the one the endless listener
            // watches for the end of the list.
            val manager = LinearLayoutManager(myActivity)
            binding.list.layoutManager = manager
            // Loads the next page once the end of the list is reached
            binding.list.addOnScrollListener(EndlessScrollListener(manager) { _, _ ->
                if (!lock && pageNo < totalPage) {
                    lock = true
                    LoadMoreHelper.showLoading(adapter)
                    // The page number is raised before the request, and loadData lowers it again
                    // if the request fails: with totalPage 3 and pageNo 2, page 3 is requested and
                    // pageNo drops back to 2 on error.
                    pageNo++
                    refreshData()
                }
            })

            binding.list.addItemDecoration(DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.divider, R.dimen.size_08dp)
                    .build())
            binding.list.adapter = adapter
            binding.refreshLayout.setOnPullListener(this)
            binding.titleText.text = titleName

            reusedView = binding.root
        }

        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadData()
    }

    private fun loadData() {
        myActivity.showLoading()
        model.queryPageDirectAgentDayAchievement(pageType, dayType, pageNo,
                summaryDayStart, summaryDayEnd, thirdGameCode)
                .subscribe({
                    myActivity.dismissLoading()
                    binding.refreshLayout.finishRefresh()
                    LoadMoreHelper.hideLoading(adapter)
                    // A response without data counts as a failure: the message is shown and a
                    // load-more page is rolled back so the next scroll retries it, while page 1 is
                    // never lowered.
                    if (it.status() && it.body.data != null) {
                        bindAchievement(it.body.data!!)
                    } else {
                        ToastUtils2.show(it.message())
                        if (pageNo > 1) {
                            pageNo--
                        }
                    }
                    // Cleared on both the success and error paths, so scrolling and pulling can
                    // start requests again.
                    lock = false
                }, {
                    if (pageNo > 1) {
                        pageNo--
                    }
                    lock = false
                    myActivity.dismissLoading()
                    binding.refreshLayout.finishRefresh()
                    LoadMoreHelper.hideLoading(adapter)
                    it.toast()
                }).addTo(onDestroyComposite)
    }

    private fun bindAchievement(achievement: PageDirectAgentDayAchievement) {
        // The server's paging values replace the local ones, so the end-of-list check uses what
        // the server reports.
        totalPage = achievement.totalPage
        pageNo = achievement.pageNo
        // Records are sorted with RecordComparator, numbered in that order, then appended
        // reversed, so three records numbered 1, 2, 3 show as 3, 2, 1.
        val list = achievement.records.sortedWith(RecordComparator())
        val items = ArrayList<KpiDetailItem>()
        for (i in 0 until list.size) {
            // recordCount is raised before use, so after a reset the first record is 1 and, with
            // 10 records on page 1, page 2 starts at 11.
            items.add(KpiDetailItem(++recordCount, list[i]))
        }
        // This page's items are appended to the adapter, so loading page 2 shows its records
        // numbered on from where page 1 ended, after page 1's rows.
        adapter.items = adapter.items + items.reversed()
    }

    override fun onRefresh() {
        // A pull during a running request is ignored, but the indicator is still closed so it does
        // not stay visible.
        if (lock) {
            binding.refreshLayout.finishRefresh()
            return
        }
        resetPaging()
        refreshData()
    }

    /**
     * Clearing recordCount and the adapter together restarts numbering at 1 on an empty list.
     */
    private fun resetPaging() {
        pageNo = 1
        recordCount = 0
        adapter.clear()
    }

    private fun refreshData() {
        // The lock is taken before loadData, so the scroll listener cannot request another page in
        // the meantime.
        lock = true
        loadData()
    }

    /**
     * Required by the pull listener; pull movement needs no handling here.
     */
    override fun onMoveTarget(offset: Int) {
    }

    override fun onMoveRefreshView(offset: Int) {
    }

    /**
     * Only the title text is registered with this listener, so tapping the title closes the
     * hosting activity.
     */
    override fun onClick(v: View) {
        myActivity.finish()
    }

    /**
     * Only defers to the base class; the cached root view and binding are kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
