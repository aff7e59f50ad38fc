/*
 * Binds one row item to a 33-column layout: bind reads the holder's binding as
 * TrendColumnsBinding, collects its 33 TextViews in column order and passes them, with this item
 * and the holder, to the shared TrendRowHelper.bindRow, while getLayout names the row layout
 * resource.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import android.widget.TextView

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumnsBinding

/**
 * 33格走势行数据绑定器
 */
class TrendRow33Binder : TrendItemBase {

    /**
     * Passes args and index unchanged to TrendItemBase; the empty body adds no setup.
     */
    constructor(args: Array<String>, index: Int) : super(args, index) {
    }


    override fun bind(holder: ViewHolder) {
        // A holder whose binding is not TrendColumnsBinding makes this cast throw
        // ClassCastException.
        val binding = holder.binding() as TrendColumnsBinding
        // Array order sets the column order: column1 is index 0 and column33 is index 32.
        val columns = arrayOf<TextView>(
            binding.column1, binding.column2, binding.column3, binding.column4, binding.column5,
            binding.column6, binding.column7, binding.column8, binding.column9, binding.column10,
            binding.column11, binding.column12, binding.column13, binding.column14, binding.column15,
            binding.column16, binding.column17, binding.column18, binding.column19, binding.column20,
            binding.column21, binding.column22, binding.column23, binding.column24, binding.column25,
            binding.column26, binding.column27, binding.column28, binding.column29, binding.column30,
            binding.column31, binding.column32, binding.column33
        )
        // 使用TrendRowHelper统一的绑定逻辑
        TrendRowHelper.bindRow(this,holder, columns)
    }

    override fun getLayout(): Int = R.layout.item_trend_row33_counter
}
