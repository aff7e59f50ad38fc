package com.briderix.pie.ui.game.items2

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.core.BaseGameTableHelper
import com.briderix.pie.ui.game.core.DefaultNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.stats.BoundsStats

/**
 * The eight-of-twenty lotteries (play type 34): a board of the play's choices with their odds,
 * every chosen cell one bet; the latest draw shows as eight balls.
 */
class GameModeJPresenter(activity: GameActivity) : BaseGameTableHelper(activity) {

    override fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry> {
        betMap[play.id] = BoundsStats
        return play.oddsConfigList.map { DefaultNumberItem(it.toGNumber(play.id)) }
    }

    override fun parseResult(data: GResult): GResultItem = ResultViewHolders.LotteryResultItem(data)
}
