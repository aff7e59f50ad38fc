/*
 * Two row binders for the trend chart list. Each one casts the holder's binding to its layout type
 * and fills text columns. It stripes the row background from the row's position. SwitchColumnRow
 * also uses its what code to decide which part of the second column's text gets the primary color
 * span.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import android.widget.TextView
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractTrendColumn11Binding
import com.briderix.pie.binding.TrendColumns5Base
import com.briderix.pie.ui.game.chart.applyAltColorSpanByRange
import com.briderix.pie.ui.game.chart.applyColor
import com.briderix.pie.ui.game.chart.applyColorSpanByRange

class ColumnRowVariants {

    class NarrowColumnRow(args: Array<String>, flag: Int) : BaseSplitRow(args, flag) {

        override fun bind(holder: ViewHolder) {
            // The base bind runs first, so this override only adjusts the first column's weight
            // after the shared fill.
            super.bind(holder)
            // The cast assumes the base class inflates this binding type; any other binding throws
            // ClassCastException.
            val b = holder.binding() as AbstractTrendColumn11Binding
            TrendRowHelper.setColumnWeight(2f, b.txtColumn1)
        }
    }

    class SwitchColumnRow(private val what: Int, args: Array<String>) : BaseTextRowBinder(null, args) {

        override fun bind(holder: ViewHolder) {
            val b = holder.binding() as TrendColumns5Base
            TrendRowHelper.setColumnWeight(2f, b.column2)
            // args[1] is read again below as the second column's text, so args needs at least two
            // entries or indexing throws.
            TrendRowHelper.bindColumns(args, arrayOf<TextView>(
                b.column1,
                b.column2,
                b.column3,
                b.column4,
                b.column5
            ))
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
            // The length is the end of the suffix ranges; for example, a length of 10 with code 23
            // spans characters 5 until 10.
            val largeLen = args[1].length
            // Codes 12 to 14 span from the start, 22 to 24 span up to the end, and 33 spans
            // characters 2 until 7. Any other code applies the color to the whole view.
            when (what) {
                33 -> b.column2.applyAltColorSpanByRange(
                    args[1], 2, 7, R.color.primary
                )
                12 -> b.column2.applyAltColorSpanByRange(
                    args[1], 0, 3, R.color.primary)
                13 -> b.column2.applyAltColorSpanByRange(
                    args[1], 0, 5, R.color.primary)
                14 -> b.column2.applyAltColorSpanByRange(
                    args[1], 0, 7, R.color.primary)
                22 -> b.column2.applyColorSpanByRange(
                    args[1], largeLen - 3, largeLen, R.color.primary)
                23 -> b.column2.applyColorSpanByRange(
                    args[1], largeLen - 5, largeLen, R.color.primary)
                24 -> b.column2.applyColorSpanByRange(
                    args[1], largeLen - 7, largeLen, R.color.primary)
                else -> b.column2.applyColor(R.color.primary)
            }
        }
    }
}
