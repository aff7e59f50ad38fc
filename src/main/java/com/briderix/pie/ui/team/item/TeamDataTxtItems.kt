/*
 * Defines one team-data text row on BaseBindingItem whose bind puts the given string into the
 * title view of item_team_data_txt.
 */
package com.briderix.pie.ui.team.item

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.IconTextAltBaseBinding
import com.briderix.pie.ui.common.BaseBindingItem

class TeamDataTxtItems {

    class TeamDataTxtItem(private val data: String) : BaseBindingItem() {

        override fun getLayout() = R.layout.item_team_data_txt

        override fun bind(holder: ViewHolder) {
            val binding: IconTextAltBaseBinding = holder.binding()
            binding.titleView.text = data
        }
    }

}
