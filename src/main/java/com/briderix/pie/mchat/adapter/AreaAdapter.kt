package com.briderix.pie.mchat.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder

/** A list of region names (one level of the region picker); a tap on a row goes to the listener. */
class AreaAdapter : ItemAdapter() {

    private var listener: OnItemClickListener2? = null

    fun setOnItemClickListener(listener: OnItemClickListener2?) {
        this.listener = listener
    }

    /** Shows [names] in place of the rows shown. */
    fun setAreas(names: List<String>) {
        items = names.map { AreaItem(it) }
    }

    private inner class AreaItem(private val name: String) : AdapterEntry() {
        override fun getLayout() = android.R.layout.simple_list_item_1

        override fun bind(holder: ViewHolder) {
            (holder.itemView as? TextView)?.text = name
            holder.itemView.setOnClickListener {
                listener?.onItemClick(holder, holder.itemView.parent as? ViewGroup, it, holder.itemPosition())
            }
        }
    }
}
