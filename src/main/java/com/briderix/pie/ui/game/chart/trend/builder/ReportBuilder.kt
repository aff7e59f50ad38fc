/*
 * Turns a list of GResult draws into TrendRow sections for the trend chart. buildReport maps a
 * game id to one of two builders and a format code, and buildSummary always uses the trend builder
 * with code 15. The trend builder produces a five-column draw section plus one section per value
 * column. The count builder produces a draw section, a column-group summary with four stat rows, a
 * change-stats section and a detail section. Both builders compare each draw with a neighbour
 * whose direction depends on the isRevert setting, and both turn a draw with no numbers into a
 * blank header and an EmptyRow.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.AppContext
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.ChartFormat
import com.briderix.pie.ui.game.chart.trend.TrendChartUtils
import com.briderix.pie.ui.game.chart.trend.TrendConstants
import com.briderix.pie.ui.game.chart.trend.TrendViewModel
import com.briderix.pie.ui.game.chart.trend.rows.BlankCell
import com.briderix.pie.ui.game.chart.trend.rows.ColumnGroup
import com.briderix.pie.ui.game.chart.trend.rows.ColumnRows
import com.briderix.pie.ui.game.chart.trend.rows.EmptyRow
import com.briderix.pie.ui.game.chart.trend.rows.HeaderRow
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow
import com.briderix.pie.ui.game.core.GResult

object ReportBuilder {

    /**
     * The game id chooses the builder and the code passed on as its gameId; for example, 1025
     * calls buildCountSections(13, results). Id 1084 and any unlisted id give an empty list.
     */
    fun buildReport(results: List<GResult>, gameId: Int): List<TrendRow> {
        return when (gameId) {
            1023, 1024, 1048 -> buildTrendSections(13, results)
            1025, 1026, 1027 -> buildCountSections(13, results)
            1084 -> emptyList()
            1028, 1029, 1049 -> buildTrendSections(33, results)
            1030, 1031, 1032 -> buildCountSections(33, results)
            1033, 1034, 1050 -> buildTrendSections(23, results)
            1035, 1036, 1037 -> buildCountSections(23, results)
            1038, 1039 -> buildTrendSections(12, results)
            1040, 1041, 1042 -> buildCountSections(12, results)
            1043, 1044 -> buildTrendSections(22, results)
            1045, 1046, 1047 -> buildCountSections(22, results)
            // All 24 ids from 1051 to 1074 share the count builder with code 15.
            1051, 1052, 1053, 1054, 1055, 1056, 1057, 1058, 1059, 1060,
            1061, 1062, 1063, 1064, 1065, 1066, 1067, 1068, 1069, 1070, 1071,
            1072, 1073, 1074 -> buildCountSections(15, results)
            else -> emptyList()
        }
    }

    fun buildSummary(results: List<GResult>): List<TrendRow> {
        return buildTrendSections(15, results)
    }

    private fun buildTrendSections(gameId: Int, results: List<GResult>): ArrayList<TrendRow> {
        val sections = ArrayList<TrendRow>()
        val headers = ArrayList<AdapterEntry>()
        val dataRows = ArrayList<AdapterEntry>()
        // Holds one list of strings per value position. Parsed value i of each draw is appended to
        // list i.
        val trendRows = Array(5) { ArrayList<String>() }

        for (index in results.indices) {
            val result = results[index]
            val dateCell = TrendDateFormatter.format(result.date())

            // A draw with no numbers gets a blank header and an EmptyRow, its values are never
            // added, and the accumulated lists are passed to ChartFormat.resetLists.
            if (result.drawNumbers().isNullOrEmpty()) {
                headers.add(BlankCell())
                dataRows.add(EmptyRow(dateCell))
                ChartFormat.resetLists(trendRows)
                continue
            }

            headers.add(HeaderRow(dateCell))
            val numbers = NumberUtils.splitNumbers(result.drawNumbers())
            val counts = ChartFormat.parseCounts(gameId, numbers)
            // When isRevert is 1, a draw is compared with the next result, and otherwise with the
            // previous one. At either end the list is empty; for example, index 0 without revert
            // compares against nothing.
            val otherCounts = when {
                TrendViewModel.currentConfig().isRevert == 1 -> {
                    if (index == results.size - 1) emptyList()
                    else ChartFormat.parseCounts(gameId, NumberUtils.splitNumbers(results[index + 1].drawNumbers()))
                }
                else -> {
                    if (index == 0) emptyList()
                    else ChartFormat.parseCounts(gameId, NumberUtils.splitNumbers(results[index - 1].drawNumbers()))
                }
            }

            // The cells are the date, the joined numbers, the hits, the misses and the changes
            // against the neighbour draw.
            dataRows.add(
                ColumnRows.FiveColumnRow(gameId, arrayOf(
                    dateCell,
                    ChartFormat.joinValues("", numbers),
                    ChartFormat.countHits(counts).toString(),
                    ChartFormat.countMisses(counts).toString(),
                    ChartFormat.countChanges(counts, otherCounts).toString()
                ))
            )

            for (i in counts.indices) {
                trendRows[i].add(counts[i])
            }
        }

        // This runs only after the loop, so it sees every header, including blank ones.
        TrendChartUtils.finishRows(headers)
        sections.add(TrendRow(arrayOf("", "", "", "", ""), dataRows))

        val titles = TrendConstants.columnTitles()
        // Each column list becomes its own section, whose rows are added one by one through the
        // buildColumnGroup callback.
        val columns = ChartFormat.toColumnLists(trendRows)
        for (column in columns) {
            val rows = ArrayList<AdapterEntry>()
            val report = TrendChartUtils.buildColumnGroup(column, titles) {
                rows.add(ColumnRows.ElevenColumnRow(ChartFormat.formatCell(it.value())))
            }
            TrendChartUtils.addColumnRows(rows, report, 11)
            sections.add(TrendRow(titles, headers, rows, arrayOf(report.lists())))
        }
        return sections
    }

    private fun buildCountSections(gameId: Int, results: List<GResult>): ArrayList<TrendRow> {
        val sections = ArrayList<TrendRow>()
        val headers = ArrayList<AdapterEntry>()
        val counts = ArrayList<AdapterEntry>()
        val missCounts = ArrayList<AdapterEntry>()
        // This list gets one entry per result, "" for an empty draw, so that positions stay
        // aligned with results; the callback below indexes results by it.position().
        val strings = ArrayList<String>()

        for (index in results.indices) {
            val row = results[index]
            val date = TrendDateFormatter.format(row.date())
            if (row.drawNumbers().isNullOrEmpty()) {
                headers.add(BlankCell())
                counts.add(EmptyRow(date))
                missCounts.add(EmptyRow(date))
                strings.add("")
                continue
            }

            headers.add(HeaderRow(date))
            // Unlike the trend builder, this one splits on AppContext.separator().
            val numbers = NumberUtils.splitNumbers(row.drawNumbers(), AppContext.separator())
            val rowCounts = ChartFormat.parseCounts(gameId, numbers)
            // An index of -1 (first draw, not reverted) or results.size (last draw, reverted)
            // gives an empty comparison list.
            val other = if (TrendViewModel.currentConfig().isRevert == 1) index + 1 else index - 1
            val previous = when (other) {
                -1, results.size -> emptyList()
                else -> ChartFormat.parseCounts(gameId, NumberUtils.splitNumbers(results[other].drawNumbers(), AppContext.separator()))
            }

            counts.add(
                ColumnRows.FiveColumnRow(gameId, arrayOf<String>(
                    date,
                    ChartFormat.joinValues("", numbers),
                    ChartFormat.countHits(rowCounts).toString(),
                    ChartFormat.countMisses(rowCounts).toString(),
                    ChartFormat.countChanges(rowCounts, previous).toString()
                ))
            )
            strings.add(ChartFormat.joinValues("", rowCounts))

            // The detail row holds the date, the numbers, the values grouped by 6, their run
            // lengths and the ratio from formatCounts.
            missCounts.add(
                ColumnRows.WideFiveColumnRow(gameId, arrayOf<String>(
                    date,
                    ChartFormat.joinValues("", numbers),
                    ChartFormat.formatGroups(rowCounts, 6),
                    ChartFormat.formatRunLengths(rowCounts),
                    formatCounts(rowCounts)
                ))
            )
        }

        TrendChartUtils.finishRows(headers)
        sections.add(TrendRow(arrayOf("", "", "", "", ""), counts))

        val titles = TrendConstants.columnTitles()
        val summaryCounts = ArrayList<AdapterEntry>()
        val report = TrendChartUtils.buildColumnGroup(strings, titles) {
            summaryCounts.add(
                ColumnRows.TwelveColumnRow(
                    TrendDateFormatter.format(results[it.position()].date()),
                    it.label(),
                    it.value()
                )
            )
        }

        // The four stat rows go after all per-draw summary rows.
        addStatRows(summaryCounts, report)
        val missStats = report.changes(titles, ChangeLabelFormatter.format)

        // The final section order is the draw rows, the summary, the change stats and the detail
        // rows. Only the first two carry headers.
        sections.add(TrendRow(TrendConstants.summaryTitles(), headers, summaryCounts, arrayOf(report.lists())))
        sections.add(TrendRow(TrendConstants.countTitles(), emptyList(), missStats, arrayOf()))
        sections.add(TrendRow(TrendConstants.missTitles(), emptyList(), missCounts, arrayOf()))
        return sections
    }

    /**
     * Counts entries equal to 1, 2, 3, 5, 7 or 11 against all the others; for example,
     * ["2","4","7"] gives "2:1". Each entry must parse as an Int.
     */
    private fun formatCounts(numbers: List<String>): String {
        var primes = 0
        for (number in numbers) {
            when (number.toInt()) {
                1, 2, 3, 5, 7, 11 -> primes++
            }
        }
        return "$primes:${numbers.size - primes}"
    }

    /**
     * Appends four rows built from the report's first to fourth lists, with cells joined without a
     * separator and the row's size argument set to 1 through 4.
     */
    fun addStatRows(container: ArrayList<AdapterEntry>, report: ColumnGroup) {
        container.add(ColumnRows.TextSizedColumnRow(TrendChartUtils.joinCells(report.first(), ""), 1))
        container.add(ColumnRows.TextSizedColumnRow(TrendChartUtils.joinCells(report.second(), ""), 2))
        container.add(ColumnRows.TextSizedColumnRow(TrendChartUtils.joinCells(report.third(), ""), 3))
        container.add(ColumnRows.TextSizedColumnRow(TrendChartUtils.joinCells(report.fourth(), ""), 4))
    }
}
