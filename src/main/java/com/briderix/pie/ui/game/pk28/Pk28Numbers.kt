package com.briderix.pie.ui.game.pk28

import androidx.annotation.DrawableRes
import com.briderix.pie.R

private val redSums = intArrayOf(3, 6, 9, 12, 15, 18, 21, 24)
private val greenSums = intArrayOf(1, 4, 7, 10, 16, 19, 22, 25)
private val blueSums = intArrayOf(2, 5, 8, 11, 17, 20, 23, 26)

/**
 * The ball of a three-digit sum (0..27) in its wave colour; 0, 13, 14 and 27 belong to no wave.
 */
@DrawableRes
fun pk28NumberBackground(sum: Int): Int = when (sum) {
    in redSums -> R.drawable.game_b_mark_red
    in greenSums -> R.drawable.game_b_mark_green
    in blueSums -> R.drawable.game_b_mark_blue
    else -> R.drawable.game_b_mark_unknow
}
