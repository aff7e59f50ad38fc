/*
 * Binds one row of a lottery play's odds details into a list entry with the item_lottery_details
 * layout. The item's isShowFloatOdds flag picks the mode. Floating odds put winLevel into txt4 and
 * hide the badge. Fixed odds put the formatted maxOdds into txt4 and may show a "+winLevel" badge.
 * Play name, award item and rebate rate are set in both modes.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.LotteryDetailBinding
import com.briderix.pie.data.bean.lottery.QueryOddsByPlayId

class LotteryDetailItem(private val item: QueryOddsByPlayId, private val playName: String, private val rebateRate: Double,
                        private val winLevel: String) : AdapterEntry() {
    override fun getLayout(): Int = R.layout.item_lottery_details

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<LotteryDetailBinding>()
        if (item.isShowFloatOdds) {
            binding.txtFloatOdd.text = item.floatOdds()
            binding.txtFloatOdd.visibility = View.VISIBLE
            binding.txt4.text = winLevel
            binding.winLevel.visibility = View.GONE
            binding.chipIv.visibility = View.GONE
        } else {
            binding.txtFloatOdd.visibility = View.GONE
            binding.txt4.text = AmountFormatter.format(item.maxOdds, 3)
            // The badge and chip icon show only for a non-empty winLevel other than "0", so "5"
            // displays "+5" while "" or "0" hides both.
            if (winLevel.isNotEmpty() && winLevel!="0") {
                binding.winLevel.visibility = View.VISIBLE
                binding.chipIv.visibility = View.VISIBLE
                binding.winLevel.text = "+$winLevel"
            } else {
                binding.winLevel.visibility = View.GONE
                binding.chipIv.visibility = View.GONE
            }
        }
        binding.txt1.text = playName
        binding.txt2.text = item.awardItem
        binding.txt3.text = AmountFormatter.format(rebateRate) + "%"
    }
}
