/*
 * Turns draw result strings into per-number BallResult rows and tallies how often given digits hit
 * across those rows. parseResults sends each string through parseLine, which splits it with
 * NumberUtils.splitNumbers and builds one BallResult per number with parseEntry. Only positions 0
 * and 1 get derived values, and these come from the first three numbers of the line. countMatches
 * scans the parsed rows with statsByTarget, and the small helpers map sizes and codes to drawables
 * or flags.
 */
package com.briderix.pie.ui.game.instant

import androidx.annotation.DrawableRes
import com.briderix.pie.R
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.lottery.play.BallResult
import com.briderix.pie.ui.game.lottery.statsByTarget
import com.briderix.pie.ui.game.lottery.zodiacCode
import com.briderix.pie.ui.game.race.scoreAtLeast

object ResultParser {
    @JvmStatic
    fun parseResults(results120: List<String>): Array<List<BallResult>> {
        return Array(results120.size) { parseLine(results120[it]) }
    }

    @JvmStatic
    private fun parseLine(s: String): List<BallResult> {
        val r = mutableListOf<BallResult>()
        val numbers = NumberUtils.splitNumbers(s)
        numbers.forEachIndexed { index, _ ->
            r.add(parseEntry(numbers, index))
        }
        return r
    }

    @JvmStatic
    private fun parseEntry(it: List<String>, index: Int): BallResult = when (index) {
        0 -> {
            val ball = it[index].toInt()
            val sum = it[0].toInt() + it[1].toInt() + it[2].toInt()
            val sc = sum.scoreAtLeast(11)
            val zc = sum.zodiacCode()
            val code = payoutCode(sc, zc)
            val rapid = sameDigit(it)
            val sr = sortedNumbers(it)
            BallResult.create().apply { setValues(ball, pairDigit(sr), oddDigit(sr), middleDigit(sr), if (rapid > 0) -100 else -300, rapid, sum, sc, zc, code) }
        }
        1 -> {
            val ball = it[index].toInt()
            val sr = sortedNumbers(it)
            BallResult.create().apply { setValues(ball, -1, -1, -1, -1, -1, -1, -1, -1, straightBonus(sr)) }
        }
        else -> {
            val ball = it[index].toInt()
            BallResult.create().apply { setValues(ball, -1, -1, -1, -1, -1, -1, -1, -1, -1) }
        }
    }

    @JvmStatic
    private fun sameDigit(list: List<String>): Int {
        val first = list[0].toInt()
        val second = list[1].toInt()
        val third = list[2].toInt()
        // Returns the shared digit only when all three match, so 4,4,4 gives 4; any other line
        // gives -1.
        return if (first == second && second == third) first else -1
    }

    @JvmStatic
    private fun pairDigit(sortedResult: IntArray): Int {
        if (sortedResult[0] == sortedResult[1] && sortedResult[0] != sortedResult[2]) return sortedResult[1]
        if (sortedResult[1] == sortedResult[2] && sortedResult[0] != sortedResult[2]) return sortedResult[1]
        return -1
    }

    @JvmStatic
    private fun oddDigit(sortedResult: IntArray): Int {
        if (sortedResult[0] == sortedResult[1] && sortedResult[0] != sortedResult[2]) return sortedResult[2]
        if (sortedResult[1] == sortedResult[2] && sortedResult[0] != sortedResult[2]) return sortedResult[0]
        return -1
    }

    @JvmStatic
    private fun middleDigit(sortedResult: IntArray): Int {
        if (sortedResult[0] == sortedResult[1] || sortedResult[1] == sortedResult[2]) return sortedResult[1]
        return -1
    }

    @JvmStatic
    fun sortedNumbers(numbers: List<String>): IntArray {
        return numbers.sortedWith(Comparator<String> { a, b -> a.toInt().compareTo(b.toInt()) }).let {
            IntArray(it.size) { index -> it[index].toInt() }
        }
    }

    @JvmStatic
    private fun straightBonus(sortedResult: IntArray): Int {
        return if (sortedResult[0] + 1 == sortedResult[1] && sortedResult[0] + 2 == sortedResult[2])
            -100
        else
            -300
    }

    @JvmStatic
    fun countMatches(digits: IntArray, statedResult120: Array<List<BallResult>>, from: Int, to: Int): Pair<IntArray, IntArray> {
        val result = IntArray(digits.size)
        val misses = IntArray(digits.size)
        statedResult120.forEach { line ->
            digits.indices.forEach { i ->
                val list = if (to == line.size && from == 0) line else line.subList(from, to)
                val bingo = list.statsByTarget(digits[i], 1)
                if (bingo > 0) {
                    misses[i] = 0
                    result[i] += bingo
                } else {
                    misses[i]++
                }
            }
        }
        return result to misses
    }

    @JvmStatic
    fun countMatchesAll(digits: IntArray, statedResult120: Array<List<BallResult>>): Pair<IntArray, IntArray> {
        // Takes the end position from the first row, so statedResult120 must not be empty.
        return countMatches(digits, statedResult120, 0, statedResult120[0].size)
    }

    @JvmStatic
    @DrawableRes
    fun fastDrawable(size: Int): Int {
        // Sizes 1 to 6 have their own drawable; zero, negative or larger sizes fall back to the
        // unknown-number drawable.
        return when (size) {
            1 -> R.drawable.fast1
            2 -> R.drawable.fast2
            3 -> R.drawable.fast3
            4 -> R.drawable.fast4
            5 -> R.drawable.fast5
            6 -> R.drawable.fast6
            else -> R.drawable.rapid3_number_unknown
        }
    }

    @JvmStatic
    fun payoutCode(sc: Int, zc: Int): Int {
        // Gives four outcomes from whether each input equals -100: both gives 101, only sc gives
        // 201, only zc gives 301, neither gives 401.
        return when (sc) {
            -100 -> if (zc == -100) 101 else 201
            else -> if (zc == -100) 301 else 401
        }
    }

    @JvmStatic
    fun isJackpotCode(code: Int): Boolean {
        // Only these two codes count; every other value returns false.
        return code == 12073 || code == 12077
    }
}
