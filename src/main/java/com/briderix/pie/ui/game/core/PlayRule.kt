package com.briderix.pie.ui.game.core

import com.briderix.pie.ui.game.InputChecker

/**
 * How a play of the classic boards is bet: [inputBase] (length, lowest and highest digit, digits
 * differ, order counts) for plays typed in as text, [randomRule] for its random pick (one entry per
 * column: how many numbers to pick, "n:max" to pick below max, "a$b" to pick one of the columns),
 * and the title of its result rows [hisTypeString].
 */
class PlayRule @JvmOverloads constructor(
    val inputBase: IntArray = IntArray(0),
    private val ordered: Int = 0,
    val randomRule: String? = null,
    val hisTypeString: String = ""
) {

    /** Whether the same digits in another order count once (typed-in group plays). */
    fun bonus(): Int = ordered

    /** The checker of the numbers typed in for the play. */
    val inputChecker: InputChecker
        get() = if (inputBase.size >= 4) InputChecker.getChecker(inputBase[0], inputBase[1], inputBase[2], inputBase[3], ordered)
        else InputChecker.getChecker(0, 0, 9, 0, 0)
}
