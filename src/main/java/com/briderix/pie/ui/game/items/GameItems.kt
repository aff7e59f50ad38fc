/*
 * Supplies the list adapter entries for a five-ball lottery screen: a card for the current draw, a
 * history row, section headers and spacer items. The draw card and the history row handle full
 * binds and payload binds with the same steps. They split openNumber into five texts, then decide
 * for each ball whether its highlight shows. Both read GameViewModel.GameStateHolder.playId()
 * through GameSettings.positionMask and isPositionPlay, so the highlight depends on the play
 * selected when the item is bound. Before async work (SVGA parsing or a 300 ms delayed post), a
 * view gets an Any() token in its tag, and the callback acts only if that token is still there;
 * each bind clears or replaces these tags, so callbacks left over from an earlier binding of a
 * recycled view do nothing.
 */
package com.briderix.pie.ui.game.items

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemFive11LotteryBinding
import com.briderix.pie.binding.ItemLine35ResultBinding
import com.briderix.pie.binding.UnitTitleBaseBinding
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.common.splitNumbers
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.applyStripedBackground
import com.briderix.pie.ui.game.instantb.GameItems.UnitsItem

class GameItems {
    /**
     * Card for the current draw. drawType 1 with no openNumber plays the SVGA balls and hides the
     * texts. drawType 2 shows "?" in every slot. Any other type shows "?" until openNumber
     * arrives. Once numbers exist, each slot gets its number and showBalls(i, …, -1) decides its
     * highlight.
     */
    class FiveElevenLotteryItem(data: GResult) : GResultItem(data) {
        override fun getLayout() = R.layout.item_five11_lottery

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemFive11LotteryBinding>()
            // Clearing the first SVGA view's tag drops the token of any parse still running from
            // an earlier bind, so that parse's onComplete returns without starting animation on
            // this recycled view.
            binding.svgaNumber1.tag = null
            // The three arrays line up by index: slot i of iBalls, iBallRes and tvResults belongs
            // to the same ball, and showBalls relies on this.
            val iBalls = arrayOf(
                binding.imgLight1, binding.imgLight2, binding.imgLight3, binding.imgLight4, binding.imgLight5
            )
            val iBallRes = arrayOf(
                binding.imgRot1, binding.imgRot2, binding.imgRot3, binding.imgRot4, binding.imgRot5
            )
            val tvResults = arrayOf(
                binding.txtNumber1, binding.txtNumber2, binding.txtNumber3, binding.txtNumber4, binding.txtNumber5
            )

            when (data.drawType) {
                1 -> {
                    if (data.openNumber.isNullOrEmpty()) {
                        tvResults.forEach { tv ->

                            tv.visibility = View.INVISIBLE
                        }
                        // Besides hiding them, this clears every highlight tag, so delayed posts
                        // from an earlier bind find a stale token and do nothing.
                        showBalls(0, iBalls, iBallRes, 110)
                        updateBalls(binding, true)
                    } else {
                        // The numbers are in, so the SVGA balls are stopped and removed before the
                        // digits show.
                        updateBalls(binding, false)

                        val results = data.openNumber.splitNumbers()
                        for (i in tvResults.indices) {
                            // results may hold fewer than five entries; results[i] then throws and
                            // is caught here, so the loop still reaches showBalls for every slot.
                            try {
                                tvResults[i].visibility = View.VISIBLE
                                tvResults[i].text = results[i]
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // lastBall -1 makes showBalls follow the play's position mask; e.g.
                            // mask "10100" highlights slots 0 and 2.
                            showBalls(i, iBalls, iBallRes, -1)
                        }
                    }
                }
                2 -> {
                    showBalls(0, iBalls, iBallRes, 110)
                    tvResults.forEach { tv ->
                        tv.visibility = View.VISIBLE
                        tv.setText("?")
                    }
                }
                else -> {
                    if (data.openNumber.isNullOrEmpty()) {
                        showBalls(0, iBalls, iBallRes, 110)
                        tvResults.forEach { tv ->
                            tv.visibility = View.VISIBLE

                            tv.setText("?")
                        }
                    } else {

                        val results = data.openNumber.splitNumbers()
                        for (i in tvResults.indices) {
                            try {
                                tvResults[i].visibility = View.VISIBLE
                                tvResults[i].text = results[i]
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            showBalls(i, iBalls, iBallRes, -1)
                        }
                    }
                }
            }
        }

        /**
         * Starts or stops the SVGA animation on the five ball views. With showAnimation,
         * "ball.svga" is parsed asynchronously, and the result is applied to all five views only
         * if the first view's tag still holds this call's token. A later bind or bindPayloads that
         * resets the tag turns the callback into a no-op. Without showAnimation, animations stop
         * and the views go GONE at once. Parse errors are ignored, and the views stay as they
         * were.
         */
        private fun updateBalls(
            binding: ItemFive11LotteryBinding,
            showAnimation: Boolean
        ) {
            val context = binding.svgaNumber1.context
            val ivBalls = arrayOf(
                binding.svgaNumber1,
                binding.svgaNumber2,
                binding.svgaNumber3,
                binding.svgaNumber4,
                binding.svgaNumber5
            )
            if (showAnimation) {
                val token = Any()
                ivBalls[0].tag = token
                SVGAParser(context).parse("ball.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (ivBalls[0].tag !== token) return
                        ivBalls.forEach { view ->
                            view.visibility = View.VISIBLE
                            view.setVideoItem(videoItem)
                            view.startAnimation()
                        }
                    }

                    override fun onError() {
                    }
                })
            } else {
                ivBalls.forEach { view ->
                    view.stopAnimation()
                    view.visibility = View.GONE
                }
            }
        }

