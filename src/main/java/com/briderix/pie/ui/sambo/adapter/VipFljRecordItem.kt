/*
 * Shows one salary collection record as a list row, with its creation time, its amount and a
 * period label chosen from salaryType.
 */
package com.briderix.pie.ui.sambo.adapter

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.VipFljRecordBinding
import com.briderix.pie.data.bean.lottery.QueryPageVipFljUserReceiveRecord

class VipFljRecordItem(private val item: QueryPageVipFljUserReceiveRecord.Records) : AdapterEntry() {
    override fun bind(holder: ViewHolder) {
        holder.binding<VipFljRecordBinding>().run {
            txtTime.text = item.createTime
            moneyTv.text = item.salaryAmount
            // Type 2 gives the week label and 3 the month label. Any other value, including an
            // unknown one, gives the day label.
            typeTv.text = when (item.salaryType) {
                2 -> "周俸禄"
                3 -> "月俸禄"
                else -> "日俸禄"
            }

        }
    }

    override fun getLayout(): Int = R.layout.item_flj_vip
}
