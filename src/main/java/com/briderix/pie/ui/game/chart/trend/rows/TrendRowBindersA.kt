/*
 * Binds trend-chart rows of two layouts: a five-column row filled from a string array and a
 * twenty-four-column row filled from three string triples. Each bind call gets the typed binding
 * from the holder, passes the column views and data to TrendRowHelper, and then picks the row
 * background from the holder's item position.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.binding.TrendColumns24BindingBase
import com.briderix.pie.binding.TrendColumns5Base

class TrendRowBindersA {
    // TrendColumns5Base

    class FiveColumnRowBinder(record: Array<String>)
        : BaseTextRowBinder(null, record) {
        /**
         * Sets weight 2 on column1 and weight 4 on column2, then fills all five columns from
         * record in order.
         */
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns5Base>()
            TrendRowHelper.setColumnWeight(2f, binding.column1)
            TrendRowHelper.setColumnWeight(4f, binding.column2)
            TrendRowHelper.setTexts(record, binding.column1, binding.column2, binding.column3,
                binding.column4, binding.column5)
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }

    /**
     * The data lives in triples, so the base gets an empty record. triples needs at least three
     * entries because bind reads indices 0, 1 and 2.
     */
    class TwentyFourColumnRowBinder(
        private val triples: Array<Triple<String, String, String>>)
        : BaseTripleRowBinder(null, arrayOf()) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns24BindingBase>()
            TrendRowHelper.setTriple(triples[0], binding.txtColumn1, binding.txtColumn2, binding.txtColumn3,
                binding.txtColumn4, binding.txtColumn5, binding.txtColumn6, binding.txtColumn7,
                binding.txtColumn8, binding.txtColumn9, binding.txtColumn10, binding.txtColumn11,
                binding.txtColumn12, binding.txtColumn13, binding.txtColumn14, binding.txtColumn15,
                binding.txtColumn16, binding.txtColumn17, binding.txtColumn18, binding.txtColumn19,
                binding.txtColumn20)
            // The first triple covers columns 1 to 20, and the next two cover 21–22 and 23–24, so
            // all 24 columns are filled.
            TrendRowHelper.setTriple(triples[1], binding.txtColumn21, binding.txtColumn22)
            TrendRowHelper.setTriple(triples[2], binding.txtColumn23, binding.txtColumn24)
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }
}
