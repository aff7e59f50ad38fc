/*
 * Shows a searchable, level-by-level report of team users over a chosen time range, and remembers
 * past search words. A search, a menu choice or a wheel choice sets the keyword, query type or
 * time bounds, and then calls requestData. requestData sends them to TeamDataModel, fills the user
 * list and updates the trail of levels shown so far. Search words are stored as a JSON list under
 * one MMKV key and shown in a second list while the search field has focus. onCreateView must run
 * before any request, because it sets the binding and both time bounds; the first request comes
 * from actualLazyLoad.
 */
package com.briderix.pie.ui.team

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.OnSearchListener
import com.RadioCheck
import com.contrarywind.listener.OnItemSelectedListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.binding.BaseReportBinding
import com.briderix.pie.ui.team.adapter.WheelAdapter
import com.briderix.pie.ui.team.item.TeamDataTxtItems
import com.briderix.pie.ui.team.item.TeamSubReportItems
import com.briderix.pie.ui.team.module.TeamDataModel
import com.briderix.pie.ui.team.pojo.TeamData
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.DateRangeUtils
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.widget.BottomDialog
import com.tencent.mmkv.MMKV
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.databinding.GroupieViewHolder

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

/**
 * Builds its view once and reuses it; the list rows, bottom-sheet menus and time wheel all lead
 * back to requestData with updated fields.
 */
class TeamSubDataReportFragment : UniversalFragment() {

    private val model by PresentationUtils.viewModel(TeamDataModel::class.java)
    private lateinit var binding: BaseReportBinding
    private val userAdapter = GroupAdapter<GroupieViewHolder<*>>()
    private val historyAdapter = GroupAdapter<GroupieViewHolder<*>>()
    /**
     * Starts at 0, the first wheel option, so confirming the wheel without scrolling applies
     * today's range.
     */
    private var selectedPosition: Int? = 0
    private val timeOptions: MutableList<String> = mutableListOf()
    /**
     * The menus compare the clicked text with these labels, so the arrays below must hold the same
     * strings; the arrays copy the values when the fragment is built.
     */
    private var lowerLevelLabel = "查看下级"
    private var backToTopLabel = "返回顶部"
    private var backToParentLabel = "返回上级"
    private var viewReportLabel = "查看数据报表"
    private var firstMenuItems = arrayOf(lowerLevelLabel, viewReportLabel)
    private var secondMenuItems = arrayOf(backToTopLabel, backToParentLabel, viewReportLabel)

