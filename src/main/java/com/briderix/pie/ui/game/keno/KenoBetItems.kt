/*
 * Builds the list cells for a keno-style bet screen. There is a result row with the issue, a
 * summary and the drawn numbers, and number-ball cells that show their selection, odds, hot/miss
 * text and history. Subclasses of the ball cell fix its span width, and a road-chart cell switches
 * between three RoadData series. Each cell renders fully in bind and partly in bindPayloads, which
 * reads only the first payload to decide which part to refresh. The chart cell keeps the last
 * binding it was given so its radio-button clicks can redraw without the adapter.
 */
package com.briderix.pie.ui.game.keno

import android.annotation.SuppressLint
import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.FigureChartBaseBinding
import com.briderix.pie.binding.GuidelineStatsBaseBinding
import com.briderix.pie.binding.HotMissBaseBinding
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.chart.ChartFormat
import com.briderix.pie.ui.game.chart.road.item.RoadData
import com.briderix.pie.ui.game.chart.scrollToRight
import com.briderix.pie.ui.game.chart.trend.builder.TrendCodes
import com.briderix.pie.ui.game.core.BetCFragment
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.applyStripedBackground

object KenoBetItems {

    /**
     * One drawn issue: the formatted issue, a two-line summary, and the split numbers joined by
     * TrendCodes.
     */
    class KenoBResultItem(data: GResult) : GResultItem(data) {

        override fun getLayout(): Int = R.layout.item_keno_b_result

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<GuidelineStatsBaseBinding>()
            binding.txtIssue.text = IssueFormatter.format(data.issue)
            binding.txtSum.text = buildSummary()
            binding.txtNumbers.text = TrendCodes.joinCodes(NumberUtils.splitNumbers(data.openNumber))
            applyStripedBackground(holder)
        }

