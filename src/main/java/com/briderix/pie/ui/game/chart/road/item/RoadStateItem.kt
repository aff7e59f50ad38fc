/*
 * Shows one named state as a checkbox row whose checked mark follows the inherited selected flag,
 * with clicks on chk_state reported through the holder.
 */
package com.briderix.pie.ui.game.chart.road.item

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemRoadStateBinding
import com.briderix.pie.ui.common.BaseBindingItem

class RoadStateItem(val name: String) : BaseBindingItem() {
    override fun getLayout(): Int = R.layout.item_road_state

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemRoadStateBinding>()
        binding.chkState.text = name
        binding.chkState.isChecked = selected
        holder.addOnClickListener(R.id.chk_state)
    }

    /**
     * Selection changes arrive as payloads, so only the checked mark is refreshed here and the
     * click listener is not added again.
     */
    override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
        val binding = holder.binding<ItemRoadStateBinding>()
        binding.chkState.isChecked = selected
    }


}
