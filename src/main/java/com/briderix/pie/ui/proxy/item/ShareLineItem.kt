/*
 * Renders one share line as a card with its name, current/max member count, team size, today's
 * formatted bet amount, today's joins and last joined user id. Four action views report clicks, so
 * the handler must tell them apart by view id.
 */
package com.briderix.pie.ui.proxy.item

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemAlineCodeBinding
import com.briderix.pie.data.bean.proxy.QueryPageShareLine
import com.briderix.pie.ui.common.BaseBindingItem

class ShareLineItem(val record: QueryPageShareLine.Record) : BaseBindingItem() {
    override fun getLayout(): Int {
        return R.layout.item_aline_code
    }

    override fun bind(holder: ViewHolder) {
        holder.binding<ItemAlineCodeBinding>().apply {
            tvAlineName.text = this@ShareLineItem.record.shareLineName
            // With linePersonNum 3 and maxLinePersonNum 10 the label reads 3/10; concatenation
            // starts from a String, so the max value is appended as text.
            tvAlineNum.text = this@ShareLineItem.record.linePersonNum.toString() + "/" + this@ShareLineItem.record.maxLinePersonNum
            tvTeamNum.text = this@ShareLineItem.record.teamNum.toString()
            tvTeamAmount.text = AmountFormatter.format(this@ShareLineItem.record.todayBetAmount)
            tvTodayAlinedNum.text = this@ShareLineItem.record.todayLinePersonNum.toString()
            tvLastAlinedUserid.text = "${this@ShareLineItem.record.lastUserId}"
            holder.addOnClickListener(R.id.iv_edit_aline_name)
            holder.addOnClickListener(R.id.tv_share)
            holder.addOnClickListener(R.id.tv_reset_code)
            holder.addOnClickListener(R.id.tv_go_list)
        }
    }

}
