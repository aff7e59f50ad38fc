/*
 * Binds a saved withdrawal account (a Card) into one row of the withdraw-bank layout. Card fields
 * are tested in a fixed order: bank card number, Alipay account, USDT address, virtual address,
 * then receipt-code type. Each test that passes overwrites the same title, number, logo and tag
 * views, so the last match decides what shows. If no test passes, nothing is written and no click
 * listener is added.
 */
package com.briderix.pie.ui.cash.payitem

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.binding.AlipayBase
import com.briderix.pie.utils.ImageLoader

class BankCardItem(val card: Card) : AdapterEntry() {
    override fun getLayout() = R.layout.item_cash_withdraw_bank

    /**
     * The checks are separate ifs, not else-ifs. A card with both bankCardNo and usdtAddress set
     * ends up showing the USDT wallet, since that block runs later.
     */
    override fun bind(holder: ViewHolder) {
        val v = holder.binding<AlipayBase>()

        if (card.bankCardNo.isNotEmpty()) {
            //银行卡
            v.tvAlipayname.text = card.bankName
            v.tvUsdt.visibility = View.INVISIBLE
            // The raw account goes through NumberUtils.maskAccount before display; the logo comes
            // from the card's own bankLogo URL.
            v.tvAlipaynum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(card.bankCardNo)
            ImageLoader.load(v.imgAlipayLog, card.bankLogo)
            holder.addOnClickListener(R.id.item_cash_withdraw_bank)

        }
        if (card.alipayAccount.isNotEmpty()) {
            //支付宝
            v.tvAlipayname.text = card.bankName
            v.tvUsdt.visibility = View.INVISIBLE
            v.tvAlipaynum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(card.alipayAccount)
            ImageLoader.load(v.imgAlipayLog, R.drawable.img_charge_alipay)
            holder.addOnClickListener(R.id.item_cash_withdraw_bank)

        }
        // Only this branch makes tvUsdt visible, filling it with the chain name. Every other
        // branch sets it INVISIBLE, which keeps its layout space.
        if (card.usdtAddress.isNotEmpty()) {
            //USDT
            v.tvAlipayname.text = "USDT钱包"
            v.tvAlipaynum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(card.usdtAddress)
            ImageLoader.load(v.imgAlipayLog, R.drawable.img_charge_usdt)
            v.tvUsdt.visibility = View.VISIBLE
            v.tvUsdt.text = card.chainName
            holder.addOnClickListener(R.id.item_cash_withdraw_bank)
        }
        if (card.virtualAddress.isNotEmpty()) {

            //其它渠道
            v.tvAlipayname.text = card.paymentChannelName
            v.tvAlipaynum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(card.virtualAddress)
            ImageLoader.load(v.imgAlipayLog, card.logoUrl)
            v.tvUsdt.visibility = View.INVISIBLE
            v.tvUsdt.text = card.chainName
           holder.addOnClickListener(R.id.item_cash_withdraw_bank)

        }
        // A non-zero receiptCodeType overrides every account branch above. Only 1 and 2 are
        // handled: a value of 3 leaves whatever an earlier branch bound.
        if (card.receiptCodeType != 0) {
            when {
                card.receiptCodeType == 1 -> {//支付宝收款码
                    v.tvAlipayname.text = "支付宝"
                    v.tvAlipaynum.text = "支付宝-收款码"
                    ImageLoader.load(v.imgAlipayLog, R.drawable.icon_alipay_qr_code)
                    v.tvUsdt.visibility = View.INVISIBLE
                    holder.addOnClickListener(R.id.item_cash_withdraw_bank)

                }
                card.receiptCodeType == 2 -> {//微信收款码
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
