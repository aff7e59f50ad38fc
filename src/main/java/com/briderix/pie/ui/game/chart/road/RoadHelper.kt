package com.briderix.pie.ui.game.chart.road

import com.briderix.pie.ui.game.chart.road.item.RoadData
import com.briderix.pie.ui.game.core.GResult

/**
 * The road charts of each lottery type from its draws (oldest first): per road of
 * RoadKeys.itemTitles, the bead road, big road, big eye road, small road and cockroach road.
 * [criteria] is the play the roads follow (an index of RoadKeys.titles).
 */
object RoadHelper {

    /** Five digits (types 1, 19): sum or a position. */
    @JvmStatic
    fun roadsForCategory1(results: List<GResult>, criteria: Int) = buildLineRoads(results, maxOf(criteria, 0))

    /** Eleven-pick-five (types 2, 32): a position. */
    @JvmStatic
    fun roadsForCategory2(results: List<GResult>, criteria: Int) = buildNumberRoads(results, maxOf(criteria, 0))

    /** Dice (types 3, 31): the sum. */
    @JvmStatic
    fun roadsForCategory3(results: List<GResult>) = buildPairRoads(results)

    /** Racing (types 4, 15): the first two's sum or a place. */
    @JvmStatic
    fun roadsForCategory4(results: List<GResult>, criteria: Int) = buildQuadRoads(results, maxOf(criteria, 0))

    /** Keno (types 5, 18): the sum. */
    @JvmStatic
    fun roadsForCategory5(results: List<GResult>) = buildTripleRoads(results)

    /** Four digits (type 6): a position. */
    @JvmStatic
    fun roadsForCategory6(results: List<GResult>, criteria: Int) = buildBinaryRoads(results, maxOf(criteria, 0))

    /** Five digits (type 8): sum or a position. */
    @JvmStatic
    fun roadsForCategory8(results: List<GResult>, criteria: Int) = buildSumRoads(results, maxOf(criteria, 0))

    /** Digits by position (type 9). */
    @JvmStatic
    fun roadsForCategory9(results: List<GResult>, criteria: Int) = buildParityRoads(results, maxOf(criteria, 0))

    /** Mark six and the colour lottery (types 16, 20, 7): the special number or a regular one. */
    @JvmStatic
    fun roadsForCategory16(results: List<GResult>, criteria: Int) = buildDetailRoads(results, maxOf(criteria, 0))

    /** Three digits summed (type 33). */
    @JvmStatic
    fun roadsForCategory33(results: List<GResult>) = buildSimpleRoads(results)

    /** Eight of twenty (type 34): sum or a position. */
    @JvmStatic
    fun roadsForCategory34(results: List<GResult>, criteria: Int) = buildColumnRoads(results, maxOf(criteria, 0))

    /** The roads of a lottery of type [type] following play [criteria]; none for a type without roads. */
    @JvmStatic
    fun roadsFor(type: Int, results: List<GResult>, criteria: Int): Array<ArrayList<RoadData>> = when (type) {
        1, 19 -> roadsForCategory1(results, criteria)
        2, 32 -> roadsForCategory2(results, criteria)
        3, 31 -> roadsForCategory3(results)
        4, 15 -> roadsForCategory4(results, criteria)
        5, 18 -> roadsForCategory5(results)
        6 -> roadsForCategory6(results, criteria)
        8 -> roadsForCategory8(results, criteria)
        9 -> roadsForCategory9(results, criteria)
        7, 16, 20 -> roadsForCategory16(results, criteria)
        33 -> roadsForCategory33(results)
        34 -> roadsForCategory34(results, criteria)
        else -> emptyArray()
    }

    /**
     * Marks in every chart of [roads] the cell the next result would add if it were of kind
     * [mark] (-100 the first kind, -102 the second): the chart's positive or negative cell.
     */
    @JvmStatic
    fun removeMarker(mark: Int, roads: ArrayList<RoadData>) {
        applyRoadMarks(mark, roads)
    }
}
