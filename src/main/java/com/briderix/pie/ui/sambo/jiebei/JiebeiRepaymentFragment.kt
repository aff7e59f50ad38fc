/*
 * Shows a paged list of repayment records in a pull-to-refresh RecyclerView, fetching 20 records
 * per page through JiebeiViewModel. The view is inflated once and kept in reusedView, and that
 * first inflation triggers the first load. Scrolling to the end requests the next page, while
 * pull-to-refresh resets to page 1. The inherited lock flag is set before each request and cleared
 * when its response or error arrives, so scroll and pull events are ignored while a load runs.
 * Page 1 replaces the adapter items, later pages are appended, and an empty first page swaps the
 * list for an empty view.
 */
package com.briderix.pie.ui.sambo.jiebei

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.sambo.adapter.JiebeiRepaymentItem
import com.briderix.pie.ui.sambo.pojo.JiebeiRepaymentRecord
import com.briderix.pie.ui.universal.RecyclerViewFragment
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout
import io.reactivex.functions.Consumer

class JiebeiRepaymentFragment : RecyclerViewFragment() {

    /**
     * Set in onAttach by casting the host activity, so attaching to any other activity throws
     * ClassCastException; used to show and dismiss the loading indicator around each request.
     */
    lateinit var myActivity: JiebeiRecordActivity
        private set

    private val model by PresentationUtils.viewModel(JiebeiViewModel::class.java)

    private lateinit var pullRefreshLayout: PiePullRefreshLayout

    private lateinit var recyclerView: RecyclerView

    private var pageIndex = 1

    /**
     * Backed by pageIndex, starting at 1: raised by the scroll listener, lowered on a failed
     * request, reset to 1 on pull-to-refresh.
     */
    override var page: Int
        get() = pageIndex
        set(value) {
            pageIndex = value
        }

    companion object {
        @JvmStatic
        fun newInstance(): JiebeiRepaymentFragment {
            return JiebeiRepaymentFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myActivity = activity as JiebeiRecordActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because reusedView outlives view recreation, inflation, listener setup and the first
        // load run only once; later calls return the cached view without reloading.
        if (reusedView == null) {
            reusedView = inflater.inflate(R.layout.fragment_jiebei_repayment, container, false)
            pullRefreshLayout = reusedView!!.findViewById(R.id.pull_to_refresh)
            pullRefreshLayout.setOnPullListener(this)

            recyclerView = reusedView!!.findViewById(R.id.recycler)
            initRecyclerView()
            loadRecords()
        }
        return reusedView
    }

    private fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val layoutManager = recyclerView.layoutManager!!
        // Loads the next page when the list is scrolled to its end
        recyclerView.addOnScrollListener(EndlessScrollListener(layoutManager) { _, _ ->
            if (!lock && page < totalPage) {
                // Locking here blocks repeated scroll triggers, and page is raised before refresh
                // so loadRecords asks for the next page.
                lock = true
                LoadMoreHelper.showLoading(adapter)
                page++
                refresh()
            } else if (!lock && page >= totalPage) {
                // Reached once every page is loaded, e.g. page 3 with totalPage 3.
                Toast.makeText(activity, "已加载全部数据！", Toast.LENGTH_SHORT).show()
            }
        })
        recyclerView.adapter = adapter
    }

    private fun reloadData() {
        page = 1
        // Clearing now removes the old records before the page 1 response arrives.
        adapter.clear()
    }

    private fun refresh() {
        // Ends the pull animation at once; the activity's loading indicator covers the wait
        // instead.
        pullRefreshLayout.finishRefresh()
        lock = true
        loadRecords()
    }

    override fun onClick(v: View?) {
    }

    private fun loadRecords() {
        myActivity.showLoading()
        val disposable = model.getJiebeiRepaymentRecord(JiebeiRepaymentRecord.RepaymentReq(page, 20).toApiRequest())
            .subscribe(Consumer { response ->
                lock = false
                LoadMoreHelper.hideLoading(adapter)
                myActivity.dismissLoading()
                if (response.status()) {
                    val data = response.body.data
                    if (data != null) {
                        // Updated on every response, so the scroll listener's upper bound follows
                        // the server.
                        totalPage = data.totalPage
                        // Only an empty first page shows the empty view; an empty later page
                        // leaves the list as it is.
                        if (data.records.isEmpty() && data.pageNo <= 1) {
                            pullRefreshLayout.finishRefresh()
                            LoadMoreHelper.hideLoading(adapter)
                            showEmptyView()
                        } else {
                            val records: MutableList<JiebeiRepaymentItem> = mutableListOf()
                            data.records.forEach {
                                records.add(JiebeiRepaymentItem(it))
                            }

                            // The server's pageNo decides the mode: 1 replaces the items, e.g. 2
                            // appends them.
                            if (data.pageNo == 1) {
                                adapter.setItems(records.toList())
                            } else {
                                adapter.addAll(records.toList())
                            }
                        }
                    }
                } else {
                    ToastUtils2.show(response.message())
                }
            }, Consumer {
                lock = false
                LoadMoreHelper.hideLoading(adapter)
                // Undoes the scroll listener's increment so the same page is requested again on
                // the next scroll; page never goes below 1.
                if (page > 1) {
                    page--
                }
                myActivity.dismissLoading()
                DialogHelper.toastError(it)
            })
        disposable.addTo(onDestroyComposite)
    }

    override fun onRefresh() {
        // While a load is running, a pull only closes the indicator and starts no second request.
        if (lock) {
            pullRefreshLayout.finishRefresh()
            return
        }
        reloadData()
        refresh()
    }

    private fun showEmptyView() {
        pullRefreshLayout.visibility = View.GONE
        view!!.findViewById<View>(R.id.empty_view).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
