/*
 * Turns a list of GResult records into road charts. Each public build function splits every
 * non-empty result text into numbers and derives one value per result, either a total or the
 * number at a position chosen by roadType. It then sorts that value into several trend lists of
 * (code, label, note) triples, one list per classification. Each trend list goes through
 * buildRoads, which lays it out as a bead road, a six-row big road and three roads derived from a
 * square layout of the same list. Grids are flat IntArrays indexed row * stride + column, with -9
 * for unset cells; nextPointPosition and placeNewColumn choose each cell and markPoint fills it,
 * in placement order. The shared bigRoadOnly flag cuts buildRoads short to the big road alone, and
 * applyRoadMarks rebuilds the roads with one appended entry to record where that entry would land.
 */
package com.briderix.pie.ui.game.chart.road

import com.briderix.arch.AppContext
import com.briderix.arch.common.ArchLogger
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.ChartConfig
import com.briderix.pie.ui.game.chart.ChartFormat
import com.briderix.pie.ui.game.chart.road.item.RoadCell
import com.briderix.pie.ui.game.chart.road.item.RoadData
import com.briderix.pie.ui.game.chart.trend.builder.TrendCodes
import com.briderix.pie.ui.game.chart.trend.builder.TrendRowBuilder2
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats

/**
 * Volatile, so a write from another thread is seen by the next buildRoads call. While true, every
 * non-empty per-trend list from the build functions holds one RoadData, the big road at index 0,
 * instead of five. Code that indexes those lists, including applyRoadMarks, must expect the
 * shorter shape, so the flag should stay unchanged between building roads and handing them to
 * applyRoadMarks.
 */
@Volatile
var bigRoadOnly = false // When set, only the big road is built.

/**
 * Builds three trend lists for eight-number results. roadType 0 uses the total; 1 to 4 take
 * position 0 to 3 and pair it with the mirrored position 7 to 4 for the third trend; 5 to 8 take
 * position 4 to 7 alone. Types 1 to 8 need at least eight numbers in each text, and any other
 * roadType leaves value at 0. Results with null or empty text are skipped, so every list can be
 * shorter than results.
 */
fun buildColumnRoads(results: List<GResult>, roadType: Int): Array<ArrayList<RoadData>> {
    val trends = Array(3) { ArrayList<Triple<Int, String, String>>() }
    var sumA = -1
    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            // Numbers are split with the app-wide separator from AppContext; the index reads below
            // assume each text holds enough of them for the chosen roadType.
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            var sumB = -1
            // Reset for each result so a pair from an earlier result never carries over. Types 0
            // and 5 to 8 keep -1 here and so never add to the pair trend.
            sumA = -1
            var value = 0
            when(roadType) {
                // Tổng
                0 -> {
                    value = ChartFormat.totalOf(nums)
                }
                1 -> {
                    sumB = nums[7].toInt()
                    value = nums[0].toInt()
                    sumA = value
                }
                2 -> {
                    sumB = nums[6].toInt()
                    value = nums[1].toInt()
                    sumA = value
                }
                3 -> {
                    sumB = nums[5].toInt()
                    value = nums[2].toInt()
                    sumA = value
                }
                4 -> {
                    sumB = nums[4].toInt()
                    value = nums[3].toInt()
                    sumA = value
                }
                5 -> {
                    value = nums[4].toInt()
                }
                6 -> {
                    value = nums[5].toInt()
                }
                7 -> {
                    value = nums[6].toInt()
                }
                8 -> {
                    value = nums[7].toInt()
                }
            }

            // Total mode splits three ways around 84: above gives -100, below gives -102, and
            // exactly 84 gives -101, which createSquareRoad later skips as a tie. Example: a total
            // of 90 adds -100 to the first trend.
            if(roadType == 0) {
                if(value > 84) {
                    trends[0].add(Triple(-100, "", r.note))
                } else if(value < 84) {
                    trends[0].add(Triple(-102, "", r.note))
                } else {
                    trends[0].add(Triple(-101, "", r.note))
                }

                if(ChartFormat.isOdd(value)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }

                // The third trend of total mode classifies the mirrored total with
                // ChartFormat.isBigTail and threshold 5, not the total itself.
                val mirrorValue = com.briderix.pie.ui.common.NumberUtils.mirror(value)
                if(ChartFormat.isBigTail(mirrorValue, 5)) {
                    trends[2].add(Triple(-100, "", r.note))
                } else {
                    trends[2].add(Triple(-102, "", r.note))
                }
            } else {
                // Single positions use threshold 11 with no tie code, so each parsed result adds
                // exactly one entry to each of the first two trends.
                if(ChartFormat.isBig(value, 11)) {
                    trends[0].add(Triple(-100, "", r.note))
                } else {
                    trends[0].add(Triple(-102, "", r.note))
                }

                if(ChartFormat.isOdd(value)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }

                // Compare with the opposite position
                if(sumA >= 0 && sumB >= 0) {
                    // Equal pair values add no entry, so the third trend can be shorter than the
                    // others. Types 5 to 8 never reach this point, and their empty third trend
                    // becomes an empty list in buildRoads. Example: 7 at position 1 against 4 at
                    // position 6 adds -100.
                    if(sumA > sumB) {
                        trends[2].add(Triple(-100, "", r.note))
                    } else if(sumA < sumB) {
                        trends[2].add(Triple(-102, "", r.note))
                    }
                }
            }
        }
    }

    // Each trend list is laid out on its own, and the returned array keeps the trend order used
    // above.
    return Array(3) { i-> buildRoads(trends[i]) }
}

/**
 * Builds two trends from the total of all numbers: ChartFormat.isBig with threshold 14, then
 * parity. Each parsed result gives -100 or -102, with no tie code.
 */
