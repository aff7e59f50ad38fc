/*
 * Shows a paged, sortable list of transfer records for one day or a date range, with four summary
 * totals above the list. The range is shared through model.dateRange(). The day buttons and the
 * date-picker result post a new range there, and its observer copies it into chooseDay and
 * startDay, updates the day buttons and asks the pull layout to refresh. onRefresh, the pull
 * listener, then calls loadFirstPage, whose requestData sends both the page query and the summary
 * query. Scrolling to the end raises pageNo and loads the next page. actualLazyLoad must run
 * first, because it sets minDay, the day bounds and the monthly list handed to the picker.
 */
package com.briderix.pie.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.common.toast.toast
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.ReportListBindingBase
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.report.QueryPageThirdTransfer
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.report.item.ConversionDetailItem
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.utils.tools.animRotate
import com.briderix.pie.utils.tools.toastError
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout

import com.load.more.adapter.footer.helper.LoadMoreHelper

import io.reactivex.functions.Consumer

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Acts as the click listener for the sort boxes, the date controls and the list rows, and as the
 * pull listener of the refresh layout.
 */
class TsRecordContentFragment : BaseFragment(),  AdapterItemListener, QMUIPullRefreshLayout.OnPullListener {

    private lateinit var binding: ReportListBindingBase
    private lateinit var myActivity: BaseActivity
    // Selects the header label and the type sent with the query (2 is sent as -1)
    private var recordType: Int = 0

    /**
     * End of the queried range, kept at LocalTime.MAX of its day; startDay is the start, kept at
     * LocalTime.MIN, so a range always covers whole days.
     */
    private lateinit var chooseDay: LocalDateTime
    private lateinit var startDay: LocalDateTime
    /**
     * Set in actualLazyLoad to 30 days before that moment; the previous-day button hides once
     * startDay falls on this same day.
     */
    private lateinit var minDay: LocalDateTime

    private val model by PresentationUtils.viewModel(ReportViewModel::class.java)
    /**
     * Per-month amounts handed to the date picker, refilled by loadMonthlyStats.
     */
    private var statisList: ArrayList<OrderDateStatis> = arrayListOf()
    private val adapter = ItemAdapter()
    /**
     * 1-based page counters; a successful reply overwrites both with the server's values, and
     * scrolling only advances while pageNo < totalPage.
     */
    private var pageNo = 1
    private var totalPage = 1

    /**
     * Captured once when the fragment is created, so the next-day limit is the creation day.
     */
    private val today = LocalDateTime.now()

    private var sortField = "createTime"
    private var sortOrder = "desc"
    /**
     * Tells appendRecords whether to clear the list and tells a failed request whether to roll
     * back pageNo.
     */
    private var isFirstPage = true

