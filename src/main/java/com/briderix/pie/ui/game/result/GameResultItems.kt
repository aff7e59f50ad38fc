/*
 * Provides the list rows for game results: a three-ball draw row, a striped history row and a
 * static header row. LotteryItem picks its ball images from the item's status and openNumber and
 * plays an SVGA animation while a draw is pending. It also shows per-ball highlight areas chosen
 * by the current play's position mask in GameSettings. Partial updates arrive through bindPayloads
 * with a position and re-run the same highlight rule for that position. Highlights appear after a
 * delay through one main-thread Handler that all LotteryItem rows share, keyed by each highlight
 * view so that a rebind can cancel them.
 */
package com.briderix.pie.ui.game.result

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GameResultBinding
import com.briderix.pie.binding.LotteryBinding
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.applyStripedBackground
import com.briderix.pie.ui.game.instantb.NumberRules
import com.briderix.pie.ui.common.map2Digits
import com.briderix.pie.ui.game.IssueFormatter

class GameResultItems {
    class LotteryItem(data: GResult) : GResultItem(data) {
        private companion object {
            /**
             * Shared by every LotteryItem. Pending reveals use the highlight ImageView as their
             * token, so removeCallbacksAndMessages(view) drops only that view's work when a
             * recycled row is rebound.
             */
            private val revealHandler = Handler(Looper.getMainLooper())
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<LotteryBinding>()
            val ivBallAreas = arrayOf(binding.imgLight1, binding.imgLight2, binding.imgLight3)
            // Cancels reveals still queued for these views from an earlier binding before any new
            // ones can be posted.
            ivBallAreas.forEach { revealHandler.removeCallbacksAndMessages(it) }
            val ivNumberAreas = arrayOf(binding.imgRot1, binding.imgRot2, binding.imgRot3)
            val ivBalls = arrayOf(binding.imgNumber1, binding.imgNumber2, binding.imgNumber3)
            when (data.status) {
                // Status 2 shows the unknown image on all three balls and leaves the highlight and
                // SVGA views as they were.
                2 -> {
                    ivBalls.forEach {
                        it.visibility = View.VISIBLE
                        it.setImageResource(R.drawable.star7_number_unknown)
                    }
                }

                1 -> {
                    // Status 1 with no number yet hides the balls and plays the animation in their
                    // place.
                    if (data.openNumber.isNullOrEmpty()) {
                        ivBalls.forEach {
                            it.visibility = View.GONE
                        }
                        showSvga(binding, true)
                    } else {
                        showSvga(binding, false)
                        // Each branch that reads numbers indexes it from 0 to 2, so openNumber
                        // must yield at least three entries. Passing -1 applies the mask rule with
                        // no selected position.
                        val numbers = data.openNumber.map2Digits()
                        for (index in ivBalls.indices) {
                            ivBalls[index].visibility = View.VISIBLE
                            ivBalls[index].setImageResource(NumberRules.numberDrawable(numbers[index].toInt()))
                            updateBallVisibility(index, ivBallAreas, ivNumberAreas, -1)
                        }
                    }
                }

                else -> {
                    // Any other status shows the same images as status 1 but never starts or stops
                    // the animation.
                    if (data.openNumber.isNullOrEmpty()) {
                        ivBalls.forEach {
                            it.visibility = View.VISIBLE
                            it.setImageResource(R.drawable.star7_number_unknown)
                        }
                    } else {
                        val numbers = data.openNumber.map2Digits()
                        for (index in ivBalls.indices) {
                            ivBalls[index].visibility = View.VISIBLE
                            ivBalls[index].setImageResource(NumberRules.numberDrawable(numbers[index].toInt()))
                            updateBallVisibility(index, ivBallAreas, ivNumberAreas, -1)
                        }
                    }
                }
            }
        }

