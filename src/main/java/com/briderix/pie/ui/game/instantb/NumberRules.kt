/*
 * Turns result strings into per-entry BallResult records, classifies groups of entries by pattern,
 * and tallies hit and miss streaks over a list of rows; it also maps play ids, codes and levels to
 * drawables and numeric ranges. parseResults calls parseNumbers for each string, and parseNumbers
 * calls buildRecord once per entry. buildRecord uses positionCode for the three three-entry
 * windows and ruleCode for the whole row. missStats and statedStats scan the array that
 * parseResults returns in order, so their miss streaks describe the rows at its end. digitSums and
 * positionSums set the columns those two tallies report.
 */
package com.briderix.pie.ui.game.instantb

import android.graphics.Point
import androidx.annotation.DrawableRes
import com.briderix.pie.R
import com.briderix.pie.ui.common.splitNumbers
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.lottery.play.BallResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.briderix.pie.ui.game.race.RaceScores

@Suppress("MemberVisibilityCanBePrivate", "SpellCheckingInspection")
object NumberRules {

    @JvmStatic
    private fun parseNumbers(number: String): List<BallResult> {
        val result =
            ArrayList<BallResult>()
        // Each entry must parse as an Int, and there must be at least five entries, since
        // buildRecord reads digits[4] and positionCode takes windows up to index 5; one BallResult
        // is made per entry, in order.
        val digits = number.splitNumbers()
        for (i in digits.indices) {
            result += buildRecord(digits, i)
        }
        return result
    }

    @JvmStatic
    private fun buildRecord(
        digits: List<String>,
        i: Int
    ): BallResult {
        // Only columnDigit and the values derived from it differ between the records of one row.
        // rowSum, the window codes, ruleCode and the first-versus-last comparison are the same for
        // every record. Example: entries 3,1,2,7,7 give rowSum 20 for all five records, with
        // columnDigit 3,1,2,7,7 in turn.
        val columnDigit = digits[i].toInt()
        val rowSum = digits.sumBy { it.toInt() }
        return with(BallResult.obtain()) {
            setValues(
                columnDigit,
                positionCode(1, digits),
                positionCode(2, digits),
                ZodiacStats.resultParityCode(columnDigit),
                RaceScores.scoreAtLeast(columnDigit,5),
                ZodiacStats.resultParityCode(rowSum),
                RaceScores.scoreAgainst(digits[0].toInt(), digits[4].toInt()),
                RaceScores.scoreAtLeast(rowSum, 23),
                positionCode(3, digits),
                ruleCode(digits)

            )
            this
        }
    }

    @JvmStatic
    fun parseResults(results120: List<String>): Array<List<BallResult>> {
        // The returned array keeps the order of results120, with one record list per string.
        return Array(results120.size) { parseNumbers(results120[it]) }
    }

    @JvmStatic
    private fun positionCode(index: Int, digits: List<String>): Int {
        // Index 1 to 3 picks the front, middle or back window of three entries; any other index
        // gives an empty list, and range[0] then throws. Sorting numerically lets the checks below
        // assume A ≤ B ≤ C.
        val range = when (index) {
            1 -> digits.subList(0, 3)
            2 -> digits.subList(1, 4)
            3 -> digits.subList(2, 5)
            else -> emptyList()
        }.sortedWith(Comparator<String> { o1, o2 -> o1.toInt().compareTo(o2.toInt()) })
        val numberA = range[0].toInt()
        val numberB = range[1].toInt()
        val numberC = range[2].toInt()
        // Branches are tried in order, so a triple never reaches the pair check. Example: window
        // 3,1,2 sorts to 1,2,3 and gives -302; 2,7,7 gives -303; 0,8,9 also counts as a run.
        return when {
            // 豹子
            numberA == numberB && numberA == numberC -> -301
            // 顺子
            numberA + 1 == numberB &&
                    numberA + 2 == numberC ||
                    numberA == 0 &&
                    numberB == 8 &&
                    numberC == 9 ||
                    numberA == 0 &&
                    numberB == 1 &&
                    numberC == 9 -> -302
            // 对子
            numberA == numberB || numberB == numberC -> -303
            // 半顺
            numberA + 1 == numberB ||
                    numberB + 1 == numberC ||
                    numberA == 9 + numberB ||
                    numberB == 9 + numberC -> -304
            // 杂六
            else -> -305
        }
    }

