/*
 * Shows one received-salary record as a row of game name, salary type name, amount and receive
 * time.
 */
package com.briderix.pie.ui.sambo.adapter

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemJgjFenglRecordBinding
import com.briderix.pie.ui.sambo.pojo.JgjSalaryRecord

class JgjSalaryRecordItem(private val record: JgjSalaryRecord.Record) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as ItemJgjFenglRecordBinding
        binding.tvGameName.text = record.gameTypeName
        binding.tvSalaryName.text = record.salaryTypeName
        // The amount always gets a leading "+", so "12.5" shows as "+12.5". A value that already
        // carries a sign would show both.
        binding.tvSalaryAmount.text = "+${record.salaryAmount}"
        binding.tvReceiveTime.text = record.receiveTime
    }

    override fun getLayout(): Int {
        return R.layout.item_jgj_fengl_record
    }

}
