package com.briderix.pie.ui.game.chart.trend.builder

/**
 * The five elements of a keno sum (twenty numbers of 1 to 80): gold 210 to 695, wood 696 to 763,
 * water 764 to 855, fire 856 to 923, earth 924 to 1410. Codes 1 to 5 in that order.
 */
object TrendCodes {

    private val labels = arrayOf("金", "木", "水", "火", "土")

    @JvmStatic
    fun codeOf(sum: Int): Int = when {
        sum <= 695 -> 1
        sum <= 763 -> 2
        sum <= 855 -> 3
        sum <= 923 -> 4
        else -> 5
    }

    @JvmStatic
    fun labelOf(sum: Int): String = labels[codeOf(sum) - 1]

    /** The numbers of a keno draw as the result rows show them: two digits each, separated by spaces. */
    @JvmStatic
    fun joinCodes(numbers: List<String>): String = numbers.joinToString(" ") { it.trim().padStart(2, '0') }
}
