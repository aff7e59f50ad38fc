package com.briderix.pie.ui.zygote.main.item

import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

// The draw of a Mark Six lottery (categories 16 and 20): six numbers, a "+" and the special
// number, each ball in its wave colour with its zodiac/element text below when the draw has one.

/** One drawn number of the draw at [createTime], with its text below ([content]). */
open class LiuHeNumberItem(
    val createTime: String,
    val number: Int,
    val content: String? = null,
    private val layoutRes: Int = R.layout.item_liu_he_number_small
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = layoutRes

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.txt_number)?.apply {
            text = String.format("%02d", number)
            setBackgroundResource(ZodiacStats.getMarkDrawable(number))
        }
        viewHolder.itemView.findViewById<TextView>(R.id.txt_content)?.apply {
            text = content ?: ""
            visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}

/** The special number of the draw, after the separator. */
class LiuHeSpecialNumberItem(
    createTime: String,
    number: Int,
    content: String? = null,
    layoutRes: Int = R.layout.item_liu_he_number_special_small
) : LiuHeNumberItem(createTime, number, content, layoutRes)

/** The "+" between the six numbers and the special number. */
class LiuHeSeparatorItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_liu_he_number_small

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.txt_number)?.apply {
            text = "+"
            background = null
        }
        viewHolder.itemView.findViewById<TextView>(R.id.txt_content)?.visibility = View.GONE
    }
}
