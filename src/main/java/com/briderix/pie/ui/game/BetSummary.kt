package com.briderix.pie.ui.game

/** The bets the board's picks make: how many and what they cost. */
class BetSummary {
    var count = 0
    var amount = 0.0
}
