/*
 * Shows a bound bank card in the shared item_cash_mybank layout: bank name, masked number, logo
 * and card type. Click targets depend on the global isShowUnbindcard flag, and the unbind icon's
 * visibility follows the global bankCardAllowUnBindSwitch.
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

class BoundBankCardItem(val data : Card) : AdapterEntry() {

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as BankCardBase


        binding.bankName.text = data.bankName
        // Only the last four characters are kept. "6222020012345678" becomes "**** **** ****
        // 5678", while a number of four characters or fewer is shown whole after the mask prefix.
        if (data.bankCardNo.length>4) {
            binding.bankNum.text = "**** **** **** ${data.bankCardNo.substring(data.bankCardNo.length - 4, data.bankCardNo.length)}"
        }else{
            binding.bankNum.text = "**** **** **** ${data.bankCardNo}"
        }
        ImageLoader.load(binding.imgLogo, data.bankLogo, R.drawable.skin_main_rw_tab_normal)

        //银行卡类型
        binding.bankType.visibility = View.VISIBLE
        binding.bankType.text = data.bankCardType

        // The unbind icon is always clickable. The whole card is clickable only when
        // isShowUnbindcard is false.
        if (AppGlobals.globe.isShowUnbindcard) {
            holder.addOnClickListener(R.id.iv_unbind)
            binding.cardview.setOnClickListener(null)
        } else {
            holder.addOnClickListener(R.id.iv_unbind)
            holder.addOnClickListener(R.id.cardview)
        }
            // Compared as a string with "1", so any other value, including "", hides the icon.
            binding.ivUnbind.visibility =
                if (AppGlobals.globe.pieConfig.bankCardAllowUnBindSwitch == "1")View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.item_cash_mybank
}
