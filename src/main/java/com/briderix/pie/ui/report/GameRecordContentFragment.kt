/*
 * Shows a paged, sortable profit report for one day or a date range, in one of two modes set by an
 * integer argument: mode 0 queries the lottery report and mode 1 the game report. The chosen range
 * lives in the view model's dateRange LiveData as a three-element list (end time, start time,
 * label text). The previous/next-day buttons, the date picker result and the cached value all
 * write that list, and the observer copies it into chooseDay and startDay and starts a pull
 * refresh. The refresh layout's onRefresh runs reload, which resets to page 1 and calls
 * fetchReport, while scrolling near the end calls loadMore. fetchReport's subscribers fill the
 * profit labels, the summary binder and the list, and monthly statistics are fetched for the date
 * picker.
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
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.arch.common.DateUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.FragmentGameRecordContentBinding
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.report.QueryGameReport
import com.briderix.pie.data.bean.report.QueryLotteryReport
import com.briderix.pie.data.bean.report.Record
import com.briderix.pie.data.bean.report.StatisticsGameReportByMonth
import com.briderix.pie.data.bean.report.StatisticsLotteryReportByMonth
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.report.item.GameRecordItem
import com.briderix.pie.ui.report.item.GameRecordItem2
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import io.reactivex.functions.Consumer
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Registers itself as the click, adapter item and pull listener, so every view wired below is
 * dispatched by id in onClick.
 */
class GameRecordContentFragment : BaseFragment(), AdapterItemListener, QMUIPullRefreshLayout.OnPullListener {

  companion object Companion

  private val model by PresentationUtils.viewModel(ReportViewModel::class.java)
  private lateinit var binding: FragmentGameRecordContentBinding
  private lateinit var myActivity: BaseActivity

  /**
   * Read from the arguments in onCreate. Mode 0 takes the lottery branch and mode 1 the game
   * branch; fetchReport requests nothing for any other value, while fetchStatistics treats every
   * non-zero value as the game branch.
   */
  private var reportType = 0
  private lateinit var reportSummary: ReportSummaryBinder
  /**
   * chooseDay is the end of the range, always set to LocalTime.MAX of its date, and startDay is
   * set to LocalTime.MIN. minDay is assigned in actualLazyLoad, and until then the dateRange
   * observer ignores updates.
   */
  private lateinit var chooseDay: LocalDateTime
  private lateinit var startDay: LocalDateTime
  private lateinit var minDay: LocalDateTime
  /**
   * Filled by fetchStatistics, replaced only on a successful response, and passed to the date
   * picker.
   */
  private val dateStatisList = arrayListOf<OrderDateStatis>()
  private val adapter = ItemAdapter()
  /**
   * Sent with every report query and changed by the three sort clicks; the default is orderAmount,
   * descending.
   */
  private var sortField = "orderAmount"
  private var sortOrder = "desc"

  /**
   * pageNo is 1-based. Only the lottery branch updates pageNo and totalPage from the response, so
   * in mode 1 totalPage stays at 1 and scrolling never asks for another page.
   */
  private var pageNo = 1
  private var totalPage = 1
  /**
   * Captured once when the fragment is constructed, so "today" does not move forward if the screen
   * stays open past midnight.
   */
  private val today = LocalDateTime.now()
  /**
   * True while the request in flight is page 1. showRecords then clears the adapter, and the
   * failure handlers leave pageNo alone.
   */
  private var refreshing = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The host must be a BaseActivity, otherwise this cast throws.
    myActivity = activity as BaseActivity
    arguments?.let { bundle ->
      reportType = bundle.getInt("01")
    }

