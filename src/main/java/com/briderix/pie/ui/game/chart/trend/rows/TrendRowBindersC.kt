/*
 * Binds three trend-row layouts: a three-column row filled from a string array, and sixteen- and
 * thirty-three-column rows each filled from a single string triple. Unlike the binders in the
 * other two files, these take the background from holder.adapterPosition. The three-column row
 * sets weight 4 on its middle column and colours its second and third columns after their text is
 * set. The thirty-three-column row also passes hitSnapshot to a TrendRowHelper.setTriple overload
 * that takes one extra string before the views.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns16Base
import com.briderix.pie.binding.TrendColumns33BaseBinding
import com.briderix.pie.binding.TrendRowBinding
import com.briderix.pie.ui.game.chart.applyColor

class TrendRowBindersC {
    // TrendRowBinding

    class ThreeColumnRowBinder(record: Array<String>)
        : BaseThreeColumnRowBinder(null, record) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendRowBinding>()
            TrendRowHelper.setColumnWeight(4f, binding.column2)
            TrendRowHelper.setTexts(record, binding.column1, binding.column2, binding.column3)
            holder.itemView.setBackgroundResource(
                TrendRowHelper.backgroundFor(holder.adapterPosition))
            // Both colour calls come after setTexts, so they act on columns that already hold the
            // record's values.
            applyColor(binding.column2, R.color.primary)
            applyColor(binding.column3, R.color.chart_road_negative)
        }
    }

    // TrendColumns16Base

    class SixteenColumnRowBinder(private val triple: Triple<String, String, String>)
        : BaseSixteenRowBinder(null, arrayOf()) {
        /**
         * One triple fills all sixteen columns. The base gets an empty record because the data
         * lives in triple.
         */
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns16Base>()
            TrendRowHelper.setTriple(triple, binding.txtColumn1, binding.txtColumn2, binding.txtColumn3,
                binding.txtColumn4, binding.txtColumn5, binding.txtColumn6, binding.txtColumn7,
                binding.txtColumn8, binding.txtColumn9, binding.txtColumn10, binding.txtColumn11,
                binding.txtColumn12, binding.txtColumn13, binding.txtColumn14, binding.txtColumn15,
                binding.txtColumn16)
            holder.itemView.setBackgroundResource(
                TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }

    // TrendColumns33BaseBinding

    class ThirtyThreeColumnRowBinder(
        private val hitSnapshot: String,
        private val triple: Triple<String, String, String>)
        : BaseHitRowBinder(null, arrayOf()) {
        /**
         * hitSnapshot goes ahead of the 33 column views, which follow in order. Both hitSnapshot
         * and triple are fixed when the binder is constructed, so a different snapshot needs a new
         * binder.
         */
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns33BaseBinding>()
            TrendRowHelper.setTriple(triple, hitSnapshot, binding.column1, binding.column2,
                binding.column3, binding.column4, binding.column5, binding.column6, binding.column7,
                binding.column8, binding.column9, binding.column10, binding.column11,
                binding.column12, binding.column13, binding.column14, binding.column15,
                binding.column16, binding.column17, binding.column18, binding.column19,
                binding.column20, binding.column21, binding.column22, binding.column23,
                binding.column24, binding.column25, binding.column26, binding.column27,
                binding.column28, binding.column29, binding.column30, binding.column31,
                binding.column32, binding.column33)
            holder.itemView.setBackgroundResource(
                TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }
}
