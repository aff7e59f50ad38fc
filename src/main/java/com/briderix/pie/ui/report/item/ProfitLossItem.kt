/*
 * Binds one row of a profit-and-loss report, choosing one of two layouts from the type string. For
 * "hb" it reads dataHb to fill a platform header and a nested list of labelled AmountItem entries.
 * Any other type reads data to fill a single summary row. Only the field matching the type is
 * dereferenced with !!, so callers must pass a non-null dataHb for "hb" and a non-null data
 * otherwise, or bind throws.
 */
package com.briderix.pie.ui.report.item

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.DescItemBaseBinding
import com.briderix.pie.binding.ProfitLossHbBinding
import com.briderix.pie.data.bean.report.HbDetail
import com.briderix.pie.data.bean.report.ProfitReport
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.report.ProfitAndLossFragment.AmountItem
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.tools.setProfitColor
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ProfitLossItem(private var myActivity: UniversalActivity, private var data: ProfitReport?,
                     private var dataHb: HbDetail?,
                     private var type: String) : AdapterEntry() {
    /**
     * The layout must match the binding class that bind requests for the same type:
     * item_profit_loss_hb goes with ProfitLossHbBinding and item_profit_loss with
     * DescItemBaseBinding.
     */
    override fun getLayout(): Int =
            if (type == "hb") R.layout.item_profit_loss_hb else R.layout.item_profit_loss

    override fun bind(holder: ViewHolder) {
        // "hb" rows show a platform summary plus a grid of the individual amounts
        if (type == "hb") {
            val binding = holder.binding<ProfitLossHbBinding>()
            val adapter = GroupAdapter<GroupieViewHolder>()

            binding.recyclerView.adapter = adapter
            // A new adapter and two decorations are added on every bind; decorations left by an
            // earlier bind of a recycled holder are removed first.
            while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
            binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity).linear()
                    .colorAndSize(R.color.gray, R.dimen.size_05dp).linear().build())
            binding.recyclerView.addItemDecoration(DividerBuilder.create(myActivity).linear()
                    .colorAndSize(R.color.gray, R.dimen.size_05dp).build())

            ImageLoader.load(binding.ivPlatformLogo, dataHb!!.gameLogo, R.drawable.profit_loss_hb_logo)
            binding.tvPlatformName.text = dataHb!!.gameName
            // A null total shows "0.00" rather than blank text, and each amount entry below uses
            // the same fallback.
            binding.tvPlatformSum.text = dataHb!!.totalProfit?.let { AmountFormatter.format(it) } ?: "0.00"

            // Entries appear in the nested list in the order they are added, twelve in all, each
            // pairing a formatted amount with a fixed label.
            adapter.add(AmountItem(dataHb!!.hbSendAmount?.let { AmountFormatter.format(it) } ?: "0.00", "发包金额"))
            adapter.add(AmountItem(dataHb!!.hbReceivedCompensationAmount?.let { AmountFormatter.format(it) } ?: "0.00", "他人中雷"))
            adapter.add(AmountItem(dataHb!!.expiredReturnedAmount?.let { AmountFormatter.format(it) } ?: "0.00", "过期退回"))
            adapter.add(AmountItem(dataHb!!.hbSnatchAmount?.let { AmountFormatter.format(it) } ?: "0.00", "抢包金额"))
            adapter.add(AmountItem(dataHb!!.hbPaidCompensationAmount?.let { AmountFormatter.format(it) } ?: "0.00", "踩雷"))
            adapter.add(AmountItem(dataHb!!.hbProfit?.let { AmountFormatter.format(it) } ?: "0.00", "游戏盈亏"))
            adapter.add(AmountItem(dataHb!!.hbRebateAmount?.let { AmountFormatter.format(it) } ?: "0.00", "免死金实时返水"))
            // GameSettings.isIncomeMode() is read on every bind, so the commission labels here and
            // on the next entry follow the current mode whenever the row is rebound.
            adapter.add(AmountItem(dataHb!!.hbCommission?.let { AmountFormatter.format(it) } ?: "0.00", if(GameSettings.isIncomeMode()) "收入" else "佣金"))
            adapter.add(AmountItem(dataHb!!.hbUserRoomCommission?.let { AmountFormatter.format(it) } ?: "0.00", if(GameSettings.isIncomeMode()) "房主收入" else "房主佣金"))
            adapter.add(AmountItem(dataHb!!.specialRewardAmount?.let { AmountFormatter.format(it) } ?: "0.00", "特殊奖励"))
            adapter.add(AmountItem(dataHb!!.hbRebateDaySendAmount?.let { AmountFormatter.format(it) } ?: "0.00", "每日红包返水"))
            adapter.add(AmountItem(dataHb!!.hitThunderServiceFeeAmount?.let { AmountFormatter.format(it) } ?: "0.00", "服务费"))
        } else {
            val binding = holder.binding<DescItemBaseBinding>()

            // When isLottery is 1, the row shows a fixed drawable icon and rebateAmount labelled
            // 返点. Any other value shows the game's own logo and name, with dayRebateAmount
            // labelled 返水.
            if (data!!.isLottery == 1) {
                ImageLoader.load(binding.ivPlatformLogo, "", R.drawable.ic_profit_loss_lottery)
                binding.tvPlatformName.setText("彩票盈亏")
                // As in the hb branch, a null amount here falls back to "0.00".
                binding.tvCashBack.text = "${data!!.rebateAmount?.let { AmountFormatter.format(it) } ?: "0.00"}\n返点"
            } else {
                ImageLoader.load(binding.ivPlatformLogo, data!!.gameLogo, R.mipmap.img_main_luncher)
                binding.tvPlatformName.text = data!!.gameName
                binding.tvCashBack.text = "${data!!.dayRebateAmount?.let { AmountFormatter.format(it) } ?: "0.00"}\n返水"
            }

            // The profit colour is applied only for a non-null profitAmount. A null leaves
            // whatever colour the recycled view already had.
            data!!.profitAmount?.let { binding.tvPlatformSum.setProfitColor(it) }

            // Unlike the other amounts, this one has no "0.00" fallback, so a null profitAmount
            // sets null text, which TextView shows as empty.
            binding.tvPlatformSum.text = data!!.profitAmount?.let { AmountFormatter.format(it) }
            // Each amount shares one TextView with its label, separated by a newline so the label
            // sits below the value.
            binding.tvBet.text = "${data!!.orderAmount?.let { AmountFormatter.format(it) } ?: "0.00"}\n投注"
            binding.tvWin.text = "${data!!.winAmount?.let { AmountFormatter.format(it) } ?: "0.00"}\n中奖"
        }
    }
}
