/*
 * Turns a list of draw results into the TrendRow tables of a trend chart, with the layout chosen
 * by play type. buildTrends maps each play type to a column count, lineNum, and to one of four
 * builders. Each builder first makes a history table with one header and one row per result,
 * including results with no numbers. It then derives per-column string series and passes them to
 * TrendChartUtils.buildGroup, whose callbacks fill the grid entries of the later tables. A single
 * rowHeaders list is created per build, passed to every TrendRow of that build, and sorted right
 * after the history table is added.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.AppContext
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.ChartFormat
import com.briderix.pie.ui.game.chart.trend.TrendChartUtils
import com.briderix.pie.ui.game.chart.trend.TrendConstants
import com.briderix.pie.ui.game.chart.trend.rows.BlankCell
import com.briderix.pie.ui.game.chart.trend.rows.ColumnGroup
import com.briderix.pie.ui.game.chart.trend.rows.ColumnRowVariants
import com.briderix.pie.ui.game.chart.trend.rows.Counter16Item
import com.briderix.pie.ui.game.chart.trend.rows.EmptyRow
import com.briderix.pie.ui.game.chart.trend.rows.HeaderNumbersRow
import com.briderix.pie.ui.game.chart.trend.rows.HeaderRow
import com.briderix.pie.ui.game.chart.trend.rows.TrendGridBinders
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow12Counter
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow20Binder
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow8CounterBinder
import com.briderix.pie.ui.game.core.GResult

/**
 * Generates per-play-type trend rows (history / groups / snapshots / summary).
 * Unknown play types give an empty list.
 */
fun buildTrends(results: List<GResult>, playtype: Int): List<TrendRow> {
    // Each branch fixes lineNum, which later selects the column split, the summary triple and the
    // header labels. For example, play type 47 goes to buildCountTrends with 12, and 175 falls in
    // 171..181 and goes to buildSimpleTrends with 15. A play type with no branch returns an empty
    // list instead of failing.
    return when (playtype) {
        14 -> buildSimpleTrends(15, results)
        138 -> buildBoard(15, results)
        45, 46 -> buildSimpleTrends(12, results)
        47, 55 -> buildCountTrends(12, results)
        48, 53, 54, 56 -> buildStreakTrends(12, results)
        49, 50 -> buildSimpleTrends(22, results)
        51, 59 -> buildCountTrends(22, results)
        52, 57, 58, 60 -> buildStreakTrends(22, results)
        61, 62, 65 -> buildSimpleTrends(13, results)
        63 -> buildCountTrends(13, results)
        64, 66, 67 -> buildStreakTrends(13, results)
        69 -> buildCountTrends(13, results)
        70, 71 -> buildSimpleTrends(13, results)
        72 -> buildStreakTrends(13, results)
        73, 74, 77 -> buildSimpleTrends(33, results)
        75 -> buildCountTrends(33, results)
        76, 78, 79 -> buildStreakTrends(33, results)
        81 -> buildCountTrends(33, results)
        82, 83 -> buildSimpleTrends(33, results)
        84 -> buildStreakTrends(33, results)
        85, 86, 89 -> buildSimpleTrends(23, results)
        87 -> buildCountTrends(23, results)
        88, 90, 91 -> buildStreakTrends(23, results)
        93 -> buildCountTrends(23, results)
        94, 95, 107, 108 -> buildSimpleTrends(23, results)
        96 -> buildStreakTrends(23, results)
        97, 98, 111, 112 -> buildSimpleTrends(24, results)
        99, 100, 113, 114, 115 -> buildSimpleTrends(15, results)
        101 -> buildBoard(22, results)
        102 -> buildBoard(23, results)
        103 -> buildBoard(12, results)
        104 -> buildBoard(13, results)
        105, 106 -> buildSimpleTrends(13, results)
        109, 110 -> buildSimpleTrends(14, results)
        141 -> buildBoard(15, results)
        142, 146 -> buildCountTrends(12, results)
        143, 147 -> buildStreakTrends(12, results)
        144, 148 -> buildCountTrends(22, results)
        145, 149 -> buildStreakTrends(22, results)
        150, 152 -> buildCountTrends(13, results)
        151 -> buildStreakTrends(13, results)
        153 -> buildSimpleTrends(13, results)
        154, 156 -> buildCountTrends(33, results)
        155 -> buildStreakTrends(33, results)
        157 -> buildSimpleTrends(33, results)
        158, 160 -> buildCountTrends(23, results)
        159 -> buildStreakTrends(23, results)
        161 -> buildSimpleTrends(23, results)
        166 -> buildStreakTrends(13, results)
        167 -> buildStreakTrends(33, results)
        168 -> buildStreakTrends(23, results)
        in 171..181 -> buildSimpleTrends(15, results)
        in 183..186 -> buildSimpleTrends(24, results)

        else -> emptyList()
    }
}