    adapter.also {
      it.setOnClickListener(this)
      it.itemListener = this
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    // The root view is cached in reusedView, so bindings, listeners and the dateRange observer are
    // set up only on the first call, and later calls return the same view.
    if (null == reusedView) {
      binding = PresentationUtils.inflate(
        inflater, R.layout.fragment_game_record_content, container
      )
      reportSummary = ReportSummaryBinder(binding.betSummary, reportType == 0)

      binding.reportDate.layoutChooseDate.setOnClickListener(this)
      binding.reportDate.layoutPreDate.setOnClickListener(this)
      binding.reportDate.layoutNextDate.setOnClickListener(this)
      binding.refreshLayout.setOnPullListener(this)
      binding.checkBoxGuide.cbFirst.setOnClickListener(this)
      binding.checkBoxGuide.cbSecond.setOnClickListener(this)
      binding.checkBoxGuide.cbThird.setOnClickListener(this)

      // 列表
      binding.recyclerView.layoutManager = LinearLayoutManager(myActivity)
      binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity).colorAndSize(
        R.color.divider, R.dimen.size_04dp
      ).hideLastDivider().build())
      // Loads the next page only while pages remain. For example, with totalPage 3 and pageNo 1 a
      // scroll moves to page 2 and calls loadMore, and once pageNo reaches 3 scrolling does
      // nothing.
      binding.recyclerView.addOnScrollListener(
        EndlessScrollListener(
          binding.recyclerView.layoutManager!!,
          { _, _ ->
            if (pageNo < totalPage) {
              pageNo++
              loadMore()
            }
          }
        )
      )
      binding.recyclerView.adapter = adapter

      reusedView = binding.root

