/*
 * Turns lines of numbers into per-position BallResult lists and tallies how often chosen values
 * turn up in them, and also maps ranks to labels and number drawables. parseResultLines sends each
 * line through parseResultLine and parseBallResult. Those score each number against a threshold,
 * against its mirrored partner and against the sum of the first two numbers. tallyTargets and
 * parseResults then walk the parsed lists in order, keeping a match count for each target and a
 * run of misses since the last match. The object holds no mutable state, and its two lazy arrays
 * are built once, on first read.
 */
package com.briderix.pie.ui.game.race

import androidx.annotation.DrawableRes
import com.briderix.pie.R
import com.briderix.pie.ui.common.splitNumbers
import com.briderix.pie.ui.game.lottery.play.BallResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats

object RaceScores {
    /**
     * Holds 4 through 22: index 0 is 4 and index 18 is 22.
     */
    val sumTargets by lazy {
        IntArray(19) { 4 + it }
    }

    @JvmStatic
    fun scoreAgainst(i1: Int, i2: Int): Int {
        // Gives -100 when i1 is larger, -300 when it is smaller and -200 on a tie.
        return when {
            i1 > i2 -> -100
            i1 < i2 -> -300
            else -> -200
        }
    }

    @JvmStatic
    fun parseResultLines(results120: List<String>): Array<List<BallResult>> {
        // Keeps input order, so result index k comes from line k.
        return Array(results120.size) { results120[it].parseResultLine() }
    }

