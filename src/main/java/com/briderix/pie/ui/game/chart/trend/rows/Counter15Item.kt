/*
 * A counter-mode trend row with fifteen text cells: bind gathers the cells of its layout in column
 * order and hands them, with this item, to TrendRowHelper.bindRow, which has access to the args
 * and subIndex kept by TrendItemBase.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import android.widget.TextView

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns15Base

/**
 * Counter mode row with 15 columns.
 */
class Counter15Item(
    args: Array<String>,
    subIndex: Int
) : TrendItemBase(args, subIndex) {

    override fun bind(holder: ViewHolder) {
        // Fails with a cast error if the holder's binding is not a TrendColumns15Base.
        val binding = holder.binding() as TrendColumns15Base
        // Array order is the column order passed to bindRow, first cell first.
        val txtColumns = arrayOf<TextView>(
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
            binding.txtColumn14,
            binding.txtColumn15
        )
        TrendRowHelper.bindRow(this, holder, txtColumns)
    }

    /**
     * Names the layout whose binding bind casts to.
     */
    override fun getLayout(): Int {
        return R.layout.item_trend_row15_counter
    }
}
