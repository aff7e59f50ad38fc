/*
 * Builds the list entries for an instant-draw betting page: a header, a draw-result row, plan
 * tabs, mark shortcuts, a play-name row, and two kinds of selectable bet cells (numeric DigitItem
 * and labelled TextItem), plus versions of each that take a fixed number of grid columns. Each
 * entry names its layout in getLayout and fills the bound views in bind, reading the selection
 * flag `selected` from its base class. The bet cells also override bindPayloads, so a partial
 * refresh updates just one part, chosen by the first payload. An Int payload of 1024, 100 or 200
 * rebinds hot/miss, stats or odds. A String payload is a comma-separated draw that is split,
 * parsed and tested against the cell's playId and name; a match swaps in a highlight drawable and
 * posts a delayed task on a Handler.
 */
package com.briderix.pie.ui.game.instantb

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.binding.AbstractBetAmountBinding
import com.briderix.pie.binding.AbstractBetNumberBinding
import com.briderix.pie.binding.AbstractOverlayBinding
import com.briderix.pie.binding.ItemInstantBResultBinding
import com.briderix.pie.binding.AbstractTextBinding
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.ui.game.chart.ChartFormat
import com.briderix.pie.ui.game.core.BetBFragment
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.applyStripedBackground
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import kotlin.math.abs

/**
 * Has no members of its own; it only namespaces the entries, so callers build them as
 * InstantBItems.ResultItem, InstantBItems.TextItemSix and so on.
 */
class InstantBItems {


    /// header
    class HeaderItem() : AdapterEntry() {
        override fun getLayout(): Int {
            return R.layout.item_instantb_header
        }

        /**
         * Left empty, so the header row shows its layout exactly as inflated and reads no data.
         */
        override fun bind(holder: ViewHolder) {

        }
    }


    /**
     * Shows one draw from the GResult handed to GResultItem: its formatted issue, and either a
     * waiting indicator or the drawn numbers with a summary line.
     */
    class ResultItem(data: GResult) : GResultItem(data) {
        override fun getLayout(): Int {
            return R.layout.item_instantb_result
        }

        override fun bind(holder: ViewHolder) {
            val binding: ItemInstantBResultBinding = holder.binding()
            // With no numbers yet, the wait view is shown and only the issue is set; the five
            // number views and txtState are not written on this path.
            if (data.numbers().isEmpty()) {
                binding.wait.visibility = View.VISIBLE
                binding.txtIssue.text = IssueFormatter.format(data.issue)
            } else {
                binding.wait.visibility = View.GONE
                binding.txtIssue.text = IssueFormatter.format(data.issue)
                val list = data.numbers()
                // Only a draw of exactly five numbers fills the number views and the computed
                // summary; any other non-empty count puts the raw openNumber string into txtState
                // instead.
                if (list.size == 5) {
                    binding.txtNumber1.text = list[0]
                    binding.txtNumber2.text = list[1]
                    binding.txtNumber3.text = list[2]
                    binding.txtNumber4.text = list[3]
                    binding.txtNumber5.text = list[4]
                    // Each number string must parse as an Int, or toInt throws
                    // NumberFormatException. For a draw of 3,8,1,9,6 the sum is 27:
                    // formatThreshold gets 27 with a threshold of 23, formatOddEven gets 27, and
                    // formatDragonTiger compares the first number, 3, with the last, 6. The four
                    // parts are joined with single spaces.
                    val nums = list.map { it.toInt() }
                    val totalSum = nums.sum()
                    val size = ChartFormat.formatThreshold(totalSum, 23)
                    val parity = ChartFormat.formatOddEven(totalSum)
                    val dragonTiger = ChartFormat.formatDragonTiger(nums[0], nums[4])
                    binding.txtState.text = "$totalSum $size $parity $dragonTiger"
                } else {
                    binding.txtState.text = data.openNumber
                }


            }
            // Runs after either branch, so every result row gets the striped background whatever
            // its state.
            applyStripedBackground(holder)
        }
    }


    /**
     * A tab for one play plan; the root view of its layout is used directly as the TextView that
     * shows plan.planName.
     */
    class PlanItem(val plan: QueryPlayByLotteryId.PlayPlan, val planList: List<AdapterEntry>) : BaseBindingItem() {
        /** The plan a play page opens with. */
        var isFirst = false

        override fun getLayout(): Int {
            return R.layout.item_instant_b_number_group
        }

        override fun bind(holder: ViewHolder) {
            // The cast needs the layout root to be a TextView; otherwise it throws
            // ClassCastException at bind time.
            val textView: TextView = holder.itemView as TextView
            textView.text = plan.planName
            textView.isSelected = selected

            // A positive BetBFragment.itemWidth() sets a fixed width, and zero or less falls back
            // to MATCH_PARENT. For example, 180 gives a 180-pixel tab and 0 fills the row.
            holder.itemView.layoutParams.width =
                if (BetBFragment.itemWidth() > 0) BetBFragment.itemWidth() else ViewGroup.LayoutParams.MATCH_PARENT
            holder.addOnClickListener(R.id.item_instant_b_number_group)
        }

        /**
         * A partial refresh re-applies only the selected flag to the TextView, whatever the
         * payloads hold; the text and width stay as the last full bind left them.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            val textView: TextView = holder.itemView as TextView
            textView.isSelected = selected
        }

    }

    /**
     * A selectable chip that shows markName in itemMark; markNumbers is nullable and is not read
     * by either bind method.
     */
    class MarkShortcutItem(private val markName: String, val markNumbers: List<Int>?) : BaseBindingItem() {
        override fun getLayout(): Int {
            return R.layout.item_instant_mark_shortcut
        }

        override fun bind(holder: ViewHolder) {
            val binding: AbstractTextBinding = holder.binding()
            binding.itemMark.text = markName
            binding.itemMark.isSelected = selected
            holder.addOnClickListener(R.id.item_mark)
        }

        /**
         * Calls the base bindPayloads first, then re-applies only the selected flag, leaving the
         * label text as bound.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            super.bindPayloads(holder, payloads)
            val binding: AbstractTextBinding = holder.binding()
            binding.itemMark.isSelected = selected
        }
    }

    open class NumberInfoItem(val play: QueryPlayByLotteryId.Play) : AdapterEntry() {
        /**
         * When non-empty, this replaces play.fullName as the shown label; the empty default keeps
         * fullName.
         */
        var text: String = ""
        override fun getLayout(): Int {
            return R.layout.item_instant_b_number_info
        }

        override fun bind(holder: ViewHolder) {
            val binding: AbstractOverlayBinding = holder.binding()
            val text1 = binding.txtName
            // The text is read at bind time, so it must be set before the row is bound for the
            // change to appear.
            text1.text = if (text.isEmpty()) play.fullName else text
            holder.addOnClickListener(R.id.item_instant_b_number_info)
        }
    }


