/*
 * Shows a bound USDT wallet in the shared item_cash_mybank layout. It uses a fixed title, the
 * masked usdtAddress, and the chain name as the type label. The unbind icon is always hidden here,
 * whatever the config, though its click listener is still registered.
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

class UsdtWalletItem(val data : Card) : AdapterEntry() {

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as BankCardBase

        binding.bankName.text = "USDT钱包"
        binding.bankNum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(data.usdtAddress)
        // Hidden unconditionally. Unlike the bank-card item, this item does not consult
        // bankCardAllowUnBindSwitch.
        binding.ivUnbind.visibility= View.GONE
        // Set to VISIBLE explicitly because other items sharing this layout hide the label.
        binding.bankType.visibility= View.VISIBLE
        binding.bankType.text = data.chainName
        ImageLoader.load(binding.imgLogo, R.drawable.img_charge_usdt)

        // The card is clickable only when isShowUnbindcard is false; otherwise its listener is
        // cleared.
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
