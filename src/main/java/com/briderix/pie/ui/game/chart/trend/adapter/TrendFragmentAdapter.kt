package com.briderix.pie.ui.game.chart.trend.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.ui.game.chart.figure.FigureViewModel
import com.briderix.pie.ui.game.chart.trend.TrendChartViewModel
import com.briderix.pie.ui.game.chart.trend.TrendFragment
import com.briderix.pie.ui.game.chart.trend.TrendFragment3
import com.briderix.pie.ui.game.core.TrendPictureActivity

/**
 * The pages of the chart shown in [activity]: on the trend chart one [TrendFragment] per page of
 * the chart's rows (the pager follows the rows as they load), on the figure chart one
 * [TrendFragment3] per result tab. The pages are children of the chart fragment the activity
 * shows.
 */
class TrendFragmentAdapter(private val activity: TrendPictureActivity) :
    BaseFragmentPagerAdapter(activity.chartFragment().childFragmentManager) {

    private val figure = activity.chart == TrendPictureActivity.CHART_FIGURE
    private val trendModel by lazy { ViewModelProvider(activity, PresentationUtils.factory())[TrendChartViewModel::class.java] }
    private val figureModel by lazy { ViewModelProvider(activity, PresentationUtils.factory())[FigureViewModel::class.java] }
    private var pages = 0

    init {
        if (!figure) {
            trendModel.trendRows.observe(activity) { rows ->
                val count = rows?.size ?: 0
                if (count != pages) notifyDataSetChanged()
            }
        }
    }

    override fun getCount(): Int {
        pages = if (figure) figureModel.tabTitles().size else trendModel.trendRows.value?.size ?: 0
        return pages
    }

    override fun getItem(position: Int): Fragment =
        if (figure) {
            TrendFragment3().apply { arguments = Bundle().apply { putInt("01", position) } }
        } else {
            TrendFragment.newInstance(position)
        }

    override fun getPageTitle(position: Int): CharSequence =
        if (figure) figureModel.tabTitles().getOrElse(position) { "" } else trendModel.pageTitle(position)
}
