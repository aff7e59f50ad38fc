/*
 * Binds the pk28 list items: a bet-number header cell, the current draw and a past-result row.
 * Both draw items split data.openNumber with NumberUtils.splitNumbers and put the parts into the
 * first text views. Each then overwrites txtNumber4 with countValue, the sum of all the parts,
 * which is computed lazily once per item. pk28NumberBackground picks a background from a number,
 * either the header's bet value or the result's sum. The current-draw item plays ball.svga only
 * while status is 1 and no number exists.
 */
package com.briderix.pie.ui.game.pk28

import android.view.View
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractBetNumberBinding
import com.briderix.pie.binding.IssueNumberBaseBinding
import com.briderix.pie.binding.SvgaNumbersBaseBinding2
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.applyStripedBackground
import com.briderix.pie.ui.game.instantb.InstantBItems
import kotlin.math.min

class Pk28Items {
    /**
     * Reuses DigitItem's binding and then replaces the number's background with one chosen from
     * its value.
     */
    class Pk28HeaderItem(data: BetNumber) : InstantBItems.DigitItem(data) {
        /**
         * Computed on first use, so data.value is read once for this item.
         */
        private val backgroundRes: Int by lazy {
            pk28NumberBackground(data.value)
        }

        /**
         * Always takes 4 grid columns, whatever the position or column count.
         */
        override fun getSpanSize(position: Int, maxCount: Int): Int = 4

        override fun bind(holder: ViewHolder) {
            super.bind(holder)
            val binding: AbstractBetNumberBinding = holder.binding()
            binding.txtNumber.setBackgroundResource(backgroundRes)
        }
    }

    class Pk28LotteryItem(data: GResult) : GResultItem(data) {
        /**
         * Sum of every split part, or -1 when there is no number; for example, parts 3, 5 and 9
         * give 17.
         */
        private val countValue by lazy {
            val numbers = data.openNumber.orEmpty()
            if (numbers.isNotEmpty()) {
                NumberUtils.splitNumbers(numbers).sumOf { it.toInt() }
            } else {
                -1
            }
        }

        override fun bind(holder: ViewHolder) {
            val binding: SvgaNumbersBaseBinding2 = holder.binding()
            val digitViews = arrayOf(binding.txtNumber1, binding.txtNumber2, binding.txtNumber3, binding.txtNumber4)
            // Status 1 with no number hides the digits and starts the balls. Status 2 shows blank
            // unknown-number views. Any other status shows the digits and sum, or blanks when
            // there is no number.
            when (data.status) {
                1 -> {
                    val numbers = data.openNumber
                    if (numbers.isNullOrEmpty()) {
                        digitViews.forEach {
                            it.visibility = View.INVISIBLE
                        }
                        updateBalls(binding, true)
                    } else {
                        updateBalls(binding, false)
                        val nums = NumberUtils.splitNumbers(numbers)
                        // min bounds the loop when the split gives fewer than four parts or more
                        // than four.
                        for (i in 0 until min(digitViews.size, nums.size)) {
                            digitViews[i].also {
                                it.visibility = View.VISIBLE
                                it.setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                                it.text = nums[i]
                            }
                        }
                        // txtNumber4 is also digitViews[3], so the sum replaces anything the loop
                        // wrote there; with three parts, such as 3, 5 and 9, the views show 3, 5,
                        // 9 and 17.
                        binding.txtNumber4.also {
                            it.visibility = View.VISIBLE
                            it.text = countValue.toString()
                            it.setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                        }
                    }
                }
                2 -> {
                    updateBalls(binding, false)
                    // txtNumber4 is in digitViews, so its sum text is cleared as well.
                    digitViews.forEach {
                        it.visibility = View.VISIBLE
                        it.setBackgroundResource(R.drawable.star7_number_unknown)
                        it.text = ""
                    }
                }
                else -> {
                    updateBalls(binding, false)
                    val numbers = data.openNumber
                    if (numbers.isNullOrEmpty()) {
                        digitViews.forEach {
                            it.visibility = View.VISIBLE
                            it.setBackgroundResource(R.drawable.star7_number_unknown)
                            it.text = ""
                        }
                    } else {
                        val nums = NumberUtils.splitNumbers(numbers)
                        for (i in 0 until min(digitViews.size, nums.size)) {
                            digitViews[i].also {
                                it.visibility = View.VISIBLE
                                it.setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                                it.text = nums[i]
                            }
                        }
                        binding.txtNumber4.also {
                            it.visibility = View.VISIBLE
                            it.text = countValue.toString()
                            it.setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                        }
                    }
                }
            }
        }

