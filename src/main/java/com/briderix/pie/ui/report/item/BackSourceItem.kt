/*
 * Fills a rebate-source row from one record, choosing between two column layouts by the type the
 * caller passes in.
 */
package com.briderix.pie.ui.report.item

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.BackSourceBinding
import com.briderix.pie.data.bean.order.QueryPageReturnWaterSourceListData
import com.briderix.pie.ui.common.BaseBindingItem

class BackSourceItem(private val data: QueryPageReturnWaterSourceListData.Record, private val type: Int):BaseBindingItem(){
    override fun getLayout(): Int {
        return R.layout.item_back_source
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<BackSourceBinding>()
        // Type 2 puts the source user name first and shows the type name in tvGameType. Any other
        // value puts the type name first and hides tvGameType, which also undoes the VISIBLE left
        // by an earlier type-2 bind.
        if (type == 2){
            binding.tvGameType.visibility = View.VISIBLE
            binding.tv1.text = data.sourceUserName
            binding.tv2.text = AmountFormatter.format(data.validBetAmount)
            binding.tvGameType.text = data.typeName
            // The rate is printed as it stands with a percent sign appended, so 0.5 becomes 0.5%.
            binding.tv3.text = "${data.rebateRate}%"
            binding.tv4.text = AmountFormatter.format(data.rebateAmount)
        }else{
            binding.tvGameType.visibility = View.GONE
            binding.tv1.text = data.typeName
            binding.tv2.text = AmountFormatter.format(data.validBetAmount)
            binding.tv3.text = "${data.rebateRate}%"
            binding.tv4.text = AmountFormatter.format(data.rebateAmount)
        }
    }
}
