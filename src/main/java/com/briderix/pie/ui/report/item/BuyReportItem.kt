/*
 * Binds one team purchase record into a report row: the game name, issue and play content, the
 * order amount, a status label, a result colored by status, and the creation date, time and
 * relative-time markers. All text, colors and visibility are set inside bind, which reads only the
 * held record and the holder's position. getLayout supplies the row layout, and a click listener
 * is registered on the item_today_order view.
 */
package com.briderix.pie.ui.report.item

import android.graphics.Color
import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemReportBuyBinding
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.team.pojo.TeamQueryPageOrder

class BuyReportItem(val record: TeamQueryPageOrder.Record) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemReportBuyBinding>()
        binding.gameName.text=record.lotteryName
        binding.issue.text=record.issueNo
        // Plate type 1 shows the full name joined to the award items with '@', over up to two
        // lines at 12sp; any other plate type shows the full name alone on one line at 13sp.
        if(record.plateType == 1){
            binding.playType.maxLines=2
            binding.playType.text=record.fullName+"@"+record.awardItems
            binding.playType.textSize=12f
        }else{
            binding.playType.maxLines=1
            binding.playType.text=record.fullName
            binding.playType.textSize=13f
        }


        // An amount of exactly 0.0 is shown as '--' instead of a formatted zero.
        if(record.orderAmount==0.0){
            binding.money.text="--"
        }else{
            binding.money.text= AmountFormatter.format(record.orderAmount)
        }
        // Rows alternate backgrounds by position parity: even positions such as 0 and 2 get the
        // parsed tint, and odd positions get plain white.
        if(holder.position%2==0){
            binding.rowLayout.setBackgroundColor(Color.parseColor("#f6f6f6"))
        }else{
            binding.rowLayout.setBackgroundColor(Color.WHITE)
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
        when (record.orderShowStatus){
            10-> binding.state.text="未开奖"
            11-> binding.state.text="追号中"
            12-> binding.state.text="未中奖"
            13-> binding.state.text="追未中"
            14-> binding.state.text="主动撤单"
            15-> binding.state.text="系统撤单"
            16-> binding.state.text="中奖停追"
            17-> binding.state.text="已中奖"
            18-> binding.state.text="追已中"
            19-> binding.state.text="撤单受理中"
        }
        // Status codes choose the result text, the result color and the status label color. Codes
        // 14, 15, 16 and 19, and any unlisted code, fall to the else branch, which shows '--' in
        // one shared color.
        when (record.orderShowStatus) {
            17,18 -> {//已中奖,追已中
                // A zero profit shows in the neutral text color.
                if (record.profit == 0.0) {
                    binding.result.text = "0.00"
                    binding.result.setTextColor(Color.parseColor("#666666"))
                } else if (record.profit > 0) {
                    binding.result.text = AmountFormatter.format(record.profit)
                    binding.result.setTextColor(Color.parseColor("#D3556A"))
                } else if (record.profit < 0) {

                    binding.result.text = AmountFormatter.format(record.profit)
                    binding.result.setTextColor(Color.parseColor("#34b822"))
                }
                binding.state.setTextColor(Color.parseColor("#D3556A"))
            }
            12,13 -> {//未中奖,追未中
                // Losing statuses show the formatted profit without checking its sign, unlike the
                // won branch above.
                binding.result.text=AmountFormatter.format(record.profit)
                binding.result.setTextColor(Color.parseColor("#34b822"))
                binding.state.setTextColor(Color.parseColor("#34b822"))
            }
            10,11 -> {//未开奖,追号中
                binding.result.text="--"
                binding.result.setTextColor(Color.parseColor("#0099cc"))
                binding.state.setTextColor(Color.parseColor("#0099cc"))
            }
            else ->{//其他状态
                binding.result.text="--"
                binding.result.setTextColor(Color.parseColor("#666666"))
                binding.state.setTextColor(Color.parseColor("#666666"))
            }
        }

        // createTime is expected as a date and a time separated by a space, as in yyyy-MM-dd
        // HH:mm:ss. The date part is shown with dots, as yyyy.MM.dd, and the second part is shown
        // as the time.
        val timeArr=record.createTime.split(" ")
        binding.tvDate.text=timeArr[0].replace("-",".")
        binding.tvTime.text=timeArr[1]

        val time=TimeUtil.getTimeRange(record.createTime)
        // timeNear is shown only when a relative time range exists, and hidden otherwise.
        if (time.isNotEmpty()) {
            binding.timeNear.visibility = View.VISIBLE
            binding.timeNear.text = TimeUtil.getTimeRange(record.createTime)
        } else {
            binding.timeNear.visibility = View.GONE
        }
        // The near-time flag is decided by TimeUtil.isNearTime, separately from the range text
        // above.
        if(TimeUtil.isNearTime(record.createTime)){
            binding.timeNearFlag.visibility=View.VISIBLE
        }else{
            binding.timeNearFlag.visibility=View.GONE
        }

        holder.addOnClickListener(R.id.item_today_order)
    }

    override fun getLayout(): Int {
        return R.layout.item_report_buy
    }
}
