/*
 * Builds the list entries for a game screen: draw-result rows, a live draw row with animated
 * balls, tappable number cells showing odds and order/track badges, a text-entry cell, a
 * quick-select group panel and mark shortcuts. Each entry fills its views in bind for a full
 * refresh, and most also override bindPayloads to refresh only the checked state. Many entries
 * read the shared GameViewModel.GameStateHolder.playId on every bind, which picks ball
 * highlighting, grid columns and special selection rules. UnitsItem changes the selected flags of
 * its child items, then syncs the model's numbers and clicks txtForClick so the outer click
 * listener sees the change. LotteryItem keeps one main-thread Handler for all its instances, which
 * delays ball highlights and cancels them per view.
 */
package com.briderix.pie.ui.game.instantb

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractBoxLayoutBinding
import com.briderix.pie.binding.AbstractRadioPanelBinding
import com.briderix.pie.binding.AbstractTextBinding
import com.briderix.pie.binding.CheckItemBaseBinding
import com.briderix.pie.binding.CheckTextAltBaseBinding
import com.briderix.pie.binding.CheckTextItemBaseBinding
import com.briderix.pie.binding.EditNoteBaseBinding
import com.briderix.pie.binding.ItemLine35ResultBinding
import com.briderix.pie.binding.NumberRowBaseBinding
import com.briderix.pie.binding.OrderItemBinding
import com.briderix.pie.binding.SvgaNumbersBaseBinding
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSectionItem
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.Lottery_Utils
import com.briderix.pie.ui.game.chart.trend.TrendChartUtils
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GGroupItem
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.applyStripedBackground
import com.briderix.pie.ui.game.items.GameItems.UnitsHeaderItem
import com.briderix.pie.ui.game.lottery.OfficialPlays

/**
 * Serves only as a container: every nested class is a plain nested class, not inner, so none holds
 * a GameItems instance.
 */
class GameItems {

    /**
     * Takes any number of header strings but uses only the first, and writes it into txtNumber4.
     */
    class ResultHeaderItem(vararg headStr: String) : AdapterEntry() {
        private var headers = headStr
        override fun bind(holder: ViewHolder) {
            holder.binding<NumberRowBaseBinding>().run {
                // Both checks guard the write, so no headers or an empty first header leaves
                // whatever text the recycled view already had.
                if (this@ResultHeaderItem.headers.isNotEmpty() && this@ResultHeaderItem.headers[0].isNotEmpty()) {
                    txtNumber4.text = this@ResultHeaderItem.headers[0]

                }
            }
        }

        override fun getLayout() = R.layout.item_line35_result_header
    }

