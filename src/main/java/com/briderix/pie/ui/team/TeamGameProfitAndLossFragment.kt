/*
 * Lists third-party game profit and loss for a team query in a single column, with one
 * ProfitLossTeamItem row per returned entry. onCreate takes the query from the arguments and
 * onCreateView builds the list view once. The request is sent only when actualLazyLoad fires, and
 * its callback then appends rows to the adapter already attached to the list.
 */
package com.briderix.pie.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.binding.BaseRecyclerBinding
import com.briderix.pie.ui.team.module.TeamDataModel
import com.briderix.pie.ui.team.item.TeamItems
import com.briderix.pie.ui.team.pojo.QueryThirdGameProfitDetail
import com.briderix.pie.ui.team.pojo.TeamData
import com.briderix.pie.ui.universal.UniversalFragment
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmStatic

class TeamGameProfitAndLossFragment : UniversalFragment() {
    private lateinit var binding: BaseRecyclerBinding
    private val model by PresentationUtils.viewModel(TeamDataModel::class.java)
    private val adapter = ItemAdapter()
    /**
     * Starts as an empty QueryDataReport, which is what gets sent if the fragment has no
     * arguments. When arguments exist, key 01 must hold a parcelable query.
     */
    private var query: TeamData.QueryDataReport = TeamData.QueryDataReport()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            query = getParcelable("01")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Caching the root in reusedView keeps the bound adapter and its rows when the view is
        // requested again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_team, container)
            binding.recyclerView.layoutManager = LinearLayoutManager(myActivity)
            binding.recyclerView.adapter = adapter
            adapter.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    private fun loadProfit(){
        // Runs only from actualLazyLoad. A missing data list adds no rows.
        model.queryThirdGameProfitDetail(query).subscribe(object : Consumer<ApiResponse<List<QueryThirdGameProfitDetail>>> {
            override fun accept(it: ApiResponse<List<QueryThirdGameProfitDetail>>) {
                val items = ArrayList<AdapterEntry>()
                it.body.data?.forEach(){
                    items.add(TeamItems.ProfitLossTeamItem(it))
                }
                // Rows are appended without clearing the adapter, so each lazy load adds to what
                // is already shown.
                adapter.addAll(items.toList())
            }
        })
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadProfit()
    }

    override fun onClick(v: View?) {
        // No view id is handled, so clicks on rows do nothing here.
        when (v!!.id) {
            else -> Unit
        }
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(que: TeamData.QueryDataReport): TeamGameProfitAndLossFragment {
            val fragment = TeamGameProfitAndLossFragment()
            val bundle = Bundle()
            // Stored under key 01, the key onCreate reads.
            bundle.putParcelable("01", que)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun viewModelSource(): ViewModelSource {
        return ViewModelSource.NONE
    }
}
