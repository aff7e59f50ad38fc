/*
 * Shows cash gift records for a chosen day or date range as a paged list, together with a grid of
 * per-category gift totals and the totals for the days before and after. Every query reads the
 * shared date fields (startDay, chooseDay), category, sort fields and page counters, so those
 * fields are changed first and the refresh layout is started afterwards. A pull refresh resets to
 * page 1 and replaces the list. Scrolling to the end asks for the next page and appends it. Day
 * steps, the date-picker result and the popup category choice each update state, then start a
 * refresh.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.R
import com.briderix.pie.binding.GiftRecordReportBaseBinding
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.report.Cashgift
import com.briderix.pie.data.bean.report.PageRecords
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.MoneyCalculator
import com.briderix.pie.ui.report.item.GiftRecordItem
import com.briderix.pie.ui.report.model.AccountChangeListener
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import kotlin.math.ceil
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Acts as the click listener for the header boxes, date controls, summary bar and list rows, all
 * routed through onClick by view id, and as the pull listener that turns a pull into refresh().
 */
class GiftRecordFragment : UniversalFragment(), AdapterItemListener,
    QMUIPullRefreshLayout.OnPullListener {

    companion object {
        fun newInstance(): GiftRecordFragment {
            return GiftRecordFragment()
        }
    }

    /**
     * Assigned only on the first onCreateView pass, so any method that reads it before the view
     * exists throws.
     */
    private lateinit var binding: GiftRecordReportBaseBinding

    /**
     * Sent as the first query argument; it starts at 0 and takes the type of the entry picked in
     * the category popup.
     */
    private var category = 0

    // Date
    private lateinit var chooseDay: LocalDateTime
    /**
     * startDay is the start (LocalTime.MIN) of the first selected day and chooseDay is the end
     * (LocalTime.MAX) of the last one; both are formatted and sent as the query's range, and both
     * must be set before the first request.
     */
    private lateinit var startDay: LocalDateTime
    /**
     * Set to 30 days before the moment actualLazyLoad runs and used only to hide the previous-day
     * control once startDay falls on that date.
     */
    private lateinit var minDay: LocalDateTime
    private var isExpanded = false

    private val model by PresentationUtils.viewModel(ReportViewModel::class.java)

    /**
     * Holds the category totals from the last successful response; it feeds the category popup and
     * decides whether the summary grid may be expanded (more than 4 entries).
     */
    var cashgiftList: List<Cashgift> = ArrayList()
    /**
     * Per-day gift amounts passed to the date picker, refilled by loadStatistics.
     */
    private var statList = ArrayList<OrderDateStatis>()
    /**
     * recordAdapter backs the paged record list; cashgiftAdapter backs the two-column grid of
     * category totals.
     */
    private val recordAdapter = ItemAdapter()
    private val cashgiftAdapter = ItemAdapter()

    private var initialType = -1

    // 分页
    private var pageNo = 1
    /**
     * Both are overwritten from the server's pageRecords after each successful query, so the
     * next-page check uses the server's counts.
     */
    private var totalPage = 1

    private var sortField = "createTime"
    private var sortOrder = "desc"

    /**
     * Captured once when the fragment instance is created, so it does not advance if the fragment
     * stays alive past midnight.
     */
    private val today = LocalDateTime.now()

    private var handler = Handler()

    /**
     * True for page-1 reloads, which clear the list before adding rows; false for next-page loads,
     * which append and roll pageNo back on failure.
     */
    private var isRefresh = true;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            initialType = it.getInt("01")
        }
        // List rows report clicks to onClick, where only rows whose cashgiftType is 715 open a
        // detail screen.
        recordAdapter.setOnClickListener(this)
        recordAdapter.setItemListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view and all its listeners are built only once; later calls return the same
        // reusedView, so listeners are not attached twice.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_giftrecord, container)
            binding.layoutReportDate.layoutDate.setOnClickListener(this)
            binding.layoutReportDate.layoutNextDate.setOnClickListener(this)
            binding.layoutReportDate.layoutPreDate.setOnClickListener(this)
            DialogHelper.animRotate(binding.layoutReportGiftrecordHeader.arrow, 0f)
            binding.layoutReportGiftrecordHeader.box1.setOnClickListener(this)
            binding.layoutReportGiftrecordHeader.box2.setOnClickListener(this)
            binding.layoutReportGiftrecordHeader.box3.setOnClickListener(this)
            binding.layoutReportGiftrecordHeader.box4.setOnClickListener(this)
            binding.refreshLayout.setOnPullListener(this)
            binding.layoutSummary1.setOnClickListener(this)
            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(myActivity)
                addItemDecoration(
                    DividerBuilder.create(myActivity)
                        .colorAndSize(R.color.divider, R.dimen.size_04dp)
                        .hideLastDivider()
                        .build()
                )
                // Only asks for more while pages remain: with pageNo 2 and totalPage 3 it requests
                // page 3, and at pageNo 3 it does nothing.
                addOnScrollListener(EndlessScrollListener(layoutManager!!) { _, _ ->
                    if (pageNo < totalPage) {
                        pageNo += 1
                        loadMore()
                    }
                })
                adapter = this@GiftRecordFragment.recordAdapter
            }
            reusedView = binding.root
            binding.rvBottom.run {
                //每行展示2个礼金项
                layoutManager = CustomGridLayoutManager(myActivity, 2)
                adapter = cashgiftAdapter
            }
            // Lifting a finger on the grid acts like tapping the summary bar, which toggles the
            // grid between collapsed and expanded.
            binding.rvBottom.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event != null && event.action == MotionEvent.ACTION_UP) {
                        binding.layoutSummary1.performClick()
                    }
                    // Returning false leaves the event unconsumed, so the grid still handles its
                    // own touches.
                    return false
                }
            })
        }
        return reusedView
    }

    /**
     * The page number has already been raised by the scroll listener; isRefresh is false so the
     * result is appended and a failed status rolls pageNo back.
     */
    private fun loadMore() {
        lock = true
        isRefresh = false
        requestData()
        LoadMoreHelper.showLoading(recordAdapter)
    }

    @SuppressLint("CheckResult")
    private fun requestData() {
        // The range is sent as formatted startDay then chooseDay, followed by the category, page
        // number and current sort field and order.
        model.queryPageCashgift(
            category,
            DateUtils.formatDate(DateUtils.toDate(startDay).time),
            DateUtils.formatDate(DateUtils.toDate(chooseDay).time),
            pageNo,
            sortField,
            sortOrder
        ).subscribe({
            // The refresh indicator is stopped as soon as a response arrives, whatever its status.
            binding.refreshLayout.finishRefresh()
            if (it.status()) {
                it.body.data?.let { it ->
                    it.run {
                        // The server's page values replace the local ones, so a later scroll works
                        // from what was actually returned.
                        pageNo = pageRecords.pageNo
                        totalPage = pageRecords.totalPage

                        // 设置前后两天现金礼记录金额
                        binding.layoutReportDate.txtPreAmount.apply {
                            setAmountColor(this, previosDayCashGiftAmount)
                            text = AmountFormatter.format(previosDayCashGiftAmount)
                        }
                        binding.layoutReportDate.txtNextAmount.apply {
                            setAmountColor(this, nextDayCashGiftyAmount)
                            text = AmountFormatter.format(nextDayCashGiftyAmount)
                        }
                        binding.layoutReportDate.txtProfitAmount.apply {
                            setAmountColor(this, totalCashGiftAmount)
                            text = AmountFormatter.format(totalCashGiftAmount)
                        }
                        // The grid and cashgiftList are replaced on every successful response,
                        // including next-page loads.
                        this@GiftRecordFragment.cashgiftList = cashgiftList
                        bindCashgiftItems(cashgiftList)
                        appendRecords(this.pageRecords.records)
                    }
                }

            } else {
                // On a failed next-page load the page number is stepped back so the next scroll
                // asks for the same page again.
                if (!isRefresh) --pageNo
                ToastUtils2.show(it.message())
            }
        }, {
            // On a request error both adapters are emptied, so the list and the grid are left
            // blank instead of showing stale data.
            recordAdapter.clear()
            cashgiftAdapter.clear()
            binding.refreshLayout.finishRefresh()
            DialogHelper.toastError(it)
        })
    }

    /**
     * Zero and positive amounts are shown red and negative ones green; for example, 0.0 is red and
     * -5.0 is green.
     */
    private fun setAmountColor(textView: TextView, amount: Double) {
        if (amount >= 0) {
            textView.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
        } else {
            textView.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
        }
    }

    /**
     * Resets to page 1 with isRefresh true, so appendRecords clears the list before adding the new
     * rows.
     */
    private fun refresh() {
        lock = true
        isRefresh = true;
        pageNo = 1
        requestData()
        LoadMoreHelper.showLoading(recordAdapter)
    }

    /**
     * 更新前后日期按钮的显示状态
     */
    private fun updateNavButtons(timestamp: Long) {
        // The next control is hidden when the given end date formats the same as today, so the
        // range cannot move past today.
        val nowKey = DateUtils.formatDate(DateUtils.toDate(today).time)
        val endKey = DateUtils.formatDate(timestamp)
        if (nowKey == endKey) {
            setNextDateVisible(false)
        } else {
            setNextDateVisible(true)
        }
        // 更新上一个按钮显示状态
        val startKey = DateUtils.formatDate(DateUtils.toDate(startDay).time)
        val minKey = DateUtils.formatDate(DateUtils.toDate(minDay).time)
        // The previous control is hidden when startDay formats the same as minDay, which limits
        // backward stepping to about 30 days.
        if (startKey == minKey) {
            setPreDateVisible(false)
        } else {
            setPreDateVisible(true)
        }
    }

    /**
     * 是否显示下一天
     */
    private fun setNextDateVisible(visible: Boolean) {
        // Invisible rather than gone, so the surrounding layout keeps its place, and clicks are
        // disabled together with visibility.
        if (visible) {
            binding.layoutReportDate.layoutNextDate.visibility = View.VISIBLE
            binding.layoutReportDate.layoutNextDate.isClickable = true
        } else {
            binding.layoutReportDate.layoutNextDate.visibility = View.INVISIBLE
            binding.layoutReportDate.layoutNextDate.isClickable = false
        }
    }

    /**
     * 是否显示上一天
     */
    private fun setPreDateVisible(visible: Boolean) {
        if (visible) {
            binding.layoutReportDate.layoutPreDate.visibility = View.VISIBLE
            binding.layoutReportDate.layoutPreDate.isClickable = true
        } else {
            binding.layoutReportDate.layoutPreDate.visibility = View.INVISIBLE
            binding.layoutReportDate.layoutPreDate.isClickable = false
        }
    }

    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The first view shows today only, and because the range ends today the next-day control
        // starts hidden.
        binding.layoutReportDate.txtDate.text = DateUtils.formatDate(DateUtils.toDate(today).time)
        setNextDateVisible(false)
        chooseDay = today
        // Today at 23:59:59.999999999 for chooseDay and at 00:00 for startDay, so the first query
        // covers the whole current day.
        chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
        startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
        minDay = LocalDateTime.now().plusDays(-30)
        //开始刷新，获取数据
        binding.refreshLayout.startRefresh()
        //默认
        binding.layoutReportDate.txt02.text = "礼金:"
        binding.layoutReportDate.txt01.text = "礼金:"
        binding.layoutReportDate.txt03.text = "礼金:"

        loadStatistics()
    }

    /**
     * 按月礼金统计
     */
    @SuppressLint("CheckResult")
    private fun loadStatistics() {
        // statList is cleared only when the response status is good, so a failed load keeps the
        // previous entries.
        model.loadStatistics()
            .subscribe({
                if (it.status()) {
                    statList.clear()
                    it.body.data?.run {
                        for (x in this) {
                            val cashgiftAmount = x.cashgiftAmount
                            val dateStat = OrderDateStatis()
                            dateStat.statTime = x.statTime
                            // Each month's cashgiftAmount is stored in the todayProfitAmount field
                            // so the date picker can show it.
                            dateStat.todayProfitAmount = cashgiftAmount//单日净利润
                            statList.add(dateStat)

                        }
                    }
                }
            }, { DialogHelper.toastError(it) })
    }


    override fun onClick(view: View?) {
        when (view!!.id) {
            // 点击type  关系另外刷新数据
            R.id.descending -> {
                if (cashgiftList == null) {
                    return
                }
                // The arrow turns to 180 degrees while the popup is open and back to 0 on dismiss.
                DialogHelper.animRotate(binding.layoutReportGiftrecordHeader.arrow, 180f)
                AccountChangePopup2(
                    myActivity,
                    cashgiftList,
                    category,
                    object : AccountChangeListener {
                        override fun onItemClick(view: View) {
                            //选择类型
                            val holder = AdapterUtils.getHolder(view)
                            val item = holder.getItem<AdapterEntry>()
                            if (item is AccountChangePopup2.AccountItem) {
                                binding.layoutReportGiftrecordHeader.box1.text =
                                    item.data.name
                                // The chosen type becomes the query category and its name is shown
                                // on box1; the refresh below is started after any click in the
                                // popup, even when the clicked row is not an AccountItem.
                                category = item.data.type
                            }
                            //开始刷新，获取数据
                            binding.refreshLayout.startRefresh()
                        }

                        override fun onDismiss() {
                            DialogHelper.animRotate(binding.layoutReportGiftrecordHeader.arrow, 0f)
                        }
                    }
                ).setPopupGravity(Gravity.BOTTOM).setOutsideTouchable(true).showPopupWindow(binding.layoutReportGiftrecordHeader.box1)
            }
            R.id.gift -> {
                sortField = "cashgift"
                // 选中 升序
                sortOrder = if (binding.layoutReportGiftrecordHeader.box3.isChecked()) "asc" else "desc"
                binding.refreshLayout.startRefresh()
            }
            R.id.item_today_order -> {
                val holder = AdapterUtils.getHolder(view)
                val item = holder.getItem<GiftRecordItem>()
                // Only records with cashgiftType 715 open the detail screen, which receives the
                // record id and the current category.
                if (item.data.cashgiftType == 715) {
                    Navigator.openGiftDetail(this, item.data.id, category)
                }
            }

            // The picker gets the per-day stats; its result comes back through onActivityResult.
            R.id.layout_date ->
                Navigator.openDatePicker(this, 3, statList)
            // 到下一天
            R.id.abs -> {
                // Moves the range to the single day after chooseDay, even if a multi-day range was
                // selected: startDay becomes that day's start and chooseDay that day's end.
                chooseDay = chooseDay.plusDays(1)
                chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
                binding.layoutReportDate.txtDate.text = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
                updateNavButtons(DateUtils.toDate(chooseDay).time)
                binding.refreshLayout.startRefresh()
            }
            // 到上一天
            R.id.acc -> {
                // Moves the range to the single day before chooseDay, collapsing any multi-day
                // range to that one day in the same way.
                chooseDay = chooseDay.plusDays(-1)
                chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
                binding.layoutReportDate.txtDate.text = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
                updateNavButtons(DateUtils.toDate(chooseDay).time)
                binding.refreshLayout.startRefresh()
            }
            R.id.layout_summary1 -> {
                // With 4 or fewer categories the grid is never resized.
                if (cashgiftList.size > 4) {
                    // Pending animation steps are removed first, so an expand and a collapse never
                    // run at the same time.
                    handler.removeCallbacksAndMessages(null);
                    isExpanded = !isExpanded;
                    val listLayoutParams = binding.rvBottom.layoutParams;
                    // A height above 60dp is treated as expanded and shrinks; anything else grows.
                    if (listLayoutParams.height > DensityUtil.dp2px(60f)) {
                        collapseList(listLayoutParams);
                    } else {
                        expandList(listLayoutParams);
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Grows the grid by posting itself every 6ms through the shared handler until the height
     * reaches the row-based target, then marks the arrow selected.
     */
    fun expandList(layoutParams: ViewGroup.LayoutParams) {
        handler.postDelayed(object : Runnable {
            override fun run() {
                // Target height in dp is ceil(size / 2.0) rows of 25dp each. For example, 9
                // entries give ceil(4.5) = 5 rows, so the target is 125dp. The height grows 20px
                // every 6ms until it reaches the target.
                if (layoutParams.height < DensityUtil.dp2px(
                        (ceil(cashgiftList.size / 2.0) * 25.0).toFloat()
                    )
                ) {
                    layoutParams.height += 20;
                    binding.rvBottom.layoutParams = layoutParams;
                    handler.postDelayed(this, 6)
                }
                binding.imgArrow.isSelected = true
            }
        }, 6)
    }

    /**
     * Shrinks the grid by 20px every 6ms while it is taller than 50dp, so it stops at or just
     * below 50dp, and clears the arrow's selected state.
     */
    fun collapseList(layoutParams: ViewGroup.LayoutParams) {
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (layoutParams.height > DensityUtil.dp2px(50f)) {
                    layoutParams.height -= 20;
                    binding.rvBottom.layoutParams = layoutParams;
                    handler.postDelayed(this, 6)
                }
                binding.imgArrow.isSelected = false
            }
        }, 6)
    }

    /**
     * A pull reloads page 1 with the current date range, category and sort.
     */
    override fun onRefresh() {
        refresh()
    }

    override fun onMoveRefreshView(offset: Int) {
    }

    override fun onMoveTarget(offset: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (LoginChecker.isDateResult(requestCode, resultCode)) {
            // Extra "01" holds the start instant in epoch milliseconds and "02" the end; an end of
            // 0 means a single day was picked.
            var start = data!!.getLongExtra("01", 0L)
            var end = data.getLongExtra("02", 0L)

            if (end != 0L) {
                // 不是同一日期，起止日期选择
                val backStartDay =
                    Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate()
                val backEndDay =
                    Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault()).toLocalDate()
                // A range from day A to day B queries from A at 00:00 to B at 23:59:59.999999999,
                // and the label shows both formatted dates joined by "-".
                chooseDay = LocalDateTime.of(backEndDay, LocalTime.MAX)
                startDay = LocalDateTime.of(backStartDay, LocalTime.MIN)
                binding.layoutReportDate.txtDate.text =
                    DateUtils.formatDate(start) + "-" + DateUtils.formatDate(end)
            } else {
                // 同一日期，单日选择
                val backDay =
                    Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay = LocalDateTime.of(backDay, LocalTime.MAX)
                startDay = LocalDateTime.of(backDay, LocalTime.MIN)
                binding.layoutReportDate.txtDate.text = DateUtils.formatDate(start)
            }
            // The arrows are updated from the new end date before the data reloads.
            updateNavButtons(DateUtils.toDate(chooseDay).time)
            //开始刷新，获取数据
            binding.refreshLayout.startRefresh()
        }
    }


    /**
     * 追加记录
     */
    private fun appendRecords(records: List<PageRecords.Record>) {
        // Only page-1 reloads clear the list; next-page results go straight to setItems.
        if (isRefresh) {
            recordAdapter.clear()
        }
        val listOf = ArrayList<GiftRecordItem>()
        records.forEach {
            listOf.add(GiftRecordItem(it))
        }
        recordAdapter.setItems(listOf.toList())
        // The empty-state text follows the adapter's item count after the rows are added.
        apply(recordAdapter.itemCount)
    }


    /**
     * 绑定礼金项
     */
    private fun bindCashgiftItems(cashgiftList: List<Cashgift>) {
        // The grid is rebuilt from scratch each time, one CashgiftRecordItem per category total.
        cashgiftAdapter.clear()
        val listOf = ArrayList<CashgiftRecordItem>()
        cashgiftList.forEach {
            listOf.add(CashgiftRecordItem(it))
        }
        cashgiftAdapter.setItems(listOf.toList())
    }

    /**
     * Shows the empty text only when count is 0 or less.
     */
    override fun apply(count: Int) {
        binding.txtEmpty.visibility = if (count > 0) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
