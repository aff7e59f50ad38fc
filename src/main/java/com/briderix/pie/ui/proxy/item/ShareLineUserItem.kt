/*
 * Renders one member of a share line as a row of position, name with id, team size, formatted
 * today's bet amount and join time; it registers no click views.
 */
package com.briderix.pie.ui.proxy.item

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemAlineTeamBinding
import com.briderix.pie.data.bean.proxy.QueryPageShareLineUser
import com.briderix.pie.ui.common.BaseBindingItem

class ShareLineUserItem(private val record: QueryPageShareLineUser.Record): BaseBindingItem() {

    override fun getLayout(): Int {
        return R.layout.item_aline_team
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemAlineTeamBinding>()
        binding.position.text = this.record.userPosition.toString()
        // Name and id share one view split by a newline, so name abc and id 42 show as abc above
        // (42).
        binding.user.text = "${this.record.userName}\n(${this.record.userId})"
        binding.teamNum.text = this.record.teamNum.toString()
        binding.todayBetAmount.text = AmountFormatter.format(this.record.todayBetAmount)
        binding.createTime.text = this.record.createTime
    }
}
