package com.briderix.pie.ui.game.lottery.play

import com.briderix.pie.ui.game.core.BetNumber

/**
 * Splits the picks of a zodiac banker play: the chosen zodiacs (code 0, the first rows of the
 * panel) first, the partner picks (second zodiacs, tails or numbers) second, each in pick order.
 */
object PlayNumberSplitter {

    @JvmStatic
    fun split(numbers: List<BetNumber>): Pair<List<BetNumber>, List<BetNumber>> {
        return numbers.partition { it.code == 0 }
    }
}
