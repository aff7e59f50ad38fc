/*
 * Header row that shows the issue and a numbers string, with the background chosen from the row's
 * position. The layout returned by getLayout must inflate GridLinePairBaseBinding for the cast to
 * succeed.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GridLinePairBaseBinding

open class HeaderNumbersRow(private val issue: String, val numbers: String) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val b = holder.binding() as GridLinePairBaseBinding
        b.issueView.setText(issue)
        // The numbers string is shown in the view named emptyView.
        b.emptyView.setText(numbers)
        holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
    }

    override fun getLayout(): Int = R.layout.item_trend_row_header2
}
