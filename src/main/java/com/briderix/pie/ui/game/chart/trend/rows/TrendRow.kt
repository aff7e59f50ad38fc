package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.AdapterEntry

/**
 * One page of the trend chart: the column titles, the row headers (issues) shown in the fixed
 * left column, the table rows, and the line groups the chart draws (per group, one triple per
 * data row, see [TrendRowHelper]). A page built from table rows alone ([TrendRow] with two
 * arguments) has its issues inside the rows and draws no lines.
 *
 * The page size the chart is drawn for (the header's width and one row's height) is set by the
 * page when it lays out.
 */
class TrendRow(
    private val columns: Array<String>,
    rowHeaders: List<Any>,
    tableItems: List<Any>,
    lines: Array<out List<Any>>
) {

    constructor(columns: Array<String>, tableItems: List<Any>) : this(columns, emptyList(), tableItems, emptyArray())

    private val rowHeaders: List<AdapterEntry> = rowHeaders.filterIsInstance<AdapterEntry>()
    private val tableItems: List<AdapterEntry> = tableItems.filterIsInstance<AdapterEntry>()

    /** The line groups: per group, the triples of its data rows. */
    val lines: List<List<Triple<String, String, String>>> =
        lines.map { group -> group.filterIsInstance<Triple<*, *, *>>().map { Triple(it.first.toString(), it.second.toString(), it.third.toString()) } }

    private var chartWidth = 0
    private var rowHeight = 0

    /** Width of the column header the chart spans, in pixels. */
    val width: Int
        get() = chartWidth

    /** Height of one table row, in pixels. */
    val height: Int
        get() = rowHeight

    fun getColumns(): Array<String> = columns

    fun columnTitles(): Array<String> = columns

    fun getRowHeaders(): List<AdapterEntry> = rowHeaders

    fun getTableItems(): List<AdapterEntry> = tableItems

    fun items(): List<AdapterEntry> = tableItems

    fun setWidth(width: Int) {
        chartWidth = width
    }

    fun setHeight(height: Int) {
        rowHeight = height
    }
}
