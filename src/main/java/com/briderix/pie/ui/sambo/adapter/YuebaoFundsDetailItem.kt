/*
 * Shows one fund movement as a row: a business-type label, the transaction amount, its time and
 * the balance after it. The business type sets both the label and the amount colour.
 */
package com.briderix.pie.ui.sambo.adapter

import android.graphics.Color

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.FourTextBaseBinding
import com.briderix.pie.ui.sambo.pojo.YuebaoFundsDetailRecord

class YuebaoFundsDetailItem(private val record: YuebaoFundsDetailRecord.Record) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as FourTextBaseBinding
        // Types 0 and 3 share #34b822, and types 1 and 2 share #cc3333. Any other type changes
        // neither the label nor the colour.
        when (record.businessType) {
            0 -> {
                binding.typeText.text = "转出本金"
                binding.amountText.setTextColor(Color.parseColor("#34b822"))
            }
            1 -> {
                binding.typeText.text = "转入"
                binding.amountText.setTextColor(Color.parseColor("#cc3333"))
            }
            2 -> {
                binding.typeText.text = "收益"
                binding.amountText.setTextColor(Color.parseColor("#cc3333"))
            }
            3 -> {
                binding.typeText.text = "转出收益"
                binding.amountText.setTextColor(Color.parseColor("#34b822"))
            }
        }
        // Amount and balance are shown exactly as the record holds them, with no sign added
        // whatever the type.
        binding.amountText.text = record.transactionAmount
        binding.timeText.text = record.createTime
        binding.balanceText.text = record.postBalance
    }

    override fun getLayout(): Int = R.layout.item_income_record
}
