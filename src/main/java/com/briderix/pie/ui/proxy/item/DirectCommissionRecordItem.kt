/*
 * Renders one self-agent commission record as a day row: the summary day, formatted KPI and
 * commission, and either the receive time or a fixed not-received label.
 */
package com.briderix.pie.ui.proxy.item

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemDirectCommissionRecordBinding
import com.briderix.pie.data.bean.proxy.PageSelfAgentAchievementAndCommission

class DirectCommissionRecordItem(
    val record: PageSelfAgentAchievementAndCommission.Record
) : AdapterEntry() {
    override fun getLayout(): Int {
        return R.layout.item_direct_commission_record
    }

    override fun bind(holder: ViewHolder) {
        holder.binding<ItemDirectCommissionRecordBinding>().run {

            summaryTv.text = record.summaryDay
            tvKpi.text = AmountFormatter.format(record.betAmount)
            tvMoney.text = AmountFormatter.format(record.commission)
            // Only isReceived == 1 shows receiveTime; every other value, including 0 or any
            // unexpected code, falls through to the fixed label.
            if (record.isReceived == 1) {
                tvTime.text = record.receiveTime
            } else {
                tvTime.text = "未领"
            }

            holder.addOnClickListener(R.id.item)
        }
    }
}
