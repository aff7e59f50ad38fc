/*
 * Binds one account-change record into a list row: type and subtype names, the signed amount
 * coloured by its sign, the balance after the change, and a time block whose layout depends on
 * whether TimeUtil.getTimeRange returns a label. Taps on item_report are forwarded through the
 * holder.
 */
package com.briderix.pie.ui.report.item

import android.graphics.Color
import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.AccountChangeBinding
import com.briderix.pie.data.bean.order.QueryPage
import com.briderix.pie.ui.game.TimeUtil

class AccountChangeItem(val item: QueryPage.Record): AdapterEntry(){
    override fun getLayout(): Int {
        return R.layout.item_report_account_change
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<AccountChangeBinding>()
        binding.tpye.text = item.businessTypeName
        binding.tpyeDetails.text = item.businessSubTypeName
        // Only amounts above zero take the first colour. Zero and negative amounts take the
        // second, and both branches format the amount the same way.
        if(item.transactionAmount > 0){
            binding.money.text = AmountFormatter.format(item.transactionAmount)
            binding.money.setTextColor(Color.parseColor("#D3556A"))
        }else{
            binding.money.text = AmountFormatter.format(item.transactionAmount)
            binding.money.setTextColor(Color.parseColor("#34b822"))
        }
        binding.remaining.text = AmountFormatter.format(item.postBalance)
        // Recent records show the date together with a relative time label
        val timeRange = TimeUtil.getTimeRange(item.createTime)
        if(timeRange.isNotEmpty()) {
            // Each branch also clears the text of the views it hides, so a recycled holder carries
            // no stale time into them.
            binding.timeFar.visibility = View.GONE
            binding.timeNearLayout.visibility = View.VISIBLE
            binding.time.text = item.createTime.replace("-",".")
            binding.timeNear.text = TimeUtil.getTimeRange(item.createTime)
            binding.timeFar.text = ""
        }else{
            binding.timeNearLayout.visibility = View.GONE
            binding.timeFar.visibility = View.VISIBLE
            binding.timeFar.text = item.createTime
            binding.timeNear.text = ""
            binding.time.text = ""
        }
        // This flag is decided separately from the time layout, so it can show with either one.
        if (TimeUtil.isNearTime(item.createTime)) {
            binding.timeNearFlag.visibility = View.VISIBLE
        } else {
            binding.timeNearFlag.visibility = View.GONE
        }
        holder.addOnClickListener(R.id.item_report)


    }
}
