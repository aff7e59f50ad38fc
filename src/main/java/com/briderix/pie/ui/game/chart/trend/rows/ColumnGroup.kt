package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.AppContext
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.game.chart.trend.TrendConstants

/**
 * The statistics of one group of chart columns (the column titles), draw by draw: the omission
 * of every column (draws since it was last hit), how often each was hit, its longest omission and
 * its longest run of hits. [record] takes one draw and gives the draw's line triple (see
 * [TrendRowHelper]); the triples of all draws are [misses] (also [lists]).
 */
class ColumnGroup(val titles: Array<String>) {

    private val size = titles.size
    private val current = IntArray(size)
    private val count = IntArray(size)
    private val longestMiss = IntArray(size)
    private val run = IntArray(size)
    private val longestRun = IntArray(size)
    private val triples = ArrayList<Triple<String, String, String>>()
    private var draws = 0

    /**
     * Records one draw: [hits] holds how often each column is hit (0: not hit) and [labels] the
     * text of each hit column. Returns the draw's triple.
     */
    fun record(hits: IntArray, labels: Array<String>): Triple<String, String, String> {
        draws++
        for (i in 0 until size) {
            if (hits[i] > 0) {
                current[i] = 0
                count[i]++
                run[i]++
                if (run[i] > longestRun[i]) longestRun[i] = run[i]
            } else {
                current[i]++
                run[i] = 0
                if (current[i] > longestMiss[i]) longestMiss[i] = current[i]
            }
        }
        return add(hits, labels)
    }

    /** A row without a draw: no column is hit and no omission moves on. */
    fun skip(): Triple<String, String, String> = add(IntArray(size), Array(size) { "" })

    private fun add(hits: IntArray, labels: Array<String>): Triple<String, String, String> {
        val separator = AppContext.separator()
        val hitIndexes = (0 until size).filter { hits[it] > 0 }
        val triple = Triple(
            current.joinToString(separator),
            hitIndexes.joinToString(separator),
            hitIndexes.joinToString(separator) { labels[it] }
        )
        triples.add(triple)
        return triple
    }

    /** The draws' triples, first draw first. */
    fun misses(): List<Triple<String, String, String>> = triples

    fun lists(): List<Triple<String, String, String>> = triples

    /** How often each column was hit. */
    fun first(): Array<String> = Array(size) { count[it].toString() }

    /** The average omission of each column: the draws it missed over the gaps between its hits. */
    fun second(): Array<String> = Array(size) { ((draws - count[it]) / (count[it] + 1)).toString() }

    /** The longest omission of each column. */
    fun third(): Array<String> = Array(size) { longestMiss[it].toString() }

    /** The longest run of hits of each column. */
    fun fourth(): Array<String> = Array(size) { longestRun[it].toString() }

    /** The four statistics, in counter order (1 to 4). */
    fun stats(): List<Array<String>> = listOf(first(), second(), third(), fourth())

    /** The omission of each column now (after the last draw). */
    fun currentMisses(): IntArray = current.copyOf()

    /**
     * The four statistics as summary rows: each row starts with the statistic's name, then one
     * value per column; [make] builds a row from its texts and its counter index (1 to 4).
     */
    fun toRows(labels: Array<String>, make: (Array<String>, Int) -> AdapterEntry): List<AdapterEntry> {
        val names = TrendConstants.counterLabels()
        return stats().mapIndexed { i, values -> make(arrayOf(names[i]) + values.take(labels.size), i + 1) }
    }

    /**
     * One row per column: the title, its omission now as [format] words it, and its longest
     * omission.
     */
    fun changes(titles: Array<String>, format: (String, Int) -> String): List<AdapterEntry> =
        titles.indices.filter { it < size }.map { i ->
            TrendRowBindersC.ThreeColumnRowBinder(arrayOf(titles[i], format(titles[i], current[i]), longestMiss[i].toString()))
        }
}

/** One draw of a [ColumnGroup] built by TrendChartUtils: its row, its triple and how often each column was hit. */
class GroupCell(private val row: Int, private val triple: Triple<String, String, String>, private val snapshot: String) {

    fun index(): Int = row

    fun position(): Int = row

    fun value(): Triple<String, String, String> = triple

    /** How often each column was hit in this draw, joined by the separator. */
    fun change(): String = snapshot

    fun label(): String = snapshot
}

/** One draw of a column series for ChartFormat.distribution: the drawn value and the statistics it goes into. */
class ColumnValue(val text: String, val group: ColumnGroup)

/** A row of a column series built by TrendChartUtils.buildColumns: its index and its value. */
class ColumnCell(val index: Int, val value: ColumnValue)
