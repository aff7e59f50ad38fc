package com.briderix.pie.ui.zygote.main

import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.ui.common.NumberUtils
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** The drawn numbers of a lottery's draw as list cells (a bet's detail shows them). */
object OpenRecordFragment {

    /** One cell a drawn number of [openNumber] ("1,5,9", "01 05 09", ...), in the order drawn. */
    @JvmStatic
    fun buildOpenNumberItems(openNumber: String?, categoryId: Int): List<Group> =
        NumberUtils.splitNumbers(openNumber).filter { it.isNotBlank() }.map { OpenNumberItem(it.trim()) }

    private class OpenNumberItem(private val number: String) : Item<GroupieViewHolder>() {

        override fun getLayout(): Int = R.layout.item_liu_he_number_small

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<TextView>(R.id.txt_number)?.apply {
                text = number
                setBackgroundResource(R.drawable.mark_number_red)
            }
            viewHolder.itemView.findViewById<TextView>(R.id.txt_content)?.visibility = android.view.View.GONE
        }
    }
}
