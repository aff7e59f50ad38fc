/*
 * Shows one play-type tab in a list, with its typeName label and a status flag chosen by
 * selectedPosition. The inherited selected flag is copied onto the label, the root and the icon.
 * bind does the full setup and registers the root for clicks, while bindPayloads only refreshes
 * selection and the flag.
 */
package com.briderix.pie.ui.game.core.play

import android.view.View
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.ItemGamePlayNavBBinding
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.game.instantb.NumberRules

class GamePlayNavItem(
    val data: QueryPlayByLotteryId,
    val list: List<AdapterEntry>,
    val ids: IntArray
) : BaseBindingItem() {
    /**
     * A value of 0 or below hides the flag. A positive value picks the flag image through
     * NumberRules.statusDrawable.
     */
    var selectedPosition = 0

    override fun getLayout(): Int {
        return R.layout.item_game_play_nav_b
    }

    override fun bind(holder: ViewHolder) {
        val binding = holder.binding<ItemGamePlayNavBBinding>()

        binding.txtName.text = data.typeName
        binding.txtName.isSelected = selected
        binding.itemGamePlayNavB.isSelected = selected
        binding.imgIcon.isSelected = selected
        if(selectedPosition>0){
            binding.imgFlag.visibility = View.VISIBLE
            binding.imgFlag.setImageResource(NumberRules.statusDrawable(selectedPosition))
        }else{
            binding.imgFlag.visibility = View.INVISIBLE
        }

        // Clicks are registered on the root id, so the adapter's item-child click listener
        // receives taps on the whole row.
        holder.addOnClickListener(R.id.item_game_play_nav_b)
    }

    /**
     * Partial refresh: the label text and the click registration stay as the last full bind left
     * them.
     */
    override fun bindPayloads(holder: ViewHolder, payloads: List<Any>) {
        val binding = holder.binding<ItemGamePlayNavBBinding>()

        binding.txtName.isSelected = selected
        binding.itemGamePlayNavB.isSelected = selected
        binding.imgIcon.isSelected = selected

        if(selectedPosition>0){
            binding.imgFlag.visibility = View.VISIBLE
            binding.imgFlag.setImageResource(NumberRules.statusDrawable(selectedPosition))
        }else{
            binding.imgFlag.visibility = View.INVISIBLE
        }
    }
}
