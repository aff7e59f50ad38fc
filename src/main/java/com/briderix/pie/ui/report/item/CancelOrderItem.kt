/*
 * Binds one cancelled-order record into the item_report_cancel row each time bind runs, writing
 * the game name, issue, play type, amount, status label and creation time into the binding, then
 * registering item_today_order for clicks. orderShowStatus drives two separate decisions: how a
 * zero amount is shown, and which label the state text gets. The time area switches between a near
 * layout and a single far text, depending on whether TimeUtil returns a range for createTime.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemReportCancelBinding
import com.briderix.pie.data.bean.order.CancelOrderList
import com.briderix.pie.ui.game.TimeUtil

class CancelOrderItem(
    private val data: CancelOrderList.Record
) : AdapterEntry() {

    fun getRecord(): CancelOrderList.Record = data

    override fun getLayout(): Int = R.layout.item_report_cancel

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemReportCancelBinding>()
        binding.gameName.text = data.lotteryName
        binding.issue.text = data.issueNo
        binding.playType.text = data.fullName
        // For codes 12, 13, 17 and 18 the amount is always formatted, so 0.0 shows as a formatted
        // zero; every other code shows "--" when the amount is exactly 0.0.
        when (data.orderShowStatus) {
            12,
            13,
            17,
            18 -> {
                binding.money.text = AmountFormatter.format(data.orderAmount)
            }
            else -> {
                if (data.orderAmount == 0.0) {
                    binding.money.text = "--"
                } else {
                    binding.money.text = AmountFormatter.format(data.orderAmount)
                }

            }
        }
        // Codes 10 through 19 each set a fixed label; any other code leaves the state text as it
        // already was.
        when (data.orderShowStatus) {
            10 -> {
                binding.state.text = "未开奖"
            }
            11 -> {
                binding.state.text = "追号中"
            }
            12 -> {
                binding.state.text = "未中奖"
            }
            13 -> {
                binding.state.text = "追未中"
            }
            14 -> {
                binding.state.text = "主动撤单"
            }
            15 -> {
                binding.state.text = "系统撤单"
            }
            16 -> {
                binding.state.text = "中奖停追"
            }
            17 -> {
                binding.state.text = "已中奖"
            }
            18 -> {
                binding.state.text = "追已中"
            }
            19->{
                binding.state.text = "撤单受理中"
            }
            else -> {
            }
        }
        // An empty range means TimeUtil gave no relative text, so only timeFar is shown, holding
        // the raw createTime; otherwise time shows createTime with every "-" turned into "." next
        // to the range text.
        val timeRange = TimeUtil.getTimeRange(data.createTime)
        if (timeRange.isNotEmpty()) {
            //能判断
            binding.timeFar.visibility = View.GONE
            binding.timeNearLayout.visibility = View.VISIBLE
            binding.time.text = data.createTime.replace("-", ".")
            binding.timeNear.text = TimeUtil.getTimeRange(data.createTime)
        } else {
            //不能判断
            binding.timeNearLayout.visibility = View.GONE
            binding.timeFar.visibility = View.VISIBLE
            binding.timeFar.text = data.createTime
        }

        // The near flag is decided apart from the range check, so it can appear with either time
        // layout.
        if (TimeUtil.isNearTime(data.createTime)) {
            binding.timeNearFlag.visibility = View.VISIBLE
        } else {
            binding.timeNearFlag.visibility = View.GONE
        }
        // The click is registered on the row's item_today_order view, so the adapter's listener
        // receives taps on that view.
        holder.addOnClickListener(R.id.item_today_order)
    }

}
