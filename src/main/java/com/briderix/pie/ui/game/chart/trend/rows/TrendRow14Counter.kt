/*
 * Builds a fourteen-column trend row: the constructor forwards its strings and counter to
 * TrendItemBase, and bind fetches the typed binding and passes this item, the holder and fourteen
 * column views to TrendRowHelper.bindRow.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns14Base

/**
 * Unlike the eleven- and twelve-column rows, this class is not open, so it cannot be subclassed,
 * and counter must still be passed by name after the strings.
 */
class TrendRow14Counter(vararg args: String, counter: Int) : TrendItemBase(args, counter) {

    override fun getLayout(): Int = R.layout.item_trend_row14_counter

    override fun bind(viewHolder: ViewHolder) {
        val binding = viewHolder.binding<TrendColumns14Base>()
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
            binding.txtColumn12,
            binding.txtColumn13,
            binding.txtColumn14
        )
    }
}
