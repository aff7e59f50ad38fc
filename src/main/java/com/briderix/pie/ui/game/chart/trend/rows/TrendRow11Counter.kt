/*
 * Builds an eleven-column trend row the same way: strings and counter go to TrendItemBase, and
 * bind hands this item, the holder and eleven column views in order to TrendRowHelper.bindRow.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractTrendColumn11Binding

/**
 * Declared open, so a subclass can override getLayout or bind to use another layout or binding.
 */
open class TrendRow11Counter(vararg args: String, counter: Int) : TrendItemBase(args, counter) {

    override fun getLayout(): Int = R.layout.item_trend_row11_counter

    override fun bind(viewHolder: ViewHolder) {
        val binding = viewHolder.binding<AbstractTrendColumn11Binding>()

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
            binding.txtColumn11
        )
    }
}
