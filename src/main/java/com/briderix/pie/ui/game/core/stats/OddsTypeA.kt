package com.briderix.pie.ui.game.core.stats

import com.briderix.pie.ui.game.lottery.play.PickCombinations

/**
 * Combination plays: every k of the n chosen numbers is one bet (k the play's least pick count),
 * paying the lowest odds of its numbers.
 */
object OddsTypeA : BetEntry by PickCombinations