    /**
     * A selectable bet cell whose name is numeric. It shows the name, odds, hot/miss value and bet
     * stats. On a String payload it compares its name with the drawn numbers and flashes its
     * background on a match.
     */
    open class DigitItem(data: BetNumber) : GNumberItem(data) {
        override fun getLayout(): Int {
            return R.layout.item_instant_b_number_digit
        }


        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<AbstractBetNumberBinding>()

            binding.txtNumber.text = data.name

            // The blue digit drawable is set for every playId except 12508, which keeps whatever
            // background the layout defines.
            if (data.playId != 12508) {
                binding.txtNumber.setBackgroundResource(R.drawable.game_b_instant_digit_blue)
            }


            // A supplied oddsText wins over the numeric odds, which is otherwise shown with
            // Kotlin's default toString.
            if (data.hasOddsText()) {
                binding.txtOdds.text = data.oddsText()
            } else {
                binding.txtOdds.text = data.odds.toString()
            }

            binding.itemInstantBNumberDigit.isSelected = selected
            // The digitInstantB key is the same one the 1024 payload path passes, so a full bind
            // and a hot/miss refresh produce the same view.
            bindHotMiss("digitInstantB", binding.txtHotMiss)
            bindStats(binding.txtHistoryAmount, binding.txtBetUserCount, binding.txtBetAmount)

            holder.addOnClickListener(R.id.item_instant_b_number_digit)
        }

        /**
         * The partial refresh is driven only by payloads[0]; the rest of the list is ignored, and
         * an empty list throws IndexOutOfBoundsException.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            val binding = holder.binding<AbstractBetNumberBinding>()
            val c = payloads[0]

            // A String payload is taken as a comma-separated draw; after the highlight check,
            // control falls through to the selection update at the end.
            if (c is String) {
                val s = c
                highlightNumbers(s, binding)
            }

            // Int codes pick one part to rebind and return at once: 1024 rebinds hot/miss, 100 the
            // three stats fields, and 200 the odds. Any other Int, or a payload of another type,
            // only re-applies the selection.
            if (c is Int) {
                val pc = c
                if (pc == 1024) {
                    bindHotMiss("digitInstantB", binding.txtHotMiss)
                    return
                }
                if (pc == 100) {
                    bindStats(binding.txtHistoryAmount, binding.txtBetUserCount, binding.txtBetAmount)
                    return
                }
                if (pc == 200) {
                    if (data!!.hasOddsText()) {
                        binding.txtOdds.text = data.oddsText()
                    } else {
                        binding.txtOdds.text = data.odds.toString()
                    }
                    return
                }
            }

            // Reached for String payloads, unmatched Ints and other types; selection is the only
            // state refreshed here.
            binding.itemInstantBNumberDigit.isSelected = selected
        }

        /**
         * Splits the draw and flashes this cell when its numeric name matches the rule for its
         * playId. The list size picks the rule family (5, 3 or 8 numbers); a size with no family,
         * or a playId missing from the matching when, does nothing.
         */
        @Suppress("DEPRECATION")
        private fun highlightNumbers(s: String, binding: AbstractBetNumberBinding) {
            // No trimming is done, so every part must be a bare integer such as 7 or 07; a part
            // with a space, such as " 7", makes toInt throw.
            val numbers = s.split(",")


            // 以下是5位数的情况
            if (numbers.size == 5) {
                // All five are parsed up front for the membership tests, so a non-numeric part
                // throws even when the playId uses only one position.
                val num = listOf(numbers[0].toInt(), numbers[1].toInt(), numbers[2].toInt(), numbers[3].toInt(), numbers[4].toInt())

                when (data.playId) {
                    // Flashes when the cell's number appears in any position. For a draw of
                    // 3,7,1,9,4, the cell named 9 flashes and the cell named 5 does not.
                    11054, 11058, 11059 -> {
                        if (num.contains(data.name.toInt())) {
                            flashBackground(binding)
                        }
                    }

                    // Each of these five branches compares one fixed position with the name, from
                    // position 0 here to position 4 at 11032, 11070 and 12129. For a draw of
                    // 3,7,1,9,4, the cell named 3 flashes here.
                    11028, 11066, 12125 -> {
                        if (numbers[0].toInt() == data.name.toInt()) {
                            flashBackground(binding)
                        }
                    }

                    11029, 11067, 12126 -> {
                        if (numbers[1].toInt() == data.name.toInt()) {
                            flashBackground(binding)
                        }
                    }

                    11030, 11068, 12127 -> {
                        if (numbers[2].toInt() == data.name.toInt()) {
                            flashBackground(binding)
                        }
                    }

                    11031, 11069, 12128 -> {
                        if (numbers[3].toInt() == data.name.toInt()) {
                            flashBackground(binding)
                        }
                    }

                    11032, 11070, 12129 -> {
                        if (numbers[4].toInt() == data.name.toInt()) {
                            flashBackground(binding)
                        }
                    }

                    // These play ids use the same any-position test as the first branch.
                    12130, 12131, 12132, 12133, 12134, 12135, 12136, 12137, 12138, 12139, 12140, 12141
                        -> {
                        if (num.contains(data.name.toInt())) {
                            flashBackground(binding)
                        }
                    }
                }
            }

            // The size blocks are separate ifs, not an else chain, but a split list has one size,
            // so at most one block runs.
            if (numbers.size == 3) {
                when (data.playId) {
                    12508 -> {
                        // 12508 matches on the sum of the three numbers: for a draw of 2,5,7, the
                        // cell named 14 flashes.
                        if (numbers[0].toInt() + numbers[1].toInt() + numbers[2].toInt() == data.name.toInt()) flashBackground(binding)
                    }

                    // 12509 to 12511 compare positions 0, 1 and 2 with the name.
                    12509 -> if (numbers[0].toInt() == data.name.toInt()) flashBackground(binding)
                    12510 -> if (numbers[1].toInt() == data.name.toInt()) flashBackground(binding)
                    12511 -> if (numbers[2].toInt() == data.name.toInt()) flashBackground(binding)
                }
            }


            if (numbers.size == 8) {
                // As with five numbers, all eight are parsed even where only one position is used.
                val num = listOf(numbers[0].toInt(), numbers[1].toInt(), numbers[2].toInt(), numbers[3].toInt(), numbers[4].toInt(), numbers[5].toInt(), numbers[6].toInt(), numbers[7].toInt())

                when (data.playId) {
                    // Each of these ids tests one position: 12613 checks position 0, and each step
                    // of two ids moves one position, up to 12627 for position 7.
                    12613 -> if (numbers[0].toInt() == data.name.toInt()) flashBackground(binding)
                    12615 -> if (numbers[1].toInt() == data.name.toInt()) flashBackground(binding)
                    12617 -> if (numbers[2].toInt() == data.name.toInt()) flashBackground(binding)
                    12619 -> if (numbers[3].toInt() == data.name.toInt()) flashBackground(binding)
                    12621 -> if (numbers[4].toInt() == data.name.toInt()) flashBackground(binding)
                    12623 -> if (numbers[5].toInt() == data.name.toInt()) flashBackground(binding)
                    12625 -> if (numbers[6].toInt() == data.name.toInt()) flashBackground(binding)
                    12627 -> if (numbers[7].toInt() == data.name.toInt()) flashBackground(binding)

                    // Any-position test across all eight numbers.
                    12629, 12630, 12631, 12632, 12633, 12634 -> {
                        if (num.contains(data.name.toInt())) flashBackground(binding)
                    }
                }
            }

        }

