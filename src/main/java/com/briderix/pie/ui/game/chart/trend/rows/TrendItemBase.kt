package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.AdapterEntry

/**
 * A counter row under a trend table: one statistic (subIndex 1 appearances, 2 average omission,
 * 3 longest omission, 4 longest run) with one value per column. The subclasses give the layout and
 * hand their views to [TrendRowHelper.bindRow], which writes the values in the counter's colour.
 */
abstract class TrendItemBase(args: Array<out String>, val subIndex: Int) : AdapterEntry() {

    /** The column values, first column first. */
    val args: Array<String> = arrayOf(*args)
}
