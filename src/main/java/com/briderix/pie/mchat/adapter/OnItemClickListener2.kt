package com.briderix.pie.mchat.adapter

import android.view.View
import android.view.ViewGroup
import com.briderix.arch.widget.ViewHolder

/** Told which row of a list was clicked: its holder, the list, the row's view and its position. */
interface OnItemClickListener2 {
    fun onItemClick(holder: ViewHolder?, group: ViewGroup?, view: View?, position: Int)
}
