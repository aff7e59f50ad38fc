/*
 * Shows a paged list of recharge and withdrawal records for one report type, filtered by a day or
 * date range and sorted by the table header. The date bounds (startDay to chooseDay, rangeMode,
 * earliestDay, today) live in AccountRecordViewModel, while page and sort state live in the
 * fragment. Each load goes through loadPage, which asks the model for a page plus totals, appends
 * rows to the adapter and fills the summary binder. The lock flag is set before a load and cleared
 * when the result arrives, so pull-to-refresh and endless scroll are ignored while a request is in
 * flight. Tapping a row opens one of several detail screens, chosen by the record's channel,
 * status and split flag.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.AccessRecordBinding
import com.briderix.pie.data.bean.payment.CtcDetailById
import com.briderix.pie.data.bean.payment.RechargeWithdrawalLog
import com.briderix.pie.ui.Navigator as PageRouter
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.report.item.AccountPartRecordItem
import com.briderix.pie.ui.report.item.AccountRecordItem
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.arch.common.toast.toast
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import io.reactivex.functions.Consumer
import java.io.IOException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * The same instance handles header and date clicks as well as row clicks, which the adapter
 * forwards to onClick. The adapter also calls back apply with the item count.
 */
class AccessRecordContentFragment : BaseFragment(), AdapterItemListener,
    QMUIPullRefreshLayout.OnPullListener {


    companion object {

        /**
         * The report type is stored under key "01" and read back under the same key in onCreate. A
         * fragment built without these arguments keeps reportType 0.
         */
        @JvmStatic
        fun newInstance(reportType: Int): AccessRecordContentFragment {
            val args = Bundle()
            args.putInt("01", reportType)
            val fragment = AccessRecordContentFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Created once in onCreateView and reused for every later view request, together with the
     * summary binder.
     */
    private lateinit var binding: AccessRecordBinding
    private lateinit var myActivity: BaseActivity

    /**
     * Type 0 lists AccountRecordItem rows. Types 1 and 2 list AccountPartRecordItem rows with a
     * sortable amount column. Any other value gets no rows and no column titles.
     */
    private var reportType: Int = 0
    private lateinit var summary: ReportCountBinder


    /**
     * The date range here outlives a single load: the arrows, the date picker and onDestroy all
     * change it, and loadPage reads it.
     */
    private val model by PresentationUtils.viewModel(AccountRecordViewModel::class.java)
    private val dataService = MyApp.appComponent.dataService()
    private val adapter = ItemAdapter()
    /**
     * The sort field and order are sent with every page request. The default lists the newest
     * records first.
     */
    private var sortField = "createTime"
    private var sortOrder = "desc"
    /**
     * Page numbers are 1-based. After each successful response both values are overwritten from
     * the server's page data.
     */
    private var pageNo = 1
    private var totalPage = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be a BaseActivity, because its loading dialog is used around
        // every request.
        this.myActivity = activity as BaseActivity

        arguments?.let {
            reportType = it.getInt("01")
        }

        adapter.setOnClickListener(this)
        adapter.setItemListener(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built only once. Later calls return the same NestedScrollView, so listeners,
        // the adapter and the decoration are not added twice.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_access_record_content, container)

            binding.layoutDate.preDateLayout.setOnClickListener(this)
            binding.layoutDate.currentDateLayout.setOnClickListener(this)
            binding.layoutDate.nextDateLayout.setOnClickListener(this)
            binding.layoutTableHeader.checkBox2.setOnClickListener(this)
            binding.layoutTableHeader.checkBox3.setOnClickListener(this)
            binding.layoutTableHeader.checkBox4.setOnClickListener(this)
            binding.refreshLayout.setOnPullListener(this)
            binding.recyclerView.layoutManager = LinearLayoutManager(myActivity)
            binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity).colorAndSize(R.color.divider, R.dimen.size_04dp).hideLastDivider().build())
            // A next page is requested only when no load is running and pages remain. For example,
            // with pageNo 2 of totalPage 3 it loads page 3, and at 3 of 3 it does nothing.
            binding.recyclerView.addOnScrollListener(EndlessScrollListener(binding.recyclerView.layoutManager!!) { _, _ ->
                if (!this@AccessRecordContentFragment.lock && pageNo < totalPage) {
                    ++pageNo
                    restartLoading()
                }
            })
            binding.recyclerView.adapter = adapter

            summary = ReportCountBinder(binding.layoutSummary)

            // The date, table header and totals above the list are taller than a phone screen: the page scrolls.
            reusedView = NestedScrollView(inflater.context).apply { isFillViewport = true; addView(binding.root) }
        }

        return reusedView
    }

    /**
     * The lock is set before the request so scroll and pull callbacks are ignored until loadPage's
     * result clears it. The pull indicator is closed right away rather than when the response
     * arrives.
     */
    private fun restartLoading() {
        lock = true
        loadPage()
        LoadMoreHelper.showLoading(adapter)

        binding.refreshLayout.finishRefresh()
    }


    /**
     * The when branches handle the header sort boxes, the date arrows and the picker. Every other
     * id is treated as a list row.
     */
    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.check_box2 -> {
                // Only types 1 and 2 sort by amount. For type 0 this column shows the channel,
                // with no sort icon.
                if (reportType == 1 || reportType == 2) {
                    sortField = "amount"
                    // A checked box sorts ascending. Every change of sort clears the list and
                    // starts again from page 1.
                    sortOrder = if (binding.layoutTableHeader.checkBox2.isChecked) "asc" else "desc"
                    resetPage()
                    loadPage()
                }
            }
            R.id.check_box3 -> {
                sortField = "status"
                sortOrder = if (binding.layoutTableHeader.checkBox3.isChecked) "asc" else "desc"
                resetPage()
                loadPage()
            }
            R.id.check_box4 -> {
                sortField = "createTime"
                sortOrder = if (binding.layoutTableHeader.checkBox4.isChecked) "asc" else "desc"
                resetPage()
                loadPage()
            }
            R.id.date_layout -> {      //  选择自定义日期
                PageRouter.openDatePicker(this, -1, null)
            }
            R.id.pre_date_layout -> {     //   前一天
                // In range mode the previous-day arrow only moves the start back a day, which
                // widens the range. In single-day mode the whole day shifts: from the 10th,
                // chooseDay becomes the 9th at LocalTime.MAX and startDay the 9th at 00:00.
                if (model.rangeMode) {
                    model.startDay = model.startDay.plusDays(-1)
                } else {
                    model.chooseDay = LocalDateTime.of(model.chooseDay.plusDays(-1).toLocalDate(), LocalTime.MAX)
                    model.startDay = LocalDateTime.of(model.chooseDay.toLocalDate(), LocalTime.MIN)
                }
                refreshDateLabels()
            }
            R.id.next_date_layout -> {       //   后一天
                // In range mode the next-day arrow extends the end by a day and keeps its time of
                // day. In single-day mode both bounds move to the following whole day.
                if (model.rangeMode) {
                    model.chooseDay = model.chooseDay.plusDays(1)
                } else {
                    model.chooseDay = LocalDateTime.of(model.chooseDay.plusDays(1).toLocalDate(), LocalTime.MAX)
                    model.startDay = LocalDateTime.of(model.chooseDay.toLocalDate(), LocalTime.MIN)
                }
                refreshDateLabels()
            }
            else                                   //  记录 详情
            -> {
                // Row details require a login. Without one, the login page opens and nothing else
                // happens.
                if (!LoginChecker.isLoggedIn()) {
                    PageRouter.toLogin(this)
                    return
                }
                // Both row types carry the underlying record, so the same routing serves report
                // types 0, 1 and 2.
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<AdapterEntry>()

                if (item is AccountRecordItem) {
                    handleRecordClick(item.record)
                } else if (item is AccountPartRecordItem) {
                    handleRecordClick(item.record)
                }
            }
        }
    }

    /**
     * Records whose channel contains "c2c" go to the c2c screens, and all others open the order
     * detail by originId. A c2c record with status 14 first fetches its detail from the server;
     * any other c2c record is routed at once by its split flag.
     */
    private fun handleRecordClick(record: RechargeWithdrawalLog.Record) {

        if (record.channel!!.contains("c2c")) {
            if (14 == record.status) {
                // The request is added to onDestroyComposite, the same composite that loadPage
                // uses, so its result is tied to this fragment's lifetime.
                RxUtils.addTo(
                    model.getCtcDetailById(record.dealOrderNo)
                        .subscribe(Consumer {

                            // A response whose status() is false shows the server's message. A
                            // failed request instead toasts the throwable in the second consumer.
                            if (it.status()) {
                                val detail: CtcDetailById? = it.body.data

                                // An online-confirmed detail opens the universal page with code 94
                                // for type 1 and 95 for any other type, passing the deal order
                                // number under "02".
                                if (null != detail && detail.onlineConfirmStatus == 1) {
                                    if (record.type == 1) {
                                        val bundle = Bundle()
                                        bundle.putInt("01", 94)
                                        bundle.putString("02", record.dealOrderNo)
                                        Navigator.startActivity(this@AccessRecordContentFragment, UniversalActivity::class.java, bundle)
                                    } else {
                                        val bundle = Bundle()
                                        bundle.putInt("01", 95)
                                        bundle.putString("02", record.dealOrderNo)
                                        Navigator.startActivity(this@AccessRecordContentFragment, UniversalActivity::class.java, bundle)
                                    }

                                } else {
                                    // A split record opens the universal page with code 96 and
                                    // passes its amount under "03". An unsplit record opens the
                                    // c2c order page.
                                    if (1 == record.isSplit()) {
                                        val bundle = Bundle()
                                        bundle.putInt("01", 96)
                                        bundle.putString("02", record.dealOrderNo)
                                        bundle.putString("03", record.amount)

                                        Navigator.startActivity(
                                            this@AccessRecordContentFragment, UniversalActivity::class.java,
                                            bundle
                                        )
                                    } else {
                                        PageRouter.openCtcOrderPage(this@AccessRecordContentFragment, record.dealOrderNo, record.type, record.status, false)
                                    }
                                }
                            } else {
                                ToastUtils2.show(it.message())
                            }
                        }, Consumer { it.toast() }),
                    onDestroyComposite
                )
            } else {
                if (1 == record.isSplit()) {
                    val bundle = Bundle()
                    bundle.putInt("01", 96)
                    bundle.putString("02", record.dealOrderNo)
                    bundle.putString("03", record.amount)

                    Navigator.startActivity(this@AccessRecordContentFragment, UniversalActivity::class.java, bundle)

                } else {
                    PageRouter.openCtcOrderPage(this@AccessRecordContentFragment, record.dealOrderNo, record.type, record.status, false)
                }
            }

        } else {
            // The non-c2c detail is keyed by originId, not by dealOrderNo.
            PageRouter.openOrderDetail(this@AccessRecordContentFragment, record.originId, record.type, true)

        }


    }


    /**
     * Updates the date label and both arrows, then clears the list and reloads, so every date
     * change triggers a fresh page 1. The label shows "start-end" in range mode and a single date
     * otherwise.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshDateLabels() {
        if (model.rangeMode) {
            binding.layoutDate.dateButton.text =
                DateUtils.formatDate(DateUtils.toDate(model.startDay).time) + "-" + DateUtils.formatDate(DateUtils.toDate(model.chooseDay).time)
        } else {
            binding.layoutDate.dateButton.text = DateUtils.formatDate(DateUtils.toDate(model.chooseDay).time)
        }
        // The days are compared by their formatted text, so any two times on the same day match.
        // The next arrow hides once chooseDay falls on today.
        if (DateUtils.formatDate(DateUtils.toDate(model.today).time) == DateUtils.formatDate(
                DateUtils.toDate(model.chooseDay).time
            )
        ) {
            setNextDateVisible(false)
        } else {
            setNextDateVisible(true)
        }
        // The previous arrow hides once startDay reaches earliestDay, which is set to 30 days
        // before today on first load.
        if (DateUtils.formatDate(DateUtils.toDate(model.startDay).time) == DateUtils.formatDate(
                DateUtils.toDate(model.earliestDay).time
            )
        ) {
            setPreDateVisible(false)
        } else {
            setPreDateVisible(true)
        }

        resetPage()
        loadPage()
    }


    /**
     * Does the same label and arrow work as refreshDateLabels but does not reload. actualLazyLoad
     * starts its own load right after calling this.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDateText() {

        if (DateUtils.formatDate(DateUtils.toDate(model.today).time) == DateUtils.formatDate(
                DateUtils.toDate(model.chooseDay).time
            )
        ) {
            setNextDateVisible(false)
        } else {
            setNextDateVisible(true)
        }

        if (DateUtils.formatDate(DateUtils.toDate(model.startDay).time) == DateUtils.formatDate(
                DateUtils.toDate(model.earliestDay).time
            )
        ) {
            setPreDateVisible(false)
        } else {
            setPreDateVisible(true)
        }

        if (model.rangeMode) {
            binding.layoutDate.dateButton.text =
                DateUtils.formatDate(DateUtils.toDate(model.startDay).time) + "-" + DateUtils.formatDate(DateUtils.toDate(model.chooseDay).time)
        } else {
            binding.layoutDate.dateButton.text = DateUtils.formatDate(DateUtils.toDate(model.chooseDay).time)
        }
    }

    /**
     * INVISIBLE keeps the arrow's space, so the date label does not shift. Clearing isClickable
     * also stops taps on the hidden area.
     */
    private fun setNextDateVisible(visible: Boolean) {
        if (visible) {
            binding.layoutDate.nextDateLayout.visibility = View.VISIBLE
            binding.layoutDate.nextDateLayout.isClickable = true
        } else {
            binding.layoutDate.nextDateLayout.visibility = View.INVISIBLE
            binding.layoutDate.nextDateLayout.isClickable = false
        }
    }

    private fun setPreDateVisible(visible: Boolean) {
        if (visible) {
            binding.layoutDate.preDateLayout.visibility = View.VISIBLE
            binding.layoutDate.preDateLayout.isClickable = true
        } else {
            binding.layoutDate.preDateLayout.visibility = View.INVISIBLE
            binding.layoutDate.preDateLayout.isClickable = false
        }
    }


    @SuppressLint("WrongConstant")
    private fun bindColumnTitles() {
        // Type 0 shows type (its rows' amount under it) and channel columns with no sort icon; types
        // 1 and 2 show channel and a sortable amount column.
        if (reportType == 0) {
            binding.layoutTableHeader.checkBox1.text = "类型\n金额"
            binding.layoutTableHeader.checkBox2.text = "渠道"
            binding.layoutTableHeader.checkBox2.setCompoundDrawables(null, null, null, null)
        } else if (reportType == 1 || reportType == 2) {
            binding.layoutTableHeader.checkBox1.text = "渠道"
            binding.layoutTableHeader.checkBox2.text = "金额"
            // Shifts the amount title right to make room for the sort icon.
            binding.layoutTableHeader.checkBox2.setPadding(50, 0, 0, 0)
            val drawable =
                myActivity.getResources().getDrawable(R.drawable.selector_report_sort_chk)
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())

            // Sort indicator on the right of the amount column title
            binding.layoutTableHeader.checkBox2.setCompoundDrawables(null, null, drawable, null)
        }
    }

    /**
     * Runs when the page is first shown. It sets up the dates, column titles and the first load.
     * The lock is set before loadPage, as restartLoading does.
     */
    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()

        if (model.initialized) {
            // chooseDay and startDay are equal only after onDestroy has set both to the same
            // instant. In that case the range is restored to today's full day, 00:00 to
            // LocalTime.MAX.
            if (model.chooseDay == model.startDay) {
                model.chooseDay = LocalDateTime.of(model.today.toLocalDate(), LocalTime.MAX)
                model.startDay = LocalDateTime.of(model.today.toLocalDate(), LocalTime.MIN)
            }
            updateDateText()
        } else {
            // On first use, today's whole day is selected and the next arrow is hidden, because
            // the range cannot move past today.
            binding.layoutDate.dateButton.text = DateUtils.formatDate(DateUtils.toDate(model.today).time)
            model.chooseDay = LocalDateTime.of(model.today.toLocalDate(), LocalTime.MAX)
            model.startDay = LocalDateTime.of(model.today.toLocalDate(), LocalTime.MIN)
            // Sets the lower limit for the previous-day arrow: 30 days before today at 00:00.
            model.earliestDay =
                model.startDay.plusDays(-30)
            setNextDateVisible(false)
        }

        bindColumnTitles()
        lock = true
        loadPage()
    }

    /**
     * The list is cleared because loadPage only appends. Without this, a new sort or date would
     * add rows after the old ones.
     */
    private fun resetPage() {
        pageNo = 1
        adapter.clear()
    }

    /**
     * Requests the current range, page, type and sort. The response pair's first value is the page
     * (records, pageNo, totalPage) and its second is the summary totals for this report type.
     */
    private fun loadPage() {
        myActivity.showLoading()
        RxUtils.addTo(
            model.getRechargeWithdrawalLog(model.startDay, model.chooseDay, pageNo, reportType, sortField, sortOrder)
                .subscribe(Consumer {
                    if (null == it) {
                        myActivity.dismissLoading()
                        ToastUtils2.show("数据错误请稍后再试")
                    }

                    // The server's page numbers replace the local ones, so the next scroll
                    // continues from the page actually returned.
                    totalPage = it.first.totalPage
                    pageNo = it.first.pageNo
                    LoadMoreHelper.hideLoading(adapter)
                    bindRecords(it.first.records)
                    summary.showCounts(reportType, it.second)
                    myActivity.dismissLoading()
                    // Clearing the lock here re-enables endless scroll and pull-to-refresh. The
                    // empty text then follows the adapter's total count.
                    lock = false
                    apply(adapter.getItemCount())
                }, Consumer {
                    myActivity.dismissLoading()
                    LoadMoreHelper.hideLoading(adapter)
                    lock = false
                    // A failed later page steps pageNo back so the next scroll asks for it again.
                    // For example, if page 3 fails, pageNo returns to 2 and the next scroll
                    // requests 3.
                    if (pageNo > 1) pageNo--
                    it.toast()
                    apply(adapter.getItemCount())
                }),
            onDestroyComposite
        )

    }

    /**
     * Wraps each record in the row type for the current report. Rows are appended in server order,
     * and report types other than 0, 1 and 2 add nothing.
     */
    private fun bindRecords(records: List<RechargeWithdrawalLog.Record>) {
        if (reportType == 0) {
            val items = ArrayList<AccountRecordItem>().apply {
                for (r in records) {
                    this.add(AccountRecordItem(r))
                }
            }
            adapter.addAll(items.toList())
        } else if (reportType == 1 || reportType == 2) {
            val items = ArrayList<AccountPartRecordItem>().apply {
                for (r in records) {
                    this.add(AccountPartRecordItem(r))
                }
            }
            adapter.addAll(items.toList())
        }
    }


    /**
     * Two event codes from the bus trigger a pull-style refresh. It is skipped if a load is
     * already running.
     */
    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)

        val type = event.code

        if (type == 2001275
            || type == 2001281
        ) {
            onRefresh()
        }
    }

    /**
     * Pull-to-refresh does nothing while a load is running and just closes the indicator.
     * Otherwise it clears the list and reloads from page 1.
     */
    override fun onRefresh() {
        if (lock) {
            binding.refreshLayout.finishRefresh()
            return
        }
        resetPage()
        restartLoading()
    }


    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }


    /**
     * The date picker returns the start millis under "01" and the end millis under "02". An end of
     * 0 means a single day was chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (LoginChecker.isDateResult(requestCode, resultCode)) {

            val fromTime = intent!!.getLongExtra("01", 0)
            val toTime = intent.getLongExtra("02", 0)

            if (toTime != 0L) {
                // Both millis are converted to dates in the device's time zone. The range then
                // runs from the start day at 00:00 to the end day at LocalTime.MAX, so both end
                // days are included in full.
                val backStartDay = Instant.ofEpochMilli(fromTime).atZone(ZoneId.systemDefault()).toLocalDate()
                val backEndDay = Instant.ofEpochMilli(toTime).atZone(ZoneId.systemDefault()).toLocalDate()
                model.chooseDay = LocalDateTime.of(backEndDay, LocalTime.MAX)
                model.startDay = LocalDateTime.of(backStartDay, LocalTime.MIN)
                model.rangeMode = true
            } else {
                val backDay = Instant.ofEpochMilli(fromTime).atZone(ZoneId.systemDefault()).toLocalDate()
                model.chooseDay = LocalDateTime.of(backDay, LocalTime.MAX)
                model.startDay = LocalDateTime.of(backDay, LocalTime.MIN)
                model.rangeMode = false
            }

            // refreshDateLabels clears the page again and then loads it with the new range.
            resetPage()
            refreshDateLabels()
        }
    }

    /**
     * Sets both bounds to the same instant and leaves range mode. The next actualLazyLoad detects
     * the equal bounds and restores today's full day.
     */
    override fun onDestroy() {
        super.onDestroy()

        val today = LocalDateTime.now()

        model.chooseDay = today

        model.startDay = today

        model.rangeMode = false
    }


    /**
     * Shows the empty text whenever the adapter holds no rows. It runs after every load, whether
     * it succeeds or fails.
     */
    override fun apply(itemCount: Int) {
        binding.emptyText.visibility = if (itemCount > 0) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
