/*
 * Binds one history-order record into the shared item_report_buy row, showing result_label and
 * filling it with a profit result in place of chase counts. The play type, amount, alternating row
 * background, status label, result text and colours, and the date and time area are all set from
 * the record on each bind, then item_today_order is registered for clicks. The status code drives
 * two separate when blocks: one picks the label, the other the result text and the colours.
 */
package com.briderix.pie.ui.report.item

import android.graphics.Color
import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemReportBuyBinding
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.ui.game.TimeUtil

class HistoryOrderItem(
    private val data: HistoryOrders.Record
) : AdapterEntry() {

    fun getRecord(): HistoryOrders.Record = data

    override fun getLayout(): Int = R.layout.item_report_buy

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemReportBuyBinding>()
        binding.gameName.text = data.lotteryName
        // Shown here because ChaseOrderItem hides it in the same layout, and a recycled row may
        // come from either item.
        binding.root.findViewById<View>(R.id.result_label).visibility = View.VISIBLE
        binding.issue.text = data.issueNo
        // plateType 1 appends awardItems after "@" on up to two lines at 12sp; every other
        // plateType shows only fullName on one line at 13sp. Both branches set maxLines and
        // textSize, so a reused view is reset.
        if (data.plateType != 1) {
            binding.playType.maxLines = 1
            binding.playType.text = data.fullName
            binding.playType.textSize = 13f
        } else {
            binding.playType.maxLines = 2

            binding.playType.text = data.fullName + "@" + data.awardItems
            binding.playType.textSize = 12f
        }
        // Unlike the chase row, a 0.0 amount shows "--" whatever the status.
        if (data.orderAmount == 0.0) {
            binding.money.text = "--"
        } else binding.money.text = AmountFormatter.format(data.orderAmount)
        // Even adapter positions get the shaded background and odd ones get white, so positions 0,
        // 2 and 4 are shaded.
        if (holder.position % 2 == 0)
            binding.container.setBackgroundColor(Color.parseColor("#f6f6f6"))
        else binding.container.setBackgroundColor(Color.WHITE)
        // Codes 10 through 19 each set a label; any other code leaves the existing text.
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
            19 -> {
                binding.state.text = "撤单受理中"
            }
            else -> {
            }
        }
        // Result and state colours are set on every branch; a zero profit uses the neutral grey.
        when (data.orderShowStatus) {
            // The sign of the profit picks the result colour, while the state text always takes
            // the colour used for a positive result.
            17, 18 -> {
                //已中奖,追已中 算一下利润
                if (data.profit == 0.0) {
                    binding.result.text = "0.00"
                    binding.result.setTextColor(Color.parseColor("#666666"))
                } else if (data.profit > 0) {
                    binding.result.text = AmountFormatter.format(data.profit)
                    binding.result.setTextColor(Color.parseColor("#D3556A"))
                } else if (data.profit < 0) {
                    binding.result.text = AmountFormatter.format(data.profit)
                    binding.result.setTextColor(Color.parseColor("#34b822"))
                }
                binding.state.setTextColor(Color.parseColor("#D3556A"))
            }
            10, 11 -> {
                //未开奖、追号中
                binding.result.text = "--"
                binding.result.setTextColor(Color.parseColor("#0099cc"))
                binding.state.setTextColor(Color.parseColor("#0099cc"))
            }
            // These codes format profit as it is, with no zero check, so a profit of -2 shows as a
            // formatted -2.
            12, 13 -> {
                //未中奖、追号未中
                binding.result.text = AmountFormatter.format(data.profit)
                binding.result.setTextColor(Color.parseColor("#34b822"))
                binding.state.setTextColor(Color.parseColor("#34b822"))
            }
            else -> {
                //其他
                binding.result.text = "--"
                binding.result.setTextColor(Color.parseColor("#666666"))
                binding.state.setTextColor(Color.parseColor("#666666"))
            }
        }

        // Same precondition as the chase row: createTime needs a space, or list[1] throws.
        val list = data.createTime.split(" ")
        binding.tvDate.text = list[0].replace("-", ".")
        binding.tvTime.text = list[1]
        val timeRange = TimeUtil.getTimeRange(data.createTime)
        // timeNear is set back to GONE, so a recycled view keeps no earlier range.
        if (timeRange.isNotEmpty()) {
            binding.timeNear.visibility = View.VISIBLE
            binding.timeNear.text = TimeUtil.getTimeRange(data.createTime)
        } else binding.timeNear.visibility = View.GONE
        // The near flag is decided apart from whether a range was found.
        if (TimeUtil.isNearTime(data.createTime)) {
            binding.timeNearFlag.visibility = View.VISIBLE
        } else {
            binding.timeNearFlag.visibility = View.GONE
        }

        holder.addOnClickListener(R.id.item_today_order)
    }

}
