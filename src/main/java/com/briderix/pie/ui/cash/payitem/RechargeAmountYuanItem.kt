/*
 * Binds one quick recharge amount as a radio button. The label is the whole-number amount followed
 * by "元", the check state comes from data.isCheck, and item_rb is the click target.
 */
package com.briderix.pie.ui.cash.payitem

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.RadioItemBinding
import com.briderix.pie.data.bean.payment.FastAmountList

class RechargeAmountYuanItem(val data: FastAmountList.Data) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding() as RadioItemBinding
        // The label is the same as in RechargeAmountItem except for the "元" suffix, so 100 shows
        // as "100元".
        binding.radioButton.text = "${data.fastAmount.toInt()}元"
        binding.radioButton.isChecked = data.isCheck

        holder.addOnClickListener(R.id.item_rb)
    }

    override fun getLayout(): Int = R.layout.item_recharg_money
}
