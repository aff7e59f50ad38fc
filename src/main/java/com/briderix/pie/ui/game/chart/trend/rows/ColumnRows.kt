/*
 * Row binders for the trend chart, each casting the holder's binding to the layout it expects.
 * Most take an args array and hand it to TrendRowHelper.bindColumns together with the text views
 * in column order. TwelveColumnRow instead takes an issue, a hit snapshot and a triple and fills
 * its columns with bindTripleColumns. The five-column rows then add a primary color span to the
 * second column according to a what code. Every row sets its background from its position, some
 * through itemPosition() and others through adapterPosition.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import android.util.TypedValue
import android.widget.TextView
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractTrendColumn12AltBinding
import com.briderix.pie.binding.AbstractTrendColumn12Binding
import com.briderix.pie.binding.TrendColumns11Binding
import com.briderix.pie.binding.TrendColumns5Base
import com.briderix.pie.ui.game.chart.applyAltColorSpanByRange
import com.briderix.pie.ui.game.chart.applyColor

class ColumnRows {

    /**
     * The binding cast must match the layout the base class inflates, or bind throws
     * ClassCastException.
     */
    class ElevenColumnRow(args: Array<String>) : BaseTrendEightColumnRow(null, args) {

        override fun bind(holder: ViewHolder) {
            val b = holder.binding() as TrendColumns11Binding
            TrendRowHelper.bindColumns(
                args, arrayOf(
                    b.txtColumn1,
                    b.txtColumn2,
                    b.txtColumn3,
                    b.txtColumn4,
                    b.txtColumn5,
                    b.txtColumn6,
                    b.txtColumn7,
                    b.txtColumn8,
                    b.txtColumn9,
                    b.txtColumn10,
                    b.txtColumn11
                )
            )
            // This row takes adapterPosition for striping, where FiveColumnRow uses
            // itemPosition().
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }

    /**
     * Codes 12 and 22 cover five characters from the start or the end, 13 and 23 cover eight, and
     * 33 covers characters 2 until 11. Other codes color the whole second column.
     */
    class FiveColumnRow(private val what: Int, args: Array<String>) : BaseTextRowBinder(null, args) {

        override fun bind(holder: ViewHolder) {
            val b = holder.binding() as TrendColumns5Base
            TrendRowHelper.setColumnWeight(2f, b.column2)
            TrendRowHelper.bindColumns(
                args, arrayOf<TextView>(
                    b.column1,
                    b.column2,
                    b.column3,
                    b.column4,
                    b.column5
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
            // For example, with a 12-character value, code 22 spans 7 until 12 and code 23 spans 4
            // until 12.
            val largeLen = args[1].length
            when (what) {
                12 -> b.column2.applyAltColorSpanByRange(
                    args[1], 0, 5, R.color.primary)
                13 -> b.column2.applyAltColorSpanByRange(
                    args[1], 0, 8, R.color.primary)
                22 -> b.column2.applyAltColorSpanByRange(
                    args[1], largeLen - 5, largeLen, R.color.primary)
                23 -> b.column2.applyAltColorSpanByRange(
                    args[1], largeLen - 8, largeLen, R.color.primary)
                33 -> b.column2.applyAltColorSpanByRange(
                    args[1], 2, 11, R.color.primary)
                else -> b.column2.applyColor(R.color.primary)
            }
        }
    }

    /**
     * Same ranges and fallback as FiveColumnRow. It gives the second column weight 3 instead of 2
     * and stripes by adapterPosition.
     */
    class WideFiveColumnRow(private val what: Int, args: Array<String>) : BaseTextRowBinder(null, args) {

        override fun bind(holder: ViewHolder) {
            val b = holder.binding() as TrendColumns5Base
            TrendRowHelper.setColumnWeight(3f, b.column2)
            TrendRowHelper.bindColumns(args, arrayOf<TextView>(
                b.column1,
                b.column2,
                b.column3,
                b.column4,
                b.column5
            ))
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))
            val largeLen = args[1].length
            when (what) {
                12 -> b.column2.applyAltColorSpanByRange(
                    args[1], 0, 5, R.color.primary)
                13 -> b.column2.applyAltColorSpanByRange(
                    args[1], 0, 8, R.color.primary)
                22 -> b.column2.applyAltColorSpanByRange(
                    args[1], largeLen - 5, largeLen, R.color.primary)
                23 -> b.column2.applyAltColorSpanByRange(
                    args[1], largeLen - 8, largeLen, R.color.primary)
                33 -> b.column2.applyAltColorSpanByRange(
                    args[1], 2, 11, R.color.primary)
                else -> b.column2.applyColor(R.color.primary)
            }
        }
    }

    /**
     * The base receives an empty args array because the content comes from issue, hitSnapshot and
     * triple, so nothing here may index args.
     */
    class TwelveColumnRow(
        private val issue: String,
        private val hitSnapshot: String,
        private val triple: Triple<String, String, String>) : BaseTrendFiveTailRow(null, emptyArray()) {

        override fun bind(holder: ViewHolder) {
            val b = holder.binding() as AbstractTrendColumn12Binding
            // The first column holds the issue label, so it gets weight 1.5 and a fixed 10sp text
            // size.
            TrendRowHelper.setColumnWeight(1.5f, b.txtColumn1)
            b.txtColumn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
            b.txtColumn1.text = issue
            // The helper gets the eleven remaining columns in layout order. Column 1 is left out
            // because it already shows the issue.
            TrendRowHelper.bindTripleColumns(triple, hitSnapshot, arrayOf(
                b.txtColumn2,
                b.txtColumn3,
                b.txtColumn4,
                b.txtColumn5,
                b.txtColumn6,
                b.txtColumn7,
                b.txtColumn8,
                b.txtColumn9,
                b.txtColumn10,
                b.txtColumn11,
                b.txtColumn12
            ))
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }

    /**
     * The base split binding runs first. The first column then gets the same 1.5 weight and 10sp
     * size as TwelveColumnRow.
     */
    class TextSizedColumnRow(args: Array<String>, flag: Int) : BaseSplitColumnRow(args, flag) {

        override fun bind(holder: ViewHolder) {
            super.bind(holder)
            val b = holder.binding() as AbstractTrendColumn12AltBinding
            TrendRowHelper.setColumnWeight(1.5f, b.txtColumn1)
            b.txtColumn1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
        }
    }
}
