package com.briderix.pie.ui.game.instant

import android.graphics.Point
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.cart.CartItem
import com.briderix.pie.ui.game.core.stats.BetEntry
import com.briderix.pie.ui.game.lottery.play.PickCombinations

/**
 * Least (x) and most (y) picks of a three-dice play: 三不同号 (12071) needs three different
 * numbers, 二不同号 (12076) two, the pair plays (12073, 12074, 12077) a pair and a single;
 * other plays take any number of picks.
 */
fun Int.instantPlaySize(): Point = when (this) {
    12071 -> Point(3, 6)
    12076 -> Point(2, 6)
    12073, 12074, 12077 -> Point(2, 12)
    else -> Point(Int.MIN_VALUE, Int.MAX_VALUE)
}

/**
 * 二同号单选: the pair row (position 0) and the single row (position 1); every pair with a single
 * of another number is one bet, e.g. pairs 1,2 and singles 2,3 make 11+2, 11+3, 22+3.
 */
object PairSingleType : BetEntry {

    override fun computeStats(numbers: List<BetNumber>): DoubleArray {
        return PickCombinations.statsFor(numbers, countNumbers(numbers))
    }

    override fun countNumbers(numbers: List<BetNumber>): Int {
        val rows = TripleNumberSplitter.split(numbers)
        var bets = 0
        for (pair in rows.first) {
            for (single in rows.second) {
                if (digitOf(pair) != digitOf(single)) bets++
            }
        }
        return bets
    }

    override fun buildCartItems(numbers: List<BetNumber>, model: GameViewModel): List<CartItem> {
        return PickCombinations.oneCartItem(numbers, model, countNumbers(numbers))
    }

    /** The dice number of a cell: "22" and "2" both stand for 2. */
    private fun digitOf(number: BetNumber): Char? = number.name.firstOrNull() ?: number.number.lastOrNull()
}

/**
 * Three-dice plays where every k of the picks is one bet (三不同号 k = 3, 二不同号 k = 2).
 */
object DiceCombinations : BetEntry {

    override fun computeStats(numbers: List<BetNumber>): DoubleArray {
        return PickCombinations.statsFor(numbers, countNumbers(numbers))
    }

    override fun countNumbers(numbers: List<BetNumber>): Int {
        if (numbers.isEmpty()) return 0
        val k = numbers[0].playId.instantPlaySize().x
        return PickCombinations.choose(numbers.size, if (k > 0) k else 1)
    }

    override fun buildCartItems(numbers: List<BetNumber>, model: GameViewModel): List<CartItem> {
        return PickCombinations.oneCartItem(numbers, model, countNumbers(numbers))
    }
}