fun buildSimpleRoads(results: List<GResult>): Array<ArrayList<RoadData>> {
    val trends = Array(2) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            val total = ChartFormat.totalOf(nums)

            if(ChartFormat.isBig(total, 14)) {
                trends[0].add(Triple(-100, "", r.note))
            } else {
                trends[0].add(Triple(-102, "", r.note))
            }

            if(ChartFormat.isOdd(total)) {
                trends[1].add(Triple(-100, "", r.note))
            } else {
                trends[1].add(Triple(-102, "", r.note))
            }
        }
    }

    return Array(2) { i-> buildRoads(trends[i]) }
}

/**
 * Builds seven trend lists for one chosen number. roadType 0 reads position 6, and 1 to 6 read
 * positions 0 to 5, so type 0 needs at least seven numbers per text and other types at least
 * roadType numbers.
 */
fun buildDetailRoads(results: List<GResult>, roadType: Int): Array<ArrayList<RoadData>> {
    val trends = Array(7) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            var value = 0
            when(roadType) {
                0 -> {
                    value = nums[6].toInt()
                }
                1 -> {
                    value = nums[0].toInt()
                }
                2 -> {
                    value = nums[1].toInt()
                }
                3 -> {
                    value = nums[2].toInt()
                }
                4 -> {
                    value = nums[3].toInt()
                }
                5 -> {
                    value = nums[4].toInt()
                }
                6 -> {
                    value = nums[5].toInt()
                }
            }
            // Stays 3 unless the color code below is -2000 or -1000, so every other color code
            // shares code 3 in the color trend.
            var code = 3
            // The first trend follows ChartFormat.compareWith under the current ChartConfig mode:
            // -1 adds -102, 1 adds -100, and 0 or any other status adds -101.
            val status = ChartFormat.compareWith(ChartConfig.mode(), value)
            when(status) {
                -1 -> {
                    trends[0].add(Triple(-102, "", r.note))
                }
                1 -> {
                    trends[0].add(Triple(-100, "", r.note))
                }
                else -> {
                    trends[0].add(Triple(-101, "", r.note))
                }
            }

            // Only status 0 also marks parity, digit-sum parity and tail as ties, so
            // createSquareRoad skips this result in all four trends. Any other unexpected status
            // is still classified in trends 1 to 3.
            if(status == 0) {
                trends[1].add(Triple(-101, "", r.note))
                trends[2].add(Triple(-101, "", r.note))
                trends[3].add(Triple(-101, "", r.note))
            } else {
                if(ChartFormat.isOdd(value)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }

                val sumA = TrendRowBuilder2.sumDigitsOfInt(value)
                if(ChartFormat.isOdd(sumA)) {
                    trends[2].add(Triple(-100, "", r.note))
                } else {
                    trends[2].add(Triple(-102, "", r.note))
                }

                if(ChartFormat.isBigTail(value, 5)) {
                    trends[3].add(Triple(-100, "", r.note))
                } else {
                    trends[3].add(Triple(-102, "", r.note))
                }
            }

            // Zodiac index and color code both come from ZodiacStats for the same value. The
            // zodiac trend uses the index itself as its code and the animal text as its label.
            val zodiacIndex = ZodiacStats.getZodiacIndex(value)
            val colorCode = ZodiacStats.getColorCode(value)

            // The color code decides the road value
            when(colorCode) {
                -2000 -> code = 2
                -1000 -> code = 1
            }

            // Only roadType 0 has the special-group trend. Its color and zodiac trends therefore
            // sit at indexes 5 and 6, while other types put them at 4 and 5 and leave index 6
            // empty.
            if(roadType == 0) {
                if(ZodiacStats.isSpecialGroup(zodiacIndex)) {
                    trends[4].add(Triple(-100, "", r.note))
                } else {
                    trends[4].add(Triple(-102, "", r.note))
                }

                trends[5].add(Triple(code, ZodiacStats.getColorName(colorCode), r.note))
                trends[6].add(Triple(zodiacIndex, ZodiacStats.getAnimalText(zodiacIndex), r.note))
            } else {
                trends[4].add(Triple(code, ZodiacStats.getColorName(colorCode), r.note))
                trends[5].add(Triple(zodiacIndex, ZodiacStats.getAnimalText(zodiacIndex), r.note))
            }
        }
    }

    return Array(7) { i-> buildRoads(trends[i]) }
}

/**
 * Uses the same seven-trend layout and position mapping as buildDetailRoads. The only difference
 * is that the status comes from ChartFormat.codeOf(value) alone, without the ChartConfig mode.
 */
