package com.briderix.pie.ui.game.chart.trend.rows

import android.widget.TextView

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns19LayoutBase

/**
 * 19格走势行数据绑定器
 */
class TrendRow19Binder : TrendItemBase {

    constructor(args: Array<String>, index: Int) : super(args, index)

    override fun bind(holder: ViewHolder) {
        // The cast holds only if this holder was inflated from the layout that getLayout returns;
        // any other binding type throws ClassCastException.
        val binding = holder.binding() as TrendColumns19LayoutBase
        // Array order sets the column order: txtColumn1 is index 0 and txtColumn19 is index 18.
        val columns = arrayOf<TextView>(
            binding.txtColumn1, binding.txtColumn2, binding.txtColumn3, binding.txtColumn4, binding.txtColumn5,
            binding.txtColumn6, binding.txtColumn7, binding.txtColumn8, binding.txtColumn9, binding.txtColumn10,
            binding.txtColumn11, binding.txtColumn12, binding.txtColumn13, binding.txtColumn14, binding.txtColumn15,
            binding.txtColumn16, binding.txtColumn17, binding.txtColumn18, binding.txtColumn19
        )
        // 使用TrendRowHelper统一的绑定逻辑
        TrendRowHelper.bindRow(this, holder, columns)
    }

    override fun getLayout(): Int = R.layout.item_trend_row19_counter
}
