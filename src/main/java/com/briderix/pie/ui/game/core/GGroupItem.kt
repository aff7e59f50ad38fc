package com.briderix.pie.ui.game.core

import android.widget.TextView
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R

/**
 * Base of a row that holds a group of number cells in a grid of its own (e.g. one position of a
 * play): the [group] (its title in text or name) and its cells [items], shown by [adapter]. The bet
 * panel gives the group's adapter its own click listener, so taps on the cells reach the panel.
 */
abstract class GGroupItem(val group: BetNumber, val items: List<GNumberItem>) : AdapterEntry() {

    /** The cells of the group; the row's recycler shows this adapter. */
    val adapter = ItemAdapter().apply { setItems(this@GGroupItem.items) }

    /** Whether the row's views were set up once (the row keeps them afterwards). */
    var bound = false

    /** Shows the group's title in the row's title view, if the row has one. */
    open fun bindHeader(holder: ViewHolder) {
        holder.findView<TextView>(R.id.txt_unit_title)?.text = group.text.ifEmpty { group.name }
    }
}
