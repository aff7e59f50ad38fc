package com.briderix.pie.ui.game.mark

/**
 * The side of a number of a play bet on two or three sides (banker zodiac plays, position plays):
 * its position index as 0, 1 or 2 (an index below 0 counts as the first side, above 2 as the last).
 */
fun Int.positionOrdinal(): Int = coerceIn(0, 2)
