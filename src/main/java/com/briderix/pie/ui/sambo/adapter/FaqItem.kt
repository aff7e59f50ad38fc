/*
 * Shows one FAQ entry as a list row: binding writes the entry's title into the row and registers
 * clicks on the row container, using the item_yuebao_kefu layout.
 */
package com.briderix.pie.ui.sambo.adapter

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.FaqBinding
import com.briderix.pie.data.bean.faq.Faq

class FaqItem(val item: Faq) : AdapterEntry() {
    override fun bind(holder: ViewHolder) {
        with(holder.binding<FaqBinding>()) {
            titleText.text = item.title
        }

        holder.addOnClickListener(R.id.ll_item)
    }

    override fun getLayout() = R.layout.item_yuebao_kefu
}
