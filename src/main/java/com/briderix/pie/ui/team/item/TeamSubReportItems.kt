package com.briderix.pie.ui.team.item

import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.binding.GuidelineBaseBinding
import com.briderix.pie.ui.team.pojo.TeamData
import com.briderix.pie.ui.team.pojo.TeamQueryPageAc
import com.briderix.pie.utils.tools.setProfitColor
import com.xwray.groupie.databinding.BindableItem

/** Rows of the subordinates' report. */
object TeamSubReportItems {

    /**
     * One member of the subordinates' report (the member asked for first, marked by isSelf): its
     * user id with its team size, the team's bets, wins and profit. A tap offers to drill down or
     * open the member's report.
     */
    class UserItem(val report: TeamData.PageOrders.Record) : BindableItem<GuidelineBaseBinding>() {

        override fun getLayout(): Int = R.layout.item_team_data_sub_report

        override fun bind(binding: GuidelineBaseBinding, position: Int) {
            binding.cellText1.text = if (report.teamNum > 0) "${report.userId}(${report.teamNum})" else report.userId ?: ""
            binding.cellText2.text = AmountFormatter.format(report.betAmount)
            binding.cellText3.text = AmountFormatter.format(report.winAmount)
            binding.cellText4.setProfitColor(report.profitAmount)
            binding.cellText4.text = AmountFormatter.format(report.profitAmount)
        }
    }
}

/** One account change of a team member: the member, the kind of change, the amount and the time. */
class TeamRecordItem(val record: TeamQueryPageAc.Record) : BindableItem<GuidelineBaseBinding>() {

    override fun getLayout(): Int = R.layout.item_team_data_sub_report

    override fun bind(binding: GuidelineBaseBinding, position: Int) {
        binding.cellText1.text = record.userId
        binding.cellText2.text = if (record.businessSubTypeName.isEmpty()) record.businessTypeName
        else "${record.businessTypeName}\n${record.businessSubTypeName}"
        binding.cellText3.setProfitColor(record.transactionAmount)
        binding.cellText3.text = AmountFormatter.format(record.transactionAmount)
        binding.cellText4.text = record.createTime
    }
}
