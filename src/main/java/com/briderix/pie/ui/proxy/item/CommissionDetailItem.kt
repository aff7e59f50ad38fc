/*
 * Renders one direct-agent record as a list row: getLayout names the row layout, and bind fills
 * its views from the constructor's record and asks the holder to report clicks on the item view.
 */
package com.briderix.pie.ui.proxy.item

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemCommissionDetailBinding
import com.briderix.pie.data.bean.proxy.PageDirectAgentAchievementAndTeamNum
import com.briderix.pie.ui.common.BaseBindingItem

class CommissionDetailItem(private val record: PageDirectAgentAchievementAndTeamNum.Record): BaseBindingItem() {

    override fun getLayout(): Int {
        return R.layout.item_commission_detail
    }

    override fun bind(holder: ViewHolder) {
        holder.binding<ItemCommissionDetailBinding>().run {
            tvName.text = record.userName
            tvKpi.text = AmountFormatter.format(record.betAmount)
            tvLv.text = record.levelName
            tvMoney.text = AmountFormatter.format(record.contributiveCommission)
            // selfBetAmount is assigned as given, without AmountFormatter, unlike the two amounts
            // above.
            tvValidMoney.text = record.selfBetAmount

            holder.addOnClickListener(R.id.item)
        }
    }
}
