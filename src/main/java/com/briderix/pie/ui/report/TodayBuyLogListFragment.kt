/*
 * Shows a paged list of today's orders for one tab of the parent TodayBuyLogFragment, filtered by
 * a status derived from the list type argument. Loads start from lazy load, pull-to-refresh, the
 * tab becoming visible or bus events: onRefresh resets paging and calls loadOrders, and the
 * endless scroll listener calls loadOrders again for later pages. loadOrders is guarded by the
 * inherited lock flag and page/totalPage counters. It replaces the items on page 1, appends on
 * later pages, and passes each result to the parent for its totals. When signed out, the empty
 * text carries a styled prompt and clicking it opens login.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.pie.R
import com.briderix.pie.binding.RecyclerRefreshBindingBase
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.report.item.HistoryOrderItem2
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.universal.RecyclerViewFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.SpanTextBuilder
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class TodayBuyLogListFragment : RecyclerViewFragment() {

    /*////////////////////////////////////////////////////////////////////////////////////////////
     * MARK: Model Section
     */////////////////////////////////////////////////////////////////////////////////////////////

    private val model by PresentationUtils.viewModel(ReportViewModel::class.java)

    companion object {

        @JvmStatic
        fun newInstance(listType: Int) = TodayBuyLogListFragment().apply {
            arguments = Bundle().apply {
                // Key "01" must match the key read in onCreate.
                putInt("01", listType)
            }
        }
    }

    private var listType = -1
    private var status = -1

    private lateinit var binding: RecyclerRefreshBindingBase
    private lateinit var endlessListener: EndlessScrollListener
    private lateinit var myParent: TodayBuyLogFragment
    private lateinit var myActivity: FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            listType = it.getInt("01")
        }
        // Throws ClassCastException if this fragment is not hosted inside a TodayBuyLogFragment.
        myParent = parentFragment as TodayBuyLogFragment
        // Must be set here because onCreateView uses myActivity for the divider and layout
        // manager.
        myActivity = activity as FragmentActivity
        adapter.setItemListener(this)
        adapter.setOnClickListener(this)
        // Values 0, 1 and 2 map to themselves; any other value becomes 0, including the default -1
        // left when arguments are null.
        status = when (listType) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> 0
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PresentationUtils.inflate(inflater, R.layout.fragment_today_buy_log_list, container)
        binding.refreshLayout.setOnPullListener(this)
        binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity)
                .colorAndSize(R.color.game_b_odds, R.dimen.size_05dp).build())
        val lm = LinearLayoutManager(myActivity)
        binding.recyclerView.layoutManager = lm
        // Loads more only while pages remain and no footer load is showing. The 500 ms delay means
        // loadOrders runs later and checks lock itself, so a refresh in between just makes it
        // skip.
        endlessListener = EndlessScrollListener(lm) { _, _ ->
            if (page < totalPage && !LoadMoreHelper.isLoading(adapter)) {
                LoadMoreHelper.showLoading(adapter)
                RxUtils.postDelayed(Runnable {
                    loadOrders()
                }, 500L)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(endlessListener)

        binding.emptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.game_no_order, 0, 0)
        binding.emptyText.setOnClickListener(this)
        val gestureDetector = GestureDetector(requireContext(), ItemTouchGestureListener())
        binding.recyclerView.addOnItemTouchListener(ItemTouchListener(gestureDetector))
        return binding.root
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Sets the empty or login state before any data arrives.
        apply(adapter.itemCount)
        if (LoginChecker.isLoggedIn()) {
            binding.refreshLayout.startRefresh()
        } else {
            // When signed out, the parent gets an empty HistoryOrders so this tab's totals reset.
            myParent.showOrderAmounts(HistoryOrders(), listType)
        }
    }

    override fun apply(itemCount: Int) {
        if (LoginChecker.isLoggedIn()) {
            if (itemCount > 0) {
                binding.emptyText.visibility = View.GONE
            } else {
                binding.emptyText.text = "快去参与投注,赢取属于您的奖金吧"
                binding.emptyText.visibility = View.VISIBLE
            }
        } else {
            // Builds the signed-out text: the first phrase gets the game_b_odds color, and the
            // second phrase gets red plus an underline through UnderlineSpanProvider.
            binding.emptyText.text = SpanTextBuilder("您还没有登录，无法查看报表数据\n\n立即前往登录")
                    .span("您还没有登录，无法查看报表数据", object : SpanTextBuilder.SpanProvider {
                        override fun createSpan(): Any = ForegroundColorSpan(ResourceUtils.getColor(this@TodayBuyLogListFragment, R.color.game_b_odds))
                    })
                    .span("立即前往登录", object : SpanTextBuilder.SpanProvider {
                        override fun createSpan(): Any = ForegroundColorSpan(ResourceUtils.getColor(this@TodayBuyLogListFragment, R.color.red))
                    })
                    .span("立即前往登录", UnderlineSpanProvider)
            binding.emptyText.visibility = View.VISIBLE
        }
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        // Bus events are ignored unless this tab is the parent's current page.
        if (myParent.adapter.currentPosition != listType) return

        when (event.code) {
            107 -> {
                // Shows the empty state first so stale rows do not look current while reloading.
                apply(0)
                binding.refreshLayout.startRefresh()
            }

            108 -> {
                adapter.refresh()
            }
        }
    }

    override fun onRefresh() {
        if (!lock && LoginChecker.isLoggedIn()) {
            // Setting page 0 and totalPage 1 lets loadOrders pass its page < totalPage check and
            // request page 1.
            page = 0
            totalPage = 1
            endlessListener.reset()
            loadOrders()
        } else {
            // If locked or signed out, only stops the spinner so it does not keep spinning.
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun loadOrders() {
        if (!lock && page < totalPage && LoginChecker.isLoggedIn()) {
            lock = true

            // Spans the current day in the system zone, from 00:00 to LocalTime.MAX, which is just
            // before midnight.
            val today = LocalDate.now(ZoneId.systemDefault())
            val startOfToday = LocalDateTime.of(today, LocalTime.MIN)
            val endOfToday = LocalDateTime.of(today, LocalTime.MAX)
            // Requests page + 1; for example, after a refresh page is 0, so page 1 is fetched. The
            // subscription is disposed with onDestroyComposite.
            RxUtils.addTo(model.todayOrders(startOfToday, endOfToday, status, page + 1).subscribe({ result ->
                when (result.pageRecords.pageNo) {
                    1 -> {
                        // totalPage is only taken from the first page's response.
                        totalPage = result.pageRecords.totalPage
                            adapter.setItems(result.pageRecords.records.orEmpty().map {
                                HistoryOrderItem2(it)
                            }.toList())
                    }
                    else -> {
                        // Stops any fling before appending so the scroll does not continue past
                        // the new rows.
                        binding.recyclerView.stopScroll()
                            adapter.addAll(result.pageRecords.records.orEmpty().map {
                                HistoryOrderItem2(it)
                            }.toList())
                        }
                }
                // Runs after either branch, so after page 1 arrives page is 1 and the next scroll
                // asks for page 2.
                page++
                myParent.showOrderAmounts(result, listType)
                resetLoading()
            }, { error ->
                DialogHelper.toastError(error)
                // Clears lock on failure too; otherwise every later load would be skipped.
                resetLoading()
            }), onDestroyComposite)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // After the first lazy load, every return to this tab refreshes it.
        if (isVisibleToUser && isViewCreated && isLazyDone) {
            onRefresh()
            if (!LoginChecker.isLoggedIn()) {
                myParent.showOrderAmounts(HistoryOrders(), listType)
            }
        }
    }

    private fun resetLoading() {
        lock = false
        binding.refreshLayout.finishRefresh()
        LoadMoreHelper.hideLoading(adapter)
    }

    override fun onClick(view: View?) {
        // Throws on a null view.
        when (view!!.id) {
            R.id.item_today_order -> {
                val holder = AdapterUtils.getHolder(view)
                val record = holder.getItem<HistoryOrderItem2>().record
                // orderType 1 opens the chase detail and 0 or 2 open the bet detail; any other
                // value does nothing.
                when (record.orderType) {
                    1 -> Navigator.toChaseBetDetail(this, record.id)
                    0, 2 -> Navigator.toBetDetail(this, record.id)
                }
            }
            R.id.txt_empty -> {
                // Opens login on any click of txt_empty, whatever the login state.
                Navigator.toLogin(this)
            }
        }
    }


}