      // 监听日历
      model.dateRange().observe(this, Observer<List<Any>> { data ->
        if (data != null) {
          // updateDayRange reads minDay, which actualLazyLoad sets. Updates posted before then are
          // skipped; actualLazyLoad reads the cached value itself.
          if (!::minDay.isInitialized) {
            return@Observer
          }
          // List layout shared with every writer of dateRange: index 0 is the end LocalDateTime, 1
          // the start LocalDateTime, 2 the label string.
          chooseDay = data[0] as LocalDateTime
          startDay = data[1] as LocalDateTime
          updateDayRange(DateUtils.toDate(chooseDay).time)
          binding.reportDate.txtDate.setText(data[2] as String)
          // The refresh layout's onRefresh callback at the end of the class is what runs reload
          // for the new range.
          binding.refreshLayout.startRefresh()
        }
      })
    }
    return reusedView
  }

  /**
   * A fresh load: page 1, refreshing set so showRecords clears old rows, and a loading footer
   * shown before the request.
   */
  private fun reload() {
    setLock(true)
    refreshing = true
    pageNo = 1
    LoadMoreHelper.showLoading(adapter)
    fetchReport()
  }

  /**
   * pageNo was already incremented by the scroll listener. Clearing refreshing makes showRecords
   * keep existing rows and lets a failure roll pageNo back.
   */
  private fun loadMore() {
    setLock(true)
    refreshing = false
    fetchReport()
    // showLoading runs after fetchReport only starts the request; the response arrives later through
    // the subscriber, so the order here is not seen by the adapter.
    LoadMoreHelper.showLoading(adapter)
  }

  // 获取数据
  @SuppressLint("CheckResult")
  private fun fetchReport() {
    // Both dates are turned into formatted day strings, so only the calendar dates of startDay and
    // chooseDay reach the query.
    if (reportType == 0) { // 彩票报表
      val startDay2 = DateUtils.formatDate(DateUtils.toDate(startDay).time)
      val chooseDay2 = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
      model.queryLotteryReport(startDay2, chooseDay2, pageNo, sortField, sortOrder)
        .subscribe(
          Consumer<ApiResponse<QueryLotteryReport>> { report ->
            binding.refreshLayout.stopRefresh()
            if (report.status()) {
              val reportData = report.body.data!!
              if (reportData.gameReportList != null) {
                // The server's page numbers overwrite the local ones. The !! calls throw if the
                // list is present but either field is null.
                totalPage = reportData.gameReportList?.totalPage!!
                pageNo = reportData.gameReportList?.pageNo!!
              }
              binding.reportDate.txtPreProfit.let {
                setProfitColor(it, reportData.previousDayProfitAmount)
                it.text = AmountFormatter.format(reportData.previousDayProfitAmount)
              }
              binding.reportDate.txtNextProfit.let {
                setProfitColor(it, reportData.nextDayProfityAmount)
                it.text = AmountFormatter.format(reportData.nextDayProfityAmount)
              }
              binding.reportDate.txtTotalProfit.let {
                setProfitColor(it, reportData.totalProfitAmount)
                it.text = AmountFormatter.format(reportData.totalProfitAmount)
              }

              // The summary binder gets the whole response body, while the list gets only the
              // records of the current page.
              reportSummary.bindReport(report.data()!!)
              if (reportData.gameReportList != null) {
                showRecords(reportData.gameReportList?.records!!)
              }

            } else {
              // Undoes the scroll listener's increment. For example, if page 2 fails, pageNo
              // returns to 1 and the next scroll asks for page 2 again.
              if (!refreshing) --pageNo
              ToastUtils2.show(report.message())
            }
          },
          Consumer<Throwable> {
            if (!refreshing) --pageNo
            DialogHelper.toastError(it)
            binding.refreshLayout.stopRefresh()
          }
        )
    } else if (1 == reportType) { // 第三方报表
      val startDay2 = DateUtils.formatDate(DateUtils.toDate(startDay).time)
      val chooseDay2 = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
      // The game query takes the sort as a one-entry list rather than two separate parameters.
      val sortList = listOf(QueryGameReport.SortList(sortField, sortOrder))
      model.queryGameReport(startDay2, chooseDay2, pageNo, sortList).subscribe(
        Consumer<ApiResponse<QueryGameReport>> { report ->
          binding.refreshLayout.stopRefresh()
          if (report.status()) {
            val reportData = report.body.data!!
            binding.reportDate.txtPreProfit.let {
              setProfitColor(it, reportData.previousDayProfitAmount)
              it.text = AmountFormatter.format(reportData.previousDayProfitAmount)
            }
            binding.reportDate.txtNextProfit.let {
              setProfitColor(it, reportData.nextDayProfityAmount)
              it.text = AmountFormatter.format(reportData.nextDayProfityAmount)
            }
            binding.reportDate.txtTotalProfit.let {
              setProfitColor(it, reportData.totalProfitAmount)
              it.text = AmountFormatter.format(reportData.totalProfitAmount)
            }
            reportSummary.bindReport(report.data()!!)
            if (reportData.gameReportList != null) {
              // In this branch the records list comes back directly, without page fields.
              showRecords(reportData.gameReportList!!)
            }
          } else {
            binding.refreshLayout.stopRefresh()
            ToastUtils2.show(report.message())
          }
        },
        Consumer<Throwable> {
          binding.refreshLayout.stopRefresh()
          DialogHelper.toastError(it)
        }
      )
    }
  }

  /**
   * Zero counts as non-negative, so a profit of 0.0 is shown in R.color.red. Requires the fragment
   * to be attached, because activity!! throws otherwise.
   */
  private fun setProfitColor(view: TextView, profit: Double) {
    if (profit >= 0) {
      view.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
    } else {
      view.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
    }
  }

  /**
   * Clears the adapter only for page 1, then hands setItems the page just received, wrapped as
   * GameRecordItem2 in mode 0 and GameRecordItem in mode 1.
   */
  private fun showRecords(records: List<Record>) {
    if (refreshing) {
      adapter.clear()
    }
    if (reportType == 0) {
      val items = arrayListOf<AdapterEntry>()
      records.forEach {
        items.add(GameRecordItem2(it))
      }
      adapter.setItems(items.toList())
    } else if (1 == reportType) {
      val items = arrayListOf<AdapterEntry>()
      records.forEach {
        items.add(GameRecordItem(it))
      }
      adapter.setItems(items.toList())
    }
  }

  /**
   * Both checks compare formatted date strings, so the time of day is ignored. Next is hidden when
   * the end date is today; previous is hidden when the start date equals minDay's date, which is
   * 30 days before the lazy load.
   */
  private fun updateDayRange(chooseDay: Long) {
    // 判断是否显示后一天
    if (DateUtils.formatDate(DateUtils.toDate(today).time) == DateUtils.formatDate(chooseDay)) {
      setNextDayVisible(false)
    } else {
      setNextDayVisible(true)
    }
    // 判断是否显示前一天
    if (DateUtils.formatDate(DateUtils.toDate(startDay).time) == DateUtils.formatDate(DateUtils.toDate(minDay).time)) {
      setPreDayVisible(false)
    } else {
      setPreDayVisible(true)
    }
  }

  private fun setNextDayVisible(visible: Boolean) {
    if (visible) {
      binding.reportDate.layoutNextDate.visibility = View.VISIBLE
      binding.reportDate.layoutNextDate.isClickable = true
    } else {
      // INVISIBLE keeps the view's space in the layout, so the date label does not shift. Setting
      // isClickable to false stops clicks on the hidden view.
      binding.reportDate.layoutNextDate.visibility = View.INVISIBLE
      binding.reportDate.layoutNextDate.isClickable = false
    }
  }

  private fun setPreDayVisible(visible: Boolean) {
    if (visible) {
      binding.reportDate.layoutPreDate.visibility = View.VISIBLE
      binding.reportDate.layoutPreDate.isClickable = true
    } else {
      binding.reportDate.layoutPreDate.visibility = View.INVISIBLE
      binding.reportDate.layoutPreDate.isClickable = false
    }
  }

  @CallSuper
  override fun actualLazyLoad() {
    super.actualLazyLoad()
    setNextDayVisible(false)
    val cacheChooseDay = model.dateRange().value
    minDay = LocalDateTime.now().plusDays(-30)
    if (cacheChooseDay != null) {
      chooseDay = cacheChooseDay[0] as LocalDateTime
      startDay = cacheChooseDay[1] as LocalDateTime
      binding.reportDate.txtDate.setText(cacheChooseDay[2] as String)
      updateDayRange(DateUtils.toDate(chooseDay).time)
    } else {
      chooseDay = today
      // Clamps the end to 23:59:59.999999999 of the day and, on the next line, the start to
      // midnight of the same day.
      chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
      startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
      binding.reportDate.txtDate.setText(DateUtils.formatDate(DateUtils.toDate(chooseDay).time))
    }

    binding.refreshLayout.startRefresh()
    fetchStatistics()
    if (reportType == 1) {
      binding.checkBoxGuide.cbSecond.visibility = View.GONE
      binding.checkBoxGuide.tvTitle.text = "第三方类别"
    }
  }

  /**
   * Each response is mapped into OrderDateStatis entries holding the stat time and the profit,
   * from todayProfitAmount for lottery and from profit for the game report.
   */
  @SuppressLint("CheckResult")
  private fun fetchStatistics() {
    if (reportType == 0) { // 彩票报表
      model.statisticsLotteryReportByMonth().subscribe(
        Consumer<ApiResponse<List<StatisticsLotteryReportByMonth>>> { report ->
          if (report.status()) {
            // The list is cleared only after a successful status, so a failed or errored call
            // keeps the previous entries.
            dateStatisList.clear()
            val reportData = report.body.data
            if (reportData != null) {
              reportData.forEach {
                val statis = OrderDateStatis()
                statis.setStatTime(it.statTime)
                statis.setTodayProfitAmount(it.todayProfitAmount)
                dateStatisList.add(statis)
              }
            }
          }
        },
        Consumer<Throwable> { DialogHelper.toastError(it) }
      )
    } else { // 其他平台报表
      model.statisticsGameReportByMonth("").subscribe(
        Consumer<ApiResponse<List<StatisticsGameReportByMonth>>> { report ->
          if (report.status()) {
            dateStatisList.clear()
            val reportData = report.body.data
            if (reportData != null) {
              reportData.forEach {
                val statis = OrderDateStatis()
                statis.setStatTime(it.statTime)
                statis.setTodayProfitAmount(it.profit)
                dateStatisList.add(statis)
              }
            }
          }
        },
        Consumer<Throwable> { DialogHelper.toastError(it) }
      )
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clears the shared range so the next instance of this screen starts from today instead of the
    // cached range.
    model.dateRange().value = null
  }

  /**
   * A null view throws here. Only the ids below are handled; the other registered views have no
   * branch.
   */
  override fun onClick(screen: View?) {
    when (screen!!.id) {
      R.id.ff -> {
        sortField = "orderAmount"
        // A checked box sends asc and an unchecked one desc. The refresh then reloads from page 1
        // with the new sort.
        sortOrder = if (binding.checkBoxGuide.cbFirst.isChecked) "asc" else "desc"
        binding.refreshLayout.startRefresh()
      }
      R.id.fg -> {
        sortField = "winAmount"
        sortOrder = if (binding.checkBoxGuide.cbSecond.isChecked) "asc" else "desc"
        binding.refreshLayout.startRefresh()
      }
      R.id.fh -> {
        sortField = "profitAmount"
        sortOrder = if (binding.checkBoxGuide.cbThird.isChecked) "asc" else "desc"
        binding.refreshLayout.startRefresh()
      }
      R.id.aag -> { // 日历
        Navigator.openDatePicker(this, 3, dateStatisList)
      }
      R.id.abs -> { // 后一天
        // Moves the one-day range forward. postValue makes the observer copy the same values back
        // and start the refresh; the range buttons are updated here right away.
        chooseDay = chooseDay.plusDays(1)
        chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
        startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
        model.dateRange().postValue(
          listOf(chooseDay, startDay, DateUtils.formatDate(DateUtils.toDate(chooseDay).time))
        )
        updateDayRange(DateUtils.toDate(chooseDay).time)
      }
      R.id.acc -> { // 前一天
        chooseDay = chooseDay.plusDays(-1)
        chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
        startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
        model.dateRange().postValue(
          listOf(chooseDay, startDay, DateUtils.formatDate(DateUtils.toDate(chooseDay).time))
        )
        updateDayRange(DateUtils.toDate(chooseDay).time)
      }
      // Finds the clicked row's holder. In mode 0 it stores the record's lotteryId in AppGlobals
      // before opening records, and lotteryId!! throws when it is null. In mode 1 it opens
      // UniversalActivity with the game's name and code in the arguments.
      R.id.layout_report_date -> {
        val holder = AdapterUtils.getHolder(screen)
        if (reportType == 0) {
          val record = holder.getItem<GameRecordItem2>().getRecord()
          val globe = AppGlobals.globe
          globe.setGameId(record.lotteryId!!)
          Navigator.openRecords(activity!!, 0, null)
        }
        if (reportType == 1) {
          val context = holder.getItem<GameRecordItem>()
          val record = context.data
          val args = Bundle()
          args.putInt("01", 41)
          args.putString("03", record.gameName)
          args.putString("04", record.gameCode)
          PresentationNavigator.startActivity(
            this@GameRecordContentFragment, UniversalActivity::class.java, args
          )
        }
      }
    }
  }

  /**
   * Runs only for the result that LoginChecker.isDateResult accepts. A non-zero "02" extra means a
   * range from day1 to day2; otherwise day1 is used as a single day. Either way both ends are
   * clamped to midnight and LocalTime.MAX.
   */
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    if (LoginChecker.isDateResult(requestCode, resultCode)) {
      val day1 = data!!.getLongExtra("01", 0)
      val day2 = data.getLongExtra("02", 0)
      if (day2 != 0L) { // 范围选择
        // Epoch millis are converted in the device's time zone. For example, a picked range of the
        // 3rd to the 5th becomes the 3rd 00:00 through the 5th 23:59:59.999999999, labelled
        // "start-end".
        val day1Date = Instant.ofEpochMilli(day1).atZone(ZoneId.systemDefault()).toLocalDate()
        val day2Date = Instant.ofEpochMilli(day2).atZone(ZoneId.systemDefault()).toLocalDate()
        chooseDay = LocalDateTime.of(day2Date, LocalTime.MAX)
        startDay = LocalDateTime.of(day1Date, LocalTime.MIN)
        model.dateRange().postValue(
          listOf(chooseDay, startDay, "${DateUtils.formatDate(day1)}-${DateUtils.formatDate(day2)}")
        )
      } else {
        val day1Date = Instant.ofEpochMilli(day1).atZone(ZoneId.systemDefault()).toLocalDate()
        chooseDay = LocalDateTime.of(day1Date, LocalTime.MAX)
        startDay = LocalDateTime.of(day1Date, LocalTime.MIN)
        model.dateRange().postValue(listOf(chooseDay, startDay, DateUtils.formatDate(day1)))
      }
      // Refreshes at once; the posted value also reaches the observer, which updates the range
      // buttons and starts a refresh again.
      binding.refreshLayout.startRefresh()
    }
  }

  /**
   * Pull-movement callbacks required by OnPullListener; only onRefresh does any work.
   */
  override fun onMoveRefreshView(offset: Int) {}
  override fun onMoveTarget(offset: Int) {}
  override fun apply(count: Int) {}
  override fun onRefresh() {
    reload()
  }
}
