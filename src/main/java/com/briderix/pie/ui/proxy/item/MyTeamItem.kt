/*
 * Renders one team member as a row with name, id, formatted bet amount and team size, plus a
 * recharge button that the global pieConfig flag shows or hides. Only the button's clicks are
 * reported.
 */
package com.briderix.pie.ui.proxy.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BaseUserItemBinding
import com.briderix.pie.data.bean.proxy.PageDirectAgentAchievementAndTeamNum
import com.briderix.pie.ui.common.BaseBindingItem

class MyTeamItem(val record: PageDirectAgentAchievementAndTeamNum.Record) : BaseBindingItem() {
    override fun getLayout(): Int {
        return R.layout.item_my_team
    }

    override fun bind(holder: ViewHolder) {
        holder.binding<BaseUserItemBinding>().run {
            name.text = this@MyTeamItem.record.userName
            userId.text = this@MyTeamItem.record.userId.toString()
            money.text = AmountFormatter.format(this@MyTeamItem.record.betAmount)
            count.text = this@MyTeamItem.record.teamNum.toString()
            // "0" means agent recharge is disabled, so the button is hidden
            if (AppGlobals.globe.pieConfig.agentRechargeEnable == "0") {
                btn.visibility = View.GONE
            } else {
                btn.visibility = View.VISIBLE
            }
            // No click view is registered for the row itself, so only taps on btn are reported
            // through the holder.
            holder.addOnClickListener(R.id.btn)
        }
    }
}
