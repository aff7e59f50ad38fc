/*
 * Binds one payment option in the payment dialog list: its name, an optional subtitle and a logo
 * loaded from iconUrl. A click on item_cash_payway_dialog is reported through the holder.
 */
package com.briderix.pie.ui.cash.payitem

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.binding.ItemCardBaseBinding
import com.briderix.pie.utils.ImageLoader

class PaymentItem(val payment: FastPayments.Payment) : AdapterEntry() {
    override fun getLayout() = R.layout.item_dialog_payway
    override fun bind(holder: ViewHolder) {
        val v = holder.binding<ItemCardBaseBinding>()

        // 充值方式名称
        v.textView.text = payment.paymentName

        // 副标题
        if (payment.introduction.isNullOrEmpty()) {
            // GONE rather than INVISIBLE, so the row collapses when there is no subtitle. This
            // covers both null and empty introductions.
            v.textView2.visibility = View.GONE
        } else {
            v.textView2.visibility = View.VISIBLE
            v.textView2.text = payment.introduction
        }

        // 充值方式logo
        ImageLoader.with(holder.itemView.context).load(payment.iconUrl)
            .centerCrop()
            .into(v.imageView)

        holder.addOnClickListener(R.id.item_cash_payway_dialog)
    }
}