    @JvmStatic
    fun ruleCode(numbers: List<String>): Int {
        // A numeric sort turns every pattern into a check on neighbours, whereas a text sort would
        // put "10" before "9".
        val n = numbers.sortedWith(Comparator<String> { o1, o2 -> o1.toInt().compareTo(o2.toInt()) })
        val n1 = n[0].toInt()
        val n2 = n[1].toInt()
        val n3 = n[2].toInt()
        val n4 = n[3].toInt()
        val n5 = n[4].toInt()
        val vector = n.distinct()
        // Order settles overlapping cases. 1,1,5,5,5 also passes the three-of-a-kind test n3 ==
        // n5, but it returns 401 because the full-house test runs first. Four equal entries stop
        // at 201 before both of these tests. Runs include wrapped forms such as 0,1,2,8,9, and 701
        // and 801 come only from the distinct count once every earlier pattern fails.
        return when {
            // 五个相同
            n1 == n5 -> 101
            // 四个相同
            n1 == n4 || n2 == n5 -> 201
            // 顺子
            n1 + 1 == n2 && n1 + 2 == n3 && n1 + 3 == n4 && n1 + 4 == n5 ||
                    n1 == 0 && n2 == 6 && n3 == 7 && n4 == 8 && n5 == 9 ||
                    n1 == 0 && n2 == 1 && n3 == 7 && n4 == 8 && n5 == 9 ||
                    n1 == 0 && n2 == 1 && n3 == 2 && n4 == 8 && n5 == 9 ||
                    n1 == 0 && n2 == 1 && n3 == 2 && n4 == 3 && n5 == 9 -> 301
            // 三个相同加一对
            n1 == n2 && n3 == n5 ||
                    n4 == n5 && n1 == n3 -> 401
            // 三个相同
            n1 == n3 || n2 == n4 || n3 == n5 -> 501
            // 两对
            n1 == n2 && n3 == n4 ||
                    n2 == n3 && n4 == n5 ||
                    n1 == n2 && n4 == n5 -> 601
             // 五不重
            vector.size == 5 -> 701
            // 四不重
            vector.size == 4 -> 801
            // 未知
            else -> -1
        }
    }


    @JvmStatic
    fun getLevel() = when (GameStateHolder.playType()) {
        2 -> 6
        else -> when (GameStateHolder.playId()) {
            6542, 6543 -> 14
            47, 51, 55, 59, 142, 144, 146, 148, 6022, 6026, 6030, 6034, 6059, 6063, 6522, 6526, 6530, 6534 -> 9
            63, 69, 75, 81, 87, 93, 150, 152, 154, 156, 158, 160, 6038, 6043, 6538, 6558 -> 14
            3017 -> 6
            4024 -> 41
            3013, 3014, 3015 -> 6
            in 3035..3042 -> 6
            else -> 5
        }
    }

    /**
     * x 为下限，y 为上限
     */
    @JvmStatic
    fun rangeForCode(code: Int) = when (code) {
        // Only these two codes get a lower bound; every other code gets the full Int range, so
        // callers can apply the bounds without a special case.
        11058 -> Point(2, Int.MAX_VALUE)
        11059 -> Point(3, Int.MAX_VALUE)
        else -> Point(Int.MIN_VALUE, Int.MAX_VALUE)
    }


    /**
     * Each array holds consecutive values from its lambda, for example digitSums 0..25, pairSums
     * 1..9, positionSums 0..19 and firstPositionSums 1..5.
     */
    val digitSums by lazy { IntArray(26) { it } }
    val pairSums by lazy { IntArray(9) { it + 1 } }
    val tripleSums by lazy { IntArray(10) { it } }
    val positionSums by lazy { IntArray(20) { it } }
    val firstPositionSums by lazy { IntArray(5) { it + 1 } }
    val hitCounts by lazy { IntArray(26) { it } }
    val missCounts by lazy { IntArray(26) { it } }
    /**
     * These are the codes ruleCode returns, in the order of its checks.
     */
    val patternCodes by lazy { intArrayOf(101, 201, 301, 401, 501, 601, 701, 801, -1) }
    val weights by lazy { IntArray(5) { it } }
    val sequences by lazy { IntArray(8) { it } }
    val sequenceGroups by lazy { IntArray(7) { it + 1 } }
    /**
     * IntArray plus concatenates, giving 1..7 followed by 0..7, fifteen entries in all.
     */
    val mixedGroups by lazy { sequenceGroups + sequences }
    val fallbackCodes by lazy { intArrayOf(408, 409, 410, 411, 412, 413, 414, 415, 416, 417, 418) }

    @JvmStatic
    fun unitName(index: Int) =
            when (index) {
                // 万千百十个
                1 -> "万位"; 2 -> "千位"; 3 -> "百位"; 4 -> "十位"; 5 -> "个位"; else -> ""
            }

    @DrawableRes
    @JvmStatic
    fun numberDrawable(index: Int) =
            when (index) {
                // Indexes outside 0..9 fall back to the unknown-number image.
                0 -> R.drawable.star7_number0
                1 -> R.drawable.star7_number1
                2 -> R.drawable.star7_number2
                3 -> R.drawable.star7_number3
                4 -> R.drawable.star7_number4
                5 -> R.drawable.star7_number5
                6 -> R.drawable.star7_number6
                7 -> R.drawable.star7_number7
                8 -> R.drawable.star7_number8
                9 -> R.drawable.star7_number9
                else -> R.drawable.star7_number_unknown
            }

