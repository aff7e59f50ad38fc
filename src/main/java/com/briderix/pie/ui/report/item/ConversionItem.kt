/*
 * Shows one third-party game transfer record as a list row. transferType chooses both the
 * direction icon and the amount colour, and status chooses a state icon.
 */
package com.briderix.pie.ui.report.item

import androidx.core.content.ContextCompat
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.binding.ConversionBinding
import com.briderix.pie.data.bean.report.QueryPageThirdTransfer
import kotlin.math.abs

class ConversionItem(private val data: QueryPageThirdTransfer.Records) :AdapterEntry(){
    override fun getLayout(): Int {
        return R.layout.item_conversion
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ConversionBinding>()
        binding.tvName2.text = data.thirdGameName
        // Only transferType 1 gets transfer_in. Every other value, including unknown codes, gets
        // transfer_out and, further down, the blue colour.
        if(data.transferType == 1){
            binding.ivTransfer.setImageResource(R.drawable.transfer_in)
        }else{
            binding.ivTransfer.setImageResource(R.drawable.transfer_out)
        }
        binding.tvOrder.text = "单号: "+ data.transactionNo
        binding.tvTime.text = data.createTime
        // The amount is shown without its sign, because the icon and colour already carry the
        // direction. -120 and 120 both display as the formatted 120.
        val format = AmountFormatter.format(abs(data.transferAmount))
        if(data.transferType == 1)
            binding.tvTeamMoney.setTextColor(ContextCompat.getColor(MyApp.INSTANCE, R.color.orange))
        else
            binding.tvTeamMoney.setTextColor(ContextCompat.getColor(MyApp.INSTANCE, R.color.blue))
        binding.tvTeamMoney.text = format
        // Unlike the detail row, only 0 maps to failure here. A status of -1 or any other unlisted
        // code shows the progress icon.
        when(data.status){
            0 -> binding.ivStatus.setImageResource(R.drawable.fail_state)
            1 -> binding.ivStatus.setImageResource(R.drawable.success_state)
            else -> binding.ivStatus.setImageResource(R.drawable.progress_state)
        }
    }
}
