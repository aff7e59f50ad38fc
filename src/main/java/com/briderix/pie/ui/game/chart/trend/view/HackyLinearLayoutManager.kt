package com.briderix.pie.ui.game.chart.trend.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The horizontal layout of a trend page's table. With fixed column widths the table is exactly as
 * wide as the page (its columns share the width) and does not scroll sideways; otherwise the table
 * is as wide as its columns need and scrolls.
 */
class HackyLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    private var columnWidthFixed = false

    fun setColumnWidthFixed(fixed: Boolean) {
        if (columnWidthFixed == fixed) return
        columnWidthFixed = fixed
        requestLayout()
    }

    override fun canScrollHorizontally(): Boolean = !columnWidthFixed && super.canScrollHorizontally()

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        // A fixed table takes the page's width; the page sets WRAP_CONTENT on it again when its
        // columns need more room.
        if (columnWidthFixed) child.layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
        super.measureChildWithMargins(child, widthUsed, heightUsed)
    }
}
