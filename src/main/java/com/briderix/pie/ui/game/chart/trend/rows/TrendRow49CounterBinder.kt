/*
 * Binds one forty-nine-column trend row. getLayout names the row layout, and bind reads the
 * holder's binding as TrendChartBase, collects its forty-nine column views and hands them, with
 * this binder and the holder, to TrendRowHelper.bindRow.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendChartBase

/**
 * The args and flags go unchanged to TrendItemBase, and this class keeps no state of its own, so
 * the helper can reach the row's values only through the binder passed as its first argument.
 */
class TrendRow49CounterBinder(
    args: Array<String>,flags:Int
) : TrendItemBase(args,flags) {

    /**
     * The layout named here must produce the TrendChartBase binding that bind asks the holder for,
     * or the forty-nine column views it reads will not match.
     */
    override fun getLayout(): Int = R.layout.item_trend_row49_counter

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<TrendChartBase>()
        // The array must list column1 through column49 in order; the helper pairs each view
        // with its args entry by position, so a skipped or swapped view misplaces every later
        // value. Layout and TrendChartBase must expose all forty-nine views.
        TrendRowHelper.bindRow(this, holder, arrayOf(
            binding.column1,
            binding.column2,
            binding.column3,
            binding.column4,
            binding.column5,
            binding.column6,
            binding.column7,
            binding.column8,
            binding.column9,
            binding.column10,
            binding.column11,
            binding.column12,
            binding.column13,
            binding.column14,
            binding.column15,
            binding.column16,
            binding.column17,
            binding.column18,
            binding.column19,
            binding.column20,
            binding.column21,
            binding.column22,
            binding.column23,
            binding.column24,
            binding.column25,
            binding.column26,
            binding.column27,
            binding.column28,
            binding.column29,
            binding.column30,
            binding.column31,
            binding.column32,
            binding.column33,
            binding.column34,
            binding.column35,
            binding.column36,
            binding.column37,
            binding.column38,
            binding.column39,
            binding.column40,
            binding.column41,
            binding.column42,
            binding.column43,
            binding.column44,
            binding.column45,
            binding.column46,
            binding.column47,
            binding.column48,
            binding.column49
        ))
    }


}
