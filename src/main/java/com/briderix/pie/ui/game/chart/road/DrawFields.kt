package com.briderix.pie.ui.game.chart.road

import com.briderix.pie.ui.game.core.GResult

// The fields of a draw as the road builders name them.

/** The drawn numbers, comma-separated ("" when not drawn). */
val GResult.text: String
    get() = openNumber ?: ""

/** The issue of the draw, kept with each road cell. */
val GResult.note: String
    get() = issue ?: ""
