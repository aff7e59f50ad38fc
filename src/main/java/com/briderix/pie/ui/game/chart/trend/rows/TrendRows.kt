/*
 * Fills the cells of trend-chart rows from strings whose values are joined by the app separator.
 * Each nested class extends a base row sized for a column count. Its bind method gets the holder's
 * binding, writes text into a fixed, ordered array of cells, then sets the row background from the
 * holder's position. Most rows decode three parallel lists: a default text for each column, the
 * zero-based indices of hit columns, and the labels for those hits. Hit columns get a checked
 * color and a label through setTexts, and every other column gets its default through setText2.
 */
package com.briderix.pie.ui.game.chart.trend.rows

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.briderix.arch.AppContext
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractTrendColumn13Binding
import com.briderix.pie.binding.TrendColumns10Binding
import com.briderix.pie.binding.TrendColumns11Binding
import com.briderix.pie.binding.TrendColumns19Base
import com.briderix.pie.binding.TrendColumns4Base
import com.briderix.pie.binding.TrendTableBinding
import com.briderix.pie.ui.common.splitNumbers
import com.briderix.pie.ui.game.chart.applyColor
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView
import com.briderix.pie.ui.game.lottery.play.ZodiacStats

class TrendRows {

    /**
     * Splits a 19-cell row: the first seven args go into cell1–cell7 as plain text, and the
     * snapshot triple with text and color drives the twelve grid cells cell8–cell19 through
     * TrendRowHelper.fillTripleRow.
     */
    class SnapshotRow(
        args: Array<String>,
        private val snapshot: Triple<String, String, String>,
        private val text: String,
        @ColorRes private val color: Int
    ) : BaseTrendNineteenRow(args = args) {
        override fun bind(holder: ViewHolder) {
            holder.binding<TrendColumns19Base>().apply {
                TrendRowHelper.fillTexts(
                    args,
                    arrayOf<TextView>(cell1, cell2, cell3, cell4, cell5, cell6, cell7)
                )
                TrendRowHelper.fillTripleRow(
                    snapshot, text, color, arrayOf<GridLineTextView>(
                        cell8, cell9,
                        cell10, cell11, cell12, cell13, cell14,
                        cell15, cell16, cell17, cell18, cell19
                    )
                )
                // The background is picked again from the holder's position on every bind, so a
                // reused holder never keeps a stale background.
                holder.itemView.setBackgroundResource(TrendRowHelper.backgroundForPosition(holder.itemPosition()))
                // Runs after fillTexts, so cell7 ends up in the primary color whatever color it
                // had before.
                cell7.applyColor(R.color.primary)
            }
        }
    }

    /**
     * Four-column row with no plain args: column1 shows n7 in the primary color, and the triple
     * fills the remaining three grid columns.
     */
    class TripleRow3(
        private val triple: Triple<String, String, String>,
        private val n7: String,
        @ColorRes private val color: Int
    ) : BaseTrendFourColumnRow(args = arrayOf()) {
        override fun bind(holder: ViewHolder) {
            holder.binding<TrendColumns4Base>().apply {
                column1.applyColor(R.color.primary)
                column1.text = n7
                TrendRowHelper.fillTripleRow(
                    triple, n7, color, arrayOf<GridLineTextView>(
                        column2, column3, column4
                    )
                )
                holder.itemView.setBackgroundResource(TrendRowHelper.backgroundForPosition(holder.itemPosition()))
            }
        }
    }