fun buildDetailRoadsAlt(results: List<GResult>, roadType: Int): Array<ArrayList<RoadData>> {
    val trends = Array(7) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            var value = 0
            when(roadType) {
                0 -> {
                    value = nums[6].toInt()
                }
                1 -> {
                    value = nums[0].toInt()
                }
                2 -> {
                    value = nums[1].toInt()
                }
                3 -> {
                    value = nums[2].toInt()
                }
                4 -> {
                    value = nums[3].toInt()
                }
                5 -> {
                    value = nums[4].toInt()
                }
                6 -> {
                    value = nums[5].toInt()
                }
            }
            var code = 3
            val status = ChartFormat.codeOf(value)
            when(status) {
                -1 -> {
                    trends[0].add(Triple(-102, "", r.note))
                }
                1 -> {
                    trends[0].add(Triple(-100, "", r.note))
                }
                else -> {
                    trends[0].add(Triple(-101, "", r.note))
                }
            }

            if(status == 0) {
                trends[1].add(Triple(-101, "", r.note))
                trends[2].add(Triple(-101, "", r.note))
                trends[3].add(Triple(-101, "", r.note))
            } else {
                if(ChartFormat.isOdd(value)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }

                val sumA = TrendRowBuilder2.sumDigitsOfInt(value)
                if(ChartFormat.isOdd(sumA)) {
                    trends[2].add(Triple(-100, "", r.note))
                } else {
                    trends[2].add(Triple(-102, "", r.note))
                }

                if(ChartFormat.isBigTail(value, 5)) {
                    trends[3].add(Triple(-100, "", r.note))
                } else {
                    trends[3].add(Triple(-102, "", r.note))
                }
            }

            val zodiacIndex = ZodiacStats.getZodiacIndex(value)
            val colorCode = ZodiacStats.getColorCode(value)

            // The color code decides the road value
            when(colorCode) {
                -2000 -> code = 2
                -1000 -> code = 1
            }

            if(roadType == 0) {
                if(ZodiacStats.isSpecialGroup(zodiacIndex)) {
                    trends[4].add(Triple(-100, "", r.note))
                } else {
                    trends[4].add(Triple(-102, "", r.note))
                }

                trends[5].add(Triple(code, ZodiacStats.getColorName(colorCode), r.note))
                trends[6].add(Triple(zodiacIndex, ZodiacStats.getAnimalText(zodiacIndex), r.note))
            } else {
                trends[4].add(Triple(code, ZodiacStats.getColorName(colorCode), r.note))
                trends[5].add(Triple(zodiacIndex, ZodiacStats.getAnimalText(zodiacIndex), r.note))
            }
        }
    }

    return Array(7) { i-> buildRoads(trends[i]) }
}

/**
 * Builds three trends for five-number results. roadType 0 uses the total, and 1 to 5 take position
 * 0 to 4; any other type leaves value at 0.
 */
fun buildLineRoads(results: List<GResult>, roadType: Int): Array<ArrayList<RoadData>> {
    val trends = Array(3) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            var value = 0
            when(roadType) {
                0 -> value = ChartFormat.totalOf(nums)
                1 -> value = nums[0].toInt()
                2 -> value = nums[1].toInt()
                3 -> value = nums[2].toInt()
                4 -> value = nums[3].toInt()
                5 -> value = nums[4].toInt()
            }

            if(roadType == 0) {
                if(ChartFormat.isBig(value, 23)) {
                    trends[0].add(Triple(-100, "", r.note))
                } else {
                    trends[0].add(Triple(-102, "", r.note))
                }

                if(ChartFormat.isOdd(value)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }

                // Total mode's third trend compares the first and fifth numbers three ways, so
                // every text needs at least five numbers even for type 0. Equal numbers give the
                // -101 tie.
                if(nums[0].toInt() > nums[4].toInt()) {
                    trends[2].add(Triple(-100, "", r.note))
                } else if(nums[0].toInt() < nums[4].toInt()) {
                    trends[2].add(Triple(-102, "", r.note))
                } else {
                    trends[2].add(Triple(-101, "", r.note))
                }
            } else {
                // For a single position, the first trend carries the number itself as code and its
                // decimal text as label, so road cells show the number rather than -100 or -102.
                // Example: 7 becomes (7, "7", note).
                trends[0].add(Triple(value, value.toString(), r.note))

                if(ChartFormat.isBig(value, 5)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }

                if(ChartFormat.isOdd(value)) {
                    trends[2].add(Triple(-100, "", r.note))
                } else {
                    trends[2].add(Triple(-102, "", r.note))
                }
            }

        }
    }

    return Array(3) { i-> buildRoads(trends[i]) }
}

/**
 * Builds three trends for the number at position roadType, 0 to 4: the number with a
 * ChartFormat.labelOf label, a size trend, and parity.
 */
fun buildNumberRoads(results: List<GResult>, roadType: Int): Array<ArrayList<RoadData>> {
    val trends = Array(3) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            var value = 0
            when(roadType) {
                0 -> value = nums[0].toInt()
                1 -> value = nums[1].toInt()
                2 -> value = nums[2].toInt()
                3 -> value = nums[3].toInt()
                4 -> value = nums[4].toInt()
            }

            if(ChartFormat.isOdd(value)) {
                trends[0].add(Triple(value, ChartFormat.labelOf(value.toString()), r.note))
            } else {
                trends[0].add(Triple(value, ChartFormat.labelOf(value.toString()), r.note))
            }

            // The value 11 is a tie in the size trend only under ChartConfig mode 32; otherwise
            // threshold 6 via ChartFormat.isBig decides.
            if(ChartConfig.mode() == 32 && value == 11) {
                trends[1].add(Triple(-101, "", r.note))
            } else {
                if(ChartFormat.isBig(value, 6)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }
            }

            if(ChartFormat.isOdd(value)) {
                trends[2].add(Triple(-100, "", r.note))
            } else {
                trends[2].add(Triple(-102, "", r.note))
            }
        }
    }

    return Array(3) { i-> buildRoads(trends[i]) }
}

/**
 * Works like buildNumberRoads for positions 0 to 4 (roadType 1 to 5), and adds roadType 0 for the
 * total with its own two trends.
 */
