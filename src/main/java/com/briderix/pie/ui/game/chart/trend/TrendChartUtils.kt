package com.briderix.pie.ui.game.chart.trend

import com.briderix.arch.AppContext
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.game.chart.trend.rows.ColumnCell
import com.briderix.pie.ui.game.chart.trend.rows.ColumnGroup
import com.briderix.pie.ui.game.chart.trend.rows.ColumnValue
import com.briderix.pie.ui.game.chart.trend.rows.GroupCell
import com.briderix.pie.ui.game.chart.trend.rows.TrendItemBase
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow10Counter
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow11Counter
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow14Counter
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow19Binder
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow24Binder
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow28Binder
import com.briderix.pie.ui.game.chart.trend.rows.TrendRowHeaderCounterBinder

/**
 * The statistics the trend builders put under their tables, computed from the draws.
 *
 * A series is one value per draw ("" for an issue without numbers); a value hits the columns
 * whose titles it holds: the whole value when it is a title, else its parts between separators,
 * else its pieces of the titles' length ("0913" on titles "01".."11" hits 09 and 13).
 */
object TrendChartUtils {

    /**
     * Runs [series] through a [ColumnGroup] of [titles]; [onRow] gets each draw with its triple
     * and hit counts. Returns the group with the statistics of all draws.
     */
    @JvmStatic
    fun buildGroup(series: List<String>, titles: Array<String>, onRow: (GroupCell) -> Unit): ColumnGroup {
        val group = ColumnGroup(titles)
        val separator = AppContext.separator()
        series.forEachIndexed { row, value ->
            val hits = IntArray(titles.size)
            val labels = Array(titles.size) { "" }
            val triple = if (value.isEmpty()) {
                group.skip()
            } else {
                for (part in partsOf(value, titles)) {
                    val column = titles.indexOf(part)
                    if (column >= 0) {
                        hits[column]++
                        labels[column] = part
                    }
                }
                group.record(hits, labels)
            }
            onRow(GroupCell(row, triple, hits.joinToString(separator)))
        }
        return group
    }

    @JvmStatic
    fun buildColumnGroup(series: List<String>, titles: Array<String>, onRow: (GroupCell) -> Unit): ColumnGroup =
        buildGroup(series, titles, onRow)

    /**
     * Hands each value of [column] to [onRow] with the [ColumnGroup] of [titles] that
     * ChartFormat.distribution records it into; returns the group.
     */
    @JvmStatic
    fun buildColumns(column: List<Any>, titles: Array<String>, onRow: (ColumnCell) -> Unit): ColumnGroup {
        val group = ColumnGroup(titles)
        column.forEachIndexed { row, value -> onRow(ColumnCell(row, ColumnValue(value.toString(), group))) }
        return group
    }

    /** The columns a value hits (see the class comment). */
    @JvmStatic
    fun partsOf(value: String, titles: Array<String>): List<String> {
        if (value in titles) return listOf(value)
        val separator = AppContext.separator()
        if (value.contains(separator)) return value.split(separator).map { it.trim() }.filter { it.isNotEmpty() }
        val width = titles.firstOrNull { it.isNotEmpty() }?.length ?: 1
        return if (width > 1 && value.length % width == 0) value.chunked(width) else value.map { it.toString() }
    }

    /** Adds the four counter rows of [group] (10, 19 or 28 columns) under a table. */
    @JvmStatic
    fun addSnapshotRows(items: MutableList<AdapterEntry>, group: ColumnGroup, size: Int) {
        group.stats().forEachIndexed { i, values ->
            items.add(counterRow(values, i + 1, size))
        }
    }

    /** Adds the four counter rows of [report] (11 columns) under a table. */
    @JvmStatic
    fun addColumnRows(items: MutableList<AdapterEntry>, report: ColumnGroup, size: Int) {
        addSnapshotRows(items, report, size)
    }

    /** Adds the four counter rows of [group] (14 or 24 columns) under a table. */
    @JvmStatic
    fun applyColumn(items: MutableList<Any>, group: ColumnGroup, size: Int) {
        group.stats().forEachIndexed { i, values ->
            items.add(counterRow(values, i + 1, size))
        }
    }

    private fun counterRow(values: Array<String>, counter: Int, size: Int): TrendItemBase {
        val args = Array(size) { values.getOrElse(it) { "" } }
        return when (size) {
            10 -> TrendRow10Counter(*args, counter = counter)
            11 -> TrendRow11Counter(*args, counter = counter)
            14 -> TrendRow14Counter(*args, counter = counter)
            19 -> TrendRow19Binder(args, counter)
            24 -> TrendRow24Binder(args, counter)
            else -> TrendRow28Binder(args, counter)
        }
    }

    /**
     * Ends the row headers of a table that has counter rows: the four counters' names follow the
     * issues, so the headers line up with the table's rows.
     */
    @JvmStatic
    fun sortRows(headers: MutableList<AdapterEntry>) {
        TrendConstants.counterLabels().forEachIndexed { i, name -> headers.add(TrendRowHeaderCounterBinder(name, i + 1)) }
    }

    @JvmStatic
    fun normalize(headers: MutableList<AdapterEntry>) = sortRows(headers)

    @JvmStatic
    fun finishRows(headers: MutableList<AdapterEntry>) = sortRows(headers)

    /** A counter row's texts: its first (label) cell [label], then [values]. */
    @JvmStatic
    fun orDefault(values: Array<String>?, label: String): Array<String> = arrayOf(label) + (values ?: emptyArray())

    @JvmStatic
    fun joinCells(values: Array<String>?, label: String): Array<String> = orDefault(values, label)

    /** The numbers of a draw from index [from] on, trimmed. */
    @JvmStatic
    fun toNumberArray(numbers: List<String>, from: Int): Array<String> =
        numbers.drop(from).map { it.trim() }.toTypedArray()
}
