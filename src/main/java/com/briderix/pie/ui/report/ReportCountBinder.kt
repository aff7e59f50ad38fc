/*
 * Fills one of three count panels from a RechargeWithdrawalCount, picking the panel by tab index.
 * showCounts makes exactly one of layoutAll, layoutReport and layoutOut visible, then writes
 * AmountFormatter-formatted amounts only into that panel's text views. Index 0 shows recharge and
 * withdrawal totals together, index 1 shows only recharge and index 2 shows only withdrawal.
 */
package com.briderix.pie.ui.report

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.binding.ItemReportCountBinding
import com.briderix.pie.data.bean.payment.RechargeWithdrawalCount

class ReportCountBinder(private val binding: ItemReportCountBinding) : View.OnClickListener {

    override fun onClick(v: View?) {

    }

    fun showCounts(
        index: Int,
        data: RechargeWithdrawalCount
    ) {
        // Any index other than 0, 1 or 2 matches no branch, so visibility and texts stay as the
        // previous call left them.
        when (index) {
            0 -> {
                binding.layoutAll.visibility = View.VISIBLE
                binding.layoutReport.visibility = View.GONE
                binding.layoutOut.visibility = View.GONE
                binding.recordAll1.text = AmountFormatter.format(data.totalRechargeAmount)
                binding.record1.text = AmountFormatter.format(data.successRechargeAmount)
                binding.outAll1.text = AmountFormatter.format(data.totalWithdrawAmount)
                binding.out1.text = AmountFormatter.format(data.successWithdrawAmount)
            }
            1 -> {
                binding.layoutAll.visibility = View.GONE
                binding.layoutReport.visibility = View.VISIBLE
                binding.layoutOut.visibility = View.GONE
                // For index 1 the withdrawal fields of data are not read at all.
                binding.recordAll2.text = AmountFormatter.format(data.totalRechargeAmount)
                binding.record2.text = AmountFormatter.format(data.successRechargeAmount)
            }
            2 -> {
                binding.layoutAll.visibility = View.GONE
                binding.layoutReport.visibility = View.GONE
                binding.layoutOut.visibility = View.VISIBLE
                binding.outAll2.text = AmountFormatter.format(data.totalWithdrawAmount)
                binding.out2.text = AmountFormatter.format(data.successWithdrawAmount)
            }
        }
    }
}
