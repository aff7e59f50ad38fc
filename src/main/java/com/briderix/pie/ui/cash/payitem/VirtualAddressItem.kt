/*
 * Shows a bound virtual-currency address in the shared item_cash_mybank layout. The card's channel
 * name and logoUrl supply the title and image, and the address is masked. The unbind icon is
 * always visible. Whether unbinding is possible is shown instead by the icon's enabled state and a
 * normal or grey drawable, chosen from the card's unBindSwitch.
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

class VirtualAddressItem(val data : Card) : AdapterEntry() {

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as BankCardBase

        binding.bankName.text = data.paymentChannelName
        binding.bankNum.text = com.briderix.pie.ui.common.NumberUtils.maskAccount(data.virtualAddress)
        // Always visible. Availability is expressed further down through isEnabled and the grey
        // image rather than by hiding the icon.
        binding.ivUnbind.visibility = View.VISIBLE
        // INVISIBLE keeps the label's space in the layout, where GONE in other items collapses it.
        binding.bankType.visibility = View.INVISIBLE
        ImageLoader.load(binding.imgLogo, data.logoUrl)

        // When isShowUnbindcard is true, the card's own listener is cleared and only the unbind
        // icon stays a click target.
        if (AppGlobals.globe.isShowUnbindcard) {
            holder.addOnClickListener(R.id.iv_unbind)
            binding.cardview.setOnClickListener(null)
        } else {
            holder.addOnClickListener(R.id.iv_unbind)
            holder.addOnClickListener(R.id.cardview)
        }

        //判断是否能解绑银行卡 0 是不能 1 是可以
        if (data.unBindSwitch == 1){
            // Any value other than 1 disables the icon and swaps in the grey image, so a recycled
            // holder's enabled state is always reset.
            binding.ivUnbind.isEnabled = true
            ImageLoader.load(binding.ivUnbind,R.drawable.img_unbind)
        }else{
            binding.ivUnbind.isEnabled = false
            ImageLoader.load(binding.ivUnbind,R.drawable.img_unbind_gray)
        }
    }




    override fun getLayout(): Int = R.layout.item_cash_mybank
}
