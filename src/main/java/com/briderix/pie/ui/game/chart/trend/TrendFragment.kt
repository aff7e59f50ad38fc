/*
 * Shows one page of a trend table: a vertical row-header list beside a horizontally scrolling
 * table made of a single entry, which holds a column header, an inner vertical column list and a
 * chart view. Vertical scrolling of the inner list is copied onto the row header and the chart,
 * and touches on the row-header layout are replayed on that inner list. Rows come from
 * viewModel.trendRows, observed once, only after lazy load has run and the table entry has been
 * bound. Each update takes the row at this page's position, fills both lists, and once the column
 * header has its size draws the chart with a setting picked by chart id and position.
 */
package com.briderix.pie.ui.game.chart.trend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.ArchLogger
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendChartBaseBinding
import com.briderix.pie.binding.TrendTableBinding2
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.chart.ChartConfig
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow
import com.briderix.pie.ui.game.chart.trend.view.HackyLinearLayout
import com.briderix.pie.ui.game.chart.trend.view.HackyLinearLayoutManager
import com.briderix.pie.ui.game.chart.trend.view.TrendChartView

class TrendFragment : BaseTrendFragment(), HackyLinearLayout.TouchEventListener {
    companion object {
        @JvmStatic
        fun newInstance(position: Int): TrendFragment {
            return TrendFragment().apply {
                arguments = Bundle().apply {
                    // The page index is kept in the arguments under key "01", so it is restored
                    // when the system recreates the fragment.
                    putInt("01", position)
                }
            }
        }
    }

    private lateinit var binding: TrendTableBinding2

    /**
     * Set once the observer is registered, so later lazy loads never observe twice; it also gates
     * redraws on visibility changes.
     */
    private var dataLoaded: Boolean = false

    private val tableAdapter = ItemAdapter()

    private val rowHeaderAdapter = ItemAdapter()

    /**
     * The only entry of tableAdapter; its lateinit views exist only after bind, so the scroll
     * listener and updateChart depend on the table having been bound.
     */
    private val tableHolder = TableHolder()

    private lateinit var tableLayoutManager: HackyLinearLayoutManager

