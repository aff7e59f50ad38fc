/*
 * Fills the text cells of trend-table rows, with one nested binder class per row shape, each built
 * from the data of a single row. Every bind call casts the holder's binding to one layout type,
 * hands the row's strings and the matching TextViews to TrendRowHelper, then sets the row
 * background from the holder's position. Flat binders pass an args array straight through. The
 * group binders keep an array of Triples and fill four cells per Triple, and IssueRowBinder pairs
 * an issue label with one Triple and hitSnapshot. Several binders also style the second column,
 * some by coloring a character range of its text after it is set, and the five-column subclasses
 * add a second span on top of their parent's.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import android.widget.TextView
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractTrendColumn12Binding
import com.briderix.pie.binding.TrendColumns10Binding
import com.briderix.pie.binding.TrendColumns11Binding
import com.briderix.pie.binding.TrendColumns16Base
import com.briderix.pie.binding.TrendColumns19Base
import com.briderix.pie.binding.TrendColumns20LayoutBase
import com.briderix.pie.binding.TrendColumns28BaseBinding
import com.briderix.pie.binding.TrendColumns5Base
import com.briderix.pie.binding.TrendColumns8Binding
import com.briderix.pie.binding.TrendTable6Base
import com.briderix.pie.ui.game.chart.applyAltColorSpanByRange
import com.briderix.pie.ui.game.chart.applyColor

/**
 * Holds no state of its own and only groups the binder classes, which are created as
 * TrendGridBinders.FiveColumnBinder(args) and so on.
 */
class TrendGridBinders {

    /**
     * Open so the highlight and tail variants can reuse the whole bind and add one span. args[1]
     * is read unconditionally, so an args array shorter than two entries throws an index
     * exception.
     */
    open class FiveColumnBinder(args: Array<String>) : BaseTextRowBinder(null, args) {
        override fun bind(holder: ViewHolder) {
            // The cast assumes the holder was inflated with the five-column layout; any other
            // binding type throws ClassCastException here, before any cell is touched.
            val binding = holder.binding() as TrendColumns5Base
            // Only the second column gets the 1.5f weight, and it is the same column that later
            // receives the colored span.
            TrendRowHelper.setLineWeight(1.5f, binding.column2)
            TrendRowHelper.setTexts(
                args,
                arrayOf<TextView>(
                    binding.column1,
                    binding.column2,
                    binding.column3,
                    binding.column4,
                    binding.column5
                )
            )
            // The background is chosen from itemPosition(), so the same binder can show a
            // different background depending on where its row lands in the list.
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
            // Runs after setTexts, so it acts on text already written. args[1] is the value at the
            // column2 index in the two arrays handed to setTexts, and the span covers the range 0
            // to 3 of it.
            binding.column2.applyAltColorSpanByRange(
                content = args[1],
                start = 0,
                end = 3,
                colorRes = R.color.primary
            )
        }
    }

    /**
     * Follows the same steps as FiveColumnBinder against the six-column layout, but it is final
     * and colors a wider range of the second value. args again needs at least two entries.
     */
    class SixColumnBinder(args: Array<String>) : BaseStyledRowBinder(null, args) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as TrendTable6Base
            TrendRowHelper.setLineWeight(1.5f, binding.txtColumn2)
            TrendRowHelper.setTexts(
                args,
                arrayOf<TextView>(
                    binding.txtColumn1,
                    binding.txtColumn2,
                    binding.txtColumn3,
                    binding.txtColumn4,
                    binding.txtColumn5,
                    binding.txtColumn6
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
            // For a value such as "0123456", the span covers range 0 to 5, which is the leading
            // part of the string.
            binding.txtColumn2.applyAltColorSpanByRange(
                content = args[1],
                start = 0,
                end = 5,
                colorRes = R.color.primary
            )
        }
    }

    /**
     * Reuses the parent bind, so column2 first gets the 0-to-3 span and then a 2-to-5 span on the
     * same text. For "12345" the two ranges overlap at 2 to 3.
     */
    class FiveColumnHighlightBinder(args: Array<String>) : FiveColumnBinder(args) {
        override fun bind(holder: ViewHolder) {
            // Must come first because it sets the texts and the base span, and the span below is
            // applied after them.
            super.bind(holder)
            val binding = holder.binding() as TrendColumns5Base
            // The binding is cast again because the parent keeps no reference to it. Both casts
            // see the same holder, so they yield the same layout type.
            binding.column2.applyAltColorSpanByRange(
                content = args[1],
                start = 2,
                end = 5,
                colorRes = R.color.primary
            )
        }
    }

    /**
     * Colors the last three characters wherever the string ends, instead of a fixed range.
     */
    class FiveColumnTailBinder(args: Array<String>) : FiveColumnBinder(args) {
        override fun bind(holder: ViewHolder) {
            super.bind(holder)
            val binding = holder.binding() as TrendColumns5Base
            // The start is the length minus 3. For "987654" the range is 3 to 6, and for "12345"
            // it is 2 to 5, the same range FiveColumnHighlightBinder uses.
            binding.column2.applyAltColorSpanByRange(
                content = args[1],
                start = args[1].length - 3,
                end = args[1].length,
                colorRes = R.color.primary
            )
        }
    }

