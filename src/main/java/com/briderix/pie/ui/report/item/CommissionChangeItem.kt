/*
 * Renders one commission summary row, and the meaning of the four main columns depends on
 * data.third.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.CommissionChangeBinding
import com.briderix.pie.data.bean.order.QueryAllCommissionSummaryData
import com.briderix.pie.ui.common.BaseBindingItem

class CommissionChangeItem(private val data: QueryAllCommissionSummaryData ):BaseBindingItem(){
    override fun getLayout(): Int {
        return R.layout.item_change_detail_commission
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<CommissionChangeBinding>()
        // In this branch tv5 is hidden, so a recycled holder does not keep whatever
        // visibility it last had.
        if(data.third == 1201){
            binding.tv5.visibility = View.GONE
            binding.tv1.text = data.userName
            binding.tv2.text = AmountFormatter.format(data.betAmount)
            binding.tv3.text = data.levelName
            binding.tv4.text = AmountFormatter.format(data.commission)
        }else{
            binding.tv1.text = data.thirdGameName
            binding.tv2.text = data.levelName
            binding.tv3.text = AmountFormatter.format(data.betAmount)
            binding.tv4.text = AmountFormatter.format(data.commission)
            // This is set back to visible because the holder may last have been bound to a 1201
            // record that hid it.
            binding.tv5.visibility = View.VISIBLE
            binding.tv5.text = data.createTime
        }
    }

}
