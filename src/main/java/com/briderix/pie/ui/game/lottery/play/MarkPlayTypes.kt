package com.briderix.pie.ui.game.lottery.play

import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.cart.CartItem
import com.briderix.pie.ui.game.core.stats.BetEntry
import com.briderix.pie.ui.game.core.stats.BoundsStats
import com.briderix.pie.ui.game.instantb.NumberRules
import com.briderix.pie.ui.game.core.BetNumber as GameNumber

/**
 * Two-sided special-number play (big/small, odd/even, ... of the seventh ball): every chosen
 * option is one bet.
 */
object RangeType : BetEntry by BoundsStats

/**
 * Two-sided plays of one regular position (正码一..六 两面): every chosen option is one bet.
 */
object BetNumber : BetEntry by BoundsStats

/**
 * Two-number plays with a second odds (二中特, 特串): every pair of the chosen numbers is one bet.
 */
object NumberEndType : BetEntry by PickCombinations

/**
 * Two-number plays paying on the special number (特串-like): every pair of the chosen numbers is
 * one bet.
 */
object MarkInfoType : BetEntry by PickCombinations

/**
 * Zodiac banker plays (生肖对碰, 肖尾对碰, 生肖带号): the chosen zodiacs (code 0) are the bankers,
 * the other picks (a second zodiac, a tail or a number) the partners; every two-number pair made
 * of a banker number and a different partner number is one bet.
 */
object ZodiacGroupType : BetEntry {

    override fun computeStats(numbers: List<GameNumber>): DoubleArray {
        return PickCombinations.statsFor(numbers, countNumbers(numbers))
    }

    override fun countNumbers(numbers: List<GameNumber>): Int {
        val split = PlayNumberSplitter.split(numbers)
        val bankers = split.first.flatMap { numbersOf(it) }.toSet()
        val partners = split.second.flatMap { numbersOf(it) }.toSet()
        val pairs = HashSet<Pair<Int, Int>>()
        for (a in bankers) {
            for (b in partners) {
                if (a != b) pairs.add(if (a < b) a to b else b to a)
            }
        }
        return pairs.size
    }

    override fun buildCartItems(numbers: List<GameNumber>, model: GameViewModel): List<CartItem> {
        return PickCombinations.oneCartItem(numbers, model, countNumbers(numbers))
    }

    /** The ball numbers a pick stands for: a zodiac's numbers, a tail's numbers, or the number. */
    private fun numbersOf(number: GameNumber): List<Int> {
        val value = number.number.trim().toIntOrNull() ?: return emptyList()
        return when (number.code) {
            0, 1 -> ZodiacStats.monthNumberMap[value]?.toList() ?: emptyList()
            -200 -> ZodiacStats.filterMappedEquals(ZodiacStats.oneTierNumbers, value - 1)
            else -> listOf(value)
        }
    }
}

/**
 * Plays where every choice of k chosen numbers is one bet, k being the least pick count of the
 * play (ZodiacStats.getSizeForCode for Mark Six, NumberRules.rangeForCode for the five-ball board),
 * 1 for a play with no least count.
 */
object PickCombinations : BetEntry {

    override fun computeStats(numbers: List<GameNumber>): DoubleArray {
        return statsFor(numbers, countNumbers(numbers))
    }

    override fun countNumbers(numbers: List<GameNumber>): Int {
        if (numbers.isEmpty()) return 0
        return choose(numbers.size, leastPicks(numbers[0].playId))
    }

    override fun buildCartItems(numbers: List<GameNumber>, model: GameViewModel): List<CartItem> {
        return oneCartItem(numbers, model, countNumbers(numbers))
    }

    /**
     * All bets take the stake of the first pick and pay the lowest odds of the picks:
     * [most won, least won, most profit, least profit, cost], as BoundsStats gives them.
     */
    fun statsFor(numbers: List<GameNumber>, bets: Int): DoubleArray {
        if (numbers.isEmpty() || bets <= 0) {
            return doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0)
        }
        val stake = numbers[0].count.toDouble()
        val odds = numbers.minOf { it.odds }
        val cost = AmountFormatter.multiply(AmountFormatter.multiply(stake, numbers[0].unitPrice), bets.toDouble())
        val one = AmountFormatter.multiply(odds, stake)
        val all = AmountFormatter.multiply(one, bets.toDouble())
        return doubleArrayOf(
            AmountFormatter.round(all),
            AmountFormatter.round(one),
            AmountFormatter.round(AmountFormatter.subtract(all, cost)),
            AmountFormatter.round(AmountFormatter.subtract(one, cost)),
            AmountFormatter.round(cost)
        )
    }

    fun oneCartItem(numbers: List<GameNumber>, model: GameViewModel, bets: Int): List<CartItem> {
        if (numbers.isEmpty() || bets <= 0) return emptyList()
        val playName = model.findPlay(numbers[0].playId)?.fullName
            ?: AppGlobals.globe.getLongDragonPlayName()
        return listOf(
            CartItem(numbers[0].count, playName, numbers.joinToString(",") { it.text }, bets, numbers)
        )
    }

    fun leastPicks(playId: Int): Int {
        val mark = ZodiacStats.getSizeForCode(playId).x
        if (mark > 0) return mark
        val board = NumberRules.rangeForCode(playId).x
        return if (board > 0) board else 1
    }

    fun choose(n: Int, k: Int): Int {
        if (k < 0 || n < k) return 0
        var result = 1L
        for (i in 1..k) {
            result = result * (n - k + i) / i
        }
        return result.toInt()
    }
}
