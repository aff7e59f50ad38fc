/*
 * Shows a team data report as a four-column grid, filled from one of two model queries chosen by
 * the type argument. onCreate reads the type and query from the arguments and starts loading at
 * once, so items can reach the field-held adapter before onCreateView attaches it to the grid.
 * Each section is a header row of four cells followed by value cells padded to a multiple of four,
 * so every section starts on a new row. A click on the view with id txt_title_more opens
 * UniversalActivity with the same query.
 */
package com.briderix.pie.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.binding.BaseListBinding
import com.briderix.pie.ui.team.module.TeamDataModel
import com.briderix.pie.ui.team.item.TeamItems
import com.briderix.pie.ui.team.pojo.TeamData
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmStatic

open class TeamDataReportNewFragment : UniversalFragment() {
    private lateinit var binding: BaseListBinding
    private val model by PresentationUtils.viewModel(TeamDataModel::class.java)
    private val adapter = ItemAdapter()
    /**
     * Selects the loader in loadData: 1 for the summary sections, 2 for gift data. It stays 1 when
     * no arguments are given.
     */
    private var type = 1
    private lateinit var req: TeamData.QueryDataReport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // req must be set before loadData runs, because both loaders pass it to the model. With no
        // arguments, neither field is set and nothing loads.
        arguments?.apply {
            type = getInt("01")
            req = getParcelable("02")!!
            loadData()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is cached in reusedView, so inflation, grid setup and adapter binding
        // happen only once even when the view is requested again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_team_data_report_new, container)
            // Each entry fills one of four columns, which is why headers and padItems work in
            // groups of four.
            binding.recyclerView.layoutManager = GridLayoutManager(myActivity, 4)
            binding.recyclerView.addItemDecoration(
                DividerBuilder.create(myActivity).colorAndSize(R.color.driver_gray, R.dimen.size_04dp).build()
            )
            binding.recyclerView.adapter = adapter
            adapter.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.txt_title_more -> {
                val bundle = Bundle()
                // The query is forwarded under key 02, so the opened screen reports on the same
                // request.
                bundle.putInt("01", 56)
                bundle.putParcelable("02", req)
                Navigator.startActivity(this, UniversalActivity::class.java, bundle)
            }
            else -> Unit
        }
    }

    private fun loadData() {
        adapter.clear()
        myActivity.showLoading()
        // Only types 1 and 2 start a request, and each callback dismisses the loading indicator
        // shown above.
        if (type == 1)
            loadSummaries()
        if (type == 2)
            loadGiftData()
    }

    private fun loadSummaries() {
        model.queryDataReportGameDetail(req).subscribe(object : Consumer<ApiResponse<TeamData.QueryDataReportGameDetail>> {
            override fun accept(it: ApiResponse<TeamData.QueryDataReportGameDetail>) {
                // Loading is dismissed before the null check, so the indicator also clears when
                // the response carries no data.
                myActivity.dismissLoading()
                if (it.body.data == null) return
                // Sections appear in the order lotterySummary, thirdSummary, hbSummary. An empty
                // list skips its whole section, header included.
                if (it.body.data!!.lotterySummary!!.size > 0) {
                    // Headers go straight to the adapter while value cells are batched, so each
                    // section's header row comes before its items.
                    val items = ArrayList<AdapterEntry>()
                    addHeader("彩票汇总")
                    it.body.data!!.lotterySummary!!.forEach() {
                        items.add(TeamItems.TeamDataListLastItem(it.color, it.value, it.name, it.type))
                    }
                    padItems(items)
                    adapter.addAll(items.toList())
                }
                if (it.body.data!!.thirdSummary!!.size > 0) {
                    val items = ArrayList<AdapterEntry>()
                    // This header is built inline rather than with addHeader because its fourth
                    // cell is a TeamHeaderMoreItem instead of a blank header.
                    adapter.add(TeamItems.TeamHeaderItem("第三方游戏"))
                    adapter.add(TeamItems.TeamHeaderItem(""))
                    adapter.add(TeamItems.TeamHeaderItem(""))
                    adapter.add(TeamItems.TeamHeaderMoreItem(""))
                    it.body.data!!.thirdSummary!!.forEach() {
                        items.add(TeamItems.TeamDataListLastItem(it.color, it.value, it.name, it.type))
                    }
                    padItems(items)
                    adapter.addAll(items.toList())
                }

                if (it.body.data!!.hbSummary!!.size > 0) {
                    val hbItems = ArrayList<AdapterEntry>()
                    addHeader("红包大作战")
                    it.body.data!!.hbSummary!!.forEach() {
                        hbItems.add(TeamItems.TeamDataListLastItem(it.color, it.value, it.name, it.type))
                    }
                    padItems(hbItems)
                    adapter.addAll(hbItems.toList())
                }
            }
        })
    }

    private fun loadGiftData() {
        model.queryDataReportNew(req).subscribe(object : Consumer<ApiResponse<List<TeamData.QueryDataReportNew>>> {
            override fun accept(it: ApiResponse<List<TeamData.QueryDataReportNew>>) {
                myActivity.dismissLoading()
                addHeader("礼金数据")
                val giftItems = ArrayList<AdapterEntry>()
                // A null data list leaves giftItems empty, and padItems then turns it into a row
                // of four blank cells under the header.
                it.body.data?.forEach() {
                    giftItems.add(TeamItems.TeamDataListLastItem(it.color, it.value, it.name, it.type))
                }
                padItems(giftItems)
                adapter.addAll(giftItems.toList())

            }
        })
    }

    // Fills the list with empty cells so it ends on a full row of four.
    private fun padItems(items: ArrayList<AdapterEntry>) {
        // Worked examples: 3 items get 1 blank. 9 items give 9 % 4 = 1, so 3 blanks bring the
        // count to 12. 8 items are left unchanged.
        if (items.size < 4) {
            for (i in 0 until 4 - items.size) {
                items.add(TeamItems.TeamDataListItem("", ""))
            }
        } else {
            if (items.size % 4 != 0) {
                for (i in 0 until 4 - items.size % 4) {
                    items.add(TeamItems.TeamDataListItem("", ""))
                }
            }
        }
    }

    // A title followed by empty cells, so the header takes a whole row.
    private fun addHeader(title: String) {
        // Four cells match the grid's span of four set in onCreateView.
        adapter.add(TeamItems.TeamHeaderItem(title))
        adapter.add(TeamItems.TeamHeaderItem(""))
        adapter.add(TeamItems.TeamHeaderItem(""))
        adapter.add(TeamItems.TeamHeaderItem(""))
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(type: Int, que: TeamData.QueryDataReport): TeamDataReportNewFragment {
            val fragment = TeamDataReportNewFragment()
            val bundle = Bundle()
            // Keys 01 and 02 must match the ones onCreate reads back.
            bundle.putInt("01", type)
            bundle.putParcelable("02", que)
            fragment.arguments = bundle
            return fragment
        }
    }
}
