/*
 * Binds one SignRecord into a daily sign-in row: the date as signDate's toString text, and the
 * amount as "已领取" + formatted receiveAmount + "元".
 */
package com.briderix.pie.ui.envelope.logs

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemDailyEnvelopeLogBinding
import com.briderix.pie.data.bean.signin.SignRecord

class DailyEnvelopeLogItem(
        private val record: SignRecord
) : AdapterEntry() {
    override fun getLayout() = R.layout.item_daily_envelope_log

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemDailyEnvelopeLogBinding>()

        // Both texts are rebuilt on every bind; nothing is cached.
        binding.txtDate.text = record.signDate.toString()
        binding.txtAmount.text = "已领取" + AmountFormatter.format(record.receiveAmount) + "元"
    }
}