fun buildFaceRoads(results: List<GResult>, roadType: Int): Array<ArrayList<RoadData>> {
    val trends = Array(3) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            var value = 0
            when(roadType) {
                0 -> value = ChartFormat.totalOf(nums)
                1 -> value = nums[0].toInt()
                2 -> value = nums[1].toInt()
                3 -> value = nums[2].toInt()
                4 -> value = nums[3].toInt()
                5 -> value = nums[4].toInt()
            }

            if(roadType == 0) {
                // A total of exactly 30 adds only a tie to the first trend and nothing to the
                // second. In total mode the second trend can therefore be shorter, and the third
                // is never filled.
                if(value == 30) {
                    trends[0].add(Triple(-101, "", r.note))
                } else {
                    if(ChartFormat.isBig(value, 31)) {
                        trends[0].add(Triple(-100, "", r.note))
                    } else {
                        trends[0].add(Triple(-102, "", r.note))
                    }

                    if(ChartFormat.isOdd(value)) {
                        trends[1].add(Triple(-100, "", r.note))
                    } else {
                        trends[1].add(Triple(-102, "", r.note))
                    }
                }
            } else {
                if(ChartFormat.isOdd(value)) {
                    trends[0].add(Triple(value, ChartFormat.labelOf(value.toString()), r.note))
                } else {
                    trends[0].add(Triple(value, ChartFormat.labelOf(value.toString()), r.note))
                }

                // Unlike buildNumberRoads, 11 is a tie here whatever the ChartConfig mode.
                if(value == 11) {
                    trends[1].add(Triple(-101, "", r.note))
                } else {
                    if(ChartFormat.isBig(value, 6)) {
                        trends[1].add(Triple(-100, "", r.note))
                    } else {
                        trends[1].add(Triple(-102, "", r.note))
                    }
                }

                if(ChartFormat.isOdd(value)) {
                    trends[2].add(Triple(-100, "", r.note))
                } else {
                    trends[2].add(Triple(-102, "", r.note))
                }
            }
        }
    }

    return Array(3) { i-> buildRoads(trends[i]) }
}

/**
 * Builds two trends from the total: ChartFormat.isBig with threshold 11, and parity, with no tie
 * code.
 */
fun buildPairRoads(results: List<GResult>): Array<ArrayList<RoadData>> {
    val trends = Array(2) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            val total = ChartFormat.totalOf(nums)

            if(ChartFormat.isBig(total, 11)) {
                trends[0].add(Triple(-100, "", r.note))
            } else {
                trends[0].add(Triple(-102, "", r.note))
            }

            if(ChartFormat.isOdd(total)) {
                trends[1].add(Triple(-100, "", r.note))
            } else {
                trends[1].add(Triple(-102, "", r.note))
            }
        }
    }

    return Array(2) { i-> buildRoads(trends[i]) }
}

/**
 * Builds four trends for ten-number results. roadType 0 sums the first two numbers through
 * ChartFormat.sumOf; 1 to 5 take position 0 to 4 paired with the mirrored position 9 to 5; 6 to 10
 * take position 5 to 9 alone. Types 1 to 5 and type 10 need ten numbers per text.
 */
fun buildQuadRoads(results: List<GResult>, roadType: Int): Array<ArrayList<RoadData>> {
    val trends = Array(4) { ArrayList<Triple<Int, String, String>>() }
    var sumA = -1
    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            sumA = -1
            var sumB = -1
            var value = 0
            when(roadType) {
                0 -> value = ChartFormat.sumOf(arrayOf(nums[0], nums[1]))
                1 -> {
                    sumB = nums[9].toInt()
                    value = nums[0].toInt()
                    sumA = value
                }
                2 -> {
                    sumB = nums[8].toInt()
                    value = nums[1].toInt()
                    sumA = value
                }
                3 -> {
                    sumB = nums[7].toInt()
                    value = nums[2].toInt()
                    sumA = value
                }
                4 -> {
                    sumB = nums[6].toInt()
                    value = nums[3].toInt()
                    sumA = value
                }
                5 -> {
                    sumB = nums[5].toInt()
                    value = nums[4].toInt()
                    sumA = value
                }
                6 -> value = nums[5].toInt()
                7 -> value = nums[6].toInt()
                8 -> value = nums[7].toInt()
                9 -> value = nums[8].toInt()
                10 -> value = nums[9].toInt()
            }

            if(roadType == 0) {
                // Total mode fills only the first two trends, threshold 12 and parity, so trends 2
                // and 3 come back as empty lists.
                if(ChartFormat.isBig(value, 12)) {
                    trends[0].add(Triple(-100, "", r.note))
                } else {
                    trends[0].add(Triple(-102, "", r.note))
                }

                if(ChartFormat.isOdd(value)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }
            } else {
                if(ChartFormat.isOdd(value)) {
                    trends[0].add(Triple(value, value.toString(), r.note))
                } else {
                    trends[0].add(Triple(value, value.toString(), r.note))
                }

                if(ChartFormat.isBig(value, 6)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }

                if(ChartFormat.isOdd(value)) {
                    trends[2].add(Triple(-100, "", r.note))
                } else {
                    trends[2].add(Triple(-102, "", r.note))
                }

                // Compare with the opposite position
                if(sumA >= 0 && sumB >= 0) {
                    // Only types 1 to 5 set both values, and equal pairs add nothing. Example: 3
                    // at position 0 against 8 at position 9 adds -102.
                    if(sumA > sumB) {
                        trends[3].add(Triple(-100, "", r.note))
                    } else if(sumA < sumB) {
                        trends[3].add(Triple(-102, "", r.note))
                    }
                }
            }
        }
    }

    return Array(4) { i-> buildRoads(trends[i]) }
}

/**
 * Builds three trends from the total of all numbers: a three-way split around 810, parity, and a
 * code and label from TrendCodes for the same total.
 */
fun buildTripleRoads(results: List<GResult>): Array<ArrayList<RoadData>> {
    val trends = Array(3) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            val value = ChartFormat.totalOf(nums)

            // Exactly 810 gives the -101 tie, which the square road and the derived roads skip.
            if(value > 810) {
                trends[0].add(Triple(-100, "", r.note))
            } else if(value < 810) {
                trends[0].add(Triple(-102, "", r.note))
            } else {
                trends[0].add(Triple(-101, "", r.note))
            }

            if(ChartFormat.isOdd(value)) {
                trends[1].add(Triple(-100, "", r.note))
            } else {
                trends[1].add(Triple(-102, "", r.note))
            }

            // Codes in this trend are whatever TrendCodes.codeOf returns for the total, not -100
            // or -102, and the label comes from TrendCodes.labelOf.
            trends[2].add(Triple(TrendCodes.codeOf(value), TrendCodes.labelOf(value), r.note))
        }
    }

    return Array(3) { i-> buildRoads(trends[i]) }
}