    /**
     * Ten-column row like TripleRow3, but its nine grid columns are filled by the local
     * fillColumnsWithTriple instead of the shared helper, so hit labels can pass through
     * normalizeLabel first.
     */
    class TripleRow9(
        private val triple: Triple<String, String, String>,
        private val n7: String,
        @ColorRes private val color: Int
    ) : BaseTrendTenColumnRow(args = arrayOf()) {
        // Shortens the combined odd/even labels to the plain odd/even ones
        private fun normalizeLabel(raw: String): String =
            raw.replace("合单", "单")
                .replace("合双", "双")

        override fun bind(holder: ViewHolder) {
            holder.binding<TrendColumns10Binding>().apply {
                txtColumn1.applyColor(R.color.primary)
                txtColumn1.text = n7
                fillColumnsWithTriple(
                    triple, arrayOf<GridLineTextView>(
                        txtColumn2, txtColumn3, txtColumn4, txtColumn5, txtColumn6, txtColumn7,
                        txtColumn8, txtColumn9, txtColumn10
                    )
                )
                holder.itemView.setBackgroundResource(TrendRowHelper.backgroundForPosition(holder.itemPosition()))
            }
        }

        /**
         * If the separator is ',' and triple.second is "2,5" with triple.third "合单,大", column
         * index 2 shows "单" and index 5 shows "大", while each other index shows numbers[index].
         * triple.first must hold at least one entry per column, and triple.third one entry per
         * entry in triple.second, or the lookups throw.
         */
        private fun fillColumnsWithTriple(
            triple: Triple<String, String, String>,
            columns: Array<GridLineTextView>
        ) {
            val numbers = splitNumbers(triple.first, AppContext.separator())
            val targetNumbers = splitNumbers(triple.second, AppContext.separator())
            val targetValues = splitNumbers(triple.third, AppContext.separator())
            // Indices are compared as decimal strings, so a hit written as "05" never matches
            // column 5. The first column in the array is index 0.
            for (index in columns.indices) {
                val item = index.toString()
                if (targetNumbers.contains(item)) {
                    // A color of 0 or less keeps the column's default checked color
                    if (color > 0) {
                        columns[index].setCheckedTextColor(color)
                    }
                    // The label is found by the hit's position in targetNumbers, so the second and
                    // third lists must stay in the same order. With a duplicated index, indexOf
                    // picks the first occurrence.
                    columns[index].setTexts(normalizeLabel(targetValues[targetNumbers.indexOf(item)]), "")
                } else {
                    columns[index].setText2(numbers[index])
                }
            }
        }
    }

    /**
     * Column1 shows n7 in the primary color, and the ten columns after it go to
     * TrendRowHelper.fillTripleRow with the same triple, n7 and color.
     */
    class TripleRow10(
        private val triple: Triple<String, String, String>,
        private val n7: String,
        @ColorRes private val color: Int
    ) : BaseTrendEightColumnRow(args = arrayOf()) {
        override fun bind(holder: ViewHolder) {
            holder.binding<TrendColumns11Binding>().apply {
                txtColumn1.applyColor(R.color.primary)
                txtColumn1.text = n7
                TrendRowHelper.fillTripleRow(triple, n7, color, arrayOf<GridLineTextView>(
                    txtColumn2, txtColumn3, txtColumn4, txtColumn5, txtColumn6, txtColumn7,
                    txtColumn8, txtColumn9, txtColumn10, txtColumn11))
                holder.itemView.setBackgroundResource(TrendRowHelper.backgroundForPosition(holder.itemPosition()))
            }
        }

    }

    /**
     * 49-column row that reads its three lists from args[0], args[1] and args[2] rather than from
     * a Triple, so args needs at least three entries.
     */
    class ColoredRow(args: Array<String>,
        @ColorRes private val color: Int) : BaseTrendFortyNineRow(args = args) {
        override fun bind(holder: ViewHolder) {
            holder.binding<TrendTableBinding>().apply {
                fillColumnsWithArray(
                    args, color, arrayOf<GridLineTextView>(
                        column1, column2, column3, column4, column5, column6, column7, column8, column9,
                        column10, column11, column12, column13, column14, column15, column16, column17, column18, column19,
                        column20, column21, column22, column23, column24, column25, column26, column27, column28, column29,
                        column30, column31, column32, column33, column34, column35, column36, column37, column38, column39,
                        column40, column41, column42, column43, column44, column45, column46, column47, column48, column49
                    )
                )
                holder.itemView.setBackgroundResource(TrendRowHelper.backgroundForPosition(holder.itemPosition()))
            }
        }

        /**
         * Follows the same hit/default scheme as TripleRow9.fillColumnsWithTriple, except the
         * color is applied to every hit with no check for zero and labels are shown unchanged. For
         * example, args[1] = "0,12" with args[2] = "x,y" puts x in column1 and y in column13,
         * because the array is zero-based.
         */
        private fun fillColumnsWithArray(
            dataArrays: Array<String>,
            @ColorRes color: Int,
            columns: Array<GridLineTextView>
        ) {
            val number = splitNumbers(dataArrays[0], AppContext.separator())
            val targetNumbers = splitNumbers(dataArrays[1], AppContext.separator())
            val targetValues = splitNumbers(dataArrays[2], AppContext.separator())
            for (index in columns.indices) {
                val item = index.toString()
                if (targetNumbers.contains(item)) {
                    val targetIndex = targetNumbers.indexOf(item)
                    columns[index].setCheckedTextColor(color)
                    columns[index].setTexts(targetValues[targetIndex], "")
                } else {
                    columns[index].setText2(number[index])
                }
            }
        }

    }

