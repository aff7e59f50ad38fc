/*
 * Shows one repayment record as a row of repayment mode name, amount and creation time.
 */
package com.briderix.pie.ui.sambo.adapter

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.JackpotTimeBaseBinding
import com.briderix.pie.ui.sambo.pojo.JiebeiRepaymentRecord

class JiebeiRepaymentItem(private val record: JiebeiRepaymentRecord.Record) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as JackpotTimeBaseBinding
        binding.tvHkFs.text = record.repaymentModeName
        // The amount goes through toString, so it shows in its type's default text form with no
        // rounding or grouping.
        binding.tvHkJine.text = record.repaymentAmount.toString()
        binding.tvJkTime.text = record.createTime
    }

    override fun getLayout(): Int {
        return R.layout.item_jiebei_repayment
    }

}
