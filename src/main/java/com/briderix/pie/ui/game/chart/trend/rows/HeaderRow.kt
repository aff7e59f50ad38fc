/*
 * Header row that writes only the issue into the layout's single text view and picks the
 * background from the row's position. getLayout must inflate GridLineBaseBinding, or the cast in
 * bind throws.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GridLineBaseBinding

open class HeaderRow(val issue: String) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val b = holder.binding() as GridLineBaseBinding
        b.textView.setText(issue)
        holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
    }

    override fun getLayout(): Int = R.layout.item_trend_row_header1
}
