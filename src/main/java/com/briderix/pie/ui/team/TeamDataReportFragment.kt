/*
 * Shows a team data report as a four-column grid for a chosen date range, view scope and search
 * keyword. onCreateView builds the search bar, scope radio buttons, a keyword history list and a
 * range wheel once, then returns the same cached root on later calls. Each of these controls ends
 * in requestData, which turns startTime, endTime, reportLevel and keyword into a query, keeps it
 * in req and refills the grid from the response. Search history is a JSON list of strings in the
 * default MMKV store, read by loadSearchHistory and written by saveSearchHistory. Grid cells and
 * the title's more button route clicks to onClick, which opens UniversalActivity with req.
 */
package com.briderix.pie.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.OnCheckedChangeListener
import com.OnSearchListener
import com.contrarywind.listener.OnItemSelectedListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.common.DateUtils
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BaseSearchBinding
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.team.adapter.WheelAdapter
import com.briderix.pie.ui.team.item.TeamDataTxtItems
import com.briderix.pie.ui.team.item.TeamItems
import com.briderix.pie.ui.team.module.TeamDataModel
import com.briderix.pie.ui.team.pojo.TeamData
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.DateRangeUtils
import com.tencent.mmkv.MMKV
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.item_team_data_txt.*
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import java.lang.reflect.Type

/**
 * The fragment is its own click handler: the range wheel's confirm button and the grid adapter
 * both receive this, so their clicks arrive in onClick.
 */
class TeamDataReportFragment : UniversalFragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object ReportFragmentFactory {
        @JvmStatic
        fun newInstance(
            id: String,
        ): TeamDataReportFragment {
            // Stores the id under the "02" argument key, which onCreate reads back as the initial
            // search keyword.
            val fragment = TeamDataReportFragment()
            val args = Bundle()
            args.putString("02", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only when the layout is first inflated; later onCreateView calls keep using it along
     * with the cached root.
     */
    private lateinit var binding: BaseSearchBinding

    /**
     * Start and end of the queried range; resetToToday in onCreateView gives them a value, and
     * applyTimeRange overwrites both.
     */
    private lateinit var startTime: LocalDateTime

    private lateinit var endTime: LocalDateTime

    /**
     * The query from the latest requestData call; onClick passes it on, so the opened screen uses
     * the same dates, scope and keyword as the grid.
     */
    private lateinit var req: TeamData.QueryDataReport

    private val model: TeamDataModel by PresentationUtils.viewModel(TeamDataModel::class.java)

    private val gridAdapter: ItemAdapter = ItemAdapter()
    /**
     * Index of the selected wheel entry, kept across view reuse; 0 matches the first case of
     * applyTimeRange, the same range resetToToday sets.
     */
    private var wheelIndex: Int? = 0
    private val wheelItems = mutableListOf<String>()
    /**
     * Scope sent with each query: 1, 2 or 3 from the radio buttons, or derived from the user's
     * permission flags in onCreateView.
     */
    private var reportLevel: Int? = 1
    /**
     * Current search keyword; it starts from the fragment argument and is replaced on each search.
     */
    private var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            keyword = it.getString("02", "")
        }
    }

    /**
     * Taken once when the fragment is constructed, so every range applyTimeRange builds is
     * relative to that moment, not to the time of the request.
     */
    private val today: LocalDateTime = LocalDateTime.now()

