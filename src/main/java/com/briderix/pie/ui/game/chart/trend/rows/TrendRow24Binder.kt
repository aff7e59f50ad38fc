/*
 * Binds one row item to a 24-column layout: bind reads the holder's binding as
 * TrendColumns24BaseBinding, collects its txtColumn TextViews in order and passes them, with this
 * item and the holder, to the shared TrendRowHelper.bindRow, while getLayout names the row layout
 * resource.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import android.widget.TextView

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns24BaseBinding

class TrendRow24Binder : TrendItemBase {

    constructor(args: Array<String>, index: Int) : super(args, index) {
    }

    override fun bind(holder: ViewHolder) {
        // A holder whose binding is not TrendColumns24BaseBinding makes this cast throw
        // ClassCastException.
        val binding = holder.binding() as TrendColumns24BaseBinding
        // Array order sets the column order: txtColumn1 is index 0 and txtColumn24 is index 23;
        // Kotlin accepts the trailing comma after the last entry.
        val columns = arrayOf<TextView>(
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
            binding.txtColumn15,
            binding.txtColumn16,
            binding.txtColumn17,
            binding.txtColumn18,
            binding.txtColumn19,
            binding.txtColumn20,
            binding.txtColumn21,
            binding.txtColumn22,
            binding.txtColumn23,
            binding.txtColumn24,
        )
        // 使用TrendRowHelper统一的绑定逻辑
        TrendRowHelper.bindRow(this,holder, columns)
    }

    override fun getLayout(): Int = R.layout.item_trend_row24_counter
}
