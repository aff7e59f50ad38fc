/*
 * Shows a bound Alipay account in the shared item_cash_mybank card layout. The account is masked
 * with NumberUtils.maskAccount, and the bank-type label is hidden. All of this happens only when
 * alipayAccount is non-empty. With an empty account, bind changes no views and adds no listeners,
 * so a recycled holder keeps whatever it showed before.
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
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.utils.ImageLoader

class BoundAlipayCardItem(val data : Card) : AdapterEntry() {

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as BankCardBase

        if (data.alipayAccount.isNotEmpty()) {
            binding.bankName.text = "支付宝"
            binding.bankNum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(data.alipayAccount)
            binding.bankType.visibility = View.GONE
            ImageLoader.load(binding.imgLogo, R.drawable.img_charge_alipay)


            // The unbind icon gets a click listener in both branches. The card itself is clickable
            // only when isShowUnbindcard is false; otherwise its listener is cleared.
            if (AppGlobals.globe.isShowUnbindcard) {
                holder.addOnClickListener(R.id.iv_unbind)
                binding.cardview.setOnClickListener(null)
            } else {
                holder.addOnClickListener(R.id.iv_unbind)
                holder.addOnClickListener(R.id.cardview)
            }
            // Whether the icon shows comes from the global config string compared with "1", not
            // from the card's own data.
            binding.ivUnbind.visibility = if (AppGlobals.globe.pieConfig.bankCardAllowUnBindSwitch == "1"){ View.VISIBLE }else {View.GONE}

        }

    }

    override fun getLayout(): Int = R.layout.item_cash_mybank
}
