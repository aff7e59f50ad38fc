package com.briderix.pie.ui.game.chart.trend.builder

/** How the omission table words a number's omission now: drawn this issue, or the issues it has missed. */
object ChangeLabelFormatter {

    @JvmField
    val format: (String, Int) -> String = { _, miss -> if (miss == 0) "本期开出" else "${miss}期未出" }
}
