/*
 * Builds the list cells for a seven-ball draw game: result-history rows, a live draw row, and
 * betting cells for single numbers, number groups, and last-digit or animal groups. Each cell is
 * an AdapterEntry that names its layout in getLayout and writes its data into a typed binding in
 * bind. ZodiacStats turns each drawn number into a ball drawable and an animal name. Betting cells
 * also take partial updates through bindPayloads. An Int payload refreshes one area, while a
 * String payload of seven comma-separated drawn numbers is checked against the cell's play, and a
 * matching cell blinks. The live draw row reads and flips the shared globe.canRandom flag, so the
 * order of its binds changes what it shows.
 */
package com.briderix.pie.ui.game.lottery.play

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.globe
import com.briderix.pie.binding.BaseGuidelineBinding2
import com.briderix.pie.binding.BaseLotteryBetBinding
import com.briderix.pie.binding.BaseLotteryDigitBinding
import com.briderix.pie.binding.BaseLotteryDrawBinding
import com.briderix.pie.binding.BaseLotteryHistoryBinding
import com.briderix.pie.binding.BaseLotteryIssueBinding
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.common.splitNumbers
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.applyStripedBackground
import com.briderix.pie.ui.game.instantb.InstantBItems.NumberInfoItem

/**
 * Holds no state of its own; it only groups the cell classes, which are referenced as MarkItems.X.
 */
class MarkItems{
    /**
     * A layout-only row whose bind writes no data and only applies the striped background, as
     * every result-list row here does.
     */
    class MarkResultHeaderItem : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_mark_result_header

