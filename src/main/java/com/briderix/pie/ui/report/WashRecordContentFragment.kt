/*
 * Shows wash records for a chosen date range as a paged list, with a summary panel above it,
 * date-navigation buttons and pull-to-refresh. actualLazyLoad sets chooseDay as the range end and
 * startDay as its start, covering yesterday to today. After that, the previous and next buttons,
 * the date picker result and refresh all go through updateDateText or resetAndLoad into
 * loadWashPage. loadWashPage fetches one page from AccountChangeViewModel and fills the adapter
 * and summary. Scrolling near the end raises pageNo and calls refreshData, which appends rather
 * than replaces. The lock flag is set before each loadWashPage request and released when it
 * finishes, so the scroll listener starts no new page while one is in flight.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.FragmentWashContentBinding
import com.briderix.pie.data.bean.lottery.QueryWashPage
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.report.item.AccountChangeItem
import com.briderix.pie.ui.report.item.WashChangeItem
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * The fragment is its own click listener, adapter item listener and pull listener, so row taps,
 * date buttons and pull gestures all arrive at methods of this class.
 */
class WashRecordContentFragment : UniversalFragment(), AdapterItemListener, QMUIPullRefreshLayout.OnPullListener {

    companion object {
        /**
         * Takes no arguments; all date state is set later in actualLazyLoad.
         */
        @JvmStatic
        fun newInstance() = WashRecordContentFragment()
    }

    /**
     * Assigned only on the first onCreateView call; later calls return reusedView without
     * rebinding.
     */
    private lateinit var binding: FragmentWashContentBinding

    /**
     * Wraps binding.layoutSummary; updateSummary sets its visibility, and both load callbacks bind
     * summary data into it.
     */
    private lateinit var reportSummary: WashSummaryPresenter

    private val model by PresentationUtils.viewModel(AccountChangeViewModel::class.java)

    private val adapter = ItemAdapter()

    /**
     * pageNo is the page to request next. After every successful load, both values are overwritten
     * with the server's page info.
     */
    private var pageNo = 1
    private var totalPage = 1

    /**
     * 是否按时间段显示
     */
    private var singleDay = true
    /**
     * 选择的日期
     */
    private lateinit var chooseDay: LocalDateTime
    /**
     * 开始日期
     */
    private lateinit var startDay: LocalDateTime
    /**
     * 允许查到的最小日期（30天）
     */
    private lateinit var minDay: LocalDateTime
    /**
     * 允许查到的最大日期（今天）
     */
    private val today: LocalDateTime = LocalDateTime.now()

    /**
     * When true, showRecords clears the adapter first, so a load replaces the list. refreshData
     * sets it false so the next page is appended. It starts true so the first load replaces the
     * list.
     */
    private var refreshing = true

