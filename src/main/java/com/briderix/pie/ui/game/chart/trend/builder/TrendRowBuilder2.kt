package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.pie.ui.common.NumberUtils

/** Number helpers of the road builders. */
object TrendRowBuilder2 {

    /** The sum of the digits of [value], e.g. 38 gives 11. */
    @JvmStatic
    fun sumDigitsOfInt(value: Int): Int = NumberUtils.digitSum(value)
}