    @JvmStatic
    private fun String.parseResultLine(): List<BallResult> {
        val ballResults = mutableListOf<BallResult>()
        val numbers = splitNumbers()
        val size = numbers.size

        // A number that fails to parse is logged and skipped, so the list can be shorter than the
        // line and later entries shift down; since n below reads the first two numbers, a bad
        // value there drops every entry.
        for (i in 0 until size) {
            try {
                val value = parseBallResult(numbers, i)
                ballResults.add(value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ballResults
    }

    @JvmStatic
    private fun parseBallResult(numbers: List<String>, idx: Int): BallResult {
        val digit = numbers[idx].toInt()
        // Falls back to -200 (a tie) when the pair can't be compared
        val loong: Int = when (idx) {
            0 -> {

                try {
                    scoreAgainst(numbers[0].toInt(), numbers[9].toInt())
                } catch (e: Exception) {
                    -200
                }
            }

            1 -> {

                try {
                    scoreAgainst(numbers[1].toInt(), numbers[8].toInt())
                } catch (e: Exception) {
                    -200
                }
            }

            2 -> {

                try {
                    scoreAgainst(numbers[2].toInt(), numbers[7].toInt())
                } catch (e: Exception) {
                    -200
                }
            }

            3 -> {

                try {
                    scoreAgainst(numbers[3].toInt(), numbers[6].toInt())
                } catch (e: Exception) {
                    -200
                }
            }

            4 -> {

                try {
                    scoreAgainst(numbers[4].toInt(), numbers[5].toInt())
                } catch (e: Exception) {
                    -200
                }
            }

            else -> {
                -200
            }
        }
        // The sum of the first two numbers is shared by every position in the line; for example 3
        // and 7 give 10, which scoreAtLeast(10, 12) turns into -300.
        val n = numbers[0].toInt() + numbers[1].toInt()

        val ball = BallResult.obtain()
        // This parser leaves the slots passed as -1 unfilled.
        ball.setValues(
                digit,
                -1,
                -1,
                ZodiacStats.resultParityCode(digit),
                scoreAtLeast(digit, 6),
                -1,
                loong,
                scoreAtLeast(n, 12),
                ZodiacStats.resultParityCode(n),
                -1
        )

        return ball
    }

    @JvmStatic
    fun scoreAtLeast(value: Int, edge: Int): Int {
        // Reaching the edge counts: scoreAtLeast(6, 6) is -100.
        return if (value >= edge) -100 else -300
    }

    @JvmStatic
    fun tallyTargets(statedResult120: Array<List<BallResult>>, targets: IntArray, range: Int, size: Int): Array<Pair<IntArray, IntArray>> {
        // Matched counts every hit, while unmatched is reset on each hit, so it ends as the number
        // of results since the last hit, or all of them if there was none.
        val matchedCount = Array(size) { IntArray(targets.size) }
        val unmatchedCount = Array(size) { IntArray(targets.size) }

        for (r in statedResult120) {
            // Each result list must have at least size entries, or r[i] throws.
            for (i in 0 until size) {
                val c = r[i]
                for (j in targets.indices) {
                    val targetValue = targets[j]

                    // For one position whose values are 5, 3, 3 across three results, target 5
                    // ends with matched 1 and unmatched 2.
                    if (c.valueAt(range) == targetValue) {
                        unmatchedCount[i][j] = 0
                        matchedCount[i][j]++
                    } else {
                        unmatchedCount[i][j]++
                    }
                }
            }
        }

        val targetStats = Array(size) {
            Pair(matchedCount[it], unmatchedCount[it])
        }

        return targetStats
    }

    val targetValues by lazy {
        // Indices 0 to 4 give 5 down to 1, and indices 5 to 9 give 19 - it, which is 14 down to
        // 10.
        IntArray(10) {
            if (it < 5)
                5 - it
            else
                19 - it
        }
    }

    @JvmStatic
    fun parseResults(statedResult120: Array<List<BallResult>>): Pair<IntArray, IntArray> {
        // These are boxed copies of zero-filled arrays and are turned back into IntArray on
        // return.
        val sumMatchedCount = IntArray(targetValues.size).toTypedArray()
        val sumUnmatchedCount = IntArray(targetValues.size).toTypedArray()

        for (r in statedResult120) {
            // Each result list needs at least two entries, because the sum adds valueAt(1) of the
            // first two.
            val sum = r[0].valueAt(1) + r[1].valueAt(1)

            for (i in targetValues.indices) {
                val sumTarget = targetValues[i]

                // The same streak rule as tallyTargets applies here: a hit sets the miss count
                // back to zero.
                if (sum == sumTarget) {
                    sumUnmatchedCount[i] = 0
                    sumMatchedCount[i]++
                } else {
                    sumUnmatchedCount[i]++
                }
            }
        }

        return Pair(sumMatchedCount.toIntArray(), sumUnmatchedCount.toIntArray())
    }

    @JvmStatic
    @DrawableRes
    fun raceNumberDrawable(number: Int): Int {
        // Numbers outside 1 to 10 fall back to the unknown drawable.
        return when (number) {
            1 -> R.drawable.race_number1
            2 -> R.drawable.race_number2
            3 -> R.drawable.race_number3
            4 -> R.drawable.race_number4
            5 -> R.drawable.race_number5
            6 -> R.drawable.race_number6
            7 -> R.drawable.race_number7
            8 -> R.drawable.race_number8
            9 -> R.drawable.race_number9
            10 -> R.drawable.race_number10
            else -> R.drawable.race_number_unknown
        }
    }

    @JvmStatic
    fun scoreOrder(n1: Int, n2: Int): Int {
        // Returns the same codes as scoreAgainst for the same comparison.
        return when {
            n1 > n2 -> {
                -100
            }

            n1 == n2 -> {
                -200
            }

            else -> {
                -300
            }
        }
    }

    @JvmStatic
    fun rankName(rank: Int): String {
        // Ranks outside 1 to 10 give an empty string.
        return when (rank) {
            1 -> "冠军"
            2 -> "亚军"
            3 -> "第三名"
            4 -> "第四名"
            5 -> "第五名"
            6 -> "第六名"
            7 -> "第七名"
            8 -> "第八名"
            9 -> "第九名"
            10 -> "第十名"
            else -> ""
        }
    }
}
