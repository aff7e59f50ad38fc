/*
 * Lists one account's recharge or withdrawal log for the current day in a paged RecyclerView,
 * sorted by the field and direction that the sort check boxes pick. The first load waits for
 * actualLazyLoad, which fixes the day range and, if the user is logged in, calls loadRecords.
 * Later reloads come from sort clicks, pull-to-refresh, an RxBus event and the page becoming
 * visible again. Scrolling near the end bumps pageNo and appends the next page, while the shared
 * lock flag keeps a second request from starting until the current one succeeds or fails. Tapping
 * a record opens a detail screen chosen from its split flag, channel and status.
 */
package com.briderix.pie.ui.rechargewithdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.toAmountString
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.CheckListBaseBinding
import com.briderix.pie.data.bean.payment.RechargeWithdrawalLog
import com.briderix.pie.ui.Navigator as PieNavigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.report.model.AccountRecordViewModel
import com.briderix.pie.ui.report.item.AccountPartRecordItem
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.arch.common.toast.toast
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class RechargeRecordPageFragment : BaseFragment(), AdapterItemListener, QMUIPullRefreshLayout.OnPullListener {
    /**
     * Set only after actualLazyLoad has run, so setUserVisibleHint cannot load before the day
     * range exists.
     */
    private var isLazyLoaded = false
    private lateinit var binding: CheckListBaseBinding
    private lateinit var myActivity: BaseActivity
    private val model: AccountRecordViewModel by PresentationUtils.viewModel(AccountRecordViewModel::class.java)
    private val recordAdapter = ItemAdapter()
    /**
     * Record kind sent with the request and used to pick the summary label; read from argument
     * "01", and stays 1 when no arguments were given.
     */
    private var recordType = 1
    /**
     * Sort field and order go with every request; the check boxes replace them.
     */
    private var sortField = "createTime"
    private var sortOrder = "desc"
    /**
     * Current page, starting at 1; loadRecords overwrites it with the page number the server
     * reports.
     */
    private var pageNo = 1
    /**
     * Page count from the latest response; scrolling asks for a next page only while pageNo is
     * below it.
     */
    private var totalPage = 1
    /**
     * Bounds of the queried range, the start and end of today; actualLazyLoad must set them before
     * loadRecords runs, or reading them throws.
     */
    lateinit var startDay: LocalDateTime
    lateinit var chooseDay: LocalDateTime
    /**
     * Taken when the fragment object is built, so a fragment kept past midnight still queries the
     * day it was created on.
     */
    private val today = LocalDateTime.now()
    /**
     * When true, a non-empty response replaces the list; refreshData sets it to false so that one
     * response is appended instead, and loadRecords sets it back afterwards.
     */
    private var refreshPending = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity = activity as BaseActivity
        arguments?.apply {
            // Bundle.getInt gives 0 if the key is absent.
            recordType = getInt("01")
        }
        recordAdapter.setOnClickListener(this)
        recordAdapter.setItemListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is cached in reusedView, so the listeners, divider and scroll listener are
        // attached only once even when the view is requested again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_recharge_record_page, container)
            binding.checkBox2.setOnClickListener(this)
            binding.checkBox3.setOnClickListener(this)
            binding.checkBox4.setOnClickListener(this)
            binding.selectAllText.setOnClickListener(this)
            binding.refreshLayout.setOnPullListener(this)
            binding.recyclerView.layoutManager = LinearLayoutManager(myActivity)
            binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.divider, R.dimen.size_04dp)
                    .hideLastDivider()
                    .build())
            // Load-more trigger: with no request in flight and pages left, it moves to the next
            // page and fetches it through refreshData so the result is appended. For example,
            // pageNo 2 of totalPage 3 loads page 3, while 3 of 3 does nothing.
            binding.recyclerView.addOnScrollListener(EndlessScrollListener(binding.recyclerView.layoutManager!!) { _, _ ->
                if (!lock && pageNo < totalPage) {
                    pageNo += 1
                    lock = true
                    refreshData()
                }
            })
            binding.recyclerView.adapter = recordAdapter
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onClick(view: View?) {
        // view is assumed non-null; ids other than the four header ids fall through to the
        // record-item branch.
        when (view!!.id) {
            R.id.checkAll -> PieNavigator.showAccountHelp(this, recordType)
            R.id.check2 -> {
                // Amount sorting applies only to record types 1 and 2; for other types the click
                // is ignored.
                if (recordType == 1 || recordType == 2) {
                    sortField = "amount"
                    // A checked box means ascending and an unchecked one descending; each sort
                    // click resets to page 1 with an empty list before reloading.
                    sortOrder = if (binding.checkBox2.isChecked) "asc" else "desc"
                    resetPage()
                    loadRecords()
                }
            }
            R.id.check3 -> {
                sortField = "status"
                sortOrder = if (binding.checkBox3.isChecked) "asc" else "desc"
                resetPage()
                loadRecords()
            }
            R.id.check4 -> {
                sortField = "createTime"
                sortOrder = if (binding.checkBox4.isChecked) "asc" else "desc"
                resetPage()
                loadRecords()
            }
            else -> {
                // Opening a record needs a logged-in user; otherwise the login screen is shown and
                // nothing else happens.
                if (!LoginChecker.isLogin()) {
                    PieNavigator.toLogin(this)
                    return
                }
                // The tapped item is looked up through its view holder; items that are not
                // AccountPartRecordItem, such as the footer, are ignored.
                val holder = AdapterUtils.getHolder(view)
                when (val item = holder.getItem<AdapterEntry>()) {
                    is AccountPartRecordItem -> {
                        val record = item.record

                        // Split records go to UniversalActivity with page code 96 plus the order
                        // number and amount; all others go through openRecordDetail.
                        if (  record.isSplit == 1){

                            val bundle = Bundle().apply {
                                putInt("01", 96)
                                putString("02", record.dealOrderNo)
                                putString("03", record.amount)
                            }
                            Navigator.startActivity(this, UniversalActivity::class.java, bundle)
                        }else {
                            openRecordDetail(record)

                        }
                    }
                }
            }
        }
    }

    /**
     * Picks a detail screen from the record's channel and status. Channels containing "c2c" open
     * the c2c order page, except status 14, which first fetches the c2c detail; if that detail has
     * onlineConfirmStatus 1, UniversalActivity opens with code 94 for type 1 and 95 for other
     * types. Other channels open the order detail by originId. channel must not be null, or the !!
     * throws.
     */
    private fun openRecordDetail(record: RechargeWithdrawalLog.Record) {
        if (record.channel!!.contains("c2c")) {
            if (record.status == 14) {
                // The subscription is added to onDestroyComposite, so it is disposed together with
                // the fragment.
                model.getCtcDetailById(record.dealOrderNo).subscribe({
                    // A response whose status() is false shows its message and opens nothing; a
                    // failed request shows the error as a toast.
                    if (it.status()) {
                        val ctcDetailById = it.body.data
                        if (ctcDetailById != null && ctcDetailById.onlineConfirmStatus == 1) {
                            if (record.type == 1) {
                                val bundle = Bundle().apply {
                                    putInt("01", 94)
                                    putString("02", record.dealOrderNo)
                                }
                                Navigator.startActivity(this, UniversalActivity::class.java, bundle)
                            } else {
                                val bundle = Bundle().apply {
                                    putInt("01", 95)
                                    putString("02", record.dealOrderNo)
                                }
                                Navigator.startActivity(this, UniversalActivity::class.java, bundle)
                            }
                        } else {
                            PieNavigator.openCtcOrderPage(this, record.dealOrderNo, record.type, record.status, false)
                        }
                    } else {
                        ToastUtils2.show(it.message())
                    }
                }, {
                    it.toast()
                }).addTo(onDestroyComposite)
            } else {
                PieNavigator.openCtcOrderPage(this, record.dealOrderNo, record.type, record.status, false)
            }
        } else {
            PieNavigator.openOrderDetail(this, record.originId, record.type, true)
        }
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            // This event code runs the same refresh as a pull, so it is skipped while a request is
            // in flight.
            2001275 -> {
                onRefresh()
            }
        }
    }

    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The day range runs from 00:00 to the last nanosecond of today, that is, 00:00 through
        // 23:59:59.999999999.
        chooseDay = LocalDateTime.of(today.toLocalDate(), LocalTime.MAX)
        startDay = LocalDateTime.of(today.toLocalDate(), LocalTime.MIN)
        isLazyLoaded = true

        // model.loaded lives on the view model, so this initial load runs once per model rather
        // than on every lazy load.
        if (!model.loaded) {
            model.loaded = true
            updateLoginState(LoginChecker.isLogin())
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the page becomes visible after the lazy load, the login state is checked again
        // and records reload if the user is logged in.
        if (isLazyLoaded && isVisibleToUser) {
            updateLoginState(LoginChecker.isLogin())
        }
    }

    private fun resetPage() {
        pageNo = 1
        // Callers load page 1 themselves after this reset.
        recordAdapter.clear()
    }


    private fun updateLoginState(isLogin: Boolean) {
        // When logged out, the summary is hidden and the empty view shows a not-logged-in prompt
        // instead of loading.
        binding.summaryLayout.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.emptyView.root.visibility = if (isLogin) View.GONE else View.VISIBLE
        if (!isLogin) {
            GameSettings.showNotLogin(myActivity, binding.emptyView.noLoginText)
        } else {
            loadRecords()
        }
    }

    private fun loadRecords() {
        // Fetches page pageNo for the day range, record type and sort as a pair of page data and
        // summary amounts; the loading indicator and lock are released on both success and error.
        myActivity.showLoading()
        model.getRechargeWithdrawalLog(startDay, chooseDay, pageNo, recordType, sortField, sortOrder)
                .subscribe({
                    if (it == null) {
                        myActivity.dismissLoading()
                        ToastUtils2.show("数据错误请稍后再试")
                    }
                    // The page count and page number come from the response, so the next load-more
                    // starts from the server's page.
                    totalPage = it.first.totalPage
                    pageNo = it.first.pageNo
                    if (it.first.records.isNotEmpty()) {
                        // Clears before adding unless the call came through refreshData: after a
                        // pull, resetPage already emptied the list, and for load-more the earlier
                        // pages are kept.
                        if (refreshPending) {
                            recordAdapter.clear()
                        }
                        refreshPending = true
                        showRecords(it.first.records)
                        binding.bottomLayout.visibility = View.GONE
                    } else {
                        // An empty page clears the list and shows bottomLayout instead.
                        recordAdapter.clear()
                        binding.bottomLayout.visibility = View.VISIBLE
                    }
                    // The footer marks the last page, e.g. page 3 of 3; an empty result with
                    // totalPage equal to pageNo also gets it.
                    if (totalPage == pageNo) {
                        recordAdapter.add(RecordFooterItem())
                    }
                    // Only types 1 and 2 update the summary label and amount; other types leave
                    // them as they were.
                    when (recordType) {
                        1 -> {
                            binding.countText.text = "充值成功"
                            binding.titleText.text = (it.second.successRechargeAmount).toAmountString()
                        }
                        2 -> {
                            binding.countText.text = "提现成功"
                            binding.titleText.text = (it.second.successWithdrawAmount).toAmountString()
                        }
                        else -> {
                        }
                    }
                    myActivity.dismissLoading()
                    // Releasing the lock here lets the scroll listener and onRefresh start the
                    // next request.
                    lock = false
                }, {
                    myActivity.dismissLoading()
                    lock = false
                    it.toast()
                }).addTo(onDestroyComposite)
    }

    private fun showRecords(newList: List<RechargeWithdrawalLog.Record>) {
        val tmp = ArrayList<AdapterEntry>()
        for (i in newList) {
            tmp.add(AccountPartRecordItem(i))
        }
        // The page's records are appended to the adapter, so scrolling to the next page keeps
        // the earlier records.
        for (item in tmp) {
            recordAdapter.add(item)
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh() {
        // A pull during a running request only stops the refresh animation.
        if (lock) {
            binding.refreshLayout.finishRefresh()
            return
        }
        resetPage()
        refreshData()
    }

    private fun refreshData() {
        // Sets lock before the request so the scroll listener cannot start another, and clears
        // refreshPending so this response is appended.
        lock = true
        refreshPending = false
        loadRecords()
        // The pull animation stops as soon as the request starts, not when data arrives; the
        // loading indicator from loadRecords covers the wait.
        binding.refreshLayout.finishRefresh()
    }

    override fun onMoveTarget(offset: Int) {
    }

    override fun onMoveRefreshView(offset: Int) {
    }

    /**
     * bottomLayout turns INVISIBLE when count is above 0 and GONE otherwise.
     */
    override fun apply(count: Int) {
        binding.bottomLayout.visibility = if (count > 0) View.INVISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Footer entry with a static layout, added after the last page's records; bind has nothing to
     * fill.
     */
    private class RecordFooterItem : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_record_result_footer

        override fun bind(holder: ViewHolder) {}
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(
            type : Int
        ): RechargeRecordPageFragment {
            val fragment = RechargeRecordPageFragment()
            val args = Bundle().apply {
                // Stored under "01", the key onCreate reads back into recordType.
                putInt("01", type)
            }
            fragment.arguments = args

            return fragment
        }
    }
}