    /**
     * Works like FiveColumnBinder without the line weight or any span, so column2 keeps whatever
     * styling the layout gives it.
     */
    class FivePlainColumnBinder(args: Array<String>) : BaseTextRowBinder(null, args) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as TrendColumns5Base
            TrendRowHelper.setTexts(
                args,
                arrayOf<TextView>(
                    binding.column1,
                    binding.column2,
                    binding.column3,
                    binding.column4,
                    binding.column5
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }

    /**
     * Fills eight flat cells, with column2 weighted and colored as a whole rather than by a
     * character range.
     */
    class EightColumnBinder(args: Array<String>) : BaseTrendTripleRow(null, args) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as TrendColumns8Binding
            TrendRowHelper.setLineWeight(1.5f, binding.txtColumn2)
            // The color call comes before the text is set and takes no range, unlike the span
            // calls elsewhere in this file.
            binding.txtColumn2.applyColor(R.color.primary)
            TrendRowHelper.setTexts(
                args,
                arrayOf<TextView>(
                    binding.txtColumn1,
                    binding.txtColumn2,
                    binding.txtColumn3,
                    binding.txtColumn4,
                    binding.txtColumn5,
                    binding.txtColumn6,
                    binding.txtColumn7,
                    binding.txtColumn8
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }

    /**
     * Plain ten-cell row: the args entries go to setTexts in column order 1 to 10, with no weight
     * or color changes.
     */
    class TenColumnBinder(args: Array<String>) : BaseTrendTenColumnRow(null, args) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as TrendColumns10Binding
            TrendRowHelper.setTexts(
                args,
                arrayOf(
                    binding.txtColumn1,
                    binding.txtColumn2,
                    binding.txtColumn3,
                    binding.txtColumn4,
                    binding.txtColumn5,
                    binding.txtColumn6,
                    binding.txtColumn7,
                    binding.txtColumn8,
                    binding.txtColumn9,
                    binding.txtColumn10
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }

    /**
     * Same plain pattern for nineteen cells, which this layout names cell1 to cell19.
     */
    class NineteenColumnBinder(args: Array<String>) : BaseTrendNineteenRow(null, args) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as TrendColumns19Base
            TrendRowHelper.setTexts(
                args,
                arrayOf(
                    binding.cell1,
                    binding.cell2,
                    binding.cell3,
                    binding.cell4,
                    binding.cell5,
                    binding.cell6,
                    binding.cell7,
                    binding.cell8,
                    binding.cell9,
                    binding.cell10,
                    binding.cell11,
                    binding.cell12,
                    binding.cell13,
                    binding.cell14,
                    binding.cell15,
                    binding.cell16,
                    binding.cell17,
                    binding.cell18,
                    binding.cell19
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }

    /**
     * Same plain pattern for twenty-eight cells, column1 to column28.
     */
    class TwentyEightColumnBinder(args: Array<String>) : BaseTrendTwentyEightRow(null, args) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as TrendColumns28BaseBinding
            TrendRowHelper.setTexts(
                args,
                arrayOf(
                    binding.column1,
                    binding.column2,
                    binding.column3,
                    binding.column4,
                    binding.column5,
                    binding.column6,
                    binding.column7,
                    binding.column8,
                    binding.column9,
                    binding.column10,
                    binding.column11,
                    binding.column12,
                    binding.column13,
                    binding.column14,
                    binding.column15,
                    binding.column16,
                    binding.column17,
                    binding.column18,
                    binding.column19,
                    binding.column20,
                    binding.column21,
                    binding.column22,
                    binding.column23,
                    binding.column24,
                    binding.column25,
                    binding.column26,
                    binding.column27,
                    binding.column28
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }

    /**
     * Passes an empty args array to the base, so args goes unused here. The row data lives in
     * triples, which needs at least five entries because indexes 0 to 4 are read.
     */
    class TwentyColumnGroupBinder(private val triples: Array<Triple<String, String, String>>) :
        BaseTrendTwentyRow(null, emptyArray()) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as TrendColumns20LayoutBase
            // Each Triple fills a block of four consecutive cells: triples[0] goes to columns 1 to
            // 4, triples[1] to columns 5 to 8, and in general triples[i] to columns 4i+1 to 4i+4.
            TrendRowHelper.bindTriple(
                triples[0],
                arrayOf(
                    binding.column1,
                    binding.column2,
                    binding.column3,
                    binding.column4
                )
            )
            TrendRowHelper.bindTriple(
                triples[1],
                arrayOf(
                    binding.column5,
                    binding.column6,
                    binding.column7,
                    binding.column8
                )
            )
            TrendRowHelper.bindTriple(
                triples[2],
                arrayOf(
                    binding.column9,
                    binding.column10,
                    binding.column11,
                    binding.column12
                )
            )
            TrendRowHelper.bindTriple(
                triples[3],
                arrayOf(
                    binding.column13,
                    binding.column14,
                    binding.column15,
                    binding.column16
                )
            )
            // The fifth and last block covers columns 17 to 20; entries past index 4 in a longer
            // triples array are never read.
            TrendRowHelper.bindTriple(
                triples[4],
                arrayOf(
                    binding.column17,
                    binding.column18,
                    binding.column19,
                    binding.column20
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }

    /**
     * Four Triple blocks over sixteen cells, with triples[i] going into txtColumn 4i+1 to 4i+4;
     * triples needs at least four entries.
     */
    class SixteenColumnGroupBinder(private val triples: Array<Triple<String, String, String>>) :
        BaseSixteenRowBinder(null, emptyArray()) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as TrendColumns16Base
            TrendRowHelper.bindTriple(
                triples[0],
                arrayOf(
                    binding.txtColumn1,
                    binding.txtColumn2,
                    binding.txtColumn3,
                    binding.txtColumn4
                )
            )
            TrendRowHelper.bindTriple(
                triples[1],
                arrayOf(
                    binding.txtColumn5,
                    binding.txtColumn6,
                    binding.txtColumn7,
                    binding.txtColumn8
                )
            )
            TrendRowHelper.bindTriple(
                triples[2],
                arrayOf(
                    binding.txtColumn9,
                    binding.txtColumn10,
                    binding.txtColumn11,
                    binding.txtColumn12
                )
            )
            TrendRowHelper.bindTriple(
                triples[3],
                arrayOf(
                    binding.txtColumn13,
                    binding.txtColumn14,
                    binding.txtColumn15,
                    binding.txtColumn16
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }

    /**
     * Three Triple blocks over twelve cells, so triples needs at least three entries. The base
     * class differs from the other group binders, but the bind follows the same block order.
     */
    class TwelveColumnGroupBinder(private val triples: Array<Triple<String, String, String>>) :
        BaseTrendFiveTailRow(null, emptyArray()) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as AbstractTrendColumn12Binding
            TrendRowHelper.bindTriple(
                triples[0],
                arrayOf(
                    binding.txtColumn1,
                    binding.txtColumn2,
                    binding.txtColumn3,
                    binding.txtColumn4
                )
            )
            TrendRowHelper.bindTriple(
                triples[1],
                arrayOf(
                    binding.txtColumn5,
                    binding.txtColumn6,
                    binding.txtColumn7,
                    binding.txtColumn8
                )
            )
            TrendRowHelper.bindTriple(
                triples[2],
                arrayOf(
                    binding.txtColumn9,
                    binding.txtColumn10,
                    binding.txtColumn11,
                    binding.txtColumn12
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }

    /**
     * Two Triple blocks on the same eight-cell layout that EightColumnBinder uses, without its
     * weight or color on column2; triples needs at least two entries.
     */
    class EightColumnPairBinder(private val triples: Array<Triple<String, String, String>>) :
        BaseTrendTripleRow(null, emptyArray()) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as TrendColumns8Binding
            TrendRowHelper.bindTriple(
                triples[0],
                arrayOf(
                    binding.txtColumn1,
                    binding.txtColumn2,
                    binding.txtColumn3,
                    binding.txtColumn4
                )
            )
            TrendRowHelper.bindTriple(
                triples[1],
                arrayOf(
                    binding.txtColumn5,
                    binding.txtColumn6,
                    binding.txtColumn7,
                    binding.txtColumn8
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.itemPosition()))
        }
    }

    /**
     * One row keyed by an issue label: issue goes into the first cell, and triple, passed along
     * with hitSnapshot, fills the other ten.
     */
    class IssueRowBinder(
        private val issue: String,
        private val hitSnapshot: String,
        private val triple: Triple<String, String, String>
    ) : BaseTrendEightColumnRow(null, emptyArray()) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as TrendColumns11Binding
            // Weight 2f is heavier than the 1.5f used on the second column of the flat binders,
            // and here it is applied only to the issue cell.
            TrendRowHelper.setLineWeight(2f, binding.txtColumn1)
            binding.txtColumn1.text = issue
            // Unlike bindTriple, this call also gets hitSnapshot, and it spreads the one Triple
            // over ten cells, txtColumn2 to txtColumn11, rather than four.
            TrendRowHelper.bindHitTriple(
                triple,
                hitSnapshot,
                arrayOf(
                    binding.txtColumn2,
                    binding.txtColumn3,
                    binding.txtColumn4,
                    binding.txtColumn5,
                    binding.txtColumn6,
                    binding.txtColumn7,
                    binding.txtColumn8,
                    binding.txtColumn9,
                    binding.txtColumn10,
                    binding.txtColumn11
                )
            )
            // The background still follows the row position, as in every binder in this file.
            holder.itemView.setBackgroundResource(TrendRowHelper.backgroundFor(holder.adapterPosition))
        }
    }
}
