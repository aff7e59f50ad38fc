/*
 * Shows one salary-level row: the level number, then the day amount, week amount and loan amount,
 * all put into the views as given with no formatting.
 */
package com.briderix.pie.ui.sambo.adapter

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.LevelRebateBaseBinding
import com.briderix.pie.ui.sambo.pojo.JgjLevelDetail

class JgjLevelDetailItem(private val record: JgjLevelDetail) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as LevelRebateBaseBinding
        binding.tvLv.text = record.salaryLevel.toString()
        binding.tvRfl.text = record.daySalaryAmount
        binding.tvZfl.text = record.weekSalaryAmount
        binding.tvJbEd.text = record.loanAmount
    }

    override fun getLayout(): Int = R.layout.item_jgj_level_detail
}
