/*
 * Supplies the race result list rows and the live draw panel. Result rows show the issue, ten
 * number images and joined zodiac labels, or a waiting indicator when nothing is drawn. The header
 * entry only inflates a fixed layout. The lottery panel switches on draw status between an SVGA
 * draw animation and static ball images. For status 1 it relies on the shared
 * AppGlobals.globe.canRandom flag, which flips on each status-1 bind, so whether a bind animates
 * depends on earlier binds.
 */
package com.briderix.pie.ui.game.race

import android.os.Handler
import android.view.View
import com.opensource.svgaplayer.SVGAParser
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.AnimNumberGridBaseBinding
import com.briderix.pie.binding.IssueNumbersBaseBinding
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.applyStripedBackground

object RaceItems {

    /**
     * One past issue in the results list.
     */
    class RaceResultItem(data: GResult) : GResultItem(data) {
        override fun getLayout(): Int = R.layout.item_race_result

        override fun bind(holder: ViewHolder) {
            val item = holder.binding() as IssueNumbersBaseBinding
            item.txtIssue.text = IssueFormatter.format(data.issue)

            val nums = data.openNumber
            // A null or empty open number means not drawn yet. INVISIBLE keeps the state text and
            // number row's space while the waiting indicator shows.
            if (nums.isNullOrEmpty()) {
                item.wait.visibility = View.VISIBLE
                item.txtState.visibility = View.INVISIBLE
                item.layoutNumber.visibility = View.INVISIBLE
            } else {
                item.wait.visibility = View.GONE
                item.txtState.visibility = View.VISIBLE
                item.layoutNumber.visibility = View.VISIBLE
                val balls = arrayOf(
                    item.imgNumber1, item.imgNumber2, item.imgNumber3, item.imgNumber4,
                    item.imgNumber5, item.imgNumber6, item.imgNumber7, item.imgNumber8,
                    item.imgNumber9, item.imgNumber10
                )
                if (data.openNumber.isNullOrEmpty()) {
                    for (ball in balls) {
                        ball.setImageResource(R.drawable.race_number_unknown)
                    }
                } else {
                    val numsArr = NumberUtils.splitNumbers(data.openNumber)
                    // Balls beyond the split count show the unknown image; extra split values past
                    // ten are ignored.
                    for (i in balls.indices) {
                        if (i < numsArr.size) {
                            // Each split value is parsed with toInt; a non-numeric value throws.
                            val num = numsArr[i].toInt()
                            balls[i].setImageResource(RaceScores.raceNumberDrawable(num))
                        } else {
                            balls[i].setImageResource(R.drawable.race_number_unknown)
                        }
                    }
                }
                val zodiacs = data.additionalInfo
                // Cleared first so a recycled row never keeps labels from a previous issue when
                // additionalInfo or its contents are null.
                item.txtState.text = ""
                if (zodiacs != null) {
                    val contents = zodiacs.contents
                    if (contents != null) {
                        // Labels are separated by the U+2000 en quad space character.
                        item.txtState.text = contents.joinToString("\u2000")
                    }
                }
            }

            // Runs for both waiting and drawn rows.
            applyStripedBackground(holder)
        }
    }

