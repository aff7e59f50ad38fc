/*
 * Binds rows of a fourteen-column trend table that all use TrendColumns14Binding. Each binder
 * pushes its constructor data into fixed column ranges through TrendRowHelper, then sets a
 * background chosen from the row's position. The two binders differ only in where the data comes
 * from. Both read their triples array by fixed index, so its size must cover every index that bind
 * reads.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns14Binding
import com.briderix.pie.ui.game.chart.applyColor

object GridRowBinders {

    /**
     * Takes args for columns 1 to 10 and needs at least two triples; a shorter triples array
     * throws an index error when bind runs, not when the binder is built.
     */
    class GridRowBinder(
        args: Array<String>,
        private val triples: Array<Triple<String, String, String>>
    ) : ColumnRowBinder(null, args) {

        override fun bind(holder: ViewHolder) {
            holder.binding<TrendColumns14Binding>().run {
                // Only column 1 is given the primary colour here; this happens before any text is
                // set.
                txtColumn1.applyColor(R.color.primary)
                TrendRowHelper.setTexts(
                    args(),
                    txtColumn1,
                    txtColumn2,
                    txtColumn3,
                    txtColumn4,
                    txtColumn5,
                    txtColumn6,
                    txtColumn7,
                    txtColumn8,
                    txtColumn9,
                    txtColumn10
                )
                // The first triple feeds columns 11 and 12, and the second feeds columns 13 and
                // 14.
                TrendRowHelper.setTriple(
                    triples[0],
                    txtColumn11,
                    txtColumn12
                )
                TrendRowHelper.setTriple(
                    triples[1],
                    txtColumn13,
                    txtColumn14
                )
            }
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }

    /**
     * Passes an empty args array to the base, so every column comes from triples, which needs at
     * least three entries: the first spans columns 1 to 10, and the next two fill 11-12 and 13-14.
     */
    class GridTripleBinder(
        private val triples: Array<Triple<String, String, String>>
    ) : ColumnRowBinder(null, emptyArray()) {

        override fun bind(holder: ViewHolder) {
            holder.binding<TrendColumns14Binding>().run {
                TrendRowHelper.setTriple(
                    triples[0],
                    txtColumn1,
                    txtColumn2,
                    txtColumn3,
                    txtColumn4,
                    txtColumn5,
                    txtColumn6,
                    txtColumn7,
                    txtColumn8,
                    txtColumn9,
                    txtColumn10
                )
                TrendRowHelper.setTriple(
                    triples[1],
                    txtColumn11,
                    txtColumn12
                )
                TrendRowHelper.setTriple(
                    triples[2],
                    txtColumn13,
                    txtColumn14
                )
            }
            holder.itemView.setBackgroundResource(
                TrendRowHelper.backgroundFor(holder.itemPosition())
            )
        }
    }
}
