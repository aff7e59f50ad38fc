/*
 * Binds one third-party transfer record into a detail row: a name chosen by type, the absolute
 * amount, an optional recent-time block and a text status label. Clicks on item_today_order are
 * forwarded through the holder.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ConversionDetailBinding
import com.briderix.pie.data.bean.report.QueryPageThirdTransfer
import com.briderix.pie.ui.game.TimeUtil
import kotlin.math.abs

class ConversionDetailItem( val data: QueryPageThirdTransfer.RecordTs) :AdapterEntry(){
    override fun getLayout(): Int {
        return R.layout.item_conversion_item
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ConversionDetailBinding>()
        // Type -1 shows userName and type 1 shows receivingUserName. Any other type leaves the
        // view's current text in place.
        if(data.type == -1){
            binding.tvName2.text = data.userName
        }
        if(data.type == 1){
            binding.tvName2.text = data.receivingUserName
        }
        // The sign is dropped, so -50 and 50 both display as the formatted 50.
        binding.tvTeamMoney.text = AmountFormatter.format(abs(data.transferAmount))
        val timeRange = TimeUtil.getTimeRange(data.transferTime)
        if(timeRange.isNotEmpty()){
            binding.timeNearLayout.visibility = View.VISIBLE
            binding.time.text = data.transferTime
            binding.timeNear.text = TimeUtil.getTimeRange(data.transferTime)
        }else{
            binding.timeNearLayout.visibility = View.GONE
        }
        // Status 0 and -1 share the failure label. Any value other than 1, 0 or -1 reads as in
        // progress.
        when(data.status){
            1 -> binding.ivIsfail.text = "成功"
            0 -> binding.ivIsfail.text = "失败"
            -1 -> binding.ivIsfail.text = "失败"
            else -> binding.ivIsfail.text = "处理中"
        }
        holder.addOnClickListener(R.id.item_today_order)
    }
}
