/*
 * Binds one six-cell keno trend row from a plain string array, writing entries 0 to 5 into column1
 * to column6 and shading the row by its adapter position.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GridHeaderBinding

object KenoCellBinders {

    class KenoCellBinder(
        private val args: Array<String>
    ) : AdapterEntry() {

        override fun getLayout(): Int = R.layout.item_trend_keno_cell

        /**
         * args needs at least six entries. Any extra entries are ignored, and fewer than six throw
         * an index error partway through binding.
         */
        override fun bind(holder: ViewHolder) {
            with(holder.binding<GridHeaderBinding>()) {
                column1.text = args[0]
                column2.text = args[1]
                column3.text = args[2]
                column4.text = args[3]
                column5.text = args[4]
                column6.text = args[5]
            }
            holder.itemView.setBackgroundResource(
                TrendRowHelper.backgroundFor(holder.adapterPosition)
            )
        }
    }
}
