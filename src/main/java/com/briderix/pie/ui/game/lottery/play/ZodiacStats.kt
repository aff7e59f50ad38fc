/*
 * Sorts lottery balls numbered 1 to 49 into colour, parity, size, section and zodiac groups, and
 * totals hit and miss counts over lists of draws. Raw draw strings pass through parseAllResults
 * and parseLottery into BallResult lists, where buildDrawResult stores group codes for each ball;
 * the stats methods later read values back through valueAt. Zodiac groups come from month maps
 * keyed 1 to 12, which rotate with the period that monthOf finds for a time; the two lazy maps fix
 * that period at their first access. Outcomes are coded as small negative numbers such as -100,
 * -200 and -300, which countHotMiss turns into paired hit and miss slots.
 */
package com.briderix.pie.ui.game.lottery.play

import android.graphics.Point
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.collection.ArrayMap
import com.briderix.arch.common.ArchLogger
import com.briderix.arch.common.DateUtils
import com.briderix.pie.R
import com.briderix.pie.ui.common.splitNumbers
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GameViewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.Calendar

object ZodiacStats {

    /**
     * Read once, when the object is first initialised. getZodiacIndexByTime uses it to pick its
     * cutoff entry, so the value does not move past a year change while the process runs.
     */
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    private val previousYear = currentYear - 1

    /**
     * Holds the numbers from 1 to 49 that leave remainder 1 when divided by 3, seventeen in all.
     * oneTierNumbers holds the sixteen numbers that leave remainder 2.
     */
    val zeroTierNumbers by lazy {
        intArrayOf(1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34, 37, 40, 43, 46, 49)
    }

    val oneTierNumbers by lazy {
        intArrayOf(2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35, 38, 41, 44, 47)
    }

    /**
     * The red, blue and green sets together hold every number from 1 to 49 exactly once, with 17,
     * 16 and 16 entries, so each ball has exactly one colour. The colour methods check red first,
     * then blue, then green.
     */
    val redNumbers by lazy {
        intArrayOf(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46)
    }

    val blueNumbers by lazy {
        intArrayOf(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48)
    }

    val greenNumbers by lazy {
        intArrayOf(5, 6, 11, 16, 17, 21, 22, 27, 28, 32, 33, 38, 39, 43, 44, 49)
    }

    val animalNames by lazy {
        arrayOf("猴", "羊", "马", "蛇", "龙", "兔", "虎", "牛", "鼠", "猪", "狗", "鸡")
    }

    /**
     * Holds 10 to 40 in steps of ten; each of the next three sets shifts the same pattern up by
     * one, ending with 13, 23, 33, 43.
     */
    val twoTierNumbers by lazy { intArrayOf(10, 20, 30, 40) }

    val threeTierNumbers by lazy { intArrayOf(11, 21, 31, 41) }

    val fourTierNumbers by lazy { intArrayOf(12, 22, 32, 42) }

    val fiveTierNumbers by lazy { intArrayOf(13, 23, 33, 43) }

    /**
     * These are the month keys. Each value equals its index plus one, so indexOfFirst for month m
     * always returns m - 1.
     */
    val sequenceNumbers by lazy {
        intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    }

    /**
     * Built once, at first access, from the clock at that moment, so the rotation stays the same
     * for the life of the process. buildMonthMap produces the same layout for any chosen time.
     */
    val monthNumberMap by lazy {
        val month = monthOf(System.currentTimeMillis())
        val numberIterator = mutableListOf<Int>()
        val currentMonthIndex = sequenceNumbers.indexOfFirst { it == month }


        (currentMonthIndex downTo 0).forEach {
            numberIterator.add(sequenceNumbers[it])
        }

        ((currentMonthIndex + 1)..(sequenceNumbers.size - 1)).reversed().forEach {
            numberIterator.add(sequenceNumbers[it])
        }

        ArrayMap<Int, IntArray>(12).apply {
            numberIterator.forEachIndexed { index, year ->
                put(year, when (index) {
                    0 -> intArrayOf(1, 13, 25, 37, 49)
                    1 -> intArrayOf(2, 14, 26, 38)
                    2 -> intArrayOf(3, 15, 27, 39)
                    3 -> intArrayOf(4, 16, 28, 40)
                    4 -> intArrayOf(5, 17, 29, 41)
                    5 -> intArrayOf(6, 18, 30, 42)
                    6 -> intArrayOf(7, 19, 31, 43)
                    7 -> intArrayOf(8, 20, 32, 44)
                    8 -> intArrayOf(9, 21, 33, 45)
                    9 -> intArrayOf(10, 22, 34, 46)
                    10 -> intArrayOf(11, 23, 35, 47)
                    else -> intArrayOf(12, 24, 36, 48)
                })
            }
        }
    }

