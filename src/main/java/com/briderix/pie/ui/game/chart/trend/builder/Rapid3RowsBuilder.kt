package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.AppContext
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.trend.rows.BlankCell
import com.briderix.pie.ui.game.chart.trend.rows.EmptyRow
import com.briderix.pie.ui.game.chart.trend.rows.HeaderRow
import com.briderix.pie.ui.game.chart.trend.rows.Rapid3TrendItems
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow
import com.briderix.pie.ui.game.core.GResult
import java.util.IdentityHashMap

/**
 * The trend page of the dice lotteries: per draw its three numbers, their sum, the sum's size (11 and up big) and
 * parity, then the faces 1 to 6: a face drawn shows itself (and how often it came), the others for how many draws
 * they have not come.
 */
object Rapid3RowsBuilder {

    private val COLUMNS = arrayOf("号码", "和值", "大小", "单双", "1", "2", "3", "4", "5", "6")

    @JvmStatic
    fun buildRows(results: List<GResult>): List<TrendRow> {
        val separator = AppContext.separator()
        val misses = IntArray(6)
        val rows = IdentityHashMap<GResult, Pair<AdapterEntry, AdapterEntry>>()
        // The misses count from the oldest draw, whichever way the page lists the draws.
        results.sortedBy { it.issue ?: "" }.forEach { result ->
            val date = TrendDateFormatter.format(result.date())
            val numbers = NumberUtils.splitNumbers(result.drawNumbers(), separator).mapNotNull { it.trim().toIntOrNull() }
            if (numbers.isEmpty()) {
                rows[result] = BlankCell() to EmptyRow(date)
                return@forEach
            }
            val counts = IntArray(6) { face -> numbers.count { it == face + 1 } }
            counts.forEachIndexed { face, count -> misses[face] = if (count > 0) 0 else misses[face] + 1 }
            val hits = (0 until 6).filter { counts[it] > 0 }
            val sum = numbers.sum()
            val args = arrayOf(numbers.joinToString(""), sum.toString(), if (sum >= 11) "大" else "小", if (sum % 2 != 0) "单" else "双")
            val triple = Triple(misses.joinToString(separator), hits.joinToString(separator), hits.joinToString(separator) { (it + 1).toString() })
            rows[result] = HeaderRow(date) to Rapid3TrendItems.TenColumnCell(args, triple, counts.joinToString(separator))
        }
        val listed = results.map { rows.getValue(it) }
        return listOf(TrendRow(COLUMNS, listed.map { it.first }, listed.map { it.second }, emptyArray<List<Any>>()))
    }
}
