package com.briderix.pie.ui.game.results

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.core.BaseGameTableHelper
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.stats.BoundsStats

/**
 * The colour lottery (play type 7, seven numbers of 1 to 49): the numbers of a play are red
 * number cells, its other choices (sizes, colours) unit cells; every chosen cell is one bet. Its
 * latest draw shows as the seven-ball strip.
 */
class GameModeAPresenter(activity: GameActivity) : BaseGameTableHelper(activity) {

    override fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry> {
        betMap[play.id] = BoundsStats
        return play.oddsConfigList.map { config ->
            val number = config.toGNumber(play.id)
            if (config.number.trim().toIntOrNull() != null) {
                GameResultItems.RedUnitItem(number)
            } else {
                GameResultItems.InstantUnitItem(number)
            }
        }
    }

    override fun parseResult(data: GResult): GResultItem = GameResultItems.ColorLotteryItem(data)
}
