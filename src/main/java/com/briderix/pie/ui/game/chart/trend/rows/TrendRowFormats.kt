/*
 * Groups three row binders for fixed-column trend rows. Each one passes null and its args to a
 * base class, gives the second column a weight of 1.5, and fills the columns from args through
 * TrendRowHelper.fillTexts. Each then sets the row background from the holder's adapter position.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns5Base
import com.briderix.pie.binding.TrendTable6Base
import com.briderix.pie.ui.game.chart.applyAltColorSpanByRange

/**
 * These are nested classes, not inner ones, so callers construct them as
 * TrendRowFormats.SixColumnRowBinder(args) and so on without an outer instance.
 */
class TrendRowFormats {
    /**
     * This is the only binder here that extends BaseStyledRowBinder, and it colors the whole
     * second column rather than a span of it.
     */
    class SixColumnRowBinder(args: Array<String>) : BaseStyledRowBinder(null, args) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendTable6Base>()
            TrendRowHelper.applyWeight(1.5f, binding.txtColumn2)
            binding.txtColumn2.setTextColor(ResourceUtils.getColor(holder.itemView.context, R.color.primary))
            TrendRowHelper.fillTexts(
                args,
                binding.txtColumn1,
                binding.txtColumn2,
                binding.txtColumn3,
                binding.txtColumn4,
                binding.txtColumn5,
                binding.txtColumn6
            )
            // The background is chosen from the adapter position at bind time, so it follows the
            // row's current place in the list.
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }

    class FiveColumnRowBinder(args: Array<String>) : BaseTextRowBinder(null, args) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns5Base>()
            TrendRowHelper.applyWeight(1.5f, binding.column2)
            TrendRowHelper.fillTexts(
                args,
                binding.column1,
                binding.column2,
                binding.column3,
                binding.column4,
                binding.column5
            )
            // Because args[1] is read directly, an args array with fewer than two entries throws
            // ArrayIndexOutOfBoundsException here.
            applyAltColorSpanByRange(binding.column2, args[1], 0, 3, R.color.primary)
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }

    class FiveColumnSpanRowBinder(args: Array<String>) : BaseTextRowBinder(null, args) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns5Base>()
            TrendRowHelper.applyWeight(1.5f, binding.column2)
            TrendRowHelper.fillTexts(
                args,
                binding.column1,
                binding.column2,
                binding.column3,
                binding.column4,
                binding.column5
            )
            // This differs from FiveColumnRowBinder only in the range, 2 to 5 instead of 0 to 3,
            // passed for coloring args[1] in column2.
            applyAltColorSpanByRange(binding.column2, args[1], 2, 5, R.color.primary)
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }
}
