/*
 * Builds the B-plate three-dice board's rows and keeps each cell's hot and miss figures current
 * from recent draws. createPlayItems turns a play's odds configs into a name row followed by one
 * cell per config. It also records in betMap the bet rule that counts and prices that play's
 * picks. onUpdateOddsData runs in the background: it parses the draws once, tallies each kind of
 * outcome with RaceScores, then refreshes the rows. It gives each play's cells in itemsByType the
 * tally value at the cell's own index within the play, so config order and tally target order have
 * to agree.
 */
package com.briderix.pie.ui.game.instant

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
import com.briderix.pie.ui.game.lottery.play.BallResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.briderix.pie.ui.game.race.RaceScores

/**
 * The three-dice board of the B plate (plate type 31): 和值, 大小单双, 三同号, 三不同号, 三连号, 二同号,
 * 二不同号 and the single-number plays, each play headed by its name. The odds configs of these
 * plays come reshaped into one cell per number (initOddsConfigs).
 */
class GameModeIExtraPresenter(activity: GameActivity) : BaseGameTableHelper(activity) {

    override fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry> {
        val items = ArrayList<AdapterEntry>()
        items.add(Rapid3NumberItems.NameItem(play))
        val configs = play.oddsConfigList
        // A play id not listed here yields only its name row and puts no bet rule in betMap.
        when (play.id) {
            // 和值, 大小单双
            12067, 12068 -> {
                configs.forEach { items.add(Rapid3NumberItems.NumberTextSpanItem(it.toGNumber(play.id))) }
                betMap[play.id] = BoundsStats
            }
            // 三同号单选
            12069 -> {
                configs.forEach { items.add(Rapid3NumberItems.Digit3Item(it.toGNumber(play.id))) }
                betMap[play.id] = BoundsStats
            }
            // 三同号通选, 三连号通选: one cell each
            12070, 12072 -> {
                configs.forEach { items.add(Rapid3NumberItems.NumberTextItem(it.toGNumber(play.id))) }
                betMap[play.id] = BoundsStats
            }
            // 三不同号, 二不同号
            12071, 12076 -> {
                configs.forEach { items.add(Rapid3NumberItems.Digit1Item(it.toGNumber(play.id))) }
                // DiceCombinations counts every k of the picks as one bet, with k taken from
                // instantPlaySize: 3 for 12071, 2 for 12076.
                betMap[play.id] = DiceCombinations
            }
            // 二同号单选: the pair row, then the single row
            12073, 12077 -> {
                configs.forEachIndexed { index, config ->
                    val number = config.toGNumber(play.id)
                    // The first six configs become the pair row (position 0) and the rest the
                    // single row (position 1), which PairSingleType splits on; e.g. index 7 lands
                    // in the single row.
                    number.positionIndex = if (index < 6) 0 else 1
                    items.add(Rapid3NumberItems.Digit1Item(number))
                }
                betMap[play.id] = PairSingleType
            }
            // Same row split as 12073 and 12077, but the pair row uses the two-digit cell layout
            // and the single row the one-digit one.
            12074 -> {
                configs.forEachIndexed { index, config ->
                    val number = config.toGNumber(play.id)
                    if (index < 6) {
                        number.positionIndex = 0
                        items.add(Rapid3NumberItems.Digit2Item(number))
                    } else {
                        number.positionIndex = 1
                        items.add(Rapid3NumberItems.Digit1Item(number))
                    }
                }
                betMap[play.id] = PairSingleType
            }
            // 二同号复选
            12075 -> {
                configs.forEach { items.add(Rapid3NumberItems.Digit2Item(it.toGNumber(play.id))) }
                betMap[play.id] = BoundsStats
            }
            // 三军 / 独胆
            12079, 12085 -> {
                configs.forEach { items.add(Rapid3NumberItems.Digit1Item(it.toGNumber(play.id))) }
                betMap[play.id] = BoundsStats
            }
        }
        return items
    }