    /**
     * Header row whose layout has no data-driven content, so bind does nothing.
     */
    class ResultHeaderItem : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_star7_result_header
        override fun bind(holder: ViewHolder) {}
    }

    class RaceLotteryItem(data: GResult) : GResultItem(data) {
        private val handler = Handler()

        override fun getLayout(): Int = R.layout.item_race_lottery

        override fun bind(holder: ViewHolder) {
            val item = holder.binding() as AnimNumberGridBaseBinding
            val balls = arrayOf(
                item.imgNumber1, item.imgNumber2, item.imgNumber3, item.imgNumber4, item.imgNumber5,
                item.imgNumber6, item.imgNumber7, item.imgNumber8, item.imgNumber9, item.imgNumber10
            )
            when (data.status) {
                -100 -> {
                    for (ball in balls) { ball.visibility = View.INVISIBLE }
                    playLotteryAnimation(item, true)
                }
                1 -> {
                    // When the flag is true it is cleared and this bind animates or shows the
                    // numbers. When false it is set, so the next status-1 bind takes the first
                    // branch again. Three status-1 binds starting from true therefore go animated
                    // or numbers, static, animated or numbers.
                    if (AppGlobals.globe.canRandom) {
                        AppGlobals.globe.canRandom = false
                        if (data.openNumber.isNullOrEmpty()) {
                            for (ball in balls) { ball.visibility = View.INVISIBLE }
                            playLotteryAnimation(item, true)
                        } else {
                            // Stopping the animation hides every ball, so it must come before the
                            // loop that makes them visible again; reversing the order would leave
                            // the numbers hidden.
                            playLotteryAnimation(item, false)
                            val numsArr = NumberUtils.splitNumbers(data.openNumber)
                            for (i in balls.indices) {
                                // Balls past the split count become visible but keep whatever
                                // image they last had, unlike result rows, which set the unknown
                                // image.
                                balls[i].visibility = View.VISIBLE
                                if (i < numsArr.size) {
                                    balls[i].setImageResource(RaceScores.raceNumberDrawable(numsArr[i].toInt()))
                                }
                            }
                        }
                    } else {
                        AppGlobals.globe.canRandom = true
                        if (data.openNumber.isNullOrEmpty()) {
                            for (ball in balls) {
                                ball.visibility = View.VISIBLE
                                ball.setImageResource(R.drawable.race_number_unknown)
                            }
                        } else {
                            val numsArr = NumberUtils.splitNumbers(data.openNumber)
                            for (i in balls.indices) {
                                balls[i].visibility = View.VISIBLE
                                if (i < numsArr.size) {
                                    balls[i].setImageResource(RaceScores.raceNumberDrawable(numsArr[i].toInt()))
                                }
                            }
                        }
                    }
                }
                // Shows all ten balls as unknown even when open numbers exist, and resets the
                // flag.
                2 -> {
                    playLotteryAnimation(item, false)
                    AppGlobals.globe.canRandom = true
                    for (ball in balls) {
                        ball.visibility = View.VISIBLE
                        ball.setImageResource(R.drawable.race_number_unknown)
                    }
                }
                else -> {
                    // Any other status stops the animation, resets the flag, and shows drawn
                    // numbers or unknown images.
                    playLotteryAnimation(item, false)
                    AppGlobals.globe.canRandom = true
                    if (data.openNumber.isNullOrEmpty()) {
                        for (ball in balls) {
                            ball.visibility = View.VISIBLE
                            ball.setImageResource(R.drawable.race_number_unknown)
                        }
                    } else {
                        val numsArr = NumberUtils.splitNumbers(data.openNumber)
                        for (i in balls.indices) {
                            balls[i].visibility = View.VISIBLE
                            // Only balls that have a split number get a drawn image.
                            if (i < numsArr.size) {
                                balls[i].setImageResource(RaceScores.raceNumberDrawable(numsArr[i].toInt()))
                            }
                        }
                    }
                }
            }
        }

        // true 时加载并播放开奖动画，否则停止动画并隐藏号码
        private fun playLotteryAnimation(item: AnimNumberGridBaseBinding, value: Boolean) {
            val context = item.imgNumber1.context
            val balls = arrayOf(
                item.imgNumber1, item.imgNumber2, item.imgNumber3, item.imgNumber4, item.imgNumber5,
                item.imgNumber6, item.imgNumber7, item.imgNumber8, item.imgNumber9, item.imgNumber10
            )
            if (value) {
                // Each call starts parsing the asset with a new SVGAParser, handing the ten ball
                // views to the callback.
                SVGAParser(context).parse("race.svga", LotteryAnimationCallback(balls))
            } else {
                for (ball in balls) {
                    // Each ball is hidden here, so callers that show numbers must set visibility
                    // afterwards, as statuses 1 and the default branch do.
                    ball.stopAnimation()
                    ball.setVisibility(View.INVISIBLE)
                }
            }
        }
    }
}