/**
 * Builds two trends for position roadType, 0 to 3: threshold 5 size, and parity. Any other type
 * charts value 0.
 */
fun buildBinaryRoads(results: List<GResult>, roadType: Int): Array<ArrayList<RoadData>> {
    val trends = Array(2) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            var value = 0
            when(roadType) {
                0 -> value = nums[0].toInt()
                1 -> value = nums[1].toInt()
                2 -> value = nums[2].toInt()
                3 -> value = nums[3].toInt()
            }

            if(ChartFormat.isBig(value, 5)) {
                trends[0].add(Triple(-100, "", r.note))
            } else {
                trends[0].add(Triple(-102, "", r.note))
            }

            if(ChartFormat.isOdd(value)) {
                trends[1].add(Triple(-100, "", r.note))
            } else {
                trends[1].add(Triple(-102, "", r.note))
            }
        }
    }

    return Array(2) { i-> buildRoads(trends[i]) }
}

/**
 * Works like buildLineRoads without its first-versus-fifth comparison. Total mode uses threshold
 * 23 and parity and leaves the third trend empty; roadType 1 to 5 chart the raw number at position
 * 0 to 4, threshold 5 size, and parity.
 */
fun buildSumRoads(results: List<GResult>, roadType: Int): Array<ArrayList<RoadData>> {
    val trends = Array(3) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            var value = 0
            when(roadType) {
                0 -> value = ChartFormat.totalOf(nums)
                1 -> value = nums[0].toInt()
                2 -> value = nums[1].toInt()
                3 -> value = nums[2].toInt()
                4 -> value = nums[3].toInt()
                5 -> value = nums[4].toInt()
            }

            if(roadType == 0) {
                if(ChartFormat.isBig(value, 23)) {
                    trends[0].add(Triple(-100, "", r.note))
                } else {
                    trends[0].add(Triple(-102, "", r.note))
                }

                if(ChartFormat.isOdd(value)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }
            } else {
                if(ChartFormat.isOdd(value)) {
                    trends[0].add(Triple(value, value.toString(), r.note))
                } else {
                    trends[0].add(Triple(value, value.toString(), r.note))
                }

                if(ChartFormat.isBig(value, 5)) {
                    trends[1].add(Triple(-100, "", r.note))
                } else {
                    trends[1].add(Triple(-102, "", r.note))
                }

                if(ChartFormat.isOdd(value)) {
                    trends[2].add(Triple(-100, "", r.note))
                } else {
                    trends[2].add(Triple(-102, "", r.note))
                }
            }
        }
    }

    return Array(3) { i-> buildRoads(trends[i]) }
}

/**
 * Builds three trends for one of the first four numbers, chosen by the isOdd argument as a
 * position 0 to 3: the raw number with its decimal label, threshold 5 size, and parity.
 */
fun buildParityRoads(results: List<GResult>, isOdd: Int): Array<ArrayList<RoadData>> {
    val trends = Array(3) { ArrayList<Triple<Int, String, String>>() }

    for (r in results) {
        val text = r.text
        if(!text.isNullOrEmpty()) {
            val nums = NumberUtils.splitNumbers(text, AppContext.separator())
            var value = 0
            // Any isOdd outside 0 to 3 charts value 0 for every result.
            when(isOdd) {
                0 -> value = nums[0].toInt()
                1 -> value = nums[1].toInt()
                2 -> value = nums[2].toInt()
                3 -> value = nums[3].toInt()
            }

            if(ChartFormat.isOdd(value)) {
                trends[0].add(Triple(value, value.toString(), r.note))
            } else {
                trends[0].add(Triple(value, value.toString(), r.note))
            }

            if(ChartFormat.isBig(value, 5)) {
                trends[1].add(Triple(-100, "", r.note))
            } else {
                trends[1].add(Triple(-102, "", r.note))
            }

            if(ChartFormat.isOdd(value)) {
                trends[2].add(Triple(-100, "", r.note))
            } else {
                trends[2].add(Triple(-102, "", r.note))
            }
        }

    }

    return Array(3) { i-> buildRoads(trends[i]) }
}

/**
 * Lays out one trend list. An empty list yields an empty ArrayList, not five empty roads, so
 * callers must check before indexing. The big road and the square road are both built with mode 2;
 * the derived roads take their marks from the square road, whose row count equals the entry count,
 * so the six-row limit never bends runs there.
 */
private fun buildRoads(results: List<Triple<Int, String, String>>): ArrayList<RoadData> {
    if(results.isEmpty() == true) {
        return ArrayList<RoadData>()
    }

    val bigRoads = createBigRoad(2, results)
    // With bigRoadOnly set, neither the square road nor the derived roads are built.
    if (bigRoadOnly) return arrayListOf(bigRoads)

    val pointSquareRoads = createSquareRoad(2, results)

    // All three derived modes read the same square road. Passing results.size lets deriveRoadMarks
    // recover the grid stride, which createSquareRoad set to that same size.
    val squareRoads = deriveRoadMarks(3, pointSquareRoads, results.size)
    val cRoads = deriveRoadMarks(4, pointSquareRoads, results.size)
    val dRoads = deriveRoadMarks(5, pointSquareRoads, results.size)
    // applyRoadMarks relies on this order (bead, big, then modes 3, 4 and 5) when it pairs
    // roads[i] with the rebuilt road at the same index. Derived roads go through createRoadSafely,
    // so a failure in one becomes an invalid empty road instead of losing the whole list.
    return arrayListOf(
        buildBeadRoad(results),
        bigRoads,
        createRoadSafely(3, squareRoads),
        createRoadSafely(4, cRoads),
        createRoadSafely(5, dRoads)
    )
}

