/*
 * Shows a paged, sortable and filterable list of account change records for one day or a date
 * range, with totals above the list. actualLazyLoad sets the range to today and calls
 * loadInitialData, which fills the list, the totals and the business types used by the filter
 * popup. After that, every change of filter, sort column or date, a pull-to-refresh and a return
 * from another screen go through resetAndLoad. Scrolling to the end goes through loadNextPage, and
 * both paths end in loadQueryPage. The lock flag and resetList are shared by these paths: lock
 * blocks a second page request while one is running, and resetList tells showRecords whether to
 * replace or append rows.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.binding.ReportAccountBinding
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.data.bean.order.QueryPage
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.report.item.AccountChangeItem
import com.briderix.pie.ui.report.model.AccountChangeListener
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Serves as click listener for the table header, the date bar and the list rows, as item listener
 * for the adapter's item count, and as pull listener for refresh.
 */
class AccountChangeFragment : UniversalFragment(), AdapterItemListener,
    QMUIPullRefreshLayout.OnPullListener {
    private lateinit var binding: ReportAccountBinding
    /**
     * Earliest day the previous-day button may reach: 30 days before the start of today, set in
     * actualLazyLoad.
     */
    private lateinit var minDay: LocalDateTime
    /**
     * End of the shown range, kept at the last instant of its day; in single-day mode it is the
     * same day as startDay.
     */
    private lateinit var chooseDay: LocalDateTime
    /**
     * Start of the shown range, kept at midnight of its day.
     */
    private lateinit var startDay: LocalDateTime
    private lateinit var reportSummary: TotalSummaryPresenter
    /**
     * True when the picker returned both a start and an end; then the next and previous buttons
     * move only one end of the range.
     */
    private var customRange: Boolean = false
    private val model: AccountChangeViewModel by PresentationUtils.viewModel(AccountChangeViewModel::class.java)

    private val adapter = ItemAdapter()

    private var currentIndex: Int = -1

    private var pageNo = 1

    private var totalPage = 1

    /**
     * Business type sent as the filter; it starts empty and is set from the popup.
     */
    private var keyword = ""

    private var sortField = "createTime"

    private var sortOrder = "desc"

    /**
     * Captured when the fragment instance is created, so it does not advance if the page stays
     * open past midnight.
     */
    private val today = LocalDateTime.now()

    /**
     * True when the next response should replace the rows, false when it should be appended to
     * them.
     */
    private var resetList: Boolean = true

    private var businessTypes: List<QueryBusinessType> = listOf()

    /**
     * Created lazily because it needs the layout manager, which onCreateView assigns just before
     * adding this listener; reading it earlier would fail.
     */
    val scrollListener: EndlessScrollListener by lazy {
        EndlessScrollListener(binding.recyclerView.layoutManager!!) { _, _ ->
            if (!lock && pageNo < totalPage) {
                lock = true
                LoadMoreHelper.showLoading(adapter)
                // The page number is advanced before the request; loadQueryPage's error branch
                // steps it back, so the same page is asked for again on the next scroll.
                pageNo += 1
                loadNextPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnClickListener(this)
        adapter.setItemListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is built once and kept in reusedView, so listeners, decoration and adapter are
        // not attached a second time when onCreateView runs again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_account_change, container)
            reportSummary = TotalSummaryPresenter(binding.layoutSummary)
            reportSummary.binding.layoutRoot.setBackgroundColor(Color.parseColor("#F6F6F6"))
            binding.layoutDateWithoutProfit.run {
                layoutChooseDate.setOnClickListener(this@AccountChangeFragment)
                layoutNextDate.setOnClickListener(this@AccountChangeFragment)
                layoutPreDate.setOnClickListener(this@AccountChangeFragment)
            }
            DialogHelper.animRotate(binding.layoutTableHeader.arrow, 0.0f)
            binding.layoutTableHeader.run {
                box1.setOnClickListener(this@AccountChangeFragment)
                box2.setOnClickListener(this@AccountChangeFragment)
                box3.setOnClickListener(this@AccountChangeFragment)
                box4.setOnClickListener(this@AccountChangeFragment)
            }
            binding.refreshLayout.setOnPullListener(this)
            binding.recyclerView.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.divider, R.dimen.size_04dp).withDefaults().build()
            )
            val linearLayoutManager = LinearLayoutManager(myActivity)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.addOnScrollListener(scrollListener)
            binding.recyclerView.adapter = adapter
            // The date, table header and totals above the list are taller than a phone screen: the page scrolls.
            reusedView = NestedScrollView(inflater.context).apply { isFillViewport = true; addView(binding.root) }
        }
        return reusedView
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            // Bus event 146 re-reads the summary display settings.
            146 -> updateSummaryVisibility()
        }
    }

    /**
     * The totals block is hidden when summary display is off, and txtSpace is shown in its place;
     * the third-party fields follow either of two settings.
     */
    private fun updateSummaryVisibility() {
        val showTotal = GameSettings.isSummaryShown()
        //三方金额
        val showThirdTotal = GameSettings.hasThirdGame() || GameSettings.isThirdRebateShown()
        reportSummary.binding.run {
            layoutSummary1.visibility = if (showTotal) View.VISIBLE else View.GONE
            if (!showTotal) {
                reportSummary.binding.txtSpace.visibility = View.VISIBLE
            } else {
                reportSummary.binding.txtSpace.visibility = View.INVISIBLE
            }
            show1.visibility = if (showThirdTotal) View.VISIBLE else View.GONE
            show2.visibility = if (showThirdTotal) View.VISIBLE else View.GONE
            txt10.visibility = if (showThirdTotal) View.VISIBLE else View.GONE
            thirdRebateTotalAmount.visibility = if (showThirdTotal) View.VISIBLE else View.GONE
        }
        //收起状态
        if (!showTotal && !showThirdTotal) {
            reportSummary.setExpanded(false)
        } else {
            reportSummary.setExpanded(true)
        }
    }

    /**
     * Opens the filter by simulating a tap on box1, so it goes through the same onClick handling
     * as a user tap.
     */
    fun triggerFilterClick() {
        binding.layoutTableHeader.box1.performClick()
    }

    /**
     * Keeps pageNo as the scroll listener already advanced it, and appends the response to the
     * current rows.
     */
    private fun loadNextPage() {
        lock = true
        resetList = false
        loadQueryPage()
    }

    /**
     * Used by every filter, sort, date and refresh change: it starts again from page 1 and makes
     * the response replace the rows. The scroll listener is reset here too, so its paging state
     * starts over with the list.
     */
    private fun resetAndLoad() {
        lock = true
        resetList = true
        pageNo = 1
        scrollListener.reset()
        loadQueryPage()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            com.briderix.pie.R.id.fe -> {
                // The business types arrive with loadInitialData; until then a tap does nothing.
                if (businessTypes.isNullOrEmpty()) {
                    return
                }
                // The arrow turns to 180 degrees while the popup is open and back to 0 in
                // onDismiss.
                DialogHelper.animRotate(binding.layoutTableHeader.arrow, 180.0f)
                AccountChangePopup(
                    myActivity,
                    businessTypes,
                    keyword,
                    object : AccountChangeListener {
                        override fun onDismiss() {
                            DialogHelper.animRotate(binding.layoutTableHeader.arrow, 0.0f)
                        }

                        override fun onItemClick(view: View) {
                            val holder = AdapterUtils.getHolder(view)
                            val item = holder.getItem<AdapterEntry>()
                            // Both kinds of popup row carry a name for the header and a business
                            // type for the filter, and either choice reloads from page 1.
                            if (item is AccountChangePopup.AccountLineItem) {
                                binding.layoutTableHeader.box1.text = item.data.businessTypeName
                                keyword = item.data.businessType
                            } else if (item is AccountChangePopup.AccountTypeItem) {
                                binding.layoutTableHeader.box1.text = item.data.businessTypeName
                                keyword = item.data.businessType
                            }
                            resetAndLoad()
                        }
                    }).setPopupGravity(Gravity.BOTTOM).setOutsideTouchable(true).showPopupWindow(binding.layoutTableHeader.box1)
            }
            com.briderix.pie.R.id.ff -> {
                sortField = "transactionAmount"
                // A checked box sorts ascending and an unchecked one descending. Each sort click
                // replaces the field, so only one sort column is active at a time.
                sortOrder = if (binding.layoutTableHeader.box2.isChecked) "asc" else "desc"
                resetAndLoad()
            }
            com.briderix.pie.R.id.fg -> {
                sortField = "postBalance"
                sortOrder = if (binding.layoutTableHeader.box3.isChecked) "asc" else "desc"
                resetAndLoad()
            }
            com.briderix.pie.R.id.fh -> {
                sortField = "createTime"
                sortOrder = if (binding.layoutTableHeader.box4.isChecked) "asc" else "desc"
                resetAndLoad()
            }
            R.id.item_report -> {
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<AccountChangeItem>()
                Navigator.openAccountChangeDetail(this, myActivity, item)
            }
            com.briderix.pie.R.id.aag -> {
                Navigator.openDatePicker(this, -1, null)
            }
            com.briderix.pie.R.id.abs -> {
                // In a custom range only the end moves forward, which widens the range by one day.
                // In single-day mode both ends move to the next day: from day D to D+1, with
                // startDay at 00:00:00 and chooseDay at 23:59:59.
                if (customRange) {
                    chooseDay = chooseDay.plusDays(1)
                } else {
                    chooseDay = chooseDay.plusDays(1)
                        .withHour(23)
                        .withMinute(59)
                        .withSecond(59)
                    startDay = chooseDay.withHour(0).withMinute(0)
                        .withSecond(0)
                }
                updateDateDisplay()
            }
            com.briderix.pie.R.id.acc -> {
                if (customRange) {
                    // In a custom range only the start moves back, so the range grows by one day
                    // at the front; in single-day mode both ends move to the previous day.
                    startDay = startDay.plusDays(-1)
                } else {
                    chooseDay = chooseDay.plusDays(-1)
                        .withHour(23)
                        .withMinute(59)
                        .withSecond(59)
                    startDay = chooseDay.withHour(0).withMinute(0)
                        .withSecond(0)
                }
                updateDateDisplay()
            }
        }
    }

    /**
     * Writes the date text, hides next when the end day equals today and hides previous when the
     * start day equals minDay, then reloads from page 1. Days are compared as formatted date
     * strings, so the time of day plays no part.
     */
    private fun updateDateDisplay() {
        if (customRange) {
            binding.layoutDateWithoutProfit.txtDate.text = StringBuilder()
                .append(DateUtils.formatDate(DateUtils.toDate(startDay).time))
                .append("-")
                .append(DateUtils.formatDate(DateUtils.toDate(chooseDay).time))
                .toString()
        } else {
            binding.layoutDateWithoutProfit.txtDate.text =
                DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
        }

        val nowDateString = DateUtils.formatDate(DateUtils.toDate(today).time)

        val selectedDateString = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)

        if (nowDateString == selectedDateString) {
            setNextDateEnabled(false)
        } else {
            setNextDateEnabled(true)
        }

        val preDateString = DateUtils.formatDate(DateUtils.toDate(startDay).time)

        val minDateString = DateUtils.formatDate(DateUtils.toDate(minDay).time)

        if (preDateString == minDateString) {
            setPreDateEnabled(false)
        } else {
            setPreDateEnabled(true)
        }
        resetAndLoad()
    }

    private fun setNextDateEnabled(enabled: Boolean) {
        //隐藏时还是占位
        if (enabled) {
            binding.layoutDateWithoutProfit.layoutNextDate.visibility = View.VISIBLE
            binding.layoutDateWithoutProfit.layoutNextDate.isClickable = true
        } else {
            binding.layoutDateWithoutProfit.layoutNextDate.visibility = View.INVISIBLE
            binding.layoutDateWithoutProfit.layoutNextDate.isClickable = false
        }
    }

    /**
     * Works like setNextDateEnabled: the button is hidden but keeps its place, and it cannot be
     * clicked while hidden.
     */
    private fun setPreDateEnabled(enabled: Boolean) {
        if (enabled) {
            binding.layoutDateWithoutProfit.layoutPreDate.visibility = View.VISIBLE
            binding.layoutDateWithoutProfit.layoutPreDate.isClickable = true
        } else {
            binding.layoutDateWithoutProfit.layoutPreDate.visibility = View.INVISIBLE
            binding.layoutDateWithoutProfit.layoutPreDate.isClickable = false
        }
    }

    /**
     * Runs the first load. The range becomes today, from 00:00 to the last instant of the day, and
     * next is hidden because the end is today.
     */
    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.layoutDateWithoutProfit.txtDate
            .text = DateUtils.formatDate(DateUtils.toDate(today).time)
        setNextDateEnabled(false)

        chooseDay = today
        chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
        startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
        // With today as day D, minDay is D-30 at 00:00, so in single-day mode previous disappears
        // after 30 steps back.
        minDay = startDay.plusDays(-30)
        loadInitialData()
        updateSummaryVisibility()
    }

    /**
     * The response carries the first page, the totals and the business types, and each part is
     * applied only when it is not null. resetList is still true here, so showRecords clears the
     * adapter first.
     */
    @SuppressLint("CheckResult")
    private fun loadInitialData() {
        myActivity.showLoading()
        model.getInitAccountData()
            .subscribe({
                it.first?.let { page ->
                    totalPage = page.totalPage
                    pageNo = page.pageNo
                    showRecords(page.records)
                }
                it.second?.let { total ->
                    reportSummary.bind(total)
                }
                it.third?.let { types ->
                    businessTypes = types
                }
                myActivity.dismissLoading()
            }, { t: Throwable ->
                DialogHelper.toastError(t)
                myActivity.dismissLoading()
            }).addTo(onDestroyComposite)
    }

    /**
     * Wraps each record in an AccountChangeItem and adds them all in one call; a reset with an
     * empty list leaves the adapter empty.
     */
    private fun showRecords(list: List<QueryPage.Record>) {
        if (resetList) {
            adapter.clear()
        }
        val items: MutableList<AccountChangeItem> = mutableListOf()
        list.forEach {
            items.add(AccountChangeItem(it))
        }
        adapter.addAll(items.toList())
    }

    /**
     * Sends the filter, page, range and sort. The end of the range (chooseDay) is passed before
     * the start (startDay), both as formatted dates.
     */
    private fun loadQueryPage() {
        myActivity.showLoading()
        model.getQueryPage(
            keyword,
            pageNo,
            DateUtils.formatDate(DateUtils.toDate(chooseDay).time),
            DateUtils.formatDate(DateUtils.toDate(startDay).time),
            sortField,
            sortOrder
        )
            .subscribe({
                myActivity.dismissLoading()
                binding.refreshLayout.finishRefresh()
                LoadMoreHelper.hideLoading(adapter)
                // pageNo and totalPage are taken from the reply, so the scroll listener's pageNo <
                // totalPage check uses the counts the server reports.
                it.first?.let { page ->
                    totalPage = page.totalPage
                    pageNo = page.pageNo
                    showRecords(page.records)
                }
                it.second?.let { total ->
                    reportSummary.bind(total)
                }
                binding.recyclerView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // Released only after the rows are added, so the scroll listener cannot request
                // another page in the meantime.
                lock = false
            }, { t: Throwable ->
                lock = false
                // A failed reset empties the list instead of keeping rows for the old filters. A
                // failed next page undoes the increment, so that page is requested again.
                if (resetList) {
                    adapter.clear()
                } else {
                    pageNo -= 1
                }
                myActivity.dismissLoading()
                binding.refreshLayout.finishRefresh()
                LoadMoreHelper.hideLoading(adapter)
                DialogHelper.toastError(t)
            }).addTo(onDestroyComposite)
    }

    override fun onRefresh() {
        // Refresh restarts from page 1 with the current filters. The pull indicator and load-more
        // footer are finished when the response arrives.
        resetAndLoad()
    }

    override fun onMoveRefreshView(offset: Int) {
    }

    override fun onMoveTarget(offset: Int) {
    }

    /**
     * Any result that LoginChecker does not report as a date result reloads the current query from
     * page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!LoginChecker.isDateResult(requestCode, resultCode)) {
            resetAndLoad()
        } else {
            // The picker sends epoch milliseconds under 01 and 02, and an end of 0 means a single
            // day was chosen. Both values become local dates in the device's time zone. For
            // example, a start on day A and an end on day B give A at 00:00 to the last instant of
            // B, with customRange true.
            val start = data!!.getLongExtra("01", 0)
            val end = data.getLongExtra("02", 0)
            if (end != 0L) {
                val backStartDay = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate()
                val backEndDay = Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay = LocalDateTime.of(backEndDay, LocalTime.MAX)
                startDay = LocalDateTime.of(backStartDay, LocalTime.MIN)
                customRange = true
            } else {
                val backDay = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay = LocalDateTime.of(backDay, LocalTime.MAX)
                startDay = LocalDateTime.of(backDay, LocalTime.MIN)
                customRange = false
            }
            // updateDateDisplay also starts the reload from page 1.
            updateDateDisplay()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AccountChangeFragment {
            return AccountChangeFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        customRange = false
    }

    override fun apply(itemCount: Int) {
        // INVISIBLE keeps the empty text's space in the layout while rows are shown.
        binding.emptyText.visibility = if (itemCount > 0) View.INVISIBLE else View.VISIBLE
    }
}
