/*
 * Binds one per-game report record into layout_gamerecord, showing the order, win and profit
 * amounts and tinting the container by the sign of the profit, then registers layout_report_date
 * for clicks.
 */
package com.briderix.pie.ui.report.item

import android.graphics.Color
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GameRecordBinding
import com.briderix.pie.data.bean.report.Record

class GameRecordItem2(
    private val data: Record
) : AdapterEntry() {

    fun getRecord(): Record = data

    override fun getLayout(): Int = R.layout.layout_gamerecord

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<GameRecordBinding>()
        binding.lotkind.text = data.lotteryName
        binding.amount.text = AmountFormatter.format(data.orderAmount)
        binding.winmoney.text = AmountFormatter.format(data.winAmount)
        binding.profit.text = AmountFormatter.format(data.profitAmount)
        // A profit of exactly zero takes the first colour, the same as a gain; only a negative
        // profit gets the second.
        binding.container.setBackgroundColor(
            if (data.profitAmount >= 0)
                Color.rgb(251, 202, 210)
            else Color.rgb(189, 228, 252)
        )
        holder.addOnClickListener(R.id.layout_report_date)
    }

}
