/*
 * Fills one list row with a recharge record: the child user's name, the recharge amount as shaped
 * by AmountFormatter, and the creation time, shown through a NameTimeItemBinding.
 */
package com.briderix.pie.ui.proxy.item

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.NameTimeItemBinding
import com.briderix.pie.data.bean.proxy.QueryPageAgentRechargeRecord
import com.briderix.pie.ui.common.BaseBindingItem

class RechargeRecordItem(
    private val record: QueryPageAgentRechargeRecord.Record
) : BaseBindingItem() {

    override fun getLayout(): Int {
        return R.layout.item_recharge_record
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<NameTimeItemBinding>()
        binding.nameText.text = record.childUserName
        binding.altText.text = AmountFormatter.format(record.rechargeAmount)
        binding.timeText.text = record.createTime
        // Registering R.id.item sends taps anywhere on the row to the adapter's click listener.
        holder.addOnClickListener(R.id.item)
    }

}
