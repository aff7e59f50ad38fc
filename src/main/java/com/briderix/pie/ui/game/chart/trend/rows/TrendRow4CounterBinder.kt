/*
 * Binds a four-column trend row by passing column1 to column4 from the TrendColumns4AltBase
 * binding, in that order, to TrendRowHelper.bindRow together with this binder and the holder.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns4AltBase

class TrendRow4CounterBinder(
    args: Array<String>,flags:Int
) : TrendItemBase(args,flags) {

    override fun getLayout(): Int = R.layout.item_trend_row4_counter

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<TrendColumns4AltBase>()
        TrendRowHelper.bindRow(this, holder, arrayOf(
            binding.column1,
            binding.column2,
            binding.column3,
            binding.column4
        ))
    }


}
