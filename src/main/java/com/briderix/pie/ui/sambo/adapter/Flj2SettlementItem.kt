/*
 * Shows one salary send-plan entry as a row with a year-month period and a plus-signed amount.
 */
package com.briderix.pie.ui.sambo.adapter

import android.annotation.SuppressLint

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemFljSettlementBinding
import com.briderix.pie.data.bean.lottery.QueryPageFlj2UserSalarySendPlan

class Flj2SettlementItem(private val record: QueryPageFlj2UserSalarySendPlan.Records) : AdapterEntry() {

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as ItemFljSettlementBinding
        // Year and month are printed as they are, with no padding, so month 3 shows as "3", not
        // "03".
        binding.txtMaster.text = "${record.year}-${record.month}"
        binding.txtMaster1.text = "+${record.salaryAmount}"
    }

    override fun getLayout(): Int = R.layout.item_flj_settlement

}
