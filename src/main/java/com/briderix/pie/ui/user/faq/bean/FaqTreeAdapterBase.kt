package com.briderix.pie.ui.user.faq.bean

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.briderix.pie.data.bean.faq.Faq

/**
 * A list adapter showing items as a tree: each question is a node at level 0 whose answer is its
 * child; a tap on a node with children opens or closes it. Items that are not [Faq]s are leaves
 * labelled by their text. Nodes up to [defaultExpandLevel] start open.
 */
abstract class FaqTreeAdapterBase<T>(
    tree: ListView,
    protected val context: Context,
    items: List<T>,
    defaultExpandLevel: Int
) : BaseAdapter() {

    /** One row of the tree: its text, depth, children and whether it is open. */
    class Node(val label: String, val level: Int) {
        val children = mutableListOf<Node>()
        var expanded = false
        val isLeaf: Boolean get() = children.isEmpty()
    }

    private val roots: List<Node> = items.map { item ->
        if (item is Faq) {
            Node(item.title.orEmpty(), 0).apply {
                item.content?.takeIf { it.isNotEmpty() }?.let { children += Node(it, 1) }
            }
        } else {
            Node(item.toString(), 0)
        }
    }

    /** The rows now showing: the roots and the children of open nodes, in order. */
    private var visible: List<Node> = emptyList()

    init {
        roots.forEach { expandTo(it, defaultExpandLevel) }
        refresh()
        tree.setOnItemClickListener { _, _, position, _ -> toggle(position) }
    }

    private fun expandTo(node: Node, level: Int) {
        node.expanded = node.level < level
        node.children.forEach { expandTo(it, level) }
    }

    private fun refresh() {
        val rows = mutableListOf<Node>()
        fun add(node: Node) {
            rows += node
            if (node.expanded) node.children.forEach(::add)
        }
        roots.forEach(::add)
        visible = rows
        notifyDataSetChanged()
    }

    /** Opens or closes the node at [position] (leaves stay as they are). */
    fun toggle(position: Int) {
        val node = visible.getOrNull(position) ?: return
        if (node.isLeaf) return
        node.expanded = !node.expanded
        refresh()
    }

    override fun getCount(): Int = visible.size

    override fun getItem(position: Int): Node = visible[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        getConvertView(visible[position], position, convertView, parent)

    /** The row view of [node]. */
    abstract fun getConvertView(node: Node, position: Int, convertView: View?, parent: ViewGroup): View
}
