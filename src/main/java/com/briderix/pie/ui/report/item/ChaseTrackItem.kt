/*
 * Binds one chase-order entry into a track-details row: the issue number with a 期 suffix, the
 * formatted order amount and profit, a status label picked from orderShowStatus, and a selection
 * checkbox that is visible only while that status is 11.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.CheckItemBinding3
import com.briderix.pie.data.bean.order.ChaseOrderDetail
import com.briderix.pie.ui.common.BaseBindingItem

class ChaseTrackItem(val orderItem: ChaseOrderDetail.ChaseOrderItem) : BaseBindingItem() {
    override fun bind(holder: ViewHolder) = with(holder.binding<CheckItemBinding3>()) {
        // For example, issueNo 1234 shows as 1234期.
        txt1.text = "${orderItem.issueNo}期"
        txt2.text = AmountFormatter.format(orderItem.orderAmount)
        txt3.text = AmountFormatter.format(orderItem.profit)

        // Codes 10 to 19 each pick one label; any other code sets nothing, so txt4 keeps whatever
        // text the reused row last held.
        when (orderItem.orderShowStatus){
            10 -> txt4.text = "未开奖"
            11 -> txt4.text = "追号中"
            12 -> txt4.text = "未中奖"
            13 -> txt4.text = "追未中"
            14 -> txt4.text = "主动撤单"
            15 -> txt4.text = "系统撤单"
            16 -> txt4.text = "中奖停追"
            17 -> txt4.text = "已中奖"
            18 -> txt4.text = "追已中"
            19 -> txt4.text = "撤单受理中"
        }
        // only orders still being chased can be selected
        if (orderItem.orderShowStatus != 11){
            // Hidden for every other status; shown again below for orders still being chased.
            checkbox.visibility = View.GONE
        } else {
            checkbox.visibility = View.VISIBLE
        }
        // Both ids are registered on every bind, whatever the status, even when the checkbox is
        // GONE.
        holder.addOnClickListener(R.id.checkbox)
        holder.addOnClickListener(R.id.body_layout)
    }

    override fun getLayout() = R.layout.item_track_details
}
