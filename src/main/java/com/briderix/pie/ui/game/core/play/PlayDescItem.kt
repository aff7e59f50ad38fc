package com.briderix.pie.ui.game.core.play

import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.PlayDesc
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * A play type of the play rules page: its name; a tap opens or closes the rules of its
 * plays ([PlayDescTextItem]) below it.
 */
class PlayDescItem(private val desc: PlayDesc) : Item<GroupieViewHolder>(), ExpandableItem {

    private var group: ExpandableGroup? = null

    override fun getLayout(): Int = R.layout.item_game_play_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val title = viewHolder.itemView.findViewById<TextView>(R.id.txt_name)
        title.text = (if (group?.isExpanded == true) "▼ " else "▶ ") + desc.typeName
        viewHolder.itemView.setOnClickListener {
            group?.onToggleExpanded()
            title.text = (if (group?.isExpanded == true) "▼ " else "▶ ") + desc.typeName
        }
    }

    override fun setExpandableGroup(group: ExpandableGroup) {
        this.group = group
    }

    /** The rules of the plays of a type, as one text. */
    class PlayDescTextItem(private val text: String) : Item<GroupieViewHolder>() {
        override fun getLayout(): Int = R.layout.item_game_play_header

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<TextView>(R.id.txt_name).text = text
        }
    }
}
