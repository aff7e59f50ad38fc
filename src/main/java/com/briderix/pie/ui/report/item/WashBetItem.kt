package com.briderix.pie.ui.report.item

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.binding.GuideBaseBinding
import com.briderix.pie.data.bean.lottery.QueryWashBetListRecord
import com.briderix.pie.R

class WashBetItem(val record: QueryWashBetListRecord):AdapterEntry(){

    override fun bind(holder: ViewHolder) = with(holder.binding<GuideBaseBinding>()){
        tpye.text= record.thirdGameName
        money.text= record.validBetAmount
        remaining.text= record.rebateRate + "%"
        timeFar.text= record.washBetAmount
        // the claim button is only active when there is an amount to claim
        if (record.washBetAmount!!.toDouble()==0.0){
            time.text="未完成"
            time.isEnabled=false
        }else{
            time.text="领取"
            time.isEnabled=true
            // The click is registered only on the enabled branch.
            holder.addOnClickListener(R.id.time)
        }
    }
    override fun getLayout() = com.briderix.pie.R.layout.item_wash_search
}
