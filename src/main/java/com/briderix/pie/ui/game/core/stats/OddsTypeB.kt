package com.briderix.pie.ui.game.core.stats

/** Plays where every chosen option is one bet at its own odds. */
object OddsTypeB : BetEntry by BoundsStats