// History rows with the drawn numbers, then a counter table with miss snapshots.
private fun buildBoard(lineNum: Int, data: List<GResult>): ArrayList<TrendRow> {
    val trends = ArrayList<TrendRow>()
    val rowHeaders = ArrayList<AdapterEntry>()
    val rowTrends = ArrayList<AdapterEntry>()         // board rows
    // Holds five series, one per column. Each non-empty draw appends every split column, fixed to
    // width 5, to the series at the same index, so splitByCount must give at most five columns
    // here.
    val counter = Array(5) { ArrayList<String>() }

    for (i in data.indices) {
        val result = data[i]
        val date = TrendDateFormatter.format(result.date())
        // Unlike the other builders, the header is added before the empty check. An empty result
        // therefore still gets a HeaderNumbersRow rather than a BlankCell.
        rowHeaders.add(HeaderNumbersRow(date, ChartFormat.normalize(result.drawNumbers())))
        if (result.drawNumbers().isNullOrEmpty()) {
            // A result without numbers keeps its date row and gets empty cells.
            rowTrends.add(EmptyRow(date))
            ChartFormat.padEmpty(counter)
        } else {
            val numbers = NumberUtils.splitNumbers(result.drawNumbers(), AppContext.separator())
            val cols = ChartFormat.splitByCount(lineNum, numbers)
            // numbers[3] and numbers[4] are indexed directly, so each non-empty draw must split
            // into at least five values or the list access throws IndexOutOfBoundsException.
            rowTrends.add(ColumnRowVariants.SwitchColumnRow(lineNum, arrayOf(
                date,
                ChartFormat.join("", numbers),
                ChartFormat.pad(numbers[3], 5),
                ChartFormat.pad(numbers[4], 5),
                summarize(lineNum, numbers)
            )))
            for (n in cols.indices) {
                counter[n].add(TrendConstants.fixed(cols[n], 5))
            }
        }
    }
    trends.add(TrendRow(headerLabels(lineNum), rowHeaders, rowTrends, emptyArray()))
    // The sort runs after the history TrendRow is built, and the same list object is reused as the
    // header list of the counter table below.
    TrendChartUtils.sortRows(rowHeaders)

    val counterHeaders = ArrayList<AdapterEntry>()
    // Creates one empty label per counter column: 3 for 13, 23 and 33, 2 for 12 and 22, 4 for 14
    // and 24, and 5 otherwise, including 15.
    val counterTrends = when (lineNum) {
        33 -> arrayOf("", "", "")
        13, 23 -> arrayOf("", "", "")
        12, 22 -> arrayOf("", "")
        14, 24 -> arrayOf("", "", "", "")
        else -> arrayOf("", "", "", "", "")
    }
    val right = ChartFormat.toColumns(counter)
    // Label count times four is the snapshot width passed on to addSnapshotRows, so 2 labels give
    // 8, 3 give 12, 4 give 16 and 5 give 20, the only widths that add rows there. counterHeaders
    // starts empty and is filled by buildMissTables.
    val misses = buildMissTables(counterHeaders, right, counterTrends.size * 4)
    trends.add(TrendRow(counterTrends, rowHeaders, counterHeaders, misses))
    return trends
}

