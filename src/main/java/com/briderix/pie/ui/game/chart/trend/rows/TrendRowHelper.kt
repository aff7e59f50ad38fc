package com.briderix.pie.ui.game.chart.trend.rows

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.briderix.arch.AppContext
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.ui.game.chart.trend.TrendSettings
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView

/**
 * How the trend rows put their data into their cells.
 *
 * A line group of a table row comes as a triple of texts joined by [AppContext.separator]:
 * first the omission of every column of the group, second the indexes (0-based) of the columns
 * hit in this row, third the label shown in each hit column, in the order of the second. A hit
 * column shows its label on the ball ([GridLineTextView.setTexts]); the other columns show their
 * omission ([GridLineTextView.setText2]), or nothing when the settings hide omissions.
 */
object TrendRowHelper {

    /** Background of the row at [position]: rows alternate between two shades. */
    @JvmStatic
    @DrawableRes
    fun backgroundFor(position: Int): Int =
        if (position % 2 == 0) R.color.white else R.color.chart_trend_d3_digits

    @JvmStatic
    @DrawableRes
    fun backgroundForPosition(position: Int): Int = backgroundFor(position)

    @JvmStatic
    @DrawableRes
    fun rowBackground(position: Int): Int = backgroundFor(position)

    /** Colour of a counter row's values by its statistic (1 to 3; anything else the fourth colour). */
    @JvmStatic
    @ColorRes
    fun counterColor(subIndex: Int): Int = when (subIndex) {
        1 -> R.color.chart_trend_counter1
        2 -> R.color.chart_trend_counter2
        3 -> R.color.chart_trend_counter3
        else -> R.color.chart_trend_counter4
    }

    /** Writes a counter row: each value into its column, in the statistic's colour, on the striped background. */
    @JvmStatic
    fun bindRow(item: TrendItemBase, holder: ViewHolder, columns: Array<out TextView>) {
        val color = ResourceUtils.getColor(holder.itemView.context, counterColor(item.subIndex))
        for (i in columns.indices) {
            val view = columns[i]
            val text = item.args.getOrElse(i) { "" }
            if (view is GridLineTextView) view.setText2(text) else view.text = text
            view.setTextColor(color)
        }
        holder.itemView.setBackgroundResource(backgroundFor(holder.itemPosition()))
    }

    @JvmStatic
    @JvmName("bindRowViews")
    fun bindRow(item: TrendItemBase, holder: ViewHolder, vararg columns: TextView) {
        bindRow(item, holder, columns)
    }

    /** A result row of the figure lists: values[0] the issue, values[1] the numbers, values[2] the states. */
    @JvmStatic
    fun bindRow(values: Array<String>, issue: TextView, numbers: TextView, states: TextView) {
        issue.text = values.getOrElse(0) { "" }
        numbers.text = values.getOrElse(1) { "" }
        states.text = values.getOrElse(2) { "" }
    }

    @JvmStatic
    fun bindRow(values: Array<String>, issue: TextView, numbers: TextView) {
        issue.text = values.getOrElse(0) { "" }
        numbers.text = values.getOrElse(1) { "" }
    }

    /** Writes [args] into [views] in order; missing values leave the cell empty. */
    @JvmStatic
    fun setTexts(args: Array<String>, views: Array<out TextView>) {
        for (i in views.indices) {
            val view = views[i]
            val text = args.getOrElse(i) { "" }
            if (view is GridLineTextView) view.setText2(text) else view.text = text
        }
    }

    @JvmStatic
    @JvmName("setTextsOf")
    fun setTexts(args: Array<String>, vararg views: TextView) {
        setTexts(args, views)
    }

    @JvmStatic
    fun fillTexts(args: Array<String>, views: Array<out TextView>) = setTexts(args, views)

    @JvmStatic
    @JvmName("fillTextsOf")
    fun fillTexts(args: Array<String>, vararg views: TextView) = setTexts(args, views)

    @JvmStatic
    fun fillColumns(args: Array<String>, vararg views: TextView) = setTexts(args, views)

    @JvmStatic
    fun bindColumns(args: Array<String>, views: Array<out TextView>) = setTexts(args, views)

