package com.briderix.pie.ui.game.instantb

import com.briderix.pie.ui.game.core.stats.BetEntry
import com.briderix.pie.ui.game.core.stats.BoundsStats

/**
 * The sum and dragon/tiger board of the five-ball game: every chosen option is one bet.
 */
object NumberBoard : BetEntry by BoundsStats