        override fun bind(holder: ViewHolder) {
            applyStripedBackground(holder)
        }
    }

    /**
     * Like the header, it binds no data and only applies the striped background.
     */
    class MarkResultFooterItem : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_mark_result_footer

        override fun bind(holder: ViewHolder) {
            applyStripedBackground(holder)
        }
    }

    /**
     * A row for an issue with no result to show. With no argument it binds GResult.create(), and
     * only the formatted issue reaches the view.
     */
    class MarkResultUnknownItem(private val data: GResult = GResult.create()) : AdapterEntry() {
        override fun getLayout(): Int = R.layout.item_mark_result_unknown

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<BaseGuidelineBinding2>()
            binding.titleView.text = IssueFormatter.format(data.issue)
            applyStripedBackground(holder)
        }
    }

    /**
     * A history row with seven ball slots, each showing a number and an animal name beneath it.
     */
    class MarkResultItem(data: GResult) : GResultItem(data) {
        override fun getLayout(): Int = R.layout.item_mark_result

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<BaseLotteryIssueBinding>()
            binding.txtIssue.text = IssueFormatter.format(data.issue)

            // The two arrays are positional: index i in txtNumber and txtName is the same ball,
            // and their size of seven sets how many drawn numbers are read.
            val txtNumber = arrayOf(
                binding.txtNumber1, binding.txtNumber2,
                binding.txtNumber3, binding.txtNumber4,
                binding.txtNumber5, binding.txtNumber6,
                binding.txtNumber7
            )

            val txtName = arrayOf(
                binding.txtZodiac1, binding.txtZodiac2,
                binding.txtZodiac3, binding.txtZodiac4,
                binding.txtZodiac5, binding.txtZodiac6,
                binding.txtZodiac7
            )

            // With no open number, every ball gets the placeholder drawable and every name shows a
            // dash. Ball text is left as the reused view held it.
            if(data.openNumber.isNullOrEmpty()) {
                txtNumber.forEach {
                    it.setBackgroundResource(R.drawable.game_b_mark_unknow)
                }
                txtName.forEach {
                    it.text = "-"
                }
            } else {
                // When additionalInfo has at least seven names, they are indexed directly by ball
                // position; otherwise names are computed from the number.
                val hasAnimal = (data.additionalInfo?.contents?.size ?: 0) >= txtName.size
                // splitNumbers must yield at least seven entries, because each entry is read by
                // slot index and parsed with toInt.
                val numbers = data.openNumber.splitNumbers()

                // Example: a slot whose number is "12" shows "12" on the drawable ZodiacStats
                // picks for 12. Its name comes from additionalInfo when hasAnimal holds. Otherwise
                // it comes from the number alone when openTime is empty, or from the number plus
                // openTime.
                txtNumber.indices.forEach { index ->
                    val mark = txtNumber[index]
                    mark.setBackgroundResource(
                        ZodiacStats.getMarkDrawable(numbers[index].toInt())
                    )
                    mark.text = numbers[index]
                    val animal = txtName[index]
                    val name = if (hasAnimal) {
                        // The !! relies on hasAnimal having already shown that contents is
                        // non-null and holds seven or more entries.
                        data.additionalInfo?.contents!![index]
                    } else if(data.openTime.isEmpty()) {
                        ZodiacStats.getAnimalName(numbers[index].toInt())
                    } else {
                        ZodiacStats.getAnimalByTime(numbers[index].toInt(), data.openTime)
                    }

                    animal.text = name
                }
            }
            applyStripedBackground(holder)
        }
    }

    /**
     * The live draw row. Depending on data.status, it plays the rolling animation, shows blank
     * placeholders, or shows the drawn numbers with their names. It coordinates repeated binds
     * through globe.canRandom.
     */
    class MarkLotteryItem(data: GResult) : GResultItem(data) {

        private var binding: BaseLotteryDrawBinding? = null
        private var lineLayouts = ArrayList<LinearLayout>()
        private var buttons = ArrayList<Button>()

        override fun getLayout(): Int = R.layout.item_mark_lottery

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<BaseLotteryDrawBinding>()
            this.binding = binding

            val txtNumber = arrayOf(
                binding.txtNumber1, binding.txtNumber2,
                binding.txtNumber3, binding.txtNumber4,
                binding.txtNumber5, binding.txtNumber6,
                binding.txtNumber7
            )

            val txtName = arrayOf(
                binding.txtZodiac1, binding.txtZodiac2,
                binding.txtZodiac3, binding.txtZodiac4,
                binding.txtZodiac5, binding.txtZodiac6,
                binding.txtZodiac7
            )

            lineLayouts.clear()
            buttons.clear()

            // Status -100 hides the ball views and starts the animation, leaving names untouched.
            // Status 1 alternates on globe.canRandom. Status 2 shows cleared placeholders. Any
            // other status shows the result, or placeholders when there is none. Status 2 and the
            // else branch both reset canRandom to true.
            when (data.status) {
                -100 -> {
                    txtNumber.forEach {
                        it.visibility = View.INVISIBLE
                    }
                    toggleSvga(binding, true)
                }

                1 -> {
                    // canRandom flips on every status-1 bind, and the flag is shared with any
                    // other code reading globe. Trace from true: the first bind sets it false and
                    // either animates (no number yet) or fills the slots. The next bind sets it
                    // true and fills or shows placeholders without starting the animation. A third
                    // bind animates again.
                    if (globe.canRandom) {
                        globe.canRandom = false
                        if (data.openNumber.isNullOrEmpty()) {
                            //隐藏所有
                            txtNumber.forEach {
                                it.visibility = View.INVISIBLE
                            }
                            toggleSvga(binding, true)
                        } else {
                            toggleSvga(binding, false)
                            fillSlots(binding, txtNumber, data, txtName)
                        }
                    } else {
                        // With an empty open number, this branch never touches the animation
                        // views, so an animation started by the previous bind keeps playing over
                        // the placeholders.
                        globe.canRandom = true
                        if (data.openNumber.isNullOrEmpty()) {
                            txtNumber.forEach {
                                it.visibility = View.VISIBLE
                                it.setBackgroundResource(
                                    R.drawable.game_b_mark_unknow
                                )
                            }
                        } else {
                            fillSlots(binding, txtNumber, data, txtName)
                        }
                    }
                }

                // Clears both ball and name text. The other empty cases only swap in the
                // placeholder drawable.
                2 -> {
                    toggleSvga(binding, false)
                    globe.canRandom = true
                    txtNumber.forEach {
                        it.visibility = View.VISIBLE
                        it.setBackgroundResource(
                            R.drawable.game_b_mark_unknow
                        )
                        it.text = ""
                    }
                    txtName.forEach {
                        it.text = ""
                    }
                }

                else -> {
                    toggleSvga(binding, false)
                    globe.canRandom = true
                    if (data.openNumber.isNullOrEmpty()) {
                        txtNumber.forEach {
                            it.visibility = View.VISIBLE
                            it.setBackgroundResource(
                                R.drawable.game_b_mark_unknow
                            )
                        }
                    } else {
                        fillSlots(binding, txtNumber, data, txtName)
                    }
                }
            }
        }

        /**
         * Shows all seven balls with their numbers and names, and hides the animation views.
         * openNumber must split into at least seven numeric parts.
         */
        private fun fillSlots(
            binding: BaseLotteryDrawBinding,
            txtNumber: Array<TextView>,
            data: GResult,
            txtName: Array<TextView>
        ) {

            val numbers = data.openNumber.splitNumbers()

            // Names are used only when at least seven are supplied; otherwise (none supplied, as
            // MarkResultItem falls back too) they are computed from the number.
            val zodiacs = data.additionalInfo?.contents

            txtNumber.indices.forEach { index ->
                val mark = txtNumber[index]
                // Runs once per slot. After the first pass, the repeats only stop and hide views
                // that are already hidden.
                toggleSvga(binding, false)
                mark.visibility = View.VISIBLE
                mark.setBackgroundResource(
                    ZodiacStats.getMarkDrawable(numbers[index].toInt())
                )
                mark.text = numbers[index]

                if (zodiacs != null && zodiacs.size >= txtName.size) {
                    txtName[index].text = zodiacs[index]
                    txtName[index].visibility = View.VISIBLE
                } else {
                    // Without supplied names, openTime decides the lookup: empty uses the number
                    // alone, otherwise the number and openTime together, matching MarkResultItem.
                    txtName[index].text = if(data.openTime.isEmpty()) {
                        ZodiacStats.getAnimalName(numbers[index].toInt())
                    } else {
                        ZodiacStats.getAnimalByTime(numbers[index].toInt(), data.openTime)
                    }
                    txtName[index].visibility = View.VISIBLE
                }
            }
        }

        /**
         * Shows and plays all seven animation views together, or stops and hides them together.
         */
        private fun toggleSvga(binding: BaseLotteryDrawBinding, visible: Boolean) {

            val context = binding.svgaNumber1.context

            val svgas = arrayOf(
                binding.svgaNumber1,
                binding.svgaNumber2,
                binding.svgaNumber3,
                binding.svgaNumber4,
                binding.svgaNumber5,
                binding.svgaNumber6,
                binding.svgaNumber7
            )

            // When showing, the views stay as they are until parsing completes. onComplete makes
            // each view visible, gives all seven the same parsed entity and starts them. onError
            // does nothing, so in both calling cases the ball slots stay hidden with no animation.
            if (visible) {
                // A new parser is created on every call, so each bind that turns the animation on
                // parses mark.svga again.
                val parser = SVGAParser(context)
                parser.parse("mark.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgas.forEach {
                            it.visibility = View.VISIBLE
                            it.setVideoItem(videoItem)
                            it.startAnimation()
                        }
                    }

                    override fun onError() {
                    }
                })
            } else {
                svgas.forEach {
                    // stopAnimation() is called before hiding, on every animation view, including ones that
                    // never started.
                    it.stopAnimation()
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * An info cell that reuses NumberInfoItem's data but has its own layout.
     */
    class InstantMarkInfoItem(data: QueryPlayByLotteryId.Play) :
        NumberInfoItem(data) {

        override fun getLayout(): Int {
            return R.layout.item_instant_mark_info
        }

        /**
         * Only registers the click. The base class's bind is not called, so nothing from data is
         * written to the views here.
         */
        override fun bind(holder: ViewHolder) {
            holder.addOnClickListener(R.id.item_instant_mark_info)
        }
    }

    /**
     * A bet cell for one number. It shows the number on its ball drawable with odds, hot/miss and
     * stats text, and it blinks when a drawn-number payload matches its play.
     */
    open class MarkNumberDigitItem(data: BetNumber) : GNumberItem(data) {
        override fun getLayout(): Int = R.layout.item_mark_number_digit

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<BaseLotteryBetBinding>()
            binding.txtName.text = data.number
            // The odds view is GONE for plays that ZodiacStats.isSpecialCode reports and VISIBLE
            // otherwise. Its text is still set below either way.
            binding.txtOdds.visibility = if (!ZodiacStats.isSpecialCode(data.playId)) View.VISIBLE else View.GONE
            // hasOddsText takes precedence: a supplied odds string replaces both numeric formats
            // below.
            if (data.hasOddsText()) {
                binding.txtOdds.text = data.oddsText()
            } else {
                // With a second odds level, odds show on two lines. For example, odds 20 and
                // second odds 100 show as "20.0" over "/100.0".
                if (data.secondOdds > 0) {
                    binding.txtOdds.text = "${data.odds}\n/${data.secondOdds}"
                } else {
                    binding.txtOdds.text = "${data.odds}"
                }
            }
            // Each cell type passes its own key to bindHotMiss. bind and bindPayloads must pass
            // the same key so that a partial refresh matches the full bind.
            bindHotMiss("digitMarkB", binding.txtHotMiss)
            bindStats(binding.txtHistoryAmount, binding.txtBetUserCount,binding.txtBetAmount)
            binding.txtName.setBackgroundResource(
                ZodiacStats.getMarkDrawable(data.value)
            )
            // Selection and dimming come from the GNumberItem state at bind time. bindPayloads
            // reapplies them without a full rebind.
            binding.rootLayout.isSelected = selected
            binding.viewDim.visibility = if (dimmed) View.INVISIBLE else View.VISIBLE
            holder.addOnClickListener(R.id.item_mark_number_digit)
        }

        /**
         * Only payloads[0] is read, so later payloads in the same batch are ignored, and the list
         * must not be empty.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            val binding = holder.binding<BaseLotteryBetBinding>()
            val payload = payloads[0]
            // 处理玩法规则事件
            if (payload is String) {
                applyDigitRule(payload, binding)
            }
            // 处理热度冷门状态事件
            if (payload is Int) {
                // Each Int payload refreshes one area and returns: 1024 the hot/miss text, 100 the
                // stats, and 200 the odds, formatted exactly as bind formats them. Any other Int,
                // or any other payload type, only refreshes selection and dimming.
                if (payload == 1024) {
                    bindHotMiss("digitMarkB", binding.txtHotMiss)
                    return
                }
                if (payload == 100) {
                    bindStats(binding.txtHistoryAmount, binding.txtBetUserCount, binding.txtBetAmount)
                    return
                }
                if (payload == 200) {
                    binding.txtOdds.visibility = if (!ZodiacStats.isSpecialCode(data.playId)) View.VISIBLE else View.GONE
                    if (data.hasOddsText()) {
                        binding.txtOdds.text = data.oddsText()
                    } else {
                        if (data.secondOdds > 0) {
                            binding.txtOdds.text = "${data.odds}\n/${data.secondOdds}"
                        } else {
                            binding.txtOdds.text = "${data.odds}"
                        }
                    }
                    return
                }
            }
            // 处理选中和取消选中状态
            binding.rootLayout.isSelected = selected
            binding.viewDim.visibility = if (dimmed) View.INVISIBLE else View.VISIBLE
        }

        /**
         * The payload is the drawn numbers joined by commas, and any count other than seven is
         * ignored. All seven fields go through toInt before the play is checked, so a non-numeric
         * field throws NumberFormatException.
         */
        private fun applyDigitRule(payload: String, binding: BaseLotteryBetBinding) {
            val digits = payload.split(",")
            if (digits.size != 7) return  // 只有找到正确开奖号码才触发
            val d1 = digits[0].toInt();
            val d2 = digits[1].toInt();
            val d3 = digits[2].toInt();
            val d4 = digits[3].toInt();
            val d5 = digits[4].toInt();
            val d6 = digits[5].toInt();
            val d7 = digits[6].toInt();
            // The play id picks which drawn positions count. Example with payload
            // "3,15,22,8,41,30,12" and number "22": a 10079 cell compares d3 (22) and blinks. A
            // 10075 cell compares d1 (3) and does not. A cell in the last group blinks because 22
            // is among d1 to d6.
            when (data.playId) {
                10075 ->
                    if (d1 == data.number.toInt()) blinkDigitCell(binding)
                10077 ->
                    if (d2 == data.number.toInt()) blinkDigitCell(binding)
                10079 ->
                    if (d3 == data.number.toInt()) blinkDigitCell(binding)
                10081 ->
                    if (d4 == data.number.toInt()) blinkDigitCell(binding)
                10083 ->
                    if (d5 == data.number.toInt()) blinkDigitCell(binding)
                10085 ->
                    if (d6 == data.number.toInt()) blinkDigitCell(binding)
                10063, 10065 ->
                    if (d7 == data.number.toInt()) blinkDigitCell(binding)
                // This group compares text rather than integers, so "05" would not match a drawn
                // "5". The positional groups compare after toInt.
                10090, 10091, 10096, 10097, 10098, 10099, 10100, 10101 ->
                    if (digits.contains(data.number)) blinkDigitCell(binding)
                // Only the first six positions are tested, so d7 never produces a hit in this
                // group.
                10066, 10068, 10127, 10087, 10089, 10122, 10131 -> {
                    if (d1 == data.number.toInt() || d2 == data.number.toInt() || d3 == data.number.toInt()
                        || d4 == data.number.toInt() || d5 == data.number.toInt() || d6 == data.number.toInt()) blinkDigitCell(binding)
                }
            }
        }


        /**
         * 命中闪烁
         */
        private fun blinkDigitCell(binding: BaseLotteryBetBinding) {
            // 闪动两次
            for (i in 0..1) {
                // Posts four actions: highlight at 0 ms and 2000 ms, restore at 1000 ms and 3000
                // ms, giving two one-second highlights. Handler() takes the calling thread's
                // looper, so these run on the thread that bound the cell.
                Handler().postDelayed({
                    binding.rootLayout.setBackgroundResource(R.drawable.bet_count_amount_bg)
                }, i * 2000L)
                // The restore captures this binding. If the holder is recycled before it runs,
                // the restore lands on whichever item the view now shows.
                Handler().postDelayed({
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_instant_b_number_item)
                }, i * 2000L + 1000L)
            }
        }

    }

    /**
     * The same cell as MarkNumberDigitItem, except it always spans 3 grid columns, whatever
     * spanCount or position is passed.
     */
    class MarkNumberDigitThreeItem(data: BetNumber) : MarkNumberDigitItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int = 3
    }

    /**
     * Always spans 4 columns, and otherwise behaves exactly like the base digit cell.
     */
    class MarkNumberDigitFourItem(data: BetNumber) : MarkNumberDigitItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int = 4
    }

    /**
     * Always spans 6 columns, and otherwise behaves exactly like the base digit cell.
     */
    class MarkNumberDigitSixItem(data: BetNumber) : MarkNumberDigitItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int = 6
    }

    /**
     * A bet cell for a group of numbers. It shows the group label, the odds and the member numbers
     * from digits as small balls, and it blinks when the seventh drawn number passes the label's
     * test.
     */
    open class MarkNumberColorItem(
        private val digits: List<Int>,
        data: BetNumber
    ) : GNumberItem(data) {

        override fun getLayout(): Int = R.layout.item_mark_number_color

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<BaseLotteryHistoryBinding>()
            binding.txtName.text = data.number
            if (data.hasOddsText()) {
                binding.txtOdds.text = data.oddsText()
            } else {
                // Unlike the single-number cell, odds are always one line and are never hidden by
                // play id.
                binding.txtOdds.text = data.odds.toString()
            }
            binding.rootLayout.isSelected = selected
            bindHotMiss("colorMarkB", binding.txtHotMiss)
            bindStats(binding.txtHistoryAmount, binding.txtBetUserCount,binding.txtBetAmount)
            // Ten slots. fillNumbers shows the first digits.size of them and hides the rest.
            val numbers = arrayOf(
                binding.txtDigit1,
                binding.txtDigit2,
                binding.txtDigit3,
                binding.txtDigit4,
                binding.txtDigit5,
                binding.txtDigit6,
                binding.txtDigit7,
                binding.txtDigit8,
                binding.txtDigit9,
                binding.txtDigit10
            )
            fillNumbers(numbers)
            holder.addOnClickListener(R.id.item_mark_number_color)
        }

        /**
         * Mirrors the digit cell's payload handling. The final refresh sets only the selected
         * state, since this cell has no dim view.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            val binding = holder.binding<BaseLotteryHistoryBinding>()
            val payload = payloads[0]
            if (payload is String) {
                applyColorRule(payload, binding)
            }
            // 处理热度冷门状态事件
            if (payload is Int) {
                if (payload == 1024) {
                    bindHotMiss("colorMarkB", binding.txtHotMiss)
                    return
                }
                if (payload == 100) {
                    bindStats(binding.txtHistoryAmount, binding.txtBetUserCount,binding.txtBetAmount)
                    return
                }
                if (payload == 200) {
                    // As in bind, the odds text is preferred over the computed odds.
                    if (data.hasOddsText()) {
                        binding.txtOdds.text = data.oddsText()
                    } else {
                        binding.txtOdds.text = data.odds.toString()
                    }
                    return
                }
            }
            binding.rootLayout.isSelected = selected
        }

        /**
         * Only the seventh number, d7, counts. The play id picks a number set from ZodiacStats,
         * and if d7 is outside it nothing blinks. Otherwise each label is tested on its own: size
         * splits at 25 and up versus 24 and down, parity uses d7 % 2, and the digit-sum labels use
         * the parity of tens plus units.
         */
        private fun applyColorRule(payload: String, binding: BaseLotteryHistoryBinding) {
            val digits = payload.split(",")
            if (digits.size != 7) return// 只有找到正确开奖号码才触发
            val d7 = digits[6].toInt();
            when (data.playId) {
                10092 -> {
                    if (ZodiacStats.redNumbers.contains(d7)) {
                        if (d7 >= 25 && data.number == "红大") {
                            blinkColorCell(binding)
                        }
                        if (d7 <= 24 && data.number == "红小") {
                            blinkColorCell(binding)
                        }
                        if (d7 % 2 == 1 && data.number == "红单") {
                            blinkColorCell(binding)
                        }
                        if (d7 % 2 == 0 && data.number == "红双") {
                            blinkColorCell(binding)
                        }
                        // Digit sum: for d7 = 7 it is 0 + 7 = 7, which is odd. For 37 it is 3 + 7
                        // = 10, which is even, so 37 passes the size-25-and-up, odd and
                        // even-digit-sum labels.
                        if ((d7 / 10 + d7 % 10) % 2 == 1 && data.number == "红合单") {
                            blinkColorCell(binding)
                        }
                        if ((d7 / 10 + d7 % 10) % 2 == 0 && data.number == "红合双") {
                            blinkColorCell(binding)
                        }
                    }
                }
                // The same six tests as the 10092 branch, run against ZodiacStats.blueNumbers and
                // this set's labels.
                10093 -> {
                    if (ZodiacStats.blueNumbers.contains(d7)) {
                        if (d7 >= 25 && data.number == "蓝大") {
                            blinkColorCell(binding)
                        }
                        if (d7 <= 24 && data.number == "蓝小") {
                            blinkColorCell(binding)
                        }
                        if (d7 % 2 == 1 && data.number == "蓝单") {
                            blinkColorCell(binding)
                        }
                        if (d7 % 2 == 0 && data.number == "蓝双") {
                            blinkColorCell(binding)
                        }
                        if ((d7 / 10 + d7 % 10) % 2 == 1 && data.number == "蓝合单") {
                            blinkColorCell(binding)
                        }
                        if ((d7 / 10 + d7 % 10) % 2 == 0 && data.number == "蓝合双") {
                            blinkColorCell(binding)
                        }
                    }
                }
                // The same six tests again, run against ZodiacStats.greenNumbers and this set's
                // labels.
                10094 -> {
                    if (ZodiacStats.greenNumbers.contains(d7)) {
                        if (d7 >= 25 && data.number == "绿大") {
                            blinkColorCell(binding)
                        }
                        if (d7 <= 24 && data.number == "绿小") {
                            blinkColorCell(binding)
                        }
                        if (d7 % 2 == 1 && data.number == "绿单") {
                            blinkColorCell(binding)
                        }
                        if (d7 % 2 == 0 && data.number == "绿双") {
                            blinkColorCell(binding)
                        }
                        if ((d7 / 10 + d7 % 10) % 2 == 1 && data.number == "绿合单") {
                            blinkColorCell(binding)
                        }
                        if ((d7 / 10 + d7 % 10) % 2 == 0 && data.number == "绿合双") {
                            blinkColorCell(binding)
                        }
                    }
                }
            }
        }

        /**
         * 命中闪烁
         */
        private fun blinkColorCell(binding: BaseLotteryHistoryBinding) {
            // 闪动两次
            for (i in 0..1) {
                // The same schedule as the single-number cell: highlights at 0 and 2000 ms,
                // restores at 1000 and 3000 ms.
                Handler().postDelayed({
                    binding.rootLayout.setBackgroundResource(R.drawable.bet_count_amount_bg)
                }, i * 2000L)
                Handler().postDelayed({
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_instant_b_number_item)
                }, i * 2000L + 1000L)
            }
        }

        /**
         * Shared with MarkNumberEndItem, which passes five views. digits may hold at most as many
         * values as there are views. Each value is shown as text on its own drawable, and every
         * view past the last value is set to GONE, so a reused cell with fewer digits loses its
         * old balls. Example: three digits into ten views shows views 0 to 2 and hides 3 to 9.
         */
        protected fun fillNumbers(numbers: Array<TextView>) {
            digits.forEachIndexed { index, i ->
                val number = numbers[index]
                number.text = "$i"
                number.setBackgroundResource(
                    ZodiacStats.getMarkDrawable(i)
                )
                number.visibility = View.VISIBLE
            }
            for (i in digits.size until numbers.size) {
                numbers[i].visibility = View.GONE
            }
        }
    }

    /**
     * Reuses the group cell's digits and fillNumbers but has its own layout and binding. bind and
     * bindPayloads are fully overridden, so none of the parent's binding code runs.
     */
    class MarkNumberEndItem(digits: List<Int>, data: BetNumber) : MarkNumberColorItem(digits, data) {
        override fun getLayout(): Int = R.layout.item_mark_number_end
        @SuppressLint("SetTextI18n")
        override fun bind(holder: ViewHolder) {
            // Uses BaseLotteryDigitBinding rather than the parent's binding, so the layout from
            // getLayout must produce this binding type.
            val binding = holder.binding<BaseLotteryDigitBinding>()
            binding.txtName.text = data.number
            if (data.hasOddsText()) {
                binding.txtOdds.text = data.oddsText()
            } else {
                binding.txtOdds.text = data.odds.toString()
            }
            binding.rootLayout.isSelected = selected
            bindHotMiss("endMarkB", binding.txtHotMiss)
            bindStats(binding.txtHistoryAmount, binding.txtBetUserCount,binding.txtBetAmount)
            // Only five slots, so digits for this cell must hold five values or fewer.
            val numbers = arrayOf(
                binding.txtDigit1,
                binding.txtDigit2,
                binding.txtDigit3,
                binding.txtDigit4,
                binding.txtDigit5
            )
            fillNumbers(numbers)
            holder.addOnClickListener(R.id.item_mark_number_end)
        }

        @SuppressLint("SetTextI18n")
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            val binding = holder.binding<BaseLotteryDigitBinding>()
            val payload = payloads[0]
            if (payload is String) {
                applyEndRule(payload, binding)
            }
            // 处理热度冷门状态事件
            if (payload is Int) {
                if (payload == 1024) {
                    bindHotMiss("endMarkB", binding.txtHotMiss)
                    return
                }
                if (payload == 100) {
                    bindStats(binding.txtHistoryAmount, binding.txtBetUserCount,binding.txtBetAmount)
                    return
                }
                if (payload == 200) {
                    if (data.hasOddsText()) {
                        binding.txtOdds.text = data.oddsText()
                    } else {
                        binding.txtOdds.text = data.odds.toString()
                    }
                    return
                }
            }
            binding.rootLayout.isSelected = selected
        }

        /**
         * The same seven-number payload contract as the other rules, but it tests last-digit
         * labels and animal names.
         */
        private fun applyEndRule(payload: String, binding: BaseLotteryDigitBinding) {
            val digits = payload.split(",")
            if (digits.size != 7) return
            val d1 = digits[0].toInt();
            val d2 = digits[1].toInt();
            val d3 = digits[2].toInt();
            val d4 = digits[3].toInt();
            val d5 = digits[4].toInt();
            val d6 = digits[5].toInt();
            val d7 = digits[6].toInt();
            when (data.playId) {
                // A drawn number's last digit, d % 10, is written followed by 尾 and compared as
                // text to data.number. Example: 37 gives 7 followed by 尾. This group checks all
                // seven numbers, while 10119 checks only d7.
                10095, 10113, 10114, 10115, 10116, 10117 -> {
                    if ("${d1%10}尾" == data.number||"${d2%10}尾" == data.number||
                            "${d3%10}尾" == data.number||"${d4%10}尾" == data.number
                            ||"${d5%10}尾" == data.number||"${d6%10}尾" == data.number||
                            "${d7%10}尾" == data.number) blinkEndCell(binding)
                }
                10119 -> {
                    if ("${d7%10}尾" == data.number) blinkEndCell(binding)
                }
                // Animal plays call ZodiacStats.getAnimalName with the number only, never
                // openTime. 10104 and 10105 check the first six numbers, and 10103 checks only the
                // seventh.
                10104, 10105 -> {
                    if (ZodiacStats.getAnimalName(d1) == data.number ||
                        ZodiacStats.getAnimalName(d2) == data.number ||
                        ZodiacStats.getAnimalName(d3) == data.number ||
                        ZodiacStats.getAnimalName(d4) == data.number ||
                        ZodiacStats.getAnimalName(d5) == data.number ||
                        ZodiacStats.getAnimalName(d6) == data.number) blinkEndCell(binding)
                }
                10103 -> {
                    if (ZodiacStats.getAnimalName(d7) == data.number) blinkEndCell(binding)
                }
                10102, 10106, 10107, 10108, 10109, 10110, 10111 -> {
                    // Checks all seven numbers and calls blinkEndCell once per match, so two
                    // numbers with the same animal post two identical, overlapping blink
                    // schedules.
                    digits.forEach {
                        if (ZodiacStats.getAnimalName(it.toInt()) == data.number)
                            blinkEndCell(binding)
                    }
                }
            }
        }

        /**
         * 命中闪烁
         */
        private fun blinkEndCell(binding: BaseLotteryDigitBinding) {
            // 闪动两次
            for (i in 0..1) {
                // The same timing as the other cells: highlights at 0 and 2000 ms, restores at
                // 1000 and 3000 ms.
                Handler().postDelayed({
                    binding.rootLayout.setBackgroundResource(R.drawable.bet_count_amount_bg)
                }, i * 2000L)
                Handler().postDelayed({
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_instant_b_number_item)
                }, i * 2000L + 1000L)
            }
        }
    }

}