    /**
     * result
     */
    class ResultItem(data: GResult) :  GResultItem(data) {
        /**
         * With no open number, the row shows the wait view and the issue only. Otherwise it fills
         * the issue, two formatted digits, one statistic in txt4, the five ball texts and the ball
         * highlights.
         */
        override fun bind(holder: ViewHolder) {
            holder.binding<ItemLine35ResultBinding>().run {
                val n = data.openNumber
                if (n == null || n.isEmpty()) {
                    wait.visibility = View.VISIBLE
                    txtIssue.text = IssueFormatter.format(data.issue)
                } else {
                    wait.visibility = View.GONE
                    txtIssue.text = IssueFormatter.format(data.issue)
                    val numbers = NumberUtils.splitNumbers(data.openNumber)

                    // 十位和个位
                    val activity = GameSettings.activityOf(txtNumber1)
                    // Indexes 3 and 4 are read outside any try, so openNumber must split into at
                    // least five parts that parse as Int, or bind throws here.
                    txt2.text = GameSettings.formatNumber(numbers[3].toInt(), 4)
                    txt3.text = GameSettings.formatNumber(numbers[4].toInt(), 4)
                    // The section item built for the current play's stat type decides which
                    // statistic goes into txt4. Types outside 1 to 5 leave txt4 untouched.
                    val tss = activity.tableFragment.itemsHelper.createSectionItem(OfficialPlays.statTypeOf(GameViewModel.GameStateHolder.playId))
                    val arrayNumbers =  TrendChartUtils.toNumberArray(numbers, 0)

                    when (tss.type) {
                        1 -> {
                            showBullStatus(arrayNumbers, this)
                        }

                        2 -> {
                            showXingTaiStat(tss, arrayNumbers, this)
                        }

                        3 -> {
                            showHeZhiStat(tss, arrayNumbers, this)
                        }

                        4 -> {
                            showWeiShuStat(tss, arrayNumbers, this)
                        }

                        5 -> {
                            showKuaduStat(tss, arrayNumbers, this)
                        }
                    }

                    // Each ball text is set in its own try, so a short numbers list only skips the
                    // missing texts. updateBallViews still runs for all five indexes.
                    val balls = arrayOf(imgBall1, imgBall2, imgBall3, imgBall4, imgBall5)
                    val ballNumber = arrayOf(txtNumber1, txtNumber2, txtNumber3, txtNumber4, txtNumber5)
                    ballNumber.indices.forEach {
                        try {
                            ballNumber[it].text = numbers[it]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Every call in this class passes -1, so only the position mask decides
                        // which highlight shows.
                        updateBallViews(it, balls, -1)
                    }
                }
            }
            // Runs in both branches, so pending and drawn rows get the same striped background.
            applyStripedBackground(holder)
        }

        /**
         * Shows ball i when the play's position mask has '1' at i and number is -1, or when the
         * play is a position play and i equals number. For example, mask "00110" with -1 shows
         * balls 2 and 3 and hides 0, 1 and 4. If playId is -1 or the mask is shorter than i+1, the
         * view keeps its current visibility.
         */
        private fun updateBallViews(i: Int, balls: Array<ImageView>, number: Int) {
            if (-1 != GameViewModel.GameStateHolder.playId
                && GameSettings.positionMask(GameViewModel.GameStateHolder.playId).length > i
            ) {
                var bShow = false
                if ("1" == GameSettings.positionMask(GameViewModel.GameStateHolder.playId)[i].toString() && -1 == number) {
                    // 单个球
                    bShow = true
                } else if (GameSettings.isPositionPlay(GameViewModel.GameStateHolder.playId) && i == number) {
                    // 合并模式
                    bShow = true
                }
                if (bShow) {
                    balls[i].visibility = View.VISIBLE
                } else {
                    balls[i].visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Computes the value with Lottery_Utils.GetKuadu over only the numbers the section item
         * selects. Any exception leaves txt4 empty instead of failing the bind.
         */
        private fun showKuaduStat(tss: GameSectionItem, arrayNumbers: Array<String>, mBinding: ItemLine35ResultBinding) {
            var stat = ""
            try {
                stat = Lottery_Utils.GetKuadu(tss.getUsedNums(arrayNumbers))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBinding.txt4.text = stat
        }

        /**
         * Same pattern as the other statistic helpers, with GetWeiShu over the section's numbers.
         * A failure writes an empty string.
         */
        private fun showWeiShuStat(tss: GameSectionItem, arrayNumbers: Array<String>, mBinding: ItemLine35ResultBinding) {
            var stat = ""
            try {
                stat = Lottery_Utils.GetWeiShu(tss.getUsedNums(arrayNumbers))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBinding.txt4.text = stat
        }

        /**
         * Same pattern, with GetHeZhi over the section's numbers. A failure writes an empty
         * string.
         */
        private fun showHeZhiStat(tss: GameSectionItem, arrayNumbers: Array<String>, mBinding: ItemLine35ResultBinding) {
            var stat = ""
            try {
                stat = Lottery_Utils.GetHeZhi(tss.getUsedNums(arrayNumbers))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBinding.txt4.text = stat
        }

        /**
         * Same pattern, with GetXingTai over the section's numbers. A failure writes an empty
         * string.
         */
        private fun showXingTaiStat(tss: GameSectionItem, arrayNumbers: Array<String>, mBinding: ItemLine35ResultBinding) {
            var stat = ""
            try {
                stat = Lottery_Utils.GetXingTai(tss.getUsedNums(arrayNumbers))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBinding.txt4.text = stat

        }

        /**
         * Unlike the other helpers, this passes the whole number array to GetBullStatus, with no
         * section filtering.
         */
        private fun showBullStatus(arrayNumbers: Array<String>, mBinding: ItemLine35ResultBinding) {
            var niuStat = ""
            try {
                niuStat = Lottery_Utils.GetBullStatus(arrayNumbers)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBinding.txt4.text = niuStat

        }

        override fun getLayout() = R.layout.item_line35_result
    }


    /**
     * Shows the current draw. drawType 1 runs the SVGA ball animation until numbers arrive.
     * drawType 2 always shows placeholder digits. Any other type shows placeholders only while the
     * number is missing.
     */
    class LotteryItem(data: GResult) : GResultItem(data) {
        /**
         * Partial refreshes redo the draw only when a payload is present and the current play is a
         * position play. Otherwise nothing runs past super.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            super.bindPayloads(holder, payloads)
            if (payloads.isEmpty()) return
            val binding = holder.binding<SvgaNumbersBaseBinding>()
            // This repeats bind's draw-type logic, with one difference: in the final branch it
            // never changes digit visibility, so digits hidden by an earlier type-1 bind stay
            // hidden.
            if (payloads.isNotEmpty() && GameSettings.isPositionPlay(GameViewModel.GameStateHolder.playId)) {
                val balls =
                    arrayOf(binding.imgBall1, binding.imgBall2, binding.imgBall3, binding.imgBall4, binding.imgBall5)
                val balls1 =
                    arrayOf(binding.imgBallBg1, binding.imgBallBg2, binding.imgBallBg3, binding.imgBallBg4, binding.imgBallBg5)
                val valueNumber =
                    arrayOf(binding.imgNumber1, binding.imgNumber2, binding.imgNumber3, binding.imgNumber4, binding.imgNumber5)
                val type = data.drawType
                when (type) {
                    1 -> {
                        val numbers = data.openNumber
                        if (numbers == null || numbers.isEmpty()) {
                            valueNumber.forEachIndexed { _, view ->
                                view.visibility = View.GONE
                            }
                            // The 110 call hides all balls and cancels their pending delayed shows
                            // before the animation starts.
                            updateBallViews(0, balls, balls1,110)
                            playBallAnimation(binding, true)
                        } else {
                            playBallAnimation(binding, false)
                            // The local numbers shadows the nullable one above. It must hold at
                            // least five Int-parsable parts, one per digit view.
                            val numbers = NumberUtils.splitNumbers(data.openNumber)
                            valueNumber.indices.forEach {
                                valueNumber[it].visibility = View.VISIBLE
                                valueNumber[it].setImageResource(NumberRules.numberDrawable(numbers[it].toInt()))
                                updateBallViews(it, balls, balls1,-1)
                            }
                        }
                    }
                    2 -> {
                        updateBallViews(0, balls, balls1,110)
                        valueNumber.forEachIndexed { _, view ->
                            view.setImageResource(R.drawable.star7_number_unknown)
                            view.visibility = View.VISIBLE

                        }
                        return

                    }
                    else -> {
                        val numbers = data.openNumber
                        if (numbers == null || numbers.isEmpty()) {
                            updateBallViews(0, balls, balls1,110)
                            valueNumber.forEachIndexed { _, view ->
                                view.setImageResource(R.drawable.star7_number_unknown)

                            }
                            return
                        } else {
                            val numbers = NumberUtils.splitNumbers(data.openNumber)
                            valueNumber.indices.forEach {
                                valueNumber[it].setImageResource(NumberRules.numberDrawable(numbers[it].toInt()))
                                updateBallViews(it, balls, balls1,-1)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Full bind. Example for drawType 1: with an empty openNumber the digits go GONE, all
         * balls hide and the animation starts. When "3,0,7,1,9" later splits into five parts, the
         * animation stops, each digit shows numberDrawable of its value, and highlights are queued
         * per the position mask.
         */
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<SvgaNumbersBaseBinding>()
            val balls =
                arrayOf(binding.imgBall1, binding.imgBall2, binding.imgBall3, binding.imgBall4, binding.imgBall5)
            val balls1 =
                arrayOf(binding.imgBallBg1, binding.imgBallBg2, binding.imgBallBg3, binding.imgBallBg4, binding.imgBallBg5)
            val valueNumber =
                arrayOf(binding.imgNumber1, binding.imgNumber2, binding.imgNumber3, binding.imgNumber4, binding.imgNumber5)

            val type = data.drawType
            when (type) {
                1 -> {
                    val numbers = data.openNumber
                    if (numbers == null || numbers.isEmpty()) {
                        valueNumber.forEachIndexed { _, view ->
                            view.visibility = View.GONE
                        }
                        updateBallViews(0, balls, balls1,110)
                        playBallAnimation(binding, true)
                    } else {
                        playBallAnimation(binding, false)
                        val numbers = NumberUtils.splitNumbers(data.openNumber)
                        valueNumber.indices.forEach {
                            valueNumber[it].visibility = View.VISIBLE
                            valueNumber[it].setImageResource(NumberRules.numberDrawable(numbers[it].toInt()))
                            updateBallViews(it, balls, balls1,-1)
                        }
                    }
                }
                2 -> {
                    // Type 2 never looks at openNumber: all highlights hide and all five digits
                    // show the unknown image.
                    updateBallViews(0, balls, balls1,110)
                    valueNumber.forEachIndexed { _, view ->
                        view.setImageResource(R.drawable.star7_number_unknown)
                        view.visibility = View.VISIBLE

                    }
                    return

                }
                else -> {
                    val numbers = data.openNumber
                    if (numbers == null || numbers.isEmpty()) {
                        // If a number is missing here, all five digits show the unknown image and
                        // become visible. Unlike type 1, no animation is started.
                        updateBallViews(0, balls, balls1,110)
                        valueNumber.forEachIndexed { _, view ->
                            view.visibility = View.VISIBLE
                            view.setImageResource(R.drawable.star7_number_unknown)

                        }
                        return
                    } else {
                        val numbers = NumberUtils.splitNumbers(data.openNumber)
                        valueNumber.indices.forEach {
                            valueNumber[it].visibility = View.VISIBLE
                            valueNumber[it].setImageResource(NumberRules.numberDrawable(numbers[it].toInt()))
                            updateBallViews(it, balls, balls1,-1)
                        }
                    }
                }
            }
        }

        /**
         * The balls1 array holds the background views, and they always change visibility together
         * with balls.
         */
        private fun updateBallViews(i: Int, balls: Array<ImageView>, balls1: Array<ImageView>, number: Int) {
            if (number == 110) {
                // 110 hides every ball
                for (view in balls) {
                    // Each pending show is posted with its ball view as the token, so removing by
                    // that view cancels only that ball's pending show.
                    ballHandler.removeCallbacksAndMessages(view)
                    view.visibility = View.INVISIBLE
                }
                for (view in balls1) {
                    view.visibility = View.INVISIBLE
                }
            } else if (-1 != GameViewModel.GameStateHolder.playId
                && GameSettings.positionMask(GameViewModel.GameStateHolder.playId).length > i
            ) {
                // Same mask rule as ResultItem.updateBallViews, but here the number argument can
                // match i on a position play.
                var bShow = false
                if ("1" == GameSettings.positionMask(GameViewModel.GameStateHolder.playId)[i].toString() && -1 == number) {
                    // 单个球
                    bShow = true
                } else if (GameSettings.isPositionPlay(GameViewModel.GameStateHolder.playId) && i == number) {
                    // 合并模式
                    bShow = true
                }
                if (bShow) {
                    // Showing is delayed 300 ms while hiding is immediate. A hide issued within
                    // that window cancels the pending show for that ball.
                    ballHandler.removeCallbacksAndMessages(balls[i])
                    // The shared handler is keyed by view, so a recycled view that is rebound
                    // cancels the previous item's pending show on its next update.
                    ballHandler.postAtTime(Runnable {
                        balls[i].visibility = View.VISIBLE
                        balls1[i].visibility = View.VISIBLE
                    }, balls[i], SystemClock.uptimeMillis() + 300)
                } else {
                    ballHandler.removeCallbacksAndMessages(balls[i])
                    balls[i].visibility = View.INVISIBLE
                    balls1[i].visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Starting parses the SVGA asset and plays it on all five animation views. Stopping halts
         * and removes them right away.
         */
        private fun playBallAnimation(binding: SvgaNumbersBaseBinding, bStart: Boolean) {
            val context = binding.svgaNumber1.context
            val balls = arrayOf(binding.svgaNumber1, binding.svgaNumber2, binding.svgaNumber3, binding.svgaNumber4, binding.svgaNumber5)
            if (bStart) {
                val svgZaJinDan = "ball.svga"
                // Parsing completes asynchronously. If the digit images were shown again before
                // onComplete, the callback leaves the animated views as they are.
                SVGAParser(context).parse(svgZaJinDan, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (binding.imgNumber1.visibility != View.GONE) return
                        for (b in balls) {
                            b.visibility = View.VISIBLE
                            b.setVideoItem(videoItem)
                            b.startAnimation()
                        }
                    }

                    // On a parse error nothing is shown: the digits stay GONE and the animation
                    // views keep their prior state.
                    override fun onError() {
                    }
                })
            } else {
                for (b in balls) {
                    b.stopAnimation()
                    b.visibility = View.GONE
                }
            }
        }

        override fun getLayout() = R.layout.item_line35_lottery

        /**
         * One Handler on the main looper serves every LotteryItem, so all delayed visibility
         * changes run on the UI thread.
         */
        private companion object {
            val ballHandler = Handler(Looper.getMainLooper())
        }
    }

    /**
     * table number
     */
    class SquareDigitItem(data: BetNumber) :  GNumberItem(data) {
        /**
         * Set only in bind and read by bindPayloads, so a payload refresh before the first bind of
         * this instance throws UninitializedPropertyAccessException.
         */
        lateinit var textView:TextView
        @SuppressLint("SetTextI18n")
        override fun bind(holder: ViewHolder) {
            with(holder.binding<AbstractBoxLayoutBinding>()) {
                boxNumber.text = data.name
                textView = txt
                // Chooses the odds label. Explicit odds text wins. Otherwise a nonzero secondOdds
                // gives a pair, such as odds 1.98 with secondOdds 2.5 showing "1.98/2.5".
                // Otherwise the label shows odds alone, and 2.0 prints as "2.0".
                if(data.hasOddsText()){
                    txt.text = data.oddsText()
                }
                else if(data.secondOdds!=0.0){
                    txt.text = data.odds.toString()+"/"+data.secondOdds.toString()
                }
                else {
                    txt.text = data.odds.toString()
                }
                // The string key passed here differs per cell type ("squareInstantA",
                // "square2InstantA" and so on). bindHotMiss comes from the parent class.
                bindHotMiss("squareInstantA", txtHotMiss)
                boxNumber.isChecked = selected
                // The label colour follows the check state: white when checked and #757575 when
                // not. bindPayloads repeats this so a toggle alone updates the colour.
                if(boxNumber.isChecked)textView.setTextColor(Color.parseColor("#ffffff"))
                else textView.setTextColor(Color.parseColor("#757575"))

                holder.addOnClickListener(R.id.box_number)
                // Both badges reset to GONE first, because a recycled holder may still show badges
                // from another number.
                orderStatus.visibility = View.GONE
                trackStatus.visibility = View.GONE

                // With both counts, each badge gets its own view. With only one count, the
                // orderStatus view is reused for either icon. For example, orderCount 0 and
                // trackCount 2 show squareTrackIcon(2) in orderStatus and leave trackStatus
                // hidden.
                if(data.orderCount>0&&data.trackCount>0){
                    trackStatus.visibility = View.VISIBLE
                    orderStatus.visibility = View.VISIBLE
                    trackStatus.setBackgroundResource(NumberRules.squareTrackIcon(data.trackCount))
                    orderStatus.setBackgroundResource(NumberRules.squareOrderIcon(data.orderCount))
                }else if(data.orderCount>0){
                    orderStatus.visibility = View.VISIBLE
                    orderStatus.setBackgroundResource(NumberRules.squareOrderIcon(data.orderCount))
                }else if(data.trackCount>0){
                    orderStatus.visibility = View.VISIBLE
                    orderStatus.setBackgroundResource(NumberRules.squareTrackIcon(data.trackCount))
                }
            }
        }

        /**
         * Ignores the payload contents: any partial refresh resyncs only the checked state and
         * label colour.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            with(holder.binding<AbstractBoxLayoutBinding>()) {

                boxNumber.isChecked = selected
                if(boxNumber.isChecked)textView.setTextColor(Color.parseColor("#ffffff"))
                else textView.setTextColor(Color.parseColor("#757575"))
            }
        }
        override fun getLayout() = R.layout.item_instant_a_square_digit
    }

    /**
     * Same behaviour as SquareDigitItem, using the CheckTextItemBaseBinding layout, where
     * titleText takes the odds and subtitleText takes the hot/miss value.
     */
    open class SquareDigit2Item(data: BetNumber) :  GNumberItem(data) {
        lateinit var textView:TextView
        override fun bind(holder: ViewHolder) {
            with(holder.binding<CheckTextItemBaseBinding>()) {
                checkBox.text = data.name
                textView = titleText
                if(data.hasOddsText()){
                    titleText.text = data.oddsText()
                }
                else if(data.secondOdds!=0.0){
                    titleText.text = data.odds.toString()+"/"+data.secondOdds.toString()
                }
                else {
                    titleText.text = data.odds.toString()
                }

                bindHotMiss("square2InstantA", subtitleText)
                checkBox.isChecked = selected
                if(checkBox.isChecked)textView.setTextColor(Color.parseColor("#ffffff"))
                else textView.setTextColor(Color.parseColor("#757575"))
                // Click is registered on R.id.box_number, while SquareDigit3Item registers
                // R.id.checkBox. Whichever id the outer click handler matches must exist in each
                // layout.
                holder.addOnClickListener(R.id.box_number)
                firstIcon.visibility = View.GONE
                secondIcon.visibility = View.GONE

                // Same badge rule as SquareDigitItem. firstIcon carries the single badge when only
                // one count is positive.
                if(data.orderCount>0&&data.trackCount>0){
                    secondIcon.visibility = View.VISIBLE
                    firstIcon.visibility = View.VISIBLE
                    secondIcon.setBackgroundResource(NumberRules.squareTrackIcon(data.trackCount))
                    firstIcon.setBackgroundResource(NumberRules.squareOrderIcon(data.orderCount))
                }else if(data.orderCount>0){
                    firstIcon.visibility = View.VISIBLE

                    firstIcon.setBackgroundResource(NumberRules.squareOrderIcon(data.orderCount))
                }else if(data.trackCount>0){
                    firstIcon.visibility = View.VISIBLE
                    firstIcon.setBackgroundResource(NumberRules.squareTrackIcon(data.trackCount))
                }
            }
        }

        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            with(holder.binding<CheckTextItemBaseBinding>()) {
                checkBox.isChecked = selected
                if(checkBox.isChecked)textView.setTextColor(Color.parseColor("#ffffff"))
                else textView.setTextColor(Color.parseColor("#757575"))
            }
        }
        override fun getLayout() = R.layout.item_instant_a_square_digit2
    }

    /**
     * Same behaviour as SquareDigit2Item with the CheckTextAltBaseBinding layout and its own
     * hot/miss key.
     */
    open class SquareDigit3Item(data: BetNumber) :  GNumberItem(data) {
        lateinit var textView:TextView
        override fun bind(holder: ViewHolder) {
            with(holder.binding<CheckTextAltBaseBinding>()) {
                checkBox.text = data.name
                textView = titleText
                if(data.hasOddsText()){
                    titleText.text = data.oddsText()
                }
                else if(data.secondOdds!=0.0){
                    titleText.text = data.odds.toString()+"/"+data.secondOdds.toString()
                }
                else {
                    titleText.text = data.odds.toString()
                }

                bindHotMiss("square3InstantA", subtitleText)
                checkBox.isChecked = selected
                if(checkBox.isChecked)textView.setTextColor(Color.parseColor("#ffffff"))
                else textView.setTextColor(Color.parseColor("#757575"))
                holder.addOnClickListener(R.id.checkBox)
                firstIcon.visibility = View.GONE
                secondIcon.visibility = View.GONE

                if(data.orderCount>0&&data.trackCount>0){
                    secondIcon.visibility = View.VISIBLE
                    firstIcon.visibility = View.VISIBLE
                    secondIcon.setBackgroundResource(NumberRules.squareTrackIcon(data.trackCount))
                    firstIcon.setBackgroundResource(NumberRules.squareOrderIcon(data.orderCount))
                }else if(data.orderCount>0){
                    firstIcon.visibility = View.VISIBLE

                    firstIcon.setBackgroundResource(NumberRules.squareOrderIcon(data.orderCount))
                }else if(data.trackCount>0){
                    firstIcon.visibility = View.VISIBLE
                    firstIcon.setBackgroundResource(NumberRules.squareTrackIcon(data.trackCount))
                }
            }
        }

        /**
         * Needs textView from a prior bind, like the other square cells.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            with(holder.binding<CheckTextAltBaseBinding>()) {
                checkBox.isChecked = selected
                if(checkBox.isChecked)textView.setTextColor(Color.parseColor("#ffffff"))
                else textView.setTextColor(Color.parseColor("#757575"))
            }
        }

        override fun getLayout() = R.layout.item_instant_a_square_digit3
    }

    /**
     * table edittext
     */
    class InstantSingleItem(data: BetNumber) : GNumberItem(data) {

        /**
         * Clears the note field only when the model holds no numbers for the current play.
         * Otherwise the field keeps its text, including text left in a recycled view.
         */
        override fun bind(holder: ViewHolder) {
            with(holder.binding<EditNoteBaseBinding>()) {
                if(!GameSettings.activityOf(noteEdit).model.getNumbers(GameViewModel.GameStateHolder.playId).isNotEmpty()){
                    noteEdit.setText("")
                }

                // Watches R.id.single_edit through the holder, while the clearing above acts on
                // noteEdit.
                holder.watchText(R.id.single_edit)
            }
        }

        override fun getLayout() = R.layout.item_instant_a_single
    }

    /**
     * A group row with its own inner grid of number items and six quick-select buttons.
     * LAYOUT_MANAGER picks which buttons show: 2 hides the whole group, 3 keeps only the first and
     * last buttons, and any other value shows all of them.
     */
    open class UnitsItem(group: BetNumber, numbers: List<GNumberItem>, private val LAYOUT_MANAGER: Int) : GGroupItem(group, numbers), View.OnClickListener {

        /**
         * Index of the active quick-select button: 0 for none, 1 to 5 for the active button. Reset
         * to 0 on every bind.
         */
        private var selected = 0
        /**
         * Kept from bind so applySelection can click txtForClick later. A button click before any
         * bind would throw on the !! there.
         */
        private var binding: AbstractRadioPanelBinding? = null

        /**
         * Header entries in the inner adapter take the full row width, and every other entry takes
         * one cell. For example, with 5 columns a UnitsHeaderItem spans all 5.
         */
        fun createLayoutManager(): GridLayoutManager {
            val span = spanCount()
            val LAYOUT = GridLayoutManager(MyApp.INSTANCE, span)
            LAYOUT.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = adapter.get(position)
                    return if (item is UnitsHeaderItem) span else 1
                }
            })
            return LAYOUT
        }

        /**
         * The first matching branch wins. For example, playId 150 falls in 142..161 and gets 4
         * columns, 100 gets 1, and any unlisted play gets 7.
         */
        protected open fun spanCount(): Int {
            return when (GameViewModel.GameStateHolder.playId) {
                6047, 6048 -> 5
                46, 50, 54, 58, 62, 74, 86, 98 -> 1
                72, 84, 96, 138, 181, 3019, 3021, 6066 -> 5
                6069, 6560 -> 2
                100 -> 1
                in 101..104 -> 5
                141 -> 5
                in 142..161 -> 4
                in 166..168 -> 2
                in 3023..3026 -> 5
                in 6547..6551 -> 5
                else -> 7
            }
        }

        /**
         * Rebinding resets the quick-select state and unchecks all buttons. The child items' own
         * selected flags are not changed, so chosen numbers survive while the button highlight
         * does not.
         */
        override fun bind(holder: ViewHolder) {
            binding = holder.binding<AbstractRadioPanelBinding>().apply {
                //  全   大    小    单    双   清
                rb1.text = "全"
                rb2.text = "大"
                rb3.text = "小"
                rb4.text = "单"
                rb5.text = "双"
                rb6.text = "清"
                txtUnitTitle.text = this@UnitsItem.group.name
                // Caches ten views per child item, for example 100 views for 10 numbers, so
                // scrolling the inner grid rarely rebinds cells.
                recycler.setItemViewCacheSize(this@UnitsItem.items.size * 10)
                EditTextUtils.disableSpaceInput(recycler)
                recycler.layoutManager = createLayoutManager()
                recycler.adapter = adapter
                rb1.setOnClickListener(this@UnitsItem)
                rb2.setOnClickListener(this@UnitsItem)
                rb3.setOnClickListener(this@UnitsItem)
                rb4.setOnClickListener(this@UnitsItem)
                rb5.setOnClickListener(this@UnitsItem)
                rb6.setOnClickListener(this@UnitsItem)

                bindHeader(holder)
                holder.addOnClickListener(R.id.item_instant_a_units)
                holder.addOnClickListener(R.id.txt_for_click)
                selected = 0
                rb1.isChecked = false
                rb2.isChecked = false
                rb3.isChecked = false
                rb4.isChecked = false
                rb5.isChecked = false
                rb6.isChecked = false
                // Case 2 makes the group INVISIBLE, so it keeps its space, and it leaves the
                // buttons' own visibility as it was. The else branch restores all four middle
                // buttons after a case-3 bind.
                when (LAYOUT_MANAGER) {
                    2 -> {
                        rgTab.visibility = View.INVISIBLE
                    }
                    3 -> {
                        rgTab.visibility = View.VISIBLE
                        rb2.visibility = View.GONE
                        rb3.visibility = View.GONE
                        rb4.visibility = View.GONE
                        rb5.visibility = View.GONE
                    }
                    else -> {
                        rb2.visibility = View.VISIBLE
                        rb3.visibility = View.VISIBLE
                        rb4.visibility = View.VISIBLE
                        rb5.visibility = View.VISIBLE
                        rgTab.visibility = View.VISIBLE
                    }
                }
                // The group marks itself set up on every bind regardless of which numbers are
                // chosen.
                this@UnitsItem.bound = true
            }
        }

        /**
         * The clear button sets selected to 0 and then passes 0, which always takes the deselect
         * path in onRadioSelected and unselects every number.
         */
        override fun onClick(v: View?) {
            when (v!!.id) {
                R.id.rb1 -> onRadioSelected(v as RadioButton, 1)
                R.id.rb2 -> onRadioSelected(v as RadioButton, 2)
                R.id.rb3 -> onRadioSelected(v as RadioButton, 3)
                R.id.rb4 -> onRadioSelected(v as RadioButton, 4)
                R.id.rb5 -> onRadioSelected(v as RadioButton, 5)
                R.id.rb6 -> {
                    selected = 0; onRadioSelected(v as RadioButton, selected)
                }
            }
        }

        /**
         * Tapping the active button again toggles it off. For example, with selected 2, tapping
         * rb2 sets selected to 0 and clears all numbers. Tapping rb3 instead switches to 3, clears
         * the group's checks and checks only rb3.
         */
        private fun onRadioSelected(v: RadioButton, index: Int) {
            if (selected == index) {
                selected = 0
                applySelection(false,GameSettings.activityOf(v).model)
                v.isChecked = false;
                (v.parent as RadioGroup).clearCheck()
            } else {
                selected = index
                applySelection(true,GameSettings.activityOf(v).model)
                (v.parent as RadioGroup).clearCheck()
                v.isChecked = true
            }
        }
        /**
         * Order matters. Numbers still flagged selected are removed from the model before their
         * flags change, since the flags are the only record of what was added. The selection is
         * then recomputed, the inner grid is notified, and the new selection is added back.
         */
        private fun applySelection(selected: Boolean,m: GameViewModel) {
            // 清除处理
            adapter.items.forEach {
                if (it is GNumberItem) {
                    if (it.selected) {
                        m.removeNumber(it.data)
                    }
                }
            }
            when {
                selected -> when (this.selected) {
                    1 -> { // 全
                        for (item in items) {
                            if(!applyRule(1,item))item.selected = true
                        }
                    }
                    2 -> { // 大
                        for (item in items) {
                            // A value counts as big when it is at least NumberRules.getLevel(),
                            // and small otherwise. If getLevel() returned 5, the values 5 and up
                            // would be big and 0 to 4 small.
                            if(!applyRule(2,item))item.selected = item.data.value >= NumberRules.getLevel()
                        }
                    }
                    3 -> { // 小
                        for (item in items) {
                            if(!applyRule(3,item))item.selected = item.data.value < NumberRules.getLevel()
                        }
                    }
                    4 -> { // 单
                        for (item in items) {
                            // Odd values count as 单 and even values as 双. With values 0 to 9, 单
                            // picks 1, 3, 5, 7 and 9.
                            if(!applyRule(4,item))item.selected = item.data.value % 2 != 0 // 单:True
                        }
                    }
                    5 -> { // 双
                        for (item in items) {
                            if(!applyRule(5,item))item.selected = item.data.value % 2 == 0 // 双:True
                        }
                    }
                }
                else -> for (item in items) item.selected = false
            }
            // Passing the Boolean as a payload makes the payload list non-empty, so the child
            // cells run bindPayloads and only refresh their check state.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, selected)
            adapter.items.forEach {
                if (it is GNumberItem) {
                    if (it.selected) {
                        m.addNumber(it.data)
                    }
                }
            }
            // Clicks the view that bind registered with holder.addOnClickListener, so the outer
            // list's click handler learns that this group's selection changed.
            binding!!.txtForClick.performClick()
        }

        /**
         * For plays 4025 to 4030, fixed value ranges replace the generic rules and true is
         * returned so the caller skips its own rule. For example, value 70 under 双 is selected,
         * but 34 under 双 is not, since it is outside 65..80. 全 and 大 both select only values of 73
         * and up. Other plays get false, and the item is left untouched.
         */
        private fun applyRule(selected:Int,item: GNumberItem):Boolean{
            when (GameViewModel.GameStateHolder.playId) {

                4025,4026,4027,4028,4029,4030-> {
                    when (selected) {
                        1 -> { // 全
                            item.selected = item.data.value >= 73
                        }
                        2 -> { // 大
                            item.selected = item.data.value >= 73
                        }
                        3 -> { // 小
                            item.selected = item.data.value in 33..40
                        }
                        4 -> { // 单
                            item.selected = item.data.value % 2 != 0&&item.data.value in 65..80 // 单:True,双:False
                        }
                        5 -> { // 双
                            item.selected = item.data.value % 2 == 0&&item.data.value in 65..80 // 双:True
                        }
                    }
                    return true
                }
                else -> {}
            }
            return false
        }


        /**
         * Partial refreshes of the group row do nothing. The inner grid is refreshed only by a
         * full bind or by applySelection's own notify.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {}

        override fun getLayout() = R.layout.item_instant_a_units
    }

    /**
     * A small selectable label showing the integer name as text. The selected state inherited from
     * BaseBindingItem drives the view's selected state.
     */
    class MarkShortcutItem(private val name: Int) : BaseBindingItem() {
        override fun bind(holder: ViewHolder) {
            holder.binding<AbstractTextBinding>().run {
                itemMark.text = this@MarkShortcutItem.name.toString()
                itemMark.isSelected = selected
                holder.addOnClickListener(R.id.item_mark)
            }
        }

        /**
         * Runs the parent's payload handling first, then reapplies only the selected state.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            super.bindPayloads(holder, payloads)
            holder.binding<AbstractTextBinding>().run {
                itemMark.isSelected = selected
            }
        }

        override fun getLayout() = R.layout.item_instant_mark_shortcut
    }

    /**
     * Keeps the bound CheckBox in boxNumber after bind. Badges use trackDrawable and chipDrawable
     * instead of the square icons.
     */
    open class InstantDigitItem(data: BetNumber) : GNumberItem(data) {
        lateinit var boxNumber: CheckBox

        override fun bind(holder: ViewHolder) {
            with(holder.binding<CheckItemBaseBinding>()) {
                this.checkBox.text = data.name
                bindHotMiss("digitInstantA", titleText)
                this.checkBox.isChecked = selected
                this@InstantDigitItem.boxNumber = this.checkBox
                firstIcon.visibility = View.GONE
                secondIcon.visibility = View.GONE

                // Same badge rule as the square cells: firstIcon takes the single badge when only
                // one count is positive.
                if(data.orderCount>0&&data.trackCount>0){
                    secondIcon.visibility = View.VISIBLE
                    firstIcon.visibility = View.VISIBLE
                    secondIcon.setBackgroundResource(NumberRules.trackDrawable(data.trackCount))
                    firstIcon.setBackgroundResource(NumberRules.chipDrawable(data.orderCount))
                }else if(data.orderCount>0){
                    firstIcon.visibility = View.VISIBLE

                    firstIcon.setBackgroundResource(NumberRules.chipDrawable(data.orderCount))
                }else if(data.trackCount>0){
                    firstIcon.visibility = View.VISIBLE
                    firstIcon.setBackgroundResource(NumberRules.trackDrawable(data.trackCount))
                }
                holder.addOnClickListener(R.id.box_number)
            }
        }

        /**
         * Only the check state is refreshed. Badges and the hot/miss text change only on a full
         * bind.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            with(holder.binding<CheckItemBaseBinding>()) {
                this.checkBox.isChecked = selected
            }
        }

        override fun getLayout() = R.layout.item_instant_a_digit
    }

    /**
     * Same as InstantDigitItem, laid out with OrderItemBinding, where orderStatusIcon takes the
     * single badge when only one count is positive.
     */
    open class BigDigitItem(data: BetNumber) : GNumberItem(data) {
        lateinit var boxNumber: CheckBox

        override fun bind(holder: ViewHolder) {
            with(holder.binding<OrderItemBinding>()) {
                this.checkBox.text = data.name
                bindHotMiss("bigDigitInstantA", hotMissText)
                this.checkBox.isChecked = selected
                this@BigDigitItem.boxNumber = this.checkBox
                holder.addOnClickListener(R.id.box_number)
                orderStatusIcon.visibility = View.GONE
                trackStatusIcon.visibility = View.GONE

                if(data.orderCount>0&&data.trackCount>0){
                    trackStatusIcon.visibility = View.VISIBLE
                    orderStatusIcon.visibility = View.VISIBLE
                    trackStatusIcon.setBackgroundResource(NumberRules.trackDrawable(data.trackCount))
                    orderStatusIcon.setBackgroundResource(NumberRules.chipDrawable(data.orderCount))
                }else if(data.orderCount>0){
                    orderStatusIcon.visibility = View.VISIBLE

                    orderStatusIcon.setBackgroundResource(NumberRules.chipDrawable(data.orderCount))
                }else if(data.trackCount>0){
                    orderStatusIcon.visibility = View.VISIBLE
                    orderStatusIcon.setBackgroundResource(NumberRules.trackDrawable(data.trackCount))
                }
            }
        }

        /**
         * Refreshes only the check state. This view is kept in boxNumber after bind.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            with(holder.binding<OrderItemBinding>()) {
                this.checkBox.isChecked = selected
            }
        }

        override fun getLayout() = R.layout.item_game_big_digit
    }
}
