/*
 * Shows a paged, sortable list of team wallet records for a chosen day or date range, with a text
 * search, a business-type filter and a locally stored search history. Header clicks, date changes,
 * popup choices and activity results all update the query state (keyword, searchKeyword,
 * sortField, sortOrder, startDay, chooseDay) and then go through resetAndReload or loadMore to
 * queryPage. queryPage's answer sets pageNo and totalPageCount and fills listAdapter through
 * appendRecords. The shared lock flag keeps the scroll listener from starting another page while a
 * request is running. startDay, chooseDay and minDay are first set in actualLazyLoad and must be
 * set before any date button or query uses them.
 */
package com.briderix.pie.ui.team

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.pie.R as ShellR
import com.OnSearchListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.R
import com.briderix.pie.binding.ReportBindingBase
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.report.AccountChangePopup
import com.briderix.pie.ui.report.item.AccountChangeItem
import com.briderix.pie.ui.report.model.AccountChangeListener
import com.briderix.pie.ui.team.item.TeamDataTxtItems
import com.briderix.pie.ui.team.item.TeamRecordItem
import com.briderix.pie.ui.team.module.TeamDataModel
import com.briderix.pie.ui.team.pojo.TeamQueryPageAc
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.tencent.mmkv.MMKV
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Acts as the click listener for the date bar and table header, and as the pull listener whose
 * onRefresh restarts from page one.
 */
