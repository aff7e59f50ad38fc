/*
 * Binds one selectable bank row: the bank name, an optional logo and a click target on
 * item_cash_bank.
 */
package com.briderix.pie.ui.cash.payitem

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TypeBaseBinding
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.utils.ImageLoader

class BankNameItem(val data : AllBankName) : AdapterEntry() {
    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as TypeBaseBinding

        binding.label.text = data.bankName
        // Visibility is set in both branches, so a recycled row whose previous bank had a logo
        // does not keep it when the next bank's logoUrl is empty.
        if(data.logoUrl.isEmpty()){
            binding.icon.visibility=View.GONE
        }else{
            binding.icon.visibility=View.VISIBLE
            ImageLoader.load(binding.icon,data.logoUrl)
        }

        holder.addOnClickListener(R.id.item_cash_bank)

    }

    override fun getLayout(): Int = R.layout.item_cash_bank
}
