package com.briderix.pie.ui.cash.payitem

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.CashAddBaseBinding

/**
 * Each flag picks which of two views shows per row; false for nullOrEmpty or nullUsdt shows the
 * "B" view, while true for nullThird or bothCodeQR does.
 */
class AddPaymentItem(private val nullOrEmpty: Boolean, private val nullUsdt: Boolean, private val nullThird: Boolean, private val bothCodeQR : Boolean) : AdapterEntry() {


    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as CashAddBaseBinding

        holder.addOnClickListener(R.id.item_cash_add_card)
        holder.addOnClickListener(R.id.item_cash_add_alipay)
        holder.addOnClickListener(R.id.item_cash_add_usdt)
        holder.addOnClickListener(R.id.item_cash_add_thirdpay)
        holder.addOnClickListener(R.id.item_cash_add_payment)

        //显示我要提现的usdt布局
        if(AppGlobals.globe.pieConfig.usdtBindSwitch == 1){
            //判断是否是单usdt绑定
            if(AppGlobals.globe.pieConfig.multiUsdtBindSwitch == 0){
                binding.itemCashAddUsdt.visibility=View.VISIBLE
                binding.itemCashAddUsdtB.visibility=View.GONE
                if(!nullUsdt){
                    binding.itemCashAddUsdt.visibility=View.GONE
                    binding.itemCashAddUsdtB.visibility=View.VISIBLE
                }
            }else{
                binding.itemCashAddUsdt.visibility=View.VISIBLE
                binding.itemCashAddUsdtB.visibility=View.GONE
            }

        }else{
            binding.itemCashAddUsdt.visibility=View.GONE
            binding.itemCashAddUsdtB.visibility=View.GONE
        }


        //显示我要提现的支付宝布局
        if(AppGlobals.globe.pieConfig.alipayBindSwitch == 1){
            binding.itemCashAddAlipay.visibility= View.VISIBLE
            binding.itemCashAddAlipayB.visibility= View.GONE
            if(!nullOrEmpty){
                binding.itemCashAddAlipay.visibility= View.GONE
                binding.itemCashAddAlipayB.visibility= View.VISIBLE
            }
        }else{
            // Only the add view is hidden here, so itemCashAddAlipayB keeps whatever visibility
            // the layout or an earlier bind left.
            binding.itemCashAddAlipay.visibility= View.GONE
        }

        if(!nullThird){
            binding.itemCashAddThirdpay.visibility= View.VISIBLE
            binding.itemCashAddThirdpayB.visibility= View.GONE
        }else{
            binding.itemCashAddThirdpay.visibility= View.GONE
            binding.itemCashAddThirdpayB.visibility= View.VISIBLE
        }

        if(!bothCodeQR){
            binding.itemCashAddPayment.visibility=View.VISIBLE
            binding.itemCashAddPaymentB.visibility=View.GONE
        }else{
            binding.itemCashAddPayment.visibility=View.GONE
            binding.itemCashAddPaymentB.visibility=View.VISIBLE
        }



    }

    override fun getLayout(): Int  = R.layout.item_cash_add_card
}
