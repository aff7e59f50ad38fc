/*
 * Binds an eight-column trend row. bind reads txtColumn1 to txtColumn8 from the
 * TrendTable8OtherBase binding and passes them in that order, with this binder and the holder, to
 * TrendRowHelper.bindRow.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendTable8OtherBase

/**
 * The class is open, and like the seven-column binder it passes its flag argument straight to
 * TrendItemBase.
 */
open class TrendRow8CounterBinder(
    args: Array<String>,flag:Int
) : TrendItemBase(args,flag) {
    override fun getLayout(): Int = R.layout.item_trend_row8_counter

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<TrendTable8OtherBase>()
        TrendRowHelper.bindRow(this, holder, arrayOf(
            binding.txtColumn1,
            binding.txtColumn2,
            binding.txtColumn3,
            binding.txtColumn4,
            binding.txtColumn5,
            binding.txtColumn6,
            binding.txtColumn7,
            binding.txtColumn8
        ))
    }

}
