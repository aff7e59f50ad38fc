/*
 * Holds the list entries for team screens: section headers, a per-platform profit row and data
 * cells with optional coloring. Each entry pairs the layout from getLayout with a bind step that
 * fills that layout's views from its constructor values. Two entries register click listeners on
 * view ids through the holder, so taps are handled outside these classes.
 */
package com.briderix.pie.ui.team.item

import android.graphics.Color
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.binding.BetWinItemBaseBinding
import com.briderix.pie.binding.ConstraintTextBaseBinding
import com.briderix.pie.binding.TeamDataBaseBinding
import com.briderix.pie.binding.TeamDataNumBaseBinding
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.team.pojo.QueryThirdGameProfitDetail
import com.briderix.pie.utils.ImageLoader

class TeamItems {

    class TeamHeaderItem(private val title: String) : BaseBindingItem() {

        override fun getLayout() = R.layout.item_team_header

        override fun bind(holder: ViewHolder) {
            val binding: ConstraintTextBaseBinding = holder.binding()
            binding.titleView.text = title
        }
    }

    class  TeamHeaderMoreItem(private val title: String) : BaseBindingItem() {
        override fun getLayout() = R.layout.item_team_header_gd

        override fun bind(holder: ViewHolder) {
            // Taps on txt_title_more are registered through the holder.
            holder.addOnClickListener(R.id.txt_title_more)
        }
    }

    class ProfitLossTeamItem(private val profit: QueryThirdGameProfitDetail) : AdapterEntry(){
        override fun getLayout() = R.layout.item_profit_loss_team
        override fun bind(holder: ViewHolder) {
            val binding: BetWinItemBaseBinding = holder.binding()
            val logo = binding.ivPlatformLogo
            // The logo is loaded from the game's URL, with ic_profit_loss_lottery passed as the
            // default image.
            ImageLoader.load(logo, profit.thirdGameLogoUrl, R.drawable.ic_profit_loss_lottery)
            binding.tvPlatformName.text = profit.gameName
            // A profit of zero counts as non-negative, so 0 and 12.5 both use "#cc3333", while -3
            // uses "#32CD32".
            if (profit.gameProfit >= 0){
                binding.tvPlatformSum.setTextColor(Color.parseColor("#cc3333"))
            }else{
                binding.tvPlatformSum.setTextColor(Color.parseColor("#32CD32"))
            }
            // All three amounts go through AmountFormatter, so their display format is set there
            // rather than in this row.
            binding.tvPlatformSum.text = AmountFormatter.format(profit.gameProfit)
            binding.tvBetNum.text = AmountFormatter.format(profit.gameBetAmount)
            binding.tvWinNum.text = AmountFormatter.format(profit.gameWinAmount)
        }
    }

    class TeamDataListItem(private val num: String, private val data: String) : AdapterEntry() {

        override fun getLayout() = R.layout.item_team_data_list

        override fun bind(holder: ViewHolder) {
            val binding: TeamDataBaseBinding = holder.binding()
            binding.valueView.text = num
            binding.titleView.text = data
        }
    }

    class TeamDataListLastItem(private val color: Int, private val value: String,
                               private val name: String, val type: Int) : AdapterEntry() {
        override fun getLayout() = R.layout.item_team_data_list_last

        override fun bind(holder: ViewHolder) {
            val binding: TeamDataNumBaseBinding = holder.binding()
            // Each bind registers team_data_cell for clicks, and type is public, so the code
            // handling the click can read it.
            holder.addOnClickListener(R.id.team_data_cell)
            // The title color is reset to the default on every bind, so a color set in an earlier
            // bind never lingers on the view. Type 1 or 2 then overrides it with "#0066FF".
            binding.titleView.setTextColor(Color.parseColor("#999999"))
            if (type == 1){
                binding.titleView.setTextColor(Color.parseColor("#0066FF"))
            }
            if (type == 2){
                binding.titleView.setTextColor(Color.parseColor("#0066FF"))
            }

            binding.valueView.text = value
            // The value color works the same way: it is "#212121" unless color is 1 ("#cc3333") or
            // 2 ("#32CD32"), and any other number keeps the default.
            binding.valueView.setTextColor(Color.parseColor("#212121"))
            if (color == 1){
                binding.valueView.setTextColor(Color.parseColor("#cc3333"))
            }
            if (color == 2){
                binding.valueView.setTextColor(Color.parseColor("#32CD32"))
            }
            binding.titleView.text = name
        }
    }
}