// History, then a value table and a count table with report rows, then a summary.
private fun buildCountTrends(lineNum: Int, data: List<GResult>): ArrayList<TrendRow> {
    val trends = ArrayList<TrendRow>()
    val rowHeaders = ArrayList<AdapterEntry>()
    val rowTrends = ArrayList<AdapterEntry>()
    val columnTrends = Array(5) { ArrayList<String>() }

    for (i in data.indices) {
        val result = data[i]
        val date = TrendDateFormatter.format(result.date())
        // A result with no numbers still adds one header and one history row, so both lists keep
        // one entry per result. The series are padded instead of getting values.
        if (result.drawNumbers().isNullOrEmpty()) {
            rowHeaders.add(BlankCell())
            rowTrends.add(EmptyRow(date))
            ChartFormat.padEmpty(columnTrends)
            continue
        }
        rowHeaders.add(HeaderRow(date))
        val numbers = NumberUtils.splitNumbers(result.drawNumbers(), AppContext.separator())
        val cols = ChartFormat.splitByCount(lineNum, numbers)
        rowTrends.add(ColumnRowVariants.SwitchColumnRow(lineNum, arrayOf(
            date,
            ChartFormat.join("", numbers),
            ChartFormat.pad(numbers[3], 5),
            ChartFormat.pad(numbers[4], 5),
            summarize(lineNum, numbers)
        )))
        // Series 0 gets the split columns joined into one string, and series 1 gets
        // ChartFormat.count of the columns as text. Only these two of the five lists are used.
        columnTrends[0].add(ChartFormat.join("", cols))
        columnTrends[1].add(ChartFormat.count(cols).toString())
    }
    trends.add(TrendRow(headerLabels(lineNum), rowHeaders, rowTrends, emptyArray()))
    TrendChartUtils.sortRows(rowHeaders)

    // Group 1: value streaks
    val dates = TrendConstants.columnLabels()
    val records = ArrayList<AdapterEntry>()
    // it.index() is used to read data, so positions in columnTrends[0] are treated as positions in
    // data. Each callback entry becomes a row of the value table.
    val counter = TrendChartUtils.buildGroup(columnTrends[0], dates) {
        records.add(TrendGridBinders.IssueRowBinder(TrendDateFormatter.format(data[it.index()].date()), it.change(), it.value()))
    }
    // Four report rows follow the per-draw rows of the value table.
    addReportRows(records, counter)
    trends.add(TrendRow(TrendConstants.titleLabels(), rowHeaders, records, arrayOf(counter.misses())))

    // Group 2: count streaks
    val labels = if (lineNum == 23 || lineNum == 13 || lineNum == 33) {
        TrendConstants.countLabels()
    } else {
        TrendConstants.streakLabels()
    }
    val items = ArrayList<AdapterEntry>()
    val group = TrendChartUtils.buildGroup(columnTrends[1], labels) {
        if (labels.size == 19) items.add(TrendGridBinders.NineteenColumnBinder(ChartFormat.toCell(it.value())))
        else items.add(TrendGridBinders.TwentyEightColumnBinder(ChartFormat.toCell(it.value())))
    }
    // This calls TrendChartUtils.addSnapshotRows, not the addSnapshotRows defined in this file.
    TrendChartUtils.addSnapshotRows(items, group, labels.size)
    // toRows turns the group's results into NarrowColumnRow entries, which become the rows of the
    // summary table added last.
    val misses = group.toRows(labels) { text, position -> ColumnRowVariants.NarrowColumnRow(text, position) }
    trends.add(TrendRow(labels, rowHeaders, items, arrayOf(group.misses())))

    trends.add(TrendRow(TrendConstants.summaryLabels(), rowHeaders, misses, emptyArray()))
    return trends
}

