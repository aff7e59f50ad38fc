package com.briderix.pie.ui.game.core

import android.view.View
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder

/**
 * Base of the cells of a play's number board: one [BetNumber] ([data]) that the user selects or
 * deselects. The cell also shows the number's hot or miss count and what was already bet on it.
 */
abstract class GNumberItem(val data: BetNumber) : AdapterEntry() {

    /** Whether the user picked this number for the next bet. */
    var selected = false

    /** The cell must be bound again (its selection was changed from outside the cell). */
    var needsRefresh = false

    /** The cell was deselected because the number left the bet. */
    var clearable = false

    /** Shows the dot that marks a number the user has bet on in the current issue. */
    var showDot = false

    /** The cell shows without its dim layer (a banker cell of a zodiac play that can be chosen). */
    var dimmed = false

    /** The cell is marked as a number of a chosen zodiac. */
    var highlighted = false

    /**
     * Shows the number's hot count (hot/miss mode 2) or miss count (mode 1) in [view], or hides it
     * when neither is chosen. [key] names the kind of cell asking (for its log).
     */
    fun bindHotMiss(key: String, view: TextView) {
        when (GameStateHolder.hotMissMode()) {
            GameStateHolder.HOT -> {
                view.visibility = View.VISIBLE
                view.text = data.hot
            }
            GameStateHolder.MISS -> {
                view.visibility = View.VISIBLE
                view.text = data.miss
            }
            else -> view.visibility = View.INVISIBLE
        }
        view.tag = key
    }

    /**
     * Shows what the user already bet on the number in this issue ([history]: the amount, hidden
     * when nothing was bet) and, when given, how many users bet on it and how much in all.
     */
    fun bindStats(history: TextView?, userCount: TextView?, betAmount: TextView?) {
        history?.let {
            if (data.amount > 0) {
                it.visibility = View.VISIBLE
                it.text = AmountFormatter.format(data.amount)
            } else {
                it.visibility = View.INVISIBLE
            }
        }
        userCount?.let {
            it.visibility = if (data.betUserCount > 0) View.VISIBLE else View.INVISIBLE
            it.text = data.betUserCount.toString()
        }
        betAmount?.let {
            it.visibility = if (data.betAmount > 0) View.VISIBLE else View.INVISIBLE
            it.text = AmountFormatter.format(data.betAmount)
        }
    }
}
