package com.briderix.pie.ui.game.core.stats

import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * The bet rule of a play whose numbers are bet one by one with an amount each (the B-style boards):
 * what the chosen numbers of the play win and cost, how many bets they make, and the cart lines
 * they become.
 */
interface BetEntry {

    /**
     * [most won, least won, most profit, least profit, cost] of the chosen [numbers] (all of one
     * play), each number staking its count of units.
     */
    fun computeStats(numbers: List<BetNumber>): DoubleArray

    /** How many bets the chosen [numbers] make. */
    fun countNumbers(numbers: List<BetNumber>): Int

    /** The cart lines the chosen [numbers] become. */
    fun buildCartItems(numbers: List<BetNumber>, model: GameViewModel): List<CartItem>
}