        /**
         * When flag is true, ball.svga is parsed asynchronously and all four SVGA views are shown
         * and started in onComplete. When flag is false, all four views are stopped and hidden at
         * once.
         */
        private fun updateBalls(viewBinding: SvgaNumbersBaseBinding2, flag: Boolean) {
            val imgView = viewBinding.svgaNumber1
            val context = imgView.context
            val imgGroups = arrayOf(viewBinding.svgaNumber1, viewBinding.svgaNumber2, viewBinding.svgaNumber3, viewBinding.svgaNumber4)
            if (flag) {
                SVGAParser(context).parse("ball.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        imgGroups.forEach {
                            it.visibility = View.VISIBLE
                            it.setVideoItem(videoItem)
                            it.startAnimation()
                        }
                    }

                    // A parse failure leaves the ball views unchanged.
                    override fun onError() {
                    }
                })
            } else {
                imgGroups.forEach {
                    it.stopAnimation()
                    it.visibility = View.GONE
                }
            }
        }

        override fun getLayout() = R.layout.item_pk28_lottery
    }

    /**
     * Shows a past pk28 result: the issue, the digits, the sum with a background chosen from its
     * value, and the joined additionalInfo contents.
     */
    class Pk28ResultItem(data: GResult) : GResultItem(data) {

        private val countValue by lazy {
            val numbers = data.openNumber.orEmpty()
            if (numbers.isNotEmpty()) {
                NumberUtils.splitNumbers(numbers).sumOf { it.toInt() }
            } else {
                -1
            }
        }

        /**
         * Chosen from the cached sum and read only when a number exists.
         */
        private val backgroundRes by lazy {
            pk28NumberBackground(countValue)
        }

        override fun bind(holder: ViewHolder) {
            val binding: IssueNumberBaseBinding = holder.binding()

            // The issue text is set whether or not a number exists.
            binding.txtIssue.text = IssueFormatter.format(data.issue)

            val digitViews = arrayOf(binding.txtNumber1, binding.txtNumber2, binding.txtNumber3, binding.txtNumber4)
            val numbers = data.openNumber
            if (numbers.isNullOrEmpty()) {
                digitViews.forEach {
                    it.setBackgroundResource(R.drawable.star7_number_unknown)
                    it.text = ""
                }
                // Cleared so that a recycled holder does not keep another row's state text.
                binding.txtState.text = ""
            } else {
                val nums = NumberUtils.splitNumbers(numbers)
                for (i in 0 until min(digitViews.size, nums.size)) {
                    digitViews[i].also {
                        it.setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                        it.text = nums[i]
                    }
                }
                binding.txtNumber4.also {
                    it.text = countValue.toString()
                    it.setBackgroundResource(backgroundRes)
                }
                // When additionalInfo or its contents is null, txtState stays empty.
                binding.txtState.text = ""
                // An empty contents list joins to an empty string, so txtState stays blank.
                data.additionalInfo?.contents?.let {
                    //用特殊符号(\u2000)连接
                    val flush = it.joinToString(separator = "\u2000")
                    binding.txtState.text = flush
                }
            }

            // Runs on every bind, whether or not a number exists.
            applyStripedBackground(holder)
        }

        override fun getLayout() = R.layout.item_pk28_result
    }
}