    /**
     * Lazy because it reads binding.recycler.layoutManager with !!. It is first touched in
     * onCreateView right after the layout manager is assigned, so that order must be kept.
     */
    val loadMoreListener by lazy {
        EndlessScrollListener(binding.recycler.layoutManager!!) { _, _ ->
            if (!lock && pageNo < totalPage) {
                // Locking before the page increment stops repeated scroll callbacks from firing
                // during the same fetch. For example, with totalPage 3, pageNo goes 1 to 2 to 3
                // and then stops.
                lock = true
                com.load.more.adapter.footer.helper.LoadMoreHelper.showLoading(adapter)
                pageNo++
                refreshData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Row clicks from the list reach onClick through this fragment.
        adapter.setOnClickListener(this)
        adapter.setItemListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view hierarchy is built once and cached in reusedView, so listeners and the adapter
        // are attached only once.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_wash_content, container)

            reportSummary = WashSummaryPresenter(binding.layoutSummary)
            reportSummary.binding.layoutSummaryContent.setBackgroundColor(Color.parseColor("#F6F6F6"))

            binding.layoutDate.layoutChooseDate.setOnClickListener(this)
            binding.layoutDate.layoutNextDate.setOnClickListener(this)
            binding.layoutDate.layoutPreDate.setOnClickListener(this)

            binding.pullRefreshLayout.setOnPullListener(this)

            binding.recycler.addItemDecoration(DividerBuilder.create(myActivity).colorAndSize(R.color.divider, R.dimen.size_04dp).linear().build())
            val layoutManager = LinearLayoutManager(myActivity)
            binding.recycler.layoutManager = layoutManager
            binding.recycler.addOnScrollListener(loadMoreListener)
            binding.recycler.adapter = this.adapter

            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Code 146 only refreshes summary visibility. The other code reloads only after isLazyDone,
     * because resetAndLoad reads chooseDay and startDay, which are lateinit and first set in
     * actualLazyLoad.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            146 -> updateSummary()
            2001267 -> if (isLazyDone) onRefresh()
        }
    }

    private fun updateSummary() {
        val isLogin = com.briderix.pie.ui.common.LoginChecker.isLogin()
        // True when either GameSettings switch is on.
        val isAssetReporter = GameSettings.isReportContentOpen() || GameSettings.isExtraDetailEnabled()

        val holder = reportSummary.binding
        holder.layoutSummary1.visibility = if (isLogin) View.VISIBLE else View.GONE
        if (!isLogin) {
            holder.txtSpace.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the spacer's room while logged in.
            holder.txtSpace.visibility = View.INVISIBLE
        }

        holder.show1.visibility = if (isAssetReporter) View.VISIBLE else View.GONE
        holder.show2.visibility = if (isAssetReporter) View.VISIBLE else View.GONE

        // The panel is expanded whenever at least one of its sections is shown.
        if (isLogin || isAssetReporter) {
            reportSummary.setExpanded(true)
        } else {
            reportSummary.setExpanded(false)
        }
    }

    /**
     * Continues with the current pageNo and appends, because refreshing is false.
     */
    private fun refreshData() {
        lock = true
        refreshing = false
        loadWashPage()
    }

    /**
     * Starts over at page 1 and replaces the list.
     */
    private fun resetAndLoad() {
        lock = true
        refreshing = true
        pageNo = 1
        loadMoreListener.reset()
        loadWashPage()
    }

    override fun onClick(view: View?) {
        // view is asserted non-null.
        when (view!!.id) {
            R.id.item_report -> {
                // Opens the detail screen for the clicked row's item.
                Navigator.openAccountChangeDetail(this, myActivity, AdapterUtils.getHolder(view).getItem<AccountChangeItem>())
            }
            R.id.aag -> {  // 筛选按钮
                // The picked dates come back through onActivityResult.
                Navigator.openDatePicker(this, -1, null)
            }
            R.id.abs -> {   // 时间往后调整
                // When singleDay is true, only chooseDay moves a day later, widening the range.
                // Otherwise both bounds shift to the next whole day; for example, a day at
                // 23:59:59 becomes the following day at 23:59:59, and startDay becomes that day at
                // 00:00:00.
                if (singleDay) {
                    chooseDay = chooseDay.plusDays(1L)
                } else {
                    chooseDay = chooseDay.plusDays(1L).withHour(23).withMinute(59).withSecond(59)
                    startDay = chooseDay.withHour(0).withMinute(0).withSecond(0)
                }
                updateDateText()
            }
            R.id.acc -> {   // 时间往前调整
                // When singleDay is true, only startDay moves a day earlier, widening the range
                // backwards. Otherwise both bounds step back to the previous whole day.
                if (singleDay) {
                    startDay = startDay.plusDays(-1L)
                } else {
                    chooseDay = chooseDay.plusDays(-1L).withHour(23).withMinute(59).withSecond(59)
                    startDay = chooseDay.withHour(0).withMinute(0).withSecond(0)
                }
                updateDateText()
            }
        }
    }

    /**
     * Every date change ends here. The comparisons use DateUtils.formatDate text rather than the
     * LocalDateTime values, whose times of day differ. The method ends by reloading from page 1.
     */
    private fun updateDateText() {
        if (singleDay) {
            // When singleDay is true, the label shows both bounds as startDay-chooseDay.
            binding.layoutDate.txtDate.text = "${DateUtils.formatDate(DateUtils.toDate(startDay).time)}-${DateUtils.formatDate(DateUtils.toDate(chooseDay).time)}"
        } else {
            binding.layoutDate.txtDate.text = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
        }

        val todayText = DateUtils.formatDate(DateUtils.toDate(today).time)
        val chooseDayText = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
        // The next button hides once chooseDay is on today's date.
        if (todayText == chooseDayText) {
            setNextDateVisible(false)
        } else {
            setNextDateVisible(true)
        }

        val startDayText = DateUtils.formatDate(DateUtils.toDate(startDay).time)
        val minDayText = DateUtils.formatDate(DateUtils.toDate(minDay).time)
        // The previous button hides once startDay reaches minDay's date.
        if (startDayText == minDayText) {
            setPreDateVisible(false)
        } else {
            setPreDateVisible(true)
        }

        resetAndLoad()
    }

    private fun setNextDateVisible(v: Boolean) {
        // A hidden button becomes INVISIBLE and non-clickable, so the row keeps its layout and a
        // tap on the empty area does nothing.
        if (v) {
            binding.layoutDate.layoutNextDate.visibility = View.VISIBLE
            binding.layoutDate.layoutNextDate.isClickable = true
        } else {
            binding.layoutDate.layoutNextDate.visibility = View.INVISIBLE
            binding.layoutDate.layoutNextDate.isClickable = false
        }
    }

    private fun setPreDateVisible(v: Boolean) {
        // Same pattern as setNextDateVisible, applied to the previous-day button.
        if (v) {
            binding.layoutDate.layoutPreDate.visibility = View.VISIBLE
            binding.layoutDate.layoutPreDate.isClickable = true
        } else {
            binding.layoutDate.layoutPreDate.visibility = View.INVISIBLE
            binding.layoutDate.layoutPreDate.isClickable = false
        }
    }

    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()

        // The label shows yesterday-today, which matches the range set just below. The next button
        // is hidden because the range ends today.
        binding.layoutDate.txtDate.text = DateUtils.formatDate(DateUtils.toDate(today.plusDays(-1L)).time) + "-" + DateUtils.formatDate(DateUtils.toDate(today).time)
        setNextDateVisible(false)

        chooseDay = today
        // LocalTime.MAX makes the range cover the whole end day, and LocalTime.MIN starts the
        // previous day at midnight.
        chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
        startDay = LocalDateTime.of(chooseDay.plusDays(-1L).toLocalDate(), LocalTime.MIN)
        // With today as day D, startDay is D-1 at 00:00 and minDay is D-31 at 00:00. The previous
        // button therefore disappears after 30 single-day steps back.
        minDay = startDay.plusDays(-30L)

        loadInitData()
        updateSummary()
    }

