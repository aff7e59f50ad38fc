/*
 * Shows one page of trend rows as a recycler list under a column header. newInstance stores the
 * page index in the arguments, and createChartConfig picks that page's chart points by config id.
 * Once actualLazyLoad runs, the fragment observes the view model's trend rows, and every update
 * goes through showRows. While the page is hidden, showRows only marks a pending refresh;
 * setUserVisibleHint later replays the LiveData's current value once the page becomes visible.
 */
package com.briderix.pie.ui.game.chart.trend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.ArchLogger
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.R
import com.briderix.pie.binding.ColumnHeaderRecyclerBinding
import com.briderix.pie.ui.game.chart.ChartConfig
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow

class TrendFragment2 : BaseTrendFragment() {

    companion object {
        @JvmStatic
        fun newInstance(pageIndex: Int): TrendFragment2 {
            return TrendFragment2().apply {
                arguments = Bundle().apply {
                    putInt("01", pageIndex)
                }
            }
        }
    }

    private lateinit var binding: ColumnHeaderRecyclerBinding

    // 根据当前配置 id 选择走势图点位
    override fun createChartConfig(curPage: Int): Pair<FloatArray, IntArray>? = when (ChartConfig.configId()) {
        1 -> TrendChartPoints.pointsForConfig1(pageIndex())
        2 -> TrendChartPoints.pointsForConfig2(pageIndex())
        3 -> TrendChartPoints.pointsForConfig3(pageIndex())
        // Configs 5 and 18 share one point set that does not depend on the page index, and config
        // 34 does the same.
        5, 18 -> TrendChartPoints.pointsForConfigs5And18()
        6 -> TrendChartPoints.pointsForConfig6(pageIndex())
        7 -> TrendChartPoints.pointsForConfig7(pageIndex())
        8 -> TrendChartPoints.pointsForConfig8(pageIndex())
        9 -> TrendChartPoints.pointsForConfig9(pageIndex())
        31 -> TrendChartPoints.pointsForConfig31(pageIndex())
        32 -> TrendChartPoints.pointsForConfig32(pageIndex())
        34 -> TrendChartPoints.pointsForConfig34()
        else -> ArchLogger.unhandled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view is built only on the first call, and later calls return the same root so the
        // adapter and header are kept; binding is assigned only here, so showRows needs this to
        // have run.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<ColumnHeaderRecyclerBinding>(inflater, R.layout.fragment_trend2, container)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity())
            reusedView = binding.rootLayout
        }

        return reusedView
    }

    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Nothing is replayed before the lazy load has registered the observer.
        if (!isLazyDone()) return
        if (hasPendingRefresh()) {
            showRows(trendViewModel().trendRows().value)
        }
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The fragment's own lifecycle is the owner, and each emission reaches showRows through
        // onChanged.
        trendViewModel().trendRows().observe(this, this)
    }

    override fun onChanged(t: List<TrendRow>?) {
        showRows(t)
    }

    fun showRows(rows: List<TrendRow>?) {
        // While the page is hidden the rows are dropped, not stored, and are reread from the
        // LiveData's value when it becomes visible.
        if (!userVisibleHint) {
            setPendingRefresh(true)
            return
        }
        setPendingRefresh(false)

        rows?.let {
            // The row list must have more entries than this page's index.
            val row = it[pageIndex()]

            // The header is filled only while empty, so repeated updates don't add duplicate
            // header views.
            if (binding.columnHeader.childCount == 0) {
                val drawableRes = columnHeaderBackground()
                drawableRes?.let {
                    binding.columnHeader.setBackgroundResource(it)
                }

                addColumnHeaders(row.columnTitles(), binding.columnHeader)
            }

            if (trendViewModel().shouldTrimTail(row.items())) {
                // Drops the last four items, so 10 items give subList(0, 6) and six items shown;
                // the list must have at least four items.
                adapter.setItems(row.items().subList(0, row.items().size - 4))
            } else {
                adapter.setItems(row.items())
            }

            // Loading is dismissed only when a non-null row list arrived.
            hostActivity().dismissLoading()
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
