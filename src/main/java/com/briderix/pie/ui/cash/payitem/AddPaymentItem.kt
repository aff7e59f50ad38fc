/*
 * Builds the single "add a payment method" row of the cash screen. It registers five click
 * targets, then, for each channel, chooses which view of a pair is visible: the add layout or its
 * "B" layout. The USDT and Alipay pairs depend on global switches in AppGlobals.globe.pieConfig as
 * well as on the constructor flags, while the third-party and payment-code pairs depend only on
 * their flags. Every branch sets both views of a pair, so a recycled holder never keeps a
 * visibility left over from an earlier bind.
 */
package com.briderix.pie.ui.cash.payitem

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.CashAddBaseBinding

/**
 * Each flag picks one layout of its pair. For example, nullUsdt = false in single-bind mode shows
 * usdtBLayout.
 */
class AddPaymentItem(private val nullOrEmpty: Boolean, private val nullUsdt: Boolean, private val nullThird: Boolean, private val bothCodeQR : Boolean) : AdapterEntry() {


    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as CashAddBaseBinding

        // Listeners are attached on every bind, whether or not their views end up visible.
        holder.addOnClickListener(R.id.item_cash_add_card)
        holder.addOnClickListener(R.id.item_cash_add_alipay)
        holder.addOnClickListener(R.id.item_cash_add_usdt)
        holder.addOnClickListener(R.id.item_cash_add_thirdpay)
        holder.addOnClickListener(R.id.item_cash_add_payment)

        //显示我要提现的usdt布局
        if(AppGlobals.globe.pieConfig.usdtBindSwitch == 1){
            //判断是否是单usdt绑定
            if(AppGlobals.globe.pieConfig.multiUsdtBindSwitch == 0){
                binding.usdtLayout.visibility=View.VISIBLE
                binding.usdtBLayout.visibility=View.GONE
                // In single-bind mode, a false nullUsdt swaps the pair and shows usdtBLayout
                // instead of the add layout.
                if(!nullUsdt){
                    binding.usdtLayout.visibility=View.GONE
                    binding.usdtBLayout.visibility=View.VISIBLE
                }
            }else{
                // In multi-bind mode, the add layout is shown whatever nullUsdt says.
                binding.usdtLayout.visibility=View.VISIBLE
                binding.usdtBLayout.visibility=View.GONE
            }

        }else{
            binding.usdtLayout.visibility=View.GONE
            binding.usdtBLayout.visibility=View.GONE
        }


        //显示我要提现的支付宝布局
        if(AppGlobals.globe.pieConfig.alipayBindSwitch == 1){
            binding.alipayLayout.visibility= View.VISIBLE
            binding.alipayBLayout.visibility= View.GONE
            if(!nullOrEmpty){
                binding.alipayLayout.visibility= View.GONE
                binding.alipayBLayout.visibility= View.VISIBLE
            }
        }else{
            // Both the add view and the bound view are hidden when the Alipay channel is off.
            binding.alipayLayout.visibility= View.GONE
            binding.alipayBLayout.visibility= View.GONE
        }

        // Here a false flag shows the add layout, thirdpayLayout. This is the reverse of the USDT
        // and Alipay pairs, where a false flag shows the B layout.
        if(!nullThird){
            binding.thirdpayLayout.visibility= View.VISIBLE
            binding.thirdpayBLayout.visibility= View.GONE
        }else{
            binding.thirdpayLayout.visibility= View.GONE
            binding.thirdpayBLayout.visibility= View.VISIBLE
        }

        // bothCodeQR = true shows paymentBLayout, and false shows paymentLayout.
        if(!bothCodeQR){
            binding.paymentLayout.visibility=View.VISIBLE
            binding.paymentBLayout.visibility=View.GONE
        }else{
            binding.paymentLayout.visibility=View.GONE
            binding.paymentBLayout.visibility=View.VISIBLE
        }



    }

    override fun getLayout(): Int  = R.layout.item_cash_add_card
}
