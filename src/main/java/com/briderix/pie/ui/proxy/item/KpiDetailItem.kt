/*
 * Renders one direct agent's day achievement as a row led by the caller-supplied index, followed
 * by id, name and formatted bet amount, with clicks reported on the item view.
 */
package com.briderix.pie.ui.proxy.item

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemKpiDetailBinding
import com.briderix.pie.data.bean.proxy.PageDirectAgentDayAchievement
import com.briderix.pie.ui.common.BaseBindingItem

class KpiDetailItem(
    private val index: Int,
    private val record: PageDirectAgentDayAchievement.Record
) : BaseBindingItem() {

    override fun getLayout(): Int {
        return R.layout.item_kpi_detail
    }

    override fun bind(holder: ViewHolder) {
        holder.binding<ItemKpiDetailBinding>().run {
            // index is printed as given, so whether numbering starts at 0 or 1 is up to the
            // caller.
            lv.text = index.toString()
            id.text = this@KpiDetailItem.record.userId.toString()
            name.text = this@KpiDetailItem.record.userName
            result.text = AmountFormatter.format(this@KpiDetailItem.record.betAmount)

            holder.addOnClickListener(R.id.item)
        }
    }
}