        /**
         * Returns "" when openNumber is null or empty. Otherwise the first line is the
         * ChartFormat.total value of the split numbers, and the second line is that same value's
         * size, parity and element labels joined by "|".
         */
        private fun buildSummary(): String {
            val bb = data.openNumber
            if (bb.isNullOrEmpty()) return ""

            val r = ChartFormat.total(NumberUtils.splitNumbers(data.openNumber))
            return "$r\n${KenoNumberUtils.sizeLabel(r)}|${KenoNumberUtils.parityLabel(r)}|${KenoNumberUtils.elementLabel(r)}"
        }

    }

    /**
     * Open so that the span subclasses below can change only getSpanSize and share all binding
     * logic.
     */
    open class KenoBNumberDigitItem(data: BetNumber) : GNumberItem(data) {

        override fun getLayout(): Int = R.layout.item_keno_b_number_digit

        @SuppressLint("SetTextI18n")
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<HotMissBaseBinding>()
            // The ball image depends on both code and selection, so bindPayloads repeats this call
            // wherever it flips isSelected, keeping the two in step.
            binding.ballImage.setImageResource(KenoNumberUtils.ballImageRes(data.code, selected))
            holder.findView<android.widget.TextView>(R.id.txt_name)?.text = data.name
            // Prefers the formatted odds text when one exists and falls back to the raw odds
            // value; payload 200 uses the same choice.
            if (data.hasOddsText()) {
                binding.txtOdds.text = data.oddsText()
            } else {
                binding.txtOdds.text = data.odds.toString()
            }
            binding.itemKenoBNumberDigit.isSelected = selected
            // The hot/miss mode shows hot counts, miss counts, or neither.
            bindHotMiss("digitKenoB", binding.txtHotMiss)
            bindStats(binding.txtHistoryAmount, null, null)

            // Registers the root item id with the holder so taps reach the adapter's click
            // handling.
            holder.addOnClickListener(R.id.item_keno_b_number_digit)
            // Forces the row height from BetCFragment.itemHeight on every full bind, overriding
            // the height set in the layout.
            holder.itemView.layoutParams.height = BetCFragment.itemHeight()
        }

        /**
         * The payloads list must hold at least one entry, because only payloads[0] is read and any
         * later entries are ignored.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            val binding = holder.binding<HotMissBaseBinding>()
            val p = payloads[0]
            if (p is Int) {
                when (p) {
                    // Hot/miss text only
                    1024 ->
                        bindHotMiss("digitKenoB", binding.txtHotMiss)
                    // History amount only
                    100 -> bindStats(binding.txtHistoryAmount, null, null)
                    // Odds only
                    200 -> binding.txtOdds.text = if (data.hasOddsText()) data.oddsText() else data.odds.toString()
                    else -> {
                        // Any other Int payload refreshes only the selection state and the ball
                        // image.
                        binding.itemKenoBNumberDigit.isSelected = selected
                        binding.ballImage.setImageResource(KenoNumberUtils.ballImageRes(data.code, selected))
                    }
                }
            } else {
                // A payload that is not an Int takes the same path as the selection refresh.
                binding.itemKenoBNumberDigit.isSelected = selected
                binding.ballImage.setImageResource(KenoNumberUtils.ballImageRes(data.code, selected))
            }
        }

        /**
         * Spans exactly the row value passed in; the subclasses below ignore both arguments and
         * return a fixed width.
         */
        open override fun getSpanSize(row: Int, total: Int): Int = row

    }

    /**
     * Always spans 12 columns; the 15, 20 and 30 variants differ only in that constant.
     */
    class KenoBNumberDigitSpan12Item(data: BetNumber) : KenoBNumberDigitItem(data) {
        override fun getSpanSize(row: Int, total: Int): Int = 12
    }

    class KenoBNumberDigitSpan15Item(data: BetNumber) : KenoBNumberDigitItem(data) {
        override fun getSpanSize(row: Int, total: Int): Int = 15
    }

    class KenoBNumberDigitSpan20Item(data: BetNumber) : KenoBNumberDigitItem(data) {
        override fun getSpanSize(row: Int, total: Int): Int = 20
    }

    class KenoBNumberDigitSpan30Item(data: BetNumber) : KenoBNumberDigitItem(data) {
        override fun getSpanSize(row: Int, total: Int): Int = 30
    }

    /**
     * The list must hold at least three series when it is not empty: index 0 for large/small, 1
     * for odd/even and 2 for five.
     */
    class KenoBNumberFigureItem(val data: ArrayList<RoadData>) :
        AdapterEntry(), View.OnClickListener {

        /**
         * Null until the first bind; onClick does nothing while it is null.
         */
        private var binding: FigureChartBaseBinding? = null

        override fun getLayout(): Int = R.layout.item_keno_b_number_figure

        override fun bind(holder: ViewHolder) {
            val b = holder.binding<FigureChartBaseBinding>()
            binding = b
            // All three radio buttons share this listener, and each click redraws from whichever
            // button is checked at that moment.
            b.rbFive.setOnClickListener(this)
            b.rbLargeSmall.setOnClickListener(this)
            b.rbOddEven.setOnClickListener(this)

            // An empty list leaves the chart untouched here, while a click still reaches the
            // null-clearing branch in bindRoadChart.
            if (data.isNotEmpty()) {
                bindRoadChart(b)
            }
        }

        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            val b = holder.binding<FigureChartBaseBinding>()
            binding = b

            val p = payloads[0]
            // Only the Int payload 1024 redraws the chart; any other payload just updates the
            // cached binding.
            if (p is Int && p == 1024) {
                if (data.isNotEmpty()) {
                    bindRoadChart(b)
                }
            }
        }

        /**
         * Evaluates to Unit when no binding has been cached yet.
         */
        override fun onClick(v: View?) = binding?.let { bindRoadChart(it) } ?: Unit

        private fun bindRoadChart(binding: FigureChartBaseBinding) {
            if (data.isEmpty()) {
                binding.chart.setData(null)
                return
            }
            // The checks run in order, so with large/small checked the chart gets data[0], and
            // with nothing checked it falls to data[1].
            val roadData = when {
                binding.rbFive.isChecked -> data[2]
                binding.rbLargeSmall.isChecked -> data[0]
                else -> data[1]
            }
            binding.chart.setData(roadData)
            // Scrolls only after setData, so the scroll uses the width of the newly set series.
            scrollToRight(binding.scrollView)
        }

        open override fun getSpanSize(row: Int, total: Int): Int = row
    }

    /**
     * A header row whose only binding work is the striped background.
     */
    class KenoBResultHeader : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_keno_b_result_header

        override fun bind(holder: ViewHolder) {
            applyStripedBackground(holder)
        }

    }

}
