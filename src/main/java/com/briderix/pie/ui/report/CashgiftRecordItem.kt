/*
 * Adapter entry that shows one cash gift record as a name and an amount in a two-text row. The
 * amount is colored through DialogHelper.setProfitColor before its formatted text is set.
 */
package com.briderix.pie.ui.report

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.binding.LinearTwoTextBinding
import com.briderix.pie.data.bean.report.Cashgift
import com.briderix.pie.utils.tools.DialogHelper

class CashgiftRecordItem constructor(private val data: Cashgift):AdapterEntry(){

    override fun getLayout(): Int = R.layout.item_giftrecord_summary

    override fun bind(holder: ViewHolder) {
        val binding = (holder.binding() as LinearTwoTextBinding)
        binding.tvName.text = data.cashgiftName
        DialogHelper.setProfitColor(binding.money,data.cashgift)
        binding.money.text = AmountFormatter.format(data.cashgift)
    }

}
