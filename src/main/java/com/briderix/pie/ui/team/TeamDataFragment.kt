/*
 * Shows a menu of team-data entries in one RecyclerView and opens UniversalActivity with a
 * different int argument for each tapped entry. The view is built once and kept in reusedView.
 * Menu rows are loaded only when actualLazyLoad runs, which clears and refills the Groupie adapter
 * and installs the click routing.
 */
package com.briderix.pie.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.pie.R
import com.briderix.pie.binding.BaseRecyclerBinding
import com.briderix.pie.ui.team.module.TeamDataModel
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.zygote.main.item.TeamDataItem
import com.briderix.pie.ui.zygote.main.home.MineMenuProvider
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class TeamDataFragment : UniversalFragment() {

    companion object TeamDataFragmentFactory {
        @JvmStatic
        fun newInstance(): TeamDataFragment = TeamDataFragment()
    }

    private val model: TeamDataModel by PresentationUtils.viewModel(TeamDataModel::class.java)

    private lateinit var binding: BaseRecyclerBinding
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun viewModelSource(): ViewModelSource = ViewModelSource.NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and RecyclerView setup happen only on the first call, and later calls return
        // the same root; binding is therefore assigned once and cannot be read before that first
        // run.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_team, container)
            binding.recyclerView.layoutManager = LinearLayoutManager(myActivity)
            binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity).colorAndSize(R.color.driver_gray, R.dimen.size_04dp).build())
            binding.recyclerView.adapter = adapter
            reusedView = binding.root
        }
        return reusedView
    }

    private fun setupItems() {
        // Clearing first stops repeated lazy loads from appending a second copy of the menu.
        adapter.clear()
        adapter.addAll(MineMenuProvider.menuItems())
        // Only TeamDataItem rows react, matched by the title string resource of their action;
        // other item types and unmatched titles are ignored.
        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is TeamDataItem -> when (item.action.titleRes) {
                    // Each entry puts its own int under the "01" key of the extras bundle: 55
                    // here, and 57, 58 and 59 below.
                    R.string.mine_team_data_report -> Navigator.startActivity(this, UniversalActivity::class.java, Bundle().also {
                        it.putInt("01", 55)
                    })
                    R.string.mine_team_data_below -> Navigator.startActivity(this, UniversalActivity::class.java, Bundle().also {
                        it.putInt("01", 57)
                    })
                    R.string.mine_team_data_game_recording -> Navigator.startActivity(this, UniversalActivity::class.java, Bundle().also {
                        it.putInt("01", 58)
                    })
                    R.string.mine_team_data_recording -> Navigator.startActivity(this, UniversalActivity::class.java, Bundle().also {
                        it.putInt("01", 59)
                    })
                }
            }
        }
    }

    /**
     * Runs the base lazy-load work before building the menu.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        setupItems()
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
