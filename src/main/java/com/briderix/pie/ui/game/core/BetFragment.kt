package com.briderix.pie.ui.game.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.presentation.ModelDelegate
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.StatusListener
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder

/**
 * Base of the bet panels of the game page: the number board of the play shown ([adapter])
 * and what the table asks of it. The board's taps go to the panel; the panel keeps the model's picks
 * in step and tells the cart.
 */
abstract class BetFragment : BaseFragment() {

    val model: GameViewModel by ModelDelegate(GameViewModel::class.java)

    /**
     * The number board of the shown play; whenever it is filled, its group rows get the panel's listeners and its cells
     * show the model's picks (a board drawn afresh keeps the picks made on the board it replaces).
     */
    val adapter = ItemAdapter().apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                attachGroups()
                items.flatMap { if (it is GGroupItem) it.items else listOf(it) }
                    .forEach { if (it is GNumberItem && it.data in model.selectedNumbers) it.selected = true }
            }
        })
    }

    /** The daily closed periods of the lottery as shown in the seal notice ("start~end"). */
    var sealTime = ""

    fun gameActivity(): GameActivity = requireActivity() as GameActivity

    /** The game family's presenter (board layout, results, bet rules). */
    fun presenter(): GamePresenter = gameActivity().tableFragment.itemsHelper

    /** Lays the board out the way the game family wants it. */
    open fun setupTable(presenter: GamePresenter) {}

    /**
     * Gives the grids of the board's group rows this panel's listeners, so taps on their cells reach
     * the panel like taps on the board's own cells.
     */
    fun attachGroups() {
        adapter.items.forEach {
            if (it is GGroupItem) {
                it.adapter.setOnClickListener(this)
                (this as? StatusListener)?.let { listener -> it.adapter.setStatusListener(listener) }
            }
        }
    }

    /** The play shown changed: the board is built again ([selected]: a play is chosen). */
    open fun onStatusChanged(selected: Boolean) {}

    /** How many bets the picks of the shown play make (by the game family's rule). */
    open fun getBetCount(): Int {
        val playId = GameStateHolder.playId()
        val columns = Array(10) { ArrayList<Int>() }
        model.getNumbers(playId).forEach {
            if (it.column in 0..9) columns[it.column].add(it.value)
        }
        return presenter().countBetNumbers(playId, columns[0], columns[1], columns[2], columns[3], columns[4],
            columns[5], columns[6], columns[7], columns[8], columns[9])
    }

    /** Unpicks the numbers of the board whose text or value is [text] (every column). */
    fun removeNumber(text: String) {
        adapter.items.forEachIndexed { index, entry ->
            if (entry is GNumberItem && entry.selected && (entry.data.text == text || entry.data.value.toString() == text)) {
                entry.selected = false
                model.removeNumber(entry.data)
                adapter.notifyItemChanged(index, false)
            }
            if (entry is GGroupItem) entry.items.forEachIndexed { cellIndex, cell ->
                if (cell is GNumberItem && cell.selected && (cell.data.text == text || cell.data.value.toString() == text)) {
                    cell.selected = false
                    model.removeNumber(cell.data)
                    entry.adapter.notifyItemChanged(cellIndex, false)
                }
            }
        }
    }

    /** Picks the number [item] at [position] of the board (a random pick; -1: a cell of a group row's grid). */
    fun onNumberPicked(position: Int, item: GNumberItem) {
        if (item.selected) return
        item.selected = true
        model.addNumber(item.data)
        if (position >= 0) adapter.notifyItemChanged(position, true)
        else adapter.items.filterIsInstance<GGroupItem>().firstOrNull { item in it.items }?.let { it.adapter.notifyItemChanged(it.items.indexOf(item), true) }
    }

    /** The picks of the board changed outside the board (the cart removed some). */
    open fun onNumbersChanged(numbers: List<BetNumber>) {}

    /** The cart chose line [index]. */
    open fun setSelectedIndex(index: Int) {}

    /** Deselects every number of the board and drops the picks. */
    open fun clearAllSelections() {
        clearAllSelections(adapter)
        model.clearNumbers()
    }

    /** Picks numbers at random for the shown play. */
    open fun randomSelect() {}

    /** Whether the shake picks at random here ([randomSelect]): boards B and C; board A hears it its own way. */
    protected open val pickOnShake = false

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The shake picks at random on this board (randomSelect), as on board A: the phone's shake, heard with the
        // page as its context, and presenter().shaker().shake().
        if (pickOnShake) presenter().shaker().setListener(object : com.briderix.pie.ui.game.GameSectionItem.Listener {
            override fun onShake() = randomSelect()
            override fun onRandomSelect(betFixed: Int, first: Int, last: Int, times: Int) = randomSelect()
        }, gameActivity())
    }

    override fun onDestroy() {
        // The page no longer hears the phone's shakes.
        if (pickOnShake) presenter().shaker().release() else releaseShake()
        super.onDestroy()
    }

    /** Drops every pick and shows the board afresh. */
    open fun resetBet() {
        clearAllSelections()
    }

    /** Shows or hides the dim layer over the board (while the cart is open). */
    open fun setDimVisibility(visibility: Int) {}

    /** Opens (count > 0) or closes the cart under the board. */
    open fun updateCartExpansion(i: Int) {}

    /** Stops listening to the phone's shakes. */
    open fun releaseShake() {}

    /** Whether the issue labels are held (the panel shows another issue, e.g. a plan's). */
    open fun isIssueLocked(): Boolean = false

    /** Scrolls [recycler] so the row at [position] shows. */
    fun scrollToItem(recycler: RecyclerView, position: Int) {
        if (position < 0) return
        val lm = recycler.layoutManager
        if (lm is LinearLayoutManager) lm.scrollToPositionWithOffset(position, 0) else recycler.scrollToPosition(position)
    }

    companion object {
        /** The bet panel of the table the game page shows. */
        @JvmStatic
        fun newInstance(): BetFragment = when (GameStateHolder.tableKind()) {
            GameStateHolder.TABLE_B -> BetBFragment.newInstance()
            GameStateHolder.TABLE_C -> BetCFragment.newInstance()
            GameStateHolder.TABLE_D -> BetDFragment.newInstance()
            else -> BetAFragment.newInstance()
        }
    }
}
