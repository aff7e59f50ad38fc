/*
 * Builds result-list rows for keno-style games. One row shows the issue and either a waiting
 * marker or the drawn numbers split across two text lines with a GameSettings summary. Another
 * fills twenty ball views according to the draw status, putting "?" placeholders wherever numbers
 * are absent. The Happy8 row keeps per-instance state across binds: animation views collected
 * once, a main-thread-style Handler for cancelling a pending runnable, and a flag set when the
 * result layout is shown.
 */
package com.briderix.pie.ui.game.keno

import android.os.Handler
import android.view.View
import android.widget.TextView
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.AnimNumbersBinding
import com.briderix.pie.binding.KenoAResultBinding
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.applyStripedBackground
import java.util.Random

object KenoResultItems {

    class KenoAResultItem(data: GResult) : GResultItem(data) {

        override fun getLayout(): Int = R.layout.item_keno_a_result

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<KenoAResultBinding>()

            val openNumber = data.openNumber
            // With no drawn numbers, only the wait view and the issue are updated.
            if (openNumber.isNullOrEmpty()) {
                binding.wait.visibility = View.VISIBLE
                binding.txtIssue.text = IssueFormatter.format(data.issue)
            } else {
                binding.wait.visibility = View.GONE
                binding.txtIssue.text = IssueFormatter.format(data.issue)

                val dataList = NumberUtils.splitNumbers(data.openNumber)
                val line1 = StringBuffer()
                val line2 = StringBuffer()

                // The first ten numbers go on the first line, the rest on the second
                if (dataList.size == 20) {
                    (0 until dataList.size).forEach {
                        if (it < 10) {
                            line1.append(dataList[it])
                            line1.append(" ")
                        } else {
                            line2.append(dataList[it])
                            line2.append(" ")
                        }
                    }
                }
                binding.number1.text = line1.toString()
                binding.number2.text = line2.toString()
                binding.txt.text = GameSettings.resultText(dataList)
            }
            // Runs on both branches, so the stripe follows the row position either way.
            applyStripedBackground(holder)
        }

    }

    /**
     * Shows twenty numbered balls, switching from the animation layout to the result layout once a
     * status-1 draw has numbers.
     */
    class OpenLotteryHappy8Item(data: GResult) : GResultItem(data) {

        override fun getLayout(): Int = R.layout.item_open_lottery_happy8

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<AnimNumbersBinding>()
            // Collected once per item instance and reused on later binds, even if the holder's
            // binding changes.
            if (animNumberViews.isNullOrEmpty()) {
                animNumberViews = arrayOf(
                    binding.animNumber1, binding.animNumber2,
                    binding.animNumber3, binding.animNumber4,
                    binding.animNumber5, binding.animNumber6,
                    binding.animNumber7, binding.animNumber8,
                    binding.animNumber9, binding.animNumber10,
                    binding.animNumber11, binding.animNumber12,
                    binding.animNumber13, binding.animNumber14,
                    binding.animNumber15, binding.animNumber16,
                    binding.animNumber17, binding.animNumber18,
                    binding.animNumber19, binding.animNumber20
                )
            }
            // Rebuilt on every bind from the current binding; position i shows split number i.
            val itemViews = arrayOf(
                binding.imgNumber1, binding.imgNumber2,
                binding.imgNumber3, binding.imgNumber4,
                binding.imgNumber5, binding.imgNumber6,
                binding.imgNumber7, binding.imgNumber8,
                binding.imgNumber9, binding.imgNumber10,
                binding.imgNumber11, binding.imgNumber12,
                binding.imgNumber13, binding.imgNumber14,
                binding.imgNumber15, binding.imgNumber16,
                binding.imgNumber17, binding.imgNumber18,
                binding.imgNumber19, binding.imgNumber20
            )

            // Status 1 with numbers switches layouts and then styles the balls. Status 2 always
            // shows placeholders, even when numbers exist. Any other status styles the numbers
            // without touching the layouts.
            val state = data.status
            when {
                state == 1 -> {
                    val openNumber = data.openNumber
                    if (openNumber.isNullOrEmpty()) {

                        itemViews.indices.forEach {
                            itemViews[it].setBackgroundResource(R.drawable.game_b_mark_blue)
                            itemViews[it].text = "?"
                        }
                    } else {
                        showResultLayout(binding)
                        val bl = NumberUtils.splitNumbers(data.openNumber)

                        itemViews.indices.forEach {
                            // The split list must hold at least 20 entries, one for each ball
                            // view.
                            GameSettings.styleBall(itemViews[it], bl[it])
                            itemViews[it].text = bl[it]
                        }
                    }
                }
                state == 2 ->
                    itemViews.indices.forEach {
                        itemViews[it].setBackgroundResource(R.drawable.game_b_mark_blue)
                        itemViews[it].text = "?"
                    }
                else -> {
                    val openNumber = data.openNumber
                    if (openNumber.isNullOrEmpty()) {
                        itemViews.indices.forEach {
                            itemViews[it].setBackgroundResource(R.drawable.game_b_mark_blue)
                            itemViews[it].text = "?"
                        }
                    } else {
                        // Same styling as status 1, but without calling showResultLayout, so the
                        // layout visibility stays as it was.
                        val bl = NumberUtils.splitNumbers(data.openNumber)
                        itemViews.indices.forEach {
                            GameSettings.styleBall(itemViews[it], bl[it])
                            itemViews[it].text = bl[it]
                        }
                    }
                }
            }
        }

        private var animNumberViews: Array<TextView>? = null
        private var resultShown = false

        /**
         * Cancels any pending hideRunnable before marking the result as shown, then shows
         * itemLayout and hides animLayout.
         */
        private fun showResultLayout(binding: AnimNumbersBinding) {
            if (hideRunnable != null) {
                handler.removeCallbacks(hideRunnable!!)
            }

            resultShown = true
            binding.itemLayout.visibility = View.VISIBLE
            binding.animLayout.visibility = View.GONE
        }

        private var hideRunnable: Runnable? = null
        /**
         * Created with the Looper of the thread that constructs the item, so removeCallbacks acts
         * on that thread's queue.
         */
        private val handler = Handler()

        private val pickedNumbers = ArrayList<Int>()
        private val random = Random()

    }

    /**
     * A header row that has no binding work.
     */
    class Star7ResultHeader : AdapterEntry() {

        override fun getLayout(): Int = R.layout.item_star7_result_header

        override fun bind(holder: ViewHolder) {
        }
    }

}
