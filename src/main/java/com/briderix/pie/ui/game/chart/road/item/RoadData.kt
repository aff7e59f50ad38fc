package com.briderix.pie.ui.game.chart.road.item

/**
 * One road chart: its kind ([mode]: 1 bead road, 2 big road, 3 big eye road, 4 small road,
 * 5 cockroach road), the number of columns it takes, its cells, the grid of results behind them
 * (six rows; a cell is -9 when free) and the results it was built from. [positive] and
 * [negative] are the cells the next result would add if it were of the first or second kind.
 */
class RoadData(
    val mode: Int,
    val columns: Int,
    private val points: ArrayList<RoadCell>,
    private val matrix: IntArray,
    private val results: List<Triple<Int, String, String>>
) {

    /** The cells, in the order they were placed. */
    val cells: List<RoadCell>
        get() = points

    /** The cell the next result adds if it is of the first kind (e.g. big). */
    var positive: RoadCell? = null
        private set

    /** The cell the next result adds if it is of the second kind (e.g. small). */
    var negative: RoadCell? = null
        private set

    private var invalid = false
    private var hidden = false

    /** Whether building the road failed (too few results); it is drawn empty. */
    val isInvalid: Boolean
        get() = invalid

    /** Whether the chart hides this road (a road that means nothing for the chosen play). */
    val isHidden: Boolean
        get() = hidden

    fun points(): ArrayList<RoadCell> = points

    fun cells(): List<RoadCell> = points

    /** The grid of results: row by row, as many entries per row as there were results. */
    fun matrix(): IntArray = matrix

    fun results(): List<Triple<Int, String, String>> = results

    fun setInvalid(invalid: Boolean) {
        this.invalid = invalid
    }

    fun setHidden(hidden: Boolean) {
        this.hidden = hidden
    }

    fun setFirstMarks(cell: RoadCell?) {
        positive = cell
    }

    fun setSecondMarks(cell: RoadCell?) {
        negative = cell
    }
}
