package com.briderix.pie.ui.game.pk28

import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.core.BaseGameTableHelper
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.refreshAllRows
import com.briderix.pie.ui.game.core.stats.BoundsStats
import com.briderix.pie.ui.game.instant.ResultParser
import com.briderix.pie.ui.game.instantb.InstantBItems
import com.briderix.pie.ui.game.lottery.play.BallResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.briderix.pie.ui.game.race.RaceScores

/**
 * The three-digit sum board of the B plate (plate type 33): 两面 of the sum (12507), the sum 0-27
 * (12508) and the big/small/odd/even of each digit (12509-12511). Every chosen cell is one bet.
 */
class GameModeGPresenter(activity: GameActivity) : BaseGameTableHelper(activity) {

    override fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry> {
        val items = ArrayList<AdapterEntry>()
        items.add(InstantBItems.NumberInfoItem(play))
        play.oddsConfigList.forEach { config ->
            val number = config.toGNumber(play.id)
            when (play.id) {
                12508 -> items.add(Pk28Items.Pk28HeaderItem(number))
                12507 -> items.add(InstantBItems.TextItemFour(number))
                else -> items.add(InstantBItems.TextItemSix(number))
            }
        }
        betMap[play.id] = BoundsStats
        return items
    }

    override fun isHolderSelectable(holder: ViewHolder): Boolean = true

    override fun parseResult(data: GResult): GResultItem = Pk28Items.Pk28LotteryItem(data)

    /**
     * Hot and miss of the sum cells (12508) from the recent draws, oldest first; slot 7 of the
     * first digit of a parsed draw is the sum of the three digits.
     */
    override fun onUpdateOddsData() {
        RxUtils.runAsync(Runnable {
            BallResult.reset()
            val draws = activity.model.drawResults.reversed().map { it.openNumber }
                .filter { it.split(",").size >= 3 }
            if (draws.isEmpty()) return@Runnable
            val r = ResultParser.parseResults(draws)
            val sums = RaceScores.tallyTargets(r, IntArray(28) { it }, 7, 1)[0]
            itemsByType[12508]?.filterIsInstance<GNumberItem>()?.forEachIndexed { index, cell ->
                ZodiacStats.fillHotMiss(cell, sums, index)
            }
            refreshAllRows(activity.tableFragment.betFragment.adapter)
        })
    }
}
