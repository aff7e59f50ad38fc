/*
 * Builds the list items for a Rapid3 betting grid: a header showing the play name, and number
 * cells drawn as text, as one digit icon, or as two or three digit icons. Each cell's bind fills
 * in the bet number, odds, selection state, hot/miss label and live stats in one pass.
 * bindPayloads then refreshes a single part by looking only at payloads[0]. Int payload 1024
 * refreshes hot/miss, 100 refreshes stats and 200 refreshes odds, and each of these returns early;
 * any other payload falls through to re-apply the selection state. NumberTextItem and Digit1Item
 * also accept a comma-separated String of three winning numbers and blink the cells that match,
 * according to the play id.
 */
package com.briderix.pie.ui.game.instant

import android.annotation.SuppressLint
import android.os.Handler

import androidx.core.view.isGone

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.AbstractFrameOverlayBinding
import com.briderix.pie.binding.BetSummaryItemBaseBinding
import com.briderix.pie.binding.HotMissBetItemBaseBinding
import com.briderix.pie.binding.ItemRapid3BNumberDigit2Binding
import com.briderix.pie.binding.ItemRapid3BNumberDigit3Binding
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.instantb.InstantBItems
import com.briderix.pie.ui.game.lottery.play.ZodiacStats

// Instant-B Rapid3 投注号码条目
object Rapid3NumberItems {
    // 玩法名称
    class NameItem(play: QueryPlayByLotteryId.Play)
        : InstantBItems.NumberInfoItem(play) {

        override fun getLayout() =
            R.layout.item_instant_b_number_info_rapid3

        /**
         * The header shows the item's own text and falls back to play.fullName when that text is
         * null or empty.
         */
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<AbstractFrameOverlayBinding>()
            binding.txtName.text = if (text.isNullOrEmpty()) {
                play.fullName
            } else {
                text
            }
            // Registers the item's root id as clickable, so taps on the header are reported
            // through the holder's click mechanism.
            holder.addOnClickListener(R.id.item_instant_b_number_info)
        }
    }

    // 单数字投注号码文本
    open class NumberTextItem(
       data: BetNumber
    ) : GNumberItem(data){
        //DataService
        private val dataService = MyApp.appComponent.dataService()

        /**
         * Performs the full bind. bindPayloads repeats parts of this work piece by piece, so any
         * change here should be mirrored in the matching payload branch.
         */
        override fun bind(holder: ViewHolder) {
            val binding: BetSummaryItemBaseBinding = holder.binding()
            binding.txtNumber.text = data.name // 投注号码
            // The odds view is hidden for play ids that ZodiacStats.isSpecialCode accepts, but its
            // text is still filled in below.
            binding.txtOdds.isGone=ZodiacStats.isSpecialCode(data.playId)
            // Prefers the formatted odds text when the bet number provides one, and otherwise
            // prints the raw odds value.
            if (data.hasOddsText()) {
                binding.txtOdds.text = data.oddsText()
            } else {
                binding.txtOdds.text = data.odds.toString()  // 赔率
            }
            // isSelected drives the view's selected drawable state. It is re-applied on every full
            // bind, so recycled holders show the current item's selection.
            binding.itemInstantBNumberText.isSelected= selected  // 是否选中
            //热度遗漏
            bindHotMiss("textRapid3B", binding.txtHotMiss)
            //近期中奖
            bindStats(
                binding.txtHistoryAmount  // 中奖记录
                , binding.txtBetUserCount // 实时投注笔数
                , binding.txtBetAmount // 实时投注总额
            )
            // The text cell registers a different click id than the header.
            holder.addOnClickListener(R.id.item_instant_b_number_text)
        }

        @SuppressLint("SetTextI18n")
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any?>) {
            // Only payloads[0] is examined, so the payload list must not be empty or indexing
            // throws.
            val binding = holder.binding<BetSummaryItemBaseBinding>()
            // A String payload is handled here, and because this branch does not return, control
            // also reaches the selection refresh at the end.
            when (val payload = payloads[0]) {
                // 判断字符串  录入中奖号用于高亮显示
                is String ->{
                    //highlightMatches 方法来处理高亮
                    highlightMatches(payload, binding)
                }
            }

            when (val payload = payloads[0]) {
                // 判断是否为整数
                is Int ->{
                    when(payload){
                        1024 ->{
                            //热度遗漏
                            bindHotMiss("textRapid3B", binding.txtHotMiss)
                            // The early return skips the selection refresh at the end. Only String
                            // payloads and Int values other than 1024, 100 and 200 reach it.
                            return
                        }
                        100 ->{
                            //近期中奖
                            bindStats(
                                binding.txtHistoryAmount  // 中奖记录
                                , binding.txtBetUserCount // 实时投注笔数
                                , binding.txtBetAmount // 实时投注总额
                            )
                            return
                        }

                        // Refreshes only the odds text and uses the same hasOddsText choice as
                        // bind.
                        200 -> {
                            if (data.hasOddsText()) {
                                binding.txtOdds.text = data.oddsText()
                            } else {
                                binding.txtOdds.text = data.odds.toString()  // 赔率
                            }
                            return
                        }
                    }
                }
            }

            // Reached after a String payload or an Int payload that matches none of the three
            // codes above.
            binding.itemInstantBNumberText.isSelected= selected  // 是否选中

        }

        /**
         * The winning-number string must split into exactly three comma-separated parts; any other
         * count does nothing.
         */
        private fun highlightMatches(winningNumbers: String, binding: BetSummaryItemBaseBinding) {
            val results=winningNumbers.split(",")
            // Check if the winning numbers meet the conditions
            if (results.size==3){
                // Each part must be a bare integer. A part with a space, such as " 5", makes toInt
                // throw.
                val first = results[0].toInt()
                val second = results[1].toInt()
                val third = results[2].toInt()
                // Calculate the sum of all three numbers
                val sum = first + second + third

                // Play ids not listed below never blink. Each branch compares this item's name
                // against the draw.
                when(data.playId){
                    // data.name must parse as an integer here. For example, a draw of 4,5,6 sums
                    // to 15 and blinks only the item named "15".
                    12067 -> {
                        // Highlight for exact sum value (和值)
                        if (sum == data.name.toInt()) {
                            flashBackground(binding)
                        }
                    }
                    // Ranges are 3..10 and 11..18. A draw of 4,5,6 gives sum 15 with parity 1, so
                    // the items named 大, 单 and 大单 blink. A sum below 3 falls in neither range but
                    // can still match 单 or 双.
                    12068 ->{
                        // 大
                        if (sum in 11..18 && data.name == "大") {
                            flashBackground(binding)
                        }
                        // 小
                        if (sum in 3..10 && data.name == "小") {
                            flashBackground(binding)
                        }
                        // 单
                        val parity = sum % 2
                        // Each check tests a single name, so an item blinks at most once per draw
                        // even though several checks run.
                        if (parity == 1 && data.name == "单") {
                            flashBackground(binding)
                        }
                        // 双
                        if (parity == 0 && data.name == "双") {
                            flashBackground(binding)
                        }
                        // 大单
                        if (sum in 11..18 && parity == 1 && data.name == "大单") {
                            flashBackground(binding)
                        }
                        // 小单
                        if (sum in 3..10 && parity == 1 && data.name == "小单") {
                            flashBackground(binding)
                        }
                        // 大双
                        if (sum in 11..18 && parity == 0 && data.name == "大双") {
                            flashBackground(binding)
                        }
                        // 小双
                        if (sum in 3..10 && parity == 0 && data.name == "小双") {
                            flashBackground(binding)
                        }
                    }
                    12069->{
                        // Requires all three numbers to be equal and the item's name to be that
                        // number. For example, 3,3,3 blinks the item named "3" only.
                        if (first == second && second == third) {
                            // 三个号码相同且等于投注号码
                            if (data.name.toInt() == first) {
                                flashBackground(binding)
                            }
                        }
                    }
                    12070->{
                        // Any draw of three equal numbers blinks this item, whatever its name.
                        if (first == second && second == third) {
                            flashBackground(binding)
                        }
                    }
                    12072->{
                        // 相邻号码差值相等
                        if (second - first == third - second) {
                            flashBackground(binding)
                        }
                    }
                }


            }
        }

        /**
         * Each pass highlights two seconds after the previous one and restores a second later, so
         * the background blinks twice.
         */
        private fun flashBackground(binding: BetSummaryItemBaseBinding) {
            // 闪烁背景
            for (i in 0 until 2) {
                // The no-argument Handler posts onto the current thread's Looper. The runnables
                // hold this binding and change its background when the delay expires.
                Handler().postDelayed({
                    binding.itemInstantBNumberText.setBackgroundResource(R.drawable.bet_count_amount_bg)
                }, i * 2000L)
                // 1 秒后恢复背景
                Handler().postDelayed({
                    // Restores the cell's normal background drawable after each highlight.
                    binding.itemInstantBNumberText.setBackgroundResource(R.drawable.shape_instant_b_number_item)
                }, i * 2000L + 1000)
            }
        }

        override fun getLayout(): Int =
            R.layout.item_rapid3_b_number_text
    }

    /**
     * Same cell as NumberTextItem, but it reports a fixed grid width of its own.
     */
    class NumberTextSpanItem(
       data: BetNumber
    ) : NumberTextItem(data) {
        /**
         * Always spans six columns of the grid, whatever position or spanCount is passed in.
         */
        override fun getSpanSize(position: Int, spanCount: Int) = 6
    }

    // 单个号码图标
    class Digit1Item(data: BetNumber
    ) : GNumberItem(data){
        //DataService
        private val dataService = MyApp.appComponent.dataService()

        /**
         * The name is parsed with NumberUtils.parseInt and mapped to an icon drawable by
         * ResultParser.fastDrawable.
         */
        override fun bind(holder: ViewHolder) {
            val binding = holder.binding<HotMissBetItemBaseBinding>()
            // 设置投注号码
            binding.icon.setImageResource(ResultParser.fastDrawable(NumberUtils.parseInt(data.name)))
            // 设置赔率
            binding.txtOdds.isGone=ZodiacStats.isSpecialCode(data.playId)
            // Odds come from buildOddsText, which has special formatting for play id 12085.
            binding.txtOdds.text= buildOddsText()
            // 设置选中
            binding.itemInstantBNumberText.isSelected= selected

            //热度遗漏
            bindHotMiss("digit1Rapid3B", binding.txtHotMiss)
            //近期中奖
            bindStats(
                binding.txtHistoryAmount  // 中奖记录
               , binding.txtBetUserCount // 实时投注笔数
               , binding.txtBetAmount // 实时投注总额
            )

            holder.addOnClickListener(R.id.item_instant_b_number_text)
        }

        /**
         * Same payload flow as NumberTextItem: a String payload blinks the cell and then falls
         * through to the selection refresh, while Int codes return early.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any?>) {
            val binding = holder.binding<HotMissBetItemBaseBinding>()

            when (val payload = payloads[0]) {
                // 判断字符串  录入中奖号用于高亮显示
                is String ->{
                    //highlightMatches 方法来处理高亮
                    highlightMatches(payload, binding)
                }
            }

            when (val payload = payloads[0]) {
                // 判断是否为整数
                is Int ->{
                    when(payload){
                        1024 ->{
                            //热度遗漏
                            bindHotMiss("digit1Rapid3B", binding.txtHotMiss)
                            return
                        }
                        100 ->{
                            //近期中奖
                            bindStats(
                                binding.txtHistoryAmount  // 中奖记录
                                , binding.txtBetUserCount // 实时投注笔数
                                , binding.txtBetAmount // 实时投注总额
                            )
                            return
                        }

                        200 -> {
                            // Uses buildOddsText so the refreshed label matches the one written by
                            // bind.
                            binding.txtOdds.text= buildOddsText()
                            return
                        }
                    }
                }
            }

            // Reached after a String payload or an unmatched Int payload.
            binding.itemInstantBNumberText.isSelected= selected // 是否选中

        }

        /**
         * Same three-part requirement as the text item. Parts are parsed with toInt for 12071, but
         * compared as strings for the other ids.
         */
        private fun highlightMatches(winningNumbers: String, binding: HotMissBetItemBaseBinding) {
            val results=winningNumbers.split(",")
            // Check if the winning numbers meet the conditions
            if (results.size==3){
                val first = results[0].toInt()
                val second = results[1].toInt()
                val third = results[2].toInt()
                when(data.playId){
                    12071->{
                        // Compares numerically, so a name of "3" matches a draw part of "03". For
                        // example, a draw of 1,3,5 blinks the items named 1, 3 and 5.
                        if (first == data.name.toInt() || second == data.name.toInt() || third == data.name.toInt()) {
                            flashBackground(binding)
                        }
                    }
                    12073->{
                        // results.contains compares whole strings exactly, so "3" does not match
                        // "03" or " 3".
                        if(results.contains(data.name)){
                            flashBackground(binding)
                        }
                    }
                    12074->{
                        if(results.contains(data.name)){
                            flashBackground(binding)
                        }
                    }
                    12077->{
                        if(results.contains(data.name)){
                            flashBackground(binding)
                        }
                    }
                    12079->{
                        if(results.contains(data.name)){
                            flashBackground(binding)
                        }
                    }
                    12085->{
                        if(results.contains(data.name)){
                            flashBackground(binding)
                        }
                    }
                }
            }
        }

        /**
         * Timeline: highlight at 0 ms, restore at 1000 ms, highlight at 2000 ms, restore at 3000
         * ms.
         */
        private fun flashBackground(binding: HotMissBetItemBaseBinding) {
            // 闪烁背景
            for (i in 0 until 2) {
                Handler().postDelayed({
                    binding.itemInstantBNumberText.setBackgroundResource(R.drawable.bet_count_amount_bg)
                }, i * 2000L)
                // 1 秒后恢复背景
                Handler().postDelayed({
                    binding.itemInstantBNumberText.setBackgroundResource(R.drawable.shape_instant_b_number_item)
                }, i * 2000L + 1000)
            }
        }
        /**
         * Called from both bind and the 200 payload so the two always produce the same label.
         */
        private fun buildOddsText(): String {
            // For 12085 the odds label is a pair. It shows "min/max" as integers when the bet is a
            // range, otherwise "middleOdds/odds". For example, a range of 2.0 to 5.0 shows "2/5".
            if (data.playId == 12085) {
                return if (data.hasOddsText()) {
                    "${data.minOdds.toInt()}/${data.maxOdds.toInt()}"
                } else {
                    "${data.middleOdds}/${data.odds}"
                }
            } else {
                return data.odds.toString()  // 赔率
            }
        }

        /**
         * Digit icon cells also span six columns.
         */
        override fun getSpanSize(position: Int, spanCount: Int): Int = 6

        override fun getLayout(): Int
            = R.layout.item_rapid3_b_number_digit1
    }

    // 两个号码图标
    class Digit2Item(data: BetNumber
    ) : GNumberItem(data) {
        //DataService
        private val dataService = MyApp.appComponent.dataService()

        @SuppressLint("SetTextI18n")
        override fun bind(holder: ViewHolder) {
            // Two-digit cell, with the same hot/miss, stats and odds flow as the other cells but
            // under its own hot/miss key.
            val binding = holder.binding<ItemRapid3BNumberDigit2Binding>()
            val numberValue = data.name
            // 获取第一个字符
            val firstCharacter  = numberValue.substring(0, 1)
            // Only the first character of the name is decoded; for "12" that is 1, and both icon
            // views receive that drawable.
            val firstCharResourceId = ResultParser.fastDrawable(NumberUtils.parseInt(firstCharacter))
            binding.icon1.setImageResource(firstCharResourceId)
            binding.icon2.setImageResource(firstCharResourceId)
            binding.txtOdds.isGone=ZodiacStats.isSpecialCode(data.playId)
            if (data.hasOddsText()) {
                binding.txtOdds.text = data.oddsText()
            } else {
                binding.txtOdds.text = data.odds.toString()  // 赔率
            }
            binding.itemInstantBNumberText.isSelected= selected

            //热度遗漏
            bindHotMiss("digit2Rapid3B", binding.txtHotMiss)

            //近期中奖
            bindStats(
                binding.txtHistoryAmount  // 中奖记录
               , binding.txtBetUserCount // 实时投注笔数
               , binding.txtBetAmount // 实时投注总额
            )

            holder.addOnClickListener(R.id.item_instant_b_number_text)
        }

        /**
         * There is no String branch here, so a winning-number payload only re-applies the
         * selection state.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any?>) {
            val binding = holder.binding< ItemRapid3BNumberDigit2Binding>()
            when (val payload = payloads[0]) {
                // 判断是否为整数
                is Int ->{
                    when(payload){
                        1024 ->{
                            //热度遗漏
                            bindHotMiss("digit2Rapid3B", binding.txtHotMiss)
                            return
                        }
                        100 ->{
                            //近期中奖
                            bindStats(
                                binding.txtHistoryAmount  // 中奖记录
                                , binding.txtBetUserCount // 实时投注笔数
                                , binding.txtBetAmount // 实时投注总额
                            )
                            return
                        }

                        200 -> {
                            // Like bind, this honours hasOddsText(), so a range item keeps its range
                            // text after a 200 refresh.
                            if (data.hasOddsText()) {
                                binding.txtOdds.text = data.oddsText()
                            } else {
                                binding.txtOdds.text = data.odds.toString()  // 赔率
                            }
                            return
                        }
                    }
                }
            }
            // Reached for non-Int payloads and Int values other than 1024, 100 and 200.
            binding.itemInstantBNumberText.isSelected= selected // 是否选中


        }

        /**
         * Fixed six-column span, the same as the other number cells.
         */
        override fun getSpanSize(position: Int, spanCount: Int): Int = 6
        override fun getLayout(): Int = R.layout.item_rapid3_b_number_digit2
    }




    // 三位号码图标
    class Digit3Item(data: BetNumber
    ) : GNumberItem(data) {
        //DataService
        private val dataService = MyApp.appComponent.dataService()

        @SuppressLint("SetTextI18n")
        override fun bind(holder: ViewHolder) {
            // Three-digit cell; like the two-digit cell, it sets only icon1 and icon2 from the
            // first character.
            val binding = holder.binding<ItemRapid3BNumberDigit3Binding>()
            // 设置投注号码
            val numberValue = data.name
            val length = numberValue.length
            // An empty name skips the icon update, so both icons keep whatever drawable they
            // already held.
            if (length > 0) {
                // 获取第一个字符
                val firstCharacter  = numberValue.substring(0, 1)
                val firstCharResourceId = ResultParser.fastDrawable(NumberUtils.parseInt(firstCharacter))
                binding.icon1.setImageResource(firstCharResourceId)
                binding.icon2.setImageResource(firstCharResourceId)
            }

            binding.txtOdds.isGone=ZodiacStats.isSpecialCode(data.playId)
            if (data.hasOddsText()) {
                binding.txtOdds.text = data.oddsText()
            } else {
                binding.txtOdds.text = data.odds.toString()  // 赔率
            }
            binding.itemInstantBNumberText.isSelected= selected

            //热度遗漏
            bindHotMiss("digit3Rapid3B", binding.txtHotMiss)
            //近期中奖
            bindStats(
                binding.txtHistoryAmount  // 中奖记录
               , binding.txtBetUserCount // 实时投注笔数
               , binding.txtBetAmount // 实时投注总额
            )
            holder.addOnClickListener(R.id.item_instant_b_number_text)
        }

        /**
         * Handles only Int payloads; a String payload only refreshes the selection.
         */
        override fun bindPayloads(holder: ViewHolder, payloads: List<Any?>) {
            val binding = holder.binding<ItemRapid3BNumberDigit3Binding>()
            when (val payload = payloads[0]) {
                // 判断是否为整数
                is Int ->{
                    when(payload){
                        1024 ->{
                            //热度遗漏
                            bindHotMiss("digit3Rapid3B", binding.txtHotMiss)
                            return
                        }
                        100 ->{
                            //近期中奖
                            bindStats(
                                binding.txtHistoryAmount  // 中奖记录
                                , binding.txtBetUserCount // 实时投注笔数
                                , binding.txtBetAmount // 实时投注总额
                            )
                            return
                        }

                        // Uses the same hasOddsText choice as bind so range items keep their text.
                        200 -> {
                            if (data.hasOddsText()) {
                                binding.txtOdds.text = data.oddsText()
                            } else {
                                binding.txtOdds.text = data.odds.toString()  // 赔率
                            }
                            return
                        }
                    }
                }
            }
            // Selection refresh for payloads that matched no early return.
            binding.itemInstantBNumberText.isSelected= selected // 是否选中

        }

        /**
         * Six-column span, matching the other cells in the grid.
         */
        override fun getSpanSize(position: Int, spanCount: Int): Int = 6
        override fun getLayout(): Int = R.layout.item_rapid3_b_number_digit3
    }
}
