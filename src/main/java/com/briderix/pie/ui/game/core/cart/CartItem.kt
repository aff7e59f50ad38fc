/*
 * Defines one cart row bound into item_game_cart. The row shows a title with its content part
 * highlighted, the bet count, and an editable amount field that holds factor. bindPayloads gives a
 * partial rebind: it re-applies the swipe state with animation (payload -1) or rewrites the amount
 * (payload 1). The holder's text watching is paused while it does this, so the rewrite is not
 * reported as an edit. The row listens to its own swipe layout and records open or closed in
 * swipeOpened, so a recycled holder restores the same state.
 */
package com.briderix.pie.ui.game.core.cart

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.SwipeAmountItemBinding
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.game.core.BetNumber

class CartItem(
    var factor: Int,
    val title: String,
    val content: String,
    val count: Int,
    val numbers: List<BetNumber>
) : BaseBindingItem(), SwipeRevealLayout.SwipeListener {
    /**
     * Applied to the swipe layout on every bind and swipe refresh; true stops the row from being
     * dragged open.
     */
    var lockDrag =
        false

    /** Whether the row's swipe menu (delete) is open. */
    var swipeOpened = false

    /** Whether the row's amount is being edited (its amount field shows). */
    var editing = false

    override fun getLayout(): Int {
        return R.layout.item_game_cart
    }

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<SwipeAmountItemBinding>()
        val context = holder.itemView.context
        binding.editAmount.setText(factor.toString())
        binding.countText.text = ResourceUtils.phrase(context, R.string.game_cart_count)
            .put("key", count)
            .format()
        binding.contentText.text = SpannedString(SpannableStringBuilder().apply {
            append(title)
            val color = ResourceUtils.getColor(holder.itemView.context, R.color.main_tab_layout_text_pressed)
            val span = ForegroundColorSpan(color)
            // Only the content part is highlighted
            val start = length
            append(content)
            setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        binding.swipeLayout.setSwipeListener(this)
        holder.addOnClickListener(R.id.txt_delete)
        holder.watchText(R.id.edit_amount)
        // A full bind restores the swipe state without animation; the payload -1 path animates it.
        updateSwipe(binding, false)
    }

    override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
        val binding = holder.binding<SwipeAmountItemBinding>()
        holder.unwatchText(R.id.edit_amount)
        // Only the first payload is read, and an empty list would throw. Values other than -1 and
        // 1 change nothing, but watching is still resumed.
        when (payloads[0] as Int) {
            -1 -> {
                updateSwipe(binding, true)
            }
            1 -> {
                binding.editAmount.setText(factor.toString())
            }
        }
        holder.watchText(R.id.edit_amount)
    }

    override fun unbind(holder: ViewHolder) {
        // Watching stops when the row is unbound, so a recycled holder does not report text from
        // the next row as this one's.
        holder.unwatchText(R.id.edit_amount)
    }

    override fun onOpened(view: SwipeRevealLayout) {
        swipeOpened = true
    }

    override fun onClosed(view: SwipeRevealLayout) {
        swipeOpened = false
    }

    private fun updateSwipe(binding: SwipeAmountItemBinding, animate: Boolean) {
        if (swipeOpened) {
            binding.swipeLayout.open(animate)
        } else {
            binding.swipeLayout.close(animate)
        }
        binding.swipeLayout.setLockDrag(lockDrag)
    }

    override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {}

}
