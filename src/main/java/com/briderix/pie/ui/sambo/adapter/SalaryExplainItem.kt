/*
 * Renders one VIP level row of a salary table by writing the level, jbLoanAmount and the day, week
 * and month salary, recharge and bet amounts into the bound views. Each of the three periods then
 * runs the same visibility check, so its labels appear only when its amounts are present and
 * non-zero.
 */
package com.briderix.pie.ui.sambo.adapter

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.SalaryExplainBinding
import com.briderix.pie.data.bean.lottery.QueryVipFljLevelConfigList

class SalaryExplainItem(private val data: QueryVipFljLevelConfigList.Records) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {

        with(holder.binding<SalaryExplainBinding>()) {
            // vipLevel goes through toString, while every other value is written as a string, most
            // of them with a label prefix. The texts are set before the visibility checks, so
            // hidden views still hold them.
            vipTv.text = data.vipLevel.toString()
            vipJb.text = data.jbLoanAmount
            dayCz.text = "充值:" + data.daySalaryRechargeAmount
            dayTv.text = "日俸禄:${data.daySalary}"
            dayDa.text = "投注:" + data.daySalaryBet
            weekCz.text = "充值:" + data.weekSalaryRechargeAmount
            weekTv.text = "周俸禄:" + data.weekSalary
            weekDa.text = "投注:" + data.weekSalaryBet
            monthCz.text = "充值:" + data.monthSalaryRechargeAmount
            monthTv.text = "月俸禄:" + data.monthSalary
            monthDa.text = "投注:" + data.monthSalaryBet

            // A period with no salary hides its title, recharge and bet; zero amounts are hidden too
            if (data.daySalary.isNullOrEmpty() || data.daySalary!!.toDouble() == 0.0) {
                dayTv.visibility = View.INVISIBLE
                dayCz.visibility = View.INVISIBLE
                dayDa.visibility = View.INVISIBLE
            } else {
                // Each branch sets every view's visibility explicitly, so the result depends only
                // on this record and not on an earlier bind. For example, daySalary "10",
                // daySalaryBet "0" and daySalaryRechargeAmount "500" show the title and recharge
                // but hide the bet.
                dayTv.visibility = View.VISIBLE
                if (data.daySalaryBet.isNullOrEmpty() || data.daySalaryBet.toDouble() == 0.0) {
                    dayDa.visibility = View.INVISIBLE
                } else {
                    dayDa.visibility = View.VISIBLE
                }
                if (data.daySalaryRechargeAmount.isNullOrEmpty() || data.daySalaryRechargeAmount.toDouble() == 0.0) {
                    dayCz.visibility = View.INVISIBLE
                } else {
                    dayCz.visibility = View.VISIBLE
                }
            }

            // The week block applies the day rule to its own fields.
            if (data.weekSalary.isNullOrEmpty() || data.weekSalary!!.toDouble() == 0.0) {
                weekTv.visibility = View.INVISIBLE
                weekCz.visibility = View.INVISIBLE
                weekDa.visibility = View.INVISIBLE
            } else {
                weekTv.visibility = View.VISIBLE
                if (data.weekSalaryBet.isNullOrEmpty() || data.weekSalaryBet.toDouble() == 0.0) {
                    weekDa.visibility = View.INVISIBLE
                } else {
                    weekDa.visibility = View.VISIBLE
                }
                if (data.weekSalaryRechargeAmount.isNullOrEmpty() || data.weekSalaryRechargeAmount.toDouble() == 0.0) {
                    weekCz.visibility = View.INVISIBLE
                } else {
                    weekCz.visibility = View.VISIBLE
                }
            }

            // The month block applies the same rule to the month fields.
            if (data.monthSalary.isNullOrEmpty() || data.monthSalary!!.toDouble() == 0.0) {
                monthTv.visibility = View.INVISIBLE
                monthCz.visibility = View.INVISIBLE
                monthDa.visibility = View.INVISIBLE
            } else {
                monthTv.visibility = View.VISIBLE
                if (data.monthSalaryBet.isNullOrEmpty() || data.monthSalaryBet.toDouble() == 0.0) {
                    monthDa.visibility = View.INVISIBLE
                } else {
                    monthDa.visibility = View.VISIBLE
                }
                if (data.monthSalaryRechargeAmount.isNullOrEmpty() || data.monthSalaryRechargeAmount.toDouble() == 0.0) {
                    monthCz.visibility = View.INVISIBLE
                } else {
                    monthCz.visibility = View.VISIBLE
                }
            }


        }
    }

    override fun getLayout(): Int {
        return R.layout.item_salary_explain
    }
}
