/*
 * Shows a paged, sortable list of bet records for one third-party game code over a chosen day or
 * date range, along with profit totals for that range and for the days on either side of it.
 * actualLazyLoad sets the first range, either from the view model's saved range or from today, and
 * then starts a pull refresh. onRefresh resets the scroll listener and reload fetches page 1,
 * while scrolling raises pageNo and loadMore appends the next page. Day steps, sort toggles and
 * picker results all change chooseDay, startDay or the sort fields and then call startRefresh, so
 * every fetch goes through loadRecords with the current state. Rx subscriptions are added to
 * onDestroyComposite.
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
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BaseProfitBinding
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.report.GetGameDetail
import com.briderix.pie.data.bean.report.Record
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.report.item.ThirdGameRecordItem
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout.OnPullListener
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Acts as its own click, adapter-item and pull listener; apply and the two move callbacks have
 * empty bodies.
 */
class ThirdPartGameRecordFragment : UniversalFragment(),
    AdapterItemListener,
    OnPullListener {

    companion object {
        @JvmStatic
        fun newInstance(type: Int, thirdGameCode: String) =
            ThirdPartGameRecordFragment().apply {
                // The keys "01" and "03" must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putInt("01", type)
                    putString("03", thirdGameCode)
                }
            }
    }
    private var type = 0
    private lateinit var binding: BaseProfitBinding
    /**
     * chooseDay is the end of the queried range and startDay its start; both are lateinit, so
     * actualLazyLoad must assign them before loadRecords or any date branch of onClick runs.
     */
    private lateinit var chooseDay: LocalDateTime
    private lateinit var startDay: LocalDateTime
    /**
     * Set to 30 days before the lazy load and used only to decide whether the previous-day control
     * is shown.
     */
    private lateinit var minDay: LocalDateTime
    private lateinit var reportSummary: ReportSummaryBinder
    private lateinit var endless: EndlessScrollListener

    private val modelProvider = PresentationUtils.viewModel(ReportViewModel::class.java)
    private val model by modelProvider
    /**
     * Monthly profit rows filled by loadMonthStatis and handed to the date picker for some game
     * codes.
     */
    private val orders: ArrayList<OrderDateStatis> =  ArrayList()
    private val adapter = ItemAdapter()
    private var thirdGameCode: String = ""
    /**
     * The default order is betTime descending until a sort checkbox in onClick changes it.
     */
    private var sortField: String = "betTime"
    private var sortOrder: String = "desc"
    /**
     * After each successful response, pageNo and totalPage are overwritten with the server's
     * values, so the local increment only chooses which page to request.
     */
    private var pageNo: Int = 1
    private var totalPage: Int = 1
    /**
     * Captured once when the fragment is constructed and never read again, so every next-day check
     * compares against that moment's date.
     */
    private val today = LocalDateTime.now()
    /**
     * Tells showRecords whether to replace the list (true, set by reload) or append to it (false,
     * set by loadMore).
     */
    private var refreshing: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("01")
            // The !! throws if the code argument is absent; newInstance always sets it.
            thirdGameCode = it.getString("03")!!
        }
        adapter.setOnClickListener(this as View.OnClickListener)
        adapter.setItemListener(this as AdapterItemListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and listener wiring run only the first time; later calls return the cached
        // root, so binding, reportSummary and endless keep their state.
        return reusedView ?: run {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_thirdgame_record, container)
            reportSummary = ReportSummaryBinder(binding.profitLossHeader, false)
            binding.reportDate.layoutDateSelect.setOnClickListener(this)
            binding.reportDate.layoutPreDate.setOnClickListener(this)
            binding.reportDate.layoutNextDate.setOnClickListener(this)
            binding.profitLossFooter.cbFirst.setOnClickListener(this)
            binding.profitLossFooter.cbSecond.setOnClickListener(this)
            binding.profitLossFooter.cbThird.setOnClickListener(this)
            binding.refreshLayout.setOnPullListener(this);
            val context = myActivity
            binding.recyclerView.addItemDecoration(
                DividerBuilder.create(context)
                    .colorAndSize(
                        R.color.divider,
                        R.dimen.size_04dp
                    )
                    .linear()
                    .build()
            )
            val layoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = layoutManager
            // The page argument is ignored and pageNo drives paging instead. For example, with
            // totalPage 3 the callback requests pages 2 and 3 and then does nothing.
            endless = EndlessScrollListener(layoutManager) { page, _ ->
                if (pageNo < totalPage) {
                    pageNo += 1
                    loadMore()
                }
            }
            binding.recyclerView.addOnScrollListener(endless)
            binding.recyclerView.adapter = adapter
            reusedView = binding.root
            reusedView
        }
    }

    private fun reload() {
        setLock(true)
        refreshing = true
        pageNo = 1
        // Hides any load-more footer before the first page replaces the list.
        com.load.more.adapter.footer.helper.LoadMoreHelper.hideLoading(adapter)
        loadRecords()
    }

    private fun loadMore() {
        setLock(true)
        refreshing = false
        loadRecords()
    }

    @SuppressLint("CheckResult")
    private fun loadRecords() {
        // Every request carries the current range, page, game code and sort, so callers only
        // change fields before calling this.
        val disposable = model.queryGameReportByCode(
            DateUtils.formatDate(
                DateUtils.toDate(startDay).time
            ),
            DateUtils.formatDate(
                DateUtils.toDate(chooseDay).time
            ),
            pageNo,
            thirdGameCode,
            sortField,
            sortOrder
        ).subscribe({ response ->
            binding.refreshLayout.finishRefresh();
            com.load.more.adapter.footer.helper.LoadMoreHelper.hideLoading(adapter)
            // A successful response whose data is null leaves the list and totals unchanged, but
            // the refresh indicator is still stopped.
            if (response.status()) {
                val data = response.body.data
                if(data != null) {
                    data.gameReportList?.let { total ->
                        totalPage = total.totalPage
                        pageNo = total.pageNo
                    }
                    // The previous-day, next-day and range profit amounts are each colored by sign
                    // and then formatted.
                    binding.reportDate.txtPreDayProfit.let {
                        applyProfitColor(it, data.previousDayProfitAmount)
                        it.text = AmountFormatter.format(data.previousDayProfitAmount)
                    }
                    binding.reportDate.txtNextDayProfit.let {
                        applyProfitColor(it, data.nextDayProfityAmount)
                        it.text = AmountFormatter.format(data.nextDayProfityAmount)
                    }
                    binding.reportDate.txtProfit.let {
                        applyProfitColor(it, data.totalProfitAmount)
                        it.text = AmountFormatter.format(data.totalProfitAmount)
                    }
                    reportSummary.bindReport(data)
                    // The !! throws if the response has no gameReportList or no records, even when
                    // the totals were bound.
                    showRecords(data.gameReportList?.records!!)
                }

            } else {
                binding.refreshLayout.finishRefresh();
                ToastUtils2.show(response.message())
            }
        }, {
            com.load.more.adapter.footer.helper.LoadMoreHelper.hideLoading(adapter)
            binding.refreshLayout.finishRefresh()
            DialogHelper.toastError(it)
        })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /**
     * Zero counts as non-negative, so 0.0 is shown red and only values below zero such as -5.0
     * turn green; activity!! requires the fragment to be attached.
     */
    private fun applyProfitColor(view: TextView, value: Double) {
        if (value >= 0) {
            view.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
        } else {
            view.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
        }
    }

    /**
     * During a refresh the adapter is cleared first, so page 1 replaces the old rows; during
     * loadMore, new rows are added after the existing ones.
     */
    private fun showRecords(response: List<Record>) {
        if (refreshing) {
            adapter.clear()
        }
        val items = response.map { event ->
            ThirdGameRecordItem(
                event
            )
        }
        adapter.addAll(items.toList())
    }

    /**
     * The next control is judged from the date argument against today, but the previous control is
     * judged from startDay against minDay, not from the argument.
     */
    private fun updateDateState(date: Long) {

        // Dates are compared as formatted strings, so the next control hides only when the
        // argument falls on today's formatted date.
        if (DateUtils.formatDate(DateUtils.toDate(today).time) == DateUtils.formatDate(
                date
            )
        ) {
            setNextDateVisible(false)
        } else {
            setNextDateVisible(true)
        }
        // Equality hides the previous control only when startDay is exactly 30 days back; an
        // earlier start keeps it visible.
        if(DateUtils.formatDate(  DateUtils.toDate(startDay).time  ) ==  DateUtils.formatDate(
                DateUtils.toDate(minDay).time  )){
            setPreDateVisible(false)
        }else{
            setPreDateVisible(true)
        }
    }

    private fun setNextDateVisible(visible: Boolean) {
        if (visible) {
            binding.reportDate.layoutNextDate.setVisibility(View.VISIBLE)
            binding.reportDate.layoutNextDate.isClickable = true
        } else {
            // INVISIBLE keeps the control's layout space, and clearing clickable stops taps as
            // well.
            binding.reportDate.layoutNextDate.setVisibility(View.INVISIBLE)
            binding.reportDate.layoutNextDate.isClickable = false
        }
    }

    private fun setPreDateVisible(visible: Boolean) {
        if (visible) {
            binding.reportDate.layoutPreDate.setVisibility(View.VISIBLE)
            binding.reportDate.layoutPreDate.isClickable = true
        } else {
            binding.reportDate.layoutPreDate.setVisibility(View.INVISIBLE)
            binding.reportDate.layoutPreDate.isClickable = false
        }
    }

    override fun apply(count: Int) {

    }
    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The saved range is read positionally: index 0 is chooseDay, 1 is startDay and 2 is the
        // label text; a list of another shape fails the casts.
        val savedRange = model.dateRange().value as List<Any?>?
        minDay= LocalDateTime.now().plusDays(-30)
        if (savedRange != null) {
            chooseDay = savedRange[0] as LocalDateTime
            startDay = savedRange[1] as LocalDateTime
            binding.reportDate.txtDate.text = savedRange[2] as String
            // Only the restored branch updates both controls; the fresh branch relies on the next
            // line to hide the next control and leaves the previous control as laid out.
            updateDateState(DateUtils.toDate(chooseDay).time)
        } else {
            // Starts from today and widens it to the whole day, from LocalTime.MIN to
            // LocalTime.MAX.
            chooseDay = today
            chooseDay = LocalDateTime.of(
                chooseDay.toLocalDate(),
                LocalTime.MAX
            )
            startDay = LocalDateTime.of(
                chooseDay.toLocalDate(),
                LocalTime.MIN
            )
            binding.reportDate.txtDate.text = DateUtils.formatDate(
                DateUtils.toDate(chooseDay).time
            )
        }
        // Runs after both branches, so the next control is hidden even when a restored range does
        // not end today.
        setNextDateVisible(false)
        // Triggers the pull listener's onRefresh, which runs reload for the first fetch.
        binding.refreshLayout.startRefresh();
        binding.profitLossFooter.tvTitle.setText("游戏类别")
        binding.profitLossFooter.cbSecond.setText("盈亏")
        binding.profitLossFooter.cbThird.setText("时间")
        // The monthly stats load separately, so a picker opened before they arrive gets whatever
        // orders holds at that moment.
        loadMonthStatis()
    }

    @SuppressLint("CheckResult")
    private fun loadMonthStatis() {
        val disposable = model.statisticsGameReportByMonth(thirdGameCode).subscribe({ response ->
            if (response.status()) {
                // Clears only on success, and the error handler is empty, so a failed call keeps
                // the previous months.
                orders.clear()
                response.body.data?.forEach { month ->
                    val statis = OrderDateStatis()
                    statis.statTime = month.statTime
                    // Each month's profit is stored in todayProfitAmount, the field the date
                    // picker receives through orders.
                    statis.todayProfitAmount = month.profit
                    orders.add(statis)
                }
            }
        }, {})
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun onClick(v: View?) {
        // The !! throws on a null view; every registered listener passes the tapped view.
        when (v!!.id) {
            R.id.layoutDateSelect -> {
                // these codes hand the monthly profit statistics to the date chooser
                when (thirdGameCode) {
                    "TIANHAO",
                    "AG",
                    "BG",
                    "KY",
                    "TH",
                    "AETY",
                    "AGDZ",
                    "AGTY",
                    "BGBY",
                    "DTDZ",
                    "FGBY",
                    "FYDJ",
                    "HBDZ",
                    "HGTY",
                    "KABY",
                    "KADZ",
                    "KYTY",
                    "LEDZ",
                    "LEQP",
                    "MGDZ",
                    "MGZR",
                    "OBDJ",
                    "OBDZ",
                    "OBQP",
                    "OBTY",
                    "OBZR",
                    "OGZR",
                    "PGDZ",
                    "PPDZ",
                    "RTDZ",
                    "SBDJ",
                    "SBTY",
                    "SGQP",
                    "SWDZ",
                    "WMZR",
                    "CQ9BY",
                    "CQ9DZ",
                    "CQ9QP",
                    "CQ9ZR",
                    "JDBBY",
                    "JDBDZ",
                    "JDBQP",
                    "BBINDZ",
                    "BBINTY",
                    "BBINZR",
                    "EBETZR" -> {
                        com.briderix.pie.ui.Navigator.openDatePicker(this@ThirdPartGameRecordFragment, 0, orders)
                    }
                    else ->
                        com.briderix.pie.ui.Navigator.openDatePicker(this@ThirdPartGameRecordFragment, -1, null)

                }
            }
            // Moves the range one day forward and collapses it to a single whole day; for example,
            // a range from the 1st to the 5th becomes the 6th from LocalTime.MIN to LocalTime.MAX.
            R.id.abs -> {
                chooseDay = chooseDay.plusDays(1)
                chooseDay = LocalDateTime.of(
                    chooseDay.toLocalDate(),
                    LocalTime.MAX
                )
                startDay = LocalDateTime.of(
                    chooseDay.toLocalDate(),
                    LocalTime.MIN
                )
                binding.reportDate.txtDate.text = DateUtils.formatDate(
                    DateUtils.toDate(chooseDay).time
                )
                updateDateState(DateUtils.toDate(chooseDay).time)
                binding.refreshLayout.startRefresh();

            }
            // Mirrors the abs branch one day back, again collapsing any multi-day range to the
            // single day before chooseDay.
            R.id.acc -> {
                chooseDay = chooseDay.plusDays(-1)
                chooseDay = LocalDateTime.of(
                    chooseDay.toLocalDate(),
                    LocalTime.MAX
                )
                startDay = LocalDateTime.of(
                    chooseDay.toLocalDate(),
                    LocalTime.MIN
                )
                binding.reportDate.txtDate.text = DateUtils.formatDate(
                    DateUtils.toDate(chooseDay).time
                )
                updateDateState(DateUtils.toDate(chooseDay).time)
                binding.refreshLayout.startRefresh();
            }

            // Each sort branch reads its checkbox after the tap: checked means ascending, so
            // tapping the same box again flips the direction, and startRefresh reloads from page
            // 1.
            R.id.ff -> {
                sortField = "validBetAmount"
                sortOrder = if (binding.profitLossFooter.cbFirst.isChecked) "asc" else "desc"
                binding.refreshLayout.startRefresh()
            }
            R.id.fg -> {
                sortField = "profit"
                sortOrder = if (binding.profitLossFooter.cbSecond.isChecked) "asc" else "desc"
                binding.refreshLayout.startRefresh()
            }
            R.id.fh -> {
                sortField = "betTime"
                sortOrder = if (binding.profitLossFooter.cbThird.isChecked) "asc" else "desc"
                binding.refreshLayout.startRefresh()
            }
            // The tapped row's order id and game code fetch its detail, which is stored in
            // AppGlobals.globe.event before the detail screen opens.
            R.id.item_today_order -> {
                val item = AdapterUtils.getHolder(v).getItem<ThirdGameRecordItem>()
                (item as ThirdGameRecordItem).let {
                    val disposable = model.getGameDetail(GetGameDetail.Req(it.record.orderId,it.record.thirdGameCode ))
                        .subscribe({ response ->
                            if (response.status()) {
                                // The !! throws if a successful response carries no data.
                                AppGlobals.globe.event = response.body.data!!
                                Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply {
                                    // The number under "01" is passed unchanged to
                                    // UniversalActivity.
                                    putInt("01", 42)
                                })
                            } else {
                                ToastUtils2.show(response.message())
                            }
                        }, { DialogHelper.toastError(it) })
                    RxUtils.addTo(disposable, onDestroyComposite)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing changes unless LoginChecker reports this as a date-picker result, and then data
        // must be non-null.
        if (LoginChecker.isDateResult(
                requestCode,
                resultCode
            )
        ) {
            val startMillis = data!!.getLongExtra("01", 0)
            val endMillis = data.getLongExtra("02", 0)
            // An end of 0, which is also the default for a missing extra, means a single day was
            // picked. Otherwise, a start on the 1st and an end on the 5th give startDay at the
            // 1st's LocalTime.MIN, chooseDay at the 5th's LocalTime.MAX, and a label of both
            // formatted dates joined by "-".
            if (endMillis != 0L) {
                val backStartDate =
                    Instant.ofEpochMilli(startMillis)
                        .atZone(ZoneId.systemDefault()).toLocalDate()
                val backEndDate =
                    Instant.ofEpochMilli(endMillis)
                        .atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay =
                    LocalDateTime.of(
                        backEndDate,
                        LocalTime.MAX
                    )
                startDay =
                    LocalDateTime.of(
                        backStartDate,
                        LocalTime.MIN
                    )
                binding.reportDate.txtDate.text =
                    DateUtils.formatDate(
                        startMillis
                    ) + "-" + DateUtils.formatDate(
                        endMillis
                    )
                updateDateState(
                    DateUtils.toDate(chooseDay).time
                )
            } else {
                // In single-day mode the start millis set both ends, covering that whole day.
                val backDay = Instant.ofEpochMilli(startMillis)
                    .atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay =
                    LocalDateTime.of(
                        backDay,
                        LocalTime.MAX
                    )
                startDay =
                    LocalDateTime.of(
                        backDay,
                        LocalTime.MIN
                    )
                binding.reportDate.txtDate.text =
                    DateUtils.formatDate(
                        startMillis
                    )
                updateDateState(
                    DateUtils.toDate(chooseDay).time
                )
            }
            // Reloads page 1 with the new range in either mode.
            binding.refreshLayout.startRefresh();
        }

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun onMoveTarget(offset: Int) {

    }

    /**
     * The scroll listener is reset before reload so its own paging state restarts together with
     * pageNo = 1.
     */
    override fun onRefresh() {
        endless.reset()
        reload()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
