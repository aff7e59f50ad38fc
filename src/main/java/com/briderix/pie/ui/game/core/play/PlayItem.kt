package com.briderix.pie.ui.game.core.play

import android.widget.TextView
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.ui.common.BaseBindingItem

/**
 * One play of the play navigator's grid: its name and id, under the plan [header] it belongs to.
 * Taps on it go to the navigator's click listener; [selected] marks the chosen play.
 */
class PlayItem(val playName: String, val playId: Int, val header: PlanHeaderItem) : BaseBindingItem() {

    override fun getLayout(): Int = R.layout.item_game_play

    override fun bind(holder: ViewHolder) {
        val name = holder.findView<TextView>(R.id.txt_name)
        name.text = playName
        name.isSelected = selected
        holder.addOnClickListener(R.id.txt_name)
    }

    override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
        holder.findView<TextView>(R.id.txt_name).isSelected = selected
    }

    /** A play takes one of the grid's four columns. */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 1

    /** A play type's title: a whole row. */
    class TypeHeaderItem(val typeName: String) : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_game_play_header

        override fun bind(holder: ViewHolder) {
            holder.findView<TextView>(R.id.txt_name).text = typeName
        }
    }

    /** A plan's title (its plays follow it): a whole row. */
    class PlanHeaderItem(val planName: String, val typeName: String) : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_game_play_header

        override fun bind(holder: ViewHolder) {
            holder.findView<TextView>(R.id.txt_name).text = planName
        }
    }

    /** An empty cell that fills a row of the grid. */
    class PlaceholderItem : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_game_play

        override fun bind(holder: ViewHolder) {
            val name = holder.findView<TextView>(R.id.txt_name)
            name.text = ""
            name.background = null
            name.isClickable = false
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }
}

/** Adds [count] empty cells that close a row of the play grid. */
fun MutableList<AdapterEntry>.addPlaceholders(count: Int) {
    repeat(count) { add(PlayItem.PlaceholderItem()) }
}