    /**
     * A missing argument leaves recordType at 0, since Bundle.getInt returns 0 for an absent key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity = activity as BaseActivity
        arguments?.let {
            recordType = it.getInt(ARG_RECORD_TYPE)
        }
        adapter.setOnClickListener(this)
        adapter.setItemListener(this)
    }

    override fun apply(count: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view is built once and reused, so the listeners and the dateRange observer are
        // registered only on the first call.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_conversion_content_ts, container)

            binding.loadingBinding.layoutChooseDate.setOnClickListener(this)
            binding.loadingBinding.layoutPreDate.setOnClickListener(this)
            binding.loadingBinding.layoutNextDate.setOnClickListener(this)
            binding.emptyBinding.arrow.animRotate(0.0f)
            binding.emptyBinding.arrow.visibility = View.GONE
            binding.loadingBinding.txt01Lay.visibility = View.GONE
            binding.loadingBinding.txt02Lay.visibility = View.GONE
            binding.loadingBinding.txt03Lay.visibility = View.GONE

            binding.emptyBinding.box1.setOnClickListener(this)
            // Type 2 matches none of these branches, so box1 keeps the text from the layout.
            if(recordType == 0){
                binding.emptyBinding.box1.text = "收款人/转账人"
            }
            if(recordType == -1){
                binding.emptyBinding.box1.text = "转账人"
            }
            if(recordType == 1){
                binding.emptyBinding.box1.text = "收款人"
            }

            binding.emptyBinding.box2.setOnClickListener(this)

            binding.emptyBinding.box3.setOnClickListener(this)
            binding.emptyBinding.box3.text = "状态"

            binding.emptyBinding.box4.setOnClickListener(this)

            binding.refreshLayout.setOnPullListener(this)

            binding.recyclerView.layoutManager = LinearLayoutManager(myActivity)
            binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity).colorAndSize(R.color.divider, R.dimen.size_04dp).linear().build())
            // pageNo is raised before loadNextPage so requestData asks for the next page; a failed
            // request lowers it again.
            binding.recyclerView.addOnScrollListener(EndlessScrollListener(binding.recyclerView.layoutManager!!, { _, _ ->
                if (pageNo < totalPage) {
                    pageNo++
                    loadNextPage()
                }
            }))
            binding.recyclerView.adapter = adapter

            // The date, table header and totals above the list are taller than a phone screen: the page scrolls.
            reusedView = NestedScrollView(inflater.context).apply { isFillViewport = true; addView(binding.root) }

            // Each posted list holds the end day at index 0 and the start day at index 1; a picker
            // result adds a label string as a third element, which is not read here.
            model.dateRange().observe(this, Observer { days ->
                // Ignored until actualLazyLoad has set up the date bounds
                if (days != null && ::minDay.isInitialized) {
                    chooseDay = days[0] as LocalDateTime
                    startDay = days[1] as LocalDateTime
                    binding.loadingBinding.txtDate.text = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)

                    updateDateButtons(DateUtils.toDate(chooseDay).time)

                    binding.refreshLayout.setToRefreshDirectly()
                }
            })
        }

        return reusedView
    }

    /**
     * Resets paging to page 1; because isFirstPage is true, appendRecords clears the current rows
     * before adding the reply's rows.
     */
    private fun loadFirstPage() {
        setLock(true)
        isFirstPage = true
        pageNo = 1
        LoadMoreHelper.showLoading(adapter)
        requestData()
    }

    /**
     * Expects the caller to have raised pageNo already.
     */
    private fun loadNextPage() {
        setLock(true)
        isFirstPage = false
        requestData()
        LoadMoreHelper.showLoading(adapter)
    }

    @SuppressLint("CheckResult")
    private fun requestData() {
        // The query always carries exactly one sort entry, built from the current sortField and
        // sortOrder.
        val sorts: MutableList<QueryPageThirdTransfer.Sort> = ArrayList()
        sorts.add(QueryPageThirdTransfer.Sort(sortField, sortOrder))
        model
            .queryPageThirdTransfer(DateUtils.formatDate(DateUtils.toDate(startDay).time),
                DateUtils.formatDate(DateUtils.toDate(chooseDay).time),
                pageNo,
                if(2 == recordType) -1 else recordType,
                sorts
            )
            .subscribe(
                Consumer { response ->
                    binding.refreshLayout.finishRefresh()
                    LoadMoreHelper.hideLoading(adapter)
                    // After a success the server's page numbers replace the local ones, so a stale
                    // local count cannot drive further loads.
                    if (response.status()) {
                        totalPage = response.body.data!!.totalPage
                        pageNo = response.body.data!!.pageNo
                        response.body.data?.records?.let { appendRecords(it) }
                    } else {
                        // Rollback example: scrolling raises pageNo from 2 to 3, the request
                        // fails, and pageNo returns to 2, so the next scroll asks for page 3
                        // again; a failed first page keeps pageNo at 1.
                        if (!isFirstPage) --pageNo
                        response.message().toast()
                    }
                },
                Consumer { error ->
                    binding.refreshLayout.finishRefresh()
                    LoadMoreHelper.hideLoading(adapter)
                    if (!isFirstPage) --pageNo
                    error.toastError()
                }
            )

        // The summary request takes only the two dates, so the totals do not change with the sort,
        // the page or recordType.
        model.transferRecordSummary(DateUtils.formatDate(DateUtils.toDate(startDay).time),
            DateUtils.formatDate(DateUtils.toDate(chooseDay).time)).subscribe(
            Consumer { response ->
                if (response.status()) {
                    binding.headerBinding.recordAll1.text = AmountFormatter.format(response.body.data!!.totalTransferInAmount)
                    binding.headerBinding.outAll1.text = AmountFormatter.format(response.body.data!!.successTransferOutAmount)
                    binding.headerBinding.recordAll2.text = AmountFormatter.format(response.body.data!!.totalTransferOutAmount)
                    binding.headerBinding.outAll2.text = AmountFormatter.format(response.body.data!!.failTransferOutAmount)
                } else {
                    response.message().toast()
                }
            },
            Consumer { error ->
                binding.refreshLayout.finishRefresh()
                error.toastError()
            }
        )
    }

