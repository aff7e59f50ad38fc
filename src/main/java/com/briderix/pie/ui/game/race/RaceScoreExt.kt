package com.briderix.pie.ui.game.race

/**
 * -100 when the value reaches [edge], -300 below it.
 */
fun Int.scoreAtLeast(edge: Int): Int = RaceScores.scoreAtLeast(this, edge)
