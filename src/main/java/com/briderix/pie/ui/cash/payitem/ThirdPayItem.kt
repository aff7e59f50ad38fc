/*
 * Binds a virtual-currency channel row, showing its logo from logoUrl and its channel name.
 */
package com.briderix.pie.ui.cash.payitem

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.UserVirtualCurrencyInfoList
import com.briderix.pie.binding.ThirdPayItemBindingBase
import com.briderix.pie.utils.ImageLoader

class ThirdPayItem(val virtualCurrency: UserVirtualCurrencyInfoList) : AdapterEntry() {
    override fun getLayout() = R.layout.third_pay_select_item

    override fun bind(holder: ViewHolder) {
        val v = holder.binding<ThirdPayItemBindingBase>()
        ImageLoader.load(v.ivThirdPayIcon, virtualCurrency.logoUrl)
        v.tvThirdPayName.text = virtualCurrency.paymentChannelName
        // Registers the erc_view id, the same click id that UsdtLineItem registers.
        holder.addOnClickListener(R.id.erc_view)
    }
}