    /**
     * Wraps each record in a ConversionDetailItem; an empty first page leaves the list empty,
     * while an empty later page adds nothing.
     */
    private fun appendRecords(records: List<QueryPageThirdTransfer.RecordTs>) {
        if (isFirstPage) {
            adapter.clear()
        }

        val i = ArrayList<AdapterEntry>()
        for (item: QueryPageThirdTransfer.RecordTs in records) {
            val detailItems = ConversionDetailItem(item)
            i.add(detailItems)
        }

        adapter.addAll(i.toList())
    }

    /**
     * Compares formatted days, so the time of day does not matter. Next hides when the chosen end
     * day is today. Previous hides when startDay falls on minDay's day; for example, after
     * stepping back 30 single days from today, startDay reaches minDay's day and the button
     * disappears.
     */
    private fun updateDateButtons(chooseDayTime: Long) {
        val todayTime = DateUtils.toDate(today).time
        setNextDateVisible(DateUtils.formatDate(todayTime) != DateUtils.formatDate(chooseDayTime))
        setPrevDateVisible(DateUtils.formatDate(DateUtils.toDate(startDay).time) != DateUtils.formatDate(DateUtils.toDate(minDay).time))
    }

    /**
     * INVISIBLE keeps the button's space in the layout, and turning off clickability blocks taps
     * while it is hidden.
     */
    private fun setNextDateVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.loadingBinding.layoutNextDate.visibility = View.VISIBLE
            binding.loadingBinding.layoutNextDate.isClickable = true
        } else {
            binding.loadingBinding.layoutNextDate.visibility = View.INVISIBLE
            binding.loadingBinding.layoutNextDate.isClickable = false
        }
    }

    private fun setPrevDateVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.loadingBinding.layoutPreDate.visibility = View.VISIBLE
            binding.loadingBinding.layoutPreDate.isClickable = true
        } else {
            binding.loadingBinding.layoutPreDate.visibility = View.INVISIBLE
            binding.loadingBinding.layoutPreDate.isClickable = false
        }
    }

    /**
     * Restores a range left in the shared model; otherwise it defaults to today from 00:00 to
     * LocalTime.MAX. minDay is assigned before this point, so from here on the observer accepts
     * posted ranges.
     */
    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // In the default-today branch the buttons are not recalculated, so next stays hidden,
        // which matches chooseDay being today.
        setNextDateVisible(false)

        val days = model.dateRange().value

        minDay = LocalDateTime.now().plusDays(-30)

        if (days != null) {
            chooseDay = days[0] as LocalDateTime
            startDay = days[1] as LocalDateTime
            updateDateButtons(DateUtils.toDate(chooseDay).time)
        } else {
            chooseDay = today
            chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
            startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
        }

        binding.loadingBinding.txtDate.text = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
        binding.refreshLayout.setToRefreshDirectly()

        loadMonthlyStats()
    }

    @SuppressLint("CheckResult")
    private fun loadMonthlyStats() {
        // Picks one amount per month by recordType: 1 takes transferInAmount, 0 takes
        // totalProfitAmount, and any other value, such as -1 or 2, takes transferOutAmount. Errors
        // are ignored, and a failed status leaves the earlier list in place.
        model.statisticsThirdTransferByMonth().subscribe(
            Consumer { response ->
                if (response.status()) {
                    statisList.clear()
                    response.body.data?.forEach { item ->
                        val statisTemp = OrderDateStatis()
                        statisTemp.setStatTime(item.statTime)
                        statisTemp.setTodayProfitAmount(
                            when(recordType){
                                1 ->{
                                    item.transferInAmount
                                }
                                0 ->{
                                    item.totalProfitAmount
                                }
                                else ->{
                                    item.transferOutAmount
                                }
                            })
                        statisList.add(statisTemp)
                    }
                }
            },
            Consumer { }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Clearing the shared range makes the next actualLazyLoad that finds null fall back to today.
     */
    override fun onDestroy() {
        super.onDestroy()
        model.dateRange().value = null
    }

    override fun onMoveTarget(offset: Int) {}

    override fun onMoveRefreshView(offset: Int) {}

    /**
     * Each sort branch reads the checked state of its box (checked means ascending) and reloads
     * from page 1.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ff -> {
                sortField = "transferAmount"
                sortOrder = if (binding.emptyBinding.box2.isChecked) "asc"
                else "desc"
                loadFirstPage()
            }
            R.id.fg -> {
                sortField = "status"
                sortOrder = if (binding.emptyBinding.box3.isChecked) "asc"
                else "desc"
                loadFirstPage()
            }
            R.id.fh -> {
                sortField = "createTime"
                sortOrder = if (binding.emptyBinding.box4.isChecked) "asc"
                else "desc"
                loadFirstPage()
            }
            // Moves forward one day and rebuilds the start from the new end, so an active
            // multi-day range collapses to one day; for example, a range ending on the 7th becomes
            // the whole of the 8th.
            R.id.abs -> {
                chooseDay = chooseDay.plusDays(1)
                chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
                updateDateButtons(DateUtils.toDate(chooseDay).time)
                // The observer applies the posted range and triggers the refresh; no request is
                // sent directly here.
                model.dateRange().postValue(listOf(chooseDay, startDay))
            }
            R.id.acc -> {
                chooseDay = chooseDay.plusDays(-1)
                chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
                updateDateButtons(DateUtils.toDate(chooseDay).time)
                model.dateRange().postValue(listOf(chooseDay, startDay))
            }
            // Opens the picker with request code 3 and the monthly amounts gathered by
            // loadMonthlyStats.
            R.id.aag -> {
                Navigator.openDatePicker(this, 3, statisList)
            }
            else -> {
                if (!LoginChecker.isLogin()) {
                    Navigator.toLogin(this)
                    return
                }
                val holder = AdapterUtils.getHolder(v)
                when (val item = holder.getItem<AdapterEntry>()) {
                    is ConversionDetailItem -> {
                        Navigator.toTransferDetail(
                            this,
                            item.data.id,
                            item.data.type)
                    }
                }
            }
        }
    }

    /**
     * The picker returns start and end as epoch milliseconds under "01" and "02". An end of 0
     * means a single day was picked. Both values are converted to local dates in the system zone
     * and widened to whole days.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (LoginChecker.isDateResult(requestCode, resultCode)) {
            val startTime = data!!.getLongExtra("01", 0)
            val endTime = data.getLongExtra("02", 0)
            if (endTime != 0L) {
                val backStartDay = Instant.ofEpochMilli(startTime).atZone(ZoneId.systemDefault()).toLocalDate()
                val backEndDay = Instant.ofEpochMilli(endTime).atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay = LocalDateTime.of(backEndDay, LocalTime.MAX)
                startDay = LocalDateTime.of(backStartDay, LocalTime.MIN)
                // The label for a range joins both formatted days with a hyphen; a single day gets
                // just its formatted day.
                model.dateRange().postValue(
                    listOf(chooseDay, startDay, "${DateUtils.formatDate(startTime)}-${DateUtils.formatDate(endTime)}"))
            } else {
                val backDay = Instant.ofEpochMilli(startTime).atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay = LocalDateTime.of(backDay, LocalTime.MAX)
                startDay = LocalDateTime.of(backDay, LocalTime.MIN)
                model.dateRange().postValue(listOf(chooseDay, startDay, DateUtils.formatDate(startTime)))
            }
            binding.refreshLayout.setToRefreshDirectly()
        }
    }

    /**
     * A pull gesture always restarts from page 1 with the current range and sort.
     */
    override fun onRefresh() {
        loadFirstPage()
    }

    companion object {
        const val ARG_RECORD_TYPE = "01"

        /**
         * Stores recordType under ARG_RECORD_TYPE for onCreate to read back.
         */
        @JvmStatic
        fun newInstance(recordType: Int) = TsRecordContentFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_RECORD_TYPE, recordType)
            }
        }
    }
}
