/*
 * Shows a paged list of transfer records and their profit and transfer totals for a date range
 * chosen by the user. The range lives in the view model's dateRange LiveData as a list of
 * end-of-day chooseDay, start-of-day startDay and, from the picker, a text label. actualLazyLoad
 * sets the first range and starts a pull-refresh, which leads through onRefresh and
 * reloadFirstPage to requestSummary. Scrolling to the end loads further pages, and each day step
 * or picker result posts a new range that the observer turns into another refresh. onDestroy
 * clears the shared range.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.RefreshListBindingBase
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.report.QueryPageThirdTransfer
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.report.item.ConversionItem
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * The fragment is also the adapter's item listener and the pull layout's listener; the pull
 * callbacks other than onRefresh and apply are left empty.
 */
class ConversionRecordContentFragment : BaseFragment(), AdapterItemListener, QMUIPullRefreshLayout.OnPullListener {

    //0:收益记录 1:转入记录 2:转出记录
    private var type = 0

    /**
     * End of the selected day (LocalTime.MAX) and the upper bound sent with each page request.
     */
    private lateinit var chooseDay: LocalDateTime
    /**
     * Start of the range (LocalTime.MIN) and the lower bound sent with each page request. For a
     * single day it has the same date as chooseDay.
     */
    private lateinit var startDay: LocalDateTime
    /**
     * Set in actualLazyLoad to 30 days before that moment. The observer ignores range updates
     * until it is set.
     */
    private lateinit var minDay: LocalDateTime

    /**
     * Per-day amounts filled by loadMonthStats and handed to the date picker.
     */
    private var statistics = kotlin.collections.ArrayList<OrderDateStatis>()

    private val adapter = ItemAdapter()

    /**
     * Fixed when the fragment is constructed and used to hide the next-day control on that date.
     */
    private val today = LocalDateTime.now()

