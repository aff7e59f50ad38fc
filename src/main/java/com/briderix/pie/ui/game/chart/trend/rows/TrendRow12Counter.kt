/*
 * Builds a twelve-column trend row: TrendItemBase receives the constructor values, getLayout names
 * the layout, and bind passes the item, holder and twelve column views to TrendRowHelper.bindRow.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractTrendColumn12AltBinding

open class TrendRow12Counter(vararg args: String, counter: Int) : TrendItemBase(args, counter) {

    override fun getLayout() = R.layout.item_trend_row12_counter

    override fun bind(viewHolder: ViewHolder) {
        val binding = viewHolder.binding<AbstractTrendColumn12AltBinding>()

        // Views go in column order one to twelve, so swapping two arguments swaps the positions at
        // which TrendRowHelper.bindRow receives them.
        TrendRowHelper.bindRow(
            this,
            viewHolder,
            binding.txtColumn1,
            binding.txtColumn2,
            binding.txtColumn3,
            binding.txtColumn4,
            binding.txtColumn5,
            binding.txtColumn6,
            binding.txtColumn7,
            binding.txtColumn8,
            binding.txtColumn9,
            binding.txtColumn10,
            binding.txtColumn11,
            binding.txtColumn12
        )
    }
}
