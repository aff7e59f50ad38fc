/*
 * Binds a Card into the withdraw-bank row using an explicit withdrawWay code, rather than testing
 * which card fields are filled. Codes 1, 2, 4, 7 and 8 each pick exactly one branch. Any other
 * code writes nothing and adds no click listener. The fields shown per branch match those in
 * BankCardItem.
 */
package com.briderix.pie.ui.cash.payitem

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.binding.AlipayBase
import com.briderix.pie.utils.ImageLoader

/**
 * withdrawWay selects the branch. The card's other account fields are ignored even when they are
 * filled.
 */
class WithdrawWayItem(val card: Card, private val withdrawWay: Int) : AdapterEntry() {
    override fun getLayout() = R.layout.item_cash_withdraw_bank

    override fun bind(holder: ViewHolder) {
        val v = holder.binding<AlipayBase>()

        // Because this is a when, only one branch runs. A card with both a bank number and a USDT
        // address shows the bank number when withdrawWay is 1.
        when (withdrawWay) {
            //银行卡
            1 -> {
                v.tvAlipayname.text = card.bankName
                v.tvUsdt.visibility = View.INVISIBLE
                v.tvAlipaynum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(card.bankCardNo)
                ImageLoader.load(v.imgAlipayLog, card.bankLogo)
                holder.addOnClickListener(R.id.item_cash_withdraw_bank)
            }
            //支付宝
            2 -> {
                // The title comes from bankName here as well. Only the number, read from
                // alipayAccount, and the fixed Alipay logo differ from branch 1.
                v.tvAlipayname.text = card.bankName
                v.tvUsdt.visibility = View.INVISIBLE
                v.tvAlipaynum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(card.alipayAccount)
                ImageLoader.load(v.imgAlipayLog, R.drawable.img_charge_alipay)
                holder.addOnClickListener(R.id.item_cash_withdraw_bank)
            }
            //USDT
            4 -> {
                v.tvAlipayname.text = "USDT钱包"
                v.tvAlipaynum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(card.usdtAddress)
                ImageLoader.load(v.imgAlipayLog, R.drawable.img_charge_usdt)
                // This is the only branch that shows tvUsdt, filling it with the chain name.
                v.tvUsdt.visibility = View.VISIBLE
                v.tvUsdt.text = card.chainName
                holder.addOnClickListener(R.id.item_cash_withdraw_bank)
            }
            //其它渠道
            7 -> {
                v.tvAlipayname.text = card.paymentChannelName
                v.tvAlipaynum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(card.virtualAddress)
                ImageLoader.load(v.imgAlipayLog, card.logoUrl)
                v.tvUsdt.visibility = View.INVISIBLE
                // chainName is still written, but tvUsdt stays INVISIBLE, so it is not seen.
                v.tvUsdt.text = card.chainName
                holder.addOnClickListener(R.id.item_cash_withdraw_bank)
            }

            //收款码
            8 -> {
                //支付宝收款码
                if (card.receiptCodeType == 1) {
                    v.tvAlipayname.text = "支付宝"
                    v.tvAlipaynum.text = "支付宝-收款码"
                    ImageLoader.load(v.imgAlipayLog, R.drawable.icon_alipay_qr_code)
                    v.tvUsdt.visibility = View.INVISIBLE
                    holder.addOnClickListener(R.id.item_cash_withdraw_bank)
                }
                //微信收款码
                if (card.receiptCodeType == 2) {
                    v.tvAlipayname.text = "微信"
                    v.tvAlipaynum.text = "微信-收款码"
                    ImageLoader.load(v.imgAlipayLog, R.drawable.icon_wechat_qr_code)
                    v.tvUsdt.visibility = View.INVISIBLE
                    holder.addOnClickListener(R.id.item_cash_withdraw_bank)
                }
            }
        }

    }
}
