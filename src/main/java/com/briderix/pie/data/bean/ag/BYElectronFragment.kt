/*
 * Shows third-party games of one game type as a row of platform tabs above a grid of game tiles.
 * One request, sent once when the view is first built, returns platform groups; `loadData` splits
 * them into per-tab lists in `dataMap` and records each game's platform code. `mainTabClick` then
 * handles tab taps from that same response, rebuilding the tab row and refilling the grid from
 * `dataMap`. `currentTag` is the state shared by both paths: it holds the selected tab title and
 * decides both the highlight and which list the grid shows.
 */
package com.briderix.pie.data.bean.ag

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.globe
import com.briderix.pie.binding.ListBinding
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.game.chart.trend.rows.ThirdSubGameItem
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.zygote.main.MainViewModel
import com.briderix.pie.utils.RecyclerScrollUtils
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout.OnPullListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.GroupieViewHolder
import kotlinx.android.synthetic.main.item_tab_menu_bg.*

class BYElectronFragment : UniversalFragment(), OnPullListener {

    private lateinit var binding: ListBinding
    private var tabTitle = ArrayList<String>()
    // Title of the selected tab; set from `globe.thirdGameTitle` at load time and replaced on each
    // tab tap.
    private var currentTag = ""
    // Game type id sent in the config request.
    private var thirdGameTypeId = 5
    private val dataService = MyApp.appComponent.dataService()
    private val byContentAdapter = GroupAdapter<GroupieViewHolder>()
    // Tab title to game tiles. The "all" entry holds every platform's games in response order, and
    // each platform title maps to its own games.
    private var dataMap = HashMap<String, ArrayList<ThirdSubGameItem>>()
    /** The platform of each game shown, to log into when it is tapped. */
    private val platformByGame = HashMap<Long, String>()
    val modelMain by PresentationUtils.viewModel(MainViewModel::class.java)

