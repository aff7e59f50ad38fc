/*
 * Fills a bet-log summary panel from one of four order result types and lets the user expand it or
 * share the figures. Each bindSummary overload writes formatted amounts into the binding and picks
 * which of the two summary layouts shows. All overloads except the cancel one also copy profit,
 * total bet and win amount into fields. onClick later packs those fields into a ShareEarn and
 * hands it to the parent fragment's applyShareEarn once the user confirms a dialog. resetSummary
 * puts every amount back to "--" and zeroes the fields, so a share tapped after a reset sees zero
 * totals.
 */
package com.briderix.pie.ui.report

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.domain.enties.ShareEarn
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BuyLogSummaryBinding
import com.briderix.pie.data.bean.order.CancelOrderList
import com.briderix.pie.data.bean.order.ChaseOrderList
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.team.pojo.TeamQueryPageOrder
import com.briderix.pie.utils.tools.DialogHelper

class BuyLogSummaryBinder constructor(private val binding:BuyLogSummaryBinding,
                                      private val parent:BuyLogListFragment):View.OnClickListener{

    /**
     * These three fields are cached by the last non-cancel bindSummary call and read only by the
     * share handler; resetSummary clears them to zero.
     */
    private var profit:Double = 0.0
    private var totalBet:Double = 0.0
    private var winAmount:Double = 0.0

    /**
     * Both summary rows toggle the expandable second row, so the header and the expanded part can
     * each collapse it; the share icon is the third click target.
     */
    init {

        binding.layoutSummary1.setOnClickListener(this)
        binding.layoutSummary2.setOnClickListener(this)

        binding.imgShare.setOnClickListener(this)
    }

    fun getParentFragment() = parent

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.layout_summary1,R.id.layout_summary2 -> {
                // The panel's expansion and the arrow's selected state flip together, which keeps
                // the arrow in step only as long as nothing else toggles either one.
                binding.layoutSummary2.toggle()
                binding.imgArrow.isSelected = !binding.imgArrow.isSelected
            }
            R.id.img_share -> {
                // The prompt appears only when GameSettings accepts the total bet cached by the
                // last bind; what counts as a valid amount is decided there, not here.
                if (GameSettings.isValidAmount(totalBet)){

                    DialogHelper.showChoiceDialog(parent.activity!!,"是否要分享盈亏到聊天室?",
                        null,
                        View.OnClickListener {
                            // This runs on confirmation and reads the fields at that moment, so a
                            // rebind while the dialog is open changes what gets shared.
                            parent.applyShareEarn(ShareEarn(1,101,profit,totalBet,winAmount ))
                        })
                }

            }
        }
    }

    /**
     * Modes 0 and 5 show the bet-log layout and mode 2 shows the cancel layout; any other mode
     * leaves the current visibility untouched.
     */
    fun setSummaryMode(mode:Int){
        when(mode){
            0,5->{
                binding.layoutBuyLogSummary.visibility = View.VISIBLE
                binding.layoutCancelSummary.visibility = View.GONE
            }
            2->{
                binding.layoutBuyLogSummary.visibility = View.GONE
                binding.layoutCancelSummary.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Puts a placeholder in every amount view of both layouts; a text color set on profitMoney by
     * an earlier bind stays as it was.
     */
    fun resetSummary(){
        binding.cancelMoney.text = "--"
        binding.notOpenMoney.text = "--"
        binding.profitMoney.text = "--"
        binding.rebateMoney.text = "--"
        binding.totalBetMoney.text = "--"
        binding.validBetMoney.text = "--"
        binding.walletMoney.text = "--"
        binding.prizeMoney.text = "--"
        binding.walletMoney2.text = "--"
        binding.cancelMoney2.text = "--"

        profit = 0.0
        totalBet = 0.0
        winAmount = 0.0
    }

    /**
     * Shows the bet-log layout with its arrow, fills every amount from the order totals and caches
     * the three share figures; the next two overloads do the same from their own types.
     */
    fun bindSummary(data:HistoryOrders){

        updateShareVisibility(View.VISIBLE)

        binding.layoutBuyLogSummary.visibility = View.VISIBLE
        binding.layoutCancelSummary.visibility = View.GONE
        binding.imgArrow.visibility = View.VISIBLE

        binding.cancelMoney.text = AmountFormatter.format(data.cancelledAmount)
        binding.notOpenMoney.text = AmountFormatter.format(data.unopenAmount)
        binding.profitMoney.text = AmountFormatter.format(data.profitAmount )
        // The profit color follows the sign, with one color each for positive, zero and negative.
        // A NaN profit matches none of these comparisons and keeps the previous color.
        if(data.profitAmount>0.0)
            binding.profitMoney.setTextColor(android.graphics.Color.parseColor("#D3556A"))
        else if(data.profitAmount==0.0){
            binding.profitMoney.setTextColor(android.graphics.Color.parseColor("#666633"))
        }else if(data.profitAmount<0.0){
            binding.profitMoney.setTextColor(android.graphics.Color.parseColor("#85d6ab"))
        }

        binding.rebateMoney.text = AmountFormatter.format(data.rebateAmount)
        binding.totalBetMoney.text = AmountFormatter.format(data.totalBetAmount)
        binding.validBetMoney.text = AmountFormatter.format(data.validBetAmount)

        binding.walletMoney.text = AmountFormatter.format(data.walletBalance)
        binding.prizeMoney.text = AmountFormatter.format(data.winAmount)

        profit = data.profitAmount
        totalBet = data.totalBetAmount
        winAmount = data.winAmount
    }

    fun bindSummary(data:TeamQueryPageOrder){

        updateShareVisibility(View.VISIBLE)

        binding.layoutBuyLogSummary.visibility = View.VISIBLE
        binding.layoutCancelSummary.visibility = View.GONE
        binding.imgArrow.visibility = View.VISIBLE

        binding.cancelMoney.text = AmountFormatter.format(data.cancelledAmount)
        binding.notOpenMoney.text = AmountFormatter.format(data.unopenAmount)
        binding.profitMoney.text = AmountFormatter.format(data.profitAmount )
        if(data.profitAmount>0.0)
            binding.profitMoney.setTextColor(android.graphics.Color.parseColor("#D3556A"))
        else if(data.profitAmount==0.0){
            binding.profitMoney.setTextColor(android.graphics.Color.parseColor("#666633"))
        }else if(data.profitAmount<0.0){
            binding.profitMoney.setTextColor(android.graphics.Color.parseColor("#85d6ab"))
        }

        binding.rebateMoney.text = AmountFormatter.format(data.rebateAmount)
        binding.totalBetMoney.text = AmountFormatter.format(data.totalBetAmount)
        binding.validBetMoney.text = AmountFormatter.format(data.validBetAmount)

        binding.walletMoney.text = AmountFormatter.format(data.walletBalance)
        binding.prizeMoney.text = AmountFormatter.format(data.winAmount)

        profit = data.profitAmount
        totalBet = data.totalBetAmount
        winAmount = data.winAmount
    }

    fun bindSummary(data:ChaseOrderList){
        updateShareVisibility(View.VISIBLE)

        binding.layoutBuyLogSummary.visibility = View.VISIBLE
        binding.layoutCancelSummary.visibility = View.GONE
        binding.imgArrow.visibility = View.VISIBLE

        binding.cancelMoney.text = AmountFormatter.format(data.cancelledAmount)
        binding.notOpenMoney.text = AmountFormatter.format(data.unopenAmount)
        binding.profitMoney.text = AmountFormatter.format(data.profitAmount )
        if(data.profitAmount>0.0)
            binding.profitMoney.setTextColor(android.graphics.Color.parseColor("#D3556A"))
        else if(data.profitAmount==0.0){
            binding.profitMoney.setTextColor(android.graphics.Color.parseColor("#666633"))
        }else if(data.profitAmount<0.0){
            binding.profitMoney.setTextColor(android.graphics.Color.parseColor("#85d6ab"))
        }

        binding.rebateMoney.text = AmountFormatter.format(data.rebateAmount)
        binding.totalBetMoney.text = AmountFormatter.format(data.totalBetAmount)
        binding.validBetMoney.text = AmountFormatter.format(data.validBetAmount)

        binding.walletMoney.text = AmountFormatter.format(data.walletBalance)
        binding.prizeMoney.text = AmountFormatter.format(data.winAmount)

        profit = data.profitAmount
        totalBet = data.totalBetAmount
        winAmount = data.winAmount
    }

    /**
     * A cancel list shows only the wallet balance and cancelled amount in the second layout and
     * hides the arrow. It does not touch the cached share figures from the previous bind.
     */
    fun bindSummary(data: CancelOrderList){
        // INVISIBLE rather than GONE keeps the share icon's space in the layout.
        updateShareVisibility(View.INVISIBLE)

        binding.layoutBuyLogSummary.visibility = View.GONE
        binding.layoutCancelSummary.visibility = View.VISIBLE
        binding.imgArrow.visibility = View.GONE

        binding.walletMoney2.text = AmountFormatter.format(data.walletBalance)
        binding.cancelMoney2.text = AmountFormatter.format(data.cancelledAmount)
    }

    /**
     * A zero isShareEnabled in the global IM config always hides the icon, whatever state the
     * caller asks for; otherwise the caller's state is applied as is. For example,
     * bindSummary(CancelOrderList) passes INVISIBLE, so the icon ends up hidden either way.
     */
    private fun updateShareVisibility(state:Int){
        if(AppGlobals.globe.imConfig.isShareEnabled ==0){
            binding.imgShare.visibility = View.INVISIBLE
        }else{
            binding.imgShare.visibility = state
        }
    }
}
