/*
 * Builds a ten-column trend row: the constructor forwards its strings and counter to
 * TrendItemBase, and bind passes this item, the holder and ten column views to
 * TrendRowHelper.bindRow.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns10BBinding

/**
 * Because counter follows the vararg strings, callers must pass it by name, as in counter = n.
 */
class TrendRow10Counter(vararg args: String, counter: Int) : TrendItemBase(args, counter) {

    override fun getLayout(): Int = R.layout.item_trend_row10_counter

    override fun bind(viewHolder: ViewHolder) {
        val binding = viewHolder.binding<TrendColumns10BBinding>()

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
            binding.txtColumn10
        )
    }
}
