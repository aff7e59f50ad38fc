/*
 * Binds one wash record into a report row: the game name, the formatted valid bet, the rebate rate
 * with a percent sign, the system-sent amount, and a received-amount note shown only when it is
 * nonzero. The receive time goes into one of two layouts, depending on whether
 * TimeUtil.getTimeRange returns a label, and the other layout's text is cleared so a reused row
 * shows no stale time.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.WashChangeBinding
import com.briderix.pie.data.bean.lottery.QueryWashPage
import com.briderix.pie.ui.game.TimeUtil

class WashChangeItem(private val item : QueryWashPage.Record): AdapterEntry(){
    override fun bind(holder: ViewHolder) = with(holder.binding<WashChangeBinding>()) {
        tpye.text = item.thirdGameName
        money.text = AmountFormatter.format(item.validBetAmount)
        tpyeDetails.text = "" + AmountFormatter.format(item.rebateRate) + "%"
        remaining.text = AmountFormatter.format(item.systemSentWashBetAmount)
        // The amount is compared exactly against 0.0; the note text below is still filled in when
        // the note is hidden.
        remainings.visibility = if(item.userReceivedWashBetAmount!=0.0)View.VISIBLE else View.GONE
        remainings.text="(已领"+AmountFormatter.format(item.userReceivedWashBetAmount)+")"
        // recent times get a relative label next to the date, older ones show the raw time
        if (TimeUtil.getTimeRange(item.receiveTime).isNotEmpty()){
            timeFar.visibility=View.GONE
            timeNearLayout.visibility=View.VISIBLE
            // Every hyphen becomes a dot, so a time written as 01-02 shows as 01.02.
            time.text=item.receiveTime.replace("-",".")
            timeNear.text= TimeUtil.getTimeRange(item.receiveTime)
            timeFar.text=""
        }else{
            timeNearLayout.visibility=View.GONE
            timeFar.visibility=View.VISIBLE
            timeFar.text=item.receiveTime
            timeNear.text=""
            time.text=""
        }
    }
    override fun getLayout() = R.layout.item_report_wash_change
}
