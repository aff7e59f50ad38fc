/*
 * Binds a single line of text into the USDT line layout. A click on erc_view is reported through
 * the holder.
 */
package com.briderix.pie.ui.cash.payitem

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ErcItemBindingBase

class UsdtLineItem(val text: String) : AdapterEntry() {
    override fun getLayout() = R.layout.usdt_line_item

    override fun bind(holder: ViewHolder) {
        val v = holder.binding<ErcItemBindingBase>()
        v.ercTxt.text = text
        holder.addOnClickListener(R.id.erc_view)
    }
}