        /**
         * Sets the highlight drawable on the cell root and posts NumberItemBackgroundTaskA with
         * the binding, to run after 1000 ms.
         */
        private fun flashBackground(binding: AbstractBetNumberBinding) {
            // The loop body runs twice, so each call sets the drawable twice and queues two
            // delayed tasks holding the same binding.
            for (i in 0 until 2) {
                binding.itemInstantBNumberDigit.setBackgroundResource(R.drawable.bet_count_amount_bg)
                // Handler() without arguments uses the calling thread's Looper, so this must run
                // on a thread that has one, such as the main thread that binds views.
                Handler().postDelayed(NumberItemBackgroundTaskA(binding), 1000)
            }
        }
    }

    class DigitItemFour(data: BetNumber) : DigitItem(data) {
        /**
         * A fixed span of 4 grid columns, whatever the span count or position.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return 4
        }
    }

    /**
     * Like DigitItemFour, but spans 6 columns whatever the spanCount or position.
     */
    class DigitItemSix(data: BetNumber) : DigitItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return 6
        }
    }

    /**
     * A selectable bet cell whose name is a label rather than a number. Its bind and partial
     * refresh mirror DigitItem, and highlightText tests the draw against label rules chosen by
     * playId.
     */
    open class TextItem(data: BetNumber) : GNumberItem(data) {

        override fun getLayout(): Int {
            return R.layout.item_instant_b_number_text
        }

        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<AbstractBetAmountBinding>()


            binding.txtNumber.text = data.name
            // txtOdds is hidden for playIds that ZodiacStats.isSpecialCode reports true for,
            // though its text is still set below.
            binding.txtOdds.visibility = if (!ZodiacStats.isSpecialCode(data.playId)) View.VISIBLE else View.GONE

            // The first match wins: oddsText, then both odds when secondOdds is positive, else the
            // single odds value. For example, odds 1.98 and secondOdds 2.1 give 1.98/2.1.
            when {
                data.hasOddsText() -> binding.txtOdds.text = data.oddsText()
                data.secondOdds > 0 -> binding.txtOdds.text = "${data.odds}/${data.secondOdds}"
                else -> binding.txtOdds.text = data.odds.toString()
            }

            binding.itemInstantBNumberText.isSelected = selected
            // Uses the textInstantB hot/miss key, the same one the 1024 payload path passes.
            bindHotMiss("textInstantB", binding.txtHotMiss)
            bindStats(binding.txtHistoryAmount, binding.txtBetUserCount, binding.txtBetAmount)
            holder.addOnClickListener(R.id.item_instant_b_number_text)
        }

        /**
         * Same payload protocol as DigitItem.bindPayloads: only payloads[0] is read, and an empty
         * list throws IndexOutOfBoundsException.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: MutableList<Any>) {
            val binding = holder.binding<AbstractBetAmountBinding>()


            val c = payloads[0]

            if (c is String) {
                val s = c
                highlightText(s, binding)
            }

            // 1024, 100 and 200 return early after rebinding hot/miss, stats or odds; the odds
            // rule repeats the one in bind.
            if (c is Int) {
                val pc = c
                if (pc == 1024) {
                    bindHotMiss("textInstantB", binding.txtHotMiss)
                    return
                }
                if (pc == 100) {
                    bindStats(binding.txtHistoryAmount, binding.txtBetUserCount, binding.txtBetAmount)
                    return
                }
                if (pc == 200) {
                    when {
                        data!!.hasOddsText() -> binding.txtOdds.text = data.oddsText()
                        data.secondOdds > 0 -> binding.txtOdds.text = "${data.odds}/${data.secondOdds}"
                        else -> binding.txtOdds.text = data.odds.toString()
                    }

                    return
                }
            }

            // String payloads, other Ints and other types end here with only the selection
            // refreshed.
            binding.itemInstantBNumberText.isSelected = selected
        }

        /**
         * Splits a comma-separated draw and flashes this cell for each rule its label satisfies.
         * The count of numbers (3, 8, 5, 10 or 7) selects the block, then playId selects the
         * rules. Within a play the checks are separate ifs, so the label is tested against every
         * one in turn.
         */
        @Suppress("DEPRECATION")
        private fun highlightText(s: String, binding: AbstractBetAmountBinding) {
            val numbers = s.split(",")
            // Three-number draws: the sum decides most labels, and the individual positions decide
            // the rest.
            if (numbers.size == 3) {
                val sum = numbers[0].toInt() + numbers[1].toInt() + numbers[2].toInt()
                // The wave lists hold two-digit sums, and a sum found in none of them, such as 0
                // or 13, flashes no wave label.
                val red = listOf("03", "06", "09", "12", "15", "18", "21", "24")
                val green = listOf("01", "04", "07", "10", "16", "19", "22", "25")
                val blue = listOf("02", "05", "08", "11", "17", "20", "23", "26")
                when (data.playId) {
                    // Worked example, draw 5,6,9: the sum 20 falls in 14..27 for 大, is even for 双,
                    // and being at least 14 also gives 大双. It is below 22, so 极大 stays dark, and 5
                    // against 9 gives 虎.
                    12507 -> {
                        if (sum >= 14 && sum <= 27 && data.name == "大") flashBackground(binding)
                        if (sum >= 0 && sum <= 13 && data.name == "小") flashBackground(binding)
                        val mod = sum % 2
                        if (mod == 1 && data.name == "单") flashBackground(binding)
                        if (mod == 0 && data.name == "双") flashBackground(binding)
                        if (sum >= 15 && mod == 1 && data.name == "大单") flashBackground(binding)
                        if (sum >= 14 && mod == 0 && data.name == "大双") flashBackground(binding)
                        if (sum <= 13 && mod == 1 && data.name == "小单") flashBackground(binding)
                        if (sum <= 12 && mod == 0 && data.name == "小双") flashBackground(binding)
                        if (sum >= 22 && sum <= 27 && data.name == "极大") flashBackground(binding)
                        if (sum >= 0 && sum <= 5 && data.name == "极小") flashBackground(binding)
                        // All three equal matches 豹子; the 对子 test below also holds for such a
                        // draw, so a cell named 对子 flashes as well.
                        if (numbers[0].toInt() == numbers[1].toInt() && numbers[1].toInt() == numbers[2].toInt() && data.name == "豹子") {
                            flashBackground(binding)
                        }
                        // Only a run rising by one in draw order counts: 3,4,5 flashes 顺子, while
                        // 5,4,3 does not.
                        if (numbers[2].toInt() - numbers[1].toInt() == 1 && numbers[1].toInt() - numbers[0].toInt() == 1 && data.name == "顺子") {
                            flashBackground(binding)
                        }
                        if ((numbers[0].toInt() == numbers[1].toInt()
                                    || numbers[1].toInt() == numbers[2].toInt()
                                    || numbers[0].toInt() == numbers[2].toInt())
                            && data.name == "对子"
                        ) {
                            flashBackground(binding)
                        }
                        // 龙, 虎 and 和 compare the first number with the third.
                        if (numbers[0].toInt() > numbers[2].toInt() && data.name == "龙") flashBackground(binding)
                        if (numbers[0].toInt() < numbers[2].toInt() && data.name == "虎") flashBackground(binding)
                        if (numbers[0].toInt() == numbers[2].toInt() && data.name == "和") flashBackground(binding)
                        // the wave lists hold two-digit sums, so single-digit sums are zero-padded
                        if (red.contains(sum.toString().padStart(2, '0')) && data.name == "红波") flashBackground(binding)
                        if (green.contains(sum.toString().padStart(2, '0')) && data.name == "绿波") flashBackground(binding)
                        if (blue.contains(sum.toString().padStart(2, '0')) && data.name == "蓝波") flashBackground(binding)
                    }

                    // The per-position plays hand one number to checkBigSmall, where 5 is the
                    // big/small boundary.
                    12509 -> checkBigSmall(numbers[0].toInt(), binding)
                    12510 -> checkBigSmall(numbers[1].toInt(), binding)
                    12511 -> checkBigSmall(numbers[2].toInt(), binding)
                }
            }


            // Eight-number draws: 12604 uses the total, and the other ids use a single position,
            // some paired with its mirror position.
            if (numbers.size == 8) {
                val num1 = numbers[0].toInt()
                val num2 = numbers[1].toInt()
                val num3 = numbers[2].toInt()
                val num4 = numbers[3].toInt()
                val num5 = numbers[4].toInt()
                val num6 = numbers[5].toInt()
                val num7 = numbers[6].toInt()
                val num8 = numbers[7].toInt()
                val sum = num1 + num2 + num3 + num4 + num5 + num6 + num7 + num8

                when (data.playId) {

                    12604 -> {
                        // Worked example, total 97: it lies in 85..132 for 总和大, is odd for 总和单,
                        // and its last digit 7 is at least 5 for 总尾大.
                        if (sum in 85..132 && data.name == "总和大") flashBackground(binding)
                        if (sum in 36..83 && data.name == "总和小") flashBackground(binding)
                        val mod = sum % 2
                        if (mod == 1 && data.name == "总和单") flashBackground(binding)
                        if (mod == 0 && data.name == "总和双") flashBackground(binding)

                        val mod2 = sum % 10
                        if (mod2 >= 5 && data.name == "总尾大") flashBackground(binding)
                        if (mod2 <= 4 && data.name == "总尾小") flashBackground(binding)
                    }

                    // The first four positions are paired with their mirrors (1 with 8, 2 with 7,
                    // 3 with 6, 4 with 5) for the 龙/虎 comparison; positions 5 to 8 get size,
                    // parity and digit rules only.
                    12605 -> checkSizeAndDragonTiger(num1, binding, num8)
                    12606 -> checkSizeAndDragonTiger(num2, binding, num7)
                    12607 -> checkSizeAndDragonTiger(num3, binding, num6)
                    12608 -> checkSizeAndDragonTiger(num4, binding, num5)
                    12609 -> checkSizeParity(num5, binding)
                    12610 -> checkSizeParity(num6, binding)
                    12611 -> checkSizeParity(num7, binding)
                    12612 -> checkSizeParity(num8, binding)
                    // The same mirror pairing feeds the direction checks; 12622 to 12628 check
                    // positions 5 to 8 without a partner.
                    12614 -> checkCompassDirection(num1, binding, num8)
                    12616 -> checkCompassDirection(num2, binding, num7)
                    12618 -> checkCompassDirection(num3, binding, num6)
                    12620 -> checkCompassDirection(num4, binding, num5)
                    12622 -> checkCompass(num5, binding)
                    12624 -> checkCompass(num6, binding)
                    12626 -> checkCompass(num7, binding)
                    12628 -> checkCompass(num8, binding)
                }
            }

            // Five-number draws: sum3 covers the first three numbers and sum5 all five. For
            // example, 2,5,8,1,9 gives a sum3 of 15 and a sum5 of 25.
            if (numbers.size == 5) {
                val num1 = numbers[0].toInt()
                val num2 = numbers[1].toInt()
                val num3 = numbers[2].toInt()
                val num4 = numbers[3].toInt()
                val num5 = numbers[4].toInt()
                val sum3 = num1 + num2 + num3
                val sum5 = sum3 + num4 + num5

                when (data.playId) {
                    // Each of these plays passes one position to checkBigSmall. 11023 and 11036
                    // both use the first position, and 11027 and 11040 both use the last; 11024 to
                    // 11026 and 11037 to 11039 each cover positions 2 to 4.
                    11023, 11036 -> {
                        checkBigSmall(num1, binding)
                    }

                    11024 -> {
                        checkBigSmall(num2, binding)
                    }

                    11025 -> {
                        checkBigSmall(num3, binding)
                    }

                    11026 -> {
                        checkBigSmall(num4, binding)
                    }

                    11027, 11040 -> {
                        checkBigSmall(num5, binding)
                    }
                    // 前三
                    11033 -> {
                        // The when stops at the first true branch, so order decides the label: all
                        // three equal, then equal steps between them, then any pair, then a gap of
                        // 1 between any two or 9 between neighbours, else 杂六. A draw with a pair
                        // therefore never reaches the 半顺 test.
                        when {
                            num1 == num2 && num2 == num3 -> if (data.name == "豹子") flashBackground(binding)

                            num3 - num2 == num2 - num1 -> if (data.name == "顺子") flashBackground(binding)

                            num1 == num2 || num2 == num3 || num1 == num3 -> if (data.name == "对子") flashBackground(binding)

                            // Example 4,9,0: there is no pair, and the steps 5 and -9 differ, but
                            // 9 and 0 are 9 apart, so 半顺 flashes.
                            abs(num3 - num2) == 1 || abs(num3 - num1) == 1 || abs(num2 - num1) == 1
                                    || abs(num3 - num2) == 9 || abs(num2 - num1) == 9
                            -> {
                                if (data.name == "半顺") flashBackground(binding)
                            }

                            else -> if (data.name == "杂六") flashBackground(binding)
                        }
                    }

                    // 中三
                    11034 -> {
                        // Same cascade as 11033, shifted to positions 2 to 4.
                        when {
                            num2 == num3 && num3 == num4 -> if (data.name == "豹子") flashBackground(binding)

                            num4 - num3 == num3 - num2 -> if (data.name == "顺子") flashBackground(binding)

                            num2 == num3 || num3 == num4 || num2 == num4 -> if (data.name == "对子") flashBackground(binding)

                            abs(num4 - num3) == 1 || abs(num4 - num2) == 1 || abs(num3 - num2) == 1
                                    || abs(num4 - num3) == 9 || abs(num3 - num2) == 9
                            -> {
                                if (data.name == "半顺") flashBackground(binding)
                            }

                            else -> if (data.name == "杂六") flashBackground(binding)
                        }
                    }

                    // 后三
                    11035 -> {
                        // Same cascade on positions 3 to 5.
                        when {
                            num3 == num4 && num4 == num5 -> if (data.name == "豹子") flashBackground(binding)

                            num5 - num4 == num4 - num3 -> if (data.name == "顺子") flashBackground(binding)

                            num3 == num4 || num4 == num5 || num3 == num5 -> if (data.name == "对子") flashBackground(binding)

                            abs(num5 - num4) == 1 || abs(num5 - num3) == 1 || abs(num4 - num3) == 1
                                    || abs(num5 - num4) == 9 || abs(num4 - num3) == 9
                            -> {
                                if (data.name == "半顺") flashBackground(binding)
                            }

                            else -> if (data.name == "杂六") flashBackground(binding)
                        }
                    }

                    11037 -> {
                        checkBigSmall(num2, binding)
                    }

                    11038 -> {
                        checkBigSmall(num3, binding)
                    }

                    11039 -> {
                        checkBigSmall(num4, binding)
                    }

                    // 总和
                    11022 -> {
                        // A total above 22 is 总和大 and 22 or less is 总和小; 龙, 虎 and 和 compare the
                        // first and last numbers. For example, 2,5,8,1,9 totals 25, which is big
                        // and odd, and 2 < 9 gives 虎.
                        if (sum5 > 22 && data.name == "总和大") flashBackground(binding)
                        if (sum5 <= 22 && data.name == "总和小") flashBackground(binding)
                        val mod = sum5 % 2
                        if (mod == 1 && data.name == "总和单") flashBackground(binding)
                        if (mod == 0 && data.name == "总和双") flashBackground(binding)
                        if (num1 > num5 && data.name == "龙") flashBackground(binding)
                        if (num1 < num5 && data.name == "虎") flashBackground(binding)
                        if (num1 == num5 && data.name == "和") flashBackground(binding)
                    }

                    11051 -> {
                        // The sum is compared as text, so a cell name must be unpadded to match:
                        // 2,5,8 lights the cell named 15, and a name like 05 matches no sum.
                        if ("$sum3" == data.name) flashBackground(binding)
                    }

                    11052 -> {
                        if ("${num2 + num3 + num4}" == data.name) flashBackground(binding)
                    }

                    11053 -> {
                        if ("${num3 + num4 + num5}" == data.name) flashBackground(binding)
                    }

                    11055 -> {
                        // NumberRules.ruleCode receives the raw strings; each code from 101 to 801
                        // below pairs with exactly one label, and any other code flashes nothing.
                        val ruleCode = NumberRules.ruleCode(numbers)

                        // 五梅
                        if (ruleCode == 101 && data.name == "五梅") flashBackground(binding)

                        // 炸弹
                        if (ruleCode == 201 && data.name == "炸弹") flashBackground(binding)

                        // 顺子
                        if (ruleCode == 301 && data.name == "顺子") flashBackground(binding)

                        // 葫芦
                        if (ruleCode == 401 && data.name == "葫芦") flashBackground(binding)

                        // 三条
                        if (ruleCode == 501 && data.name == "三条") flashBackground(binding)

                        // 两对
                        if (ruleCode == 601 && data.name == "两对") flashBackground(binding)

                        // 五散
                        if (ruleCode == 701 && data.name == "五散") flashBackground(binding)

                        // 单对
                        if (ruleCode == 801 && data.name == "单对") flashBackground(binding)
                    }


                    12119 -> {
                        // 12119 splits the total around 30 and also tests its last digit; 龙 and 虎
                        // compare the first and last numbers.
                        if (sum5 > 30 && data.name == "总和大") flashBackground(binding)
                        if (sum5 < 30 && data.name == "总和小") flashBackground(binding)
                        val mod = sum5 % 2
                        if (mod == 1 && data.name == "总和单") flashBackground(binding)
                        if (mod == 0 && data.name == "总和双") flashBackground(binding)
                        val mod2 = sum5 % 10
                        if (mod2 >= 5 && data.name == "总和尾大") flashBackground(binding)
                        if (mod2 <= 4 && data.name == "总和尾小") flashBackground(binding)
                        if (num1 > num5 && data.name == "龙") flashBackground(binding)
                        if (num1 < num5 && data.name == "虎") flashBackground(binding)
                    }


                    // These ids each test one position through checkMedium, whose boundary is 6
                    // rather than 5; 12125 to 12129 also appear in DigitItem's position checks.
                    12120, 12125 -> {
                        checkMedium(num1, binding)
                    }
                    12121, 12126 -> {
                        checkMedium(num2, binding)
                    }
                    12122, 12127 -> {
                        checkMedium(num3, binding)
                    }
                    12123, 12128 -> {
                        checkMedium(num4, binding)
                    }
                    12124, 12129 -> {
                        checkMedium(num5, binding)
                    }


                }

            }



            // Ten-number draws; sum here covers only the first two numbers.
            if (numbers.size == 10) {
                val num1 = numbers[0].toInt()
                val num2 = numbers[1].toInt()
                val num3 = numbers[2].toInt()
                val num4 = numbers[3].toInt()
                val num5 = numbers[4].toInt()
                val num6 = numbers[5].toInt()
                val num7 = numbers[6].toInt()
                val num8 = numbers[7].toInt()
                val num9 = numbers[8].toInt()
                val num10 = numbers[9].toInt()
                val sum = num1 + num2

                when (data.playId) {

                    3523, 3557 -> {
                        // Example 7,9: the sum 16 is above 11 for 冠亚大 and even for 冠亚双.
                        if (sum > 11 && data.name == "冠亚大") flashBackground(binding)
                        if (sum <= 11 && data.name == "冠亚小") flashBackground(binding)
                        val mod = sum % 2
                        if (mod == 1 && data.name == "冠亚单") flashBackground(binding)
                        if (mod == 0 && data.name == "冠亚双") flashBackground(binding)
                    }

                    3524 -> {
                        // 3524 matches the first-two sum as text, so 7 and 9 light the cell named
                        // 16.
                        if (sum.toString() == data.name) flashBackground(binding)
                    }

                    // Positions 1 to 5 are paired with positions 10 down to 6 for 龙/虎, each also
                    // tested for size above 5 and for parity; positions 6 to 10 get size and
                    // parity only.
                    3526, 3558 -> checkDragonTiger(num1, binding, num10)
                    3528, 3559 -> checkDragonTiger(num2, binding, num9)
                    3530, 3560 -> checkDragonTiger(num3, binding, num8)
                    3532, 3561 -> checkDragonTiger(num4, binding, num7)
                    3534, 3562 -> checkDragonTiger(num5, binding, num6)
                    3536, 3563 -> checkSmallBig(num6, binding)
                    3538, 3564 -> checkSmallBig(num7, binding)
                    3540, 3565 -> checkSmallBig(num8, binding)
                    3542, 3566 -> checkSmallBig(num9, binding)
                    3544, 3567 -> checkSmallBig(num10, binding)
                }
            }


            // Seven-number draws; num7, the last number, is handled apart from the first six in
            // most plays.
            if (numbers.size == 7) {
                val num1 = numbers[0].toInt()
                val num2 = numbers[1].toInt()
                val num3 = numbers[2].toInt()
                val num4 = numbers[3].toInt()
                val num5 = numbers[4].toInt()
                val num6 = numbers[5].toInt()
                val num7 = numbers[6].toInt()
                val sum3 = num1 + num2 + num3

                // Two lists of animal names, checked against ZodiacStats.getAnimalName(num7) for
                // 家禽 and 野兽; an animal name in neither list flashes neither label.
                val zodiac1 = listOf("牛", "马", "羊", "鸡", "狗", "猪")
                val zodiac2 = listOf("鼠", "虎", "兔", "龙", "蛇", "猴")

                when (data.playId) {

                    // Each of these ids tests one of the first six numbers through checkSumParity;
                    // num7 has its own block at 10064.
                    10069 -> checkSumParity(num1, binding)
                    10070 -> checkSumParity(num2, binding)
                    10071 -> checkSumParity(num3, binding)
                    10072 -> checkSumParity(num4, binding)
                    10073 -> checkSumParity(num5, binding)
                    10074 -> checkSumParity(num6, binding)

                    // Flashes when any of the first six numbers maps to the cell's animal name;
                    // num7 is not included.
                    10127, 10128 -> {
                        if (ZodiacStats.getAnimalName(num1) == data.name ||
                            ZodiacStats.getAnimalName(num2) == data.name ||
                            ZodiacStats.getAnimalName(num3) == data.name ||
                            ZodiacStats.getAnimalName(num4) == data.name ||
                            ZodiacStats.getAnimalName(num5) == data.name ||
                            ZodiacStats.getAnimalName(num6) == data.name
                        ) {
                            flashBackground(binding)
                        }


                    }

                    10129 -> {
                        if (ZodiacStats.getAnimalName(num1) == data.name ||
                            ZodiacStats.getAnimalName(num2) == data.name ||
                            ZodiacStats.getAnimalName(num3) == data.name ||
                            ZodiacStats.getAnimalName(num4) == data.name ||
                            ZodiacStats.getAnimalName(num5) == data.name ||
                            ZodiacStats.getAnimalName(num6) == data.name
                        ) {
                            flashBackground(binding)
                        }
                        // Also matches tail labels built from units digits: 23 yields 3尾 and 40
                        // yields 0尾.
                        if ("${num1 % 10}尾" == data.name ||
                            "${num2 % 10}尾" == data.name ||
                            "${num3 % 10}尾" == data.name ||
                            "${num4 % 10}尾" == data.name ||
                            "${num5 % 10}尾" == data.name ||
                            "${num6 % 10}尾" == data.name
                        ) {
                            flashBackground(binding)
                        }


                    }

                    // Every test here uses num7. For example, 37 falls in the range 31~40, is at
                    // least 25 for 大, is odd for 单, has a digit sum of 3+7=10 for 合双 and a last
                    // digit of 7 for 尾大, plus its wave and animal group from ZodiacStats.
                    10064 -> {
                        if (num7 in 1..10 && data.name == "1~10") flashBackground(binding)
                        if (num7 in 11..20 && data.name == "11~20") flashBackground(binding)
                        if (num7 in 21..30 && data.name == "21~30") flashBackground(binding)
                        if (num7 in 31..40 && data.name == "31~40") flashBackground(binding)
                        if (num7 in 41..49 && data.name == "41~49") flashBackground(binding)
                        if (num7 in 41..49 && data.name == "41~49") flashBackground(binding)
                        if (num7 >= 25 && data.name == "大") flashBackground(binding)
                        if (num7 <= 24 && data.name == "小") flashBackground(binding)
                        val mod = num7 % 2
                        if (mod == 1 && data.name == "单") flashBackground(binding)
                        if (mod == 0 && data.name == "双") flashBackground(binding)

                        val he = (num7 / 10) + (num7 % 10)
                        val mod2 = he % 2
                        if (mod2 == 1 && data.name == "合单") flashBackground(binding)
                        if (mod2 == 0 && data.name == "合双") flashBackground(binding)
                        if (zodiac1.contains(ZodiacStats.getAnimalName(num7)) && data.name == "家禽") flashBackground(
                            binding
                        )
                        if (zodiac2.contains(ZodiacStats.getAnimalName(num7)) && data.name == "野兽") flashBackground(
                            binding
                        )
                        if (num7 % 10 >= 5 && data.name == "尾大") flashBackground(binding)
                        if (num7 % 10 <= 4 && data.name == "尾小") flashBackground(binding)
                        if (ZodiacStats.redNumbers.contains(num7) && data.name == "红波") flashBackground(binding)
                        if (ZodiacStats.greenNumbers.contains(num7) && data.name == "绿波") flashBackground(binding)
                        if (ZodiacStats.blueNumbers.contains(num7) && data.name == "蓝波") flashBackground(binding)

                    }

                    10067 -> {
                        // Total of all seven numbers; a total of 180 is at least 175 for 总大, even
                        // for 总双, and has last digit 0 for 总尾小.
                        val sum7 = sum3 + num4 + num5 + num6 + num7
                        val mod = sum7 % 2
                        if (mod == 1 && data.name == "总单") flashBackground(binding)
                        if (mod == 0 && data.name == "总双") flashBackground(binding)
                        if (sum7 >= 175 && data.name == "总大") flashBackground(binding)
                        if (sum7 <= 174 && data.name == "总小") flashBackground(binding)
                        val mod2 = sum7 % 10
                        if (mod2 >= 5 && data.name == "总尾大") flashBackground(binding)
                        if (mod2 <= 4 && data.name == "总尾小") flashBackground(binding)
                        if (num1 > num7 && data.name == "龙") flashBackground(binding)
                        if (num1 < num7 && data.name == "虎") flashBackground(binding)
                    }


                    // Compares every pair among the first six numbers: 龙 when the lower-numbered
                    // position holds the larger value, 虎 when it holds the smaller; an equal pair
                    // flashes neither.
                    10118 -> {
                        if (num1 > num2 && data.name == "1-2球龙") flashBackground(binding)
                        if (num1 > num3 && data.name == "1-3球龙") flashBackground(binding)
                        if (num1 > num4 && data.name == "1-4球龙") flashBackground(binding)
                        if (num1 > num5 && data.name == "1-5球龙") flashBackground(binding)
                        if (num1 > num6 && data.name == "1-6球龙") flashBackground(binding)

                        if (num1 < num2 && data.name == "1-2球虎") flashBackground(binding)
                        if (num1 < num3 && data.name == "1-3球虎") flashBackground(binding)
                        if (num1 < num4 && data.name == "1-4球虎") flashBackground(binding)
                        if (num1 < num5 && data.name == "1-5球虎") flashBackground(binding)
                        if (num1 < num6 && data.name == "1-6球虎") flashBackground(binding)


                        if (num2 > num3 && data.name == "2-3球龙") flashBackground(binding)
                        if (num2 > num4 && data.name == "2-4球龙") flashBackground(binding)
                        if (num2 > num5 && data.name == "2-5球龙") flashBackground(binding)
                        if (num2 > num6 && data.name == "2-6球龙") flashBackground(binding)

                        if (num2 < num3 && data.name == "2-3球虎") flashBackground(binding)
                        if (num2 < num4 && data.name == "2-4球虎") flashBackground(binding)
                        if (num2 < num5 && data.name == "2-5球虎") flashBackground(binding)
                        if (num2 < num6 && data.name == "2-6球虎") flashBackground(binding)


                        if (num3 > num4 && data.name == "3-4球龙") flashBackground(binding)
                        if (num3 > num5 && data.name == "3-5球龙") flashBackground(binding)
                        if (num3 > num6 && data.name == "3-6球龙") flashBackground(binding)

                        if (num3 < num4 && data.name == "3-4球虎") flashBackground(binding)
                        if (num3 < num5 && data.name == "3-5球虎") flashBackground(binding)
                        if (num3 < num6 && data.name == "3-6球虎") flashBackground(binding)


                        if (num4 > num5 && data.name == "4-5球龙") flashBackground(binding)
                        if (num4 > num6 && data.name == "4-6球龙") flashBackground(binding)

                        if (num4 < num5 && data.name == "4-5球虎") flashBackground(binding)
                        if (num4 < num6 && data.name == "4-6球虎") flashBackground(binding)


                        if (num5 > num6 && data.name == "5-6球龙") flashBackground(binding)
                        if (num5 < num6 && data.name == "5-6球虎") flashBackground(binding)
                    }
                }
            }

        }

        /**
         * Rules for one number in the seven-number draws: parity, 25 as the big/small boundary,
         * the parity of its digit sum, the last digit split at 5, and wave membership from
         * ZodiacStats.
         */
        private fun checkSumParity(num1: Int, binding: AbstractBetAmountBinding) {
            val mod = num1 % 2
            if (mod == 1 && data.name == "单") flashBackground(binding)
            if (mod == 0 && data.name == "双") flashBackground(binding)

            if (num1 >= 25 && data.name == "大") flashBackground(binding)
            if (num1 <= 24 && data.name == "小") flashBackground(binding)

            // Digit sum for a value below 100: 28 gives 2+8=10, which is even, so 合双.
            val he = (num1 / 10) + (num1 % 10)
            val mod2 = he % 2
            if (mod2 == 1 && data.name == "合单") flashBackground(binding)
            if (mod2 == 0 && data.name == "合双") flashBackground(binding)

            if (num1 % 10 >= 5 && data.name == "尾大") flashBackground(binding)
            if (num1 % 10 <= 4 && data.name == "尾小") flashBackground(binding)

            if (ZodiacStats.redNumbers.contains(num1) && data.name == "红波") flashBackground(binding)
            if (ZodiacStats.greenNumbers.contains(num1) && data.name == "绿波") flashBackground(binding)
            if (ZodiacStats.blueNumbers.contains(num1) && data.name == "蓝波") flashBackground(binding)
        }

        /**
         * Used for the ten-number draws: size splits above 5, then parity, then 龙/虎 against the
         * partner; equal values match neither.
         */
        private fun checkDragonTiger(num1: Int, binding: AbstractBetAmountBinding, num10: Int) {
            if (num1 > 5 && data.name == "大") flashBackground(binding)
            if (num1 <= 5 && data.name == "小") flashBackground(binding)
            val mod = num1 % 2
            if (mod == 1 && data.name == "单") flashBackground(binding)
            if (mod == 0 && data.name == "双") flashBackground(binding)
            if (num1 > num10 && data.name == "龙") flashBackground(binding)
            if (num1 < num10 && data.name == "虎") flashBackground(binding)
        }

        /**
         * Size and parity only, with the same above-5 boundary as checkDragonTiger.
         */
        private fun checkSmallBig(num6: Int, binding: AbstractBetAmountBinding) {
            if (num6 > 5 && data.name == "大") flashBackground(binding)
            if (num6 <= 5 && data.name == "小") flashBackground(binding)
            val mod3 = num6 % 2
            if (mod3 == 1 && data.name == "单") flashBackground(binding)
            if (mod3 == 0 && data.name == "双") flashBackground(binding)
        }

        /**
         * Eight-number rule with 11 as the big boundary, plus digit-sum parity, last digit, and
         * 龙/虎 against j. For example, i=16 and j=3 give 大, 双, 1+6=7 for 合单, 尾大 and 龙.
         */
        private fun checkSizeAndDragonTiger(i: Int, binding: AbstractBetAmountBinding, j: Int) {

            if (i >= 11 && data.name == "大") flashBackground(binding)
            if (i <= 10 && data.name == "小") flashBackground(binding)
            val mod = i % 2
            if (mod == 1 && data.name == "单") flashBackground(binding)
            if (mod == 0 && data.name == "双") flashBackground(binding)
            val he = (i / 10) + (i % 10)
            val mod2 = he % 2
            if (mod2 == 1 && data.name == "合单") flashBackground(binding)
            if (mod2 == 0 && data.name == "合双") flashBackground(binding)
            if (i % 10 >= 5 && data.name == "尾大") flashBackground(binding)
            if (i % 10 <= 4 && data.name == "尾小") flashBackground(binding)
            if (i > j && data.name == "龙") flashBackground(binding)
            if (i < j && data.name == "虎") flashBackground(binding)
        }

        /**
         * Same as checkSizeAndDragonTiger, without the partner comparison.
         */
        private fun checkSizeParity(i: Int, binding: AbstractBetAmountBinding) {
            if (i >= 11 && data.name == "大") flashBackground(binding)
            if (i <= 10 && data.name == "小") flashBackground(binding)
            val mod = i % 2
            if (mod == 1 && data.name == "单") flashBackground(binding)
            if (mod == 0 && data.name == "双") flashBackground(binding)
            val he = (i / 10) + (i % 10)
            val mod2 = he % 2
            if (mod2 == 1 && data.name == "合单") flashBackground(binding)
            if (mod2 == 0 && data.name == "合双") flashBackground(binding)
            if (i % 10 >= 5 && data.name == "尾大") flashBackground(binding)
            if (i % 10 <= 4 && data.name == "尾小") flashBackground(binding)
        }

        /**
         * All the rules of checkSizeAndDragonTiger, plus membership in the named lists below.
         */
        private fun checkCompassDirection(i: Int, binding: AbstractBetAmountBinding, j: Int) {
            // The four direction lists together cover 1 to 20 once each, and the three lists after
            // them cover 1 to 20 once each as well. A value from 1 to 20 therefore matches one
            // label from each group; 13, for example, matches 东 and 发. Values outside 1 to 20
            // match none.
            val eastWindRange = listOf(1, 5, 9, 13, 17)
            val westWindRange = listOf(3, 7, 11, 15, 19)
            val southWindRange = listOf(2, 6, 10, 14, 18)
            val northWindRange = listOf(4, 8, 12, 16, 20)
            val middleWindRange = listOf(1, 2, 3, 4, 5, 6, 7)
            val rightWindRange = listOf(8, 9, 10, 11, 12, 13, 14)
            val whiteWindRange = listOf(15, 16, 17, 18, 19, 20)

            if (i >= 11 && data.name == "大") flashBackground(binding)
            if (i <= 10 && data.name == "小") flashBackground(binding)
            val mod = i % 2
            if (mod == 1 && data.name == "单") flashBackground(binding)
            if (mod == 0 && data.name == "双") flashBackground(binding)
            val he = (i / 10) + (i % 10)
            val mod2 = he % 2
            if (mod2 == 1 && data.name == "合单") flashBackground(binding)
            if (mod2 == 0 && data.name == "合双") flashBackground(binding)
            if (i % 10 >= 5 && data.name == "尾大") flashBackground(binding)
            if (i % 10 <= 4 && data.name == "尾小") flashBackground(binding)
            if (i > j && data.name == "龙") flashBackground(binding)
            if (i < j && data.name == "虎") flashBackground(binding)

            // 判断数值是否在东风范围内
            if (eastWindRange.contains(i) && data.name == "东") flashBackground(binding)

            if (westWindRange.contains(i) && data.name == "西") flashBackground(binding)

            if (southWindRange.contains(i) && data.name == "南") flashBackground(binding)

            if (northWindRange.contains(i) && data.name == "北") flashBackground(binding)
            if (middleWindRange.contains(i) && data.name == "中") flashBackground(binding)
            if (rightWindRange.contains(i) && data.name == "发") flashBackground(binding)
            if (whiteWindRange.contains(i) && data.name == "白") flashBackground(binding)

        }

        /**
         * Same rules as checkCompassDirection minus 龙/虎, for positions with no partner.
         */
        private fun checkCompass(i: Int, binding: AbstractBetAmountBinding) {
            val eastWindRange = listOf(1, 5, 9, 13, 17)
            val westWindRange = listOf(3, 7, 11, 15, 19)
            val southWindRange = listOf(2, 6, 10, 14, 18)
            val northWindRange = listOf(4, 8, 12, 16, 20)
            val middleWindRange = listOf(1, 2, 3, 4, 5, 6, 7)
            val rightWindRange = listOf(8, 9, 10, 11, 12, 13, 14)
            val whiteWindRange = listOf(15, 16, 17, 18, 19, 20)

            if (i >= 11 && data.name == "大") flashBackground(binding)
            if (i <= 10 && data.name == "小") flashBackground(binding)
            val mod = i % 2
            if (mod == 1 && data.name == "单") flashBackground(binding)
            if (mod == 0 && data.name == "双") flashBackground(binding)
            val he = (i / 10) + (i % 10)
            val mod2 = he % 2
            if (mod2 == 1 && data.name == "合单") flashBackground(binding)
            if (mod2 == 0 && data.name == "合双") flashBackground(binding)
            if (i % 10 >= 5 && data.name == "尾大") flashBackground(binding)
            if (i % 10 <= 4 && data.name == "尾小") flashBackground(binding)

            // 判断数值是否在东风范围内
            if (eastWindRange.contains(i) && data.name == "东") flashBackground(binding)

            if (westWindRange.contains(i) && data.name == "西") flashBackground(binding)

            if (southWindRange.contains(i) && data.name == "南") flashBackground(binding)

            if (northWindRange.contains(i) && data.name == "北") flashBackground(binding)
            if (middleWindRange.contains(i) && data.name == "中") flashBackground(binding)
            if (rightWindRange.contains(i) && data.name == "发") flashBackground(binding)
            if (whiteWindRange.contains(i) && data.name == "白") flashBackground(binding)
        }

        /**
         * The boundary is 5: 5 and above is 大 and below is 小, so 5 gives 大 and 单.
         */
        private fun checkBigSmall(num2: Int, binding: AbstractBetAmountBinding) {
            if (num2 >= 5 && data.name == "大") flashBackground(binding)
            if (num2 < 5 && data.name == "小") flashBackground(binding)
            val mod = num2 % 2
            if (mod == 1 && data.name == "单") flashBackground(binding)
            if (mod == 0 && data.name == "双") flashBackground(binding)
        }

        /**
         * Like checkBigSmall but split at 6: 6 and above is 大, and 5 and below is 小.
         */
        private fun checkMedium(number: Int, binding: AbstractBetAmountBinding) {
            if (number >= 6 && data.name == "大") flashBackground(binding)
            if (number <= 5 && data.name == "小") flashBackground(binding)
            val mod = number % 2
            if (mod == 1 && data.name == "单") flashBackground(binding)
            if (mod == 0 && data.name == "双") flashBackground(binding)
        }


        /**
         * Unlike DigitItem's version, this sets the drawable once and queues a single
         * NumberItemBackgroundTaskB after 1500 ms. Each matching rule in highlightText calls it
         * again, so a label that passes two rules queues two tasks.
         */
        private fun flashBackground(binding: AbstractBetAmountBinding) {
            binding.itemInstantBNumberText.setBackgroundResource(R.drawable.bet_count_amount_bg)
            Handler().postDelayed(NumberItemBackgroundTaskB(binding), 1500)
        }


    }


    /**
     * Fixed span of 6 grid columns, whatever the span count or position.
     */
    class TextItemSix(data: BetNumber) : TextItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return 6
        }
    }

    /**
     * Fixed span of 4 grid columns, whatever the span count or position.
     */
    class TextItemFour(data: BetNumber) : TextItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return 4
        }
    }

    /**
     * A fixed span of 3 grid columns, whatever the span count or position.
     */
    class TextItemThree(data: BetNumber) : TextItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return 3
        }
    }

}
