/*
 * Fills the shared item_report_buy row with one chase-order record: start issue, play type, total
 * amount, a two-state status, settled-over-total issue counts as the result, and the date and time
 * split out of createTime. It hides result_label, which the history row shows in the same layout,
 * and registers item_today_order for clicks.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemReportBuyBinding
import com.briderix.pie.data.bean.order.ChaseOrderList
import com.briderix.pie.ui.game.TimeUtil

class ChaseOrderItem(
    private val data: ChaseOrderList.Record
) : AdapterEntry() {

    fun getRecord(): ChaseOrderList.Record = data

    override fun getLayout(): Int = R.layout.item_report_buy

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemReportBuyBinding>()
        binding.gameName.text = data.lotteryName
        // Hidden on every bind because HistoryOrderItem shows this view in the same layout, and a
        // recycled row may come from either.
        binding.root.findViewById<View>(R.id.result_label).visibility = View.GONE
        binding.issue.text = "起始${data.startIssueNoAbbr}期"
        binding.playType.text = data.fullName
        // A zero total shows "--" only when orderStatus is not 0; with status 0 it is formatted as
        // zero.
        if (data.totalOrderAmount == 0.0 && data.orderStatus != 0) {
            binding.money.text = "--"
        } else binding.money.text = AmountFormatter.format(data.totalOrderAmount)
        // Only statuses 0 and 1 set a label; any other value leaves the previous text.
        when (data.orderStatus) {
            0 -> {
                binding.state.text = "进行中"
            }
            1 -> {
                binding.state.text = "已完成"
            }
        }
        // Example: 3 settled out of 10 chased issues gives "3 / 10".
        binding.result.text = "${data.settledIssueCount} / ${data.chaseIssueCount}"
        // createTime must contain a space between date and time, or list[1] throws; the date part
        // has its dashes turned into dots.
        val list = data.createTime.split(" ")
        binding.tvDate.text = list[0].replace("-", ".")
        binding.tvTime.text = list[1]
        val timeRange = TimeUtil.getTimeRange(data.createTime)
        // timeNear is shown with the range when there is one and hidden otherwise.
        if (timeRange.isNotEmpty()) {
            binding.timeNear.visibility = View.VISIBLE
            binding.timeNear.text = TimeUtil.getTimeRange(data.createTime)
        } else {
            binding.timeNear.visibility = View.GONE
        }
        if (TimeUtil.isNearTime(data.createTime)) {
            binding.timeNearFlag.visibility = View.VISIBLE
        } else {
            binding.timeNearFlag.visibility = View.GONE
        }
        holder.addOnClickListener(R.id.item_today_order)
    }

}
