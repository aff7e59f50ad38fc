package com.briderix.pie.ui.cash.payitem

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R

/**
 * The C2C trading-hall row at the end of the deposit channels; a tap (R.id.item_c2c_payway)
 * opens the hall.
 */
class C2cItem : AdapterEntry() {
    override fun getLayout() = R.layout.item_cash_c2c_payway

    override fun bind(holder: ViewHolder) {
        holder.addOnClickListener(R.id.item_c2c_payway)
    }
}
