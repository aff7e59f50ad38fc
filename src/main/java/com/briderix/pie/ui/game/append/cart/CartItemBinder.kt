/*
 * Binds one Order.Item cart entry into an item_show_cart row with its award numbers, a summary
 * line and an editable multiplier field. Click and focus hooks are registered through the
 * ViewHolder, so whoever owns the adapter handles deletes and edits. A one-time layout listener
 * puts 1 back into an emptied multiplier field once the soft keyboard is found closed.
 */
package com.briderix.pie.ui.game.append.cart

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.ViewHolder
import com.briderix.domain.enties.Order
import com.briderix.pie.R
import com.briderix.pie.binding.BuyDataBindingBase
import com.briderix.pie.ui.common.BaseBindingItem

class CartItemBinder(data: Order.Item) : BaseBindingItem() {
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val item: Order.Item = data
    fun getItem(): Order.Item = item
    override fun bind(holder: ViewHolder) {
        val b = holder.binding<BuyDataBindingBase>()
        b.trackingNumber.visibility = View.INVISIBLE
        b.tvBuyShuzi.text = item.awardItems
        // Built from the item as it was bound; typing in the field below does not refresh this
        // text here.
        b.tvTishi.text =
            item.safePlayName() + " " + item.betCount + "注  " + item.betTimes + "倍  " + AmountFormatter.format(
                item.orderAmount
            ) + "元"

        holder.addOnFocusChangeListener(R.id.editText)
        b.editText.setText(item.betTimes.toString())
        EditTextUtils.disableSpaceInput(b.editText)

        // Runs on the next global layout pass and measures the gap between the root view's height
        // and the visible frame's bottom. A gap under 200 px counts as closed; for example, a root
        // of 2000 with a bottom of 1950 gives 50. Afterwards it unregisters the listener stored in
        // layoutListener, so the check runs once per bind.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            b.itemLayout.getWindowVisibleDisplayFrame(r)
            val heightDiff: Int = b.itemLayout.rootView.height - r.bottom
            //heightDiff 是键盘高度
            if (heightDiff < 200) {
                if (b.editText.text.toString().isEmpty()) {
                    b.editText.setText("1")
                    b.itemLayout.requestFocusFromTouch()
                }
            }
            layoutListener?.let { b.itemLayout.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        }
        layoutListener?.let { b.itemLayout.viewTreeObserver.addOnGlobalLayoutListener(it) }
        // Focus is cleared after binding, so a recycled row does not keep the edit cursor from its
        // previous item.
        holder.clearFocus(R.id.editText)
        holder.addOnClickListener(R.id.img_delete)
        holder.addOnClickListener(R.id.tracking_number)
    }

    override fun getLayout(): Int = R.layout.item_show_cart
}
