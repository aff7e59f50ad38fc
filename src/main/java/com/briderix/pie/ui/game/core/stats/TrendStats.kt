/*
 * Computes the five summary values for trend plays, where only a play-dependent number of bets is
 * counted. Each number is first scored alone through BoundsStats, then each slot's values are
 * sorted ascending and the largest betCount values are summed for slots 0 and 2 and the smallest
 * betCount for slots 1 and 3. Cost is still summed over every number. countNumbers and
 * buildCartItems delegate directly to BoundsStats.
 */
package com.briderix.pie.ui.game.core.stats

import android.graphics.Point
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ArchLogger
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.cart.CartItem

object TrendStats : BetEntry {
    override fun computeStats(numbers: List<BetNumber>): DoubleArray {
        if (numbers.isEmpty()) {
            return doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0)
        }
        val odds1 = ArrayList<Double>()
        val sumOdds1 = ArrayList<Double>()
        val odds2 = ArrayList<Double>()
        val sumOdds2 = ArrayList<Double>()
        val price = ArrayList<Double>()
        numbers.forEach {
            // For a single number min equals max, so slots 0 and 1 get the same odds×count and
            // slots 2 and 3 the same (odds−1)×count.
            val result = BoundsStats.computeStats(listOf(it))
            odds1.add(result[0])
            sumOdds1.add(result[1])
            odds2.add(result[2])
            sumOdds2.add(result[3])
            price.add(result[4])
        }
        // Only the first number's play decides betCount for the whole list.
        val code = numbers[0].playId
        val point = pointForCode(code)
        // A null point gives a count of 0, which makes the four sums 0 while cost is still
        // totalled.
        var betCount = point?.y ?: 0
        val sizeAll = odds1.size
        // Capping keeps sumHead and sumTail inside the list, and lets play 12085's Int.MAX_VALUE
        // mean every entry.
        if (betCount > sizeAll) betCount = sizeAll
        val odds1Array = sort(odds1)
        val sumOdds1Array = sort(sumOdds1)
        val odds2Array = sort(odds2)
        val sumOdds2Array = sort(sumOdds2)
        // Example: values [2,5,9,4] with betCount 3 sort to [2,4,5,9]; sumTail gives 9+5+4=18 and
        // sumHead gives 2+4+5=11.
        val profit = sumTail(odds1Array, betCount)
        val min = sumHead(sumOdds1Array, betCount)
        val max = sumTail(odds2Array, betCount)
        val sumMin = sumHead(sumOdds2Array, betCount)
        var cost = 0.0
        price.forEach {
            cost = AmountFormatter.add(cost, it)
        }
        return doubleArrayOf(
            AmountFormatter.round(profit),
            AmountFormatter.round(min),
            AmountFormatter.round(max),
            AmountFormatter.round(sumMin),
            AmountFormatter.round(cost)
        )
    }

    override fun countNumbers(numbers: List<BetNumber>): Int {
        return BoundsStats.countNumbers(numbers)
    }

    override fun buildCartItems(
        numbers: List<BetNumber>,
        model: GameViewModel
    ): List<CartItem> {
        return BoundsStats.buildCartItems(numbers, model)
    }

    // The y of the returned point is how many sorted entries are summed for the play
    fun pointForCode(code: Int): Point? {
        return when (code) {
            10066, 10068, 11566, 11568 ->
                Point(0, 6)
            10095, 10102, 11595, 11602 ->
                Point(0, 7)
            11054,
            12130 ->
                Point(0, 5)
            12079 -> Point(0, 3)
            12085 -> Point(0, Int.MAX_VALUE)
            else -> ArchLogger.unhandled<Point>()
        }
    }

    @JvmStatic
    fun sort(list: ArrayList<Double>): List<Double> {
        // Returns a new list in ascending order and leaves the input unchanged.
        return list.sortedWith(Comparator { first, second -> first.compareTo(second) })
    }

    @JvmStatic
    fun sumTail(list: List<Double>, count: Int): Double {
        var sum = 0.0
        // With count 0 the range runs from lastIndex down to size and is empty; count must not
        // exceed the list size or the index goes negative.
        for (index in list.lastIndex downTo (list.size - count)) {
            sum = AmountFormatter.add(sum, list[index])
        }
        return sum
    }

    @JvmStatic
    fun sumHead(list: List<Double>, count: Int): Double {
        var sum = 0.0
        // Adds the first count entries; count must not exceed the list size.
        for (index in 0 until count) {
            sum = AmountFormatter.add(sum, list[index])
        }
        return sum
    }
}
