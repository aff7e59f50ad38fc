package com.briderix.pie.ui.game.five11

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GGroupItem
import com.briderix.pie.ui.game.core.GNumberItem

/**
 * Rows of the eleven-pick-five boards.
 */
object Five11 {

    /**
     * A two-row unit of numbers 01-11: the first row ([firstItems], e.g. the banker numbers) above
     * the second ([secondItems]); the cells of both rows share the unit's grid.
     */
    class Units(
        group: BetNumber,
        val firstItems: List<GNumberItem>,
        val secondItems: List<GNumberItem>
    ) : GGroupItem(group, firstItems + secondItems) {

        override fun getLayout(): Int = R.layout.item_five11_units_with_header

        override fun bind(holder: ViewHolder) {
            bindHeader(holder)
            holder.findView<RecyclerView>(R.id.recycler)?.let { recycler ->
                if (recycler.adapter !== adapter) {
                    recycler.layoutManager = GridLayoutManager(recycler.context, 6)
                    recycler.adapter = adapter
                }
            }
        }
    }
}