    companion object {
        @JvmStatic
        fun newInstance(type: Int): ConversionRecordContentFragment {
            var fragment = ConversionRecordContentFragment()
            val bundle = Bundle()
            bundle.putInt("01", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        myActivity = activity as BaseActivity

        arguments?.apply {
            type = getInt("01")
        }

        // The same fragment gets the adapter's click and item events.
        adapter.setOnClickListener(this as View.OnClickListener)
        adapter.setItemListener(this as AdapterItemListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and wired only once. Later calls return the cached reusedView, so
        // the listeners and the dateRange observer are not added again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<RefreshListBindingBase>(inflater, R.layout.fragment_conversion_content, container)

            val listener = this as View.OnClickListener
            binding.loadingBinding.layoutChooseDate.setOnClickListener(listener)
            binding.loadingBinding.layoutPreDate.setOnClickListener(listener)
            binding.loadingBinding.layoutNextDate.setOnClickListener(listener)

            binding.refreshLayout.setOnPullListener(this)

            binding.recyclerView.layoutManager = LinearLayoutManager(myActivity)
            binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity).colorAndSize(R.color.divider, R.dimen.size_04dp).withDefaults().build())

            // pageNo is advanced before the request. requestSummary winds it back if a non-first
            // page fails, so the same page is asked for again on the next scroll.
            binding.recyclerView.addOnScrollListener(EndlessScrollListener(binding.recyclerView.layoutManager!!) { _, _ ->
                if (pageNo < totalPage) {
                    ++pageNo
                    loadNextPage()
                }
            })
            binding.recyclerView.adapter = adapter

            reusedView = binding.root

            // Every posted range, from the day buttons or the picker, updates the label and
            // navigation, then triggers a pull-refresh that reloads page 1. Index 0 is chooseDay
            // and index 1 is startDay. Any label at index 2 is not read here.
            model.dateRange().observe(this, Observer {
                if (null != it && ::minDay.isInitialized) {
                    chooseDay = it[0] as LocalDateTime
                    startDay = it[1] as LocalDateTime
                    binding.loadingBinding.txtDate.text = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
                    refreshDayNavigation(DateUtils.toDate(chooseDay).time)

                    binding.refreshLayout.autoRefresh()
                }
            })
        }

        return reusedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val model by PresentationUtils.viewModel(ReportViewModel::class.java)
    private var pageNo = 1
    private var totalPage = 1
    /**
     * Locks the view, marks the request as page 1 so showRecords replaces the list, then queries.
     */
    private fun reloadFirstPage() {
        setLock(true)
        isFirstPage = true
        pageNo = 1
        LoadMoreHelper.showLoading(adapter)
        requestSummary()
    }

    private var isFirstPage = true
    /**
     * Same request with pageNo already incremented by the scroll listener. isFirstPage=false makes
     * showRecords append rather than clear.
     */
    private fun loadNextPage() {
        setLock(true)
        isFirstPage = false
        requestSummary()
        LoadMoreHelper.showLoading(adapter)
    }


    @SuppressLint("CheckResult")
    private fun requestSummary() {
        model
                .queryPageThirdTransfer(DateUtils.formatDate(DateUtils.toDate(startDay).time), DateUtils.formatDate(DateUtils.toDate(chooseDay).time), pageNo, if (2 == type) -1 else type)
                .subscribe({
                    binding.refreshLayout.finishRefresh()
                    if (it.status()) {
                        // pageNo and totalPage are taken from the server reply, which keeps the
                        // scroll listener's pageNo < totalPage check in step with the server.
                        it.body.data!!.also { data ->
                            totalPage = data.pageRecords.totalPage
                            pageNo = data.pageRecords.pageNo

                            binding.loadingBinding.txtPreDayProfit.apply {
                                applyAmountColor(this, data.previousDayProfitAmount)
                                text = AmountFormatter.format(data.previousDayProfitAmount)
                            }
                            binding.loadingBinding.txtNextDayProfit.apply {
                                applyAmountColor(this, data.nextDayProfityAmount)
                                text = AmountFormatter.format(data.nextDayProfityAmount)
                            }
                            binding.loadingBinding.txtProfitTotal.apply {
                                applyAmountColor(this, data.totalProfitAmount)
                                text = AmountFormatter.format(data.totalProfitAmount)
                            }
                            binding.toolbarBinding.recordAll1.text = AmountFormatter.format(data.transferInAmount)
                            binding.toolbarBinding.outAll1.text = AmountFormatter.format(data.transferOutAmount)

                            data.pageRecords.records?.also {
                                showRecords(it)
                            }
                        }
                    } else {
                        // A rejected page rolls pageNo back so the scroll listener can ask for it
                        // again. Page 1 is left as it is.
                        if (!isFirstPage) --pageNo
                        ToastUtils2.show(it.message())
                    }
                }, {
                    binding.refreshLayout.finishRefresh()
                    if (!isFirstPage) --pageNo
                    DialogHelper.toastError(it)
                })
    }


    private lateinit var myActivity: BaseActivity
    override fun apply(count: Int) {
    }

    private lateinit var binding: RefreshListBindingBase

    override fun onMoveRefreshView(offset: Int) {
    }

    override fun onMoveTarget(offset: Int) {
    }

    /**
     * Zero and gains show in red, and only negative amounts show in green.
     */
    private fun applyAmountColor(view: TextView, d: Double) {
        if (d >= 0) {
            view.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
        } else {
            view.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
        }
    }

    /**
     * On the first page the adapter is cleared before adding, so a refresh replaces the old rows.
     * Later pages are appended after them.
     */
    private fun showRecords(records: List<QueryPageThirdTransfer.Records>) {
        if (isFirstPage) {
            adapter.clear()
        }

        val list = ArrayList<ConversionItem>()
        for (record in records) {
            list.add(ConversionItem(record))
        }
        adapter.addAll(list.toList())
    }

    /**
     * Both checks compare formatted date strings. Next is hidden only when the chosen day is
     * today. Previous is hidden only when startDay falls on exactly the same date as minDay.
     */
    private fun refreshDayNavigation(time: Long) {
        if (DateUtils.formatDate(DateUtils.toDate(today).time) == DateUtils.formatDate(time)) {
            setNextDayVisible(false)
        } else {
            setNextDayVisible(true)
        }
        if (DateUtils.formatDate(DateUtils.toDate(startDay).time) == DateUtils.formatDate(DateUtils.toDate(minDay).time)) {
            setPreDayVisible(false)
        } else {
            setPreDayVisible(true)
        }
    }

    /**
     * Hiding uses INVISIBLE so the layout keeps its space. Clickability is removed as well so the
     * hidden control cannot fire.
     */
    private fun setNextDayVisible(visible: Boolean) {
        if (visible) {
            binding.loadingBinding.layoutNextDate.visibility = View.VISIBLE
            binding.loadingBinding.layoutNextDate.isClickable = true
        } else {
            binding.loadingBinding.layoutNextDate.visibility = View.INVISIBLE
            binding.loadingBinding.layoutNextDate.isClickable = false
        }
    }

    private fun setPreDayVisible(visible: Boolean) {
        if (visible) {
            binding.loadingBinding.layoutPreDate.visibility = View.VISIBLE
            binding.loadingBinding.layoutPreDate.isClickable = true
        } else {
            binding.loadingBinding.layoutPreDate.visibility = View.INVISIBLE
            binding.loadingBinding.layoutPreDate.isClickable = false
        }
    }

    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        setNextDayVisible(false)
        val start = model.dateRange().value
        minDay = LocalDateTime.now().plusDays(-30L)
        if (null == start) {
            chooseDay = today
            chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
            startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
        } else {
            chooseDay = start[0] as LocalDateTime
            startDay = start[1] as LocalDateTime
            refreshDayNavigation(DateUtils.toDate(chooseDay).time)
        }
        binding.loadingBinding.txtDate.text = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)

