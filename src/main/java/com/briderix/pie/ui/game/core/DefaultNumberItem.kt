package com.briderix.pie.ui.game.core

import android.widget.TextView
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R

/** A number cell of a plain board: its name and odds; a third of the board's row wide. */
class DefaultNumberItem(data: BetNumber) : GNumberItem(data) {

    override fun getLayout(): Int = R.layout.item_game_number

    override fun bind(holder: ViewHolder) {
        holder.findView<TextView>(R.id.txt_name).text = data.text
        holder.findView<TextView>(R.id.txt_odds).text = data.oddsText()
        holder.itemView.isSelected = selected
        holder.addOnClickListener(R.id.item_game_number)
    }

    override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
        holder.itemView.isSelected = selected
        holder.findView<TextView>(R.id.txt_odds).text = data.oddsText()
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 3
}
