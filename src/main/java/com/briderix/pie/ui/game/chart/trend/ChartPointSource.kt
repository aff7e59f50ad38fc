package com.briderix.pie.ui.game.chart.trend

/**
 * A trend page that knows how its line chart is drawn: for a page (or column group) index, the
 * stroke width (dp) and the colour of each line group, or null when it has none of its own.
 */
interface ChartPointSource {
    fun chartPoints(index: Int): Pair<FloatArray, IntArray>?
}
