/*
 * Computes five summary values for a list of bet numbers, builds one cart item per number and adds
 * stat arrays together. computeStats returns, rounded, the largest and smallest odds×count, the
 * largest and smallest (odds−1)×count, and the total cost, in that order. TrendStats calls
 * computeStats on single numbers and reuses the item building, and mergeStats combines arrays of
 * this shape.
 */
package com.briderix.pie.ui.game.core.stats

import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.cart.CartItem

object BoundsStats : BetEntry {
    override fun computeStats(numbers: List<BetNumber>): DoubleArray {
        if (numbers.isEmpty()) {
            return doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0)
        }
        // min and sumMin start high and max and sumMax start at zero so that the first number
        // replaces them.
        var min = 1_000_000.0
        var max = 0.0
        var sumMin = 1_000_000.0
        var sumMax = 0.0
        var cost = 0.0
        numbers.forEach {
            // Example: odds 2.5 and count 4 give nMax 10.0 and nSMin 6.0.
            val nMax = AmountFormatter.multiply(it.odds, it.count.toDouble())
            val nSMin = AmountFormatter.multiply(AmountFormatter.subtract(it.odds, 1.0), it.count.toDouble())
            if (min > nMax) {
                min = nMax
            }
            if (max < nMax) {
                max = nMax
            }
            if (sumMin > nSMin) {
                sumMin = nSMin
            }
            if (sumMax < nSMin) {
                sumMax = nSMin
            }
            // Cost accumulates count×unitPrice across all numbers, independent of the odds.
            cost = AmountFormatter.add(cost, it.count * it.unitPrice)
        }
        return doubleArrayOf(
            AmountFormatter.round(max),
            AmountFormatter.round(min),
            AmountFormatter.round(sumMax),
            AmountFormatter.round(sumMin),
            AmountFormatter.round(cost)
        )
    }

    override fun countNumbers(numbers: List<BetNumber>): Int {
        return numbers.size
    }

    override fun buildCartItems(
        numbers: List<BetNumber>,
        model: GameViewModel
    ): List<CartItem> {
        val items = ArrayList<CartItem>()
        // Each number becomes its own item with count 1 and the number's count as factor; the play
        // name falls back to the long dragon play name when findPlay finds nothing.
        numbers.forEach {
            items.add(
                CartItem(
                    factor = it.count,
                    title = model.findPlay(it.playId)?.fullName
                        ?: AppGlobals.globe.getLongDragonPlayName(),
                    content = it.text,
                    count = 1,
                    numbers = listOf(it)
                )
            )
        }
        return items
    }

    /**
     * Sums each slot across all arrays and keeps the slot order of the input; no arguments gives
     * five zeros. Example: [10,4,6,3,8] and [5,5,4,4,2] give [15,9,10,7,10].
     */
    fun mergeStats(vararg arrayOfDoubleArrays: DoubleArray): DoubleArray {
        var min = 0.0
        var max = 0.0
        var sumMin = 0.0
        var sumMax = 0.0
        var cost = 0.0
        arrayOfDoubleArrays.forEach {
            min = AmountFormatter.add(min, it[0])
            max = AmountFormatter.add(max, it[1])
            sumMax = AmountFormatter.add(sumMax, it[2])
            sumMin = AmountFormatter.add(sumMin, it[3])
            cost = AmountFormatter.add(cost, it[4])
        }
        return doubleArrayOf(
            AmountFormatter.round(min),
            AmountFormatter.round(max),
            AmountFormatter.round(sumMax),
            AmountFormatter.round(sumMin),
            AmountFormatter.round(cost)
        )
    }
}