// History, then a value table and a sum table, then a summary.
private fun buildStreakTrends(lineNum: Int, data: List<GResult>): ArrayList<TrendRow> {
    val trends = ArrayList<TrendRow>()
    val rowHeaders = ArrayList<AdapterEntry>()
    val rowTrends = ArrayList<AdapterEntry>()
    val columnTrends = Array(5) { ArrayList<String>() }

    for (i in data.indices) {
        val result = data[i]
        val date = TrendDateFormatter.format(result.date())
        if (result.drawNumbers().isNullOrEmpty()) {
            rowHeaders.add(BlankCell())
            rowTrends.add(EmptyRow(date))
            ChartFormat.padEmpty(columnTrends)
            continue
        }
        rowHeaders.add(HeaderRow(date))
        val numbers = NumberUtils.splitNumbers(result.drawNumbers(), AppContext.separator())
        val cols = ChartFormat.splitByCount(lineNum, numbers)
        rowTrends.add(ColumnRowVariants.SwitchColumnRow(lineNum, arrayOf(
            date,
            ChartFormat.join("", numbers),
            ChartFormat.pad(numbers[3], 5),
            ChartFormat.pad(numbers[4], 5),
            summarize(lineNum, numbers)
        )))
        columnTrends[0].add(ChartFormat.join("", cols))
        // The only difference from buildCountTrends is that series 1 holds ChartFormat.span of the
        // columns instead of their count.
        columnTrends[1].add(ChartFormat.span(cols).toString())
    }
    trends.add(TrendRow(headerLabels(lineNum), rowHeaders, rowTrends, emptyArray()))
    TrendChartUtils.sortRows(rowHeaders)

    val dates = TrendConstants.columnLabels()
    val records = ArrayList<AdapterEntry>()
    val counter = TrendChartUtils.buildGroup(columnTrends[0], dates) {
        records.add(TrendGridBinders.IssueRowBinder(TrendDateFormatter.format(data[it.index()].date()), it.change(), it.value()))
    }
    addReportRows(records, counter)

    val items = ArrayList<AdapterEntry>()
    // The second series reuses columnLabels, so for every lineNum its grid uses TenColumnBinder
    // and snapshot width 10.
    val group = TrendChartUtils.buildGroup(columnTrends[1], dates) {
        items.add(TrendGridBinders.TenColumnBinder(ChartFormat.toCell(it.value())))
    }
    TrendChartUtils.addSnapshotRows(items, group, 10)
    val misses = group.toRows(dates) { text, position -> ColumnRowVariants.NarrowColumnRow(text, position) }

    // The three tables are added only after both groups are built, in the order value table,
    // second-series table, summary.
    trends.add(TrendRow(TrendConstants.titleLabels(), rowHeaders, records, arrayOf(counter.misses())))
    trends.add(TrendRow(dates, rowHeaders, items, arrayOf(group.misses())))
    trends.add(TrendRow(TrendConstants.summaryLabels(), rowHeaders, misses, emptyArray()))
    return trends
}

// History, then one snapshot table per column.
private fun buildSimpleTrends(lineNum: Int, data: List<GResult>): ArrayList<TrendRow> {
    val trends = ArrayList<TrendRow>()
    val rowHeaders = ArrayList<AdapterEntry>()
    val rowTrends = ArrayList<AdapterEntry>()
    val columnTrends = Array(5) { ArrayList<String>() }

    for (i in data.indices) {
        val result = data[i]
        val date = TrendDateFormatter.format(result.date())
        if (result.drawNumbers().isNullOrEmpty()) {
            rowHeaders.add(BlankCell())
            rowTrends.add(EmptyRow(date))
            ChartFormat.padEmpty(columnTrends)
            continue
        }
        rowHeaders.add(HeaderRow(date))
        val numbers = NumberUtils.splitNumbers(result.drawNumbers(), AppContext.separator())
        val cols = ChartFormat.splitByCount(lineNum, numbers)
        rowTrends.add(ColumnRowVariants.SwitchColumnRow(lineNum, arrayOf(
            date,
            ChartFormat.join("", numbers),
            ChartFormat.pad(numbers[3], 5),
            ChartFormat.pad(numbers[4], 5),
            summarize(lineNum, numbers)
        )))
        // Each split column goes to the series at its index. With five series, splitByCount must
        // return no more than five columns for this lineNum.
        for (n in cols.indices) {
            columnTrends[n].add(cols[n])
        }
    }
    trends.add(TrendRow(headerLabels(lineNum), rowHeaders, rowTrends, emptyArray()))
    TrendChartUtils.sortRows(rowHeaders)
    // Builds one ten-column table per series, so the order of the series from toColumns decides
    // the order of the tables.
    addTrendRows(rowHeaders, trends, ChartFormat.toColumns(columnTrends))
    return trends
}

