/*
 * Binds one row of a figure result chart for each adapter entry. Each nested subclass of
 * FigureResultItem pairs a layout from getLayout with a bind that casts the holder's binding to
 * the matching generated class and fills it from values. The type field picks how numbers are
 * drawn: as plain text, or through ChartFormat.format. Four subclasses (race, instant, keno, star)
 * pass the whole array to TrendRowHelper.bindRow. The others write views here and colour the row
 * background by whether holder.position is even or odd.
 */
package com.briderix.pie.ui.game.chart.figure.result

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.briderix.arch.AppContext
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.BaseAnimalNumBinding
import com.briderix.pie.binding.BaseNumDoubleBinding
import com.briderix.pie.binding.BaseNumFiveBinding
import com.briderix.pie.binding.BaseNumTenBinding
import com.briderix.pie.binding.BaseNumTenEvBinding
import com.briderix.pie.binding.DividerBaseBinding
import com.briderix.pie.binding.DividerIssueBaseBinding
import com.briderix.pie.binding.DividerStatesBaseBinding
import com.briderix.pie.binding.IssueBindingBase2
import com.briderix.pie.binding.IssueSevEvBindingBase
import com.briderix.pie.binding.StatesBaseBinding
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.ChartFormat
import com.briderix.pie.ui.game.chart.trend.rows.TrendRowHelper
import com.briderix.pie.ui.game.lottery.play.ZodiacStats

/**
 * Base for every result row: type and values are fixed at construction and read only by the
 * subclasses' bind methods, and every cast in those methods throws ClassCastException if the
 * holder's binding is of another class.
 */
abstract class FigureResultItem(val type: Int, val values: Array<String>) : AdapterEntry() {

