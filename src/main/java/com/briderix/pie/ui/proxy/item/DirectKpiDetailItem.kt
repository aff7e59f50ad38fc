/*
 * Renders one direct KPI detail record as a labeled row of user id, name and bet amount, and
 * reports clicks on the item view.
 */
package com.briderix.pie.ui.proxy.item

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.LabeledResultBaseBinding
import com.briderix.pie.data.bean.proxy.DirectKpiDetail

class DirectKpiDetailItem(private val record: DirectKpiDetail.Record) : AdapterEntry() {
    override fun getLayout(): Int {
        return R.layout.item_direct_kpi_detail
    }

    override fun bind(holder: ViewHolder) {
        holder.binding<LabeledResultBaseBinding>().run {
            // The qualifier picks the item's own record inside the binding scope; betAmount is
            // shown raw, not through AmountFormatter.
            this.idView.text = this@DirectKpiDetailItem.record.userId.toString()
            this.nameView.text = this@DirectKpiDetailItem.record.userName
            this.resultView.text = this@DirectKpiDetailItem.record.betAmount
            holder.addOnClickListener(R.id.item)
        }
    }
}
