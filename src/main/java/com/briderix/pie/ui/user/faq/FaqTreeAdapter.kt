/*
 * Renders each visible tree node as one TextView, indented 48 px per level. Open nodes get a down
 * triangle, closed ones a right triangle, and leaves no mark; top-level rows are black and deeper
 * ones dark grey.
 */
package com.briderix.pie.ui.user.faq

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.briderix.pie.ui.user.faq.bean.FaqTreeAdapterBase

/** The rows of the FAQ tree: questions with an open/closed mark, answers indented below them. */
class FaqTreeAdapter<T>(tree: ListView, context: Context, items: List<T>, defaultExpandLevel: Int) :
    FaqTreeAdapterBase<T>(tree, context, items, defaultExpandLevel) {

    override fun getConvertView(node: Node, position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused only when it is a TextView; anything else is replaced.
        val row = convertView as? TextView ?: TextView(context).apply { textSize = 15f }
        // Padding is set on every call so a recycled row drops the indent of its previous node;
        // level 1 gives 32 + 48 = 80 px on the left.
        row.setPadding(32 + node.level * 48, 24, 32, 24)
        row.text = when {
            node.isLeaf -> node.label
            node.expanded -> "▾ " + node.label
            else -> "▸ " + node.label
        }
        row.setTextColor(if (node.level == 0) Color.BLACK else Color.DKGRAY)
        return row
    }
}
