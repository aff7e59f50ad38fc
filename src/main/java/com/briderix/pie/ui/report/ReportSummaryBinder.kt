/*
 * Fills a report summary panel from lottery or game report totals. The constructor flag decides
 * whether the panel can expand. When it is set, both summary rows toggle the second row and the
 * arrow. Otherwise the arrow is hidden, no click listener is attached and the third label is
 * replaced. Each bindReport writes formatted amounts and colors the profit through
 * DialogHelper.setProfitColor before setting its text.
 */
package com.briderix.pie.ui.report

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.binding.BetSummaryBaseBinding
import com.briderix.pie.data.bean.report.QueryGameReport
import com.briderix.pie.data.bean.report.QueryGameReportByCode
import com.briderix.pie.data.bean.report.QueryLotteryReport
import com.briderix.pie.utils.tools.DialogHelper

class ReportSummaryBinder constructor(private val binding:BetSummaryBaseBinding,
                                      isListable:Boolean):View.OnClickListener{

    init {
        if (isListable){
            binding.layoutSummary1.setOnClickListener(this)
            binding.layoutSummary2.setOnClickListener(this)
        }else{
            binding.imgArrow.visibility = View.GONE
            binding.txt3.text = "有效投注"

        }

    }

    /**
     * This handler is reached only when isListable was true, since the init block is the only
     * place this listener is registered.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.layout_summary1,R.id.layout_summary2 -> {
                binding.layoutSummary2.toggle()
                binding.imgArrow.isSelected = !binding.imgArrow.isSelected
            }
        }
    }

    /**
     * Lottery reports fill all eight amount views, including the detail rows for valid bet,
     * rebate, unopened and cancelled amounts.
     */
    fun bindReport(data:QueryLotteryReport){
        binding.betTotalAmount.text = AmountFormatter.format(data.walletBalance)
        binding.winTotalAmount.text = AmountFormatter.format(data.winAmount)


        binding.tvBetMoney.text = AmountFormatter.format(data.totalBetAmount)
        DialogHelper.setProfitColor(binding.rebateTotalAmount,data.profitAmount)
        binding.rebateTotalAmount.text = AmountFormatter.format(data.profitAmount )

        binding.tvValidMoney.text = AmountFormatter.format(data.validBetAmount)
        binding.tvReturn.text = AmountFormatter.format(data.rebateAmount)
        binding.tvNotOpen.text = AmountFormatter.format(data.unopenAmount)
        binding.tvCancelMoney.text = AmountFormatter.format(data.cancelledAmount)
    }

    /**
     * Game reports set only four views, so the detail rows keep whatever text they had before; the
     * by-code overload below behaves the same way.
     */
    fun bindReport(data:QueryGameReport){
        binding.betTotalAmount.text = AmountFormatter.format(data.walletBalance)
        binding.winTotalAmount.text = AmountFormatter.format(data.validBetAmount)


        binding.tvBetMoney.text = AmountFormatter.format(data.totalBetAmount)
        DialogHelper.setProfitColor(binding.rebateTotalAmount,data.profitAmount)
        binding.rebateTotalAmount.text = AmountFormatter.format(data.profitAmount )

    }

    fun bindReport(data:QueryGameReportByCode){
        binding.betTotalAmount.text = AmountFormatter.format(data.walletBalance)
        binding.winTotalAmount.text = AmountFormatter.format(data.validBetAmount)


        binding.tvBetMoney.text = AmountFormatter.format(data.totalBetAmount)
        DialogHelper.setProfitColor(binding.rebateTotalAmount,data.profitAmount)
        binding.rebateTotalAmount.text = AmountFormatter.format(data.profitAmount )

    }
}