    /**
     * Row with seven coloured numbers and seven labels: values[0] is the issue, values[1] the
     * numbers and values[2] the labels, both split with AppContext.numberPattern.
     */
    class MarkResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as BaseAnimalNumBinding
            binding.txtIssue.text = values[0]
            // Even positions get white and odd ones chart_trend_d3_digits, so positions 0, 1, 2
            // read white, tinted, white.
            if (holder.position % 2 == 0) binding.layoutRow.setBackgroundResource(R.color.white) else binding.layoutRow.setBackgroundResource(R.color.chart_trend_d3_digits)
            // A pending draw shows the placeholder instead of numbers
            when (values[1]) {
                "等待开奖" -> {
                    binding.txtEmpty.visibility = View.VISIBLE
                    binding.layoutContent.visibility = View.INVISIBLE
                }
                else -> {
                    binding.txtEmpty.visibility = View.INVISIBLE
                    binding.layoutContent.visibility = View.VISIBLE
                    with(binding) {
                        // Both splits need at least seven parts, because a shorter list throws
                        // IndexOutOfBoundsException partway through, after the earlier views have
                        // already been written.
                        val sevenNum: List<String> = NumberUtils.splitNumbers(values[1], AppContext.numberPattern)
                        val sevenAnimal: List<String> = NumberUtils.splitNumbers(values[2], AppContext.numberPattern)
                        // Each number goes through setNumberColor, which parses it as an integer,
                        // so every part of values[1] must be numeric.
                        txtNumOne.setNumberColor(sevenNum[0])
                        txtNumTwo.setNumberColor(sevenNum[1])
                        txtNumThree.setNumberColor(sevenNum[2])
                        txtNumFour.setNumberColor(sevenNum[3])
                        txtNumFive.setNumberColor(sevenNum[4])
                        txtNumSix.setNumberColor(sevenNum[5])
                        txtNumSeven.setNumberColor(sevenNum[6])
                        txtAnimalOne.text = sevenAnimal[0]
                        txtAnimalTwo.text = sevenAnimal[1]
                        txtAnimalThree.text = sevenAnimal[2]
                        txtAnimalFour.text = sevenAnimal[3]
                        txtAnimalFive.text = sevenAnimal[4]
                        txtAnimalSix.text = sevenAnimal[5]
                        txtAnimalSeven.text = sevenAnimal[6]
                    }
                }
            }
        }

        /**
         * Sets the text, then colours it from ZodiacStats.getColorCode of its integer value: -1000
         * gives red, -2000 blue and -3000 green. Any other code throws IllegalStateException
         * through error, and non-numeric text throws NumberFormatException from toInt. For example
         * "07" parses to 7 before the lookup.
         */
        @SuppressLint("ResourceAsColor")
        private fun TextView.setNumberColor(view: String) {
            this.text = view
            val color = ZodiacStats.getColorCode(view.toInt())
            // Colour codes returned by ZodiacStats.getColorCode
            when (color) {
                -1000 -> this.setTextColor(ContextCompat.getColor(AppContext.context, R.color.red))
                -2000 -> this.setTextColor(ContextCompat.getColor(AppContext.context, R.color.blue))
                -3000 -> this.setTextColor(ContextCompat.getColor(AppContext.context, R.color.green))
                else -> error("Unknown number")
            }
        }

        /**
         * Layout inflated for this row, and it must produce a BaseAnimalNumBinding for bind to
         * succeed.
         */
        override fun getLayout() = R.layout.item_figure_result_mark
    }

    /**
     * Hands the whole values array, with the issue, numbers and states text views, to
     * TrendRowHelper.bindRow, so the array's layout is whatever that helper reads.
     */
    class RaceResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as StatesBaseBinding
            TrendRowHelper.bindRow(values, binding.txtIssue, binding.txtNumbers, binding.txtStates)
        }

        override fun getLayout() = R.layout.item_figure_result_race
    }

    class MarkBjResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            // Ten-number row: values[0] is the issue and values[1] must split into at least ten
            // parts.
            val binding = holder.binding() as BaseNumTenEvBinding
            binding.txtIssue.text = values[0]
            if (holder.position % 2 == 0) binding.layoutRow.setBackgroundResource(R.color.white) else binding.layoutRow.setBackgroundResource(R.color.chart_trend_d3_digits)
            val tenNum = NumberUtils.splitNumbers(values[1], AppContext.numberPattern)
            // Only types 0, 1 and 2 write the number views, each through ChartFormat.format with
            // the same type. For any other type the ten views are not set by this method.
            if (type == 0 || type == 1 || type == 2)
                with(binding) {
                    ChartFormat.format(type, txtNumOne, tenNum[0])
                    ChartFormat.format(type, txtNumTwo, tenNum[1])
                    ChartFormat.format(type, txtNumThree, tenNum[2])
                    ChartFormat.format(type, txtNumFour, tenNum[3])
                    ChartFormat.format(type, txtNumFive, tenNum[4])
                    ChartFormat.format(type, txtNumSix, tenNum[5])
                    ChartFormat.format(type, txtNumSev, tenNum[6])
                    ChartFormat.format(type, txtNumEv, tenNum[7])
                    ChartFormat.format(type, txtNumNig, tenNum[8])
                    ChartFormat.format(type, txtNumTen, tenNum[9])
                }
        }

        override fun getLayout() = R.layout.item_figure_result_mark_bj
    }

    /**
     * Same delegation to TrendRowHelper.bindRow as the race row, using the issue, numbers and
     * states views of DividerIssueBaseBinding.
     */
    class InstantResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as DividerIssueBaseBinding
            TrendRowHelper.bindRow(values, binding.issueView, binding.numbersView, binding.statesView)
        }

        override fun getLayout() = R.layout.item_figure_result_instant
    }

    /**
     * Row of three numbers from values[1] followed by three parts from values[2], written only
     * when type is 0.
     */
    class MarkBj28ResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as BaseNumTenBinding
            binding.txtIssue.text = values[0]
            if (holder.position % 2 == 0) binding.layoutRow.setBackgroundResource(R.color.white) else binding.layoutRow.setBackgroundResource(R.color.chart_trend_d3_digits)
            val tenNum = NumberUtils.splitNumbers(values[1], AppContext.numberPattern)
            val tenNum2 = NumberUtils.splitNumbers(values[2], AppContext.numberPattern)
            if (type == 0) {
                with(binding) {
                    txtNumOne.text = tenNum[0]
                    txtNumTwo.text = tenNum[1]
                    txtNumThree.text = tenNum[2]
                    // The second split fills views four to six, so values[2] needs at least three
                    // parts.
                    txtNumFour.text = tenNum2[0]
                    txtNumFive.text = tenNum2[1]
                    txtNumSix.text = tenNum2[2]

                    // The fifth view turns red when its text equals 大 and primary2 otherwise; the
                    // sixth applies the same rule to 单.
                    with(txtNumFive) {
                        this.setTextColor(if (tenNum2[1] == "大") ContextCompat.getColor(AppContext.context, R.color.red) else ContextCompat.getColor(AppContext.context, R.color.primary2))
                    }
                    with(txtNumSix) {
                        this.setTextColor(if (tenNum2[2] == "单") ContextCompat.getColor(AppContext.context, R.color.red) else ContextCompat.getColor(AppContext.context, R.color.primary2))
                    }
                }
            }
        }

        override fun getLayout() = R.layout.item_figure_result_mark_bj_28
    }

    /**
     * Five-number row; values[1] must split into at least five parts.
     */
    class MarkBjPl35ResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as BaseNumFiveBinding
            binding.txtIssue.text = values[0]
            if (holder.position % 2 == 0) binding.layoutRow.setBackgroundResource(R.color.white) else binding.layoutRow.setBackgroundResource(R.color.chart_trend_d3_digits)
            val tenNum = NumberUtils.splitNumbers(values[1], AppContext.numberPattern)
            // Type 0 writes the raw parts, types 1 and 2 pass them through ChartFormat.format, and
            // other types leave the five views unset by this method.
            when (type) {
                0 -> with(binding) {
                    txtNumOne.text = tenNum[0]
                    txtNumTwo.text = tenNum[1]
                    txtNumThree.text = tenNum[2]
                    txtNumFour.text = tenNum[3]
                    txtNumFive.text = tenNum[4]
                }
                1, 2 -> with(binding) {
                    ChartFormat.format(type, txtNumOne, tenNum[0])
                    ChartFormat.format(type, txtNumTwo, tenNum[1])
                    ChartFormat.format(type, txtNumThree, tenNum[2])
                    ChartFormat.format(type, txtNumFour, tenNum[3])
                    ChartFormat.format(type, txtNumFive, tenNum[4])
                }
            }
        }

        override fun getLayout() = R.layout.item_figure_result_mark_bj_pl35
    }

    /**
     * Eight-number row; values[1] must split into at least eight parts, and only types 0, 1 and 2
     * are rendered, each through ChartFormat.format.
     */
    class MarkLuckResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as IssueSevEvBindingBase
            binding.txtIssue.text = values[0]
            if (holder.position % 2 == 0) binding.layoutRow.setBackgroundResource(R.color.white) else binding.layoutRow.setBackgroundResource(R.color.chart_trend_d3_digits)
            val tenNum = NumberUtils.splitNumbers(values[1], AppContext.numberPattern)
            if (type == 0 || type == 1 || type == 2)
                with(binding) {
                    ChartFormat.format(type, txtNumOne, tenNum[0])
                    ChartFormat.format(type, txtNumTwo, tenNum[1])
                    ChartFormat.format(type, txtNumThree, tenNum[2])
                    ChartFormat.format(type, txtNumFour, tenNum[3])
                    ChartFormat.format(type, txtNumFive, tenNum[4])
                    ChartFormat.format(type, txtNumSix, tenNum[5])
                    ChartFormat.format(type, txtNumSev, tenNum[6])
                    ChartFormat.format(type, txtNumEv, tenNum[7])
                }
        }

        override fun getLayout() = R.layout.item_figure_result_mark_luck
    }

    /**
     * Delegates to TrendRowHelper.bindRow with the issue, numbers and states views of
     * DividerStatesBaseBinding.
     */
    class KenoResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as DividerStatesBaseBinding
            TrendRowHelper.bindRow(values, binding.issueView, binding.numbersView, binding.statesView)
        }

        override fun getLayout() = R.layout.item_figure_result_keno
    }

    /**
     * Twenty-number row shown as two lines of ten, filled only for type 0.
     */
    class MarkHappyResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as BaseNumDoubleBinding
            binding.txtIssue.text = values[0]
            if (holder.position % 2 == 0) binding.layoutRow.setBackgroundResource(R.color.white) else binding.layoutRow.setBackgroundResource(R.color.chart_trend_d3_digits)
            // All three content layouts start hidden on every bind, so a row of another type shows
            // no numbers. Type 0 then reveals only the first two, and layoutContent22 is left
            // hidden in every case.
            binding.layoutContent.visibility = View.GONE
            binding.layoutContent2.visibility = View.GONE
            binding.layoutContent22.visibility = View.GONE
            if (type == 0) {
                binding.layoutContent.visibility = View.VISIBLE
                binding.layoutContent2.visibility = View.VISIBLE
                // Newlines are turned into spaces before splitting, and the split must give at
                // least twenty parts.
                val twentyNum = NumberUtils.splitNumbers(values[1].replace("\n", " "), AppContext.numberPattern)
                with(binding) {
                    txtNumOne.text = twentyNum[0]
                    txtNumTwo.text = twentyNum[1]
                    txtNumThree.text = twentyNum[2]
                    txtNumFour.text = twentyNum[3]
                    txtNumFive.text = twentyNum[4]
                    txtNumSix.text = twentyNum[5]
                    txtNumSev.text = twentyNum[6]
                    txtNumEv.text = twentyNum[7]
                    txtNumNig.text = twentyNum[8]
                    txtNumTen.text = twentyNum[9]
                    // Parts 10 to 19 fill the second line of ten views in the same order as the
                    // first.
                    txtNumOne2.text = twentyNum[10]
                    txtNumTwo2.text = twentyNum[11]
                    txtNumThree2.text = twentyNum[12]
                    txtNumFour2.text = twentyNum[13]
                    txtNumFive2.text = twentyNum[14]
                    txtNumSix2.text = twentyNum[15]
                    txtNumSev2.text = twentyNum[16]
                    txtNumEv2.text = twentyNum[17]
                    txtNumNig2.text = twentyNum[18]
                    txtNumTen2.text = twentyNum[19]
                }
            }
        }

        override fun getLayout() = R.layout.item_figure_result_mark_happy
    }

    /**
     * Reads values[0], values[1], values[2] and values[5] directly without splitting, so values
     * needs at least six entries. The issue view shows the type number.
     */
    class MarkHeadKenoResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as IssueBindingBase2
            binding.txtIssue.text = "$type"
            if (holder.position % 2 == 0) binding.layoutRow.setBackgroundResource(R.color.white) else binding.layoutRow.setBackgroundResource(R.color.chart_trend_d3_digits)
            binding.txtNumOne.text = values[0]
            binding.txtNumTwo.text = values[1]
            binding.txtNumThree.text = values[2]
            binding.txtNumFour.text = values[5]
            // An empty sixth value is replaced with 金 before colouring, so it takes the
            // envelope_daily_done colour below.
            if (values[5].isEmpty()) binding.txtNumFour.text = "金"
            // Each view first gets primary2, and the following checks override it to red where the
            // text matches.
            with(binding.txtNumOne) {
                this.setTextColor(ContextCompat.getColor(AppContext.context, R.color.primary2))
            }
            with(binding.txtNumTwo) {
                this.setTextColor(ContextCompat.getColor(AppContext.context, R.color.primary2))
                if (this.text.toString() == "大") {
                    this.setTextColor(ContextCompat.getColor(AppContext.context, R.color.red))
                }
            }
            with(binding.txtNumThree) {
                this.setTextColor(ContextCompat.getColor(AppContext.context, R.color.primary2))
                if (this.text.toString() == "单") {
                    this.setTextColor(ContextCompat.getColor(AppContext.context, R.color.red))
                }
            }
            with(binding.txtNumFour) {
                // The text is read back from the view, so the 金 fallback set above is coloured as
                // well; for example 木 maps to green and 水 to primary2.
                val colorCode = when (this.text.toString()) {
                    "金" -> R.color.envelope_daily_done
                    "木" -> R.color.green
                    "土" -> R.color.envelope_send_error
                    "水" -> R.color.primary2
                    "火" -> R.color.red
                    else -> null
                }
                // Other values keep their current colour
                if (colorCode != null) this.setTextColor(ContextCompat.getColor(AppContext.context, colorCode))
            }
        }

        override fun getLayout() = R.layout.item_figure_result_mark_head_keno
    }

    /**
     * Same layout and colour rules as MarkBj28ResultItem for type 0. Here values[1] fills four
     * views, and only parts 1 and 2 of values[2] are shown.
     */
    class MarkBj28LegacyResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as BaseNumTenBinding
            binding.txtIssue.text = values[0]
            if (holder.position % 2 == 0) binding.layoutRow.setBackgroundResource(R.color.white) else binding.layoutRow.setBackgroundResource(R.color.chart_trend_d3_digits)
            // values[1] must split into at least four parts, because views one to four read
            // indexes 0 to 3.
            val tenNum = NumberUtils.splitNumbers(values[1], AppContext.numberPattern)
            val tenNum2 = NumberUtils.splitNumbers(values[2], AppContext.numberPattern)
            if (type == 0) {
                with(binding) {
                    txtNumOne.text = tenNum[0]
                    txtNumTwo.text = tenNum[1]
                    txtNumThree.text = tenNum[2]
                    txtNumFour.text = tenNum[3]

                    // Part 0 of the second split is not displayed, but index 2 is read, so
                    // values[2] still needs at least three parts.
                    txtNumFive.text = tenNum2[1]
                    txtNumSix.text = tenNum2[2]

                    with(txtNumFive) {
                        this.setTextColor(if (tenNum2[1] == "大") ContextCompat.getColor(AppContext.context, R.color.red) else ContextCompat.getColor(AppContext.context, R.color.primary2))
                    }
                    with(txtNumSix) {
                        this.setTextColor(if (tenNum2[2] == "单") ContextCompat.getColor(AppContext.context, R.color.red) else ContextCompat.getColor(AppContext.context, R.color.primary2))
                    }
                }
            }
        }

        override fun getLayout() = R.layout.item_figure_result_mark_bj_28
    }

    /**
     * Passes only the issue and numbers views to TrendRowHelper.bindRow; this is the one
     * delegating row without a states view.
     */
    class StarResultItem(type: Int, values: Array<String>) : FigureResultItem(type, values) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding() as DividerBaseBinding
            TrendRowHelper.bindRow(values, binding.txtIssue, binding.txtNumbers)
        }

        override fun getLayout() = R.layout.item_figure_result_star
    }
}
