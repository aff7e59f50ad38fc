/*
 * Binds a seven-column trend row. This binding names its views txtColumn1 to txtColumn7 rather
 * than column1 onward, and bind passes them in that order to TrendRowHelper.bindRow.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendTable7OtherBase

/**
 * The constructor parameter is named flag here, not flags, but it goes to TrendItemBase in the
 * same position.
 */
open class TrendRow7CounterBinder(
    args: Array<String>,flag:Int
) : TrendItemBase(args,flag) {
    override fun getLayout(): Int = R.layout.item_trend_row7_counter

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<TrendTable7OtherBase>()
        TrendRowHelper.bindRow(this, holder, arrayOf(
            binding.txtColumn1,
            binding.txtColumn2,
            binding.txtColumn3,
            binding.txtColumn4,
            binding.txtColumn5,
            binding.txtColumn6,
            binding.txtColumn7
        ))
    }

}
