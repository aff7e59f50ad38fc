/*
 * Shows one tab of paged sub-game entries for the platform in code, rendered in a grid by a shared
 * GroupAdapter. currentTag picks the filter sent with every request: 0 sets isHot, 1 sets
 * isCollected, and 2 sets neither. Creation, becoming visible, pull-to-refresh, search and
 * end-of-list scrolling all end in loadData. loadData reads currentPage and searchWord, fills the
 * adapter, and posts the adapter's item count on RxBus under an event id that depends on the tab.
 * Callers must set currentPage to 1 before a fresh load, so that loadData clears the old rows.
 */
package com.briderix.pie.data.bean.ag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.RefreshListBinding
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.game.chart.trend.rows.ThirdSubGameItem
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.zygote.main.MainViewModel
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class AgElectronPageFragment(val currentTag :Int,val code:String) : UniversalFragment(),
    QMUIPullRefreshLayout.OnPullListener {
    /**
     * Set by the first setUserVisibleHint call so that later visible calls can refresh.
     */
    var mFristInit = false
    /**
     * Set once the view has been created, so a visibility refresh can't run before onCreateView
     * has started a load.
     */
    var mIsFrist  = false
    private lateinit var binding: RefreshListBinding
    private val dataService = MyApp.appComponent.dataService()
    override fun viewModelSource() = ViewModelSource.NONE
    private val modelMain by PresentationUtils.viewModel(MainViewModel::class.java)
    private val tabAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Updated from the server's pageNo after each good page. It is moved ahead before a load-more
     * request and moved back if that request fails.
     */
    private var currentPage = 1
    private var totalPage = 1
    private var searchWord = ""

    private  var hotSum = 0
    private  var collectSum = 0
    private  var allSum = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mIsFrist = true
        // The request starts on every onCreateView, even when the saved view is reused. The
        // list restarts at page 1, so loadData clears the field adapter first.
        currentPage = 1
        searchWord = ""
        when(currentTag){
            0 -> loadData("1","","")
            1 -> loadData("","1","")
            2 -> loadData("","","")
        }
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_ag_electron_page, container)
            binding.apply {
                recyclerView.adapter = tabAdapter
                refreshLayout.setOnPullListener(this@AgElectronPageFragment)
                reusedView = root
            }
            initView()
        }
        return reusedView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The first call only arms mFristInit. A later visible call reloads page 1, once the view
        // exists.
        if (mFristInit && isVisibleToUser && mIsFrist) {
            onRefresh()
        }
        if(!mFristInit) {
            mFristInit = true
        }
    }
    /**
     * The response callbacks use binding, so they rely on onCreateView having inflated it before
     * they run. A page-1 load empties the adapter first, and later pages add to it.
     */
    private fun loadData(isHot:String,isCollected:String,gameName:String) {
        myActivity.showLoading()
        // searchWord reaches the request only through gameName, so each caller passes it in.
        var req =  PageQueryPlatformThirdSubGameConfig.Req(currentPage,isHot,isCollected,gameName,20,13L,1,code).toApiRequest()

        if(currentPage == 1) {
            tabAdapter.clear()
        }
        RxUtils.applySchedulers(dataService.pageQueryPlatformThirdSubGameConfig(req))
            .subscribe({
                binding.refreshLayout.finishRefresh()
                myActivity.dismissLoading()
                if (it.status()) {
                    //请求成功处理数据
                    if(it.data() != null){
                        var data = it.data() !!
                        if (data.records.isNotEmpty()) {
                            binding.refreshLayout.visibility = View.VISIBLE
                            binding.noDataText.visibility = View.GONE
                            // Adopting the server's page number keeps the scroll listener's
                            // currentPage < totalPage check in step with the server. With pageNo 2
                            // and totalPage 3, one more scroll loads page 3.
                            currentPage = data.pageNo
                            totalPage = data.totalPage
                            for(records in data.records){
                                tabAdapter.add(ThirdSubGameItem(records))
                            }
                            when(currentTag){
                                0 ->   {
                                    // The count covers all loaded pages, not just this one. For
                                    // example, two pages of 20 rows post 40.
                                    hotSum = tabAdapter.getItemCount()
                                    RxBus.post(158,hotSum)
                                }
                                1 ->   {
                                    collectSum = tabAdapter.getItemCount()
                                    RxBus.post(159,collectSum)

                                }
                                2 ->   {
                                    allSum = tabAdapter.getItemCount()
                                    RxBus.post(160,allSum)
                                }
                            }
                        } else {
                            binding.refreshLayout.visibility = View.GONE
                            binding.noDataText.visibility = View.VISIBLE
                        }
                    }
                    else{
                        when(currentTag){
                            0 ->   {
                                hotSum = 0
                                RxBus.post(158,hotSum)
                            }
                            1 ->   {
                                collectSum = 0
                                RxBus.post(159,collectSum)
                            }
                            2 ->   {
                                allSum = 0
                                RxBus.post(160,allSum)
                            }
                        }
                        binding.refreshLayout.visibility = View.GONE
                        binding.noDataText.visibility = View.VISIBLE
                    }
                }
                else {
                    // A failed status leaves the list and counters as they were and only shows the
                    // server message.
                    ToastUtils2.show(it.message())
                }
            }, {
                // Undoing the increment from the scroll listener means the next scroll asks for
                // the same page again. Page 1 is never taken below 1.
                if (currentPage > 1) currentPage--
                myActivity.dismissLoading()
                binding.refreshLayout.finishRefresh()
                DialogHelper.toastError(it)
            })
    }
    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.recyclerView.run {
            (layoutManager as GridLayoutManager).spanSizeLookup = tabAdapter.spanSizeLookup

            //disable nested-scroll
            isNestedScrollingEnabled = false

            // The listener's own page argument is ignored, and paging follows currentPage and
            // totalPage. Nothing is requested after the last page.
            addOnScrollListener(EndlessScrollListener(layoutManager!!) { currentPageP,_->
                if(currentPage < totalPage){
                    currentPage++
                    loadMore()
                }

            })
        }

        // The lambda hands the click listener this fragment's code at the time of the click.
        tabAdapter.setOnItemClickListener(ThirdSubGameClickListener(this) { code })
    }
    /**
     * Called after currentPage has already been raised, so it asks for the next page with the
     * current search word.
     */
    fun loadMore(){
        when(currentTag){
            0 -> loadData("1","",searchWord)
            1 -> loadData("","1",searchWord)
            2 -> loadData("","",searchWord)
        }
    }

    override fun onRefresh() {
        // Clears any search, so the refreshed list shows the unfiltered first page for this tab.
        currentPage = 1
        searchWord = ""
        when(currentTag){
            0 -> loadData("1","","")
            1 -> loadData("","1","")
            2 -> loadData("","","")
        }
    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun onMoveTarget(offset: Int) {

    }
    fun searchData(word:String){
        // An empty word does nothing, so a search is cleared only by a refresh.
        if(word.isEmpty()){
            return
        }
        // Starting again at page 1 makes loadData drop the previous rows before the matching ones
        // arrive.
        currentPage = 1
        searchWord = word
        when(currentTag){
            0 -> loadData("1","",word)
            1 -> loadData("","1",word)
            2 -> loadData("","",word)
        }
    }
}
