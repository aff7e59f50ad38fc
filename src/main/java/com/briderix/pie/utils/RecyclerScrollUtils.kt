package com.briderix.pie.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Scrolls a list so that a row is at its start. */
object RecyclerScrollUtils {

    @JvmStatic
    fun scrollToPosition(recycler: RecyclerView, position: Int) {
        val manager = recycler.layoutManager
        if (manager is LinearLayoutManager) manager.scrollToPositionWithOffset(position, 0)
        else recycler.scrollToPosition(position)
    }
}
