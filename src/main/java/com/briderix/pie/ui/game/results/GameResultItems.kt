/*
 * Builds list entries for game result screens. The lottery row picks, from drawType and
 * openNumber, between SVGA ball animations, "?" placeholders and the drawn numbers. The result row
 * shows the issue with either a wait view or the numbers. Both rows split openNumber into seven
 * text views. A static header and two digit-selection cells are also here: the cells extend
 * InstantDigitItem and differ only in styling. On payload rebinds the cells update just their
 * checked state.
 */
package com.briderix.pie.ui.game.results

import android.view.View
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.CheckItemBaseBinding
import com.briderix.pie.binding.ColorLotteryBinding
import com.briderix.pie.binding.ColorResultBinding
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.core.applyStripedBackground
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.instantb.GameItems
import com.briderix.pie.ui.game.instantb.NumberRules

/**
 * The outer class has no members of its own and only groups the nested entry classes.
 */
class GameResultItems {

    class ColorLotteryItem(data: GResult)  : GResultItem(data) {


        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ColorLotteryBinding>()
            // Slot i shows the i-th entry from splitNumbers, so the split must give at least seven
            // entries.
            val pool = arrayOf(binding.numberText1, binding.numberText2,
                binding.numberText3, binding.numberText4, binding.numberText5,
                binding.numberText6, binding.numberText7)
            // drawType 1 animates while the numbers are unknown. drawType 2 always shows "?" even
            // when openNumber is set. Any other value shows either "?" or the numbers with no
            // animation. Only drawType 1 calls showAnimation.
            when (data.drawType) {
                1 -> {
                    // For example, drawType 1 with openNumber null or "" takes the animation path
                    // and leaves the number slots unset, since showAnimation hides their layout.
                    if (data.openNumber.isNullOrEmpty()) {
                        showAnimation(binding, true)
                    } else {
                        showAnimation(binding, false)
                        val numbers = NumberUtils.splitNumbers(data.openNumber)
                        for (i in pool.indices) {
                            pool[i].visibility = View.VISIBLE
                            pool[i].text = numbers[i]
                        }
                    }
                }

                // Every slot is made visible and masked.
                2 ->  for (i in pool.indices) {
                    pool[i].visibility = View.VISIBLE
                    pool[i].text = "?"
                }

                else ->  if (data.openNumber.isNullOrEmpty()) {
                    for (i in pool.indices) {
                        pool[i].visibility = View.VISIBLE
                        pool[i].text = "?"
                    }
                } else {
                    val numbers = NumberUtils.splitNumbers(data.openNumber)
                    for (i in pool.indices) {
                        pool[i].visibility = View.VISIBLE
                        pool[i].text = numbers[i]
                    }
                }
            }
        }

