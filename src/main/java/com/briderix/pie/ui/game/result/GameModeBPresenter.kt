package com.briderix.pie.ui.game.result

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.core.BaseGameTableHelper
import com.briderix.pie.ui.game.core.DefaultNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.stats.BoundsStats

/**
 * The three-digit lottery (play type 9): a board of the play's choices with their odds, every
 * chosen cell one bet; its latest draw shows as the three balls (the play's positions lit).
 */
class GameModeBPresenter(activity: GameActivity) : BaseGameTableHelper(activity) {

    override fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry> {
        betMap[play.id] = BoundsStats
        return play.oddsConfigList.map { DefaultNumberItem(it.toGNumber(play.id)) }
    }

    override fun parseResult(data: GResult): GResultItem = GameResultItems.LotteryItem(data)
}
