package com.briderix.pie.ui.game.chart.trend

import com.briderix.arch.AppContext

/** The column titles of the trend tables and the names of their counter rows. */
object TrendConstants {

    private const val BIG = "大"
    private const val SMALL = "小"
    private const val ODD = "单"
    private const val EVEN = "双"

    /** The digits 0 to 9. */
    @JvmStatic
    fun columnLabels(): Array<String> = Array(10) { it.toString() }

    /** The issue column, then the digits. */
    @JvmStatic
    fun titleLabels(): Array<String> = arrayOf("期号") + columnLabels()

    /** The statistic's name column, then the digits. */
    @JvmStatic
    fun summaryLabels(): Array<String> = arrayOf("统计") + columnLabels()

    /** The sums of three digits: 0 to 27. */
    @JvmStatic
    fun countLabels(): Array<String> = Array(28) { it.toString() }

    /** The sums of two digits: 0 to 18. */
    @JvmStatic
    fun streakLabels(): Array<String> = Array(19) { it.toString() }

    /** Size and parity. */
    @JvmStatic
    fun missLabels(): Array<String> = arrayOf(BIG, SMALL, ODD, EVEN)

    /** The size and parity of a digit as the columns it hits, e.g. "7" with [threshold] 5 gives "大,单". */
    @JvmStatic
    fun fixed(value: String, threshold: Int): String {
        val number = value.trim().toIntOrNull() ?: return ""
        return (if (number >= threshold) BIG else SMALL) + AppContext.separator() + (if (number % 2 != 0) ODD else EVEN)
    }

    /** The eleven-pick-five numbers 01 to 11. */
    @JvmStatic
    fun columnTitles(): Array<String> = Array(11) { (it + 1).toString().padStart(2, '0') }

    /** The issue column, then the numbers 01 to 11. */
    @JvmStatic
    fun summaryTitles(): Array<String> = arrayOf("期号") + columnTitles()

    /** Number, its omission now and its longest omission. */
    @JvmStatic
    fun countTitles(): Array<String> = arrayOf("号码", "当前遗漏", "最大遗漏")

    /** Issue, numbers and the draw's big:small, odd:even and prime:composite ratios. */
    @JvmStatic
    fun missTitles(): Array<String> = arrayOf("期号", "开奖号码", "大小比", "奇偶比", "质合比")

    /** The counter rows under a table: appearances, average omission, longest omission, longest run. */
    @JvmStatic
    fun counterLabels(): Array<String> = arrayOf("出现次数", "平均遗漏", "最大遗漏", "最大连出")
}