        /**
         * Passing true loads ball.svga asynchronously and plays it on all three views once parsing
         * completes; a failed parse is ignored, so those views stay unchanged. Passing false stops
         * and hides them at once.
         */
        private fun showSvga(binding: LotteryBinding, display: Boolean) {
            val mContext = binding.svgaNumber1.context
            val mImageViews =
                arrayOf<SVGAImageView>(binding.svgaNumber1, binding.svgaNumber2, binding.svgaNumber3)
            if (display) {
                val parser = SVGAParser(mContext)
                parser.parse("ball.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mImageViews.forEach { imageView ->
                            imageView.visibility = View.VISIBLE
                            imageView.setVideoItem(videoItem)
                            imageView.startAnimation()
                        }
                    }

                    override fun onError() {
                    }
                })
            } else {
                mImageViews.forEach { imageView ->
                    imageView.stopAnimation()
                    imageView.visibility = View.GONE
                }
            }
        }

        /**
         * The first payload must be an Int position or the cast throws, and any later payloads are
         * ignored. Only ball images and highlights change here; ball visibility and the animation
         * are left alone.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            super.bindPayloads(holder, payloads)
            if (payloads.isEmpty()) {
                return
            }
            val binding = holder.binding<LotteryBinding>()
            val currentPosition = payloads[0] as Int
            val ivBallAreas = arrayOf(binding.imgLight1, binding.imgLight2, binding.imgLight3)
            val ivNumberAreas = arrayOf(binding.imgRot1, binding.imgRot2, binding.imgRot3)
            val ivBalls = arrayOf(binding.imgNumber1, binding.imgNumber2, binding.imgNumber3)
            if (data.openNumber.isNullOrEmpty()) {
                for (index in ivBalls.indices) {
                    ivBalls[index].setImageResource(R.drawable.star7_number_unknown)
                }
            } else {
                val numbers: List<String> = data.openNumber.map2Digits()
                for (index in ivBalls.indices) {
                    ivBalls[index].setImageResource(NumberRules.numberDrawable(numbers[index].toInt()))
                    updateBallVisibility(index, ivBallAreas, ivNumberAreas, currentPosition)
                }
            }
        }

        /**
         * Ball i is highlighted when the play's mask has 1 at i and no position is given, or when
         * the play is a position play and i is that position (&& binds before ||). For example,
         * mask 101 with position -1 reveals balls 0 and 2 and hides ball 1, while a position play
         * at position 1 reveals only ball 1. If playId is -1 or the mask has no character at i,
         * visibility is left alone once the pending reveal is cancelled.
         */
        private fun updateBallVisibility(
            i: Int,
            ivBallAreas: Array<ImageView>,
            ivNumberAreas: Array<ImageView>,
            currentPosition: Int
        ) {
            revealHandler.removeCallbacksAndMessages(ivBallAreas[i])
            if (-1 != GameViewModel.GameStateHolder.playId()
                && GameSettings.positionMask(GameViewModel.GameStateHolder.playId()).length > i
            ) {
                if ("1" == GameSettings.positionMask(GameViewModel.GameStateHolder.playId())[i].toString()
                    && -1 == currentPosition
                    || GameSettings.isPositionPlay(GameViewModel.GameStateHolder.playId()) && i == currentPosition
                ) {
                    // Reveal the areas after a short delay
                    revealHandler.postAtTime({
                        ivBallAreas[i].visibility = View.VISIBLE
                        ivNumberAreas[i].visibility = View.VISIBLE
                    }, ivBallAreas[i], SystemClock.uptimeMillis() + 300)
                } else {
                    ivBallAreas[i].visibility = View.INVISIBLE
                    ivNumberAreas[i].visibility = View.INVISIBLE
                }
            }
        }

        override fun getLayout(): Int = R.layout.item_open_lottery_3d
    }

    /**
     * History row showing the issue number, three ball images, a label from
     * GameSettings.combinationLabel and the extra contents joined by spaces.
     */
    class ResultItem(data: GResult) : GResultItem(data) {
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<GameResultBinding>()
            // A pending draw clears the images and texts explicitly, because a recycled row could
            // still show an earlier result.
            if (data.openNumber.isNullOrEmpty()) {
                binding.txtIssue.text = IssueFormatter.format(data.issue)
                binding.wait.visibility = View.VISIBLE
                arrayOf(binding.ivBall1, binding.ivBall2, binding.ivBall3).forEach { it.setImageDrawable(null) }
                binding.xingtai.text = ""
                binding.tryNumber.text = ""
            } else {
                binding.txtIssue.text = IssueFormatter.format(data.issue)
                binding.wait.visibility = View.GONE
                val first = data.openNumber.map2Digits()
                val ivBalls = arrayOf(binding.ivBall1, binding.ivBall2, binding.ivBall3)
                for (i in ivBalls.indices) {
                    ivBalls[i].setImageResource(NumberRules.numberDrawable(first[i].toInt()))
                }

                binding.xingtai.text = GameSettings.combinationLabel(
                    first[0].toInt(),
                    first[1].toInt(),
                    first[2].toInt()
                )
                // The field is left empty when additionalInfo or its contents is missing.
                binding.tryNumber.text = data.additionalInfo?.contents?.joinToString(" ") ?: ""
            }
            // Applied in both branches, so the striping depends only on the holder.
            applyStripedBackground(holder)
        }

        override fun getLayout(): Int = R.layout.item_d3_result
    }

    /**
     * Static header row; its layout needs no data, so bind does nothing.
     */
    class TitleItem : AdapterEntry() {
        override fun bind(holder: ViewHolder) {

        }

        override fun getLayout(): Int = R.layout.item_d3_result_title
    }
}
