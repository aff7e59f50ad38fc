/*
 * Renders one day achievement item as a title row. Type-0 items show only their name; other types
 * also show the formatted bet amount when one is present.
 */
package com.briderix.pie.ui.proxy.item

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.TitleRowBinding
import com.briderix.pie.data.bean.proxy.DayAchievementAndCommission
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.game.GameSettings

class ProxyKpiItem(
    val item: DayAchievementAndCommission.Item
) : BaseBindingItem() {
    override fun getLayout() = R.layout.item_proxy_kpi

    override fun bind(holder: ViewHolder) {
        holder.binding<TitleRowBinding>().run {
            // myKpi is cleared in the type-0 branch for the same recycling reason as in the branch
            // below.
            if (item.itemType == 0) {
                name.text = item.itemName
                myKpi.text = ""
            } else {
                name.text = item.itemName
                // When betAmount is null or fails isValid, myKpi is cleared so a
                // recycled view does not keep an old amount.
                if (item.betAmount != null && GameSettings.hasText(item.betAmount.toString())) {
                    myKpi.text = AmountFormatter.format(item.betAmount!!)
                } else {
                    myKpi.text = ""
                }
            }
            // Clicks on the item view are reported for every item type, including type 0.
            holder.addOnClickListener(R.id.item)
        }
    }
}
