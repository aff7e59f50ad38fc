/*
 * Shows one income record in the same four-text binding and layout as the funds detail rows. It
 * fills only the amount, time and balance and leaves the type text unset.
 */
package com.briderix.pie.ui.sambo.adapter

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.FourTextBaseBinding
import com.briderix.pie.ui.sambo.pojo.YuebaoIncomeRecord

class YuebaoIncomeItem(private val record: YuebaoIncomeRecord.Record) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as FourTextBaseBinding
        // The revenue amount goes through toString with no formatting.
        binding.amountText.text = record.revenueAmount.toString()
        binding.timeText.text = record.createTime
        binding.balanceText.text = record.postBalance
    }

    override fun getLayout(): Int = R.layout.item_income_record
}
