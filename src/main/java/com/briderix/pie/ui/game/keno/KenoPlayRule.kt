package com.briderix.pie.ui.game.keno

import com.briderix.pie.ui.game.core.stats.BetEntry
import com.briderix.pie.ui.game.core.stats.BoundsStats

/**
 * The keno sum options (size, parity, size-parity, element): every chosen option is one bet.
 */
object KenoPlayRule : BetEntry by BoundsStats