    /**
     * Uses the same construction as monthNumberMap and is also fixed at first access.
     * getZodiacIndexByTime reads it for creation dates before its cutoff date.
     */
    private val monthMap: ArrayMap<Int, IntArray> by lazy {
        val month = monthOf(System.currentTimeMillis())
        val currentMonthIndex = sequenceNumbers.indexOfFirst { it == month }

        val numberIterator = mutableListOf<Int>()

        (currentMonthIndex downTo 0).forEach {
            numberIterator.add(sequenceNumbers[it])
        }

        ((currentMonthIndex + 1)..(sequenceNumbers.size - 1)).reversed().forEach {
            numberIterator.add(sequenceNumbers[it])
        }

        ArrayMap<Int, IntArray>(12).apply {
            numberIterator.forEachIndexed { index, year ->
                put(year, when (index) {
                    0 -> intArrayOf(1, 13, 25, 37, 49)
                    1 -> intArrayOf(2, 14, 26, 38)
                    2 -> intArrayOf(3, 15, 27, 39)
                    3 -> intArrayOf(4, 16, 28, 40)
                    4 -> intArrayOf(5, 17, 29, 41)
                    5 -> intArrayOf(6, 18, 30, 42)
                    6 -> intArrayOf(7, 19, 31, 43)
                    7 -> intArrayOf(8, 20, 32, 44)
                    8 -> intArrayOf(9, 21, 33, 45)
                    9 -> intArrayOf(10, 22, 34, 46)
                    10 -> intArrayOf(11, 23, 35, 47)
                    else -> intArrayOf(12, 24, 36, 48)
                })
            }
        }
    }

    /**
     * Boundaries for monthOf: entry i and entry i + 1 enclose one period, and every entry is
     * parsed with DateUtils.dateFormatter().
     */
    private val dateNames by lazy {
        arrayOf("10-15", "11-16", "12-17", "01-17", "02-15", "03-14",
            "04-15", "05-15", "06-13", "07-13", "08-11", "09-10", "10-10", "11-09")
    }

    @JvmStatic
    @JvmOverloads
    fun buildMonthMap(time: Long = System.currentTimeMillis()): ArrayMap<Int, IntArray> {
        val month = monthOf(time)
        val currentMonthIndex = sequenceNumbers.indexOfFirst { it == month }
        val numberIterator = mutableListOf<Int>()

        (currentMonthIndex downTo 0).forEach {
            numberIterator.add(sequenceNumbers[it])
        }

        ((currentMonthIndex + 1)..(sequenceNumbers.size - 1)).reversed().forEach {
            numberIterator.add(sequenceNumbers[it])
        }

        return ArrayMap<Int, IntArray>(12).apply {
            numberIterator.forEachIndexed { index, year ->
                put(year, when (index) {
                    0 -> intArrayOf(1, 13, 25, 37, 49)
                    1 -> intArrayOf(2, 14, 26, 38)
                    2 -> intArrayOf(3, 15, 27, 39)
                    3 -> intArrayOf(4, 16, 28, 40)
                    4 -> intArrayOf(5, 17, 29, 41)
                    5 -> intArrayOf(6, 18, 30, 42)
                    6 -> intArrayOf(7, 19, 31, 43)
                    7 -> intArrayOf(8, 20, 32, 44)
                    8 -> intArrayOf(9, 21, 33, 45)
                    9 -> intArrayOf(10, 22, 34, 46)
                    10 -> intArrayOf(11, 23, 35, 47)
                    else -> intArrayOf(12, 24, 36, 48)
                })
            }
        }
    }

