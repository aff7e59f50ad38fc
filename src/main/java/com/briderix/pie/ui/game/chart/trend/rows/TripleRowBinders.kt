/*
 * Binds a trend row in which a single triple is passed to TrendRowHelper together with all
 * fourteen columns of TrendColumns14Binding. The binder then sets a background from the row's
 * adapter position.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.binding.TrendColumns14Binding

object TripleRowBinders {

    /**
     * Gives the base an empty args array, because every column on this row is fed from the one
     * triple rather than from args.
     */
    class TripleBinder(
        private val triple: Triple<String, String, String>
    ) : ColumnRowBinder(null, emptyArray()) {

        override fun bind(holder: ViewHolder) {
            holder.binding<TrendColumns14Binding>().run {
                TrendRowHelper.setTriple(
                    triple,
                    txtColumn1,
                    txtColumn2,
                    txtColumn3,
                    txtColumn4,
                    txtColumn5,
                    txtColumn6,
                    txtColumn7,
                    txtColumn8,
                    txtColumn9,
                    txtColumn10,
                    txtColumn11,
                    txtColumn12,
                    txtColumn13,
                    txtColumn14
                )
            }
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }
}