    /**
     * Adapter for the search history list, rebuilt from storage on focus changes and after each
     * saved search.
     */
    private val itemAdapter = GroupAdapter<GroupieViewHolder>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the reuse check, so each new view starts with today's range while a wheel
        // index chosen on an earlier view is kept.
        resetToToday()

        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_team_data_report, container)

            // Picks the initial scope from the three permission flags, most specific first: agent
            // only gives 3, direct without current user gives 2 whatever the agent flag, current
            // user gives 1, and none of these gives 0. Example: agent 1, direct 1, current 0 lands
            // on 2.
            if (AppGlobals.globe.user.userDataReportDataLevelAgent == 1 && AppGlobals.globe.user.userDataReportDataLevelDirect == 0 && AppGlobals.globe.user.userDataReportDataLevelCurrUser == 0) {
                reportLevel = 3
            } else if (AppGlobals.globe.user.userDataReportDataLevelDirect == 1 && AppGlobals.globe.user.userDataReportDataLevelCurrUser == 0) {
                reportLevel = 2
            } else if (AppGlobals.globe.user.userDataReportDataLevelCurrUser == 1) {
                reportLevel = 1
            } else {
                reportLevel = 0
            }

            //查看范围
            binding.searchView.setOnCheckedChangeListener(object : OnCheckedChangeListener {
                // Each scope choice overwrites reportLevel and requests at once with the current
                // range and keyword.
                override fun onCurrentUserChecked(group: RadioGroup?, checkedId: String) {
                    reportLevel = 1
                    requestData()
                }

                override fun onDirectChecked(group: RadioGroup?, checkedId: String) {
                    reportLevel = 2
                    requestData()
                }

                override fun onAgentChecked(group: RadioGroup?, checkedId: String) {
                    reportLevel = 3
                    requestData()
                }
            })

            //历史搜索记录
            val layoutManager = LinearLayoutManager(myActivity)
            binding.recyclerHistory.setLayoutManager(layoutManager)
            binding.recyclerHistory.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp)
                    .build()
            )
            binding.recyclerHistory.setAdapter(itemAdapter)
            // The argument keyword is already held in keyword, so showing it here keeps the field
            // in step with what the first request filters by.
            if (keyword.isNotEmpty()) {
                binding.searchView.etSearch.setText(keyword)
            }
            // A search stores the keyword in the history, hides the history list and re-applies
            // the wheel's range, which also sends the request.
            binding.searchView.setOnClickSearch(object : OnSearchListener {
                override fun onSearch(s: String, s2: String?) {
                    keyword = s
                    saveSearchHistory(keyword)
                    binding.recyclerHistory.setVisibility(View.GONE)
                    // Applies the range chosen on the wheel; applyTimeRange sends the request.
                    applyTimeRange(wheelIndex!!)

                }
            })
            // On any focus change the history is reloaded from storage into itemAdapter, and the
            // list is shown only while the search field has focus.
            binding.searchView.etSearch.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    val mutableListOf = mutableListOf<TeamDataTxtItems.TeamDataTxtItem>()
                    if (loadSearchHistory() != null) {
                        for (msg in loadSearchHistory()!!)
                            mutableListOf.add(TeamDataTxtItems.TeamDataTxtItem(msg))
                        itemAdapter.clear()
                        for (msg in loadSearchHistory()!!)
                            itemAdapter.add(TeamTextItem(msg))
                    }

                    binding.recyclerHistory.setVisibility(if (hasFocus) View.VISIBLE else View.GONE)
                }
            })

