/*
 * Renders one direct-agent record as a four-label row showing name, id, formatted contributed
 * commission and valid KPI. It registers no click view, so the holder reports no clicks from this
 * row.
 */
package com.briderix.pie.ui.proxy.item

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemFourLabelBaseBinding
import com.briderix.pie.data.bean.proxy.PageDirectAgentAchievementAndTeamNum

class DirectCommissionDetailItem(private val record: PageDirectAgentAchievementAndTeamNum.Record): AdapterEntry() {
    override fun getLayout(): Int {
        return R.layout.item_direct_commission_detail
    }

    override fun bind(holder: ViewHolder) {
        // selfBetAmount is assigned unformatted, while the commission goes through
        // AmountFormatter.
        holder.binding<ItemFourLabelBaseBinding>().run {
            // 用户名称
            tvName.text = record.userName
            // 用户id
            tvId.text = record.userId.toString()
            // 贡献佣金
            tvMoney.text = AmountFormatter.format(record.contributiveCommission)
            // 有效KPI
            tvValidMoney.text = record.selfBetAmount
        }
    }
}