/**
 * Picks the three split values passed to ChartFormat.summaryOf: the first three for 12, 13 and 14,
 * indices 1 to 3 for 33, and indices 2 to 4 otherwise. For a draw split as [a, b, c, d, e] with
 * lineNum 15, that gives c, d, e.
 */
private fun summarize(lineNum: Int, cols: List<String>): String {
    return when (lineNum) {
        12, 13, 14 -> ChartFormat.summaryOf(cols[0], cols[1], cols[2])
        33 -> ChartFormat.summaryOf(cols[1], cols[2], cols[3])
        else -> ChartFormat.summaryOf(cols[2], cols[3], cols[4])
    }
}

/**
 * The five labels line up with the five values of every SwitchColumnRow: date, joined numbers,
 * numbers[3], numbers[4] and the summarize result. The fifth label changes on the same lineNum
 * cases as summarize.
 */
private fun headerLabels(lineNum: Int): Array<String> {
    return when (lineNum) {
        12, 13, 14 -> arrayOf("期号", "开奖号码", "十位", "个位", "前三")
        33 -> arrayOf("期号", "开奖号码", "十位", "个位", "中三")
        else -> arrayOf("期号", "开奖号码", "十位", "个位", "后三")
    }
}

/**
 * Adds NarrowColumnRows at positions 1 to 4 from the group's first to fourth report values. Each
 * value goes through TrendChartUtils.orDefault with an empty-string fallback.
 */
fun addReportRows(container: ArrayList<AdapterEntry>, report: ColumnGroup) {
    container.add(ColumnRowVariants.NarrowColumnRow(TrendChartUtils.orDefault(report.first(), ""), 1))
    container.add(ColumnRowVariants.NarrowColumnRow(TrendChartUtils.orDefault(report.second(), ""), 2))
    container.add(ColumnRowVariants.NarrowColumnRow(TrendChartUtils.orDefault(report.third(), ""), 3))
    container.add(ColumnRowVariants.NarrowColumnRow(TrendChartUtils.orDefault(report.fourth(), ""), 4))
}

/**
 * Adds four rows, at positions 1 to 4, each built from ChartFormat's first to fourth column
 * extraction over reports, with the binder chosen by size. Any size other than 8, 12, 16 or 20
 * adds nothing. In this file it is called only from buildMissTables.
 */
fun addSnapshotRows(container: ArrayList<AdapterEntry>, reports: Array<ColumnGroup>, size: Int) {
    when (size) {
        8 -> {
            container.add(TrendRow8CounterBinder(ChartFormat.firstColumn(reports), 1))
            container.add(TrendRow8CounterBinder(ChartFormat.secondColumn(reports), 2))
            container.add(TrendRow8CounterBinder(ChartFormat.thirdColumn(reports), 3))
            container.add(TrendRow8CounterBinder(ChartFormat.fourthColumn(reports), 4))
        }
        12 -> {
            // TrendRow12Counter receives the column as spread varargs, so the counter argument
            // after it is passed by name.
            container.add(TrendRow12Counter(*ChartFormat.firstColumn(reports), counter = 1))
            container.add(TrendRow12Counter(*ChartFormat.secondColumn(reports), counter = 2))
            container.add(TrendRow12Counter(*ChartFormat.thirdColumn(reports), counter = 3))
            container.add(TrendRow12Counter(*ChartFormat.fourthColumn(reports), counter = 4))
        }
        16 -> {
            container.add(Counter16Item(ChartFormat.firstColumn(reports), 1))
            container.add(Counter16Item(ChartFormat.secondColumn(reports), 2))
            container.add(Counter16Item(ChartFormat.thirdColumn(reports), 3))
            container.add(Counter16Item(ChartFormat.fourthColumn(reports), 4))
        }
        20 -> {
            container.add(TrendRow20Binder(ChartFormat.firstColumn(reports), 1))
            container.add(TrendRow20Binder(ChartFormat.secondColumn(reports), 2))
            container.add(TrendRow20Binder(ChartFormat.thirdColumn(reports), 3))
            container.add(TrendRow20Binder(ChartFormat.fourthColumn(reports), 4))
        }
    }
}

