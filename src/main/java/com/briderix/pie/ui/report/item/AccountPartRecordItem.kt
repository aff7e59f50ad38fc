/*
 * Fills one list row of the account report from a recharge or withdrawal log record: the amount,
 * the channel, a coloured status label and the creation time. bind reads the record held by the
 * entry and picks one of two status tables, depending on whether the channel name contains "c2c".
 * The c2c table uses the tpyeCtc view and the other table uses tpye, and only one of the two is
 * shown. The label text and its colour come from two separate when blocks over the same status
 * code, so a new status needs an entry in both.
 */
package com.briderix.pie.ui.report.item

import android.graphics.Color
import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemReportAccountPartRecordBinding
import com.briderix.pie.data.bean.payment.RechargeWithdrawalLog
import com.briderix.pie.ui.game.TimeUtil

/**
 * The record is fixed when the entry is built, and bind reads it again each time the row is bound.
 */
class AccountPartRecordItem(val record: RechargeWithdrawalLog.Record) : AdapterEntry() {
    override fun getLayout() = R.layout.item_report_account_part_record

    override fun bind(holder: ViewHolder) {
        // The binding type must match the layout returned by getLayout, because both come from the
        // same row layout.
        val b = holder.binding<ItemReportAccountPartRecordBinding>()
        b.money.text = record.amount
        when {
            // c2c channels show the order flow states, other channels the payment states
            record.channel!!.contains("c2c") -> {
                // Each branch sets the visibility of both tpyeCtc and tpye, so a row bound earlier
                // for the other branch does not keep both views visible.
                b.tpyeCtc.visibility = View.VISIBLE
                b.tpye.visibility = View.GONE
                // For example, channel "c2c" with payTypeName "bank" shows "c2c" on the first line
                // and "bank" on the second.
                b.tpyeCtc.text = record.channel + "\n" + record.payTypeName
                when (record.status) {
                    11 -> {
                        b.remaining.text = "待接单"
                    }
                    -1 -> {
                        // For status -1, and again for -2 below, the label depends on type: type 1
                        // gets one text and every other type gets another.
                        if (record.type == 1) {
                            b.remaining.text = "收款方确认中"
                        } else {
                            b.remaining.text = "到账确认中"
                        }

                    }
                    0 -> {
                        // A non-empty remark is added on a second line in parentheses after the
                        // failure text.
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
                        // Unknown status codes clear the label, so no text from an earlier bind is
                        // left behind.
                        b.remaining.text = ""
                    }
                }
                // Statuses 0 and 13 share one colour and 1 and 12 share another. Every other code,
                // unknown ones included, is reset to #222222.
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
                b.tpyeCtc.visibility = View.GONE
                b.tpye.visibility = View.VISIBLE
                b.tpye.text = record.channel
                // These are the same codes with different labels, and type is never checked. Both
                // -1 and -2 get the same text.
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
                // In this branch 0 and 13 use #34b822 and 1 and 12 use #D3556A, which is not the
                // pairing used in the c2c branch.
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
        // A non-empty range shows the near layout, with the raw createTime next to the range text.
        // An empty range shows createTime alone in timeFar. getTimeRange is called twice with the
        // same input.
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
        // The near flag is decided on its own by isNearTime, apart from the range check above.
        if (TimeUtil.isNearTime(record.createTime)) {
            b.timeNearFlag.visibility = View.VISIBLE
        } else {
            b.timeNearFlag.visibility = View.GONE
        }
        // The click on the item_today_order child is registered with the holder on every bind.
        holder.addOnClickListener(R.id.item_today_order)
    }
}
