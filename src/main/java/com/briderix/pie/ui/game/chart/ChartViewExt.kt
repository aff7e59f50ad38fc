package com.briderix.pie.ui.game.chart

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.briderix.arch.common.ResourceUtils
import com.briderix.pie.utils.tools.views.SpanTextBuilder

// The view helpers of the chart screens beside ChartViews.kt: the arrows of the play pickers, and
// coloured parts of a text chosen by position or by match.

/** Turns the arrow of a picker back (closed). */
fun collapse(arrow: ImageView) = arrow.toCollapse()

/** Turns the arrow of a picker round (open). */
fun expand(arrow: ImageView) = arrow.toExpand()

/**
 * Shows [content] with its characters [start] to [end] (end exclusive) in [colorRes]; a range
 * reaching outside the text is cut to it.
 */
fun TextView.applyColorSpanByRange(content: String, start: Int, end: Int, @ColorRes colorRes: Int) {
    val from = start.coerceIn(0, content.length)
    val to = end.coerceIn(from, content.length)
    text = SpanTextBuilder(content).apply {
        if (to > from) setSpan(ForegroundColorSpan(ResourceUtils.getColor(context, colorRes)), from, to, SPAN_FLAGS)
    }
}

/** As [applyColorSpanByRange]; the rows that highlight a part of the drawn numbers use this name. */
fun TextView.applyAltColorSpanByRange(content: String, start: Int, end: Int, @ColorRes colorRes: Int) =
    applyColorSpanByRange(content, start, end, colorRes)

@JvmName("applyAltColorSpanByRangeTo")
fun applyAltColorSpanByRange(view: TextView, content: String, start: Int, end: Int, @ColorRes colorRes: Int) =
    view.applyColorSpanByRange(content, start, end, colorRes)

/** Shows [content] with the parts that read [match] in [colorRes]. */
fun TextView.applyColorSpanByMatch(content: String, match: String, @ColorRes colorRes: Int) =
    applyColorSpan(content, match, colorRes)

@JvmName("applyColorSpanByMatchTo")
fun applyColorSpanByMatch(view: TextView, content: String, match: String, @ColorRes colorRes: Int) =
    view.applyColorSpan(content, match, colorRes)

/** Draws the text of [view] in [colorRes]. */
@JvmName("applyColorTo")
fun applyColor(view: TextView, @ColorRes colorRes: Int) = view.applyColor(colorRes)

/** Enlarges the touch area of [view] by the given pixels on each side. */
fun expandTouchAreaAsymmetric(view: View, left: Int, top: Int, right: Int, bottom: Int) =
    view.expandTouchArea(left, top, right, bottom)

private const val SPAN_FLAGS = android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

/** Scrolls [view] to its right end once laid out (see HorizontalScrollView.scrollToRight). */
@JvmName("scrollToRightOf")
fun scrollToRight(view: HorizontalScrollView) = view.scrollToRight()
