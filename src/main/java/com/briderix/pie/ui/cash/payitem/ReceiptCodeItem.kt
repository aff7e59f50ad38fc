/*
 * Shows a bound receipt QR code in the shared item_cash_mybank card layout, choosing Alipay texts
 * and logo for receiptCodeType 1 and WeChat ones for type 2. Unlike the bank-card and
 * Alipay-account items, this one reads the unbind icon's visibility from the card's own
 * unBindSwitch rather than from the global config.
 */
package com.briderix.pie.ui.cash.payitem

import android.annotation.SuppressLint
import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BankCardBase
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.utils.ImageLoader

class ReceiptCodeItem(val data : Card) : AdapterEntry() {

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {

            val binding = holder.binding() as BankCardBase

            //支付宝二维码
             if (data.receiptCodeType == 1) {
                binding.bankName.text = "支付宝"
                binding.bankType.text = "收款码"
                binding.bankNum.text = "支付宝-收款码"
                ImageLoader.load(binding.imgLogo, R.drawable.icon_alipay_qr_code)
            }
            //微信二维码
            if (data.receiptCodeType == 2) {
                // For any receiptCodeType other than 1 or 2, neither block runs. The name, type,
                // number and logo then keep whatever a recycled holder last showed.
                binding.bankName.text = "微信"
                binding.bankType.text = "收款码"
                binding.bankNum.text = "微信-收款码"
                ImageLoader.load(binding.imgLogo, R.drawable.icon_wechat_qr_code)
            }

            // unBindSwitch is 1 when the card can be unbound and 0 when it cannot;
            // the unbind icon is shown only in the first case.
            binding.ivUnbind.visibility = if (data.unBindSwitch == 1) View.VISIBLE else View.GONE

            // Listener setup is the same as for the other cards, so the unbind icon still gets a
            // listener when unBindSwitch has hidden it.
            if (AppGlobals.globe.isShowUnbindcard) {
                holder.addOnClickListener(R.id.iv_unbind)
                binding.cardview.setOnClickListener(null)
            } else {
                holder.addOnClickListener(R.id.iv_unbind)
                holder.addOnClickListener(R.id.cardview)
            }

    }

    override fun getLayout(): Int = R.layout.item_cash_mybank
}