    // Index for the period between two consecutive dateNames entries that contains the time.
    @JvmStatic
    private fun monthOf(time: Long): Int {
        // The instant is converted in the device's default zone, so the same time can fall into a
        // different period on a device in another zone. Each check is half-open: a date equal to
        // dateNames[i] belongs to the period that starts there.
        val now = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate()
        if (!now.isBefore(LocalDate.parse(dateNames[0], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[1], DateUtils.dateFormatter())))
            // The periods starting at entry 0 and at entry 12 both return 10.
            return 10
        if (!now.isBefore(LocalDate.parse(dateNames[1], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[2], DateUtils.dateFormatter())))
            return 11
        if (!now.isBefore(LocalDate.parse(dateNames[2], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[3], DateUtils.dateFormatter())))
            return 12
        if (!now.isBefore(LocalDate.parse(dateNames[3], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[4], DateUtils.dateFormatter())))
            return 1
        if (!now.isBefore(LocalDate.parse(dateNames[4], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[5], DateUtils.dateFormatter())))
            return 2
        if (!now.isBefore(LocalDate.parse(dateNames[5], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[6], DateUtils.dateFormatter())))
            return 3
        if (!now.isBefore(LocalDate.parse(dateNames[6], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[7], DateUtils.dateFormatter())))
            return 4
        if (!now.isBefore(LocalDate.parse(dateNames[7], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[8], DateUtils.dateFormatter())))
            return 5
        if (!now.isBefore(LocalDate.parse(dateNames[8], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[9], DateUtils.dateFormatter())))
            return 6
        if (!now.isBefore(LocalDate.parse(dateNames[9], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[10], DateUtils.dateFormatter())))
            return 7
        if (!now.isBefore(LocalDate.parse(dateNames[10], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[11], DateUtils.dateFormatter())))
            return 8
        if (!now.isBefore(LocalDate.parse(dateNames[11], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[12], DateUtils.dateFormatter())))
            return 9
        if (!now.isBefore(LocalDate.parse(dateNames[12], DateUtils.dateFormatter()))
            && now.isBefore(LocalDate.parse(dateNames[13], DateUtils.dateFormatter())))
            return 10
        // A date outside every range, that is before entry 0 or from entry 13 on, falls back to 1.
        return 1
    }

    @JvmStatic
    fun filterOdd(numbers: IntArray): List<Int> {
        return numbers.filter { it % 2 == 1 }
    }

    @JvmStatic
    fun filterEven(numbers: IntArray): List<Int> {
        return numbers.filter { it % 2 == 0 }
    }

    @JvmStatic
    fun filterAtLeast(numbers: IntArray, lower: Int): List<Int> {
        return numbers.filter { it >= lower }
    }

    @JvmStatic
    fun filterBelow(numbers: IntArray, upper: Int): List<Int> {
        return numbers.filter { it < upper }
    }

    @JvmStatic
    fun filterOddMapped(numbers: IntArray): List<Int> {
        // Parity here comes from NumberUtils.digitSum of each number, not from the number itself.
        return numbers.filter { NumberUtils.digitSum(it) % 2 == 1 }
    }

    @JvmStatic
    fun filterEvenMapped(numbers: IntArray): List<Int> {
        return numbers.filter { NumberUtils.digitSum(it) % 2 == 0 }
    }

    @JvmStatic
    fun filterMappedEquals(numbers: IntArray, value: Int): List<Int> {
        return numbers.filter { NumberUtils.lastDigit(it) == value }
    }

    @JvmStatic
    fun resultOddCode(result: Int, gameId: Int): Int {
        // Codes used across this object: -100 for the first outcome, -300 for the other, and -200
        // for the partner number from getPartnerNumber. For example, gameId 16 with result 25
        // gives -200, while gameId 3 with result 25 goes on to the digitSum test.
        return when (gameId) {
            16 -> when (result) {
                25 -> -200

                else -> if (NumberUtils.digitSum(result) % 2 == 1) -100 else -300
            }

            else -> when (result) {
                49 -> -200

                else -> if (NumberUtils.digitSum(result) % 2 == 1) -100 else -300
            }
        }
    }

    @JvmStatic
    fun resultCompareCode(result: Int, target: Int, gameId: Int): Int {
        return when (gameId) {
            16 -> when (result) {
                25 -> -200

                else -> if (NumberUtils.lastDigit(result) >= target) -100 else -300
            }

            else -> when (result) {
                49 -> -200

                else -> if (NumberUtils.lastDigit(result) >= target) -100 else -300
            }
        }
    }

    @JvmStatic
    fun resultParityCode(result: Int): Int {
        return parityResult(result)
    }

