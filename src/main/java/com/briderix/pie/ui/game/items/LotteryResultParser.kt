/*
 * Turns raw draw strings into rows of BallResult and computes statistics over them.
 * parseResults120 maps each string through parseLine, which splits it into numbers and builds one
 * BallResult per number through parseRow. The first ball of each row also carries flags computed
 * from the whole draw. countHitsAndMisses then walks the parsed rows in order against
 * NumberRules.tripleSums. isKnownCode and pointForCode are separate lookups on integer codes.
 */
package com.briderix.pie.ui.game.items

import android.graphics.Point
import com.briderix.pie.ui.common.splitNumbers
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.instantb.NumberRules
import com.briderix.pie.ui.game.lottery.play.BallResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.briderix.pie.ui.game.race.RaceScores
import kotlin.jvm.JvmStatic

object LotteryResultParser {

    /**
     * Builds one BallResult per split segment, keeping segment order; index 0 of the returned list
     * holds the draw-level flags.
     */
    @JvmStatic
    private fun parseLine(raw35: String): MutableList<BallResult> {
        val result = mutableListOf<BallResult>()
        val segments = raw35.splitNumbers()

        for (index in 0 until segments.size) {
            val item = parseRow(segments, index)
            result.add(item)
        }
        return result
    }

    // Only the first ball also carries the flags derived from the whole draw
    @JvmStatic
    private fun parseRow(s5: List<String>, index: Int) : BallResult {
        // toInt throws NumberFormatException on a non-numeric segment; nothing in this object
        // catches it.
        val first = s5[index].toInt()
        // Example for segments 3, 8, 11, 1, 5: the sum is 28, compareWithCode(3, 6, 11) gives
        // -300, and compareFirstLast gives -300 because 3 < 5.
        if (index == 0) {

            val localSum = s5.sumBy { s -> s.toInt() }
            val flags = compareWithCode(first, 6, 11)
            val firstFalg = compareFirstLast(s5)
            val centerLFlag = NumberUtils.lastDigit(localSum)
            val sumEven2 = ZodiacStats.resultParityCode(localSum)
            val sumBE30 = RaceScores.scoreAtLeast(localSum, 30)
            val centerFlag =
                RaceScores.scoreAtLeast(centerLFlag, 5)
            val lhdFlag = ZodiacStats.resultEqualCode(first, 11)
            val b = BallResult.obtain()
            b.setValues(
                first,
                flags,
                lhdFlag,
                -1,
                -1,
                -1,
                firstFalg,
                centerFlag,
                sumEven2,
                sumBE30
            )

            return b
        }

        val flags = compareWithCode(first, 6, 11)
        val lhdFlag = ZodiacStats.resultEqualCode(first, 11)
        val ball = BallResult.obtain()
        // For every ball after the first, all draw-level slots hold -1.
        ball.setValues(first, flags, lhdFlag, -1, -1, -1, -1, -1, -1, -1)
        return ball

    }

    /**
     * Reads positions 0 and 4, so the row needs at least five numbers. It returns -100 when the
     * first number is at least the fifth, and -300 otherwise.
     */
    @JvmStatic
    private fun compareFirstLast(raw35: List<String>): Int {
        if (raw35[0].toInt() >= raw35[4].toInt()) {
            return -100
        }
        return -300
    }

    /**
     * The exact code is checked before the threshold: with threshold 6 and code 11, 11 gives -200,
     * 7 gives -100 and 3 gives -300.
     */
    @JvmStatic
    private fun compareWithCode(curNumber: Int, threshold: Int, code: Int): Int {
        if (curNumber == code) {
            return -200
        }
        if (curNumber >= threshold) {
            return -100
        }
        return -300
    }

    /**
     * For each code in NumberRules.tripleSums, hits adds up ZodiacStats.countMatching over all
     * rows. misses counts consecutive rows without a match and resets on each match, so it ends as
     * the streak at the end of the array. E.g. counts 2, 0, 0 give hits 2 and misses 2.
     */
    @JvmStatic
    fun countHitsAndMisses(statedResult120: Array<MutableList<BallResult>>): Pair<IntArray, IntArray> {
        val hits = IntArray(NumberRules.tripleSums.size) { 0 }

        val misses = IntArray(NumberRules.tripleSums.size) { 0 }
        for (five in statedResult120) {
            for (index in NumberRules.tripleSums.indices) {
                val code = NumberRules.tripleSums[index]
                val statValue = ZodiacStats.countMatching(five, code, 1)
                if (statValue > 0) {
                    misses[index] = 0
                    hits[index] = hits[index] + statValue
                } else {
                    misses[index] = misses[index] + 1
                }
            }
        }
        return Pair(hits, misses)
    }

    @JvmStatic
    fun isKnownCode(code: Int): Boolean {
        return when (code) {
            12131,
            12132,
            12133,
            12134,
            12135,
            12136,
            12137,
            12138,
            12139,
            12140,
            12141 -> true

            else -> false
        }
    }

    /**
     * Covers nine of the codes that isKnownCode accepts; any other code, 12140 and 12141 included,
     * gets Point(Integer.MIN_VALUE, Integer.MAX_VALUE).
     */
    @JvmStatic
    fun pointForCode(code: Int): Point {
        return when (code) {
            12131 -> Point(2, 8)
            12132 -> Point(3, 8)
            12133 -> Point(4, 8)
            12134 -> Point(5, 8)
            12135 -> Point(6, 8)
            12136 -> Point(7, 8)
            12137 -> Point(8, 8)
            12138 -> Point(2, 5)
            12139 -> Point(3, 5)
            else -> Point(Integer.MIN_VALUE, Integer.MAX_VALUE)
        }
    }

    /**
     * The output array keeps the length and order of results120; countHitsAndMisses relies on that
     * order for its miss streak.
     */
    @JvmStatic
    fun parseResults120(results120: List<String>): Array<MutableList<BallResult>> {
        val stats = Array<MutableList<BallResult>>(results120.size) {
            parseLine(results120[it])
        }
        return stats
    }
}
