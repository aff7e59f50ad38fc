/*
 * Fills an account summary band with formatted totals from a QueryTotal and lets the user fold its
 * second section open and shut. Clicks on either section or on the arrow toggle layoutSummary2 and
 * flip the arrow's selected flag. setExpanded instead sets the arrow, the clickability of both
 * sections and the open state directly. Call setExpanded after construction when toggling should
 * be off, because attaching the listeners in init leaves the sections clickable until then.
 */
package com.briderix.pie.ui.report

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.binding.AccountSummaryBaseBinding
import com.briderix.pie.data.bean.order.QueryTotal

class TotalSummaryPresenter(val binding: AccountSummaryBaseBinding) : View.OnClickListener {
    init {
        binding.imgSummary.setOnClickListener(this)
        binding.imgArrow.setOnClickListener(this)
        binding.layoutSummary1.setOnClickListener(this)
        binding.layoutSummary2.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view throws here. Only the three ids listed below change anything.
        when (v!!.id) {
            R.id.layout_summary1, R.id.layout_summary2, R.id.img_arrow -> {
                binding.layoutSummary2.toggle()
                // The arrow's selected flag is flipped together with every toggle. setExpanded
                // sets it to match the open state, so the two must change as a pair to stay in sync.
                binding.imgArrow.isSelected = !binding.imgArrow.isSelected
            }
            else -> {
            }
        }
    }

    fun setExpanded(expanded: Boolean) {
        // Collapsing hides the arrow and makes both sections unclickable, so no click can reopen
        // the band until setExpanded(true) is called.
        binding.imgArrow.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.imgArrow.isSelected = expanded
        binding.layoutSummary1.isClickable = expanded
        binding.layoutSummary2.isClickable = expanded
        if (expanded) {
            binding.layoutSummary2.expand()
        } else {
            binding.layoutSummary2.collapse()
        }
    }

    fun bind(data: QueryTotal) {
        // Every amount is formatted with AmountFormatter.format. The first views mostly share
        // their field's name, while the later ones have short ids, so these assignments are the
        // only link between view and field.
        binding.betTotalAmount.text = AmountFormatter.format(data.betTotalAmount)
        binding.cancelledOrderAmount.text = AmountFormatter.format(data.cancelledOrderAmount)
        binding.cashgiftTotalAmount.text = AmountFormatter.format(data.cashgiftTotalAmount)
        binding.rebateTotalAmount.text = AmountFormatter.format(data.rebateTotalAmount)
        binding.rechargeTotalAmount.text = AmountFormatter.format(data.rechargeTotalAmount)
        binding.thirdRebateTotalAmount.text = AmountFormatter.format(data.thirdRebateTotalAmount)
        binding.transferInAmount.text = AmountFormatter.format(data.transferInAmount)
        binding.transferOutAmount.text = AmountFormatter.format(data.transferOutAmount)

        binding.balanceTransferIn.text = AmountFormatter.format(data.balanceTransferInAmount)
        binding.balanceTransferOut.text = AmountFormatter.format(data.balanceTransferOutAmount)
        binding.winTotalAmount.text = AmountFormatter.format(data.winTotalAmount)
        binding.withdrawTotalAmount.text = AmountFormatter.format(data.withdrawTotalAmount)
        binding.tvRflVal.text = AmountFormatter.format(data.jgjDaySalaryAmount) // 日反水
        binding.tvZflVal.text = AmountFormatter.format(data.jgjWeekSalaryAmount) // 周反水
        binding.tvJbjkVal.text = AmountFormatter.format(data.jbTotalLoanAmount) // 借呗借款
        binding.tvJbhkVal.text = AmountFormatter.format(data.jbTotalRepaymentAmount) // 借呗还款
        binding.tvYubZrVal.text = AmountFormatter.format(data.yebTotalTransferInAmount) // 余额宝转入
        binding.tvYubZcVal.text = AmountFormatter.format(data.yebTotalTransferOutAmount) // 余额宝转出
        // The two salary totals fill the last two views.
        binding.tvYubZrSalary.text = AmountFormatter.format(data.salaryAmount)
        binding.tvVipSalaryVal.text = AmountFormatter.format(data.vipSalaryAmount)
    }
}