    @SuppressLint("CheckResult")
    private fun loadInitData() {
        myActivity.showLoading()
        model.getInitWashData()
                .subscribe({ triple ->
                    triple.first?.let { pageInfo ->
                        totalPage = pageInfo.totalPage
                        pageNo = pageInfo.pageNo
                        showRecords(pageInfo.records)
                    }

                    triple.second?.let { summary ->
                        reportSummary.bind(summary)
                    }
                    myActivity.dismissLoading()
                }, {
                    DialogHelper.toastError(it)
                    myActivity.dismissLoading()
                }).addTo(onDestroyComposite)
    }

    /**
     * Wraps each record in a WashChangeItem.
     */
    private fun showRecords(records: List<QueryWashPage.Record>) {
        if (refreshing) adapter.clear()
        val items = mutableListOf<WashChangeItem>()
        records.mapTo(items) { WashChangeItem(it) }
        adapter.addAll(items.toList())
        // Shows the empty text when the adapter ends up with no items.
        apply(adapter.itemCount)
    }

    private fun loadWashPage() {
        myActivity.showLoading()
        // chooseDay's date is sent as the first date string and startDay's as the second.
        val startStr = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
        val endStr = DateUtils.formatDate(DateUtils.toDate(startDay).time)
        model.getQueryWashPage(pageNo, startStr, endStr)
                .subscribe({ pairArgs ->
                    myActivity.dismissLoading()
                    // Stops the pull spinner and the footer spinner, whichever one started this
                    // load.
                    binding.pullRefreshLayout.finishRefresh()
                    com.load.more.adapter.footer.helper.LoadMoreHelper.hideLoading(adapter)

                    pairArgs.first?.let { pageInfo ->
                        totalPage = pageInfo.totalPage
                        pageNo = pageInfo.pageNo
                        showRecords(pageInfo.records)
                    }

                    pairArgs.second?.let {
                        reportSummary.bind(it)
                    }

                    // 先隐藏再显示列表
                    binding.recycler.visibility = View.GONE
                    binding.recycler.visibility = View.VISIBLE

                    // The lock is released only after the list is updated, which lets the scroll
                    // listener request the next page.
                    lock = false
                }, {
                    lock = false
                    // A failure on any page, including a later one, empties the whole list.
                    adapter.clear()
                    myActivity.dismissLoading()
                    binding.pullRefreshLayout.finishRefresh()
                    com.load.more.adapter.footer.helper.LoadMoreHelper.hideLoading(adapter)
                    DialogHelper.toastError(it)
                }).addTo(onDestroyComposite)
    }

    override fun onRefresh() {
        // A pull always restarts from page 1.
        resetAndLoad()
    }

    /**
     * Pull offset callbacks need no action here; only onRefresh reacts to the pull.
     */
    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun apply(count: Int) {
        // Driven by showRecords with the adapter's current item count.
        binding.txtEmpty.visibility = if (count > 0) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a date result, data is asserted non-null.
        if (LoginChecker.isDateResult(requestCode, resultCode)) {
            data!!
            // Both extras are epoch milliseconds. A missing end value reads as 0 and selects the
            // single-day branch.
            val startDateMills = data.getLongExtra("01", 0L)
            val endDateMills = data.getLongExtra("02", 0L)
            if (endDateMills != 0L) {
                // 查看时间段
                val startDay = Instant.ofEpochMilli(startDateMills).atZone(ZoneId.systemDefault()).toLocalDate()
                val endDay = Instant.ofEpochMilli(endDateMills).atZone(ZoneId.systemDefault()).toLocalDate()
                // 重新按选择的日期显示
                this.chooseDay = LocalDateTime.of(endDay, LocalTime.MAX)
                this.startDay = LocalDateTime.of(startDay, LocalTime.MIN)
                singleDay = true
            } else {
                // Both bounds fall on the picked date, from 00:00 to the end of that day.
                val backDay = Instant.ofEpochMilli(startDateMills).atZone(ZoneId.systemDefault()).toLocalDate()
                // 重新按选择的日期显示
                this.chooseDay = LocalDateTime.of(backDay, LocalTime.MAX)
                this.startDay = LocalDateTime.of(backDay, LocalTime.MIN)
                singleDay = false
            }
            updateDateText()
        } else {
            // Any other request or result code reloads from page 1.
            resetAndLoad()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Leaves singleDay false, so if this instance is used again, the date buttons move both
        // bounds together until a picker result sets the flag.
        singleDay = false
    }
}
