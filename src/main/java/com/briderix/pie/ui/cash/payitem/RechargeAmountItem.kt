/*
 * Binds one quick recharge amount as a radio button. Its text is fastAmount after toInt, its
 * checked state mirrors data.isCheck, and item_rb is its click target.
 */
package com.briderix.pie.ui.cash.payitem

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.RadioItemBinding
import com.briderix.pie.data.bean.payment.FastAmountList

class RechargeAmountItem(val data: FastAmountList.Data) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as RadioItemBinding
        binding.radioButton.text = "${data.fastAmount.toInt()}"
        // Read from the data on each bind, so changing the selection means updating isCheck and
        // rebinding the row.
        binding.radioButton.isChecked = data.isCheck

        holder.addOnClickListener(R.id.item_rb)
    }

    override fun getLayout(): Int = R.layout.item_recharg_money
}
