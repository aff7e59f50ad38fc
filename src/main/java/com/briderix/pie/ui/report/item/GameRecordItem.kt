/*
 * Binds one game record's name, order amount and profit into a row, and forwards taps on
 * layout_report_date through the holder.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GameRecordBinding
import com.briderix.pie.data.bean.report.Record

class GameRecordItem(val data: Record):AdapterEntry(){
    override fun getLayout(): Int {
        return R.layout.layout_gamerecord
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<GameRecordBinding>()
        binding.lotkind.text = data.gameName
        binding.amount.text = AmountFormatter.format(data.orderAmount)
        binding.winmoney.text = AmountFormatter.format(data.winAmount)
        binding.profit.text = AmountFormatter.format(data.profitAmount)
        // The win amount is formatted into winmoney, but the view is then hidden on every bind.
        // Only the name, order amount and profit stay visible.
        binding.winmoney.visibility = View.GONE
        holder.addOnClickListener(R.id.layout_report_date)
    }

}
