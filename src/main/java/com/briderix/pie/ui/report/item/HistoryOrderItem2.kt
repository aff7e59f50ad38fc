/*
 * Binds one historical order into a today-order row: game name, content, issue, amount, earning
 * and status text, then colors and time fields, then the click listener and an alternating row
 * background. Colors are applied in two passes. bind first sets defaults for every text, then a
 * status switch overrides the status and earning colors for some codes, so the defaults must stay
 * before that switch. The earning text comes from getEarningText, keyed on orderStatus, while the
 * status label and its colors are keyed on orderShowStatus.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.RecordItemBinding
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.ui.game.TimeUtil

class HistoryOrderItem2(val record: HistoryOrders.Record) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<RecordItemBinding>()
        val context = holder.itemView.context
        binding.txtGameName.text=record.lotteryName
        when (record.lotteryId) {
            // Lottery ids in this list show the full name joined to the award items with '@', over
            // up to two lines at 12sp; every other id shows the full name on one line at 13sp.
            161,168,166,170,703,702,801,802,803,804,805,704,705,851,853 -> {
                binding.txtContent.maxLines=2
                binding.txtContent.text=record.fullName+"@"+record.awardItems
                binding.txtContent.textSize= 12f
            }
            else -> {
                binding.txtContent.maxLines=1
                binding.txtContent.text=record.fullName
                binding.txtContent.textSize= 13f
            }
        }
        binding.txtGameIssue.text=record.issueNo
        binding.txtAmount.text= AmountFormatter.format(record.orderAmount)
        binding.txtEarning.text=getEarningText()
        binding.txtStatus.text=getStatusText()
        binding.txtStatus.setTextColor(ResourceUtils.getColor(holder.itemView.context,R.color.game_cart_count))
        binding.txtEarning.setTextColor(ResourceUtils.getColor(holder.itemView.context,R.color.game_cart_count))
        val colorDark = ResourceUtils.getColor(context, R.color.primary_dark)
        val colorLight = ResourceUtils.getColor(context, R.color.game_b_odds)
        binding.txtGameName.setTextColor(colorDark)
        binding.txtContent.setTextColor(colorDark)
        binding.txtAmount.setTextColor(colorDark)
        binding.txtGameIssue.setTextColor(colorLight)
        // The time shown is the last eight characters of createTime, which is the HH:mm:ss part of
        // a yyyy-MM-dd HH:mm:ss string, so createTime needs at least eight characters.
        val timeLen = record.createTime.length
        val time=TimeUtil.getTimeRange(record.createTime)
        // With a relative range, txt1 holds the clock time and txt2 holds the range, while txtTime
        // is hidden; without one, only txtTime shows, holding the clock time.
        if (time.isNotEmpty()) {
            binding.txt1.visibility = View.VISIBLE
            binding.txt2.visibility = View.VISIBLE
            binding.txtTime.visibility=View.GONE
            binding.txt1.text = record.createTime.substring(timeLen-8,timeLen)
            binding.txt1.setTextColor(colorLight)
            binding.txt2.text = TimeUtil.getTimeRange(record.createTime)
        }else{
            binding.txt1.visibility = View.GONE
            binding.txt2.visibility = View.GONE
            binding.txtTime.visibility=View.VISIBLE
            binding.txtTime.text = record.createTime.substring(timeLen-8,timeLen)
            binding.txtTime.setTextColor(colorLight)
        }
        /*
        * 10	未开奖
        * 11	追号中
        * 12	未中奖
        * 13	追未中
        * 14	主动撤单
        * 15	系统撤单
        * 16	中奖停追
        * 17	已中奖
        * 18	追已中
        * 19	撤单受理中
        * */
        when(record.orderShowStatus){
            12->{//未中奖
                binding.txtStatus.setTextColor(ResourceUtils.getColor(holder.itemView.context,R.color.today_order_status2))
                binding.txtEarning.setTextColor(ResourceUtils.getColor(holder.itemView.context,R.color.today_order_status2))
            }
            // Code 13 recolors only the earning, so the status keeps the default color set
            // earlier.
            13->{//追未中
                binding.txtEarning.setTextColor(ResourceUtils.getColor(holder.itemView.context,R.color.today_order_status2))
            }
            17,18 -> {//已中奖,追已中
                binding.txtStatus.setTextColor(ResourceUtils.getColor(holder.itemView.context,R.color.today_order_status3))
                // A won order with zero or positive profit gets the won color on the earning, and
                // one with negative profit gets the lost color.
                if(record.profit>=0){
                    binding.txtEarning.setTextColor(ResourceUtils.getColor(holder.itemView.context,R.color.today_order_status3))
                }else{
                    binding.txtEarning.setTextColor(ResourceUtils.getColor(holder.itemView.context,R.color.today_order_status2))
                }
            }
            10,11 -> {//未开奖,追号中
                binding.txtStatus.setTextColor(colorDark)
                binding.txtEarning.setTextColor(colorDark)
            }
            else ->{
                // other statuses keep the default colors
            }
        }

        holder.addOnClickListener(R.id.item_today_order)
        applyRowBackground(holder)
    }

    /**
     * Even positions use game_work_rb and odd positions use game_work_rb_pressed, so adjacent rows
     * alternate.
     */
    private fun applyRowBackground(holder: ViewHolder) {
        if (holder.position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.game_work_rb)
        } else {
            holder.itemView.setBackgroundResource(R.color.game_work_rb_pressed)
        }

    }

    /**
     * Only orderStatus 3 or 4 shows the formatted profit; any other status shows '--', whatever
     * orderShowStatus holds.
     */
    private fun getEarningText(): String {
        return when (record.orderStatus) {
            3, 4
            -> AmountFormatter.format(record.profit)
            else -> "--"
        }


    }

    /**
     * Maps orderShowStatus codes 10 to 19 to their labels, and any other code to a fallback label.
     */
    fun getStatusText(): String {
        /*
        * 10	未开奖
        * 11	追号中
        * 12	未中奖
        * 13	追未中
        * 14	主动撤单
        * 15	系统撤单
        * 16	中奖停追
        * 17	已中奖
        * 18	追已中
        * 19	撤单受理中
        * */
        return when (record.orderShowStatus) {
            10 -> "未开奖"
            11 -> "追号中"
            12 -> "未中奖"
            13 -> "追未中"
            14 -> "主动撤单"
            15 -> "系统撤单"
            16 -> "中奖停追"
            17 -> "已中奖"
            18 -> "追已中"
            19 -> "撤单受理中"
            else -> "未知"
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_today_order
    }
}
