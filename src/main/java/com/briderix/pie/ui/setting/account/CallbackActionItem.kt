/*
 * Shows one game's row in the account balance list, filling the title, an optional note line and a
 * formatted balance from its TGame, and registering the refresh area for clicks. Full binds and
 * payload rebinds go through the same bindView, so a partial refresh after the balance changes
 * redraws the same fields.
 */
package com.briderix.pie.ui.setting.account

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.binding.ItemCallbackActionBinding
import com.briderix.pie.data.bean.third.TGame

class CallbackActionItem(val game: TGame) : AdapterEntry() {

    override fun bind(holder: ViewHolder) {
        bindView(holder)
        holder.addOnClickListener(R.id.layout_refresh)
    }

    override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
        super.bindPayloads(holder, payloads)
        bindView(holder)
    }

    private fun bindView(holder: ViewHolder) {
        val binding = holder.binding<ItemCallbackActionBinding>()
        // The note shows only when the name contains this exact, case-sensitive substring. The
        // non-null assertion throws if the game has no name.
        if (game.thirdGameName!!.contains("AG")){
            binding.txtSub.visibility = View.VISIBLE
            binding.txtSub.text = "注：AG游戏共用一个额度"
        } else {
            binding.txtSub.visibility = View.GONE
        }
        binding.txtTitle.text = game.thirdGameName
        // tvMoney is hidden when the balance is null or negative, so a reused row does not show
        // an earlier balance.
        if (game.gameBalance != null && game.gameBalance!! >= 0) {
            binding.tvMoney.visibility = View.VISIBLE
            // The second argument asks the formatter for two decimal places.
            binding.tvMoney.text = AmountFormatter.format(game.gameBalance!!, 2)
        } else {
            binding.tvMoney.visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_callback_action
    }

}