    /**
     * Set to 1, 2 or 3 by the radio group's three buttons; 1 goes with the first button.
     */
    private var queryType: Int? = 1
    /**
     * Holds the typed search word at first, but requestData replaces it with a user id from the
     * result, so later requests query by id.
     */
    private var keyword: String? = ""
    /** The user ids of the levels shown on the way down from the top, the top first. */
    private val shownLevels = mutableListOf<String?>()
    /**
     * Taken once when the fragment is created; every range is computed from it, so a fragment kept
     * past midnight still reports on the earlier day.
     */
    private val today: LocalDateTime = LocalDateTime.now()
    private lateinit var startTime: LocalDateTime
    private lateinit var endTime: LocalDateTime

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every call, so both lateinit bounds exist before any request, and a reused view
        // falls back to today's range.
        setDefaultRange()
        // Inflation and listener setup happen only for the first view; later calls reuse it with
        // the binding kept from that pass.
        if (reusedView == null) {
            //1.引入绑定对象
            //2.绑定布局
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_team_data_sub_report, container) as BaseReportBinding
            binding.searchView.setOnCheckedChangeListener(object : RadioCheck {
                override fun onSecondChecked(group: RadioGroup?, checkedId: String) {
                    queryType = 2
                }

                override fun onFirstChecked(group: RadioGroup?, checkedId: String) {
                    queryType = 1
                }

                override fun onThirdChecked(group: RadioGroup?, checkedId: String) {
                    queryType = 3
                }
            })
            binding.searchView.etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) { }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The history list shows while the field holds text and hides when it is
                    // cleared.
                    binding.recyclerHistory.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
                }
            })

            binding.searchView.etSearch.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    var list = mutableListOf<Any>()
                    // The history getter reads storage on each access, so the list shown is
                    // rebuilt from what was last saved.
                    if (history != null) {
                        history!!.forEach {
                            list.add(TeamDataTxtItems.TeamDataTxtItem(it)) }
                        historyAdapter.clear()
                        history!!.forEach { historyAdapter.add(TeamDataReportFragment.TeamTextItem(it)) }
                    }
                    binding.recyclerHistory.visibility = if (hasFocus) View.VISIBLE else View.GONE
                }
            })

            historyAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(item: Item<*>, view: View) {
                    // Picking a history word only fills the field; a search still has to be
                    // started to use it.
                    if (item is TeamDataReportFragment.TeamTextItem) {
                        binding.searchView.etSearch.setText(item.data)
                        binding.recyclerHistory.visibility = View.GONE
                    }
                }
            })

            binding.searchView.setOnClickSearch(object : OnSearchListener {
                override fun onSearch(keyword: String, data: String?) {
                    this@TeamSubDataReportFragment.keyword = keyword
                    saveSearchHistory(this@TeamSubDataReportFragment.keyword)
                    binding.recyclerHistory.visibility = View.GONE
                    // A new search resets the range to today, but the wheel position and the
                    // toolbar label keep their old values.
                    setDefaultRange()
                    requestData()
                }
            })
            //3.初始化 adapter
            userAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(item: Item<*>, view: View) {
                    if (item is TeamSubReportItems.UserItem) {
                        // A value of 1 opens the two-item menu; any other value, null included,
                        // opens the three-item menu.
                        if (item.report.isSelf?.toInt() == 1) {
                            showFirstMenu(item.report.userId)
                        } else {
                            showSecondMenu(item.report.userId)
                        }
                    }
                }
            })

            //4.定义和绑定列表的排列面板
            val orderGridLayoutManager = LinearLayoutManager(myActivity)
            binding.recycler.layoutManager = orderGridLayoutManager
            binding.recycler.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp)
                    .build()
            )
            binding.recycler.adapter = userAdapter
            // Clicks on the confirm button reach onClick below.
            binding.wheelviewLayBtn.setOnClickListener(this)

            val orderHistoryLayoutManager = LinearLayoutManager(myActivity)
            binding.recyclerHistory.layoutManager = orderHistoryLayoutManager
            binding.recyclerHistory.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp)
                    .build()
            )
            binding.recyclerHistory.adapter = historyAdapter
            // The header, list and range wheel are taller than a phone screen: the page scrolls.
            reusedView = NestedScrollView(inflater.context).apply { isFillViewport = true; addView(binding.root) }
        }

        //视图复用时不重复添加时间选项
        if (timeOptions.isEmpty()) {
            // Each option's position is the case number in selectTimeRange, so adding or moving an
            // option means changing both.
            timeOptions.add("今天")
            timeOptions.add("昨天")
            timeOptions.add("本周")
            timeOptions.add("上周")
            timeOptions.add("本月")
            timeOptions.add("上月")
        }
        // Runs even for a reused view, so the wheel gets a fresh adapter and listener each time.
        binding.wheelview.setCyclic(false)
        binding.wheelview.adapter = WheelAdapter(timeOptions)
        binding.wheelview.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(i: Int) {
                selectedPosition = i
            }
        })

        return reusedView
    }

    private fun saveSearchHistory(keyword: String?) {
        //去重判断
        val existedHistory = history
        // A word already stored is neither added again nor moved up, and an empty word is not
        // saved.
        if (existedHistory != null && existedHistory.indexOf(keyword) == -1) {
            if (keyword!!.isEmpty()) {
                return
            }
            // Newest first, so the cut below keeps the most recent words.
            existedHistory.add(0, keyword)
            historyAdapter.clear()
            var list = mutableListOf<Any>()
            existedHistory.forEach {
                list.add(TeamDataTxtItems.TeamDataTxtItem(it)) }
            existedHistory.forEach { historyAdapter.add(TeamDataReportFragment.TeamTextItem(it)) }

            //更新最新记录
            val listHistory: MutableList<String> = if (existedHistory.size > 20) existedHistory.subList(0, 20) else existedHistory
            val json = Gson().toJson(listHistory)
            // The same key is read by the history getter.
            MMKV.defaultMMKV().encode("TeamDataBelow", json)
        }
    }

    private val history: MutableList<String>?
        get() {
            // Returns the empty string when the key has never been written.
            val orderHistory = MMKV.defaultMMKV().decodeString("TeamDataBelow", "")
            //无记录时写入空列表
            if (orderHistory.isEmpty()) {
                val list = mutableListOf<String>()
                val json = Gson().toJson(list)
                MMKV.defaultMMKV().encode("TeamDataBelow", json)
            }
            val type = object : TypeToken<MutableList<String>>() {}.type
            return Gson().fromJson(orderHistory, type)
        }

    /**
     * Only reveals the wheel panel; the confirm button hides it and applies the choice.
     */
    fun showWheelView() {
        binding.wheelviewLay.visibility = View.VISIBLE
    }

    private fun setDefaultRange() {
        // plusDays(0) keeps today's date; the range runs from 00:00:00 to 23:59:59 of that day.
        startTime = today.plusDays(0).withHour(0).withMinute(0).withSecond(0)
        endTime = today.plusDays(0).withHour(23).withMinute(59).withSecond(59)
    }

    private fun setSingleDay(d: LocalDate?) {
        // Starts at midnight of the given day and ends at the end of today, so a week or month
        // start gives a range up to now's date.
        startTime = LocalDateTime.of(d, LocalTime.MIN)
        endTime = today.plusDays(0).withHour(23).withMinute(59).withSecond(59)
    }

    private fun requestData() {
        // Clearing first means a failed or empty reply leaves an empty list, not the previous
        // rows.
        userAdapter.clear()
        myActivity.showLoading()
        val report = TeamData.QueryDataReport(
            DateUtils.formatTime(DateUtils.toDate(startTime).time),
            DateUtils.formatTime(DateUtils.toDate(endTime).time),
            queryType, keyword
        )

        val disposable = model.queryPageSubReport(report).subscribe({ data ->
            myActivity.dismissLoading()
            if (data.status()) {
                val users = data.body.data
                // Example: a search for a name whose first record has id B makes the keyword B.
                // With trail [A, B, C], a reply led by A cuts the trail to [A], and a new id D is
                // appended instead. An empty reply keeps the old keyword.
                keyword = users!!.records!!.firstOrNull()?.userId ?: keyword
                // The level goes on the trail; a level shown before cuts the trail back to it.
                shownLevels.indexOf(keyword).let { if (it < 0) shownLevels.add(keyword) else shownLevels.subList(it + 1, shownLevels.size).clear() }
                users.records!!.forEach {
                    userAdapter.add(TeamSubReportItems.UserItem(it))
                }
            } else {
                // A reply with a failed status only shows its message; the list stays cleared.
                ToastUtils2.show(data.message())
            }
        }) { error ->
            myActivity.dismissLoading()
            DialogHelper.toastError(error)
        }
        // Disposed with the fragment, so no callback touches the views after it is destroyed.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /**
     * The first load uses today's range, query type 1 and an empty keyword.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        requestData()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // selectedPosition is only ever set from an Int, so it is never null here.
            R.id.wheelview_lay_btn -> { binding.wheelviewLay.visibility = View.GONE; selectTimeRange(selectedPosition!!) }
        }
    }

    private fun showFirstMenu(userId: String?) {
        BottomDialog.Builder().setItems(firstMenuItems)
            .setDismissOnClick(true)
            .setLineColor(R.color.line)
            .setListener(object : BottomDialog.ItemClickListener {
                override fun onItemClick(text: String) {
                    // Echoes the chosen label before acting on it.
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                    when (text) {
                        lowerLevelLabel -> {
                            //去下级
                            keyword = userId
                            requestData()    //刷新下级
                        }
                        viewReportLabel -> {
                            // 去报表
                            val bundle = Bundle()
                            bundle.putInt("01", 55)
                            // Passes the current keyword, whereas the second menu passes the
                            // clicked user's id.
                            bundle.putString("02", keyword)
                            Navigator.startActivity(this@TeamSubDataReportFragment, UniversalActivity::class.java, bundle)
                        }
                    }
                }
            })
            .show(fragmentManager, "tag")

    }

    private fun showSecondMenu(userId: String?) {
        BottomDialog.Builder().setItems(secondMenuItems)
            .setDismissOnClick(true)
            .setLineColor(R.color.line)
            .setListener(object : BottomDialog.ItemClickListener {
                override fun onItemClick(text: String) {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                    when (text) {
                        backToTopLabel -> {
                            //返回顶部
                            keyword = ""
                            requestData()   //刷新顶部
                        }
                        backToParentLabel -> {
                            // 返回上级: the level shown before the current one, or the top
                            keyword = shownLevels.getOrNull(shownLevels.size - 2) ?: ""
                            requestData()
                        }
                        viewReportLabel -> {
                            val bundle = Bundle()
                            bundle.putInt("01", 55)
                            bundle.putString("02", userId)
                            Navigator.startActivity(this@TeamSubDataReportFragment, UniversalActivity::class.java, bundle)
                        }
                    }
                }
            })
            .show(fragmentManager, "tag")

    }

    /**
     * pos is the wheel index into timeOptions: today, yesterday, this week, last week, this month,
     * last month.
     */
    private fun selectTimeRange(pos: Int) {
        when (pos) {
            0 -> setDefaultRange()
            // Yesterday, from 00:00:00 to 23:59:59.
            1 -> { startTime = today.plusDays(-1).withHour(0).withMinute(0).withSecond(0)
                endTime = today.plusDays(-1).withHour(23).withMinute(59).withSecond(59)}
            2 -> {
                // The week start comes back as a Date and is turned into a local date in the
                // system zone.
                val day = DateRangeUtils.thisWeekStart(DateUtils.toDate(today))
                setSingleDay(day?.let { Instant.ofEpochMilli(it.time).atZone(ZoneId.systemDefault()).toLocalDate() })    //本周
            }
            3 -> {
                val startDate = DateRangeUtils.lastWeekStart(DateUtils.toDate(today))
                val start = startDate?.let { Instant.ofEpochMilli(it.time).atZone(ZoneId.systemDefault()).toLocalDate() }
                val endDate = DateRangeUtils.lastWeekEnd(DateUtils.toDate(today))
                setDateRange(start, endDate?.let { Instant.ofEpochMilli(it.time).atZone(ZoneId.systemDefault()).toLocalDate() })    //上周
            }
            4 -> {
                // The month start is computed from epoch millis with the given zone string, then
                // turned into a date in the system zone.
                setSingleDay(Instant.ofEpochMilli(DateRangeUtils.thisMonthStart(DateUtils.toDate(today).time, "GMT+8:00"))
                    .atZone(ZoneId.systemDefault()).toLocalDate())    //本月
            }
            5 -> {
                val start = Instant.ofEpochMilli(DateRangeUtils.lastMonthStart(DateUtils.toDate(today).time, "GMT+8:00"))
                    .atZone(ZoneId.systemDefault()).toLocalDate()
                setDateRange(start, Instant.ofEpochMilli(DateRangeUtils.lastMonthEnd(DateUtils.toDate(today).time, "GMT+8:00"))
                    .atZone(ZoneId.systemDefault()).toLocalDate())    //上月
            }
        }
        // Shows the chosen option's text in the host activity's toolbar before the new request.
        myActivity.binding.layoutToolbar.txtToolbarActionRight.text = timeOptions[pos]
        requestData()
    }

    private fun setDateRange(startDay: LocalDate?, endDay: LocalDate?) {
        startTime = LocalDateTime.of(startDay, LocalTime.MIN)
        // LocalTime.MAX ends the range at the last instant of endDay, so the whole final day
        // counts.
        endTime = LocalDateTime.of(endDay, LocalTime.MAX)
    }

    companion object {

        /**
         * Takes no arguments, and all state starts from the field defaults.
         */
        @JvmStatic
        fun newInstance(): TeamSubDataReportFragment {
            return TeamSubDataReportFragment()
        }
    }
}
