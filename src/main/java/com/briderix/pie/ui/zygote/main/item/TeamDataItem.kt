/*
 * Binds a TeamData2 into the item_team_data row: the title comes from its string resource, and the
 * icon value is handed to the load helper.
 */
package com.briderix.pie.ui.zygote.main.item

import com.briderix.pie.R
import com.briderix.pie.binding.IconTextBaseBinding
import com.briderix.pie.utils.load
import com.xwray.groupie.databinding.BindableItem

class TeamDataItem(val action: TeamData2) : BindableItem<IconTextBaseBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_team_data
    }

    override fun bind(viewBinding: IconTextBaseBinding, position: Int) {
        viewBinding.titleView.setText(action.titleRes)
        load(viewBinding.iconView, action.iconRes)
    }
}
