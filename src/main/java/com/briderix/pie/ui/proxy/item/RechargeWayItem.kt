/*
 * Shows one recharge way as a checkable row with its name and formatted amount. It ticks the box
 * from a selectedValue passed in by the caller, where -1 means no choice was made yet.
 */
package com.briderix.pie.ui.proxy.item

import android.widget.CheckBox
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.CheckItemBinding2
import com.briderix.pie.data.bean.proxy.QueryAllRechargeWayData
import com.briderix.pie.ui.common.BaseBindingItem

class RechargeWayItem(
    val rechargeWay: QueryAllRechargeWayData,
    private val selectedValue: Int
) : BaseBindingItem() {

    /**
     * Reassigned on every bind, so it refers to the box of the view bound most recently; reading
     * it before the first bind throws.
     */
    lateinit var checkBox: CheckBox

    override fun getLayout(): Int {
        return R.layout.item_recharge
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<CheckItemBinding2>()
        binding.text.text = rechargeWay.itemName
        binding.altText.text = AmountFormatter.format(rechargeWay.amount)
        checkBox = binding.checkBox

        // A real choice wins: with selectedValue 2, only the way whose itemValue is 2 gets ticked.
        // With -1, no way matches here, so the else branch decides.
        if (selectedValue != -1 && selectedValue == rechargeWay.itemValue) {
            checkBox.isChecked = true
        } else {
            //可提现的默认选中
            if (rechargeWay.itemName.contains("可提现")) {
                // This is reached only after the first test failed, so it holds just when
                // selectedValue is -1. A way whose name contains 可提现 is then ticked by default.
                // Nothing in bind ever unticks the box.
                if (selectedValue == -1 || selectedValue == rechargeWay.itemValue)
                    checkBox.isChecked = true
            }
        }
        // Only taps on the check box itself, not on the whole row, reach the adapter's click
        // listener.
        holder.addOnClickListener(R.id.checkBox)
    }
}
