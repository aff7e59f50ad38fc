/*
 * Binds one cart bet into a reused row. The row shows the bet's number text, a summary line of
 * play, bet count, multiple and amount, and an editable field that starts from the multiple. Each
 * bind swaps the row's global-layout listener, which is stored as a view tag keyed by
 * R.id.editText, so a recycled view never keeps the listener of an earlier item. That listener
 * puts "1" back into an empty field when the visible window frame reaches nearly to the bottom of
 * the root view. Touch, focus and click hooks for the field, the delete button and the tracking
 * button are registered on the holder.
 */
package com.briderix.pie.ui.game.core.cart

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.EditTextUtils
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.BuyDataBindingBase
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.core.BetNumber

class CartItem2(val item: BetNumber, private val position: Int) : BaseBindingItem() {

    override fun getLayout(): Int = R.layout.item_show_cart

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<BuyDataBindingBase>()
        binding.tvBuyShuzi.text = item.displayText
        // Fields are joined with two spaces. For example, 3 bets at multiple 2 read as the play
        // name, "3注", "2倍" and the formatted amount followed by "元".
        binding.tvTishi.text = item.playName + "  " + item.betCount + "注" + "  " + item.multiple + "倍" + "  " + AmountFormatter.format(item.amount) + "元"
        // Only position 0 hides the tracking button. Every other position shows it.
        if (position == 0) {
            //在首项时隐藏
            binding.trackingNumber.visibility = View.GONE
        } else {
            binding.trackingNumber.visibility = View.VISIBLE
        }
        holder.addTouchable(R.id.editText)
        // The field is always reset from item.multiple, so text typed into a recycled view is
        // overwritten.
        binding.editText.setText(item.multiple.toString())
        EditTextUtils.disableSpaceInput(binding.editText)

        // Only the labels on either side of the field change with the mode; the field is filled
        // from item.multiple in both modes.
        if (GameSettings.isAmountMode()) {
            binding.btnSubstract.text = "每注金额"
            binding.btnAdd.text = "元"
        } else {
            binding.btnSubstract.text = "投"
            binding.btnAdd.text = "倍"
        }
        // The listener from the previous bind is removed before a new one is added, so a recycled
        // view keeps only one. It only refills an empty field.
        (binding.itemLayout.getTag(R.id.editText) as? ViewTreeObserver.OnGlobalLayoutListener)?.let {
            binding.itemLayout.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        val layoutListener = CartItemLayoutListener(binding)
        // This tag is how the next bind of this view finds the listener and removes it.
        binding.itemLayout.setTag(R.id.editText, layoutListener)
        binding.itemLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        holder.addOnFocusChangeListener(R.id.editText)
        holder.addOnClickListener(R.id.img_delete)
        holder.addOnClickListener(R.id.tracking_number)

    }

    private class CartItemLayoutListener(private val binding: BuyDataBindingBase) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            //r will be populated with the coordinates of your view that area still visible.
            binding.itemLayout.getWindowVisibleDisplayFrame(r)

            // heightDiff is the gap below the visible frame. With a root height of 1920, a frame
            // ending at 1200 gives 720, so nothing happens. A frame ending at 1850 gives 70, which
            // is under 200, so an empty field is refilled.
            val heightDiff = binding.itemLayout.rootView.height - r.bottom
            if (heightDiff < 200) {
                if (binding.editText.text.toString().isEmpty()) {
                    binding.editText.setText("1")
                    // After the refill, focus moves to the row layout instead of staying on the
                    // field.
                    binding.itemLayout.requestFocusFromTouch()
                }
            }
        }
    }


}
