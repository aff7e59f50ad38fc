/*
 * Binds one loan record to a row: a status label with its own colour, the loan amount and the
 * creation time. It also registers two clickable areas with the holder, the status block and the
 * whole item.
 */
package com.briderix.pie.ui.sambo.adapter

import android.graphics.Color

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemJiebeiLoanBinding
import com.briderix.pie.ui.sambo.pojo.JiebeiLoanRecord

class JiebeiLoanItem(val record: JiebeiLoanRecord.Record) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as ItemJiebeiLoanBinding
        // Statuses -1 through 4 each map to a fixed label and colour, with 0, 2 and 4 sharing
        // #cccccc. Any other status sets neither, so the view keeps what a previous bind left.
        when (record.status) {
            -1 -> {
                binding.tvJkStatus.text = "审核中"
                binding.tvJkStatus.setTextColor(Color.parseColor("#34b822"))
            }
            0 -> {
                binding.tvJkStatus.text = "不通过"
                binding.tvJkStatus.setTextColor(Color.parseColor("#cccccc"))
            }
            1 -> {
                binding.tvJkStatus.text = "还款中"
                binding.tvJkStatus.setTextColor(Color.parseColor("#0099cc"))
            }
            2 -> {
                binding.tvJkStatus.text = "已结清"
                binding.tvJkStatus.setTextColor(Color.parseColor("#cccccc"))
            }
            3 -> {
                binding.tvJkStatus.text = "已逾期"
                binding.tvJkStatus.setTextColor(Color.parseColor("#df2939"))
            }
            4 -> {
                binding.tvJkStatus.text = "已撤销"
                binding.tvJkStatus.setTextColor(Color.parseColor("#cccccc"))
            }
        }
        binding.tvJkJine.text = record.loanAmount.toString()
        binding.tvJkTime.text = record.createTime
        // Both click targets are added on every bind, whatever the status.
        holder.addOnClickListener(R.id.ll_status)
        holder.addOnClickListener(R.id.ll_item)
    }

    override fun getLayout(): Int {
        return R.layout.item_jiebei_loan
    }

}
