package com.briderix.pie.ui.game.chart

import android.widget.TextView
import com.briderix.arch.AppContext
import com.briderix.arch.common.ResourceUtils
import com.briderix.pie.R
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.trend.TrendSettings
import com.briderix.pie.ui.game.chart.trend.rows.ColumnGroup
import com.briderix.pie.ui.game.chart.trend.rows.ColumnValue

/**
 * The arithmetic and the wording of the charts: sums, sizes and parities of drawn numbers, the
 * positions a play looks at, and how a line triple (see TrendRowHelper) becomes cells.
 */
object ChartFormat {

    private const val BIG = "大"
    private const val SMALL = "小"
    private const val ODD = "单"
    private const val EVEN = "双"
    private const val TIE = "和"

    // ---- numbers ----

    @JvmStatic
    fun isOdd(value: Int): Boolean = value % 2 != 0

    /** Whether [value] is big: [threshold] or more. */
    @JvmStatic
    fun isBig(value: Int, threshold: Int): Boolean = value >= threshold

    /** Whether the last digit of [value] is big: [threshold] or more. */
    @JvmStatic
    fun isBigTail(value: Int, threshold: Int): Boolean = NumberUtils.lastDigit(value) >= threshold

    /** The sum of the numbers of a draw. */
    @JvmStatic
    fun totalOf(numbers: List<String>): Int = numbers.sumOf { it.trim().toIntOrNull() ?: 0 }

    @JvmStatic
    fun sumOf(numbers: Array<String>): Int = totalOf(numbers.toList())

    @JvmStatic
    fun total(numbers: List<String>): Int = totalOf(numbers)

    /** The sum of the picked numbers (the sum value charts). */
    @JvmStatic
    fun count(numbers: List<String>): Int = totalOf(numbers)

    /** The span of the picked numbers: the largest less the smallest. */
    @JvmStatic
    fun span(numbers: List<String>): Int {
        val values = numbers.mapNotNull { it.trim().toIntOrNull() }
        return if (values.isEmpty()) 0 else values.maxOrNull()!! - values.minOrNull()!!
    }

    /** Lowest and highest number a lottery of type [gameType] draws. */
    @JvmStatic
    fun numberRange(gameType: Int): IntRange = when (gameType) {
        2, 32 -> 1..11
        3, 31 -> 1..6
        4, 15 -> 1..10
        5, 18 -> 1..80
        7, 16, 20 -> 1..49
        34 -> 1..20
        else -> 0..9
    }

    /** Mark six: -1 small (1 to 24), 1 big (25 to 48), 0 a tie (49). */
    @JvmStatic
    fun codeOf(value: Int): Int = when {
        value == 49 -> 0
        value >= 25 -> 1
        else -> -1
    }

    /** Size of a drawn number of a lottery of type [mode]: -1 small, 1 big, 0 a tie. */
    @JvmStatic
    fun compareWith(mode: Int, value: Int): Int {
        if (mode == 7 || mode == 16 || mode == 20) return codeOf(value)
        val range = numberRange(mode)
        if ((mode == 2 || mode == 32) && value == range.last) return 0
        return if (value * 2 > range.first + range.last) 1 else -1
    }

    /** An eleven-pick-five number as shown: two digits. */
    @JvmStatic
    fun labelOf(value: String): String = NumberUtils.formatNumber(value)

    /** A drawn number as the tables title it: two digits. */
    @JvmStatic
    fun format(value: Any?): String = NumberUtils.formatNumber(value?.toString())

    @JvmStatic
    fun formatName(name: String?): String = NumberUtils.formatName(name)

    /** The size and parity of a digit, e.g. 7 with [threshold] 5 gives "大单". */
    @JvmStatic
    fun pad(value: String, threshold: Int): String {
        val number = value.trim().toIntOrNull() ?: return ""
        return (if (isBig(number, threshold)) BIG else SMALL) + (if (isOdd(number)) ODD else EVEN)
    }

    /** The size of the last digit of a sum: "尾大" or "尾小". */
    @JvmStatic
    fun rangeLabel(sum: Int): String = if (isBigTail(sum, 5)) "尾$BIG" else "尾$SMALL"

    /** The size of [value]: "大" when it is [threshold] or more, else "小". */
    @JvmStatic
    fun formatThreshold(value: Int, threshold: Int): String = if (isBig(value, threshold)) BIG else SMALL

    /** The parity of [value]: "单" or "双". */
    @JvmStatic
    fun formatOddEven(value: Int): String = if (isOdd(value)) ODD else EVEN

    /** Dragon ("龙") when [a] beats [b], tiger ("虎") when [b] beats [a], else a tie ("和"). */
    @JvmStatic
    fun formatDragonTiger(a: Int, b: Int): String = when {
        a > b -> "龙"
        a < b -> "虎"
        else -> TIE
    }