// set on item click listener for groupie
            itemAdapter.setOnItemClickListener(object : OnItemClickListener {
                // Picking a history entry only fills the search field and hides the list; nothing
                // is requested until the user searches.
                override fun onItemClick(item: Item<*>, view: View) {
                    if (item is TeamTextItem) {
                        binding.searchView.etSearch.setText(item.data)
                        binding.recyclerHistory.setVisibility(View.GONE)
                    }
                }
            })

            // Hides each scope option whose permission flag is 0, so only the levels the user
            // holds can be checked.
            binding.searchView.hideScopeOptions(
                AppGlobals.globe.user.userDataReportDataLevelCurrUser == 0,
                AppGlobals.globe.user.userDataReportDataLevelDirect == 0,
                AppGlobals.globe.user.userDataReportDataLevelAgent == 0
            )

            // Four columns; fillRow and padToGrid keep the item count a multiple of four, so every
            // row is full.
            val gridLayoutManager = GridLayoutManager(myActivity, 4)

            binding.recyclerView.setLayoutManager(gridLayoutManager)
            binding.recyclerView.addItemDecoration(
                DividerBuilder.create(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp)
                    .build()
            )

            binding.recyclerView.setAdapter(gridAdapter)
            binding.wheelviewLayBtn.setOnClickListener(this)
            gridAdapter.setOnClickListener(this)
            // Keeping the root lets later onCreateView calls skip inflating the layout and setting
            // up the listeners again.
            // The grid and the range wheel under it are taller than a phone screen: the page scrolls.
            reusedView = NestedScrollView(inflater.context).apply { isFillViewport = true; addView(binding.root) }

        }

        // Runs on every call to onCreateView, including when the view is reused, so the list is
        // cleared first; the wheel indexes 0 to 5 line up with the cases in applyTimeRange.
        wheelItems.clear()
        wheelItems.add("今天")
        wheelItems.add("昨天")
        wheelItems.add("本周")
        wheelItems.add("上周")
        wheelItems.add("本月")
        wheelItems.add("上月")


        binding.wheelView.setCyclic(false) //是否循环滚动
        binding.wheelView.setAdapter(WheelAdapter(wheelItems))

        // Selecting a wheel entry only stores its index; the range changes when the confirm button
        // or a search calls applyTimeRange.
        binding.wheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                wheelIndex = index
            }
        })

        return reusedView
    }


    /**
     * Saves a non-empty keyword at the front of the stored history unless it is already there; a
     * duplicate leaves order and storage unchanged. The adapter is refilled from the new list, and
     * at most the first 20 entries are written back, so with 20 stored, adding another drops the
     * oldest.
     */
    private fun saveSearchHistory(msg: String) {
        val history: MutableList<String>? = loadSearchHistory()

        // Check if history is not null and does not contain the message
        if (history != null && (history.isEmpty() || history.indexOf(msg) == -1)) {
            // Add the keyword to top of sequence
            if (msg.length > 0) {
                history.add(0, msg)

                itemAdapter.clear()
                var historyAbove = mutableListOf<TeamDataTxtItems.TeamDataTxtItem>()

                for (msg in history)
                    historyAbove.add(TeamDataTxtItems.TeamDataTxtItem(msg))

                for (msg in history)
                    itemAdapter.add(TeamTextItem(msg))
                // Trim the stored history once it grows past 20 entries
                val newhis = if (history.size > 20) history.subList(
                    0,
                    20
                ) else history
                val hisString = Gson().toJson(newhis)

                MMKV.defaultMMKV().encode("TeamDataBelow", hisString)
            }
        }
    }

    /**
     * Reads the history under the same key saveSearchHistory writes; when nothing is stored yet it
     * first writes the JSON of an empty list, so a first call parses "[]" and returns an empty
     * list.
     */
    private fun loadSearchHistory(): MutableList<String>? {
        var result = MMKV.defaultMMKV().decodeString("TeamDataBelow", "")
        if (result.isEmpty()) {
            val newhis = mutableListOf<String>()
            val hisString = Gson().toJson(newhis)
            MMKV.defaultMMKV().encode("TeamDataBelow", hisString)
            result = hisString
        }

        // The TypeToken keeps the generic element type, so Gson builds a list of strings rather
        // than untyped objects.
        val listType: Type = object : TypeToken<MutableList<String>>() {}.type

        val belowItems: MutableList<String>? =
            Gson().fromJson(result, listType)


        // Convert string to list of strings
        return belowItems
    }

    /**
     * Sets startTime and endTime for the wheel index, puts that entry's label in the activity
     * toolbar and sends the request. Cases 0, 2 and 4 end at the end of today; cases 1, 3 and 5
     * cover a closed range in the past.
     */
    private fun applyTimeRange(index: Int) {

        when (index) {

            0 -> {
                resetToToday()
            }

            1 -> {
                // Example: if today is the 15th, the range runs from 00:00:00 to 23:59:59 on the
                // 14th.
                startTime = today.plusDays(-1L).withHour(0).withMinute(0).withSecond(0)
                endTime = today.plusDays(-1L).withHour(23).withMinute(59).withSecond(59)
            }

            2 -> {
                // DateRangeUtils returns a Date, possibly null as the ?.let shows, which becomes a
                // local date in the device zone; setDayRange then runs from its midnight to the
                // end of today.
                val value =
                    DateRangeUtils.thisWeekStart(
                        DateUtils.toDate(today)
                    )
                val startDate: LocalDate? =
                    value?.let { Instant.ofEpochMilli(it.getTime()).atZone(ZoneId.systemDefault()).toLocalDate() }
                setDayRange(
                    startDate
                )
            }

            3 -> {
                val startDate: LocalDate? =
                    DateRangeUtils.lastWeekStart(
                        DateUtils.toDate(
                            today
                        )
                    )?.let {
                        Instant.ofEpochMilli(it.getTime()).atZone(ZoneId.systemDefault()).toLocalDate()
                    }

                // Last week's start and end are each converted in the device zone; setDateRange
                // takes the start at midnight and the end at its last instant.
                val endDate: LocalDate? =
                    DateRangeUtils.lastWeekEnd(
                        DateUtils.toDate(
                            today
                        )
                    )
                        ?.let {
                            Instant.ofEpochMilli(it.getTime()).atZone(ZoneId.systemDefault()).toLocalDate()
                        }
                setDateRange(
                    startDate,
                    endDate
                )
            }

            4 -> {
                // The month start is computed in epoch millis with the "GMT+8:00" zone string,
                // then read back as a date in the device zone; the range runs to the end of today.
                val thisMonthStartDay = Instant.ofEpochMilli(
                    DateRangeUtils.thisMonthStart(DateUtils.toDate(today).getTime(), "GMT+8:00")
                ).atZone(ZoneId.systemDefault()).toLocalDate()

                setDayRange(thisMonthStartDay)
            }

            5 -> {
                // Same conversion for the first and last days of last month, giving the whole
                // previous month.
                val lastMonthStartDay = Instant.ofEpochMilli(
                    DateRangeUtils.lastMonthStart(DateUtils.toDate(today).getTime(), "GMT+8:00")
                ).atZone(ZoneId.systemDefault()).toLocalDate()
                val lastMonthEndDay = Instant.ofEpochMilli(
                    DateRangeUtils.lastMonthEnd(DateUtils.toDate(today).getTime(), "GMT+8:00")
                ).atZone(ZoneId.systemDefault()).toLocalDate()
                setDateRange(lastMonthStartDay, lastMonthEndDay)
            }

        }

        // The toolbar shows the wheel label at the same index, so the order of wheelItems must
        // match these cases.
        myActivity.binding.layoutToolbar.txtToolbarActionRight.text = wheelItems[index]
        requestData()
    }

    /**
     * Example: at any time on the 15th this gives the 15th from 00:00:00 to 23:59:59.
     */
    private fun resetToToday() {
        startTime = today.plusDays(0L).withHour(0).withMinute(0).withSecond(0)
        endTime = today.plusDays(0L).withHour(23).withMinute(59).withSecond(59)
    }

    /**
     * From midnight of the given date to 23:59:59 today; used for ranges that run up to the
     * present.
     */
    private fun setDayRange(time: LocalDate?) {
        startTime = LocalDateTime.of(time, LocalTime.MIN)
        endTime = today.plusDays(0L).withHour(23).withMinute(59).withSecond(59)
    }

    /**
     * Starts at midnight of the first date and ends at LocalTime.MAX of the last, so the whole
     * final day is included.
     */
    private fun setDateRange(timeStart: LocalDate?, timeEnd: LocalDate?) {
        startTime = LocalDateTime.of(timeStart, LocalTime.MIN)
        endTime = LocalDateTime.of(timeEnd, LocalTime.MAX)
    }


    /**
     * Formats both ends through DateUtils as epoch millis, stores the query in req before
     * subscribing, and shows the loading indicator until the response arrives.
     */
    private fun requestData() {
        myActivity.showLoading()
        val queryDate1 = DateUtils.formatDate(DateUtils.toDate(startTime).getTime())
        val queryDate2 = DateUtils.formatDate(DateUtils.toDate(endTime).getTime())

        req = TeamData.QueryDataReport(queryDate1, queryDate2, reportLevel, keyword)
        model.queryDataReport(req)
            .subscribe(object : Consumer<ApiResponse<List<TeamData.QueryDataReportNew>>> {
                override fun accept(response: ApiResponse<List<TeamData.QueryDataReportNew>>) {
                    myActivity.dismissLoading()
                    // The answer replaces the grid; the header row goes in before the response
                    // items, so it stays in the first grid row.
                    gridAdapter.clear()
                    fillRow("  ")
                    val newItems = ArrayList<AdapterEntry>()
                    // A missing data list adds no items, so only the padding cells are shown.
                    response.body.data?.forEach {
                        newItems.add(
                            TeamItems.TeamDataListLastItem(
                                it.color,
                                it.value,
                                it.name,
                                it.type
                            )
                        )
                    }
                    padToGrid(newItems)
                    // Add newItems to gridAdapter
                    gridAdapter.addAll(newItems.toList())
                }
            })
    }


    /**
     * Appends empty cells so the list ends on a full row of four. Fewer than four items give one
     * full row, so 0 items become 4 empty cells; otherwise 6 items get 2 more to make 8. Without
     * the first branch an empty list would show no row, since 0 is already a multiple of four.
     */
    private fun padToGrid(grid: ArrayList<AdapterEntry>) {
        if (grid.size < 4) {
            val need = 4 - grid.size
            for (i in 0 until need) {
                grid.add(TeamItems.TeamDataListItem("", ""))
            }
        } else {
            if (grid.size % 4 != 0) {
                val need = 4 - grid.size % 4
                for (i in 0 until need) {
                    grid.add(TeamItems.TeamDataListItem("", ""))
                }
            }
        }
    }

    /**
     * Adds one header row of four cells: the text in the first column, two empty headers and the
     * "more" cell, so the header fills exactly one row of the 4-column grid.
     */
    private fun fillRow(errMsg: String) {
        gridAdapter.add(TeamItems.TeamHeaderItem(errMsg))
        gridAdapter.add(TeamItems.TeamHeaderItem(""))
        gridAdapter.add(TeamItems.TeamHeaderItem(""))
        gridAdapter.add(TeamItems.TeamHeaderMoreItem(""))
    }

    /**
     * Each lazy load sends a request with the current range, scope and keyword.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        requestData()
    }

    /**
     * Opens the wheel panel; the confirm button handled in onClick hides it again and applies the
     * selection.
     */
    fun showWheelView() {
        binding.wheelviewLay.setVisibility(View.VISIBLE)
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.wheelview_lay_btn -> {
                binding.wheelviewLay.setVisibility(View.GONE)
                // Hiding the panel and applying the stored index together means scrolling the
                // wheel alone never changes the range.
                applyTimeRange(wheelIndex!!)
            }

            com.briderix.pie.R.id.team_data_cell -> {
                // Reads the tapped cell's bound item as a data item; only types 1 and 2 open a
                // detail screen, passing the type and the current query.
                val holder = AdapterUtils.getHolder(v)
                val data = holder.getItem<TeamItems.TeamDataListLastItem>()
                val type: Int
                type = data.type
                if (type == 1 || type == 2) {
                    Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply {
                        putInt("01", 555)
                        putInt("02", data.type)
                        putParcelable("03", req)
                    })
                }
            }
            R.id.txt_title_more -> {
                // The title's more cell opens its screen with only the current query.
                Navigator.startActivity(this, UniversalActivity::class.java, Bundle().apply {
                    putInt("01", 56)
                    putParcelable("02", req)

                })
            }


        }
    }

    /**
     * One row of the history list; the text view comes from the synthetic import for
     * item_team_data_txt, the layout getLayout returns.
     */
    class TeamTextItem(val data: String) : com.xwray.groupie.kotlinandroidextensions.Item() {

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.item_team_data.text = this.data
        }

        override fun getLayout() = R.layout.item_team_data_txt
    }
}
