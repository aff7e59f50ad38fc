package com.briderix.pie.ui.game.core

import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.widget.ItemAdapter

/** Spans of a board's grid: each row of [adapter] takes the columns it asks for (the whole row when it is gone). */
class GridSpanLookup(private val layoutManager: GridLayoutManager, private val adapter: ItemAdapter) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val count = layoutManager.spanCount
        if (position < 0 || position >= adapter.itemCount) return count
        return adapter.get(position).getSpanSize(count, position).coerceIn(1, count)
    }
}