    /** Fills [views] with one line group (see the class comment). */
    @JvmStatic
    fun setTriple(triple: Triple<String, String, String>, vararg views: TextView) {
        fillGroup(triple, null, 0, views)
    }

    /** Fills [views] with one line group; a hit column shows how often it was hit in this row when more than once. */
    @JvmStatic
    fun setTriple(triple: Triple<String, String, String>, hitSnapshot: String, vararg views: TextView) {
        fillGroup(triple, hitSnapshot, 0, views)
    }

    @JvmStatic
    fun bindTriple(triple: Triple<String, String, String>, views: Array<out TextView>) {
        fillGroup(triple, null, 0, views)
    }

    @JvmStatic
    fun bindTripleColumns(triple: Triple<String, String, String>, hitSnapshot: String, views: Array<out TextView>) {
        fillGroup(triple, hitSnapshot, 0, views)
    }

    @JvmStatic
    fun bindHitTriple(triple: Triple<String, String, String>, hitSnapshot: String, views: Array<out TextView>) {
        fillGroup(triple, hitSnapshot, 0, views)
    }

    @JvmStatic
    fun fillHitColumns(triple: Triple<String, String, String>, hitSnapshot: String, vararg views: TextView) {
        fillGroup(triple, hitSnapshot, 0, views)
    }

    /** Fills [views] with one line group, hit columns drawn in [color] (a colour resource; 0 keeps the default). */
    @JvmStatic
    fun fillTripleRow(triple: Triple<String, String, String>, text: String, @ColorRes color: Int, views: Array<out TextView>) {
        fillGroup(triple, null, color, views)
    }

    private fun fillGroup(triple: Triple<String, String, String>, hitSnapshot: String?, @ColorRes color: Int, views: Array<out TextView>) {
        val separator = AppContext.separator()
        val misses = split(triple.first, separator)
        val hits = split(triple.second, separator)
        val labels = split(triple.third, separator)
        val counts = if (hitSnapshot == null) emptyList() else split(hitSnapshot, separator)
        val showMiss = TrendSettings.getInstance().showMissCount == 1
        for (i in views.indices) {
            val view = views[i]
            val hit = hits.indexOf(i.toString())
            if (hit >= 0) {
                val label = labels.getOrElse(hit) { "" }
                val count = counts.getOrElse(i) { "" }.toIntOrNull() ?: 0
                val badge = if (count > 1) count.toString() else ""
                if (view is GridLineTextView) {
                    if (color > 0) view.setCheckedTextColor(color)
                    view.setTexts(label, badge)
                } else {
                    view.text = label
                    view.isSelected = true
                }
            } else {
                val miss = if (showMiss) misses.getOrElse(i) { "" } else ""
                if (view is GridLineTextView) {
                    view.setText2(miss)
                } else {
                    view.isSelected = false
                    view.text = miss
                }
            }
        }
    }

    private fun split(text: String, separator: String): List<String> =
        if (text.isEmpty()) emptyList() else text.split(separator)

    /** Gives [view] the layout weight [weight] in its row. */
    @JvmStatic
    fun setColumnWeight(weight: Float, view: View) {
        val params = view.layoutParams
        if (params is LinearLayout.LayoutParams && params.weight != weight) {
            params.weight = weight
            view.layoutParams = params
        }
    }

    @JvmStatic
    fun setColumnWeights(weight: Float, views: Array<out View>) {
        views.forEach { setColumnWeight(weight, it) }
    }

    @JvmStatic
    fun setLineWeight(weight: Float, view: View) = setColumnWeight(weight, view)

    @JvmStatic
    fun applyWeight(weight: Float, view: View) = setColumnWeight(weight, view)

    @JvmStatic
    fun setWeight(weight: Float, view: View) = setColumnWeight(weight, view)

    /** Sets the start margin of [view] to [dp] density-independent pixels. */
    @JvmStatic
    fun applyMargin(dp: Float, view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.resources.displayMetrics).toInt()
        if (params.marginStart != px) {
            params.marginStart = px
            params.leftMargin = px
            view.layoutParams = params
        }
    }

    /** Draws the text of [view] in the colour resource [color]. */
    @JvmStatic
    fun applyColor(@ColorRes color: Int, view: TextView) {
        view.setTextColor(ResourceUtils.getColor(view.context, color))
    }
}