    /** The form of three digits: all alike, two alike, or all different. */
    @JvmStatic
    fun summaryOf(a: String, b: String, c: String): String = when {
        a.isEmpty() || b.isEmpty() || c.isEmpty() -> ""
        a == b && b == c -> "豹子"
        a == b || b == c || a == c -> "组三"
        else -> "组六"
    }

    @JvmStatic
    fun join(separator: String, values: List<String>): String = values.joinToString(separator)

    @JvmStatic
    fun joinValues(separator: String, values: List<String>): String = values.joinToString(separator)

    @JvmStatic
    fun formatList(separator: String, values: List<String>): String = values.joinToString(separator)

    /** A draw's numbers for the row header: separated by spaces. */
    @JvmStatic
    fun normalize(numbers: String?): String = NumberUtils.splitNumbers(numbers).joinToString(" ")

    /**
     * The positions of a five-number draw a play looks at: 12 the first two, 13 the first three,
     * 14 the first four, 22, 23, 24 the last two, three, four, 33 the middle three, otherwise all.
     */
    @JvmStatic
    fun splitByCount(lineNum: Int, numbers: List<String>): List<String> = when (lineNum) {
        12 -> numbers.take(2)
        13 -> numbers.take(3)
        14 -> numbers.take(4)
        22 -> numbers.takeLast(2)
        23 -> numbers.takeLast(3)
        24 -> numbers.takeLast(4)
        33 -> numbers.drop(1).take(3)
        else -> numbers
    }

    /** The positions of an eleven-pick-five draw a play looks at (see [splitByCount]), as two digits. */
    @JvmStatic
    fun parseCounts(lineNum: Int, numbers: List<String>): List<String> = splitByCount(lineNum, numbers).map { labelOf(it) }

    /** How many of the numbers are big (6 to 11). */
    @JvmStatic
    fun countHits(numbers: List<String>): Int = numbers.count { isBig(it.toIntOrNull() ?: 0, 6) }

    /** How many of the numbers are odd. */
    @JvmStatic
    fun countMisses(numbers: List<String>): Int = numbers.count { isOdd(it.toIntOrNull() ?: 0) }

    /** How many of the numbers were drawn in [previous] too. */
    @JvmStatic
    fun countChanges(numbers: List<String>, previous: List<String>): Int = numbers.count { it in previous }

    /** Big to small, e.g. "3:2" ([threshold] and up is big). */
    @JvmStatic
    fun formatGroups(numbers: List<String>, threshold: Int): String {
        val big = numbers.count { isBig(it.toIntOrNull() ?: 0, threshold) }
        return "$big:${numbers.size - big}"
    }

    /** Odd to even, e.g. "2:3". */
    @JvmStatic
    fun formatRunLengths(numbers: List<String>): String {
        val odd = countMisses(numbers)
        return "$odd:${numbers.size - odd}"
    }

    // ---- series ----

    /** Gives every series an empty value for a draw without numbers, so the series stay aligned. */
    @JvmStatic
    fun padEmpty(series: Array<ArrayList<String>>) {
        series.forEach { it.add("") }
    }

    @JvmStatic
    fun resetLists(series: Array<ArrayList<String>>) = padEmpty(series)

    /** The series that hold a value. */
    @JvmStatic
    fun toColumns(series: Array<ArrayList<String>>): Array<ArrayList<String>> =
        series.filter { list -> list.any { it.isNotEmpty() } }.toTypedArray()

    @JvmStatic
    fun toColumnLists(series: Array<ArrayList<String>>): List<ArrayList<String>> = toColumns(series).toList()

    // ---- cells ----

    /** The texts of a table row from its triple: a hit column its label, the others their omission. */
    @JvmStatic
    fun toCell(triple: Triple<String, String, String>): Array<String> {
        val separator = AppContext.separator()
        val misses = if (triple.first.isEmpty()) emptyList() else triple.first.split(separator)
        val hits = if (triple.second.isEmpty()) emptyList() else triple.second.split(separator)
        val labels = if (triple.third.isEmpty()) emptyList() else triple.third.split(separator)
        val showMiss = TrendSettings.getInstance().showMissCount == 1
        return Array(misses.size) { i ->
            val hit = hits.indexOf(i.toString())
            if (hit >= 0) labels.getOrElse(hit) { "" } else if (showMiss) misses[i] else ""
        }
    }

    @JvmStatic
    fun formatCell(triple: Triple<String, String, String>): Array<String> = toCell(triple)

