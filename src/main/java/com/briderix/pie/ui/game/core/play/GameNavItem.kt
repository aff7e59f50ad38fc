package com.briderix.pie.ui.game.core.play

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.LabelBinding
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.ui.common.BaseBindingItem

/**
 * Draws one game as a selectable label in a navigation grid. A full bind sets the name and the
 * selection. A payload bind refreshes only the selected state on the label and the root view,
 * leaving the text untouched.
 */
class GameNavItem(val game: HomeApi.Game) : BaseBindingItem() {

    override fun bind(holder: ViewHolder) {
        with(holder.binding<LabelBinding>()) {
            labelText.text = game.name
            labelText.isSelected = selected
            holder.itemView.isSelected = selected
        }
        holder.addOnClickListener(R.id.item_game_nav)
    }

    override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
        val text = holder.binding<LabelBinding>()
        text.labelText.isSelected = selected
        holder.itemView.isSelected = selected
    }

    /**
     * Each label takes a single span.
     */
    override fun getSpanSize(position: Int, totalCount: Int): Int {
        return 1
    }

    override fun getLayout(): Int = R.layout.item_game_nav
}
