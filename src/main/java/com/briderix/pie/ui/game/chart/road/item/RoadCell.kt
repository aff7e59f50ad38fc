package com.briderix.pie.ui.game.chart.road.item

/**
 * One cell of a road chart: the result it stands for ([mark], also [type]: -100 the first kind of
 * a pair such as big, -102 the second such as small, -101 a tie; or a number or element code in
 * a bead road), the text drawn in it, the issue it comes from, its place in the grid (row 0 to 5,
 * column) and how it was placed ([kind]: 1 it opened a new column, 0 it went down its column).
 */
class RoadCell {

    private var value = UNSET
    private var label = ""
    private var detail = ""
    private var row = 0
    private var column = 0
    private var placement = 0

    /** The text drawn in the cell. */
    val text: String
        get() = label

    /** The result the cell stands for. */
    val type: Int
        get() = value

    fun setValue(value: Int) {
        this.value = value
    }

    fun mark(): Int = value

    fun setText(text: String?) {
        label = text ?: ""
    }

    fun text(): String = label

    /** The label the counts of a road are kept under. */
    fun key(): String = label

    fun setDetail(detail: String?) {
        this.detail = detail ?: ""
    }

    /** The issue the cell comes from. */
    fun detail(): String = detail

    fun setRow(row: Int) {
        this.row = row
    }

    fun row(): Int = row

    fun setColumn(column: Int) {
        this.column = column
    }

    fun column(): Int = column

    fun setMark(kind: Int) {
        placement = kind
    }

    fun kind(): Int = placement

    /** Whether [other] stands for the same result, so it continues this cell's column. */
    fun sameRoad(other: RoadCell): Boolean = value == other.value

    /** Whether no result was set yet. */
    fun isUnset(): Boolean = value == UNSET

    fun copyFrom(other: RoadCell) {
        value = other.value
        label = other.label
        detail = other.detail
        row = other.row
        column = other.column
        placement = other.placement
    }

    companion object RoadPointFactory {
        private const val UNSET = Int.MIN_VALUE

        @JvmStatic
        fun create(): RoadCell = RoadCell()
    }
}
