package com.briderix.pie.ui.zygote.main.home

import com.briderix.pie.R
import com.briderix.pie.ui.zygote.main.item.TeamData2
import com.briderix.pie.ui.zygote.main.item.TeamDataItem

/** The rows of the team-data menu: the team report, the members below, their game and bet records. */
object MineMenuProvider {

    @JvmStatic
    fun menuItems(): List<TeamDataItem> = listOf(
        TeamDataItem(TeamData2(R.string.mine_team_data_report, R.drawable.skin_mine_action_report)),
        TeamDataItem(TeamData2(R.string.mine_team_data_below, R.drawable.skin_mine_action_proxy)),
        TeamDataItem(TeamData2(R.string.mine_team_data_game_recording, R.drawable.skin_mine_action_game_log)),
        TeamDataItem(TeamData2(R.string.mine_team_data_recording, R.drawable.skin_mine_action_deposit_buy_log))
    )
}
