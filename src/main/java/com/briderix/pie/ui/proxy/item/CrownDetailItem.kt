/*
 * Renders one day's crown summary as a list row: the caller-supplied index goes in the first
 * column, and the record's count, creation time and given state fill the rest.
 */
package com.briderix.pie.ui.proxy.item

import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemCrownDetailBinding
import com.briderix.pie.data.bean.proxy.QueryPageCrownDaySummary
import com.briderix.pie.ui.common.BaseBindingItem

class CrownDetailItem(
    private val index: Int,
    private val record: QueryPageCrownDaySummary.Record
): BaseBindingItem() {

    override fun getLayout(): Int {
        return R.layout.item_crown_detail
    }

    override fun bind(holder: ViewHolder) {
        val binding: ItemCrownDetailBinding = holder.binding()
        binding.run {
            tv1.text = index.toString()
            tv2.text = record.crownNum.toString()
            tv3.text = record.createTime
            // isGiven picks one of two fixed labels, and both branches set tv4, so a reused row
            // never keeps the other text.
            if (record.isGiven) {
                tv4.text = "已赠送"
            } else {
                tv4.text = "未赠送"
            }

        }
    }
}
