/*
 * Shows only the issue text in the empty-row layout, with the background picked from the row's
 * position. getLayout must name a layout that inflates EmptyRowBinding, or the cast in bind fails.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.EmptyRowBinding

open class EmptyRow(private val issue: String) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as EmptyRowBinding
        binding.txtIssue.setText(issue)
        holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
    }

    override fun getLayout(): Int = R.layout.item_trend_row_empty2
}
