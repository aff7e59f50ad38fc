/*
 * Binds a one-line header row for the trend chart. It shows the issue text, sets a background from
 * the adapter position and colors the text with one of four counter colors chosen by colorIndex.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GridLineSingleBaseBinding

class TrendRowHeaderCounterBinder(
    issue:String,private val colorIndex:Int
) : HeaderRow(issue) {
    override fun getLayout(): Int = R.layout.item_trend_row_header1_counter

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<GridLineSingleBaseBinding>()
        binding.textView.text = issue
        holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))

        // Only 1, 2 and 3 map to their own colors. Any other value, such as 0, -1 or 7, falls
        // through to chart_trend_counter4.
        val colorId = when (colorIndex) {
            1 -> R.color.chart_trend_counter1
            2 -> R.color.chart_trend_counter2
            3 -> R.color.chart_trend_counter3
            else -> R.color.chart_trend_counter4
        }
        TrendRowHelper.applyColor(colorId, binding.textView)
    }

}
