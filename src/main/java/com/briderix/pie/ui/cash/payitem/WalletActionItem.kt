/*
 * Binds a wallet action row: a title from a string resource with an icon drawable beside it. The
 * row reports clicks on item_wallet_action.
 */
package com.briderix.pie.ui.cash.payitem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ImageCardBaseBinding

/**
 * iconRes and titleRes are resource ids that are resolved at bind time. cmd is a public value
 * carried with the entry and is not read by bind.
 */
class WalletActionItem(@DrawableRes private val iconRes: Int, @StringRes private val titleRes: Int, val cmd: Int) : AdapterEntry() {
    override fun getLayout() = R.layout.item_wallet_action

    override fun bind(holder: ViewHolder) {
        val v = holder.binding<ImageCardBaseBinding>()
        v.titleView.setText(titleRes)
        // The icon goes in the left slot at its intrinsic size; 0 leaves the top, right and bottom
        // slots empty.
        v.titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        holder.addOnClickListener(R.id.item_wallet_action)
    }
}
