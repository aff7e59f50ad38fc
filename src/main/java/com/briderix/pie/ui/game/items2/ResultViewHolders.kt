/*
 * Binds draw results into two row layouts with eight number slots each. TextResultItem fills the
 * slots from openNumber and shows the additional-info contents joined on one line.
 * LotteryResultItem picks its display by status and runs a looping SVGA ball animation while a
 * status-1 draw has no numbers yet. setBallAnimation keeps the current parse callback in the first
 * SVGA view's tag. Every branch resets all slots before filling them, so nothing from an earlier
 * bind on the same views carries over.
 */
package com.briderix.pie.ui.game.items2

import android.view.View
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.LotteryResultBinding
import com.briderix.pie.binding.TextResultBinding
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.applyStripedBackground

class ResultViewHolders {
    class TextResultItem(data: GResult) : GResultItem(data) {
        override fun getLayout(): Int {
            return R.layout.item_score10_result
        }

        override fun bind(holder: ViewHolder) {
            holder.binding<TextResultBinding>().apply {
                txtIssue.text = IssueFormatter.format(data.issue)
                // The array order decides which parsed number lands in which slot: index i gets
                // number i.
                val txtResults = arrayOf(
                        txtNumber1,
                        txtNumber2,
                        txtNumber3,
                        txtNumber4,
                        txtNumber5,
                        txtNumber6,
                        txtNumber7,
                        txtNumber8
                )
                val result = data.openNumber
                // A null or empty openNumber leaves all eight slots as blank placeholders and
                // clears the state text.
                if (result.isNullOrEmpty()) {
                    txtResults.forEach {
                        it.setBackgroundResource(R.drawable.star7_number_unknown)
                        it.text = ""
                    }
                    txtState.text = ""
                } else {
                    val resultBalls = NumberUtils.splitNumbers(data.openNumber)
                    // Only the first min(8, count) slots get digits. With fewer numbers, the
                    // remaining slots are cleared to placeholders.
                    txtResults.forEach {
                        it.setBackgroundResource(R.drawable.star7_number_unknown)
                        it.text = ""
                    }
                    val max = txtResults.size.coerceAtMost(resultBalls.size)
                    for (i in 0 until max) {
                        txtResults[i].setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                        txtResults[i].text = resultBalls[i]
                    }

                    // additionalInfo may itself be null; the ?. then yields null for contents too.
                    val contents = data.additionalInfo?.contents
                    // When contents is null, txtState is cleared.
                    if (contents != null) {
                        // Entries are separated by the en-quad space U+2000 rather than a plain
                        // space or comma.
                        txtState.text = contents.joinToString("\u2000")
                    } else {
                        txtState.text = ""
                    }
                }
            }
            // Runs after either branch, so it applies whether or not a result exists.
            applyStripedBackground(holder)
        }
    }

    class LotteryResultItem(data: GResult) : GResultItem(data) {
        override fun getLayout() = R.layout.item_score10_lottery

        override fun bind(holder: ViewHolder) {
            holder.binding<LotteryResultBinding>().apply {
                val balls = arrayOf(
                        txtNumber1,
                        txtNumber2,
                        txtNumber3,
                        txtNumber4,
                        txtNumber5,
                        txtNumber6,
                        txtNumber7,
                        txtNumber8
                )
                // Status 1 with no numbers shows the animation. Status 2 always shows blank
                // placeholders and ignores openNumber. Any other status, like status 1 with
                // numbers, shows placeholders filled with up to eight parsed numbers.
                when (data.status) {
                    1 -> {
                        val result = data.openNumber
                        if (result.isNullOrEmpty()) {
                            // INVISIBLE rather than GONE keeps each slot's layout space while the
                            // animation runs.
                            balls.forEach { it.visibility = View.INVISIBLE }
                            setBallAnimation(this, true)
                        } else {
                            // Stopping first clears the tag, so a parse still running from an
                            // earlier bind cannot start the animation over these numbers.
                            setBallAnimation(this, false)
                            balls.forEach {
                                it.visibility = View.VISIBLE
                                it.setBackgroundResource(R.drawable.star7_number_unknown)
                                it.text = ""
                            }
                            val resultBalls = NumberUtils.splitNumbers(data.openNumber)
                            // Slots past the parsed count stay as the blank placeholders set just
                            // above; for example, five numbers fill slots 1 to 5 and leave 6 to 8
                            // blank.
                            val max = balls.size.coerceAtMost(resultBalls.size)
                            for (i in 0 until max) {
                                balls[i].visibility = View.VISIBLE
                                balls[i].setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                                balls[i].text = resultBalls[i]
                            }
                        }
                    }
                    2 -> {
                        setBallAnimation(this, false)
                        // Each slot is made visible again because an earlier status-1 bind may
                        // have left it INVISIBLE.
                        balls.forEach {
                            it.visibility = View.VISIBLE
                            it.setBackgroundResource(R.drawable.star7_number_unknown)
                            it.text = ""
                        }

                    }
                    else -> {
                        // Same display as status 1 with numbers, but a missing openNumber gives
                        // placeholders instead of the animation.
                        setBallAnimation(this, false)
                        val result = data.openNumber
                        if (result.isNullOrEmpty()) {
                            balls.forEach {
                                it.visibility = View.VISIBLE
                                it.setBackgroundResource(R.drawable.star7_number_unknown)
                                it.text = ""
                            }
                        } else {
                            balls.forEach {
                                it.visibility = View.VISIBLE
                                it.setBackgroundResource(R.drawable.star7_number_unknown)
                                it.text = ""
                            }
                            val resultBalls = NumberUtils.splitNumbers(data.openNumber)
                            val max = balls.size.coerceAtMost(resultBalls.size)
                            for (i in 0 until max) {
                                balls[i].visibility = View.VISIBLE
                                balls[i].setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                                balls[i].text = resultBalls[i]
                            }
                        }
                    }
                }
            }
        }

        /**
         * 球号上的动画
         */
        private fun setBallAnimation(binding: LotteryResultBinding, start: Boolean) {
            val context = binding.svgaNumber1.context
            val balls = arrayOf(
                    binding.svgaNumber1,
                    binding.svgaNumber2,
                    binding.svgaNumber3,
                    binding.svgaNumber4,
                    binding.svgaNumber5,
                    binding.svgaNumber6,
                    binding.svgaNumber7,
                    binding.svgaNumber8
            )
            // true parses the ball.svga asset and plays it on all eight views once parsing
            // completes; false stops them and hides them with GONE.
            if (start) {
                val callback = object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // The tag works as a token: a newer start replaces it and a stop sets it
                        // to null, so a callback that finishes after either returns without
                        // touching the views.
                        if (binding.svgaNumber1.tag !== this) return
                        balls.forEach {
                            it.visibility = View.VISIBLE
                            it.setVideoItem(videoItem)
                            it.startAnimation()
                        }
                    }

                    override fun onError() {
                    }
                }
                // Stored before parse is called, so onComplete can match itself against the tag.
                binding.svgaNumber1.tag = callback
                SVGAParser(context).parse("ball.svga", callback)
            } else {
                binding.svgaNumber1.tag = null
                // The views become visible again only in a later onComplete, after a new start.
                balls.forEach { it.stopAnimation(); it.visibility = View.GONE }
            }
        }
    }

}
