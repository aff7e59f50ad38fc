/*
 * Shows one named option as a list row: a full bind sets the label text and its selected look and
 * registers a click on view id byx, while a payload bind only refreshes the selected look.
 */
package com.briderix.pie.ui.game.chart.road.item

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemRoadPlayBinding
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.R as AppR

class RoadPlayItem(val name: String) : BaseBindingItem() {
    override fun getLayout(): Int = R.layout.item_road_play

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemRoadPlayBinding>()
        binding.txtPlayName.text = name
        binding.txtPlayName.isSelected = selected
        holder.addOnClickListener(AppR.id.byx)
    }

    /**
     * A payload update changes selection only, so the text is left alone and no second click
     * registration is made.
     */
    override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
        val binding = holder.binding<ItemRoadPlayBinding>()
        binding.txtPlayName.isSelected = selected
    }


}
