/*
 * Two Groupie rows for the team's game records, each bound into a profit-and-loss layout.
 * TeamGameRecordItem fills one row from a ProfitReport: the isLottery flag picks the logo, name
 * and rebate caption, and the bet, win and profit cells follow. TeamHbGameItem takes two HbDetail
 * objects. The summary gives the logo, the name and the total. The clear-thunder detail fills a
 * nested list of AmountItem cells. Every missing amount is shown as 0.0 through AmountFormatter.
 * GameSettings income mode is read on each bind to pick two labels.
 */
package com.briderix.pie.ui.team.item

import android.app.Activity
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.DividerBuilder
import com.briderix.pie.R
import com.briderix.pie.binding.DescItemBaseBinding
import com.briderix.pie.binding.ProfitLossHbBinding
import com.briderix.pie.data.bean.report.HbDetail
import com.briderix.pie.data.bean.report.ProfitReport
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.report.ProfitAndLossFragment.AmountItem
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.tools.setProfitColor
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem

/**
 * One game of the team's game records: the team's bets, wins, profit and rebate of the lottery
 * (or of one third-party game); a tap opens the members' lottery orders.
 */
class TeamGameRecordItem(private val activity: Activity, private val data: ProfitReport) : BindableItem<DescItemBaseBinding>() {

    override fun getLayout(): Int = R.layout.item_profit_loss

    override fun bind(binding: DescItemBaseBinding, position: Int) {
        // Only isLottery == 1 takes the lottery branch, with the bundled lottery drawable and
        // rebateAmount captioned 返点. Any other value takes the game branch, with the game's logo
        // and name and dayRebateAmount captioned 返水.
        if (data.isLottery == 1) {
            ImageLoader.load(binding.ivPlatformLogo, "", R.drawable.ic_profit_loss_lottery)
            binding.tvPlatformName.text = "彩票盈亏"
            // Each cell puts the amount above its caption by joining them with a newline.
            binding.tvCashBack.text = "${AmountFormatter.format(data.rebateAmount ?: 0.0)}\n返点"
        } else {
            ImageLoader.load(binding.ivPlatformLogo, data.gameLogo, R.mipmap.img_main_luncher)
            binding.tvPlatformName.text = data.gameName
            binding.tvCashBack.text = "${AmountFormatter.format(data.dayRebateAmount ?: 0.0)}\n返水"
        }
        // The profit defaults to 0.0 when null, and the same value drives both the colour and the
        // text, so the two cannot disagree.
        val profit = data.profitAmount ?: 0.0
        binding.tvPlatformSum.setProfitColor(profit)
        binding.tvPlatformSum.text = AmountFormatter.format(profit)
        binding.tvBet.text = "${AmountFormatter.format(data.orderAmount ?: 0.0)}\n投注"
        binding.tvWin.text = "${AmountFormatter.format(data.winAmount ?: 0.0)}\n中奖"
    }
}

/**
 * The team's red-envelope game: the summary of the game with its total profit, and the amounts
 * of the clear-thunder game in a grid; a tap opens the members' red-envelope records.
 */
class TeamHbGameItem(
    private val activity: Activity,
    private val summary: HbDetail,
    private val clearThunder: HbDetail
) : BindableItem<ProfitLossHbBinding>() {

    override fun getLayout(): Int = R.layout.item_profit_loss_hb

    override fun bind(binding: ProfitLossHbBinding, position: Int) {
        // A fresh adapter on every bind means a recycled view drops the previous game's cells
        // instead of appending twelve more.
        val adapter = GroupAdapter<GroupieViewHolder>()
        binding.recyclerView.adapter = adapter
        // Bind runs again on recycled views, so without this check each bind would stack another
        // divider on the same list.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(DividerBuilder.create(activity).linear()
                .colorAndSize(R.color.gray, R.dimen.size_05dp).build())
        }
        ImageLoader.load(binding.ivPlatformLogo, summary.gameLogo, R.drawable.profit_loss_hb_logo)
        // The summary's name is used first, and the clear-thunder record's name when the summary
        // has none.
        binding.tvPlatformName.text = summary.gameName ?: clearThunder.gameName
        binding.tvPlatformSum.text = AmountFormatter.format(summary.totalProfit ?: 0.0)
        // The helper appends in call order, so the order of the calls below is the on-screen order
        // of the cells.
        fun cell(amount: Double?, name: String) = adapter.add(AmountItem(AmountFormatter.format(amount ?: 0.0), name))
        cell(clearThunder.hbSendAmount, "发包金额")
        cell(clearThunder.hbReceivedCompensationAmount, "他人中雷")
        cell(clearThunder.expiredReturnedAmount, "过期退回")
        cell(clearThunder.hbSnatchAmount, "抢包金额")
        cell(clearThunder.hbPaidCompensationAmount, "踩雷")
        cell(clearThunder.hbProfit, "游戏盈亏")
        cell(clearThunder.hbRebateAmount, "免死金实时返水")
        // Income mode is read on every bind and only switches these two labels between 收入 and 佣金
        // wording.
        cell(clearThunder.hbCommission, if (GameSettings.isIncomeMode()) "收入" else "佣金")
        cell(clearThunder.hbUserRoomCommission, if (GameSettings.isIncomeMode()) "房主收入" else "房主佣金")
        cell(clearThunder.specialRewardAmount, "特殊奖励")
        cell(clearThunder.hbRebateDaySendAmount, "每日红包返水")
        cell(clearThunder.hitThunderServiceFeeAmount, "服务费")
    }
}
