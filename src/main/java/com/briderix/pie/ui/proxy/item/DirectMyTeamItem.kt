/*
 * Renders one direct team member as a row with name, id and formatted bet amount, plus a button
 * layout whose visibility follows the global pieConfig flag. Clicks on both the button and the row
 * root are reported through the holder, so the handler must tell them apart by view id.
 */
package com.briderix.pie.ui.proxy.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.UserActionBaseBinding
import com.briderix.pie.data.bean.proxy.PageDirectAgentAchievementAndTeamNum

class DirectMyTeamItem(val record: PageDirectAgentAchievementAndTeamNum.Record) : AdapterEntry() {
    override fun getLayout(): Int {
        return R.layout.item_direct_my_team
    }

    override fun bind(holder: ViewHolder) {
        holder.binding<UserActionBaseBinding>().run {
            nameView.text = this@DirectMyTeamItem.record.userName
            userIdView.text = this@DirectMyTeamItem.record.userId.toString()
            altView.text = AmountFormatter.format(this@DirectMyTeamItem.record.betAmount)
            // "0" means agent recharge is disabled, so the button is hidden
            if (AppGlobals.globe.pieConfig.agentRechargeEnable == "0") {
                buttonLayout.visibility = View.GONE
            } else {
                buttonLayout.visibility = View.VISIBLE
            }
            // The btn listener is registered whether or not buttonLayout is shown.
            holder.addOnClickListener(R.id.btn)
            holder.addOnClickListener(R.id.root)
        }
    }
}