/**
 * Lays entries out top to bottom in columns of six rows, with no grid matrix. Unlike the big road,
 * it places every entry, ties included, and does not set the note as detail.
 */
fun buildBeadRoad(results: List<Triple<Int, String, String>>): RoadData {

    val points = ArrayList<RoadCell>()
    var row = 0
    var column = 0
    for (i in 0 until results.size) {
        val item = results[i]

        val pRoad = RoadCell.RoadPointFactory.create()
        pRoad.setValue(item.first)
        pRoad.setText(item.second)
        pRoad.setRow(row)
        pRoad.setColumn(column)
        // Row 5 is the last of six, so the seventh entry starts column 1 at row 0.
        if(row == 5) {
            column++
            row = 0
        } else {
            row++
        }

        points.add(pRoad)
    }

    // The result is the number of used columns plus one. Example: 8 entries end at row 2 of column
    // 1 and give 3; 6 entries wrap to row 0 of column 1 and give 2; an empty list gives 1.
    column = if (row == 0) column + 1 else column + 2

    return RoadData(1, column, points, IntArray(0), results)
}

// Falls back to an empty road marked invalid when building fails.
fun createRoadSafely(mode: Int, results: List<Triple<Int, String, String>>): RoadData {
    // Any Exception from createBigRoad is caught, for instance an index outside its grid. The
    // fallback keeps the requested mode but has zero width, no points and no results.
    try {
        return createBigRoad(mode, results)
    } catch (e: Exception) {
        val empty = RoadData(mode, 0, ArrayList(), IntArray(0), emptyList())
        empty.setInvalid(true)
        return empty
    }
}

/**
 * Places entries on a six-row grid. The first entry goes to row 0, column 0; each later one
 * continues below or right of the previous point when isSameRoad holds, and otherwise starts a new
 * column in row 0. Ties are placed like any other entry here, each point keeps the entry's note as
 * detail, and the mark set on each later point is the return value of the placement function.
 */
fun createBigRoad(mode: Int, results: List<Triple<Int, String, String>>): RoadData {
    if(results.isEmpty()) {
        return RoadData(mode, 0, ArrayList(), IntArray(0), emptyList())
    }
    // Six rows with one column per result
    val size = results.size
    // One column per entry is enough because each placement moves at most one column right of the
    // previous point, so entry i lands in a column no greater than i.
    val total = size * 6
    val roadMatrix = IntArray(total) { it -> -9 } // Default value is -9 --> mean unset
    val points = ArrayList<RoadCell>()

    // Create first point
    var currentPoint = RoadCell.RoadPointFactory.create()
    currentPoint.setValue(results[0].first)
    currentPoint.setText(results[0].second)
    currentPoint.setDetail(results[0].third)
    currentPoint.setRow(0)
    currentPoint.setColumn(0)
    markPoint(currentPoint, roadMatrix, size)
    points.add(currentPoint)

    // Create all other points
    var nextRoad = 0
    for (i in 1 until results.size) {
        val item = results[i]

        val pRoad = RoadCell.RoadPointFactory.create()
        pRoad.setValue(item.first)
        pRoad.setText(item.second)
        pRoad.setDetail(item.third)

        if(pRoad.isSameRoad(points)) {
            // vCount 5 is the last row index of the six-row grid, so a run that reaches the bottom
            // turns right.
            nextRoad = nextPointPosition(currentPoint, pRoad, roadMatrix, size, 5)
        } else {
            nextRoad = placeNewColumn(currentPoint, pRoad, roadMatrix)
        }

        pRoad.setMark(nextRoad)

        // Marking must happen before the next placement, because nextPointPosition and
        // placeNewColumn read the grid to find free cells.
        markPoint(pRoad, roadMatrix, size)

        points.add(pRoad)
        currentPoint = pRoad
    }

    // Example: with points only in columns 0 to 2, column 3 is the first fully empty one and the
    // stored width is 4.
    val emptyRow = findEmptyRow(roadMatrix, size, 5)

    return RoadData(mode, emptyRow, points, roadMatrix, results)
}

/**
 * Uses the same placement as createBigRoad, but on a square grid whose side equals the number of
 * entries, so runs are never bent by a bottom row. Entries with code -101 are left out of the
 * layout, and points get no detail. The returned RoadData still holds the full list, ties
 * included.
 */
