/*
 * Shows a profit-and-loss report for a window between startDay and chooseDay. It asks
 * ReportViewModel for the report covering that window and renders the result as ProfitLossItem
 * rows in a RecyclerView, plus three coloured totals in the date header. actualLazyLoad first sets
 * the window to today. Navigation clicks then move it a day at a time, and a date-picker result in
 * onActivityResult replaces it; each path ends by calling startRefresh on the pull layout. Per-day
 * profit figures from statisticsProfitReportByMonth are collected once and passed to the date
 * picker. The binding is built only on the first onCreateView, and the cached root is returned
 * after that.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.rx.RxBus
import com.briderix.arch.presentation.ModelDelegate
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.ProfitLossReportBinding
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.report.ProfitReport
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.report.item.ProfitLossItem
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.functions.Consumer
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * 报表
 */
class ProfitAndLossFragment : UniversalFragment(),
    AdapterItemListener, QMUIPullRefreshLayout.OnPullListener {
    companion object Factory {
        @JvmStatic
        fun newInstance(): ProfitAndLossFragment {
            return ProfitAndLossFragment()
        }
    }

    /**
     * A Groupie row that writes a preformatted amount string and its label into
     * item_hb_profit_loss_cell.
     */
    class AmountItem(private val amount: String, private val amountName: String) : Item() {

        /**
         * Looks up both TextViews through containerView on every bind instead of holding
         * references, so the row keeps no per-holder state.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val itemView = viewHolder.containerView
            val amountView = itemView.findViewById<TextView>(
                R.id.tv_amount
            )
            amountView.text = amount
            val amountNameView = itemView.findViewById<TextView>(
                R.id.tv_amount_name
            )
            amountNameView.text = amountName
        }

        override fun getLayout(): Int {
            return R.layout.item_hb_profit_loss_cell
        }
    }


    /**
     * The delegate resolves the ReportViewModel lazily, on first access to model.
     */
    private val modelDelegate = ModelDelegate(ReportViewModel::class.java)
    val model by modelDelegate

    private lateinit var binding: ProfitLossReportBinding

    /**
     * Taken from the "01" argument in onCreate; it stays 0 when the fragment has no arguments.
     */
    private var fragmentType = 0

    /**
     * End of the report window. Every assignment anchors it to LocalTime.MAX of its date, so it
     * covers the whole last day.
     */
    private lateinit var chooseDay: LocalDateTime

    /**
     * Start of the report window, always anchored to LocalTime.MIN. It shares chooseDay's date
     * except after a range is picked in onActivityResult.
     */
    private lateinit var startDay: LocalDateTime

    /**
     * Lower bound for the previous-day button. Only its formatted date is compared, so its time of
     * day has no effect.
     */
    private lateinit var minDay: LocalDateTime

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fragmentType = it.getInt("01")
        }
        // adapter is a property initialised at construction, so the listeners can be registered
        // before any view exists.
        adapter.setOnClickListener(this)
        adapter.setItemListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, listener wiring and RecyclerView setup run only once. Later calls return the
        // cached root, and binding keeps pointing at that first inflation.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(
                inflater, R.layout.fragment_profit_loss, container
            )
            binding.reportDate.layoutChooseDate.setOnClickListener(this)
            binding.reportDate.layoutNextDate.setOnClickListener(this)
            binding.reportDate.layoutPreDate.setOnClickListener(this)
            binding.refreshLayout.setOnPullListener(this)
            binding.recyclerView.layoutManager = LinearLayoutManager(myActivity)
            binding.recyclerView.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.divider, R.dimen.size_04dp)
                    .linear()
                    .build()
            )
            // A page load is requested only while currentPage is below maxPage. With both at 1 the
            // scroll callback does nothing.
            binding.recyclerView
                .addOnScrollListener(
                    EndlessScrollListener(binding.recyclerView.layoutManager!!) { _, _ ->
                        if (currentPage < maxPage) {
                            ++currentPage
                            loadData()
                        }
                    }
                )

            binding.recyclerView.adapter = adapter
            reusedView = binding.root
        }
        return reusedView
    }


    /**
     * Compares formatted date strings, so time of day is ignored. For example, a timer at 23:59 on
     * today's date formats the same as today and hides the next button.
     */
    private fun refreshNavButtons(timer: Long) {
        //下一天按钮
        if (DateUtils.formatDate(DateUtils.toDate(today).time)
            == DateUtils.formatDate(timer)
        ) {
            setNextButtonVisible(false)
        } else {
            setNextButtonVisible(true)
        }
        //上一天按钮
        if (DateUtils.formatDate(DateUtils.toDate(startDay).time)
            == DateUtils.formatDate(DateUtils.toDate(minDay).time)
        ) {
            setPrevButtonVisible(false)
        } else {
            setPrevButtonVisible(true)
        }
    }

    private fun setNextButtonVisible(show: Boolean) {
        if (show) {
            binding.reportDate.layoutNextDate.visibility = View.VISIBLE
            binding.reportDate.layoutNextDate.isClickable = true
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the header does not shift.
            // Clicks are also disabled.
            binding.reportDate.layoutNextDate.visibility = View.INVISIBLE
            binding.reportDate.layoutNextDate.isClickable = false
        }
    }

    private fun setPrevButtonVisible(show: Boolean) {
        if (show) {
            binding.reportDate.layoutPreDate.visibility = View.VISIBLE
            binding.reportDate.layoutPreDate.isClickable = true
        } else {
            binding.reportDate.layoutPreDate.visibility = View.INVISIBLE
            binding.reportDate.layoutPreDate.isClickable = false
        }
    }

    /**
     * Runs when the fragment is first shown. chooseDay must be set before startDay, because
     * startDay takes its date. For example, today = day D at 14:30 gives chooseDay D
     * 23:59:59.999999999 and startDay D 00:00.
     */
    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.reportDate.txtDate.text = DateUtils.formatDate(
            DateUtils.toDate(today).time
        )
        setNextButtonVisible(false)
        chooseDay = today
        chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
        startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
        // Uses now() minus 30 days with the current time kept. Only the date part matters to
        // refreshNavButtons.
        minDay = LocalDateTime.now().plusDays(-30)

        // Starts the pull-refresh indicator before the monthly statistics request is issued.
        binding.refreshLayout.startRefresh()

        loadMonthlyStatistics()
    }

    /**
     * Passed by reference to the date picker. It is refilled on each successful monthly fetch.
     */
    private var statistics: ArrayList<OrderDateStatis> = ArrayList()

    //获取月统计信息
    @SuppressLint("CheckResult")
    private fun loadMonthlyStatistics() {
        // Errors go to an empty consumer, and a failed status leaves the previous list untouched.
        // A success whose data is null clears the list and adds nothing.
        model.statisticsProfitReportByMonth()
            .subscribe(Consumer {
                if (it.status()) {
                    statistics.clear()
                    it.body.data?.forEach { data ->
                        val profit = data.profitAmount
                        // Each monthly entry is copied into an OrderDateStatis, with its
                        // profitAmount stored as todayProfitAmount.
                        val dateStatis = OrderDateStatis()
                        dateStatis.statTime = data.statTime
                        dateStatis.todayProfitAmount = profit
                        statistics.add(dateStatis)
                    }

                }

            }, Consumer { })
    }

    /**
     * current page of the list, first page = 1
     */
    private var currentPage = 1
    /**
     * Upper limit used by the endless-scroll check.
     */
    private var maxPage = 1
    private val adapter = ItemAdapter()
    /**
     * Prepared by queryReport. It is null when hb content is disabled or the hb gameName is null
     * or empty.
     */
    private var hbItem: ProfitLossItem? = null

    /**
     * Captured once when the fragment is constructed. A fragment kept alive past midnight keeps
     * the earlier date as today.
     */
    private val today = LocalDateTime.now()

    /**
     * Pull-to-refresh callback; it restarts from page 1 through refresh.
     */
    override fun onRefresh() {
        refresh()
    }

    override fun onMoveTarget(offset: Int) {
    }

    override fun onMoveRefreshView(offset: Int) {
    }

    override fun apply(count: Int) {

    }

    /**
     * Report rows are added only if any of the three GameSettings flags is on. For example, hb
     * enabled with a gameName and two reports gives 3 items. With every flag off, the list is
     * empty, because hbItem also needs the hb flag.
     */
    private fun showReports(reports: List<ProfitReport>) {
        val groupList = ArrayList<ProfitLossItem>()
        hbItem?.let { groupList.add(it) }
        for (report in reports) {
            if (GameSettings.isGameContentEnabled()
                || GameSettings.isReportContentOpen()
                || GameSettings.isHbContentEnabled()
            ) {
                groupList.add(
                    ProfitLossItem(
                        myActivity,
                        report, null, ""
                    )
                )
            }
        }
        // Replaces all items; the "hb" row prepared by queryReport, if any, comes first.
        adapter.setItems(groupList.toList())
    }

    /**
     * Event code 146 re-runs the query without clearing the adapter or resetting the page.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            146 -> {
                reloadReport()
            }
        }
    }

    private fun reloadReport() {
        queryReport()
    }

    /**
     * Resets to the first page and clears existing rows before querying, so stale rows never mix
     * with new ones.
     */
    private fun refresh() {
        lock = true
        currentPage = 1
        LoadMoreHelper.showLoading(adapter)
        adapter.clear()
        queryReport()
    }


    /**
     * Both ends go through DateUtils.formatDate, so the request carries dates without times.
     * finishRefresh runs on both the success and the error path, so the indicator always stops.
     */
    private fun queryReport() {
        model.queryProfitReport(
            startDay = DateUtils.formatDate(
                DateUtils.toDate(
                    startDay
                ).time
            ),
            endDay = DateUtils.formatDate(
                DateUtils.toDate(
                    chooseDay
                ).time
            )
        ).subscribe(Consumer {
            binding.refreshLayout.finishRefresh()
            if (it.status()) {
                // Cleared on every successful response, so an hb row from an earlier window is not
                // carried over.
                hbItem = null
                if (GameSettings.isHbContentEnabled()) {
                    val gameName = it.body.data!!.hbDetailVO.gameName
                    if (!gameName.isNullOrEmpty()) {
                        hbItem = ProfitLossItem(
                            myActivity,
                            null, it.body.data!!.hbDetailVO, "hb"
                        )
                    }
                }
                it.body.data!!.let { data ->
                    val reports = data.profitReportList

                    // The rows are rendered before the header totals. Each total is coloured by
                    // sign and formatted by AmountFormatter.
                    showReports(reports)
                    //前日总盈亏
                    binding.reportDate.txtPreProfit.run {
                        colorAmount(
                            this, data.previousDayProfitAmount
                        )
                        this.text =
                            AmountFormatter.format(data.previousDayProfitAmount)

                    }
                    //当日总盈亏
                    binding.reportDate.txtNextProfit.run {
                        colorAmount(
                            this, data.nextDayProfityAmount
                        )
                        this.text =
                            AmountFormatter.format(data.nextDayProfityAmount)
                    }
                    //总盈亏
                    binding.reportDate.txtProfitTotal.run {
                        colorAmount(this, data.totalProfitAmount)
                        this.text =
                            AmountFormatter.format(data.totalProfitAmount)
                    }
                }

            } else {
                // A failed status shows the server message and leaves the current rows and totals
                // unchanged.
                ToastUtils2.show(it.message())
            }
        }, Consumer {
            binding.refreshLayout.finishRefresh()
            DialogHelper.toastError(it)
        })
    }

    /**
     * Zero counts as non-negative, so 0.0 is shown in R.color.red and -0.01 in R.color.green.
     */
    private fun colorAmount(view: TextView, amount: Double) {
        if (amount >= 0) {
            view.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
        } else {
            view.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
        }
    }

    /**
     * Re-runs the same window query, then shows the load-more footer.
     */
    private fun loadData() {
        lock = true
        queryReport()
        LoadMoreHelper.showLoading(adapter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (LoginChecker.isDateResult(
                requestCode,
                resultCode
            )
        ) {
            // Both extras default to 0 when absent. A non-zero "02" selects range mode, with "01"
            // as the start. Otherwise "01" alone gives a single day.
            val date = data!!.getLongExtra("01", 0)
            val date1 = data.getLongExtra("02", 0)
            // For example, "01" = day A and "02" = day B gives startDay A 00:00, chooseDay B at
            // LocalTime.MAX, and header text "A-B".
            if (date1 != 0L) {
                val backStartDay = Instant.ofEpochMilli(date).atZone(
                    ZoneId.systemDefault()
                ).toLocalDate()

                chooseDay = LocalDateTime.of(
                    Instant.ofEpochMilli(date1)
                        .atZone(ZoneId.systemDefault()).toLocalDate(), LocalTime.MAX
                )
                startDay = LocalDateTime.of(
                    backStartDay, LocalTime.MIN
                )
                binding.reportDate.txtDate.text =
                    "${DateUtils.formatDate(
                        date
                    )}-${DateUtils.formatDate(
                        date1
                    )}"
            } else {
                val backDay = Instant.ofEpochMilli(date).atZone(
                    ZoneId.systemDefault()
                ).toLocalDate()

                chooseDay = LocalDateTime.of(backDay, LocalTime.MAX)
                startDay = LocalDateTime.of(
                    backDay, LocalTime.MIN
                )
                binding.reportDate.txtDate.text =
                    DateUtils.formatDate(date)
            }
            // The next button is checked against chooseDay. The previous button is checked against
            // startDay versus minDay.
            refreshNavButtons(
                DateUtils.toDate(
                    chooseDay
                ).time
            )
            binding.refreshLayout.startRefresh()
        }
    }

    /**
     * The day-step branches move chooseDay and then reset startDay to its date. A picked range
     * therefore collapses to one day: range A..E stepped back becomes the single day before E.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.acc     //上一天
            -> {
                chooseDay = chooseDay.plusDays(-1L)
                // Re-anchoring to LocalTime.MAX keeps the end-of-day rule that every chooseDay
                // assignment follows.
                chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(
                    chooseDay.toLocalDate(), LocalTime.MIN
                )
                binding.reportDate.txtDate.text = DateUtils.formatDate(
                    DateUtils.toDate(
                        chooseDay
                    ).time
                )
                refreshNavButtons(
                    DateUtils.toDate(
                        chooseDay
                    ).time
                )
                binding.refreshLayout.startRefresh()
            }
            R.id.abs     // 下一天
            -> {
                chooseDay = chooseDay.plusDays(1L)
                chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(
                    chooseDay.toLocalDate(), LocalTime.MIN
                )
                binding.reportDate.txtDate.text = DateUtils.formatDate(
                    DateUtils.toDate(
                        chooseDay
                    ).time
                )
                refreshNavButtons(
                    DateUtils.toDate(
                        chooseDay
                    ).time
                )
                binding.refreshLayout.startRefresh()
            }
            R.id.aag ->   //盈亏记录
            {
                // Opens the picker with request code 3 and the statistics list; its result is
                // handled in onActivityResult.
                Navigator.openDatePicker(
                    this, 3,
                    statistics
                )
            }
        }
    }

    /**
     * Neither binding nor reusedView is released here, so the cached view survives to the next
     * onCreateView unless the superclass clears it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
