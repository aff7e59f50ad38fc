/*
 * Binds one third-party game record into a row: the game name, the formatted bet and profit
 * amounts, a status string, and the game time, shown either as a dotted time with a relative range
 * or as the raw string.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.HomeDetailBinding
import com.briderix.pie.data.bean.report.Record
import com.briderix.pie.ui.game.TimeUtil

class ThirdGameRecordItem(val record: Record) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<HomeDetailBinding>()
        binding.tpye.text=record.thirdGameName
        binding.money.text=AmountFormatter.format(record.orderAmount)
        binding.remaining.text=AmountFormatter.format(record.profitAmount)
        binding.status.text=record.status


        val time=TimeUtil.getTimeRange(record.gameTime)
        // gameTime may be null. With a range, timeFar is hidden and time shows gameTime with dots
        // in place of dashes; otherwise time and timeNear are emptied and timeFar shows gameTime
        // unchanged.
        if (time.isNotEmpty()) {
            binding.timeFar.visibility = View.GONE
            binding.time.text = record.gameTime?.replace("-",".")
            binding.timeNear.text = TimeUtil.getTimeRange(record.gameTime)
        }else{
            binding.time.text = ""
            binding.timeNear.text = ""
            binding.timeFar.visibility = View.VISIBLE
            binding.timeFar.text=record.gameTime
        }
        if(TimeUtil.isNearTime(record.gameTime)){
            binding.timeNearFlag.visibility=View.VISIBLE
        }else{
            binding.timeNearFlag.visibility=View.GONE
        }
        holder.addOnClickListener(R.id.item_today_order)
    }

    override fun getLayout(): Int {
        return R.layout.item_thirdgame_record
    }
}
