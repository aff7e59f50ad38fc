/*
 * Binds one rebate tier into a two-line row: the subtitle shows minAmount followed by 以上, and the
 * title shows rebateRate with a percent sign, both put in through string templates without
 * AmountFormatter.
 */
package com.briderix.pie.ui.report.item

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.GuideTextBaseBinding
import com.briderix.pie.data.bean.lottery.QueryQbyIdListRecord

class WashPropItem(private val data : QueryQbyIdListRecord):AdapterEntry(){
    override fun bind(holder: ViewHolder) = with(holder.binding<GuideTextBaseBinding>()) {
        subtitleView.text = "${data.minAmount}以上"
        titleView.text = "${data.rebateRate}%"
    }
    override fun getLayout() = R.layout.item_wash_prop_list
}