    @DrawableRes
    @JvmStatic
    fun statusDrawable(code: Int) =
            when (code) {
                // Code 0 and any unlisted code return 0, which Android treats as no resource, so
                // no status image is shown.
                0 -> 0
                1 -> R.drawable.game_status_unknown
                2 -> R.drawable.game_status_false
                3 -> R.drawable.game_status_true
                else -> 0
            }

    @DrawableRes
    @JvmStatic
    fun statusAppendDrawable(code: Int) =
            when (code) {
                // Uses the same codes as statusDrawable, mapped to the append variants.
                0 -> 0
                1 -> R.drawable.game_status_unknown_append
                2 -> R.drawable.game_status_false_append
                3 -> R.drawable.game_status_true_append
                else -> 0
            }

    @DrawableRes
    @JvmStatic
    fun chipDrawable(level: Int) =
            when (level) {
                // Levels outside 1..3 return 0, meaning no drawable.
                1 -> R.drawable.img_chip_s1
                2 -> R.drawable.img_chip_s2
                3 -> R.drawable.img_chip_s3
                else -> 0
            }

    @DrawableRes
    @JvmStatic
    fun trackDrawable(level: Int) =
            when (level) {
                1 -> R.drawable.img_track_s1
                2 -> R.drawable.img_track_s2
                3 -> R.drawable.img_track_s3
                else -> 0
            }

    /**
     * The order badge of the square number cells; levels past 3 have none, as for chipDrawable.
     */
    @DrawableRes
    @JvmStatic
    fun squareOrderIcon(level: Int) =
            when (level) {
                1 -> R.drawable.gamefam_square_chip_s1
                2 -> R.drawable.gamefam_square_chip_s2
                3 -> R.drawable.gamefam_square_chip_s3
                else -> 0
            }

    /**
     * The chase badge of the square number cells; levels past 3 have none, as for trackDrawable.
     */
    @DrawableRes
    @JvmStatic
    fun squareTrackIcon(level: Int) =
            when (level) {
                1 -> R.drawable.gamefam_square_track_s1
                2 -> R.drawable.gamefam_square_track_s2
                3 -> R.drawable.gamefam_square_track_s3
                else -> 0
            }

    @JvmStatic
    fun missStats(statedResult120: Array<List<BallResult>>): Pair<IntArray, IntArray> {
            // Both arrays have one slot per digitSums value, at the same index.
            val missResult = IntArray(digitSums.size)
            val missCounter = IntArray(digitSums.size)
            statedResult120.forEach { stated ->
                val balls = stated
                digitSums.forEachIndexed { index, sum ->
                    val result = ZodiacStats.countMatching(balls,sum,1)
                    // A row with a positive count resets that slot's streak and adds the count to
                    // its total; otherwise the streak grows. After the loop, missCounter holds the
                    // number of rows since the last positive count. Example: counts 2, 0, 0 for
                    // one value give a total of 2 and a streak of 2.
                    if (result > 0) {
                        missCounter[index] = 0
                        missResult[index] += result
                    } else {
                        missCounter[index] += 1
                    }
                }
            }
            return missResult to missCounter
        }


    /**
     * 0 前三 1 中三 2 后三
     */
    @JvmStatic
    fun statedStats(statedResult120: Array<List<BallResult>>): Array<Pair<IntArray, IntArray>> {
            // Rows 0, 1 and 2 are the front, middle and back windows; columns follow positionSums.
            val hits = Array(3) { IntArray(positionSums.size) }
            val misses = Array(3) { IntArray(positionSums.size) }
            statedResult120.forEach { stated ->
                IntRange(0, 2).forEach { position ->
                    val sum = when (position) {
                        // Each row list needs at least five records, since records 0 to 4 are read
                        // here.
                        0 -> stated[0].valueAt(1) + stated[1].valueAt(1) + stated[2].valueAt(1)
                        1 -> stated[1].valueAt(1) + stated[2].valueAt(1) + stated[3].valueAt(1)
                        2 -> stated[2].valueAt(1) + stated[3].valueAt(1) + stated[4].valueAt(1)
                        else -> 0
                    }
                    // A window sum that matches no positionSums entry, such as 20 or more, only
                    // raises every miss streak for that window. Example: valueAt(1) values 4,9,6
                    // give a front sum of 19, so hits[0][19] rises and misses[0][19] resets while
                    // the other nineteen miss streaks rise.
                    for (index in positionSums.indices) {
                        val sumBall = positionSums[index]
                        if (sum == sumBall) {
                            hits[position][index] += 1
                            misses[position][index] = 0
                        } else {
                            misses[position][index] += 1
                        }
                    }
                }
            }
            // Each pair holds the hit counts, then the miss streaks, for one window.
            return Array(3) { hits[it] to misses[it] }
        }
}