    override fun viewModelSource(): ViewModelSource = ViewModelSource.NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Builds the layout and loads data only the first time; later calls return the cached
        // root, so returning to this fragment neither rebuilds nor re-requests.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_jdbby, container)
            binding.secondList.adapter = byContentAdapter
            binding.firstList.adapter = byTabAdapter
            reusedView = binding.root
            initView()
        }
        return reusedView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the per-tab lists; a new load would fill them again.
        dataMap.clear()
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val layoutManager = binding.secondList.layoutManager as GridLayoutManager
        // Lets each grid item report its own span width through the adapter.
        layoutManager.spanSizeLookup = byContentAdapter.spanSizeLookup
        binding.secondList.isNestedScrollingEnabled = false

        loadData(thirdGameTypeId)
        // Looks up the tapped game's platform code, falling back to an empty string for a game not
        // in the map.
        byContentAdapter.setOnItemClickListener(ThirdSubGameClickListener(this) { platformByGame[it.gameId] ?: "" })
    }

    private fun loadData(thirdGameTypeId: Int) {
        currentTag = globe.thirdGameTitle
        myActivity.showLoading()
        // Clears both lists before the request, so a reload never appends to old rows.
        byTabAdapter.clear()
        byContentAdapter.clear()
        RxUtils.applySchedulers(dataService.queryPlatFormThirdGameConfigList(QueryPlatFormThirdGameConfig.Req(thirdGameTypeId).toApiRequest()))
                .subscribe({
                    myActivity.dismissLoading()
                    // A response that reports failure shows its message as a toast and leaves the
                    // lists empty.
                    if (it.status()) {
                        // A null or empty list shows the empty-state text and adds no tabs.
                        if (it.data() != null && !it.data()!!.isEmpty()) {
                            byTabAdapter.add(ItemBYTab(getString(R.string.report_sort_all), currentTag))
                            val dataList = ArrayList<ThirdSubGameItem>()
                            // The "all" list is registered before the loop and filled as each
                            // platform is read, so it ends up holding every game.
                            dataMap.put(getString(R.string.report_sort_all), dataList)
                            it.data()!!.forEachIndexed { index, thirdGameConfigVo ->
                                tabTitle.add(thirdGameConfigVo.thirdGameName)
                                val childList = ArrayList<ThirdSubGameItem>()
                                thirdGameConfigVo.records.forEach { thirdGameGameInfo -> childList.add(ThirdSubGameItem(thirdGameGameInfo)) }
                                // If a game id appears under two platforms, the later platform's
                                // code replaces the earlier one.
                                thirdGameConfigVo.records.forEach { platformByGame[it.gameId] = thirdGameConfigVo.thirdGameCode }
                                dataList.addAll(childList)
                                // Example: platforms A with 3 games and B with 2 give dataMap
                                // {all: 5, A: 3, B: 2} and tabs all, A, B. With currentTag B,
                                // index 1 scrolls the tab row to position 2.
                                dataMap.put(thirdGameConfigVo.thirdGameName, childList)
                                byTabAdapter.add(ItemBYTab(thirdGameConfigVo.thirdGameName, currentTag))
                                if (currentTag == thirdGameConfigVo.thirdGameName)
                                    // The tab scroll adds one to the loop index to account
                                    // for the leading "all" tab, so the scroll target is the
                                    // matching tab.
                                    RecyclerScrollUtils.scrollToPosition(binding.firstList, index + 1)
                                byTabAdapter.notifyDataSetChanged()
                            }
                            byContentAdapter.clear()
                            // Only the list whose key equals currentTag is shown. If no key
                            // matches, the grid stays empty.
                            dataMap.forEach { entry ->
                                if (entry.key == currentTag) {
                                    byContentAdapter.addAll(entry.value)
                                    byContentAdapter.notifyDataSetChanged()
                                }
                            }
                            // The tab listener is set only after a successful, non-empty load, and
                            // it captures this response for later rebuilds.
                            mainTabClick(it)
                        } else {
                            //无数据显示
                            binding.emptyText.visibility = View.VISIBLE
                        }
                    } else ToastUtils2.show(it.message())
                }, {
                    // Errors also close the loading indicator before the error is reported.
                    myActivity.dismissLoading()
                    DialogHelper.toastError(it)
                })
    }

    // Each tab tap rebuilds the whole tab row. Every ItemBYTab stores the selection it was built
    // with, so new items are needed to move the highlight.
    private fun mainTabClick(it: ApiResponse<List<QueryPlatFormThirdGameConfig>>) {
        byTabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(item: Item<*>, view: View) {
                if (item is ItemBYTab) {
                    // The tapped tab's title becomes the selection, and it is also the key into
                    // dataMap.
                    currentTag = item.data
                    byTabAdapter.clear()
                    byTabAdapter.add(ItemBYTab(getString(R.string.report_sort_all), currentTag))
                    it.data()!!.forEachIndexed { index, thirdGameConfigVo ->
                        byTabAdapter.add(ItemBYTab(thirdGameConfigVo.thirdGameName, currentTag))
                        if (currentTag == thirdGameConfigVo.thirdGameName)
                            RecyclerScrollUtils.scrollToPosition(binding.firstList, index + 1)
                        byTabAdapter.notifyDataSetChanged()
                    }
                    byContentAdapter.clear()
                    dataMap.forEach { entry ->
                        if (entry.key == currentTag) {
                            byContentAdapter.addAll(entry.value)
                            byContentAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

        })
    }

    // One tab cell that compares its own title with the selection it was given.
    class ItemBYTab(val data: String, val currentTag: String) : com.xwray.groupie.kotlinandroidextensions.Item() {
        override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
            viewHolder.tv.text = data
            // Both branches set color and background because recycled cells may still carry the
            // other style.
            if (data == currentTag) {
                viewHolder.itemView.findViewById<TextView>(R.id.tv).setTextColor(Color.parseColor("#D32F2F"))
                viewHolder.itemView.findViewById<TextView>(R.id.tv).setBackgroundResource(R.drawable.home_tab_bg)
            } else {
                viewHolder.itemView.findViewById<TextView>(R.id.tv).setTextColor(Color.parseColor("#000000"))
                // A resource id of 0 removes the highlight background.
                viewHolder.itemView.findViewById<TextView>(R.id.tv).setBackgroundResource(0)
            }
        }

        override fun getLayout(): Int = R.layout.item_tab_menu_bg

    }

    // This is a property initializer, so it runs when the fragment is constructed, before
    // onCreateView uses it.
    private val byTabAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onClick(view: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Pull-to-refresh callbacks do nothing, so a pull gesture does not reload the lists.
    override fun onRefresh() {

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun onMoveTarget(offset: Int) {

    }

    companion object {
        /**
         * Takes no arguments; the new fragment loads the game type held in thirdGameTypeId.
         */
        @JvmStatic fun newInstance() = BYElectronFragment()
    }
}
