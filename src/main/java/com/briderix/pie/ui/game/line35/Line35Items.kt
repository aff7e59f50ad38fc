/*
 * Draws the rows of a five-digit draw list: Line35LotteryItem shows the current draw,
 * Line35ResultItem shows one past result, and Line35ResultHeaderItem is a static header. Both draw
 * items read data.status and data.openNumber from GResult, split the number with
 * NumberUtils.splitNumbers and show each digit as an image or as text. A digit is marked according
 * to GameSettings.positionMask for the play id held in GameViewModel.GameStateHolder, so the same
 * draw is marked differently when the play id changes. The SVGA parse and the delayed marker
 * reveal finish later than the bind, so each stores a fresh token object in a view tag and acts
 * only if the tag still holds that token, which lets a rebound holder drop stale callbacks.
 */
package com.briderix.pie.ui.game.line35

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemLine35ResultBinding
import com.briderix.pie.binding.SvgaNumbersBaseBinding
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.applyStripedBackground
import com.briderix.pie.ui.game.instantb.NumberRules

/**
 * Holds no state and only groups the three item classes.
 */
class Line35Items {
    /**
     * Uses the SvgaNumbersBaseBinding views: five digit images, five imgSelected markers, five
     * imgHighlight images and five SVGA ball views driven by drawBalls.
     */
    class Line35LotteryItem(data: GResult) : GResultItem(data) {
        override fun bind(holder: ViewHolder) {
            val binding: SvgaNumbersBaseBinding = holder.binding()
            val digitViews = arrayOf(binding.imgNumber1, binding.imgNumber2, binding.imgNumber3, binding.imgNumber4, binding.imgNumber5)
            val btnGroups = arrayOf(binding.imgSelected1, binding.imgSelected2, binding.imgSelected3, binding.imgSelected4, binding.imgSelected5)
            val imgGroups = arrayOf(binding.imgHighlight1, binding.imgHighlight2, binding.imgHighlight3, binding.imgHighlight4, binding.imgHighlight5)
            // With status 1 and no number, the digits are hidden, all markers are cleared and the
            // balls start. Status 2 shows the image numberDrawable gives for -1 in all five views.
            // Any other status shows the digits if a number exists and shows the -1 image
            // otherwise.
            when (data.status) {
                1 -> {
                    val numbers = data.openNumber
                    if (numbers.isNullOrEmpty()) {
                        digitViews.forEach {
                            // INVISIBLE keeps each digit's layout space; bindPayloads uses GONE in
                            // the same case.
                            it.visibility = View.INVISIBLE
                        }
                        // With state 110 the index is ignored; every marker is cleared and any
                        // pending reveal token is dropped.
                        updateNumber(0, btnGroups, imgGroups, 110)
                        drawBalls(binding, true)
                    } else {
                        drawBalls(binding, false)
                        // nums is read at positions 0 to 4, so the split must give at least five
                        // parts and each part must parse as Int.
                        val nums = NumberUtils.splitNumbers(numbers)
                        digitViews.indices.forEach { it ->
                            digitViews[it].also {
                                it.visibility = View.VISIBLE
                            }.setImageResource(NumberRules.numberDrawable(nums[it].toInt()))
                            // State -1 lets the position mask decide; for example, with mask
                            // "10100" only indices 0 and 2 are revealed, each 300 ms later.
                            updateNumber(it, btnGroups, imgGroups, -1)
                        }
                    }
                }
                2 -> {
                    drawBalls(binding, false)
                    updateNumber(0, btnGroups, imgGroups, 110)
                    digitViews.forEach {
                        it.visibility = View.VISIBLE
                        digitViews.forEach {
                            it.setImageResource(NumberRules.numberDrawable(-1))
                        }
                    }
                }
                else -> {
                    // The ball animation is stopped here whether or not a number exists.
                    drawBalls(binding, false)
                    val numbers = data.openNumber
                    if (numbers.isNullOrEmpty()) {
                        updateNumber(0, btnGroups, imgGroups, 110)
                        digitViews.forEach {
                            it.visibility = View.VISIBLE
                            it.setImageResource(NumberRules.numberDrawable(-1))
                        }
                    } else {
                        val nums = NumberUtils.splitNumbers(numbers)
                        digitViews.indices.forEach { it ->
                            digitViews[it].also {
                                it.visibility = View.VISIBLE
                            }.setImageResource(NumberRules.numberDrawable(nums[it].toInt()))
                            updateNumber(it, btnGroups, imgGroups, -1)
                        }
                    }
                }
            }
        }

