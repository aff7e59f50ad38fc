/*
 * Binds one cash-gift record into a row: gift name, valid bet amount, gift amount, and a time
 * block with the same near and far layouts as the account-change row. The row uses
 * BaseGuidelineBinding over item_gift_record, and taps on item_today_order are forwarded through
 * the holder.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.BaseGuidelineBinding
import com.briderix.pie.data.bean.report.PageRecords
import com.briderix.pie.ui.game.TimeUtil

class GiftRecordItem(val data: PageRecords.Record):AdapterEntry(){
    override fun getLayout(): Int {
        return R.layout.item_gift_record
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<BaseGuidelineBinding>()
        binding.tpye.text = data.cashgiftName
        binding.money.text = AmountFormatter.format(data.validBetAmount)
        binding.remaining.text = AmountFormatter.format(data.cashgift)
        // Recent records show the date together with a relative time label
        val timeRange = TimeUtil.getTimeRange(data.createTime)
        // Recycled rows need the near-time views switched both ways, as on the account-change row.
        if(timeRange.isNotEmpty()){
            binding.timeFar.visibility = View.GONE
            binding.time.visibility = View.VISIBLE
            binding.timeNear.visibility = View.VISIBLE
            // The near layout shows the creation time with hyphens turned into dots, next to the
            // relative label. The far layout shows the raw string.
            binding.time.text = data.createTime.replace("-",".")
            binding.timeNear.text = TimeUtil.getTimeRange(data.createTime)
        }else{
            binding.timeFar.visibility = View.VISIBLE
            binding.timeFar.text = data.createTime
            binding.time.visibility = View.GONE
            binding.timeNear.visibility = View.GONE
        }
        // The flag is decided apart from the time layout, so it may appear with either one.
        if (TimeUtil.isNearTime(data.createTime)) {
            binding.timeNearFlag.visibility = View.VISIBLE
        } else {
            binding.timeNearFlag.visibility = View.GONE
        }
        holder.addOnClickListener(R.id.item_today_order)
    }
}