/**
 * For each series, builds a table titled with columnLabels: the group callback adds one
 * TenColumnBinder per value, snapshot rows of width 10 follow, and the group's misses go into the
 * TrendRow. Every table shares the caller's rowHeaders.
 */
fun addTrendRows(rowHeaders: ArrayList<AdapterEntry>, trends: ArrayList<TrendRow>, xGResults: Array<ArrayList<String>>) {
    val titles = TrendConstants.columnLabels()
    for (series in xGResults) {
        val rowTrends = ArrayList<AdapterEntry>()
        val counter = TrendChartUtils.buildGroup(series, titles) { rowTrends.add(TrendGridBinders.TenColumnBinder(ChartFormat.toCell(it.value()))) }
        TrendChartUtils.addSnapshotRows(rowTrends, counter, 10)
        trends.add(TrendRow(titles, rowHeaders, rowTrends, arrayOf(counter.misses())))
    }
}

/**
 * Builds one group per column and lays the groups out as combined rows in listA. Values of every
 * column except the last are kept in listB. When the last column's callback fires for an index, it
 * joins the stored values at that index with its own value into one binder row; with 3 columns,
 * row k holds listB[0][k], listB[1][k] and the last value. Snapshot rows follow, and the misses
 * are returned as two lists per column.
 */
fun buildMissTables(listA: ArrayList<AdapterEntry>, xGResults: Array<ArrayList<String>>, size: Int): Array<ArrayList<Triple<String, String, String>>> {
    val titles = TrendConstants.missLabels()
    val listB = Array(xGResults.size - 1) { ArrayList<Triple<String, String, String>>() }
    // Array's initializer runs i from 0 upward, so every earlier column's buildGroup call comes
    // before the call for the last column, whose callback reads listB.
    val counter = Array(xGResults.size) { i ->
        TrendChartUtils.buildGroup(xGResults[i], titles) {
            // The last column collects the values of all columns into one row.
            if (i == xGResults.size - 1) {
                // it.index() must be a valid position in each earlier column's list, so those
                // columns are expected to hold at least as many values as the last column reports.
                val row = ArrayList<Triple<String, String, String>>()
                for (item in listB) {
                    row.add(item[it.index()])
                }
                row.add(it.value())
                // The binder depends on the column count, from 2 to 5. Any other count adds no
                // row.
                when (xGResults.size) {
                    2 -> listA.add(TrendGridBinders.EightColumnPairBinder(row.toTypedArray()))
                    3 -> listA.add(TrendGridBinders.TwelveColumnGroupBinder(row.toTypedArray()))
                    4 -> listA.add(TrendGridBinders.SixteenColumnGroupBinder(row.toTypedArray()))
                    5 -> listA.add(TrendGridBinders.TwentyColumnGroupBinder(row.toTypedArray()))
                }
            } else {
                listB[i].add(it.value())
            }
        }
    }
    addSnapshotRows(listA, counter, size)
    // Two lists per column. For column j, parts 0 and 1 of each expanded miss go to lists 2j and
    // 2j+1, so with 3 columns, column 1 fills lists 2 and 3.
    val misses = Array(xGResults.size * 2) { ArrayList<Triple<String, String, String>>() }
    // counter[0]'s miss count bounds the loop, so every other column must have at least that many
    // misses.
    for (i in 0 until counter[0].misses().size) {
        for (j in xGResults.indices) {
            val triple = ChartFormat.expandMiss(counter[j].misses()[i], intArrayOf())
            misses[j * 2].add(triple[0])
            misses[j * 2 + 1].add(triple[1])
        }
    }
    return misses
}
