package com.briderix.pie.ui.game.chart.trend

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.game.chart.trend.rows.HeaderNumbersRow
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow
import com.briderix.pie.ui.game.core.TrendPictureActivity

/**
 * A page of the trend chart, showing the page [position] of the chart view model's rows
 * ([TrendChartViewModel.trendRows]). The page observes the rows once it is first shown (lazy load)
 * and draws them while visible; rows that arrive while it is hidden are drawn when it shows again.
 *
 * It builds the column header from the page's titles and tells its line chart how to draw
 * ([buildChartPoints], [createChartConfig]).
 */
abstract class BaseTrendFragment : BaseFragment(), Observer<List<TrendRow>?>, ChartPointSource {

    /** The chart's view model, shared by the pages of the activity. */
    protected val viewModel: TrendChartViewModel by PresentationUtils.viewModel(TrendChartViewModel::class.java)

    /** The table rows of the page. */
    protected val columnAdapter = ItemAdapter()

    /** Rows arrived while the page was hidden. */
    private var pendingRefresh = false

    /** Index of the page among the chart's pages (argument "01"). */
    val position: Int
        get() = arguments?.getInt("01") ?: 0

    fun pageIndex(): Int = position

    fun trendViewModel(): TrendChartViewModel = viewModel

    protected val adapter: ItemAdapter
        get() = columnAdapter

    protected val baseActivity: TrendPictureActivity
        get() = requireActivity() as TrendPictureActivity

    fun hostActivity(): TrendPictureActivity = baseActivity

    protected val lazyDone: Boolean
        get() = isLazyDone

    /** The pages draw one line of column titles. */
    protected val compact: Boolean = false

    /** Background of the column header and the corner. */
    @DrawableRes
    protected val backgroundRes: Int? = R.color.chart_trend_d3_digits

    fun columnHeaderBackground(): Int? = backgroundRes

    /** Colour of the header texts. */
    protected val textColor: Int
        get() = ResourceUtils.getColor(requireContext(), R.color.primary2)

    /** Marks whether rows arrived while the page was hidden; [shouldRefresh] tells it. */
    protected fun setLoading(hidden: Boolean) {
        pendingRefresh = hidden
    }

    protected fun shouldRefresh(): Boolean = pendingRefresh

    protected fun setPendingRefresh(pending: Boolean) {
        pendingRefresh = pending
    }

    protected fun hasPendingRefresh(): Boolean = pendingRefresh

    /** Whether the page's row headers show the draw's numbers beside the issue. */
    protected fun hasCornerNumbers(): Boolean =
        viewModel.trendRows.value?.getOrNull(position)?.getRowHeaders()?.any { it is HeaderNumbersRow } == true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureCorner()
    }

    /** Sets up the corner above the row headers. */
    protected open fun configureCorner() {
    }

    /** Fills the column header with one title cell per column. */
    protected open fun onColumnsHeaderCreated(columns: Array<String>, columnsHeaderLayout: LinearLayout) {
        addColumnHeaders(columns, columnsHeaderLayout)
    }

    /** Fills the column header of a compact page. */
    protected open fun onColumnsHeaderBound(columns: Array<String>, columnsHeaderLayout: LinearLayout) {
        addColumnHeaders(columns, columnsHeaderLayout)
    }

    protected fun addColumnHeaders(columns: Array<String>, columnsHeaderLayout: LinearLayout) {
        val context = columnsHeaderLayout.context
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, COLUMN_DP, context.resources.displayMetrics).toInt()
        columns.forEach { title ->
            val cell = TextView(context)
            cell.text = title
            cell.gravity = Gravity.CENTER
            cell.setTextColor(textColor)
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            cell.setSingleLine()
            columnsHeaderLayout.addView(cell, LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
    }

    /** How the page's lines are drawn (see [ChartPointSource]); null: the chart's defaults. */
    protected open fun buildChartPoints(index: Int): Pair<FloatArray, IntArray>? = null

    /** How the page of a single-page chart draws its lines; null: the chart's defaults. */
    protected open fun createChartConfig(curPage: Int): Pair<FloatArray, IntArray>? = null

    override fun chartPoints(index: Int): Pair<FloatArray, IntArray>? =
        buildChartPoints(index) ?: createChartConfig(position)

    private companion object {
        const val COLUMN_DP = 30f
    }
}
