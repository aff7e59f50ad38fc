package com.briderix.arch.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Builds the item decoration that draws dividers between the rows of a list, or the gaps between
 * the cells of a grid, e.g.
 * `DividerBuilder.create(context).colorAndSize(R.color.divider, R.dimen.size_04dp).hideLastDivider().build()`.
 *
 * A list gets a divider after each row along its layout manager's orientation; a grid gets the
 * gap between its columns and below each row. Unless [linear] or [grid] is chosen, a
 * GridLayoutManager is drawn as a grid and any other layout manager as a list.
 */
class DividerBuilder private constructor(private val context: Context) {

    /** Gives the divider of each adapter position. */
    interface DividerProvider {
        fun dividerDrawable(position: Int): Drawable

        fun dividerSize(position: Int): Int
    }

    private enum class Style { AUTO, LINEAR, GRID }

    private var drawable: Drawable = ColorDrawable(0)
    private var size = 0
    private var style = Style.AUTO
    private var hideLast = false
    private var provider: DividerProvider? = null

    /** The divider's colour and thickness, as resources. */
    fun colorAndSize(@ColorRes color: Int, @DimenRes size: Int): DividerBuilder {
        drawable = ColorDrawable(ContextCompat.getColor(context, color))
        this.size = context.resources.getDimensionPixelSize(size)
        return this
    }

    /** Draws the dividers of each position as the provider gives them. */
    fun provider(provider: DividerProvider): DividerBuilder {
        this.provider = provider
        return this
    }

    /** Dividers between rows of a list, whatever the layout manager. */
    fun linear(): DividerBuilder {
        style = Style.LINEAR
        return this
    }

    /** Gaps between the columns and rows of a grid. */
    fun grid(): DividerBuilder {
        style = Style.GRID
        return this
    }

    /** No divider after the last row (in a grid: below the last row). */
    fun hideLastDivider(): DividerBuilder {
        hideLast = true
        return this
    }

    fun showLastDivider(): DividerBuilder {
        hideLast = false
        return this
    }

    /** The default layout: list or grid as the layout manager is, with a divider after the last row. */
    fun withDefaults(): DividerBuilder {
        style = Style.AUTO
        hideLast = false
        return this
    }

    fun build(): RecyclerView.ItemDecoration = Decoration(drawable, size, style, hideLast, provider)

    private class Decoration(
        private val drawable: Drawable,
        private val size: Int,
        private val style: Style,
        private val hideLast: Boolean,
        private val provider: DividerProvider?
    ) : RecyclerView.ItemDecoration() {

        private val bounds = Rect()

        private fun sizeAt(position: Int) = provider?.dividerSize(position) ?: size

        private fun drawableAt(position: Int) = provider?.dividerDrawable(position) ?: drawable

        private fun isGrid(parent: RecyclerView) = when (style) {
            Style.GRID -> true
            Style.LINEAR -> false
            Style.AUTO -> parent.layoutManager is GridLayoutManager
        }

        private fun isHorizontal(parent: RecyclerView): Boolean {
            val manager = parent.layoutManager
            return manager is LinearLayoutManager && manager !is GridLayoutManager &&
                manager.orientation == RecyclerView.HORIZONTAL
        }

        private fun spanCount(parent: RecyclerView) =
            (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

        private fun spanLookup(parent: RecyclerView) =
            (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
                ?: GridLayoutManager.DefaultSpanSizeLookup()

        /** The gap left of, right of and below the cell at the position, in a grid. */
        private fun gridGaps(parent: RecyclerView, position: Int, itemCount: Int, out: Rect) {
            val gap = sizeAt(position)
            val spans = spanCount(parent)
            val lookup = spanLookup(parent)
            val column = lookup.getSpanIndex(position, spans)
            val width = lookup.getSpanSize(position)
            val lastRow = lookup.getSpanGroupIndex(itemCount - 1, spans)
            // Each cell gives up an equal share of the gaps of its row, so the columns stay as wide
            // as each other.
            out.left = column * gap / spans
            out.right = gap - (column + width) * gap / spans
            out.top = 0
            out.bottom = if (hideLast && lookup.getSpanGroupIndex(position, spans) == lastRow) 0 else gap
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) {
                outRect.setEmpty()
                return
            }
            val itemCount = state.itemCount
            if (isGrid(parent)) {
                gridGaps(parent, position, itemCount, outRect)
                return
            }
            val gap = if (hideLast && position == itemCount - 1) 0 else sizeAt(position)
            if (isHorizontal(parent)) {
                outRect.set(0, 0, gap, 0)
            } else {
                outRect.set(0, 0, 0, gap)
            }
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val itemCount = state.itemCount
            val grid = isGrid(parent)
            val horizontal = isHorizontal(parent)
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) continue
                val params = child.layoutParams as RecyclerView.LayoutParams
                val left = child.left - params.leftMargin + child.translationX.roundToInt()
                val right = child.right + params.rightMargin + child.translationX.roundToInt()
                val top = child.top - params.topMargin + child.translationY.roundToInt()
                val bottom = child.bottom + params.bottomMargin + child.translationY.roundToInt()
                val divider = drawableAt(position)
                if (grid) {
                    gridGaps(parent, position, itemCount, bounds)
                    val gap = sizeAt(position)
                    val lastColumn = bounds.right == 0
                    // The gap right of the cell (shared with the next cell) and the gap below it.
                    if (!lastColumn) {
                        divider.setBounds(right, top, right + gap, bottom + bounds.bottom)
                        divider.draw(c)
                    }
                    if (bounds.bottom > 0) {
                        divider.setBounds(left, bottom, right, bottom + bounds.bottom)
                        divider.draw(c)
                    }
                    continue
                }
                if (hideLast && position == itemCount - 1) continue
                val gap = sizeAt(position)
                if (horizontal) {
                    divider.setBounds(right, parent.paddingTop, right + gap, parent.height - parent.paddingBottom)
                } else {
                    divider.setBounds(parent.paddingLeft, bottom, parent.width - parent.paddingRight, bottom + gap)
                }
                divider.draw(c)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context): DividerBuilder = DividerBuilder(context)
    }
}
