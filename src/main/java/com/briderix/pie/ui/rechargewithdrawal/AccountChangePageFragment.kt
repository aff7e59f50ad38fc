/*
 * Shows a paged, sortable list of today's account-change records for a logged-in user, along with
 * totals and a business-type filter. The view is inflated once and cached. actualLazyLoad sets the
 * day range and calls updateLoginView, whose combined first request fills the list, the totals and
 * the filter types. After that, filter and sort clicks, pull-to-refresh and activity results go
 * through reload, which starts again at page 1, while scrolling near the end goes through loadMore
 * to append the next page. Both paths end in fetchPage, which shares the page, totalPage, keyword,
 * sort and lock fields with the scroll listener and click handlers.
 */
package com.briderix.pie.ui.rechargewithdrawal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.ReportSummaryBinding
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.data.bean.order.QueryPage
import com.briderix.pie.data.bean.order.QueryTotal
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.report.AccountChangePopup
import com.briderix.pie.ui.report.item.AccountChangeItem
import com.briderix.pie.ui.report.model.AccountChangeListener
import com.briderix.pie.ui.report.model.AccountChangeViewModel
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import io.reactivex.functions.Consumer
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

class AccountChangePageFragment : BaseFragment(), AdapterItemListener, QMUIPullRefreshLayout.OnPullListener {
    private lateinit var myActivity: BaseActivity
    private lateinit var binding: ReportSummaryBinding
    /**
     * End of the selected day; fetchPage reads it, so actualLazyLoad must run before any fetch or
     * this lateinit access throws.
     */
    private lateinit var chooseDay: LocalDateTime
    private lateinit var startDay: LocalDateTime
    /**
     * Becomes true only in actualLazyLoad; until then visibility changes do not reload.
     */
    private var initialized: Boolean = false
    private val model: AccountChangeViewModel by PresentationUtils.viewModel(AccountChangeViewModel::class.java)
    private val adapter: ItemAdapter = ItemAdapter()
    /**
     * True makes showRecords clear the adapter before adding rows; false makes it append, and on
     * an empty or failed response the page counter steps back instead of resetting.
     */
    private var resetMode: Boolean = true
    /**
     * Current 1-based page, overwritten from the server's pageNo on each non-empty response.
     */
    private var page: Int = 1
    private var totalPage: Int = 1
    /**
     * Business-type code sent as the first query argument; only the filter popup changes it.
     */
    private var keyword: String = ""
    private var sortField: String = "createTime"
    private var sortOrder: String = "desc"
    /**
     * Captured once when the fragment is constructed, so the queried day stays the same for the
     * fragment's whole life.
     */
    private val today: LocalDateTime = LocalDateTime.now()
    private var businessTypes: List<QueryBusinessType> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException here.
        this.myActivity = this.activity as BaseActivity
        this.adapter.setOnClickListener(this)
        this.adapter.setItemListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built only on the first call; later calls return the same cached root, so
        // listeners and decorations are not added twice.
        if (this.reusedView == null) {
            this.binding = PresentationUtils.inflate(inflater, R.layout.fragment_account_change_page, container)
            // The filter arrow starts at 0 degrees; opening the popup turns it to 180 and
            // dismissing it turns it back.
            DialogHelper.animRotate(this.binding.layoutTableHeader.arrow, 0f)
            this.binding.checkAllText.setOnClickListener(this)
            this.binding.layoutTableHeader.box1.setOnClickListener(this)
            this.binding.layoutTableHeader.box2.setOnClickListener(this)
            this.binding.layoutTableHeader.box3.setOnClickListener(this)
            this.binding.layoutTableHeader.box4.setOnClickListener(this)
            this.binding.refreshLayout.setOnPullListener(this)
            this.binding.recyclerView.addItemDecoration(DividerBuilder.create(this.myActivity).colorAndSize(R.color.divider, R.dimen.size_04dp).linear().build())
            val layoutManager: LinearLayoutManager = LinearLayoutManager(this.myActivity)
            this.binding.recyclerView.setLayoutManager(layoutManager)
            this.binding.recyclerView.addOnScrollListener(EndlessScrollListener(layoutManager, object : (Int, RecyclerView) -> Unit {
                override operator fun invoke(additional: Int, recyclerView: RecyclerView) {
                    // Loads only when no request is in flight and pages remain: with page 2 of 3
                    // the next scroll fetches page 3, and after that page == totalPage stops
                    // further loads.
                    if (!lock && this@AccountChangePageFragment.page < this@AccountChangePageFragment.totalPage) {
                        lock = true
                        com.load.more.adapter.footer.helper.LoadMoreHelper.showLoading(this@AccountChangePageFragment.adapter)
                        // The page advances before the request; fetchPage steps it back if that
                        // page comes back empty or fails.
                        this@AccountChangePageFragment.page += 1
                        loadMore()
                    }
                }
            }))
            this.binding.recyclerView.setAdapter(this.adapter)
            this.reusedView = this.binding.root
        }
        return this.reusedView
    }

    private fun loadMore() {
        this.lock = true
        // Append mode, so the new page is added below the rows already shown.
        this.resetMode = false
        fetchPage()
        this.binding.refreshLayout.finishRefresh()
        com.load.more.adapter.footer.helper.LoadMoreHelper.hideLoading(this.adapter)
    }

    private fun reload() {
        this.lock = true
        this.resetMode = true
        // Every reload starts from the first page and replaces the list.
        this.page = 1
        fetchPage()
    }

    override fun onClick(v: View?) {
        // A null view throws here rather than falling through to else.
        when (v!!.id) {
            R.id.checkAll -> Navigator.showAccountHelp(this)
            R.id.item_report -> {
                val holder: ViewHolder = AdapterUtils.getHolder(v)
                val item: AccountChangeItem = holder.getItem<AccountChangeItem>()
                Navigator.openAccountChangeDetail(this, this.myActivity, item)
            }
            // The popup opens only after the first load has supplied business types; before that
            // the click does nothing.
            R.id.fe -> if (this.businessTypes.isNotEmpty()) {
                DialogHelper.animRotate(this.binding.layoutTableHeader.arrow, 180f)
                val popup = AccountChangePopup(this.myActivity as FragmentActivity, this.businessTypes, this.keyword, object : AccountChangeListener {
                    override fun onDismiss() {
                        DialogHelper.animRotate(this@AccountChangePageFragment.binding.layoutTableHeader.arrow, 0f)
                    }

                    override fun onItemClick(view: View) {
                        val holder: ViewHolder = AdapterUtils.getHolder(view)
                        val item: AdapterEntry = holder.getItem<AdapterEntry>()
                        if (item is AccountChangePopup.AccountLineItem) {
                            this@AccountChangePageFragment.binding.layoutTableHeader.box1.text = item.data.businessTypeName
                            // Both popup item kinds set the header label and keyword the same way,
                            // and then the list reloads from page 1 with that filter.
                            this@AccountChangePageFragment.keyword = item.data.businessType
                        } else if (item is AccountChangePopup.AccountTypeItem) {
                            this@AccountChangePageFragment.binding.layoutTableHeader.box1.text = item.data.businessTypeName
                            this@AccountChangePageFragment.keyword = item.data.businessType
                        }
                        reload()
                    }
                }).setPopupGravity(80).setOutsideTouchable(true)
                popup.showPopupWindow(this.binding.layoutTableHeader.box1)
            }
            R.id.ff -> {
                this.sortField = "transactionAmount"
                // A checked box means ascending and an unchecked one descending; the same rule
                // applies to the two cases below, each with its own sort field.
                this.sortOrder = if (this.binding.layoutTableHeader.box2.isChecked) "asc" else "desc"
                reload()
            }
            R.id.fg -> {
                this.sortField = "postBalance"
                this.sortOrder = if (this.binding.layoutTableHeader.box3.isChecked) "asc" else "desc"
                reload()
            }
            R.id.fh -> {
                this.sortField = "createTime"
                this.sortOrder = if (this.binding.layoutTableHeader.box4.isChecked) "asc" else "desc"
                reload()
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned result reloads the list, whatever the request or result code.
        reload()
    }

    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        chooseDay = today
        // Extends the day to both ends: at 14:30 on day D, chooseDay becomes D at
        // 23:59:59.999999999 and startDay becomes D at 00:00.
        chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
        startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
        this.initialized = true
        // Starts the first load, or shows the not-logged-in view.
        updateLoginView(LoginChecker.isLoggedIn())
        updateShowVisibility()
    }

    private fun updateShowVisibility() {
        this.binding.show1Layout.visibility = if (com.briderix.pie.ui.common.LoginChecker.isLogin()) View.VISIBLE else View.GONE
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        // Only bus events with code 146 update show1Layout; all others are ignored.
        if (event.code == 146) {
            updateShowVisibility()
        }
    }

    private fun updateLoginView(loggedIn: Boolean) {
        // Logged-in users see the list; everyone else sees the empty view with the not-logged-in
        // message and no request is made.
        this.binding.layoutRoot.visibility = if (loggedIn) View.VISIBLE else View.GONE
        this.binding.emptyView.root.visibility = if (loggedIn) View.GONE else View.VISIBLE
        if (!loggedIn) {
            GameSettings.showNotLogin(this.myActivity, this.binding.emptyView.noLoginText)
            return
        }
        this.resetMode = true
        this.myActivity.showLoading()
        // One request returns the first page, optional totals and optional business types; the
        // subscription is added to onDestroyComposite along with the others.
        RxUtils.addTo(this.model.getInitAccountData().subscribe(object : Consumer<Triple<QueryPage, QueryTotal?, List<QueryBusinessType>?>> {
            override fun accept(t: Triple<QueryPage, QueryTotal?, List<QueryBusinessType>?>) {
                if (t.first.records.isNotEmpty()) {
                    this@AccountChangePageFragment.totalPage = t.first.totalPage
                    // Page numbers come from the response, so the scroll guard compares against
                    // server values.
                    this@AccountChangePageFragment.page = t.first.pageNo
                    showRecords(t.first.records)
                    // Last page reached: append the end-of-list footer
                    if (this@AccountChangePageFragment.totalPage == this@AccountChangePageFragment.page) {
                        this@AccountChangePageFragment.adapter.add(RecordResultFooterItem())
                    }
                    this@AccountChangePageFragment.binding.emptyText.visibility = View.GONE
                } else {
                    this@AccountChangePageFragment.adapter.clear()
                    this@AccountChangePageFragment.binding.emptyText.visibility = View.VISIBLE
                }
                // When totals or types are null, the previous values stay in place.
                val total: QueryTotal? = t.second
                if (total != null) {
                    updateTotals(total)
                }
                val types: List<QueryBusinessType>? = t.third
                if (types != null) {
                    this@AccountChangePageFragment.businessTypes = types
                }
                this@AccountChangePageFragment.myActivity.dismissLoading()
            }
        }, Consumer {
            DialogHelper.toastError(it)
            this.myActivity.dismissLoading()
        }), this.onDestroyComposite)
    }

    /**
     * The page's rows are appended, so load-more keeps the earlier pages; resetMode true clears
     * the adapter first.
     */
    private fun showRecords(data: List<QueryPage.Record>) {
        if (this.resetMode) {
            this.adapter.clear()
        }
        // Each record is wrapped in an AccountChangeItem so the adapter can bind it.
        val newData: MutableList<AccountChangeItem> = mutableListOf()
        data.forEach {
            newData.add(AccountChangeItem(it))
        }
        this.adapter.addAll(newData)
    }

    private fun fetchPage() {
        // For logged-out or trial users nothing is requested.
        if (LoginChecker.isLoggedIn() && !LoginChecker.isTrial()) {
            this.myActivity.showLoading()
            // Arguments go in this order: keyword, page, formatted end of day, formatted start of
            // day, sort field, sort order.
            RxUtils.addTo(this.model.getQueryPage(
                    this.keyword,
                    this.page,
                    DateUtils.formatDate(DateUtils.toDate(this.chooseDay).time),
                    DateUtils.formatDate(DateUtils.toDate(this.startDay).time),
                    this.sortField,
                    this.sortOrder)
                    .subscribe(object : Consumer<Pair<QueryPage, QueryTotal?>> {
                        override fun accept(it: Pair<QueryPage, QueryTotal?>) {
                            this@AccountChangePageFragment.myActivity.dismissLoading()
                            if (it.first.records.isNotEmpty()) {
                                this@AccountChangePageFragment.totalPage = it.first.totalPage
                                this@AccountChangePageFragment.page = it.first.pageNo
                                showRecords(it.first.records)
                                // Last page reached: append the end-of-list footer
                                if (this@AccountChangePageFragment.totalPage == this@AccountChangePageFragment.page) {
                                    this@AccountChangePageFragment.adapter.add(RecordResultFooterItem())
                                }
                                this@AccountChangePageFragment.binding.emptyText.visibility = View.GONE
                            } else {
                                if (!this@AccountChangePageFragment.resetMode) {
                                    // In append mode an empty page means no more data, so the
                                    // counter goes back: a scroll that moved page from 2 to 3 and
                                    // got nothing leaves page at 2.
                                    this@AccountChangePageFragment.page -= 1
                                }
                                this@AccountChangePageFragment.adapter.clear()
                                this@AccountChangePageFragment.binding.emptyText.visibility = View.VISIBLE
                            }
                            val total: QueryTotal? = it.second
                            if (total != null) {
                                updateTotals(total)
                            }
                            this@AccountChangePageFragment.binding.recyclerView.visibility = View.GONE
                            this@AccountChangePageFragment.binding.recyclerView.visibility = View.VISIBLE
                            // Releasing the lock lets the scroll listener request the next page.
                            this@AccountChangePageFragment.lock = false
                        }
                    }, Consumer {
                this.lock = false
                // On error, a reload clears the list, while a load-more only steps back the page
                // so the same page can be requested again.
                if (this.resetMode) {
                    this.adapter.clear()
                } else {
                    this.page -= 1
                }
                this.myActivity.dismissLoading()
                DialogHelper.toastError(it)
            }), this.onDestroyComposite)
        }
    }

    private fun updateTotals(total: QueryTotal) {
        // All four totals are written through AmountFormatter.
        this.binding.betTotalText.text = AmountFormatter.format(total.betTotalAmount)
        this.binding.winTotalText.text = AmountFormatter.format(total.winTotalAmount)
        this.binding.totalRechargeText.text = AmountFormatter.format(total.rechargeTotalAmount)
        this.binding.totalWithdrawText.text = AmountFormatter.format(total.withdrawTotalAmount)
    }

    override fun onMoveRefreshView(offset: Int) {
    }

    override fun onMoveTarget(offset: Int) {
    }

    override fun onRefresh() {
        reload()
        // Called right after starting the reload, so the pull indicator closes without waiting for
        // the response.
        this.binding.refreshLayout.finishRefresh()
        com.load.more.adapter.footer.helper.LoadMoreHelper.hideLoading(this.adapter)
    }

    override fun apply(count: Int) {
        this.binding.emptyText.visibility = if (count > 0) 4 else View.GONE
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility changes reload only after actualLazyLoad has run, and only when the page
        // becomes visible, so that login changes made elsewhere show up.
        if (this.initialized && isVisibleToUser) {
            updateLoginView(LoginChecker.isLoggedIn())
        }
    }

    /**
     * End-of-list marker added after the last page's rows; it has no data to bind.
     */
    private class RecordResultFooterItem : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_record_result_footer

        override fun bind(holder: ViewHolder) {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): AccountChangePageFragment {
            // Creates a fragment with no arguments; all of its state is set up in its lifecycle
            // methods.
            return AccountChangePageFragment()
        }
    }
}
