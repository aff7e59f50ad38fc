/*
 * Shows a paged list of crown records for a day range given as two strings, with pull-to-refresh,
 * load-more on scroll, and a date picker to change the range. newInstance stores the range under
 * "03" and "04", onCreate reads it back, and actualLazyLoad makes the first request and fills the
 * date labels. Every request goes through loadSummary, which sends pageNo and the range to the
 * model, appends sorted records to the adapter, and steps pageNo back on failure. The shared lock
 * flag stops a pull or a scroll from starting a second request while one is pending. resetPage
 * followed by reload starts over from page 1.
 */
package com.briderix.pie.ui.proxy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.load.more.adapter.footer.helper.LoadMoreHelper
import com.briderix.arch.common.DateUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.widget.EndlessScrollListener
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.HomeTitleBinding
import com.briderix.pie.data.bean.proxy.QueryPageCrownDaySummary
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.proxy.item.CrownDetailItem
import com.briderix.arch.common.toast.toast
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmStatic
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/*
* 我的皇冠记录，可按时间选择
* 供代理使用
* */
class CrownDetailFragment : ProxyBaseFragment(), View.OnClickListener,
        QMUIPullRefreshLayout.OnPullListener {

    companion object {
        @JvmStatic
        fun newInstance(summaryDayStart: String,
                        summaryDayEnd: String): CrownDetailFragment {
            val fragment = CrownDetailFragment()
            val bundle = Bundle()
            bundle.putString("03", summaryDayStart)
            bundle.putString("04", summaryDayEnd)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts at 0, so the first lazy load asks for page 0; after a successful response it takes
     * the server's pageNo, and resetPage sets it to 1.
     */
    private var pageNo: Int = 0
    private val adapter = ItemAdapter()

    // 总页數
    private var totalPage = 1
    /**
     * Range strings in the format GameSettings.parseDay reads; the date picker result replaces
     * them.
     */
    private var summaryDayStart: String = ""
    private var summaryDayEnd = ""
    /**
     * Captured once when the fragment is built and used only for the year label.
     */
    private val today = LocalDateTime.now()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Keys must match those written in newInstance; without arguments both ends stay empty
            // strings.
            summaryDayStart = arguments.getString("03")
            summaryDayEnd = arguments.getString("04")
        }
    }

    private lateinit var binding: HomeTitleBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_crown_detail,
                    container) as HomeTitleBinding
            binding.recycler.layoutManager = LinearLayoutManager(activity)
            // 设置布局管理器
            val manager = LinearLayoutManager(myActivity)
            // The same manager is given to EndlessScrollListener below.
            binding.recycler.layoutManager = manager
            // 加载更多监听
            binding.recycler.addOnScrollListener(
                    EndlessScrollListener(manager) { currentPage, _ ->
                        if (!lock && pageNo < totalPage) {
                            lock = true
                            // This footer is hidden again in both callbacks of loadSummary.
                            LoadMoreHelper.showLoading(adapter)
                            pageNo++
                            reload()
                        }
                    })
            // 添加分割线
            binding.recycler.addItemDecoration(
                    DividerBuilder.create(myActivity).colorAndSize(R.color.divider,
                            R.dimen.size_08dp).build()
            )
            // 绑定适配器
            binding.recycler.adapter = adapter

            binding.refreshLayout.setOnPullListener(this)
            binding.layoutTitleRight.setOnClickListener(this)
            binding.backButton.setOnClickListener(this)
            binding.txtToolbarTitle.text = "我的皇冠记录"
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * The first load calls loadSummary directly, without taking lock.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadSummary()
        // The year comes from today, not from the selected range.
        binding.tvYear.text = DateUtils.formatYear(DateUtils.toDate(today).time)
        val startDate = DateUtils.formatDate(
                GameSettings.parseDay(summaryDayStart).time)
        val endDate = DateUtils.formatDate(GameSettings
                .parseDay(summaryDayEnd).time)
        // A one-day range shows a single date; otherwise the label reads "start-end".
        if (startDate == endDate) {
            binding.tvDate.text = startDate
        } else {
            binding.tvDate.text = "$startDate-$endDate"
        }
    }

    private fun loadSummary() {
        myActivity.showLoading()
        val disposable = model
                .queryPageCrownDaySummary(pageNo, summaryDayStart, summaryDayEnd)
                .subscribe(Consumer<ApiResponse<QueryPageCrownDaySummary>> {
                    myActivity.dismissLoading()
                    binding.refreshLayout.finishRefresh()
                    LoadMoreHelper.hideLoading(adapter)
                    // Success requires both a true status and non-null data; anything else takes
                    // the failure path.
                    if (it.status() && it.body.data != null) {
                        bindSummary(it.body.data!!)
                    } else {
                        // Steps back so the next scroll asks for the failed page again; for
                        // example, if page 3 fails, pageNo returns to 2. Values of 1 or less are
                        // left as they are.
                        if (pageNo > 1) pageNo--
                        ToastUtils2.show(it.message())
                    }
                    // lock is cleared only after the new items are bound.
                    lock = false
                }, Consumer<Throwable> {
                    lock = false
                    myActivity.dismissLoading()
                    binding.refreshLayout.finishRefresh()
                    LoadMoreHelper.hideLoading(adapter)
                    if (pageNo > 1) pageNo--
                    it.toast()
                })
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun bindSummary(summary: QueryPageCrownDaySummary) {
        // The server's totalPage and pageNo replace the local values, so the next scroll continues
        // from the page the server reports.
        totalPage = summary.totalPage
        pageNo = summary.pageNo
        // Each page is sorted on its own by RecordComparator and numbered from 1, so the second
        // page's items are numbered from 1 again.
        val items = summary.records.sortedWith(RecordComparator()).asSequence().mapIndexed { index: Int, crownRecord: QueryPageCrownDaySummary.Record ->
            CrownDetailItem(index + 1,
                    crownRecord)
        }.toMutableList()

        // Appends to the list; only resetPage clears it.
        adapter.addAll(items)
    }

    override fun onRefresh() {
        // While a request is pending, the pull ends at once with no reload, so the spinner does
        // not stay and no second request starts.
        if (lock) {
            binding.refreshLayout.finishRefresh()
            return
        }
        resetPage()
        reload()
    }


    /**
     * 重设页码
     */
    private fun resetPage() {
        // Must run before reload so the new first page does not land after stale items.
        pageNo = 1
        adapter.clear()
    }

    private fun reload() {
        // Taking lock here blocks scroll loads and pulls until loadSummary's callbacks clear it.
        lock = true
        loadSummary()
    }

    /**
     * Both pull-movement callbacks are required by OnPullListener and do nothing.
     */
    override fun onMoveRefreshView(offset: Int) {
    }

    override fun onMoveTarget(offset: Int) {
    }


    override fun onClick(v: View) {
        when (v.id) {
            com.briderix.pie.R.id.layout_title_right -> {
                // Opens the picker with request code -1; the chosen range comes back through
                // onActivityResult.
                Navigator.openDatePicker(this@CrownDetailFragment, -1, null)
            }
            // 返回
            com.briderix.pie.R.id.c1h -> {
                myActivity.finish() // 返回
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (LoginChecker.isDateResult(requestCode, resultCode)) {
            // The extras "01" and "02" are read as epoch milliseconds and default to 0; data!!
            // throws if the result carries no Intent.
            val dayStart = data!!.getLongExtra("01", 0)
            val dayEnd = data.getLongExtra("02", 0)
            // Each value is converted to a local date in the device's default zone.
            val backStartDay = Instant.ofEpochMilli(dayStart)
                    .atZone(ZoneId.systemDefault()).toLocalDate()
            val backEndDay = Instant.ofEpochMilli(dayEnd)
                    .atZone(ZoneId.systemDefault()).toLocalDate()
            //如果有返回值
            if (dayEnd != 0L) {
                this.summaryDayEnd = DateUtils.formatDate(
                        DateUtils.toDate(backEndDay).time)
                this.summaryDayStart = DateUtils.formatDate(
                        DateUtils.toDate(backStartDay).time)
            } else {
                //时间取同一天
                val backDay = Instant.ofEpochMilli(dayStart)
                        .atZone(ZoneId.systemDefault()).toLocalDate()
                this.summaryDayEnd = DateUtils.formatDate(
                        DateUtils.toDate(backDay).time)
                this.summaryDayStart = this.summaryDayEnd
            }
            // The label is built from backStartDay and backEndDay and shows one date when both
            // ends match.
            if (this.summaryDayStart == this.summaryDayEnd) {
                binding.tvDate.text = DateUtils.formatDate(
                        DateUtils.toDate(backStartDay).time)
            } else {
                binding.tvDate.text = (DateUtils.formatDate(
                        DateUtils.toDate(backStartDay).time) + "-"
                        + DateUtils.formatDate(DateUtils.toDate(backEndDay).time))
            }

            // A new range starts again from page 1; this path does not check lock first.
            resetPage()
            reload()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
