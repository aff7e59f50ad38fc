/*
 * Fills one list row of the account report from a recharge or withdrawal log record: the type
 * label, channel, amount, a coloured status label and the creation time. bind first maps the
 * numeric type to a label. It then chooses a status table by whether the channel contains "c2c"
 * and finally lays out the time with or without a relative range. Text and colour for the status
 * are set in two separate when blocks keyed on the same code, so a status change must be made in
 * both.
 */
package com.briderix.pie.ui.report.item

import android.graphics.Color
import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemReportAccountRecordBinding
import com.briderix.pie.data.bean.payment.RechargeWithdrawalLog
import com.briderix.pie.ui.game.TimeUtil

/**
 * The record is given at construction and read on each bind.
 */
class AccountRecordItem(val record: RechargeWithdrawalLog.Record) : AdapterEntry() {
    override fun getLayout() = R.layout.item_report_account_record

    override fun bind(holder: ViewHolder) {
        val b = holder.binding<ItemReportAccountRecordBinding>()
        // Types 1 and 2 get their own labels, and any other value gets a fixed error label instead
        // of an empty one.
        when (record.type) {
            1 -> b.tpye.text = "充值"
            2 -> b.tpye.text = "提现"
            else -> b.tpye.text = "类型错误"
        }
        // channel is shown as it is here, and it is dereferenced with !! just below, so a null
        // channel fails there.
        b.channel.text = record.channel
        b.money.text = record.amount
        when {
            // c2c channels show the order flow states, other channels the payment states
            record.channel!!.contains("c2c") -> {
                when (record.status) {
                    11 -> {
                        b.remaining.text = "待接单"
                    }
                    -1 -> {
                        // Codes -1 and -2 show different texts for type 1 and for all other types.
                        if (record.type == 1) {
                            b.remaining.text = "收款方确认中"
                        } else {
                            b.remaining.text = "到账确认中"
                        }

                    }
                    0 -> {
                        // A non-empty remark appears on a second line in parentheses.
                        if (record.remark.isNotEmpty()) {
                            b.remaining.text = "失败\n(" + record.remark + ")"
                        } else {
                            b.remaining.text = "失败"
                        }
                    }
                    1 -> {
                        b.remaining.text = "成功"
                    }
                    12 -> {
                        b.remaining.text = "提现成功"
                    }
                    10 -> {
                        b.remaining.text = "提现审核中"
                    }
                    -2 -> {
                        if (record.type == 1) {
                            b.remaining.text = "待转款"
                        } else {
                            b.remaining.text = "待充值方转款"
                        }
                    }
                    13 -> {
                        b.remaining.text = "提现失败"
                    }
                    14 -> {
                        b.remaining.text = "在线确认中"
                    }
                    2 -> {
                        b.remaining.text = "申诉中"
                    }
                    else -> {
                        // An unmatched code clears the label, so nothing from an earlier bind
                        // stays.
                        b.remaining.text = ""
                    }
                }
                // 0 and 13 share a colour, 1 and 12 share another, and everything else is reset to
                // #222222.
                when (record.status) {
                    0 -> {
                        b.remaining.setTextColor(Color.parseColor("#df2939"))
                    }
                    1, 12 -> {
                        b.remaining.setTextColor(Color.parseColor("#21a51a"))
                    }
                    13 -> {
                        b.remaining.setTextColor(Color.parseColor("#df2939"))
                    }
                    else -> {
                        b.remaining.setTextColor(Color.parseColor("#222222"))
                    }
                }
            }
            else -> {
                // This table never looks at type, and -1 and -2 map to the same text.
                when (record.status) {
                    11 -> {
                        b.remaining.text = "处理中"
                    }
                    0 -> {
                        b.remaining.text = "支付失败"
                    }
                    10 -> {
                        b.remaining.text = "发起提现"
                    }
                    1 -> {
                        b.remaining.text = "支付成功"
                    }
                    -1 -> {
                        b.remaining.text = "受理中"
                    }
                    13 -> {
                        b.remaining.text = "提现失败"
                    }
                    12 -> {
                        b.remaining.text = "提现成功"
                    }
                    -2 -> {
                        b.remaining.text = "受理中"
                    }
                    2 -> {
                        b.remaining.text = "增加用户余额失败"
                    }
                    14 -> {
                        b.remaining.text = "提现批量处理中"
                    }
                    else -> {
                        b.remaining.text = ""
                    }
                }
                // Here 0 and 13 take #34b822 and 1 and 12 take #D3556A, the other way round from
                // the c2c colours.
                when (record.status) {
                    0 -> {
                        b.remaining.setTextColor(Color.parseColor("#34b822"))
                    }
                    1, 12 -> {
                        b.remaining.setTextColor(Color.parseColor("#D3556A"))
                    }
                    13 -> {
                        b.remaining.setTextColor(Color.parseColor("#34b822"))
                    }
                    else -> {
                        b.remaining.setTextColor(Color.parseColor("#222222"))
                    }
                }
            }
        }
        // A non-empty range from getTimeRange shows the near layout with both createTime and the
        // range. Otherwise createTime appears alone in timeFar.
        if (TimeUtil.getTimeRange(record.createTime).isNotEmpty()) {
            b.timeFar.visibility = View.GONE
            b.timeNearLayout.visibility = View.VISIBLE
            b.time.text = record.createTime
            b.timeNear.text = TimeUtil.getTimeRange(record.createTime)
        } else {
            b.timeNearLayout.visibility = View.GONE
            b.timeFar.visibility = View.VISIBLE
            b.timeFar.text = record.createTime
        }
        // The flag depends only on isNearTime, not on the range branch above.
        if (TimeUtil.isNearTime(record.createTime)) {
            b.timeNearFlag.visibility = View.VISIBLE
        } else {
            b.timeNearFlag.visibility = View.GONE
        }
        // The click on the item_today_order child is registered on every bind.
        holder.addOnClickListener(R.id.item_today_order)
    }
}
