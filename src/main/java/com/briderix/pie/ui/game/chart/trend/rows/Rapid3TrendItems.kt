/*
 * Defines the row entries of a trend chart table. Each nested class names its layout resource,
 * fetches the matching binding from the holder, fills text cells, and then sets a background
 * chosen by adapter position through TrendRowHelper. Plain rows copy args into columns.
 * NumberGridCell and its two subclasses also run fillNumbers, which compares each cell's index
 * against parsed hit data taken from the triple. Header cells call the parent bind first and only
 * then adjust the first column's margin.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import android.view.View
import com.briderix.arch.AppContext
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GridLinePairBaseBinding
import com.briderix.pie.binding.GridRow10Binding
import com.briderix.pie.binding.GridRow3Binding
import com.briderix.pie.binding.GridRow5Binding
import com.briderix.pie.binding.TrendColumns15Binding
import com.briderix.pie.binding.TrendColumns16Binding
import com.briderix.pie.binding.TrendColumns5AltBase
import com.briderix.pie.binding.TrendColumns6Binding
import com.briderix.pie.binding.TrendColumns8Binding
import com.briderix.pie.binding.TrendTable7OtherBase
import com.briderix.pie.ui.common.parseNumbers
import com.briderix.pie.ui.game.chart.applyColor
import com.briderix.pie.ui.game.chart.trend.TrendSettings
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView

class Rapid3TrendItems {

    /**
     * All fifteen cells go to fillNumbers and none to fillColumns, so txtColumn1 stands for number
     * "0" and txtColumn15 for "14". The inherited args are not read in this bind.
     */
    class FifteenColumnGridCell(args: Array<String>, triple: Triple<String, String, String>) : NumberGridCell(args, triple) {

        override fun getLayout(): Int {
            return R.layout.item_trend_rapid3_celll_h
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns15Binding>()

            fillNumbers(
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
                    binding.txtColumn10,
                    binding.txtColumn11,
                    binding.txtColumn12,
                    binding.txtColumn13,
                    binding.txtColumn14,
                    binding.txtColumn15
                )
            )
            // The background is set on every bind so that it follows the position the holder is
            // currently showing.
            holder.itemView.setBackgroundResource(TrendRowHelper.rowBackground(holder.adapterPosition))
        }
    }

    /**
     * Binds six cells from TrendColumns6Binding. The first two come from args, and the last four
     * go to fillNumbers, so txtColumn3 stands for number "0" and txtColumn6 for "3".
     */
    class EightColumnGridCell(args: Array<String>, triple: Triple<String, String, String>) : NumberGridCell(args, triple) {

        override fun getLayout(): Int {
            return R.layout.item_trend_rapid3_celll_e
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns6Binding>()

            TrendRowHelper.fillColumns(args, binding.txtColumn1, binding.txtColumn2)
            fillNumbers(
                arrayOf(
                    binding.txtColumn3,
                    binding.txtColumn4,
                    binding.txtColumn5,
                    binding.txtColumn6
                )
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.rowBackground(holder.adapterPosition))
        }
    }

    /**
     * Passes null and args to BaseNumberRowBinder and keeps triple for fillNumbers. The default
     * layout has eight cells: two from args, then six number cells for the numbers 0 to 5.
     */
    open class NumberGridCell(args: Array<String>, private val triple: Triple<String, String, String>) : BaseNumberRowBinder(null, args) {

        override fun getLayout(): Int {
            return R.layout.item_trend_rapid3_celll_f
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns8Binding>()

            TrendRowHelper.fillColumns(args, binding.txtColumn1, binding.txtColumn2)
            fillNumbers(arrayOf(binding.txtColumn3, binding.txtColumn4, binding.txtColumn5, binding.txtColumn6, binding.txtColumn7, binding.txtColumn8))
            holder.itemView.setBackgroundResource(TrendRowHelper.rowBackground(holder.adapterPosition))
        }

        // Hit positions show their value and are selected; the others show the miss count when enabled.
        protected fun fillNumbers(array: Array<GridLineTextView>) {
            // hitNumbers and hitValues are parallel: the value at index k belongs to the hit
            // number at index k. missCounts is indexed by cell position, so it needs an entry for
            // every cell whenever miss counts are shown.
            val missCounts = triple.first.parseNumbers(AppContext.context)
            val hitNumbers = triple.second.parseNumbers(AppContext.context)
            val hitValues = triple.third.parseNumbers(AppContext.context)

            for (i in array.indices) {
                // A cell's number is its index as plain decimal text, and it must match a parsed
                // hit entry exactly. For example, hitNumbers ["2", "4"] with hitValues ["7", "9"]
                // makes cell 2 show "7" and cell 4 show "9", both selected.
                val number = i.toString()
                if (hitNumbers.contains(number)) {
                    array[i].text = hitValues[hitNumbers.indexOf(number)]
                    array[i].isSelected = true
                } else {
                    // isSelected is set in both branches, so a reused view never keeps the
                    // selection from an earlier row.
                    array[i].isSelected = false
                    // Only the setting value 1 shows miss counts. Any other value blanks the cell.
                    if (TrendSettings.getInstance().showMissCount == 1) {
                        array[i].text = missCounts[i]
                    } else {
                        // The text is cleared explicitly so that a reused view does not show an
                        // earlier row's text.
                        array[i].text = ""
                    }
                }
            }
        }
    }

    /**
     * The first four columns come from args. The last six are filled by fillHitColumns from triple
     * and hitSnapshot, unlike NumberGridCell, which does this matching itself.
     */
    class TenColumnCell(private val args: Array<String>, private val triple: Triple<String, String, String>, private val hitSnapshot: String) : AdapterEntry() {
        override fun getLayout(): Int {
            return R.layout.item_trend_rapid3_celll_b
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<GridRow10Binding>()

            TrendRowHelper.fillColumns(
                args,
                binding.column1,
                binding.column2,
                binding.column3,
                binding.column4
            )

            // The six hit columns are passed in order from column5 to column10, and fillHitColumns
            // receives them in that order.
            TrendRowHelper.fillHitColumns(
                triple,
                hitSnapshot,
                binding.column5,
                binding.column6,
                binding.column7,
                binding.column8,
                binding.column9,
                binding.column10
            )

            holder.itemView.setBackgroundResource(TrendRowHelper.rowBackground(holder.adapterPosition))
        }
    }

    /**
     * A plain row: args fill three columns, and nothing else is derived.
     */
    class ThreeColumnCell(private val args: Array<String>) : AdapterEntry() {
        override fun getLayout(): Int {
            return R.layout.item_trend_rapid3_celll_a1
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<GridRow3Binding>()

            TrendRowHelper.fillColumns(
                args,
                binding.column1,
                binding.column2,
                binding.column3
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.rowBackground(holder.adapterPosition))
        }
    }

    /**
     * A plain row: args fill five columns, with the same position-based background as the other
     * rows.
     */
    class FiveColumnCell(private val args: Array<String>) : AdapterEntry() {
        override fun getLayout(): Int {
            return R.layout.item_trend_rapid3_celll_a
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<GridRow5Binding>()

            TrendRowHelper.fillColumns(
                args,
                binding.column1,
                binding.column2,
                binding.column3,
                binding.column4,
                binding.column5
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.rowBackground(holder.adapterPosition))
        }
    }

    /**
     * Reuses the parent's issue and numbers binding and adds an extra view that is tinted white.
     */
    class IssueNumbersCell(issue: String, numbers: String) : HeaderNumbersRow(issue, numbers) {
        override fun bind(holder: ViewHolder) {
            // The parent binds the row first; this class then only adjusts emptyView.
            super.bind(holder)
            val binding = holder.binding<GridLinePairBaseBinding>()

            binding.emptyView.applyColor(android.R.color.white)
            // A null or empty numbers string hides emptyView with GONE, so it takes up no space.
            // Any other value shows it.
            if (numbers.isNullOrEmpty()) {
                binding.emptyView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * After the parent binds the row, a 2.5f margin is applied to txtColumn1.
     */
    class HeaderCellC(args: Array<String>, flag: Int) : TrendRow7CounterBinder(args, flag) {
        override fun bind(holder: ViewHolder) {
            super.bind(holder)
            val binding = holder.binding<TrendTable7OtherBase>()

            TrendRowHelper.applyMargin(2.5f, binding.txtColumn1)
        }
    }

    /**
     * Open, and identical to HeaderCellC except that txtColumn1 gets a 5.5f margin.
     */
    open class HeaderCellB(args: Array<String>, flag: Int) : TrendRow7CounterBinder(args, flag) {
        override fun bind(holder: ViewHolder) {
            super.bind(holder)
            val binding = holder.binding<TrendTable7OtherBase>()

            // This call comes after super.bind, so it runs on the row as the parent has already
            // bound it.
            TrendRowHelper.applyMargin(5.5f, binding.txtColumn1)
        }
    }

    /**
     * Built on TrendRow5CounterBinder rather than the seven-column binder. After the parent bind,
     * it applies a 2.5f margin to column1.
     */
    class HeaderCellA(args: Array<String>, flag: Int) : TrendRow5CounterBinder(args, flag) {
        override fun bind(holder: ViewHolder) {
            super.bind(holder)
            val binding = holder.binding<TrendColumns5AltBase>()

            TrendRowHelper.applyMargin(2.5f, binding.column1)
        }
    }

    /**
     * Passes null and args to BaseSixteenRowBinder. args fill all sixteen columns in order, and no
     * hit matching is done.
     */
    class SixteenColumnCell(args: Array<String>) : BaseSixteenRowBinder(null, args) {

        override fun getLayout(): Int {
            return R.layout.item_trend_rapid3_celll_c
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<TrendColumns16Binding>()

            TrendRowHelper.fillColumns(
                args,
                binding.txtColumn1,
                binding.txtColumn2,
                binding.txtColumn3,
                binding.txtColumn4,
                binding.txtColumn5,
                binding.txtColumn6,
                binding.txtColumn7,
                binding.txtColumn8,
                binding.txtColumn9,
                binding.txtColumn10,
                binding.txtColumn11,
                binding.txtColumn12,
                binding.txtColumn13,
                binding.txtColumn14,
                binding.txtColumn15,
                binding.txtColumn16
            )
            holder.itemView.setBackgroundResource(TrendRowHelper.rowBackground(holder.adapterPosition))
        }
    }
}