fun createSquareRoad(mode: Int, results: List<Triple<Int, String, String>>): RoadData {
    if(results.isEmpty()) {
        return RoadData(mode, 0, ArrayList(), IntArray(0), emptyList())
    }
    // One row and one column per result
    val size = results.size
    val total = size * size
    val roadMatrix = IntArray(total) { it -> -9 } // Default value is -9 --> mean unset
    val points = ArrayList<RoadCell>()

    var currentPoint = RoadCell.RoadPointFactory.create()

    // Create first point, skipping ties
    var start = -1
    for(i in 0 until results.size) {
        val item = results[i]
        if(item.first == -101) continue

        // start points past the first placed entry so the loop below does not place it twice.
        start = i + 1
        currentPoint.setValue(item.first)
        currentPoint.setText(item.second)
        currentPoint.setRow(0)
        currentPoint.setColumn(0)
        markPoint(currentPoint, roadMatrix, size)
        points.add(currentPoint)
        break
    }

    // Reached only when every entry is -101. An error is reported and an empty road is returned,
    // for which deriveRoadMarks produces no marks.
    if(start < 0) {
        ArchLogger.reportError()
        return RoadData(mode, 0, ArrayList(), IntArray(0), emptyList())
    }

    // Create all other points
    var nextRoad = 0
    for (i in start until results.size) {
        val item = results[i]
        if(item.first == -101) continue

        val pRoad = RoadCell.RoadPointFactory.create()
        pRoad.setValue(item.first)
        pRoad.setText(item.second)

        if(pRoad.isSameRoad(points)) {
            // size - 1 is the last row index of the square grid.
            nextRoad = nextPointPosition(currentPoint, pRoad, roadMatrix, size, size - 1)
        } else {
            nextRoad = placeNewColumn(currentPoint, pRoad, roadMatrix)
        }

        pRoad.setMark(nextRoad)

        markPoint(pRoad, roadMatrix, size)

        points.add(pRoad)
        currentPoint = pRoad
    }

    val emptyRow = findEmptyRow(roadMatrix, size, size - 1)
    return RoadData(mode, emptyRow, points, roadMatrix, results)
}

/**
 * Derives marks for road mode 3, 4 or 5 from a placed road, which buildRoads supplies as the
 * square road; mode k compares each point with the column k - 2 places to its left. Marks begin at
 * the first point placed at row 1 of column k - 2 or at row 0 of column k - 1. If no point sits
 * there, or the mode is anything else, the list is empty. Each mark is -100 or -102 with the
 * point's text and an empty note.
 */
fun deriveRoadMarks(mode: Int, bigRoad: RoadData, size: Int): List<Triple<Int, String, String>> {

    val marks = ArrayList<Triple<Int, String, String>>()

    val points = bigRoad.points()
    val arr = bigRoad.matrix()

    // The square grid has as many rows as columns, so rCount equals size and serves as both the
    // row count and the stride.
    val rCount = bigRoad.matrix().size / size

    var isFinded = false
    var start = 0
    for(i in 0 until points.size) {
        val item = points[i]
        if(mode == 3 && ((item.row() == 1 && item.column() == 1) || (item.row() == 0 && item.column() == 2))) {
            isFinded = true
            start = i
            break
        } else if(mode == 4 && ((item.row() == 1 && item.column() == 2) || (item.row() == 0 && item.column() == 3))) {
            isFinded = true
            start = i
            break
        } else if(mode == 5 && ((item.row() == 1 && item.column() == 3) || (item.row() == 0 && item.column() == 4))) {
            isFinded = true
            start = i
            break
        }
    }

    if(!isFinded) return marks

    for (i in start until points.size) {
        val item = points[i]
        // Points whose mark is -101 get no mark, so the derived list can be shorter than the
        // points list.
        if(item.mark() != -101) {
            val oldRow = (item.row() - 1) * rCount
            val currentRow = item.row() * rCount
            var index = 0

            if(mode == 3) {
                index = item.column() - 2
            } else if(mode == 4) {
                index = item.column() - 3
            } else if(mode == 5) {
                index = item.column() - 4
            }

            // For a point whose kind() is not 1, the mark is -100 when the column k - 2 places
            // left has a filled cell in the point's row or an empty cell in the row above, and
            // -102 otherwise. Example for mode 3: a point at row 2, column 4 gives -100 if column
            // 3 is filled in rows 0 to 2, and -102 if it is filled only in rows 0 and 1.
            var marker = -102
            // For kind() 1, column - 1 is compared with column - (mode - 1) over every grid row.
            // The mark is -100 only when both columns have the same filled rows; for mode 4 and a
            // point in column 5, those are columns 4 and 2.
            if(item.kind() == 1) {
                // Check tile pattern
                if(isPatternMatch(arr, rCount, index, item.column() - 1, size - 1)) {
                    marker = -100
                }
            } else if(arr[currentRow + (index+1)] != -9 || arr[oldRow + (index+1)] == -9) {
                marker = -100
            }

            marks.add(Triple(marker, item.text(), ""))
        }
    }

    return marks
}

/**
 * Compares two columns of a row-major grid with stride rCount over rows 0 to check. It returns
 * false at the first row where exactly one of them is filled, and true otherwise, including when
 * check is negative. Example: columns filled in rows 0 to 2 and in rows 0 to 1 differ at row 2, so
 * the result is false.
 */
private fun isPatternMatch(arr: IntArray, rCount: Int, column0: Int, column1: Int, check: Int): Boolean {
    // In every row both columns must be filled or both empty
    if(check >= 0) {
        for (i in 0 .. check ) {
            // A -101 cell counts as empty here, the same as -9.
            val marker0 = arr[i * rCount + column0].let { if(it == -101) -9 else it }
            val marker1 = arr[i * rCount + column1].let { if(it == -101) -9 else it }
            if((marker0 == -9 && marker1 == -9) || (marker0 != -9 && marker1 != -9)) {
                continue
            } else {
                return false
            }
        }
    }
    return true
}

