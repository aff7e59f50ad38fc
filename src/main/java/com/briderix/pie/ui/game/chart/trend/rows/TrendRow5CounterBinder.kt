/*
 * Binds a five-column trend row by passing column1 to column5 from the TrendColumns5AltBase
 * binding to TrendRowHelper.bindRow. The row values come from the args given to TrendItemBase.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns5AltBase

/**
 * The class is open, so a subclass can override getLayout or bind to change the layout or the
 * column set.
 */
open class TrendRow5CounterBinder(
    args: Array<String>, flags: Int
) : TrendItemBase(args, flags) {

    override fun getLayout(): Int = R.layout.item_trend_row5_counter

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<TrendColumns5AltBase>()
        TrendRowHelper.bindRow(
            this, holder, arrayOf(
                binding.column1,
                binding.column2,
                binding.column3,
                binding.column4,
                binding.column5
            )
        )
    }

}