        // Starts the first page load through onRefresh, then loads the month figures for the
        // picker.
        binding.refreshLayout.autoRefresh()

        loadMonthStats()
    }

    @SuppressLint("CheckResult")
    private fun loadMonthStats() {
        // Failures are ignored. On a successful reply, statistics is cleared even when data is
        // null, so the picker then gets an empty list.
        model.statisticsThirdTransferByMonth().subscribe({ response ->
            if (response.status()) {
                statistics.clear()
                response.body.data?.also { data ->
                    for (income in data) {
                        val dateStatis = OrderDateStatis()
                        dateStatis.statTime = income.statTime
                        // The picker shows one amount per day, chosen by type. Type 0 shows
                        // profit, type 1 shows transfer-in, and any other type shows transfer-out.
                        dateStatis.todayProfitAmount =
                                when (type) {
                                    0 -> income.totalProfitAmount
                                    1 -> income.transferInAmount
                                    else -> income.transferOutAmount
                                }
                        statistics.add(dateStatis)
                    }
                }
            }
        }, { })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared range so a later fragment starts again from today.
        model.dateRange().value = null
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Opens the date picker with request code 3 and the month figures. The result comes
            // back in onActivityResult.
            R.id.aag -> {
                Navigator.openDatePicker(this, 3, statistics)
            }
            // Steps forward one day. For example, 5th 23:59:59.999999999 becomes 6th
            // 23:59:59.999999999, and startDay becomes 6th 00:00, so a multi-day range collapses
            // to one day.
            R.id.abs -> {
                chooseDay = chooseDay.plusDays(1)
                chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
                refreshDayNavigation(DateUtils.toDate(chooseDay).time)
                model.dateRange().postValue(listOf(chooseDay, startDay))
            }
            // Steps back one day in the same way, again leaving a single-day range.
            R.id.acc -> {
                chooseDay = chooseDay.plusDays(-1)
                chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
                refreshDayNavigation(DateUtils.toDate(chooseDay).time)
                model.dateRange().postValue(listOf(chooseDay, startDay))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (LoginChecker.isDateResult(requestCode, resultCode)) {
            // Extra "01" holds the start and "02" the end as epoch milliseconds. An end of 0 means
            // only one day was picked.
            val start = data!!.getLongExtra("01", 0)
            val end = data.getLongExtra("02", 0)
            // For a range the dates come from the two timestamps in the system zone. For example,
            // the 1st to the 4th gives startDay as the 1st 00:00, chooseDay as the 4th
            // 23:59:59.999999999, and a "start-end" label.
            if (end != 0L) {
                val first = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay = LocalDateTime.of(Instant.ofEpochMilli(end).atZone(ZoneId.systemDefault()).toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(first, LocalTime.MIN)
                model.dateRange().postValue(listOf(chooseDay, startDay, "${DateUtils.formatDate(start)}-${DateUtils.formatDate(end)}"))
            } else {
                val date = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay = LocalDateTime.of(date, LocalTime.MAX)
                startDay = LocalDateTime.of(date, LocalTime.MIN)
                model.dateRange().postValue(listOf(chooseDay, startDay, "${DateUtils.formatDate(start)}"))
            }
            // Starts a refresh straight away without waiting for the observer. The posted range
            // also reaches the observer, which calls autoRefresh as well.
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Pull-to-refresh and every autoRefresh call end here, which always restarts at page 1.
     */
    override fun onRefresh() {
        reloadFirstPage()
    }
}