    /**
     * 49-column row whose hit colors come from the hit label's own number rather than from a
     * passed-in color. hitSnapshot adds a per-column count beside each hit label.
     */
    class HitSnapshotRow(
        private val hitSnapshot: String,
        private val triple: Triple<String, String, String>
    ) : BaseTrendFortyNineRow(args = arrayOf()) {
        override fun bind(holder: ViewHolder) {
            holder.binding<TrendTableBinding>().apply {
                fillColumnsWithTriple(
                    triple, hitSnapshot, arrayOf(
                        column1, column2, column3, column4, column5, column6, column7, column8, column9,
                        column10, column11, column12, column13, column14, column15, column16, column17, column18, column19,
                        column20, column21, column22, column23, column24, column25, column26, column27, column28, column29,
                        column30, column31, column32, column33, column34, column35, column36, column37, column38, column39,
                        column40, column41, column42, column43, column44, column45, column46, column47, column48, column49
                    )
                )
                holder.itemView.setBackgroundResource(TrendRowHelper.backgroundForPosition(holder.adapterPosition))
            }
        }

        private fun fillColumnsWithTriple(
            triple: Triple<String, String, String>,
            hitSnapshot: String,
            columns: Array<GridLineTextView>
        ) {
            // These are the three parallel lists from the triple: column defaults, hit indices and
            // hit labels, decoded the same way as in the other rows.
            val boardItems0 = splitNumbers(triple.first, AppContext.separator())
            val will = splitNumbers(triple.second, AppContext.separator())
            val ji = splitNumbers(triple.third, AppContext.separator())
            // Holds one count for each column index, read only for hit columns, so it needs an
            // entry at every index that appears in the hit list.
            val missTimes = splitNumbers(hitSnapshot, AppContext.separator())
            for (index in columns.indices) {
                val item = index.toString()
                if (will.contains(item)) {
                    val targetIndex = will.indexOf(item)
                    // The label must parse as an Int, because toInt throws on any non-numeric
                    // text. That number picks the cell's color through ZodiacStats.getNumberColor.
                    var cellEntity = ji[targetIndex]
                    val numberColor = ZodiacStats.getNumberColor(cellEntity.toInt())
                    columns[index].setCheckedTextColor(numberColor)
                    // The hit count is only shown when it is greater than one
                    if (missTimes[index].toInt() > 1) {
                        // For a count of "3" the cell shows the label with "3" as its second text.
                        // For "1" or "0" the cell shows the label alone through the else branch.
                        columns[index].setTexts(cellEntity, missTimes[index])
                    } else {
                        columns[index].setTexts(cellEntity, "")
                    }
                } else {
                    columns[index].setText2(boardItems0[index])
                }
            }
        }

    }

    /**
     * 13-column row that shows all thirteen args as plain text and colors cells separately. colors
     * gives the colors for the first six columns, and column9's color depends on its own text.
     */
    class ColorRow(args: Array<String>,
        private val colors: Array<Int>) : BaseTrendThirteenRow(args = args) {
        override fun bind(holder: ViewHolder) {
            holder.binding<AbstractTrendColumn13Binding>().apply {
                // Gives columns 7–13 a weight of 2 through the helper, before any text is set.
                TrendRowHelper.setColumnWeights(
                    2f, arrayOf<View>(
                        txtColumn7, txtColumn8, txtColumn9, txtColumn10, txtColumn11, txtColumn12,
                        txtColumn13
                    )
                )
                TrendRowHelper.fillTexts(
                    args, arrayOf<TextView>(
                        txtColumn1, txtColumn2, txtColumn3, txtColumn4, txtColumn5, txtColumn6,
                        txtColumn7, txtColumn8, txtColumn9, txtColumn10, txtColumn11, txtColumn12,
                        txtColumn13
                    )
                )
                holder.itemView.setBackgroundResource(TrendRowHelper.backgroundForPosition(holder.itemPosition()))
                txtColumn7.applyColor(R.color.primary)
                // args[8] is the same value fillTexts just put into txtColumn9, so the column's
                // color follows its own text. "红" and "蓝" map to their own colors, and any other
                // value falls back to path_middle.
                txtColumn9.applyColor(
                    when (args[8]) {
                        "红" -> R.color.mark_number_red
                        "蓝" -> R.color.chart_road_negative
                        else -> R.color.path_middle
                    }
                )
                // colors must hold at least six entries, one for each of txtColumn1–txtColumn6 in
                // order. These calls run after fillTexts, so their colors are the ones the cells
                // keep.
                txtColumn1.applyColor(colors[0])
                txtColumn2.applyColor(colors[1])
                txtColumn3.applyColor(colors[2])
                txtColumn4.applyColor(colors[3])
                txtColumn5.applyColor(colors[4])
                txtColumn6.applyColor(colors[5])
            }
        }
    }
}
