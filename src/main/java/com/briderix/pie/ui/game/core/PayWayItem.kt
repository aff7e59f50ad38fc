/*
 * A list entry that puts one string into the text view and registers the item_cash_payway_dialog
 * view with the holder for click handling.
 */
package com.briderix.pie.ui.game.core

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemBarBaseBinding

class PayWayItem(data:String): AdapterEntry() {
    private val data=data
    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemBarBaseBinding>()
        binding.textView.text=data
        holder.addOnClickListener(R.id.item_cash_payway_dialog)
    }

    override fun getLayout(): Int = R.layout.item_dialog_photoway
}
