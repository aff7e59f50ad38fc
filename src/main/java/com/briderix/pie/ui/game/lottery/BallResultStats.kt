package com.briderix.pie.ui.game.lottery

import com.briderix.pie.ui.game.lottery.play.BallResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats

/**
 * How many balls of this draw carry [target] in slot [position].
 */
fun List<BallResult>.statsByTarget(target: Int, position: Int): Int =
    ZodiacStats.countMatching(this, target, position)

/**
 * The odd/even code of a value: -100 odd, -300 even.
 */
fun Int.zodiacCode(): Int = ZodiacStats.resultParityCode(this)