    @JvmStatic
    fun resultEqualCode(result: Int, target: Int): Int {
        // A match gives -200 whatever the game; otherwise the plain parity of result decides, with
        // odd giving -100 and even giving -300.
        val isEqual = if (target == result) 1 else 0
        return if (isEqual == 1) {
            -200
        } else {
            parityResult(result)
        }
    }

    @JvmStatic
    fun resultSpecialCode(result: Int, gameId: Int): Int {
        return when (gameId) {
            16 -> when (result) {
                25 -> -200

                else -> parityResult(result)
            }

            else -> when (result) {
                49 -> -200

                else -> parityResult(result)
            }
        }
    }

    @JvmStatic
    fun getAnimalName(result: Int): String {
        // A number outside 1 to 49 gets index -1, which getAnimalText maps to the same name as
        // index 1.
        return getAnimalText(getZodiacIndex(result))
    }

    @JvmStatic
    fun getAnimalByTime(result: Int, createTime: String): String {
        return getAnimalText(getZodiacIndexByTime(result, createTime))
    }

    @JvmStatic
    fun getColorCode(result: Int): Int {
        return when {
            // A number in none of the three sets, such as 0 or 50, is reported as red.
            redNumbers.contains(result) -> -1000
            blueNumbers.contains(result) -> -2000
            greenNumbers.contains(result) -> -3000
            else -> -1000
        }
    }

    @JvmStatic
    fun getZodiacIndex(result: Int): Int {
        var index = -1
        // The groups never overlap, so at most one key can match. The loop still visits every
        // entry, and the result stays -1 when no group contains result.
        monthNumberMap.forEach { (groupIndex, groupNumbers) ->
            if (groupNumbers.contains(result)) {
                index = groupIndex
            }
        }
        return index
    }

    @JvmStatic
    fun getZodiacIndexByTime(result: Int, createTime: String): Int {
        // The cutoff is the dateNames entry found for the current year's digits. Creation times
        // before it use monthMap and later ones use monthNumberMap. createTime must parse with
        // DateUtils.dateTimeFormatter(), and only its date part is compared.
        val time = LocalDate.parse(dateNames[indexOfYearName(currentYear)], DateUtils.dateFormatter())
        var index = -1
        (if (LocalDate.parse(createTime, DateUtils.dateTimeFormatter())
                .compareTo(time) < 0
        ) {
            monthMap
        } else {
            monthNumberMap
        }).forEach { (groupIndex, groupNumbers) ->
            if (groupNumbers.contains(result)) {
                index = groupIndex
            }
        }
        return index
    }

    /**
     * Returns the first entry whose text contains the number's digits, else the fallback (the first entry).
     */
    private fun indexOfYearName(num: Int): Int {
        dateNames.forEachIndexed { index, s ->
            if (s.contains(num.toString())) return index
        }
        // The !! throws a NullPointerException if ArchLogger.fallback returns null.
        return ArchLogger.fallback<Int>()!!
    }

    @DrawableRes
    @JvmStatic
    fun getMarkDrawable(result: Int): Int {
        return when {
            // Numbers outside 1 to 49 get the unknown mark.
            redNumbers.contains(result) -> R.drawable.game_b_mark_red
            blueNumbers.contains(result) -> R.drawable.game_b_mark_blue
            greenNumbers.contains(result) -> R.drawable.game_b_mark_green
            else -> R.drawable.game_b_mark_unknow
        }
    }

    @DrawableRes
    fun getNumberDrawable(num: Int): Int {
        return when {
            // Returns 0, which is not a valid resource id, for numbers outside 1 to 49, so a
            // caller must check the result before using it as a drawable.
            num in redNumbers -> R.drawable.mark_number_red
            num in blueNumbers -> R.drawable.mark_number_blue
            num in greenNumbers -> R.drawable.mark_number_green
            else -> 0
        }
    }

    @JvmStatic
    @ColorRes
    fun getNumberColor(num: Int): Int {
        return when {
            num in redNumbers -> R.color.mark_number_red
            num in blueNumbers -> R.color.mark_number_blue
            num in greenNumbers -> R.color.mark_number_green
            else -> 0
        }
    }

