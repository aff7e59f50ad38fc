package com.briderix.pie.ui.game.race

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
import com.briderix.pie.ui.game.instantb.InstantBItems
import com.briderix.pie.ui.game.lottery.play.BallResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats

/**
 * The ten-car race board of the B plate (plate type 15): 冠亚和 两面 (3523), 冠亚和值 3-19 (3524),
 * and for each of the ten places its number 1-10 (3525, 3527, ... 3543) and its two-sided options
 * (3526, 3528, ... 3544: big, small, odd, even and, for the first five places, dragon and tiger).
 * Every chosen cell is one bet.
 */
class GameModeHExtraPresenter(activity: GameActivity) : BaseGameTableHelper(activity) {

    override fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry> {
        val items = ArrayList<AdapterEntry>()
        items.add(InstantBItems.NumberInfoItem(play))
        val id = play.id
        play.oddsConfigList.forEach { config ->
            val number = config.toGNumber(id)
            when {
                id == 3523 -> items.add(InstantBItems.TextItemSix(number))
                id == 3524 -> items.add(InstantBItems.TextItemFour(number))
                placeOfDigits(id) >= 0 -> items.add(RaceBNumberItems.BNumberDigitItem(number))
                else -> items.add(InstantBItems.TextItemFour(number))
            }
        }
        betMap[id] = BoundsStats
        return items
    }

    override fun isHolderSelectable(holder: ViewHolder): Boolean = true

    override fun parseResult(data: GResult): GResultItem = RaceItems.RaceLotteryItem(data)

    override fun createFooterItem(): AdapterEntry = RaceItems.ResultHeaderItem()

    /**
     * Hot and miss of every cell from the recent draws (oldest first): slot 1 of a ball is its
     * number, 4 its parity, 5 its size, 7 dragon/tiger against its partner place; slot 8 and 9 of
     * the first ball are the size and parity of the first two numbers' sum.
     */
    override fun onUpdateOddsData() {
        RxUtils.runAsync(Runnable {
            BallResult.reset()
            val draws = activity.model.drawResults.reversed().map { it.openNumber }
                .filter { it.split(",").size >= 10 }
            if (draws.isEmpty()) return@Runnable
            val r = RaceScores.parseResultLines(draws).filter { it.size >= 10 }.toTypedArray()
            if (r.isEmpty()) return@Runnable
            val twoSided = intArrayOf(-100, -300)
            val digits = RaceScores.tallyTargets(r, IntArray(10) { it + 1 }, 1, 10)
            val sizes = RaceScores.tallyTargets(r, twoSided, 5, 10)
            val parities = RaceScores.tallyTargets(r, twoSided, 4, 10)
            val dragons = RaceScores.tallyTargets(r, twoSided, 7, 5)
            val sumSize = RaceScores.tallyTargets(r, twoSided, 8, 1)[0]
            val sumParity = RaceScores.tallyTargets(r, twoSided, 9, 1)[0]
            val sums = sumStats(r)

            itemsByType.forEach { (playId, entries) ->
                val cells = entries.filterIsInstance<GNumberItem>()
                val digitPlace = placeOfDigits(playId)
                val sidePlace = placeOfTwoSided(playId)
                cells.forEachIndexed { index, cell ->
                    when {
                        playId == 3523 ->
                            if (index < 2) ZodiacStats.fillHotMiss(cell, sumSize, index)
                            else ZodiacStats.fillHotMiss(cell, sumParity, index - 2)
                        playId == 3524 -> ZodiacStats.fillHotMiss(cell, sums, index)
                        digitPlace >= 0 -> ZodiacStats.fillHotMiss(cell, digits[digitPlace], index)
                        sidePlace >= 0 -> when {
                            index < 2 -> ZodiacStats.fillHotMiss(cell, sizes[sidePlace], index)
                            index < 4 -> ZodiacStats.fillHotMiss(cell, parities[sidePlace], index - 2)
                            sidePlace < 5 -> ZodiacStats.fillHotMiss(cell, dragons[sidePlace], index - 4)
                        }
                    }
                }
            }
            refreshAllRows(activity.tableFragment.betFragment.adapter)
        })
    }

    /** Hits and current miss runs of the first-two sum 3..19. */
    private fun sumStats(results: Array<List<BallResult>>): Pair<IntArray, IntArray> {
        val hits = IntArray(17)
        val misses = IntArray(17)
        for (draw in results) {
            val sum = draw[0].valueAt(1) + draw[1].valueAt(1)
            for (i in 0 until 17) {
                if (sum == i + 3) {
                    hits[i]++
                    misses[i] = 0
                } else {
                    misses[i]++
                }
            }
        }
        return hits to misses
    }

    companion object {
        /** The place (0-9) whose numbers the play bets, -1 for other plays. */
        @JvmStatic
        fun placeOfDigits(playId: Int): Int =
            if (playId in 3525..3543 && (playId - 3525) % 2 == 0) (playId - 3525) / 2 else -1

        /** The place (0-9) whose two-sided options the play bets, -1 for other plays. */
        @JvmStatic
        fun placeOfTwoSided(playId: Int): Int =
            if (playId in 3526..3544 && (playId - 3526) % 2 == 0) (playId - 3526) / 2 else -1
    }
}