// prevPoint --> thằng bên  trái (trước đó)
// currentPoint --> thằng mới
// rCount --> row stride of rArray, vCount --> last row index
private fun nextPointPosition(prevPoint: RoadCell, currentPoint: RoadCell, rArray: IntArray, rCount: Int, vCount: Int): Int {

    // The point moves down one row only when prevPoint is in row 0 or the cell above it is filled,
    // the cell below is free, and prevPoint is above the last row vCount. Otherwise it moves one
    // column right in the same row. After turning right, a run goes down again only if the cell
    // above its newest point is filled. Example on the six-row grid: a run of eight fills rows 0
    // to 5 of column 0, then (5, 1) and (5, 2).
    var isRight = true
    var hasTopPoint = (prevPoint.row() == 0 || rArray[(prevPoint.row() - 1) * rCount + prevPoint.column()] != -9)

    // Tìm vị trí tiếp theo
    if (prevPoint.row() < vCount) {
        // Tìm đến đáy
        if(rArray[(prevPoint.row() + 1) * rCount + prevPoint.column()] == -9 && hasTopPoint) {
            // Slide to down
            isRight = false
            currentPoint.setRow(prevPoint.row() + 1)
            currentPoint.setColumn(prevPoint.column())
        } else {
            // The bottom is existing, search to right
            currentPoint.setRow(prevPoint.row())
            currentPoint.setColumn(prevPoint.column() + 1)
        }
    } else {
        // Search box is full, next column
        currentPoint.setRow(prevPoint.row())
        currentPoint.setColumn(prevPoint.column() + 1)
    }

    // Returns 0 for a move down and 1 for a move right. createBigRoad and createSquareRoad store
    // this as the point's mark, which markPoint copies into the grid.
    return if(isRight) 1 else 0
}

/**
 * Starts a new run in row 0 and returns 1 in every case. Scanning leftwards from one column right
 * of prevPoint, it takes the first column whose top cell is free while the top cell to its left is
 * filled. Example: after a run of eight ending at (5, 2), with only column 0 started at the top,
 * columns 3 and 2 fail the test and column 1 is chosen.
 */
private fun placeNewColumn(prevPoint: RoadCell, currentPoint: RoadCell, rArray: IntArray): Int {
    // Find the first free column in the top row after a filled one
    var searchId = -1

    for(i in (prevPoint.column() + 1) downTo 1 ) {
        if(rArray[i] == -9 && rArray[i - 1] != -9) {
            searchId = i
            break
        }
    }

    if(searchId == -1) {
        ArchLogger.reportError("Invaridate column")
    }

    currentPoint.setRow(0)
    currentPoint.setColumn(searchId)
    return 1
}

/**
 * Records pRoad's mark in the cell for its row and column, using stride rCount. A cell that
 * already holds anything other than -9 keeps its value and an error is reported, so the first
 * point placed in a cell wins, though the caller still adds the point to its list.
 */
private fun markPoint(pRoad: RoadCell, freeRoads: IntArray, rCount: Int) {
    val index = pRoad.row() * rCount + pRoad.column()

    if(freeRoads[index] != -9) {
        ArchLogger.reportError()
    } else {
        freeRoads[index] = pRoad.mark()
    }
}

/**
 * True when this point continues the current run. It compares, via sameRoad, against the latest
 * point in points whose mark is not -101; if the list is empty or every mark is -101, the point
 * counts as continuing the run.
 */
private fun RoadCell.isSameRoad(points: List<RoadCell>): Boolean {
    // Kiểm tra xem có cùng loại kết quả với lần trước
    var point: RoadCell? = null
    for(i in (points.size - 1) downTo 0) {
        val pre = points[i]
        if(pre.mark() != -101) {
            point = points[i]
            break
        }
    }
    return point?.sameRoad(this) ?: true
}

// Returns the position after the first column whose rows 0-4 and the last row are empty (rows the grid lacks count as empty).
private fun findEmptyRow(freeRoads: IntArray, rCount: Int, vCount: Int): Int {
    for (i in 0 until rCount) {
        if (freeRoads[i] == -9 &&
                freeRoads[vCount * rCount + i] == -9 &&
                freeRoads.getOrElse(rCount * 4 + i) { -9 } == -9 &&
                freeRoads.getOrElse(rCount * 3 + i) { -9 } == -9 &&
                freeRoads.getOrElse(rCount * 2 + i) { -9 } == -9 &&
                freeRoads[rCount * 1 + i] == -9) {
            return i + 1
        }
    }
    // If every column has some filled row, the width is one past the grid width, rCount + 1.
    return rCount + 1
}

/**
 * Finds the first point of roads[0] whose mark equals mode and appends its mark and text as a new
 * entry to a copy of roads[0]'s results. It then rebuilds every road from that list and stores
 * each rebuilt road's last point on the road at the same index: as first marks for -100, as second
 * marks otherwise. roads[0] is the bead road when the list came from buildRoads with bigRoadOnly
 * false, and roads must hold at least as many entries as the rebuild returns.
 */
fun applyRoadMarks(mode: Int, roads: ArrayList<RoadData>) {
    if(roads.isEmpty()) return

    val firstRoad = roads[0]

    // Find the first point with this value
    val nextPoint = RoadCell.RoadPointFactory.create()
    for (i in 0 until firstRoad.points().size) {
        val p = firstRoad.points()[i]
        if (p.mark() == mode && nextPoint.isUnset()) {
            nextPoint.copyFrom(p)
            break
        }
    }

    if(nextPoint.isUnset()) {
        // No point with this value
        return
    }

    // Create temporary road map
    val results = ArrayList(firstRoad.results())
    // Copying first leaves the stored results of roads[0] unchanged. The appended entry has an
    // empty note.
    results.add(Triple(nextPoint.mark(), nextPoint.text(), ""))
    val tempRoads = buildRoads(results)

    if(mode == -100) {
        for(i in tempRoads.indices) {
            // A rebuilt road without points passes null here.
            roads[i].setFirstMarks(lastPoint(tempRoads[i].points()))
        }
    } else {
        for(i in tempRoads.indices) {
            roads[i].setSecondMarks(lastPoint(tempRoads[i].points()))
        }
    }
}

/**
 * Returns null for a road without points, such as a derived road that got no marks.
 */
private fun lastPoint(list: ArrayList<RoadCell>): RoadCell? {
    if(list.isEmpty()) return null
    return list[list.size - 1]
}
