package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.pie.ui.game.core.GResult

// The fields of a draw as the trend builders name them.

/** The drawn numbers, comma-separated ("" when not drawn). */
val GResult.number: String
    get() = openNumber ?: ""

/** The issue of the draw (the builders write it in the issue column). */
fun GResult.date(): String = issue ?: ""

/** The drawn numbers, comma-separated ("" when not drawn). */
fun GResult.drawNumbers(): String = openNumber ?: ""