    @JvmStatic
    fun getSizeForCode(code: Int): Point {
        return when (code) {
            // Each listed code has a twin 1500 higher that maps to the same point; for example,
            // 10096 and 11596 both give (5, 8).
            10096, 11596 -> Point(5, 8)
            10097, 11597 -> Point(6, 9)
            10098, 11598 -> Point(7, 10)
            10099, 11599 -> Point(8, 11)
            10100, 11600 -> Point(9, 12)
            10101, 11601 -> Point(10, 13)

            10104, 10105, 11604, 11605 -> Point(6, 6)
            10106, 10107, 10112, 10113, 11606, 11607, 11612, 11613 -> Point(2, 8)
            10108, 10109, 10114, 10115, 11608, 11609, 11614, 11615 -> Point(3, 8)
            10110, 10111, 10116, 10117, 11610, 11611, 11616, 11617 -> Point(4, 8)

            10089, 10090, 10091, 11589, 11590, 11591 -> Point(2, 10)
            10087, 10088, 11587, 11588 -> Point(3, 10)
            10122, 10131, 11622, 11631 -> Point(4, 10)

            else -> Point(Int.MIN_VALUE, Int.MAX_VALUE)
        }
    }

    @JvmStatic
    fun parseAllResults(results120: List<String>, createTimes: List<String>): Array<List<BallResult>> {
        // results120 and createTimes are read at the same index, so createTimes needs at least as
        // many entries, or the lookup throws IndexOutOfBoundsException.
        if (results120.isEmpty()) return emptyArray()
        return Array<List<BallResult>>(results120.size) { lineIndex ->
            parseLottery(results120[lineIndex], createTimes[lineIndex])
        }
    }

    @JvmStatic
    fun parseLottery(lottery: String, createTime: String): List<BallResult> {
        val results = mutableListOf<BallResult>()
        // Each piece from splitNumbers is converted with toInt, so one non-numeric piece throws
        // NumberFormatException and aborts the whole line.
        splitNumbers(lottery).forEach {
            results.add(buildDrawResult(it.toInt(), createTime))
        }
        return results
    }

    @JvmStatic
    fun buildDrawResult(num: Int, createTime: String): BallResult {
        // The zodiac index depends on createTime through getZodiacIndexByTime, so the same number
        // can map to different groups in draws from different periods.
        val zodiac = getZodiacIndexByTime(num, createTime)
        return BallResult.create().apply {
            // The game-dependent codes read GameViewModel.GameStateHolder.playType() when the
            // result is built, so results built before a play type change keep the old partner
            // rule.
            setValues(num,
                zodiac,
                getSectionCode(num),
                resultSpecialCode(num, GameViewModel.GameStateHolder.playType()),
                resultRangeCode(num, GameViewModel.GameStateHolder.playType()),
                resultOddCode(num, GameViewModel.GameStateHolder.playType()),
                getStatusCode(zodiac),
                resultCompareCode(num, 5, GameViewModel.GameStateHolder.playType()),
                NumberUtils.lastDigit(num),
                getColorCode(num))
            setParity(parityResult(num))
            setSize(pointValue(num))
            setSumParity(mappedParityResult(num))
            // The partner number gets zodiac code -1 instead of its group: a ball of 25 under play
            // type 16, or a ball of 49 under any other type.
            setZodiacCode(if (num == getPartnerNumber(GameViewModel.GameStateHolder.playType())) -1 else zodiac)
        }
    }

    @JvmStatic
    fun getStatusCode(zodiac: Int): Int {
        // Groups 1, 3, 4, 5, 6 and 9 give -100; every other index, including -1, gives -300.
        return if (isSpecialGroup(zodiac)) -100 else -300
    }

    // Per target: hit totals and current miss streaks for the whole draw, the first six balls and each single ball.
    @JvmStatic
    fun statsByTarget(statedResult120: Array<List<BallResult>>, targets: IntArray, from: Int): Array<Pair<IntArray, IntArray>> {
        // Row 0 covers the whole draw, row 1 the first six balls, and rows 2 to 8 single balls
        // from index 6 down to index 0. Each draw needs at least seven balls.
        val highness = Array(9) { IntArray(targets.size) }
        val lowness = Array(9) { IntArray(targets.size) }
        // Draws are read in array order, so each miss count ends as the number of trailing draws
        // without a hit. For example, with four draws where a target hits once in draw 0 and once
        // in draw 2, the hit total is 2 and the miss streak is 1.
        statedResult120.forEach {
            arrayOf(
                it,
                it.subList(0, 6),
                listOf(it[6]),
                listOf(it[5]),
                listOf(it[4]),
                listOf(it[3]),
                listOf(it[2]),
                listOf(it[1]),
                listOf(it[0])
            ).forEachIndexed { index, list ->
                targets.forEachIndexed { i, code ->
                    val count = countMatching(list, code, from)
                    if (count <= 0) {
                        ++lowness[index][i]
                    } else {
                        lowness[index][i] = 0
                        highness[index][i] = highness[index][i] + count
                    }
                }
            }
        }
        return Array<Pair<IntArray, IntArray>>(9) { lineIndex ->
            val high = highness[lineIndex]
            val low = lowness[lineIndex]
            Pair(high, low)
        }
    }

