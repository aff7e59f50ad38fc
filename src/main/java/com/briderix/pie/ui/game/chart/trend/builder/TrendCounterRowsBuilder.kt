/*
 * Turns a list of game results into counter-mode trend rows: one summary row holding a five-cell
 * line per result, then one row per drawn-number position. Each result adds exactly one entry to
 * the header list, the summary list and every one of the eight column lists, so all of them stay
 * aligned by result position. The column lists are then expanded through TrendChartUtils into
 * 24-cell distribution lines, while three side lists per column collect the first three values of
 * each distribution.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.AppContext
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.ChartFormat
import com.briderix.pie.ui.game.chart.trend.TrendChartUtils
import com.briderix.pie.ui.game.chart.trend.rows.BlankCell
import com.briderix.pie.ui.game.chart.trend.rows.TrendRowBindersA
import com.briderix.pie.ui.game.chart.trend.rows.EmptyRow
import com.briderix.pie.ui.game.chart.trend.rows.HeaderRow
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow
import com.briderix.pie.ui.game.core.GResult

/**
 * Builder for counter mode rows.
 */
object TrendCounterRowsBuilder {

    /**
     * Build counter mode rows.
     * 
     * @param results List of game results
     * @return List of TrendRow for counter mode display
     */
    @JvmStatic
    fun buildCounterRows(results: List<GResult>): List<TrendRow> {
        // Receives the summary row first and then eight column rows, nine in all.
        val rows = mutableListOf<TrendRow>()

        val headerList = mutableListOf<AdapterEntry>()
        val sumList = mutableListOf<AdapterEntry>()
        // One list per number position; a non-empty result must split into at least eight numbers,
        // since position i reads nums[i].
        val columns = Array(8) { mutableListOf<Any>() }

        results.forEachIndexed { index, result ->
            val date = TrendDateFormatter.format(result.issue)
            // A result without a number still puts a placeholder in every list, so later results
            // keep their positions.
            if (result.number.isNullOrEmpty()) {
                headerList.add(BlankCell())
                sumList.add(EmptyRow(date))
                columns.forEach { it.add("") }
            } else {
                headerList.add(HeaderRow(date))

                val nums = NumberUtils.splitNumbers(result.number, AppContext.separator())
                // For example numbers 3, 7 and 12 give a total of 22, which fills the third,
                // fourth and fifth cells of the summary line.
                val full = ChartFormat.total(nums)
                
                // 五个
                sumList.add(
                    TrendRowBindersA.FiveColumnRowBinder(
                        arrayOf(
                            date,
                            ChartFormat.formatList("", nums),
                            "$full",
                            levelLabel(full),
                            ChartFormat.rangeLabel(full)
                        )
                    )
                )
                
                columns.forEachIndexed { i, list -> list.add(ChartFormat.format(nums[i])) }
            }
        }

        // Runs once all header entries exist, before the same list is handed to every column row.
        TrendChartUtils.normalize(headerList)
        
        val sum = Array(columns.size) { mutableListOf<Any>() }
        var baseIndex = 0
        // Three lists per column, 24 in all; column i owns lists 3i to 3i+2.
        val nums = Array(3 * sum.size) { mutableListOf<Any>() }

        // Twenty labels plus four blanks make the 24 cells that applyColumn fills below.
        val indexes = arrayOf(
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
            "", "", "", ""
        )
        columns.forEachIndexed { index, column ->
            val values = TrendChartUtils.buildColumns(
                column,
                indexes
            ) {
                // Recomputed on each callback, so column 2 writes to lists 6, 7 and 8.
                baseIndex = index * 3

                // Only the first three entries feed the side lists; the whole result becomes the
                // 24-cell line.
                val default = ChartFormat.distribution(it.value, 20, 2, 2)
                nums[baseIndex].add(default[0])
                nums[baseIndex + 1].add(default[1])
                nums[baseIndex + 2].add(default[2])

                // 设置值
                sum[index].add(TrendRowBindersA.TwentyFourColumnRowBinder(default.toTypedArray()))
            }
            TrendChartUtils.applyColumn(sum[index], values, 24)
        }
        
        // The summary row comes first, with five blank header cells over the per-result lines.
        rows.add(TrendRow(
            arrayOf("", "", "", "", ""),
            sumList
        ))

        (0 until columns.size).forEach { index ->
            baseIndex = index * 3
            // Takes this column's three side lists, the same ones its callback filled above.
            val values = Array(3) { nums[baseIndex + it] }
            rows.add(TrendRow(
                indexes,
                headerList,
                sum[index],
                values
            ))
        }
        
        return rows
    }

    /**
     * Sorts a total into above, below or equal to 84 for the fourth cell of the summary line.
     */
    @JvmStatic
    fun levelLabel(value: Int): String {
        return when {
            value > 84 -> ""
            value < 84 -> ""
            else -> ""
        }
    }
}
