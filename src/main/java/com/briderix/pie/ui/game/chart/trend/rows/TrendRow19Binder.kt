/*
 * Binds one row item to a 19-column layout: bind reads the holder's binding as
 * TrendColumns19LayoutBase, collects its 19 TextViews in column order and passes them, with this
 * item and the holder, to the shared TrendRowHelper.bindRow, while getLayout names the row layout
 * resource.
 */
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
        // The as-cast throws ClassCastException if the holder was built with any other binding
        // type.
        val binding = holder.binding() as TrendColumns19LayoutBase
        // Array order sets the column order: column1 is index 0 and column19 is index 18.
        val columns = arrayOf<TextView>(
            binding.column1, binding.column2, binding.column3, binding.column4, binding.column5,
            binding.column6, binding.column7, binding.column8, binding.column9, binding.column10,
            binding.column11, binding.column12, binding.column13, binding.column14, binding.column15,
            binding.column16, binding.column17, binding.column18, binding.column19
        )
        // 使用TrendRowHelper统一的绑定逻辑
        TrendRowHelper.bindRow(this, holder, columns)
    }

    override fun getLayout(): Int = R.layout.item_trend_row19_counter
}
