/*
 * Shows one salary record as a list row with a type label, a signed and coloured amount, and the
 * creation time, all read from the record given to the constructor.
 */
package com.briderix.pie.ui.sambo.adapter

import android.graphics.Color

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.MoneyBaseBinding
import com.briderix.pie.data.bean.lottery.QueryPageFlj2UserSalaryRecord

class Flj2SalaryRecordItem(private val record: QueryPageFlj2UserSalaryRecord.Records) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as MoneyBaseBinding
        // Types "1" and "2" get fixed labels. Any other value falls back to the record's own
        // typeName.
        binding.secondText.text = when (record.type) {
            "1" -> "俸禄金发放"
            "2" -> "俸禄金解冻"
            else -> record.typeName
        }

        // The same two types decide sign and colour. They show salaryAmount as given in #df2939.
        // Every other type gets a minus prefix in #56d590, so "50" shows as "-50".
        if (record.type == "1" || record.type == "2") {
            binding.firstText.setTextColor(Color.parseColor("#df2939"))
            binding.firstText.text = record.salaryAmount
        } else {
            binding.firstText.setTextColor(Color.parseColor("#56d590"))
            binding.firstText.text = "-${record.salaryAmount}"
        }

        binding.thirdText.text = record.createTimeStr
    }

    override fun getLayout(): Int = R.layout.item_flj_list

}
