/*
 * Binds one race digit bet in a grid row six spans wide, drawing the number image, odds, hot/miss
 * text, stats and selection state on a full bind. Partial rebinds read only the first payload. A
 * String payload is a drawn result that may flash the background, and a recognised Int code
 * refreshes a single area and returns. Every other payload, including a String after its match
 * check, ends by refreshing only the selection state.
 */
package com.briderix.pie.ui.game.race

import android.os.Handler
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.DigitItemBinding
import com.briderix.pie.data.http.DataService
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem

/**
 * Race 玩法下注号码项
 */
object RaceBNumberItems {

    class BNumberDigitItem(data: BetNumber) : GNumberItem(data) {

        private val dataService: DataService = MyApp.appComponent.dataService()

        override fun getLayout(): Int = R.layout.item_race_b_number_digit

        override fun bind(holder: ViewHolder) {
            val item = holder.binding() as DigitItemBinding
            item.imgNumber.setImageResource(RaceScores.raceNumberDrawable(data.value))
            // Odds text carried by the bet number is shown in place of the numeric odds when
            // present.
            if (data.hasOddsText()) {
                item.txtOdds.text = data.oddsText()
            } else {
                item.txtOdds.text = data.odds.toString()
            }
            item.itemRaceBNumberDigit.isSelected = selected
            bindHotMiss("digitRaceB", item.txtHotMiss)
            bindStats(item.txtHistoryAmount, item.txtBetUserCount, item.txtBetAmount)
            holder.addOnClickListener(R.id.item_race_b_number_digit)
        }

        override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
            val item = holder.binding() as DigitItemBinding
            // Only the first payload is inspected; any later entries in the list are ignored.
            val data = payloads[0]
            if (data is String) {
                checkDigitMatch(data, item)
            }
            if (data is Int) {
                // 1024：冷热遗漏，100：下注统计，200：赔率
                if (data == 1024) {
                    bindHotMiss("digitRaceB", item.txtHotMiss)
                    return
                } else if (data == 100) {
                    bindStats(item.txtHistoryAmount, item.txtBetUserCount, item.txtBetAmount)
                    return
                } else if (data == 200) {
                    if (this.data.hasOddsText()) {
                        item.txtOdds.text = this.data.oddsText()
                    } else {
                        item.txtOdds.text = this.data.odds.toString()
                    }
                    return
                }
            }
            // Reached after a String payload and after any Int other than the three codes, so both
            // refresh just the selection state.
            item.itemRaceBNumberDigit.isSelected = selected
        }

        // 按玩法取出对应名次的开奖号码，与本号码相同时闪烁背景
        private fun checkDigitMatch(data: String, item: DigitItemBinding) {
            // The payload is a comma-separated list of drawn numbers, and anything other than
            // exactly ten entries is ignored. For example, with "4,9,1,..." and play id 3529,
            // index 2 is chosen, so a bet value of 1 flashes.
            val prizeNumbers = data.split(",")
            if (prizeNumbers.size == 10) {
                val prizeNumber: Int
                // Each pair of play ids selects one position from 0 to 9; any other play id
                // returns without flashing.
                when (this.data.playId) {
                    3525, 3581 -> prizeNumber = 0
                    3527, 3582 -> prizeNumber = 1
                    3529, 3583 -> prizeNumber = 2
                    3531, 3584 -> prizeNumber = 3
                    3533, 3585 -> prizeNumber = 4
                    3535, 3586 -> prizeNumber = 5
                    3537, 3587 -> prizeNumber = 6
                    3539, 3588 -> prizeNumber = 7
                    3541, 3589 -> prizeNumber = 8
                    3543, 3590 -> prizeNumber = 9
                    else -> return
                }
                // An entry that is not an integer makes toInt throw.
                if (prizeNumbers[prizeNumber].toInt() == this.data.value) {
                    flashBackground(item)
                }
            }
        }

        /**
         * Always six spans, whatever spanCount is.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = 6

        private fun flashBackground(item: DigitItemBinding) {
            // Each iteration posts its highlight two seconds after the previous one and its restore
            // about one second after that, so the background flashes twice.
            for (i in 0..1) {
                // With i at 0 and 1, highlights fire at 0 ms and 2000 ms, and restores fire at
                // 1000 ms and 3000 ms.
                Handler().postDelayed({
                    item.itemRaceBNumberDigit.setBackgroundResource(R.drawable.bet_count_amount_bg)
                }, i * 2000L)
                Handler().postDelayed({
                    item.itemRaceBNumberDigit.setBackgroundResource(R.drawable.shape_instant_b_number_item)
                }, i * 2000L + 1000)
            }
        }
    }
}