class TeamAccountChangeFragment : UniversalFragment(), AdapterItemListener,
    QMUIPullRefreshLayout.OnPullListener {

    private val modelProvider =
        PresentationUtils.viewModel(TeamDataModel::class.java)
    private val model by modelProvider

    /**
     * Bound once in onCreateView while reusedView is null and kept for the fragment's life.
     */
    private lateinit var binding: ReportBindingBase

    /**
     * False means a single day, where the day buttons move startDay and chooseDay together; true
     * means a picked range, where each button moves only one end of the range.
     */
    private var rangeMode = false

    /**
     * End of the queried period, held at the last moment of its day; also decides whether the
     * next-day button is hidden.
     */
    private lateinit var chooseDay: LocalDateTime
    private lateinit var startDay: LocalDateTime
    /**
     * Earliest allowed start, 30 days before the start of today; when startDay reaches this day
     * the previous-day button is hidden.
     */
    private lateinit var minDay: LocalDateTime

    private val listAdapter = GroupAdapter<GroupieViewHolder>()
    private var totalPages = -1
    /**
     * Page to request; queryPage replaces it with the page number in the server's answer.
     */
    private var pageNo = 1
    /**
     * Last page reported by the server; the scroll listener stops loading once pageNo reaches it.
     */
    private var totalPageCount = 1
    /**
     * Holds the chosen businessType, not typed text; it is sent with each query, with null sent as
     * an empty string.
     */
    private var searchKeyword: String? = ""
    private var sortField = "createTime"
    private var sortOrder = "desc"
    private val today: LocalDateTime = LocalDateTime.now()

    /**
     * Lazy because it reads binding's layout manager, so it must first be used after the manager
     * is set in onCreateView.
     */
    val scrollListener: EndlessScrollListener by lazy {
        EndlessScrollListener(binding.recyclerHistory.getLayoutManager()!!) { _, _ ->
            if (!lock && pageNo < totalPageCount) {
                lock = true
                pageNo += 1
                loadMore()
            }
        }
    }
    /**
     * Text from the search box, sent as the first query argument.
     */
    private var keyword = ""
    /**
     * Feeds recyclerAccount, the search-history list that shows only while the search box has
     * focus.
     */
    private val historyAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * 是否正在下拉刷新
     */
    private var refreshing = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view tree is built only once; later calls return the same reusedView with its
        // listeners and adapters already set.
        if (reusedView == null) {
            binding =
                PresentationUtils.inflate(inflater, R.layout.fragment_team_account_change, container)

            binding.includeReportDate.layoutDatePicker.setOnClickListener(this)
            binding.includeReportDate.layoutNextDate.setOnClickListener(this)
            binding.includeReportDate.layoutPreDate.setOnClickListener(this)
            DialogHelper.animRotate(binding.includeAccountHeader.arrow, 0f)
            binding.includeAccountHeader.box1.setOnClickListener(this)
            binding.includeAccountHeader.box2.setOnClickListener(this)
            binding.includeAccountHeader.box3.setOnClickListener(this)
            binding.includeAccountHeader.box4.setOnClickListener(this)

            binding.recyclerHistory.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.divider, R.dimen.size_04dp)
                    .showLastDivider().build()
            )
            val manager = LinearLayoutManager(myActivity)
            binding.recyclerHistory.layoutManager = manager
            // Reading scrollListener here creates it, so the layout manager must be assigned first
            // or the not-null assertion in its initializer fails.
            binding.recyclerHistory.addOnScrollListener(scrollListener)

            binding.recyclerHistory.adapter = listAdapter


            val accountManager = LinearLayoutManager(myActivity)
            binding.recyclerAccount.layoutManager = accountManager
            binding.recyclerAccount.addItemDecoration(DividerBuilder.create(myActivity)
                .colorAndSize(R.color.driver_gray, R.dimen.size_04dp).build())
            binding.recyclerAccount.adapter = historyAdapter

            binding.searchView.setOnClickSearch(object : OnSearchListener {
                // A search stores the text in history, hides the history list and queries with the
                // current pageNo and filters.
                override fun onSearch(text: String, str2: String?) {
                    keyword = text
                    saveSearchHistory(keyword)
                    binding.recyclerAccount.visibility = View.GONE
                    queryPage()
                }
            })

            binding.searchView.etSearch.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    val historyList = loadSearchHistory()
                    val hist = ArrayList<TeamDataTxtItems.TeamDataTxtItem>()
                    for (key in historyList!!)
                        hist.add(TeamDataTxtItems.TeamDataTxtItem(key))
                    historyAdapter.clear()
                    val loadSearchHistory = loadSearchHistory()
                    for (key in loadSearchHistory!!) {
                        val item = TeamDataReportFragment.TeamTextItem(key)
                        historyAdapter.add(item)
                    }
                    binding.recyclerAccount.visibility = if (hasFocus) View.VISIBLE else View.GONE
                }


            // Choosing a history entry only fills the search box; the query runs when the search
            // is submitted.
            historyAdapter.setOnItemClickListener(OnItemClickListener { item, view ->
                if (item is TeamDataReportFragment.TeamTextItem) {
                    binding.searchView.etSearch.setText(item.data)
                    binding.recyclerAccount.visibility = View.GONE

                }

            })


            // The search, date and table header above the list are taller than a phone screen: the page scrolls.
            reusedView = NestedScrollView(inflater.context).apply { isFillViewport = true; addView(binding.root) }
        }
        return reusedView
    }

    /**
     * 保存搜索记录
     */
    private fun saveSearchHistory(text: String) {
        // New entries go first and duplicates or empty text are ignored; the list shown may hold
        // more than 20, but only the first 20 are written. Example: stored a, b and search c gives
        // c, a, b.
        val searchHistoryItems = loadSearchHistory()!!
        if (searchHistoryItems.isEmpty() || searchHistoryItems.indexOf(text) == -1) {
            if (text.length > 0) {
                searchHistoryItems.add(0, text)
                historyAdapter.clear()
                val historyList = ArrayList<TeamDataTxtItems.TeamDataTxtItem>()
                for (key in searchHistoryItems)
                    historyList.add(TeamDataTxtItems.TeamDataTxtItem(key))
                for (key in searchHistoryItems)
                    historyAdapter.add(TeamDataReportFragment.TeamTextItem(key))
                val history = if (searchHistoryItems.size > 20) searchHistoryItems.subList(
                    0,
                    20
                ) else searchHistoryItems
                val json = Gson().toJson(history)
                MMKV.defaultMMKV().encode("TeamDataBelow", json)
            }
        }
    }

    /**
     * 加载搜索历史
     */
    private fun loadSearchHistory(): MutableList<String>? {
        // History is kept as a JSON array of strings under the "TeamDataBelow" key; when nothing
        // is stored yet, an empty array is written first so that the parse gets valid JSON.
        var history: String = MMKV.defaultMMKV().decodeString("TeamDataBelow", "")
        if (history.isEmpty()) {
            val array = ArrayList<String>()
            val json = Gson().toJson(array)
            MMKV.defaultMMKV().encode("TeamDataBelow", json)
            history = MMKV.defaultMMKV().decodeString("TeamDataBelow", "")
        }
        val listType = object :
            TypeToken<MutableList<String>>() {}.type
        return Gson().fromJson<MutableList<String>?>(history, listType)
    }

    private fun loadMore() {
        // lock is cleared again when queryPage's answer or error arrives.
        lock = true
        refreshing = false
        queryPage()
    }

    /**
     * Restarts paging after any filter, sort or date change: page one, clear the list on arrival
     * and reset the scroll listener's state.
     */
    private fun resetAndReload() {
        lock = true
        refreshing = true
        pageNo = 1
        scrollListener.reset()
        queryPage()
    }

    override fun onClick(v: View?) {
        // The views are matched by id; the ShellR ids are taken as they stand.
        when (v!!.id) {
            ShellR.id.abs -> {
                if (rangeMode) {
                    // In range mode this moves only the range end one day later and leaves
                    // startDay alone.
                    chooseDay = chooseDay.plusDays(1L)
                } else {
                    // In day mode the chosen day moves one day later and startDay becomes the
                    // start of that same day, so both still cover one day.
                    chooseDay = chooseDay.plusDays(1L).withHour(23).withMinute(59).withSecond(59)
                    startDay = chooseDay.withHour(0).withMinute(0).withSecond(0)
                }
                updateDateDisplay()
            }
            ShellR.id.acc -> {
                if (rangeMode) {
                    // In range mode this moves only the range start one day earlier.
                    startDay = startDay.plusDays(-1L)
                } else {
                    chooseDay = chooseDay.plusDays(-1L).withHour(23).withMinute(59).withSecond(59)
                    startDay = chooseDay.withHour(0).withMinute(0).withSecond(0)
                }
                updateDateDisplay()
            }
            ShellR.id.aag -> {
                // The result comes back through onActivityResult, which reads the picked dates.
                Navigator.openDatePicker(this, -1, null)
            }
            R.id.item_report -> {
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<AccountChangeItem>()
                Navigator.openAccountChangeDetail(this, myActivity, item)
            }
            ShellR.id.fe -> {
                // Empty until loadBusinessTypes has answered, so before that the filter popup does
                // not open.
                if (businessTypes.isNotEmpty()) {
                    DialogHelper.animRotate(binding.includeAccountHeader.arrow, 180f)

                    // The current searchKeyword is passed in so that the popup can mark the type
                    // already chosen.
                    val popup = AccountChangePopup(
                        myActivity,
                        businessTypes,
                        searchKeyword ?: "",
                        object : AccountChangeListener {
                            override fun onDismiss() {
                                DialogHelper.animRotate(binding.includeAccountHeader.arrow, 0f)
                            }

                            override fun onItemClick(view: View) {
                                val holder = AdapterUtils.getHolder(view)
                                val item = holder.getItem<AdapterEntry>()
                                if (item is AccountChangePopup.AccountLineItem) {
                                    binding.includeAccountHeader.box1.text = item.data.businessTypeName
                                    // The chosen businessType is kept in searchKeyword, sent with
                                    // each query and shown as selected in the popup next time.
                                    searchKeyword = item.data.businessType
                                } else if (item is AccountChangePopup.AccountTypeItem) {
                                    binding.includeAccountHeader.box1.text = item.data.businessTypeName
                                    searchKeyword = item.data.businessType
                                }
                                // Both item kinds set the header label and filter the same way,
                                // then paging starts again from page one.
                                resetAndReload()
                            }
                        })
                    popup.setPopupGravity(Gravity.BOTTOM).setOutsideTouchable(true)
                        .showPopupWindow(binding.includeAccountHeader.box1)

                }
            }
            ShellR.id.ff -> {
                sortField = "transactionAmount"
                // The box's checked state gives the direction: checked sorts ascending, unchecked
                // descending. The same holds for the two headers below.
                sortOrder = if (binding.includeAccountHeader.box2.isChecked()) {
                    "asc"
                } else {
                    "desc"
                }
                resetAndReload()
            }
            ShellR.id.fg -> {
                sortField = "postBalance"
                sortOrder = if (binding.includeAccountHeader.box3.isChecked()) {
                    "asc"
                } else {
                    "desc"
                }
                resetAndReload()
            }
            ShellR.id.fh -> {
                sortField = "createTime"
                sortOrder = if (binding.includeAccountHeader.box4.isChecked()) {
                    "asc"
                } else {
                    "desc"
                }
                resetAndReload()
            }
        }
    }


    /**
     * Shows the day or range, hides the next button when chooseDay falls on today and the previous
     * button when startDay falls on minDay, then reloads from page one.
     */
    private fun updateDateDisplay() {
        if (rangeMode) {
            binding.includeReportDate.txtDate.text =
                "${DateUtils.formatDate(
                    DateUtils.toDate(startDay).time
                )}-${DateUtils.formatDate(DateUtils.toDate(chooseDay).time)}"
        } else {
            binding.includeReportDate.txtDate.text =
                DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
        }
        // Days are compared by their formatted text, so only the date part counts, not the time.
        val toDayKey = DateUtils.formatDate(DateUtils.toDate(today).time)
        val todayKey = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
        if (toDayKey == todayKey) {
            setNextDateVisible(false)
        } else {
            setNextDateVisible(true)
        }
        val start = DateUtils.formatDate(DateUtils.toDate(startDay).time)
        val min = DateUtils.formatDate(DateUtils.toDate(minDay).time)
        if (start == min) {
            setPreDateVisible(false)
        } else {
            setPreDateVisible(true)
        }
        resetAndReload()
    }

    private fun setNextDateVisible(visible: Boolean) {
        if (visible) {
            binding.includeReportDate.layoutNextDate.visibility = View.VISIBLE
            binding.includeReportDate.layoutNextDate.isClickable = true
        } else {
            // INVISIBLE rather than GONE keeps the date bar's layout from shifting when a button
            // is hidden.
            binding.includeReportDate.layoutNextDate.visibility = View.INVISIBLE
            binding.includeReportDate.layoutNextDate.isClickable = false
        }
    }

    private fun setPreDateVisible(visible: Boolean) {
        if (visible) {
            binding.includeReportDate.layoutPreDate.visibility = View.VISIBLE
            binding.includeReportDate.layoutPreDate.isClickable = true
        } else {
            binding.includeReportDate.layoutPreDate.visibility = View.INVISIBLE
            binding.includeReportDate.layoutPreDate.isClickable = false
        }
    }

    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.includeReportDate.txtDate.text = DateUtils.formatDate(DateUtils.toDate(today).time)
        setNextDateVisible(false)

        chooseDay = today
        // LocalTime.MAX and MIN make the period cover the whole day, from its first to its last
        // moment.
        chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
        startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
        // Example: if today starts at midnight of day D, minDay is midnight of day D minus 30.
        minDay = startDay.plusDays(-30L)
        loadBusinessTypes()
    }

    private var businessTypes = emptyList<QueryBusinessType>()

    @SuppressLint("CheckResult")
    private fun loadBusinessTypes() {
        // The loading indicator is dismissed in both the success and the error path.
        myActivity!!.showLoading()
        model.queryBusinessTypes().subscribe({ rsp ->
            businessTypes = rsp.data()!!
            myActivity!!.dismissLoading()
        }, { throwable -> DialogHelper.toastError(throwable); myActivity!!.dismissLoading() }
        )


    }


    private fun appendRecords(records: List<TeamQueryPageAc.Record>) {
        // A refresh replaces the list; a later page is added below the rows already shown.
        if (refreshing) {
            listAdapter.clear()
        }
        for (r in records)
            listAdapter.add(TeamRecordItem(r))

    }

    private fun queryPage() {
        // The query sends the search text, the page, the period as formatted dates, one sort rule
        // and the business type.
        myActivity.showLoading()
        val list = ArrayList<TeamQueryPageAc.Sort>()
        list.add(TeamQueryPageAc.Sort(sortField, sortOrder))
        val dtStart = DateUtils.formatDate(DateUtils.toDate(startDay).time)
        val dtEnd = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)


        model.queryPageWalletLog(
            keyword,
            pageNo,
            dtStart,
            dtEnd,
            list,
            searchKeyword ?: ""
        ).subscribe({ rsp ->
            myActivity!!.dismissLoading()
            if (rsp.status()) {
                // The server's totalPage and pageNo become the paging state, which the scroll
                // listener checks before asking for the next page.
                totalPageCount = rsp.data()!!.totalPage
                pageNo = rsp.data()!!.pageNo
                appendRecords(rsp.data()!!.records)
                binding.recyclerHistory.visibility = View.GONE
                binding.recyclerHistory.visibility = View.VISIBLE
                // lock is cleared on success, on a failed status and on error, so paging never
                // stays blocked after an answer.
                lock = false
            } else {
                ToastUtils2.show(rsp.message())
                lock = false
            }
        },
            { throwable ->
                lock = false
                myActivity!!.dismissLoading()
                DialogHelper.toastError(throwable)
            })
            .addTo(onDestroyComposite)

    }

    /**
     * A pull refresh goes through the same path as a filter change.
     */
    override fun onRefresh() {
        resetAndReload()
    }

    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun apply(count: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Extras "01" and "02" hold epoch milliseconds; a zero end means one day was picked,
        // otherwise a range.
        if (LoginChecker.isDateResult(requestCode, resultCode)) {
            val rangeStart = data!!.getLongExtra("01", 0L)
            val rangeEnd = data.getLongExtra("02", 0L)
            if (rangeEnd != 0L) {
                // The epoch values are turned into local dates in the device time zone before day
                // bounds are applied.
                val backStartDay = Instant.ofEpochMilli(rangeStart).atZone(ZoneId.systemDefault()).toLocalDate();
                val backEndDay = Instant.ofEpochMilli(rangeEnd).atZone(ZoneId.systemDefault()).toLocalDate();
                chooseDay = LocalDateTime.of(backEndDay, LocalTime.MAX);
                startDay = LocalDateTime.of(backStartDay, LocalTime.MIN);

                rangeMode = true
            } else {
                val backDay = Instant.ofEpochMilli(rangeStart).atZone(ZoneId.systemDefault()).toLocalDate();
                chooseDay = LocalDateTime.of(backDay, LocalTime.MAX);
                startDay = LocalDateTime.of(backDay, LocalTime.MIN);
                rangeMode = false
            }
            updateDateDisplay()
        } else {
            // Any other result reloads the list from page one with the current filters.
            resetAndReload()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Returns to single-day mode so that a later instance state does not keep range mode.
        rangeMode = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {


        @JvmStatic
        fun newInstance(): TeamAccountChangeFragment {
            return TeamAccountChangeFragment()
        }
    }
}
