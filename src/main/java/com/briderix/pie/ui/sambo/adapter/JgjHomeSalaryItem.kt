/*
 * Binds a per-game salary summary row: the level, the received totals, the loan amount and the day
 * and week amounts that can be claimed. For both day and week, a status flag picks which of two
 * views is visible. Each claim view is registered with holder.addOnClickListener.
 */
package com.briderix.pie.ui.sambo.adapter

import android.view.View

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GameRebateBaseBinding
import com.briderix.pie.ui.sambo.pojo.JgjHomeSalary

class JgjHomeSalaryItem(val record: JgjHomeSalary.Record) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as GameRebateBaseBinding
        binding.tvGameTypeName.text = record.gameTypeName
        binding.tvSalaryLevel.text = record.salaryLevel.toString() + "级"
        // Amounts go through AmountFormatter. Only the total received gets a text prefix, and only
        // the two claimable amounts get a "+".
        binding.tvLjLqFl.text = "累计领取俸禄：" + AmountFormatter.format(record.totalReceivedSalaryAmount)
        binding.tvRfl.text = AmountFormatter.format(record.totalReceiveDaySalaryAmount)
        binding.tvZfl.text = AmountFormatter.format(record.totalReceiveWeekSalaryAmount)
        binding.tvJbEd.text = AmountFormatter.format(record.jbLoanAmount)
        binding.tvLqRfl.text = "+" + AmountFormatter.format(record.daySalaryAmount)
        binding.tvLqZfl.text = "+" + AmountFormatter.format(record.weekSalaryAmount)
        // Status 0 shows the claim view and hides the claimed one, and 1 swaps them. Any other
        // value leaves both visibilities as a previous bind left them.
        when (record.daySalaryAmountStatus) {
            0 -> {
                binding.tvRflLqTj.visibility = View.VISIBLE
                binding.tvRflYlq.visibility = View.GONE
            }
            1 -> {
                binding.tvRflLqTj.visibility = View.GONE
                binding.tvRflYlq.visibility = View.VISIBLE
            }
        }
        // Registered on every bind whatever the status, including while the view is GONE.
        holder.addOnClickListener(R.id.tv_rfl_lq_tj)
        when (record.weekSalaryAmountStatus) {
            0 -> {
                binding.tvZflLqTj.visibility = View.VISIBLE
                binding.tvZflYlq.visibility = View.GONE
            }
            1 -> {
                binding.tvZflLqTj.visibility = View.GONE
                binding.tvZflYlq.visibility = View.VISIBLE
            }
        }
        holder.addOnClickListener(R.id.tv_zfl_lq_tj)
    }

    override fun getLayout(): Int {
        return R.layout.item_jgj_home_salary
    }

}
