/*
 * Binds a six-column split trend row from TrendTable6Base: two plain text columns, then two pairs
 * of columns filled from triples, with a background based on the row's position.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.binding.TrendTable6Base

object SplitRowBinders {

    class SplitRowBinder(
        args: Array<String>,
        private val triples: Array<Triple<String, String, String>>
    ) : BaseStyledRowBinder(null, args) {

        override fun bind(holder: ViewHolder) {
            holder.binding<TrendTable6Base>().run {
                // Column 1 gets weight 3 and column 2 gets weight 2 before any text is set.
                // triples must hold at least two entries, or the indexing below throws.
                TrendRowHelper.setWeight(3f, txtColumn1)
                TrendRowHelper.setWeight(2f, txtColumn2)
                TrendRowHelper.setTexts(
                    args(),
                    txtColumn1, txtColumn2
                )
                TrendRowHelper.setTriple(
                    triples[0],
                    txtColumn3, txtColumn4
                )
                TrendRowHelper.setTriple(
                    triples[1],
                    txtColumn5, txtColumn6
                )
            }
            holder.itemView.setBackgroundResource(
                TrendRowHelper.backgroundFor(holder.itemPosition())
            )
        }
    }
}
