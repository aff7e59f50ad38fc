/*
 * Draws a board's grid lines in a RecyclerView. Every item is inset by size pixels on its right
 * and bottom. onDraw fills the whole list in the gap colour, then paints a size-wide strip along
 * each child's bottom and right edges in the divider colour.
 */
package com.briderix.pie.ui.game.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Lines of a board's grid: a one-pixel divider of [dividerColor] under and right of every cell, on
 * a background of [gapColor].
 */
class GapDividerDecoration(context: Context, gapColor: Int, dividerColor: Int) : RecyclerView.ItemDecoration() {

    private val gap = Paint().apply { color = ContextCompat.getColor(context, gapColor) }
    private val divider = Paint().apply { color = ContextCompat.getColor(context, dividerColor) }
    /**
     * Line thickness is the screen density truncated to whole pixels, with a minimum of 1. For
     * example, density 2.75 gives 2, and 0.75 gives 1.
     */
    private val size = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, size, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The gap fill is painted before the strips so that the strips land on top of it.
        c.drawRect(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), gap)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The bottom strip extends to right+size, so it also fills the corner where the right
            // strip ends.
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), (child.right + size).toFloat(), (child.bottom + size).toFloat(), divider)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), divider)
        }
    }
}
