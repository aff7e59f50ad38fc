/*
 * Binds three more trend-row layouts from string arrays, with five, six and seven columns. Each
 * bind gets its typed binding, sets weight 1.5 on the second column, fills the columns from the
 * record in order and takes the background from the item position. The five- and six-column rows
 * then recolour the tail of the second column's text with R.color.primary. The seven-column row
 * applies that colour to the whole second column instead.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TrendColumns5Base
import com.briderix.pie.binding.TrendTable6Base
import com.briderix.pie.binding.TrendTable7Base
import com.briderix.pie.ui.game.chart.applyAltColorSpanByRange
import com.briderix.pie.ui.game.chart.applyColor

class TrendRowBindersB {

    class FiveColumnSuffixRowBinder(record: Array<String>)
        : BaseTextRowBinder(null, record) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns5Base>()
            TrendRowHelper.setColumnWeight(1.5f, binding.column2)
            TrendRowHelper.setTexts(record, binding.column1, binding.column2, binding.column3,
                binding.column4, binding.column5)
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))

            // Highlight the last three characters of the second column
            val len = record[1].length
            // record needs at least two entries. For "ABCDEF", len is 6, so the range runs from 3
            // to 6 and covers "DEF".
            applyAltColorSpanByRange(binding.column2, record[1], len - 3, len, R.color.primary)
        }
    }

    class SixColumnSuffixRowBinder(record: Array<String>)
        : BaseStyledRowBinder(null, record) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendTable6Base>()
            TrendRowHelper.setColumnWeight(1.5f, binding.txtColumn2)
            TrendRowHelper.setTexts(record, binding.txtColumn1, binding.txtColumn2, binding.txtColumn3,
                binding.txtColumn4, binding.txtColumn5, binding.txtColumn6)
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))

            // Highlight the last five characters of the second column
            val len = record[1].length
            // This works like the five-column row, but the range is five characters wide. For a
            // 7-character text it runs from 2 to 7.
            applyAltColorSpanByRange(binding.txtColumn2, record[1], len - 5, len, R.color.primary)
        }
    }

    // TrendTable7Base

    class SevenColumnRowBinder(record: Array<String>)
        : BaseColumnsRowBinder(null, record) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendTable7Base>()
            TrendRowHelper.setColumnWeight(1.5f, binding.column2)
            applyColor(binding.column2, R.color.primary)
            TrendRowHelper.setTexts(record, binding.column1, binding.column2,
                binding.column3, binding.column4, binding.column5, binding.column6, binding.column7)
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }
}
