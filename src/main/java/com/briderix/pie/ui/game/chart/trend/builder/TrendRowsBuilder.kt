/*
 * Builds the default trend rows from game results: ten columns for the first ten drawn numbers and
 * an eleventh for the sum of the first two. Each result adds one header entry and one value to all
 * eleven column lists, blanks when it has no number, so positions line up. Every column is
 * expanded through TrendChartUtils into distribution lines with three side lists; the sum column's
 * row is returned first, then the ten number rows.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.AppContext
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.ChartFormat
import com.briderix.pie.ui.game.chart.trend.TrendChartUtils
import com.briderix.pie.ui.game.chart.trend.rows.BlankCell
import com.briderix.pie.ui.game.chart.trend.rows.GridRowBinders
import com.briderix.pie.ui.game.chart.trend.rows.HeaderRow
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow
import com.briderix.pie.ui.game.core.GResult

/**
 * Holds no state, so buildRows can be called from Java without an instance.
 */
object TrendRowsBuilder {

    @JvmStatic
    fun buildRows(results: List<GResult>): List<TrendRow> {
        val rows = mutableListOf<TrendRow>()
        val headerList = mutableListOf<AdapterEntry>()
        // Positions 0 to 9 hold drawn numbers, position 10 the sum of the first two.
        val columns = Array(11) { mutableListOf<Any>() }

        for (i in results.indices) {
            val result = results[i]
            val dateStr = TrendDateFormatter.format(result.issue)
            // Handle empty result
            if (result.number.isNullOrEmpty()) {
                // BlankCell for header
                headerList.add(BlankCell())
                columns.forEach { it.add("") }
            } else {
                headerList.add(HeaderRow(dateStr))
                
                val nums = NumberUtils.splitNumbers(result.number, AppContext.separator())
                // Reads nums[0] to nums[9], so a non-empty result needs at least ten numbers.
                for (index in 0 until columns.size - 1) {
                    columns[index].add(ChartFormat.format(nums[index]))
                }
                // For numbers 4, 9 and so on the sum column gets the formatted value 13.
                columns[columns.size - 1].add(ChartFormat.format(ChartFormat.totalOf(nums.take(2))))
            }
        }
        
        TrendChartUtils.normalize(headerList)
        
        val sum = Array(columns.size) { mutableListOf<Any>() }
        var baseIndex = 0
        
        // Build columns values
        val nums = Array(3 * sum.size) { mutableListOf<Any>() }
        // Ten labels plus four blanks give the 14 cells used by applyColumn.
        val indexes = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "", "", "", "")
        
        columns.forEachIndexed { index, column ->
            val values = TrendChartUtils.buildColumns(
                column,
                indexes
            ) { value ->
                baseIndex = index * 3
                val default = ChartFormat.distribution(value.value, 10, 2, 2)
                nums[baseIndex].add(default[0])
                nums[baseIndex + 1].add(default[1])
                nums[baseIndex + 2].add(default[2])

                // The last column's rows also carry the drawn numbers
                if (index < columns.size - 1) {
                    sum[index].add(GridRowBinders.GridTripleBinder(default.toTypedArray()))
                } else {
                    // value.index is used as a position in results, so each sum line also shows
                    // that result's full list of drawn numbers.
                    val number = results[value.index].number
                    sum[index].add(
                        GridRowBinders.GridRowBinder(
                            NumberUtils.splitNumbers(number, AppContext.separator()).toTypedArray(),
                            arrayOf(default[1], default[2])
                        )
                    )
                }
            }

            // The sum column skips the 14-cell fill and keeps only the lines added in the
            // callback.
            if (index != columns.size - 1) {
                TrendChartUtils.applyColumn(sum[index], values, 14)
            }
        }
        // Lists 30 to 32 belong to the sum column; only 31 and 32 are passed on, matching the two
        // values given to each of its lines.
        baseIndex = (columns.size - 1) * 3
        rows.add(TrendRow(
            arrayOf("", "", "", "", ""), 
            headerList, 
            sum[columns.size - 1], 
            arrayOf(nums[baseIndex + 1], nums[baseIndex + 2])
        ))
        
        // Ten rows follow, one per number position, all sharing the same header list.
        for (index in 0 until columns.size - 1) {
            baseIndex = index * 3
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
}