        /**
         * Redraws through the same status logic as bind whenever any payload is present; the
         * payload contents are never inspected, and an empty list leaves the views as they are.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            super.bindPayloads(holder, payloads)
            if (payloads.isEmpty()) return
            val binding: SvgaNumbersBaseBinding = holder.binding()
            val digitViews = arrayOf(binding.imgNumber1, binding.imgNumber2, binding.imgNumber3, binding.imgNumber4, binding.imgNumber5)
            val btnGroups = arrayOf(binding.imgSelected1, binding.imgSelected2, binding.imgSelected3, binding.imgSelected4, binding.imgSelected5)
            val imgGroups = arrayOf(binding.imgHighlight1, binding.imgHighlight2, binding.imgHighlight3, binding.imgHighlight4, binding.imgHighlight5)
            when (data.status) {
                1 -> {
                    val numbers = data.openNumber
                    if (numbers.isNullOrEmpty()) {
                        digitViews.forEach {
                            // GONE removes the digits from layout while the balls play, unlike the
                            // INVISIBLE used in bind.
                            it.visibility = View.GONE
                        }
                        updateNumber(0, btnGroups, imgGroups, 110)
                        drawBalls(binding, true)
                    } else {
                        drawBalls(binding, false)
                        val nums = NumberUtils.splitNumbers(numbers)
                        digitViews.indices.forEach { it ->
                            digitViews[it].also {
                                it.visibility = View.VISIBLE
                            }.setImageResource(NumberRules.numberDrawable(nums[it].toInt()))
                            updateNumber(it, btnGroups, imgGroups, -1)
                        }
                    }

                }
                2 -> {
                    // As in bind, the ball animation is stopped before the placeholders show.
                    drawBalls(binding, false)
                    updateNumber(0, btnGroups, imgGroups, 110)
                    digitViews.forEach {
                        it.visibility = View.VISIBLE
                        digitViews.forEach {
                            it.setImageResource(NumberRules.numberDrawable(-1))
                        }
                    }
                }
                else -> {
                    drawBalls(binding, false)
                    val numbers = data.openNumber
                    if (numbers.isNullOrEmpty()) {
                        updateNumber(0, btnGroups, imgGroups, 110)
                        digitViews.forEach {
                            it.visibility = View.VISIBLE
                            it.setImageResource(NumberRules.numberDrawable(-1))
                        }
                    } else {
                        val nums = NumberUtils.splitNumbers(numbers)
                        digitViews.indices.forEach { it ->
                            digitViews[it].also {
                                it.visibility = View.VISIBLE
                            }.setImageResource(NumberRules.numberDrawable(nums[it].toInt()))
                            updateNumber(it, btnGroups, imgGroups, -1)
                        }
                    }
                }
            }
        }

        /**
         * When flag is true, ball.svga is parsed and all five SVGA views are shown and started
         * once it loads. When flag is false, any pending parse is cancelled by clearing the token,
         * and all five views are stopped and hidden at once.
         */
        private fun drawBalls(viewBinding: SvgaNumbersBaseBinding, flag: Boolean) {
            val imgView = viewBinding.svgaNumber1
            val context = imgView.context
            val imgGroups = arrayOf(viewBinding.svgaNumber1, viewBinding.svgaNumber2, viewBinding.svgaNumber3, viewBinding.svgaNumber4, viewBinding.svgaNumber5)
            if (flag) {
                // svgaNumber1's tag identifies this request; if drawBalls(false) or another parse
                // runs first, the tag no longer matches and onComplete does nothing.
                val token = Any()
                imgView.tag = token
                SVGAParser(context).parse("ball.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (imgView.tag !== token) return
                        imgGroups.forEach {
                            it.visibility = View.VISIBLE
                            it.setVideoItem(videoItem)
                            it.startAnimation()
                        }
                    }

                    // A parse failure changes nothing, so the ball views keep their previous
                    // state.
                    override fun onError() {
                    }
                })
            } else {
                imgView.tag = null
                imgGroups.forEach {
                    it.stopAnimation()
                    it.visibility = View.GONE
                }
            }
        }

        /**
         * State 110 clears every marker. State -1 applies the mask at index. Any other state
         * reveals index only for a position play whose index equals state.
         */
        private fun updateNumber(index: Int, svgaImageViews: Array<ImageView>, viewGroups: Array<ImageView>, state: Int) {
            when (state) {
                // 110 hides every marker
                110 -> {
                    svgaImageViews.forEach { it.visibility = View.INVISIBLE; it.tag = null }
                    viewGroups.forEach { it.visibility = View.INVISIBLE }
                }
                else -> {
                    // A play id of -1 leaves the markers at this index unchanged.
                    if (-1 == GameViewModel.GameStateHolder.playId) return
                    // A mask shorter than the index returns early; for example, mask "101" decides
                    // indices 0 to 2, and calls for indices 3 and 4 return early.
                    if (GameSettings.positionMask(GameViewModel.GameStateHolder.playId).length <= index) return

                    // Because && binds tighter than ||, there are two separate tests: the mask has
                    // '1' at index with state -1, or the play is a position play and index equals
                    // state.
                    if ("1" == GameSettings.positionMask(GameViewModel.GameStateHolder.playId)[index].toString() && -1 == state || GameSettings.isPositionPlay((GameViewModel.GameStateHolder.playId)) && index == state) {
                        // A later call for this index, whether a rebind or a 110 clear, replaces
                        // or nulls the tag, and the delayed runnable then skips the reveal.
                        val token = Any()
                        svgaImageViews[index].tag = token
                        // Handler() uses the calling thread's Looper, the main thread during
                        // adapter binding; the reveal runs 300 ms after the bind.
                        Handler().postDelayed({
                            if (svgaImageViews[index].tag === token) {
                                svgaImageViews[index].visibility = View.VISIBLE
                                viewGroups[index].visibility = View.VISIBLE
                            }
                        }, 300)
                    } else {
                        // Clearing the tag also cancels any reveal still pending for this index.
                        svgaImageViews[index].tag = null
                        svgaImageViews[index].visibility = View.INVISIBLE
                        viewGroups[index].visibility = View.INVISIBLE
                    }
                }
            }
        }

        override fun getLayout(): Int = R.layout.item_line35_lottery
    }

    /**
     * Has nothing to bind; all of its content comes from the layout.
     */
    class Line35ResultHeaderItem : AdapterEntry() {

        override fun bind(holder: ViewHolder) {
        }

        override fun getLayout(): Int = R.layout.item_line35_result_header
    }

    /**
     * Shows a past result: the issue, five digits as text, highlight images under the same mask
     * rule, and three labels derived from the digits.
     */
    class Line35ResultItem(data: GResult) : GResultItem(data) {

        override fun bind(holder: ViewHolder) {
            val binding: ItemLine35ResultBinding = holder.binding()
            val numbers = data.openNumber
            val digits = arrayOf(binding.txtNumber1, binding.txtNumber2, binding.txtNumber3, binding.txtNumber4, binding.txtNumber5)
            val digiViews = arrayOf(binding.imgHighlight1, binding.imgHighlight2, binding.imgHighlight3, binding.imgHighlight4, binding.imgHighlight5)
            // Only wait and txtIssue are updated in this branch; the digit, label and highlight
            // views are left as they were.
            if (numbers.isNullOrEmpty()) {
                binding.wait.visibility = View.VISIBLE
                binding.txtIssue.text =  IssueFormatter.format(data.issue)
            } else {
                binding.wait.visibility = View.GONE
                binding.txtIssue.text = IssueFormatter.format(data.issue)
                val results = NumberUtils.splitNumbers(numbers)
                // txt2 and txt3 show the fourth and fifth digits through formatNumber with 4, and
                // txt4 shows combinationLabel of the first three digits. results must therefore
                // have five parts that parse as Int before the loop runs.
                binding.txt2.text = GameSettings.formatNumber(results[3].toInt(), 4)
                binding.txt3.text = GameSettings.formatNumber(results[4].toInt(), 4)
                binding.txt4.text = GameSettings.combinationLabel(results[0].toInt(), results[1].toInt(),  results[2].toInt())
                digits.indices.forEach {
                    // An exception from setting one digit's text is swallowed, so the highlight
                    // for that index is still updated.
                    try {
                        digits[it].text = results[it]
                    } catch (e: Exception) {
                    }
                    updateDigit(it, digiViews, -1)
                }
            }
            // Runs on every bind, in both branches.
            applyStripedBackground(holder)
        }

        /**
         * Applies the same mask rule as updateNumber, but without a delay or token; the only
         * caller passes -1, so only the mask decides.
         */
        private fun updateDigit(index: Int, viewGroups: Array<ImageView>, state: Int) {
            if( -1 == GameViewModel.GameStateHolder.playId ) return
            if ( GameSettings.positionMask(GameViewModel.GameStateHolder.playId).length <= index) return
            if( ("1" == GameSettings.positionMask(GameViewModel.GameStateHolder.playId)[index].toString() && -1 == state ) || GameSettings.isPositionPlay((GameViewModel.GameStateHolder.playId)) && index == state) viewGroups[index].visibility = View.VISIBLE
            else viewGroups[index].visibility = View.INVISIBLE
        }

        override fun getLayout(): Int = R.layout.item_line35_result
    }
}