    @JvmStatic
    fun countMatching(numberStates: List<BallResult>, variant: Int, position: Int): Int {
        var count = 0
        for (num in numberStates) {
            if (num.valueAt(position) == variant) ++count
        }
        return count
    }

    // Rows follow the colour of the seventh ball: red, blue, other.
    @JvmStatic
    fun statsByBall(statedResult120: Array<List<BallResult>>): Array<Pair<IntArray, IntArray>> {
        val highness = Array(3) { IntArray(6) }
        val lowness = Array(3) { IntArray(6) }
        statedResult120.forEach {
            // Only the ball at index 6 is read here, so each draw needs at least seven balls.
            val last = it[6]
            // A colour value of -1000 picks row 0, -2000 picks row 1, and any other value picks
            // row 2.
            val index = when (last.valueAt(10)) {
                -1000 -> 0
                -2000 -> 1
                else -> 2
            }
            val high = highness[index]
            val low = lowness[index]
            (0..2).forEach {
                if (it != index) {
                    val aux = lowness[it]
                    aux.forEachIndexed { idx, _ ->
                        ++aux[idx]
                    }
                }
            }
            // Three codes from the seventh ball fill slot pairs 0/1, 2/3 and 4/5 of the chosen
            // row. A code other than -100 or -300 changes nothing in its pair.
            countHotMiss(last.valueAt(11), high, low, 0)
            countHotMiss(last.valueAt(12), high, low, 2)
            countHotMiss(last.valueAt(13), high, low, 4)
        }
        return Array<Pair<IntArray, IntArray>>(3) { lineIndex ->
            val high = highness[lineIndex]
            val low = lowness[lineIndex]
            Pair(high, low)
        }
    }

    // -100 is counted at pos, -300 at pos + 1; the other slot's miss streak grows.
    @JvmStatic
    private fun countHotMiss(code: Int, hot: IntArray, miss: IntArray, pos: Int) {
        // pos + 1 must lie inside both arrays, which is why each caller reserves two slots per
        // test.
        val next = pos + 1
        when (code) {
            -300 -> {
                miss[next] = 0
                ++hot[next]
                ++miss[pos]
            }
            -100 -> {
                miss[pos] = 0
                ++hot[pos]
                ++miss[next]
            }
            else -> {
            }
        }
    }

    @JvmStatic
    fun pairStats(statedResult120: Array<List<BallResult>>): Pair<IntArray, IntArray> {
        // Thirty slots: the 15 pairs among the first six balls, each with two outcomes.
        val highness = IntArray(30) { 0 }
        val lowness = IntArray(30) { 0 }
        statedResult120.forEach {
            var idx = 0
            var pos = 0
            // Pairs are visited in the order (0,1), (0,2), ..., (0,5), (1,2), ..., (4,5), and pos
            // moves by two each time. So pair (0,1) owns slots 0 and 1, and pair (4,5) owns slots
            // 28 and 29.
            while (idx <= 4) {
                val first = it[idx]
                for (i in (idx + 1)..5) {
                    val second = it[i]
                    // A strictly greater first value counts at pos; a tie counts with the smaller
                    // case at pos + 1.
                    countHotMiss(if (first.valueAt(1) > second.valueAt(1)) -100 else -300, highness, lowness, pos)
                    pos += 2
                }
                ++idx
            }
        }
        return Pair(highness, lowness)
    }

