package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendChartBase

/**
 * Row binder for the wide chart: forty-nine text columns, one per slot, filled in order by the
 * shared helper.
 */
class TrendRow49CounterBinder(
    args: Array<String>,flags:Int
) : TrendItemBase(args,flags) {

    override fun getLayout(): Int = R.layout.item_trend_row49_counter

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<TrendChartBase>()
        // The array must list txtColumn1 through txtColumn49 in order; the helper pairs each view
        // with its args entry by position, so a skipped or swapped view misplaces every later
        // value. Layout and TrendChartBase must expose all forty-nine views.
        TrendRowHelper.bindRow(this, holder, arrayOf(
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
            binding.txtColumn25,
            binding.txtColumn26,
            binding.txtColumn27,
            binding.txtColumn28,
            binding.txtColumn29,
            binding.txtColumn30,
            binding.txtColumn31,
            binding.txtColumn32,
            binding.txtColumn33,
            binding.txtColumn34,
            binding.txtColumn35,
            binding.txtColumn36,
            binding.txtColumn37,
            binding.txtColumn38,
            binding.txtColumn39,
            binding.txtColumn40,
            binding.txtColumn41,
            binding.txtColumn42,
            binding.txtColumn43,
            binding.txtColumn44,
            binding.txtColumn45,
            binding.txtColumn46,
            binding.txtColumn47,
            binding.txtColumn48,
            binding.txtColumn49
        ))
    }


}
