/*
 * Shows a team game-record report for one day or a chosen date range, filtered by a search key,
 * with a list of recent search keys under the search box. The range lives in startDay (first day
 * at LocalTime.MIN) and chooseDay (last day at LocalTime.MAX). actualLazyLoad sets both to today;
 * the day-step clicks, the date-picker result and pull-to-refresh then move or reuse them and call
 * loadRecords, which clears the list and refills it from queryGameRecordReport. A search stores
 * the key in MMKV as a JSON list, then runs loadMonthlyProfit, whose per-day results feed the date
 * picker, and loadRecords. Because startDay, chooseDay and minDay are lateinit, actualLazyLoad has
 * to run before any click, search or activity result reads them.
 */
package com.briderix.pie.ui.team.game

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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.ModelDelegate
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.R
import com.briderix.pie.binding.BaseRefreshBinding
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.team.TeamDataReportFragment
import com.briderix.pie.ui.team.item.TeamDataTxtItems
import com.briderix.pie.ui.team.item.TeamGameRecordItem
import com.briderix.pie.ui.team.item.TeamHbGameItem
import com.briderix.pie.ui.team.module.TeamDataModel
import com.briderix.pie.ui.team.pojo.QueryGameRecordReport
import com.briderix.pie.ui.team.pojo.TeamGameDetail
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.toastError
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.tencent.mmkv.MMKV
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class GameRecordFragment : UniversalFragment(), AdapterItemListener, QMUIPullRefreshLayout.OnPullListener {

    companion object {
        @JvmStatic
        fun newInstance() = GameRecordFragment()
    }

    /**
     * Inflated only once, in the first onCreateView while reusedView is still null.
     */
    private lateinit var binding: BaseRefreshBinding

    /**
     * Report rows: one TeamGameRecordItem per summary in the response, plus at most one
     * TeamHbGameItem after them.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Paging state that the endless-scroll listener compares; resetAndReload puts currentPage back
     * to 1.
     */
    private var currentPage: Int = 1
    private var totalPages: Int = 1
    /**
     * Starts as an empty string rather than null, so loadRecords and loadMonthlyProfit send
     * requests before any search; after that it holds whatever the search view passes.
     */
    private var searchKey: String? = ""
    /**
     * Set first in actualLazyLoad and kept at LocalTime.MAX, so the range always ends at the very
     * end of its last day.
     */
    private lateinit var chooseDay: LocalDateTime
    /**
     * Fixed when the fragment object is built; hiding the next-day control compares against this
     * instant's date, not the current one.
     */
    private val today = LocalDateTime.now()
    /**
     * Read from argument "01" in onCreate; stays 0 when the fragment has no arguments.
     */
    private var type = 0
    /**
     * Backs recyclerHistory and is rebuilt from the stored JSON list on focus changes and after a
     * new key is saved.
     */
    private val historyAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Set in actualLazyLoad to 30 days before that moment; updateNavButtons hides the previous-day
     * control when startDay falls on this date.
     */
    private lateinit var minDay: LocalDateTime
    /**
     * Start of the range at LocalTime.MIN; every path that sets it also sets chooseDay.
     */
    private lateinit var startDay: LocalDateTime
    /**
     * Per-day profit entries handed to the date picker; filled only by a successful
     * loadMonthlyProfit.
     */
    private val statisList = ArrayList<OrderDateStatis>()
    private val model: TeamDataModel by ModelDelegate(TeamDataModel::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, type keeps its default of 0.
        arguments?.let {
            type = it.getInt("01")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is built once and cached in reusedView; later calls return it, so listeners,
        // decorations and adapters are not attached a second time.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<BaseRefreshBinding>(inflater, R.layout.fragment_team_game_record, container)

            binding.reportDate.layoutChooseDate.setOnClickListener(this)
            binding.reportDate.layoutPreDate.setOnClickListener(this)
            binding.reportDate.layoutNextDate.setOnClickListener(this)
            binding.refreshLayout.setOnPullListener(this)

            binding.recyclerView.layoutManager = LinearLayoutManager(myActivity)
            binding.recyclerView.addItemDecoration(
                DividerBuilder.create(myActivity).colorAndSize(R.color.divider, R.dimen.size_04dp).hideLastDivider().build()
            )
            val historyLayoutManager = LinearLayoutManager(myActivity)
            binding.recyclerHistory.layoutManager = historyLayoutManager
            binding.recyclerHistory.addItemDecoration(
                DividerBuilder.create(myActivity).colorAndSize(R.color.driver_gray, R.dimen.size_04dp).build()
            )
            binding.recyclerHistory.adapter = historyAdapter
            // A search saves the key to history, hides the history list, and fires the
            // monthly-profit and record requests independently of each other.
            binding.searchView.setOnClickSearch { key, _ ->
                searchKey = key
                addRecentSearch(searchKey)
                binding.recyclerHistory.visibility = View.GONE
                loadMonthlyProfit()
                loadRecords()
            }
            // On each focus change the history list is rebuilt from MMKV. It is shown only while
            // the search field has focus.
            binding.searchView.etSearch.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    var values: MutableList<TeamDataTxtItems.TeamDataTxtItem> = mutableListOf()
                    var historalList = loadRecentSearches()
                    for (s in historalList!!) {
                        values.add(TeamDataTxtItems.TeamDataTxtItem(s))
                    }
                    historyAdapter.clear()
                    var recentSearches = loadRecentSearches()
                    for (s in recentSearches!!) {
                        historyAdapter.add(TeamDataReportFragment.TeamTextItem(s))
                    }
                    binding.recyclerHistory.visibility = if (hasFocus) View.VISIBLE else View.GONE
                }
            }
            // Choosing a history entry only puts it into the search field; it does not start a
            // search.
            historyAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(item: Item<*>, view: View) {
                    if (item is TeamDataReportFragment.TeamTextItem) {
                        binding.searchView.etSearch.setText(item.data)
                        binding.recyclerHistory.visibility = View.GONE
                    }
                }
            })
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(item: Item<*>, view: View) {
                    if (item is TeamGameRecordItem) {
                        // Any record row opens the same screen with the current range as formatted
                        // start and end dates and the current key; the tapped row's own data is
                        // not passed.
                        Navigator.openRecords(
                            requireActivity(),
                            0,
                            TeamGameDetail.TeamGameDetailParameter(
                                DateUtils.formatDate(DateUtils.toDate(startDay).time),
                                DateUtils.formatDate(DateUtils.toDate(chooseDay).time),
                                searchKey
                            )
                        )
                    }

                    if (item is TeamHbGameItem) {
                        // The hb row opens UniversalActivity with the int 60 under "01" and the
                        // current search key under "02".
                        PresentationNavigator.startActivity(
                            this@GameRecordFragment, UniversalActivity::class.java,
                            Bundle().apply {
                                putInt("01", 60)
                                putString("02", searchKey)
                            }
                        )
                    }
                }
            })

            // Loads the next page once the list is scrolled to its end
            binding.recyclerView.addOnScrollListener(
                EndlessScrollListener(binding.recyclerView.layoutManager!!) { _, _ ->
                    if (currentPage < totalPages) {
                        // Moves to the next page and reloads through refreshRecords.
                        currentPage = currentPage + 1
                        refreshRecords()
                    }
                })

            binding.recyclerView.adapter = adapter
            // Caching the root here is what makes the reusedView check skip setup on later calls.
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Saves a key only when it is non-empty and not already stored. A new key goes to the front,
     * and at most 20 are written back. Example: 20 stored keys plus "abc" gives 21 entries in
     * historyAdapter, but only the first 20 are saved, so the oldest is dropped. A key that is
     * already stored changes nothing and keeps its old position.
     */
    private fun addRecentSearch(keyword: String?) {
        var datas = loadRecentSearches()
        if (datas!!.isEmpty() || datas.indexOf(keyword) == -1) {
            if (keyword!!.isNotEmpty()) {
                datas.add(0, keyword)
                historyAdapter.clear()
                var values: MutableList<TeamDataTxtItems.TeamDataTxtItem> = mutableListOf()
                for (s in datas) {
                    values.add(TeamDataTxtItems.TeamDataTxtItem(s))
                }
                for (s in datas) {
                    historyAdapter.add(TeamDataReportFragment.TeamTextItem(s))
                }
                // Caps the stored history at 20 entries; the in-memory list and the adapter may
                // briefly hold one more.
                val jsonArrayStr =
                    Gson().toJson(if (datas.size > 20) datas.subList(0, 20) else datas)
                MMKV.defaultMMKV().encode("TeamDataBelow", jsonArrayStr)
            }
        }
    }

    /**
     * Reads the JSON list stored under "TeamDataBelow". When nothing is stored, it writes an empty
     * JSON array first and returns an empty list, so callers get a list rather than an
     * empty-string parse.
     */
    private fun loadRecentSearches(): MutableList<String>? {
        var value = MMKV.defaultMMKV().decodeString("TeamDataBelow", "")
        when {
            value.isEmpty() -> {
                val jsonArrayStr = Gson().toJson(mutableListOf<String>())
                MMKV.defaultMMKV().encode("TeamDataBelow", jsonArrayStr)
                return Gson().fromJson(jsonArrayStr, object : TypeToken<MutableList<String>>() {}.type)
            }
            else -> {
                return Gson().fromJson(value, object : TypeToken<MutableList<String>>() {}.type)
            }
        }
    }


    /**
     * INVISIBLE keeps the control's space in the layout. Turning off clickability stops taps while
     * it is hidden.
     */
    private fun setNextDayVisible(visible: Boolean) {
        if (visible) {
            binding.reportDate.layoutNextDate.visibility = View.VISIBLE
            binding.reportDate.layoutNextDate.isClickable = true
        } else {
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

    /**
     * Compares formatted dates, so time of day is ignored. The next-day control depends on the
     * passed date against today; the previous-day control depends on startDay against minDay.
     * Example: today is the 10th and one previous-day click moves chooseDay to the 9th, so
     * next-day shows again.
     */
    private fun updateNavButtons(date: Long) {
        if (DateUtils.formatDate(DateUtils.toDate(today).time) == (DateUtils.formatDate(date))) {
            setNextDayVisible(false)
        } else {
            setNextDayVisible(true)
        }
        if (DateUtils.formatDate(DateUtils.toDate(startDay).time) == (DateUtils.formatDate(DateUtils.toDate(minDay).time))) {
            setPreDayVisible(false)
        } else {
            setPreDayVisible(true)
        }
    }

    /**
     * Resets the range to today only; it sets labels and dates but sends no request itself.
     */
    @CallSuper
    override fun actualLazyLoad() {
        super.actualLazyLoad()

        binding.reportDate.txtDate.text = DateUtils.formatDate(DateUtils.toDate(today).time)
        setNextDayVisible(false)

        chooseDay = today
        // Example: at 14:30 on the 10th, chooseDay becomes the 10th at 23:59:59.999999999 and
        // startDay becomes the 10th at 00:00.
        chooseDay = LocalDateTime.of(chooseDay!!.toLocalDate(), LocalTime.MAX)
        startDay = LocalDateTime.of(chooseDay!!.toLocalDate(), LocalTime.MIN)
        minDay = LocalDateTime.now().plusDays(-30)

    }

    @SuppressLint("CheckResult")
    private fun loadMonthlyProfit() {
        // Skipped when searchKey is null. The list is cleared before the request, so a failed or
        // erroring call leaves it empty.
        if (searchKey != null) {
            statisList.clear()
            model.queryMonthlyProfit(
                searchKey!!
            ).subscribe(
                {
                    if (it.status()) {
                        // statisList is emptied when the request starts and filled only on a
                        // successful response. On failure, or on an error, the date picker gets
                        // an empty list.
                        statisList.clear()
                        // Each day report becomes one OrderDateStatis. statTime is stored through
                        // toString, and todayProfitAmount is set only when the report's
                        // profitAmount is non-null; otherwise it keeps OrderDateStatis's default.
                        var dayReports = it.body.data
                        dayReports?.let {
                            dayReports.forEach() {
                                var profitAmount = it.profitAmount
                                var orderDateStatis = OrderDateStatis()
                                orderDateStatis.statTime = it.statTime.toString()
                                profitAmount?.let {
                                    orderDateStatis.todayProfitAmount = it
                                }
                                statisList.add(orderDateStatis)
                            }
                        }
                    }
                }, { toastError(it) }
            )
        }
    }

    /**
     * Pull-to-refresh reloads from the first page with the current range and key.
     */
    override fun onRefresh() {
        resetAndReload()
    }

    /**
     * Required by OnPullListener; pull offsets are not used here.
     */
    override fun onMoveTarget(offset: Int) {
    }

    /**
     * Sets the lock, returns to page 1, then reloads.
     */
    private fun resetAndReload() {
        setLock(true)
        currentPage = 1
        loadRecords()
    }

    /**
     * Sends the range as two formatted dates plus the key. The list is cleared and loading is
     * shown before the request; both the success and error paths dismiss loading and end the
     * refresh animation.
     */
    private fun loadRecords() {
        if (searchKey != null) {
            adapter.clear()
            myActivity.showLoading()
            model.queryGameRecordReport(
                DateUtils.formatDate(DateUtils.toDate(startDay).time), DateUtils.formatDate(
                    DateUtils.toDate(
                        chooseDay
                    ).time
                ), searchKey!!
            ).subscribe({ it: ApiResponse<QueryGameRecordReport> ->
                myActivity.dismissLoading()
                binding.refreshLayout.finishRefresh()
                if (it.status()) {
                    // The response's data, summary list and three profit amounts are treated as
                    // required non-null; a null there throws at the !!.
                    if (it.body.data!!.gameRecordSummaryList!!.isNotEmpty()) {
                        it.body.data!!.gameRecordSummaryList!!.forEach {
                            adapter.add(TeamGameRecordItem(myActivity, it))
                        }
                    }
                    // The hb row is added only when both its summary and its clear-thunder record
                    // are present.
                    if (it.body.data!!.hbGameSummary != null && it.body.data!!.hbClearThunderGameRecord != null) {
                        adapter.add(
                            TeamHbGameItem(
                                myActivity,
                                it.body.data!!.hbGameSummary!!
                                ,
                                it.body.data!!.hbClearThunderGameRecord!!
                            )
                        )
                    }
                    binding.reportDate.txtProfit.colorProfit(it.body.data!!.totalProfitAmount!!)
                    binding.reportDate.txtProfit.setText(AmountFormatter.format(it.body.data!!.totalProfitAmount!!))
                    binding.reportDate.txtPreDayProfit.colorProfit(it.body.data!!.previousDayProfitAmount!!)
                    binding.reportDate.txtPreDayProfit.text = AmountFormatter.format(it.body.data!!.previousDayProfitAmount!!)
                    binding.reportDate.txtNextDayProfit.colorProfit(it.body.data!!.nextDayProfityAmount!!)
                    binding.reportDate.txtNextDayProfit.text = AmountFormatter.format(it.body.data!!.nextDayProfityAmount!!)
                } else {
                    // A response whose status is false shows its message and leaves the cleared
                    // list empty.
                    ToastUtils2.show(it.message())
                }
            }, {
                myActivity.dismissLoading()
                binding.refreshLayout.finishRefresh()
                toastError(it)
            })
        }
    }

    /**
     * Zero and positive amounts use R.color.red, negative ones R.color.green. Example: 0.0 is red,
     * -0.01 is green.
     */
    private fun TextView.colorProfit(profitAmount: Double) {
        if (profitAmount >= 0) {
            this.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
        } else {
            this.setTextColor(ContextCompat.getColor(activity!!, R.color.green))
        }
    }

    /**
     * Like resetAndReload but keeps currentPage, used by the endless-scroll listener.
     */
    private fun refreshRecords() {
        setLock(true)

        loadRecords()
    }

    /**
     * Handles the date-picker result: start millis under "01", end millis under "02", each 0 when
     * absent. An end of 0 means a single day at the start date; otherwise the range runs from the
     * start date to the end date. data is required non-null when isDateResult passes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (LoginChecker.isDateResult(requestCode, resultCode)) {
            val selectedStartTime = data!!.getLongExtra("01", 0)
            val selectedEndTime = data!!.getLongExtra("02", 0)
            if (selectedEndTime != 0L) {
                val selectedStartLocalDate =
                    Instant.ofEpochMilli(selectedStartTime).atZone(ZoneId.systemDefault()).toLocalDate()
                // Example: start on the 3rd and end on the 5th give startDay the 3rd at 00:00 and
                // chooseDay the 5th at 23:59:59.999999999, both in the system zone.
                chooseDay = LocalDateTime.of(
                    Instant.ofEpochMilli(selectedEndTime).atZone(ZoneId.systemDefault()).toLocalDate(),
                    LocalTime.MAX
                )
                startDay = LocalDateTime.of(selectedStartLocalDate, LocalTime.MIN)
                binding.reportDate.txtDate.text = DateUtils.formatDate(selectedStartTime) + "-" + DateUtils.formatDate(selectedEndTime)
            } else {
                val selectedStartLocalDate =
                    Instant.ofEpochMilli(selectedStartTime).atZone(ZoneId.systemDefault()).toLocalDate()
                chooseDay = LocalDateTime.of(selectedStartLocalDate, LocalTime.MAX)
                startDay = LocalDateTime.of(selectedStartLocalDate, LocalTime.MIN)
                binding.reportDate.txtDate.text = DateUtils.formatDate(selectedStartTime)
            }
            // Refreshes the arrow controls for the new range before reloading.
            updateNavButtons(DateUtils.toDate(chooseDay).time)
            loadRecords()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            com.briderix.pie.R.id.aag -> {
                // Passes request code 3 and the current statisList, so the picker gets whatever
                // the last monthly-profit load left, which is empty unless that load succeeded.
                Navigator.openDatePicker(this, 3, statisList)
            }
            com.briderix.pie.R.id.abs -> {
                // Steps one day forward and collapses any range to that single day. Example: a
                // 3rd–5th range becomes the 6th.
                chooseDay = chooseDay.plusDays(1)
                chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
                binding.reportDate.txtDate.text = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
                updateNavButtons(DateUtils.toDate(chooseDay).time)
                loadRecords()
            }
            com.briderix.pie.R.id.acc -> {
                // Steps one day back from chooseDay and collapses the range to one day. Example: a
                // 3rd–5th range becomes just the 4th.
                chooseDay = chooseDay.plusDays(-1)
                chooseDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MAX)
                startDay = LocalDateTime.of(chooseDay.toLocalDate(), LocalTime.MIN)
                binding.reportDate.txtDate.text = DateUtils.formatDate(DateUtils.toDate(chooseDay).time)
                updateNavButtons(DateUtils.toDate(chooseDay).time)
                loadRecords()
            }
            else -> {
            }
        }
    }

    override fun onMoveRefreshView(offset: Int) {
    }

    /**
     * Required by AdapterItemListener; the count is not used.
     */
    override fun apply(count: Int) {

    }

    /**
     * Only delegates, so the cached reusedView and binding stay in place for the next
     * onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
