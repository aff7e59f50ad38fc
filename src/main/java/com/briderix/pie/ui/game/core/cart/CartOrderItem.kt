/*
 * Shows one order line of the cart: a title, the content wrapped as @[content], and a localized
 * phrase built from the count and the amount.
 */
package com.briderix.pie.ui.game.core.cart

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.CountItemBinding

class CartOrderItem(private val title: String, private val content: String, private val count: Int, private val amount: Double) : AdapterEntry() {

    override fun getLayout(): Int = R.layout.item_game_cart_order

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<CountItemBinding>()
        binding.titleText.text = title
        binding.contentText.text = "@[" + content + "]"
        // key1 gets the raw count and key2 gets the amount formatted to 2 places. For example,
        // count 5 and amount 10.0 fill key1 with 5 and key2 with the formatter's two-place text.
        binding.countAmountText.text = ResourceUtils.phrase(holder.itemView.context, R.string.game_cart_count_amount)
                .put("key1", count)
                .put("key2", AmountFormatter.format(amount, 2))
                .format()
    }

}