    @JvmStatic
    fun sumStats(statedResult120: Array<List<BallResult>>): Pair<IntArray, IntArray> {
        val highness = IntArray(8) { 0 }
        val lowness = IntArray(8) { 0 }
        statedResult120.forEach {
            // Sums valueAt(1) over every ball in the draw, not only the first seven.
            val sum = it.fold(0) { acc, i -> acc + i.valueAt(1) }
            countHotMiss(if (sum % 2 == 1) -100 else -300, highness, lowness, 0)
            // Slot pairs are 0/1 for an odd or even sum, 2/3 for a sum of at least 175 or not, 4/5
            // for a last digit of the sum of at least 5 or not, and 6/7 for the first ball greater
            // than the seventh or not. A sum of exactly 175 counts at slot 2.
            countHotMiss(if (sum >= 175) -100 else -300, highness, lowness, 2)
            countHotMiss(if (NumberUtils.lastDigit(sum) >= 5) -100 else -300, highness, lowness, 4)
            countHotMiss(if (it[0].valueAt(1) > it[6].valueAt(1)) -100 else -300, highness, lowness, 6)
        }
        return Pair(highness, lowness)
    }

    @JvmStatic
    fun fillHotMiss(item: GNumberItem, hotMiss: Pair<IntArray, IntArray>, key: Int) {
        // A key past the end leaves the item unchanged; a negative key is not checked and throws.
        if (key >= hotMiss.first.size) return
        item.data.hot = hotMiss.first[key].toString()
        item.data.miss = hotMiss.second[key].toString()
    }

    @JvmStatic
    private fun parityResult(result: Int): Int {
        // Even gives -300 and odd gives -100, so 0 counts as even.
        return if (result % 2 == 0) -300 else -100
    }

    @JvmStatic
    private fun mappedParityResult(result: Int): Int {
        return when (NumberUtils.digitSum(result) % 2) {
            1 -> -100
            else -> -300
        }
    }

    @JvmStatic
    private fun pointValue(result: Int): Int {
        // 1 to 24 give -300 and 25 and above give -100; unlike resultRangeCode, there is no
        // partner case.
        return if (result <= 24) -300 else -100
    }

    @JvmStatic
    fun getPartnerNumber(gameId: Int) = when (gameId) {
        16 -> 25
        else -> 49
    }

    @JvmStatic
    fun getSectionCode(result: Int): Int {
        return when {
            // Works in bands of ten, from -301 for 1 to 10 up to -305 for 41 and above. Zero and
            // negative numbers also fall to -305.
            result in 1..10 -> -301
            result in 11..20 -> -302
            result in 21..30 -> -303
            result in 31..40 -> -304
            else -> -305
        }
    }

    @JvmStatic
    fun resultRangeCode(result: Int, gameId: Int): Int {
        return when (gameId) {
            16 -> when (result) {
                25 -> -200

                else -> if (result <= 24) -300 else -100
            }

            else -> when (result) {
                49 -> -200

                else -> if (result <= 24) -300 else -100
            }
        }
    }

    @JvmStatic
    fun getAnimalText(zodiacIndex: Int): String {
        // Indexes 2 to 12 each have their own name; 1, -1 and any other out-of-range value share
        // the else name.
        return when (zodiacIndex) {
            2 -> "牛"
            3 -> "虎"
            4 -> "兔"
            5 -> "龙"
            6 -> "蛇"
            7 -> "马"
            8 -> "羊"
            9 -> "猴"
            10 -> "鸡"
            11 -> "狗"
            12 -> "猪"
            else -> "鼠"
        }
    }

    @JvmStatic
    fun getColorName(code: Int): String {
        // Reverses getColorCode: -1000, and any code it does not know, read as red.
        return when (code) {
            -2000 -> "蓝"
            -3000 -> "绿"
            else -> "红"
        }
    }

    @JvmStatic
    fun isSpecialGroup(zodiac: Int): Boolean {
        return zodiac == 1 || zodiac == 9 || zodiac == 3 || zodiac == 4 || zodiac == 5 || zodiac == 6
    }

    @JvmStatic
    fun isSpecialCode(code: Int): Boolean {
        return when (code) {
            // Three codes plus their twins 1500 higher.
            10127, 10128, 10129, 11627, 11628, 11629 -> true
            else -> false
        }
    }

    @JvmStatic
    fun normalizeResult(code: Int): Int {
        // -100 and -200 both become 1, while -300 and every other code pass through unchanged.
        return when (code) {
            -100, -200 -> 1
            else -> code
        }
    }
}
