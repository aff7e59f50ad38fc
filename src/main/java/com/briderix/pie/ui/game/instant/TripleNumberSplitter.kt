package com.briderix.pie.ui.game.instant

import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.mark.positionOrdinal

/**
 * Splits the picks of a play bet over several rows (e.g. the pair row and the single row of
 * 二同号单选) by the row each pick comes from: first, second and third row, each in pick order.
 */
object TripleNumberSplitter {

    @JvmStatic
    fun split(numbers: List<BetNumber>): Triple<List<BetNumber>, List<BetNumber>, List<BetNumber>> {
        val rows = List(3) { ArrayList<BetNumber>() }
        for (number in numbers) {
            val row = number.positionIndex.positionOrdinal()
            rows[row.coerceIn(0, 2)].add(number)
        }
        return Triple(rows[0], rows[1], rows[2])
    }
}
