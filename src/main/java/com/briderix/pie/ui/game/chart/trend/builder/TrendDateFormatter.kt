package com.briderix.pie.ui.game.chart.trend.builder

/** How the trend tables write an issue: the draw of the day without the date ("202401010042" gives "0042"). */
object TrendDateFormatter {

    @JvmStatic
    fun format(issue: String?): String {
        val text = issue?.trim() ?: return ""
        return if (text.length > 8 && text.all { it.isDigit() }) text.substring(8) else text
    }
}