    /**
     * Vertical movement of the inner column list is applied to the row header and the chart, so
     * scrolling the table down 30 px moves both of them by 30 px and the rows stay aligned.
     */
    private val scrollSyncListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            binding.recyclerRowHeader.scrollBy(0, dy)
            tableHolder.trendChartView.scrollBy(0, dy)
        }
    }

    private val touchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // keeps the parent from taking over horizontal drags on the table
            rv.parent?.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves every gesture to the table's own handling; the listener only
            // stops the parent from intercepting.
            return false
        }
    }

    /**
     * Receives touches from the row-header layout, which is hooked up in onCreateView; dragging
     * over the row headers therefore scrolls the inner column list, and scrollSyncListener moves
     * the headers along with it.
     */
    override fun dispatchTouch(event: MotionEvent?) {
        tableHolder.recycler.dispatchTouchEvent(event)
    }

    /**
     * The holder is added once per fragment instance, and the horizontal layout manager is created
     * here so that it outlives the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tableAdapter.add(tableHolder)
        tableLayoutManager = HackyLinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated once and cached in reusedView, so adapters, layout managers and
        // listeners are never attached twice when the view is requested again.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_trend, container)
            binding.recyclerTable.adapter = tableAdapter
            binding.recyclerTable.layoutManager = tableLayoutManager
            binding.recyclerRowHeader.adapter = rowHeaderAdapter
            binding.recyclerRowHeader.layoutManager = LinearLayoutManager(baseActivity)
            binding.layoutRowHeader.setHackyOnTouchEvent(this)
            backgroundRes?.let {
                binding.layoutCorner.setBackgroundResource(it)
            }
            binding.txtCornerIssue.setTextColor(textColor)
            binding.txtCornerNumbers.setTextColor(textColor)
            binding.recyclerTable.addOnItemTouchListener(touchListener)
            reusedView = binding.root
        }
        return reusedView
    }

    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (lazyDone && dataLoaded && shouldRefresh()) {
            updateChart(viewModel.trendRows.value)
        }
    }

    /**
     * Observation needs both lazy load and a bound table entry; if bind happens later,
     * TableHolder.bind calls this again, so whichever step comes last starts the observer.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        if (!dataLoaded && tableHolder.getHeaderItemView() != null) {
            dataLoaded = true
            // The fragment is both lifecycle owner and observer, so every new value arrives in
            // onChanged.
            viewModel.trendRows.observe(this, this)
        }
    }

    override fun onChanged(data: List<TrendRow>?) {
        updateChart(data)
    }


    /**
     * Hidden pages only show loading and return, and a null or empty list changes nothing.
     * Otherwise the row at position is used, so the list must hold more than position entries.
     */
    fun updateChart(data: List<TrendRow>?) {
        val userVisibleHint = userVisibleHint
        if (!userVisibleHint) {
            setLoading(true)
            return
        } else {
            setLoading(false)
        }

        if (data.isNullOrEmpty()) {
            return
        }

        if (TrendSettings.getInstance().showLine == 1) {
            tableHolder.trendChartView.visibility = View.VISIBLE
        } else {
            tableHolder.trendChartView.visibility = View.INVISIBLE
        }

        val trendRow = data[position]

        val columnsHeader = tableHolder.columnHeaderLayout
        // The header cells are built only while the header is empty, so later updates do not add
        // duplicate columns.
        if (columnsHeader.childCount == 0) {
            if (compact) {
                onColumnsHeaderBound(trendRow.getColumns(), columnsHeader)
            } else {
                onColumnsHeaderCreated(trendRow.getColumns(), columnsHeader)

            }
        }

        // When trimming is needed, the last 4 table items are dropped and the row headers are cut
        // to the same length: with 30 items, indices 0 to 25 are shown. Both cuts are sized from
        // the table items, so the row headers must have at least that many entries.
        if (viewModel.needsTrim(trendRow.getTableItems())) {
            scrollToTop()
            rowHeaderAdapter.setItems(trendRow.getRowHeaders().subList(0, trendRow.getTableItems().size - 4))
            columnAdapter.setItems(trendRow.getTableItems().subList(0, trendRow.getTableItems().size - 4))
        } else {
            rowHeaderAdapter.setItems(trendRow.getRowHeaders())
            columnAdapter.setItems(trendRow.getTableItems())
        }

        // the chart is sized from the column header, so it is drawn once the header is laid out
        columnsHeader.doOnLayout {
            // The chart takes its width from the header, and in compact mode half the header
            // height: a 200 px header gives a 100 px chart.
            trendRow.setWidth(columnsHeader.width)
            if (compact) {
                trendRow.setHeight(columnsHeader.height / 2)
            } else {
                trendRow.setHeight(columnsHeader.height)
            }
            // The split check runs first, so page 0 of a split chart draws with 10 even when the
            // chart is also dual. Dual charts use 7 on page 1, 1 on pages 4 to 7 and the default
            // elsewhere; chart 33 uses 5 on page 0.
            val dual = GameConfig.isDualTrend(ChartConfig.getChartId())
            if (GameConfig.isSplitTrend(ChartConfig.getChartId()) && position == 0) {
                tableHolder.trendChartView.drawRow(trendRow, 10)
            } else if (dual) {
                when (position) {
                    1 ->
                        tableHolder.trendChartView.drawRow(trendRow, 7)
                    4, 5, 6, 7 ->
                        tableHolder.trendChartView.drawRow(trendRow, 1)
                    else ->
                        tableHolder.trendChartView.drawRow(trendRow)
                }
            } else if (ChartConfig.getChartId() == 33 && position == 0) {
                tableHolder.trendChartView.drawRow(trendRow, 5)
            } else {
                tableHolder.trendChartView.drawRow(trendRow)
            }

            // Loading is dismissed only after the chart is drawn, inside the layout callback.
            baseActivity.dismissLoading()
        }
    }

    /**
     * In compact mode the corner is raised to the large column-header height, and the corner
     * numbers are only ever shown here, never hidden.
     */
    override fun configureCorner() {

        if (compact) {
            binding.layoutCorner.layoutParams.height = ResourceUtils.getDimen(baseActivity, R.dimen.chart_trend_column_header_height_large)
        }

        if (hasCornerNumbers()) {
            binding.txtCornerNumbers.visibility = View.VISIBLE
        }
    }

    /**
     * The header wraps its content when there are more than 11 columns, for charts 4 and 15, or
     * for charts 16 and 20 on page 0; otherwise the layout manager keeps columns fixed. For
     * example, chart 20 with 8 columns on page 1 gets fixed columns.
     */
    override fun onColumnsHeaderCreated(columns: Array<String>, columnsHeaderLayout: LinearLayout) {
        super.onColumnsHeaderCreated(columns, columnsHeaderLayout)

        var fixedWidth = ChartConfig.getChartId() == 20 ||
                ChartConfig.getChartId() == 16

        if (columns.size > 11 || ChartConfig.getChartId() == 4 ||
                ChartConfig.getChartId() == 15 || (fixedWidth && position == 0)) {
            resetColumnWidth()
        } else {


            tableLayoutManager.setColumnWidthFixed(true)
        }
    }

    /**
     * Only compact charts 1, 6, 8 and 9 change width here: more than 2 columns wrap content, and 2
     * or fewer stay fixed. Every other case keeps the default from the base class.
     */
    override fun onColumnsHeaderBound(columns: Array<String>, columnsHeaderLayout: LinearLayout) {
        super.onColumnsHeaderBound(columns, columnsHeaderLayout)

        val chartId = ChartConfig.getChartId()
        val fixedWidth = chartId == 1 ||
                chartId == 6 ||
                chartId == 8 ||
                chartId == 9
        if (compact && fixedWidth) {
            if (columns.size > 2) {
                resetColumnWidth()
            } else {
                tableLayoutManager.setColumnWidthFixed(true)
            }
        }
    }

    /**
     * Chooses the point set by chart id. Charts 1, 6, 8 and 9 use an index-based offset set in
     * compact mode. Charts 3, 4, 15, 16, 20 and 33 depend on the page position, 2 shares the set
     * of 32, and other ids return whatever ArchLogger.unhandled() gives.
     */
    override fun buildChartPoints(index: Int): Pair<FloatArray, IntArray>? {
        return when (ChartConfig.getChartId()) {
            1 -> {
                if (compact) TrendChartPoints.defaultOffset(index) else TrendChartPoints.defaultPoints()
            }
            2 -> {
                TrendChartPoints.points32()
            }
            3 -> {
                TrendChartPoints.points3(position)
            }
            4, 15 -> {
                TrendChartPoints.points4(position)
            }
            16 -> {
                TrendChartPoints.pointsByPosition(position)
            }
            20 -> {
                TrendChartPoints.pointsByPosition(position)
            }
            19 -> {
                TrendChartPoints.points19()
            }
            6 -> {
                if (compact) TrendChartPoints.points6Offset(index) else TrendChartPoints.points6()
            }
            7 -> {
                TrendChartPoints.points7()
            }
            8 -> {
                if (compact) TrendChartPoints.points8Offset(index) else TrendChartPoints.points8()
            }
            9 -> {
                if (compact) TrendChartPoints.points9Offset(index) else TrendChartPoints.points9()
            }
            31 -> {
                TrendChartPoints.points31()
            }
            32 -> {
                TrendChartPoints.points32()
            }
            33 -> {
                TrendChartPoints.points33(position)
            }
            34 -> {
                TrendChartPoints.points34()
            }
            else -> {
                ArchLogger.unhandled()
            }
        }
    }

    /**
     * Does nothing until the table entry is bound, because itemView is still null; afterwards it
     * switches the entry's width to WRAP_CONTENT and asks for a new layout.
     */
    private fun resetColumnWidth() {
        tableHolder.getHeaderItemView()?.apply {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
        }
    }

    private fun scrollToTop() {
        // Runs only when the settings dialog reports a changed counter; it then puts both lists
        // back at their first row and the chart back at its origin, so all three start together.
        if (!TrendSettingDialogFragment.isCounterChanged()) return
        val layoutManager1 = binding.recyclerRowHeader.layoutManager as LinearLayoutManager
        layoutManager1.scrollToPosition(0)
        val layoutManager2 = tableHolder.recycler.layoutManager as LinearLayoutManager
        layoutManager2.scrollToPosition(0)
        tableHolder.trendChartView.scrollTo(0, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {

    }

    /**
     * Wraps the whole table as one adapter entry; bind stores its views for the fragment and sets
     * up the inner column list with its layout manager, scroll sync and columnAdapter.
     */
    inner class TableHolder : AdapterEntry() {
        lateinit var trendChartView: TrendChartView
        lateinit var columnHeaderLayout: LinearLayout
        lateinit var recycler: RecyclerView
        var itemView: View? = null

        override fun getLayout(): Int = R.layout.item_trend_table

        fun getHeaderItemView(): View? {
            return itemView
        }

        override fun bind(holder: ViewHolder) {
            holder.binding<TrendChartBaseBinding>()
                    .apply {
                        columnHeaderLayout = headerLayout
                        this@TableHolder.recycler = columnList
                        this@TableHolder.trendChartView = chartView
                        itemView = holder.itemView
                        recycler.layoutManager = LinearLayoutManager(baseActivity)
                        recycler.addOnScrollListener(scrollSyncListener)
                        recycler.adapter = columnAdapter
                        backgroundRes?.let {
                            headerLayout.setBackgroundResource(it)
                        }
                        // If lazy load already ran before this bind, it skipped observing because
                        // itemView was null, so it is repeated now that the views exist.
                        if (lazyDone) {
                            actualLazyLoad()
                        }
                    }


        }
    }
}