    /**
     * Cuts a triple into groups of columns of [sizes] (none given: groups of two), with the hit
     * indexes counted from each group's first column.
     */
    @JvmStatic
    fun expandMiss(triple: Triple<String, String, String>, sizes: IntArray): Array<Triple<String, String, String>> {
        val separator = AppContext.separator()
        val columns = if (triple.first.isEmpty()) 0 else triple.first.split(separator).size
        val groups = if (sizes.isNotEmpty()) sizes else IntArray((columns + 1) / 2) { 2 }
        return splitTriple(triple, groups).toTypedArray()
    }

    private fun splitTriple(triple: Triple<String, String, String>, sizes: IntArray): List<Triple<String, String, String>> {
        val separator = AppContext.separator()
        val misses = if (triple.first.isEmpty()) emptyList() else triple.first.split(separator)
        val hits = if (triple.second.isEmpty()) emptyList() else triple.second.split(separator).map { it.toInt() }
        val labels = if (triple.third.isEmpty()) emptyList() else triple.third.split(separator)
        val result = ArrayList<Triple<String, String, String>>()
        var start = 0
        for (size in sizes) {
            val end = start + size
            val inGroup = hits.indices.filter { hits[it] in start until end }
            result.add(Triple(
                misses.subList(minOf(start, misses.size), minOf(end, misses.size)).joinToString(separator),
                inGroup.joinToString(separator) { (hits[it] - start).toString() },
                inGroup.joinToString(separator) { labels.getOrElse(it) { "" } }
            ))
            start = end
        }
        return result
    }

    /**
     * Records one draw of a number series into its statistics and gives its triples: the [count]
     * number columns (numbers 1 to count), then big/small, then odd/even ([groups] gives the
     * sizes of the groups after the numbers). A value above [count] (a sum) hits only size and
     * parity: big above count + 1. An empty value (no draw) hits nothing.
     */
    @JvmStatic
    fun distribution(value: ColumnValue, count: Int, vararg groups: Int): List<Triple<String, String, String>> {
        val group: ColumnGroup = value.group
        val sizes = intArrayOf(count, *groups)
        val number = value.text.trim().toIntOrNull()
        val triple = if (number == null) {
            group.skip()
        } else {
            val columns = sizes.sum()
            val hits = IntArray(columns)
            val labels = Array(columns) { "" }
            if (number in 1..count) {
                hits[number - 1] = 1
                labels[number - 1] = NumberUtils.formatNumber(number)
            }
            val big = if (number <= count) number * 2 > count + 1 else number > count + 1
            if (columns >= count + 2) {
                val column = if (big) count else count + 1
                hits[column] = 1
                labels[column] = if (big) BIG else SMALL
            }
            if (columns >= count + 4) {
                val column = if (isOdd(number)) count + 2 else count + 3
                hits[column] = 1
                labels[column] = if (isOdd(number)) ODD else EVEN
            }
            group.record(hits, labels)
        }
        return splitTriple(triple, sizes)
    }

    /** The first statistic (appearances) of several groups, side by side. */
    @JvmStatic
    fun firstColumn(reports: Array<ColumnGroup>): Array<String> = reports.flatMap { it.first().toList() }.toTypedArray()

    @JvmStatic
    fun secondColumn(reports: Array<ColumnGroup>): Array<String> = reports.flatMap { it.second().toList() }.toTypedArray()

    @JvmStatic
    fun thirdColumn(reports: Array<ColumnGroup>): Array<String> = reports.flatMap { it.third().toList() }.toTypedArray()

    @JvmStatic
    fun fourthColumn(reports: Array<ColumnGroup>): Array<String> = reports.flatMap { it.fourth().toList() }.toTypedArray()

    // ---- figure rows ----

    /**
     * Shows a drawn [number] in [view] as the figure tab [type] asks: 0 the number, 1 its size,
     * 2 its parity (big and odd in red, small and even in the second primary colour, a tie in
     * green).
     */
    @JvmStatic
    fun format(type: Int, view: TextView, number: String) {
        val value = number.trim().toIntOrNull()
        if (type == 0 || value == null) {
            view.text = number
            view.setTextColor(ResourceUtils.getColor(view.context, R.color.primary2))
            return
        }
        val size = compareWith(ChartConfig.gameType, value)
        val text: String
        val color: Int
        if (type == 1) {
            text = when (size) { 1 -> BIG; -1 -> SMALL; else -> TIE }
            color = when (size) { 1 -> R.color.red; -1 -> R.color.primary2; else -> R.color.green }
        } else {
            text = if (size == 0) TIE else if (isOdd(value)) ODD else EVEN
            color = if (size == 0) R.color.green else if (isOdd(value)) R.color.red else R.color.primary2
        }
        view.text = text
        view.setTextColor(ResourceUtils.getColor(view.context, color))
    }
}
