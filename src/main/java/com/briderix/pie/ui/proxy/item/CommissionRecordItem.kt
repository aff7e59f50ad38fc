/*
 * Renders one self-agent commission record as a list row and decides per record whether the level
 * and receive time appear. Each branch sets visibility explicitly, so a reused row never keeps the
 * last record's state.
 */
package com.briderix.pie.ui.proxy.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemCommissionRecordBinding
import com.briderix.pie.data.bean.proxy.PageSelfAgentAchievementAndCommission
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.game.GameSettings

class CommissionRecordItem(
    val record: PageSelfAgentAchievementAndCommission.Record
) : BaseBindingItem() {
    override fun getLayout(): Int {
        return R.layout.item_commission_record
    }

    override fun bind(holder: ViewHolder) {
        holder.binding<ItemCommissionRecordBinding>().run {
            // With no level text the label becomes INVISIBLE rather than GONE, so it keeps its
            // space and the row's other views stay in place.
            if (GameSettings.hasText(record.levelName)) {
                tvLv.text = record.levelName
                tvLv.visibility = View.VISIBLE
            } else {
                tvLv.visibility = View.INVISIBLE
            }

            tvKpi.text = AmountFormatter.format(record.betAmount)
            tvMoney.text = AmountFormatter.format(record.commission)
            // Only isReceived == 1 shows the time; any other value hides it with GONE.
            if (record.isReceived == 1) {
                tvTime.visibility = View.VISIBLE
                tvTime.text = record.receiveTime
            } else {
                tvTime.visibility = View.GONE
            }
            holder.addOnClickListener(R.id.item)
        }
    }
}
