package com.briderix.pie.ui.game.chart.figure.view

import android.content.Context
import android.util.AttributeSet
import com.briderix.pie.ui.game.chart.road.view.RoadChartView

/** The road chart of the figure cards: a [RoadChartView] with smaller cells. */
class FigureChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoadChartView(context, attrs) {

    override val cellSize: Float
        get() = dp(15f)
}