    override fun isHolderSelectable(holder: ViewHolder): Boolean = true

    override fun parseResult(data: GResult): GResultItem = Rapid3Items.Rapid3LotteryItem(data)

    /**
     * Hot and miss of every cell from the recent draws (oldest first), with the codes ResultParser
     * gives the first two dice of a draw.
     */
    override fun onUpdateOddsData() {
        RxUtils.runAsync(Runnable {
            BallResult.reset()
            // Reversed so the oldest draw comes first; draws with an empty open number are
            // dropped, and when none remain nothing is tallied or refreshed.
            val draws = activity.model.drawResults.reversed().map { it.openNumber }.filter { it.isNotEmpty() }
            if (draws.isEmpty()) return@Runnable
            val r = ResultParser.parseResults(draws)
            val dice = IntArray(6) { it + 1 }
            // Sum targets are the sixteen values 3 through 18, built as it + 3 over indices 0-15.
            val sums = RaceScores.tallyTargets(r, IntArray(16) { it + 3 }, 7, 1)[0]
            val sizes = RaceScores.tallyTargets(r, intArrayOf(-100, -300), 8, 1)[0]
            val parities = RaceScores.tallyTargets(r, intArrayOf(-100, -300), 9, 1)[0]
            val combos = RaceScores.tallyTargets(r, intArrayOf(101, 301, 201, 401), 10, 1)[0]
            val triples = RaceScores.tallyTargets(r, dice, 6, 1)[0]
            val anyTriple = RaceScores.tallyTargets(r, intArrayOf(-100), 5, 1)[0]
            // Unlike the other tallies, this one is read from index 1 of the result and passes 2
            // where the others pass 1.
            val straight = RaceScores.tallyTargets(r, intArrayOf(-100), 10, 2)[1]
            val pairs = RaceScores.tallyTargets(r, dice, 2, 1)[0]
            val singles = RaceScores.tallyTargets(r, dice, 3, 1)[0]
            val anyPair = RaceScores.tallyTargets(r, dice, 4, 1)[0]
            // Counts how often each die 1-6 appears across the parsed results; it feeds every play
            // whose cells stand for single dice.
            val present = ResultParser.countMatchesAll(dice, r)

            itemsByType.forEach { (playId, entries) ->
                val cells = entries.filterIsInstance<GNumberItem>()
                cells.forEachIndexed { index, cell ->
                    when (playId) {
                        12067 -> ZodiacStats.fillHotMiss(cell, sums, index)
                        // 大小单双 cells map in three runs: cells 0-1 read sizes, cells 2-3 read
                        // parities from 0, and from cell 4 on read combos from 0; e.g. cell 5
                        // takes combos[1].
                        12068 -> when {
                            index < 2 -> ZodiacStats.fillHotMiss(cell, sizes, index)
                            index < 4 -> ZodiacStats.fillHotMiss(cell, parities, index - 2)
                            else -> ZodiacStats.fillHotMiss(cell, combos, index - 4)
                        }
                        12069 -> ZodiacStats.fillHotMiss(cell, triples, index)
                        12070 -> ZodiacStats.fillHotMiss(cell, anyTriple, index)
                        12072 -> ZodiacStats.fillHotMiss(cell, straight, index)
                        // The pair row's six cells read pairs, and later cells read singles
                        // shifted back by six; e.g. cell 8 takes singles[2].
                        12073, 12074, 12077 ->
                            if (index < 6) ZodiacStats.fillHotMiss(cell, pairs, index)
                            else ZodiacStats.fillHotMiss(cell, singles, index - 6)
                        12075 -> ZodiacStats.fillHotMiss(cell, anyPair, index)
                        12071, 12076, 12079, 12085 -> ZodiacStats.fillHotMiss(cell, present, index)
                    }
                }
            }
            // Runs once after every cell of every play is filled, still inside the background
            // runnable.
            refreshAllRows(activity.tableFragment.betFragment.adapter)
        })
    }
}