        /**
         * Partial rebind. The payload contents are not read, only whether any exist: an empty list
         * returns after the super call, and otherwise the same display rules as bind run again.
         * Here drawType 1 without numbers sets the texts GONE rather than INVISIBLE, so they take
         * no layout space.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            super.bindPayloads(holder, payloads)
            if (payloads.isEmpty()) {
                return
            }
            if (payloads.size > 0) {
                val binding = holder.binding<ItemFive11LotteryBinding>()
                // Same token reset as in bind, so an SVGA parse started before this payload will
                // not start animating.
                binding.svgaNumber1.tag = null
                val iBalls = arrayOf(
                    binding.imgLight1, binding.imgLight2, binding.imgLight3, binding.imgLight4, binding.imgLight5
                )
                val iBallRes = arrayOf(
                    binding.imgRot1, binding.imgRot2, binding.imgRot3, binding.imgRot4, binding.imgRot5
                )
                val tvResults = arrayOf(
                    binding.txtNumber1, binding.txtNumber2, binding.txtNumber3, binding.txtNumber4, binding.txtNumber5
                )
                when (data.drawType) {
                    1 -> {
                        if (data.openNumber.isNullOrEmpty()) {
                            tvResults.forEach { tv ->

                                tv.visibility = View.GONE
                            }
                            showBalls(0, iBalls, iBallRes, 110)
                            updateBalls(binding, true)
                        } else {
                            updateBalls(binding, false)

                            val results = data.openNumber.splitNumbers()
                            for (i in tvResults.indices) {
                                tvResults[i].visibility = View.VISIBLE
                                try {
                                    tvResults[i].text = results[i]
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                showBalls(i, iBalls, iBallRes, -1)
                            }
                        }
                    }
                    2 -> {
                        showBalls(0, iBalls, iBallRes, 110)
                        tvResults.forEach { tv ->
                            tv.visibility = View.VISIBLE
                            tv.setText("?")
                        }
                    }
                    else -> {
                        if (data.openNumber.isNullOrEmpty()) {
                            showBalls(0, iBalls, iBallRes, 110)

                            tvResults.forEach { tv ->
                                tv.text = "?"
                                tv.visibility = View.VISIBLE
                            }
                        } else {

                            val results = data.openNumber.splitNumbers()
                            for (i in tvResults.indices) {
                                tvResults[i].visibility = View.VISIBLE
                                try {
                                    tvResults[i].text = results[i]
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                showBalls(i, iBalls, iBallRes, -1)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Decides one ball's highlight, shown by iBalls[index] together with iBallRes[index].
         * lastBall 110 is handled first, for all balls. Otherwise the highlight shows when the
         * play's position mask has "1" at index and lastBall is -1, or when the play is a position
         * play and index equals lastBall. For example, lastBall 3 in a position play shows only
         * slot 3. Showing waits 300 ms; hiding is immediate.
         */
        private fun showBalls(
            index: Int,
            iBalls: Array<ImageView>,
            iBallRes: Array<ImageView>,
            lastBall: Int
        ) {
            // 110 hides every ball
            if (lastBall == 110) {
                iBalls.forEach { iv ->
                    iv.tag = null
                    iv.visibility = View.INVISIBLE
                }
                iBallRes.forEach { iv ->
                    iv.visibility = View.INVISIBLE
                }
                return
            }
            // Clearing the tag here cancels any delayed show for this slot, even when the checks
            // below return early.
            iBalls[index].tag = null
            // With no selected play (-1), or a mask too short to reach index, the ball's
            // visibility stays as it was.
            if (GameViewModel.GameStateHolder.playId() == -1 || GameSettings.positionMask(GameViewModel.GameStateHolder.playId()).length <= index) {
                return
            }
            if (("1" == GameSettings.positionMask(
                    GameViewModel.GameStateHolder.playId()
                )[index].toString() && lastBall == -1) || (GameSettings.isPositionPlay(GameViewModel.GameStateHolder.playId()) && index == lastBall)
            ) {
                // The highlight appears 300 ms later, unless the ball was rebound in the meantime.
                val token = Any()
                iBalls[index].tag = token
                // Handler() binds to the calling thread's Looper, so the post runs on the thread
                // that bound the item.
                val handler = Handler()
                handler.postDelayed({
                    if (iBalls[index].tag === token) {
                        iBalls[index].visibility = View.VISIBLE
                        iBallRes[index].visibility = View.VISIBLE
                    }
                }, 300)

            } else {

                // Hiding happens at once; the tag was already cleared above, so a pending show
                // will not undo it.
                iBalls[index].visibility = View.INVISIBLE
                iBallRes[index].visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Static column-title row; its layout needs no data, so bind does nothing.
     */
    class ResultTitleItem : AdapterEntry() {
        override fun getLayout() = R.layout.item_five11_result_title

        override fun bind(holder: ViewHolder) {

        }
    }

    /**
     * History row for one draw. last holds earlier draws, but only last[0] is read: it is the draw
     * compared against this one for txt4. With no earlier draw, txt4 is "0".
     */
    class LineResultItem(data: GResult, vararg last: GResult) : GResultItem(data) {
        private val lastResults = last

        override fun getLayout() = R.layout.item_line35_result

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<ItemLine35ResultBinding>()
            // Pending draw: only the issue number and the wait indicator are set.
            if (data.openNumber.isNullOrEmpty()) {
                binding.wait.visibility = View.VISIBLE

                binding.txtIssue.text =
                    IssueFormatter.format(data.issue)
            } else {
                binding.wait.visibility = View.GONE

                binding.txtIssue.text =
                    IssueFormatter.format(data.issue)
                val results = data.openNumber.splitNumbers()

                binding.txt2.text =
                    GameSettings.resultSum(data.openNumber).toString()
                binding.txt3.text = GameSettings.resultShape(results)
                if (lastResults.isNotEmpty()) {
                    binding.txt4.text = GameSettings.compareWithLast(
                        data.openNumber.splitNumbers(),
                        lastResults[0].openNumber.splitNumbers()
                    ).toString()
                } else {
                    binding.txt4.text = "0"
                }
                val iBallRes = arrayOf(
                    binding.imgBall1,
                    binding.imgBall2,
                    binding.imgBall3,
                    binding.imgBall4,
                    binding.imgBall5
                )
                val resultBalls = arrayOf(
                    binding.txtNumber1,
                    binding.txtNumber2,
                    binding.txtNumber3,
                    binding.txtNumber4,
                    binding.txtNumber5
                )
                // A short results list throws on results[i]; the exception is swallowed and
                // showResultBall still runs for that slot.
                for (i in resultBalls.indices) {
                    try {
                        resultBalls[i].text = results[i]
                    } catch (e: Exception) {

                    }
                    showResultBall(i, iBallRes, -1)
                }
            }
            // Striping is applied on both branches, so it does not depend on whether the draw is
            // open.
            applyStripedBackground(holder)
        }

        /**
         * Payload rebind when the highlighted position changes. payloads[0] must be an Int, or the
         * cast throws; it is passed as lastBall, so in a position play only that slot's ball
         * shows. Ball texts are refreshed, but sum, shape and comparison are not recomputed. With
         * no numbers yet, every text becomes "?" and the highlights keep their current state.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            super.bindPayloads(holder, payloads)
            if (payloads.isEmpty()) {
                return
            }
            if (payloads.size > 0) {
                val position = payloads[0] as Int
                val binding = holder.binding<ItemLine35ResultBinding>()
                val iBallRes = arrayOf(
                    binding.imgBall1,
                    binding.imgBall2,
                    binding.imgBall3,
                    binding.imgBall4,
                    binding.imgBall5
                )
                val resultBalls = arrayOf(
                    binding.txtNumber1,
                    binding.txtNumber2,
                    binding.txtNumber3,
                    binding.txtNumber4,
                    binding.txtNumber5
                )
                if (data.openNumber.isNullOrEmpty()) {
                    resultBalls.forEach { tv ->
                        tv.text = "?"
                    }
                } else {
                    val results = data.openNumber.splitNumbers()
                    for (i in resultBalls.indices) {
                        try {
                            resultBalls[i].text = results[i]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        showResultBall(i, iBallRes, position)
                    }
                }
            }
        }

        /**
         * Same rule as FiveElevenLotteryItem.showBalls, but without the 110 case, the token or the
         * delay. Visibility changes at once, and a missing play or a short mask leaves it
         * untouched.
         */
        private fun showResultBall(index: Int, iBallRes: Array<ImageView>, lastBall: Int) {
            if (GameViewModel.GameStateHolder.playId() == -1 || GameSettings.positionMask(GameViewModel.GameStateHolder.playId()).length <= index) {
                return
            }
            if (("1" == GameSettings.positionMask(
                    GameViewModel.GameStateHolder.playId()
                )[index].toString() && lastBall == -1) || (GameSettings.isPositionPlay(GameViewModel.GameStateHolder.playId()) && index == lastBall)
            ) {
                iBallRes[index].visibility = View.VISIBLE
            } else {

                iBallRes[index].visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Header row whose only content is the given text; GroupItem adds one of these to its adapter.
     */
    class UnitsHeaderItem(private val data: String) : AdapterEntry() {
        override fun getLayout() = R.layout.item_five11_units_with_header

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<UnitTitleBaseBinding>()
            binding.titleText.text = data
        }
    }

    open class EmptyItem : BaseBindingItem() {
        override fun getLayout() = R.layout.item_instant_b_number_text_empty

        override fun bind(holder: ViewHolder) {
        }
    }

    /**
     * Spacer that spans four grid columns, whatever the grid's total span count.
     */
    class FourSpanEmptyItem : EmptyItem() {
        override fun getSpanSize(position: Int, totalSpanCount: Int) = 4
    }

    /**
     * Spacer that spans six grid columns, whatever the grid's total span count.
     */
    class SixSpanEmptyItem : EmptyItem() {
        override fun getSpanSize(position: Int, totalSpanCount: Int) = 6
    }

    /**
     * A UnitsItem that, on its first bind, adds a header row titled group.text to its adapter,
     * followed by numbers2. numbers2 is also returned by getExtraNumbers.
     */
    class GroupItem(
        group: BetNumber,
        numbers: List<GNumberItem>,
        private val numbers2: List<GNumberItem>
    ) :
        UnitsItem(group, numbers, 2) {

        /**
         * Created once per GroupItem, so the contains check in bind matches the same instance
         * across binds.
         */
        private val header = UnitsHeaderItem(group.text)
        fun getExtraNumbers(): List<GNumberItem> {
            return numbers2
        }

        override fun bind(holder: ViewHolder) {
            super.bind(holder)
            // This guard keeps repeated binds of this item from appending the header and numbers2
            // again, and notifyDataSetChanged runs only when something was added.
            if (!adapter.items.contains(header)) {
                adapter.add(header)
                adapter.addAll(numbers2)

                adapter.notifyDataSetChanged()
            }
        }
    }
}