        /**
         * When isUnknown is true, two animation files are parsed and the animation layout is
         * shown. When it is false, every animation is stopped and the static number layout is
         * shown.
         */
        private fun showAnimation(binding: ColorLotteryBinding, isUnknown: Boolean) {
            val context = binding.svgaNumber1.context
            val numberViews = arrayOf(binding.svgaNumber1,
                binding.svgaNumber2,
                binding.svgaNumber3,
                binding.svgaNumber4,
                binding.svgaNumber5,
                binding.svgaNumber6)

            if (isUnknown) {
                // The six small ball views share one parsed entity through RedBallCallback, which
                // only sets the video item on each view and does not start it.
                SVGAParser(context).parse("redball.svga", RedBallCallback(numberViews))
            } else {
                // A recycled holder may have been animating during an earlier unknown-state bind,
                // so each ball is stopped here.
                for (view in numberViews) {
                    // When numbers are known, each ball animation view is called with stopAnimation() before
                    // the static layout is shown.
                    view.stopAnimation()
                }
            }

            if (isUnknown) {
                binding.itemAnimLayout.visibility = View.VISIBLE
                binding.itemColor2Lottery.visibility = View.GONE
                // The large ball gets its own parse, and it is started as soon as loading
                // completes.
                SVGAParser(context).parse("ball.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding.svgaBall.setVideoItem(videoItem)
                        binding.svgaBall.startAnimation()
                    }

                    override fun onError() {
                        // If parsing fails, a static unknown-number image is shown in place of the
                        // animation.
                        binding.svgaBall.setImageResource(R.drawable.star7_number_unknown)
                    }

                })
            } else {
                // The large ball is stopped before its layout is hidden, so a reused holder does
                // not keep playing out of sight.
                binding.svgaBall.stopAnimation()
                binding.itemAnimLayout.visibility = View.GONE
                binding.itemColor2Lottery.visibility = View.VISIBLE
            }
        }

        override fun getLayout(): Int {
            return R.layout.item_color2_lottery
        }
    }

    /**
     * Applies one parsed animation to many views; on failure every view gets stopAnimation().
     */
    private class RedBallCallback(val views: Array<SVGAImageView>): SVGAParser.ParseCompletion {
        /**
         * The same parsed entity is given to every view.
         */
        override fun onComplete(videoItem: SVGAVideoEntity) {
            for (view in views) {
                view.setVideoItem(videoItem)
            }
        }

        /**
         * On a parse failure, each view is stopped rather than left with no content.
         */
        override fun onError() {
            for (view in views) {
                view.stopAnimation()
            }
        }
    }

    /**
     * A header with no data: its layout is static, so bind does nothing.
     */
    class Star7HeaderItem: AdapterEntry() {

        override fun getLayout(): Int {
            return R.layout.item_star7_result_header
        }

        override fun bind(holder: ViewHolder) {
        }
    }

    /**
     * super.bind runs first, and then this cell swaps the checkbox background and sets the icons.
     * When both statuses are positive, the track icon goes first and the chip second. When only
     * one is positive, it goes in the second slot: orderStatus 2 with trackStatus 0 shows
     * chipDrawable(2) in secondIcon. When neither is positive, the icons keep whatever visibility
     * super.bind or an earlier bind gave them.
     */
    class RedUnitItem(data: BetNumber): GameItems.InstantDigitItem(data) {
        override fun bind(holder: ViewHolder) {
            super.bind(holder)

            val binding = holder.binding<CheckItemBaseBinding>()
            binding.checkBox.setBackgroundResource(R.drawable.selector_red_unit_number_bg)

            if (data.orderStatus > 0 && data.trackStatus > 0) {
                binding.firstIcon.visibility = View.VISIBLE
                binding.secondIcon.visibility = View.VISIBLE
                binding.firstIcon.setBackgroundResource(NumberRules.trackDrawable(data.trackStatus))
                binding.secondIcon.setBackgroundResource(NumberRules.chipDrawable(data.orderStatus))
            } else if (data.orderStatus > 0) {
                binding.secondIcon.visibility = View.VISIBLE
                binding.secondIcon.setBackgroundResource(NumberRules.chipDrawable(data.orderStatus))
            } else if (data.trackStatus > 0) {
                binding.secondIcon.visibility = View.VISIBLE
                binding.secondIcon.setBackgroundResource(NumberRules.trackDrawable(data.trackStatus))
            }
        }

        /**
         * A payload update copies only selected into the checkbox and keeps the background and
         * icons from the last full bind.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            val binding = holder.binding<CheckItemBaseBinding>()
            binding.checkBox.isChecked = selected
        }
    }

    /**
     * Uses the same icon rules as RedUnitItem, and also sets a blue number text colour and its own
     * background.
     */
    class InstantUnitItem(data: BetNumber): GameItems.InstantDigitItem(data) {
        override fun bind(holder: ViewHolder) {
            super.bind(holder)

            val binding = holder.binding<CheckItemBaseBinding>()
            binding.checkBox.setTextColor(ContextCompat.getColor(holder.itemView.context,
                R.color.color_instant_a_unit_blue_number_text))
            binding.checkBox.setBackgroundResource(R.drawable.selector_instant_a_unit_number_bg)

            if (data.orderStatus > 0 && data.trackStatus > 0) {
                binding.firstIcon.visibility = View.VISIBLE
                binding.secondIcon.visibility = View.VISIBLE
                binding.firstIcon.setBackgroundResource(NumberRules.trackDrawable(data.trackStatus))
                binding.secondIcon.setBackgroundResource(NumberRules.chipDrawable(data.orderStatus))
            } else if (data.orderStatus > 0) {
                binding.secondIcon.visibility = View.VISIBLE
                binding.secondIcon.setBackgroundResource(NumberRules.chipDrawable(data.orderStatus))
            } else if (data.trackStatus > 0) {
                binding.secondIcon.visibility = View.VISIBLE
                binding.secondIcon.setBackgroundResource(NumberRules.trackDrawable(data.trackStatus))
            }
        }

        /**
         * Like RedUnitItem, a payload update syncs only the checked state.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            val binding = holder.binding<CheckItemBaseBinding>()
            binding.checkBox.isChecked = selected
        }
    }

    /**
     * An empty or null openNumber shows the wait view. Otherwise the seven drawn numbers are
     * shown.
     */
    class ColorResultItem(data: GResult) : GResultItem(data) {

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ColorResultBinding>()
            if (data.openNumber.isNullOrEmpty()) {
                // The issue text is set in both branches, so it is always shown.
                binding.txtIssue.text = IssueFormatter.format(data.issue)
                binding.wait.visibility = View.VISIBLE
                binding.itemColor2Lottery.visibility = View.GONE
            } else {
                binding.txtIssue.text = IssueFormatter.format(data.issue)
                binding.wait.visibility = View.GONE
                binding.itemColor2Lottery.visibility = View.VISIBLE

                val pool = arrayOf(binding.numberText1, binding.numberText2,
                    binding.numberText3, binding.numberText4, binding.numberText5,
                    binding.numberText6, binding.numberText7)
                // splitNumbers must return at least seven entries, one for each slot.
                val numbers = NumberUtils.splitNumbers(data.openNumber)
                for (i in pool.indices) {
                    pool[i].text = numbers[i]
                }
            }

            // The striped background is applied after the content in both branches.
            applyStripedBackground(holder)
        }

        override fun getLayout(): Int {
            return R.layout.item_color2_result
        }

    }



}
