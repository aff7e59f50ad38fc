package com.briderix.pie.ui.game.keno

import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.cart.CartItem
import com.briderix.pie.ui.game.core.stats.BetEntry
import com.briderix.pie.ui.game.core.stats.BoundsStats

/**
 * The keno sum options (size, parity, size-parity, element): every chosen option is one bet.
 */
object KenoPlayRule : BetEntry by BoundsStats {

    /** A cart line names its option as its cell does (the option's name); the order keeps its number. */
    override fun buildCartItems(numbers: List<BetNumber>, model: GameViewModel) =
        BoundsStats.buildCartItems(numbers, model).map { CartItem(it.factor, it.title, it.numbers[0].name, it.count, it.numbers) }
}
