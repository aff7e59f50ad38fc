/*
 * Builds the instant-B betting table: a background task turns the model's lotteries and their play
 * plans into navigation entries and per-play item lists, and later fills those items with hot/miss
 * statistics computed from past draw results. loadPlayItems has to run before onUpdateOddsData,
 * because the row and group statistics steps find their target items through itemsByType, and only
 * loadPlayItems fills that map. createPlayItems records each play's stats kind in betMap, and both
 * maps are cleared at the start of every load. Each play id is matched in two tables, one choosing
 * the item layout and one choosing the statistics source, and the two are kept in step by id.
 */
package com.briderix.pie.ui.game.instantb

import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.core.BaseGameTableHelper
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.indexOfSelectedItem
import com.briderix.pie.ui.game.core.refreshAllRows
import com.briderix.pie.ui.game.core.play.GamePlayNavItem
import com.briderix.pie.ui.game.core.stats.BoundsStats
import com.briderix.pie.ui.game.core.stats.OddsTypeA
import com.briderix.pie.ui.game.core.stats.OddsTypeB
import com.briderix.pie.ui.game.core.stats.TrendStats
import com.briderix.pie.ui.game.lottery.play.BallResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.briderix.pie.ui.game.race.RaceScores
import io.reactivex.Observable

/**
 * Open so variants can override the open layout builders; the private builders and both id tables
 * stay fixed.
 */
open class InstantBPlayPage(activity: GameActivity) : BaseGameTableHelper(activity) {

    /**
     * Emits one pair: the flattened navigation list and the index indexOfSelectedItem reports for
     * it. Any exception is printed and the stream completes empty, so a lottery with no play
     * plans, which throws at an index lookup below, yields no table at all.
     */
    override fun loadPlayItems(): Observable<Pair<List<AdapterEntry>, Int>> {
        return Observable.fromCallable<Pair<List<AdapterEntry>, Int>> {
            // Cleared first so a reload rebuilds betMap, items and itemsByType from scratch
            // instead of appending to the previous round's entries.
            betMap.clear()
            items.clear()
            itemsByType.clear()
            var playPlans: MutableList<AdapterEntry> = mutableListOf()
            var plays: MutableList<AdapterEntry> = mutableListOf()
            var playIds: MutableList<Int> = mutableListOf()
            // 0: no default play seen yet, 1: found in the current lottery, -1: already marked
            var hasDefault = 0
            // The plan header goes in first, so when no play is marked default it is items[0] and
            // becomes the selected entry.
            if (GameConfig.isDocumentaryEnabled()) {
                val itemHeader = GamePlayNavItem(QueryPlayByLotteryId().apply {
                    typeName = activity.getString(R.string.documentary_plan)
                }, emptyList(), intArrayOf())
                items.add(itemHeader)
            }
            activity.model.playLotteries.forEach { lottery ->
                playPlans = mutableListOf()
                playIds = mutableListOf()
                // This lottery gets one group per play plan, the others share a single group
                if (lottery.id == 11044) {
                    // Example: three plans here give three PlanItems, each followed by its own
                    // plays' info and option entries.
                    lottery.playPlanList.forEach { spl ->
                        plays = mutableListOf()
                        // The PlanItem is added before its plays list is filled by the loop below.
                        playPlans.add(InstantBItems.PlanItem(spl, plays))
                        spl.playList.forEach { p ->
                            plays.add(InstantBItems.NumberInfoItem(p))
                            playIds.add(p.id)
                            createPlayItems(p).let {
                                plays.addAll(it)
                                // Keyed only by play id, so a later play with the same id replaces
                                // this list, and the statistics land on the later one.
                                itemsByType[p.id] = it
                            }
                            // Only the first default play in the whole load sets the flag; later
                            // ones are ignored because hasDefault is no longer 0.
                            if (hasDefault == 0 && p.isDefaultPlay == 1) {
                                hasDefault = 1
                            }
                        }
                    }
                } else {
                    plays = mutableListOf()
                    // One PlanItem built on the first plan gathers the plays of every plan; an
                    // empty playPlanList throws here and the load emits nothing.
                    playPlans.add(InstantBItems.PlanItem(lottery.playPlanList[0], plays))
                    lottery.playPlanList.forEach { spl ->
                        spl.playList.forEach { p ->
                            plays.add(InstantBItems.NumberInfoItem(p))
                            playIds.add(p.id)
                            createPlayItems(p).let { items ->
                                plays.addAll(items)
                                itemsByType[p.id] = items
                            }
                            if (hasDefault == 0 && p.isDefaultPlay == 1) {
                                hasDefault = 1
                            }
                        }
                    }
                }
                (playPlans[0] as InstantBItems.PlanItem).isFirst = true

                val itemPlan = GamePlayNavItem(lottery, playPlans, playIds.toIntArray())
                // The lottery holding the first default play is selected, then -1 stops any later
                // lottery from being selected. Example: default plays in lotteries two and four
                // select only lottery two.
                if (1 == hasDefault) {
                    itemPlan.selected = true
                    hasDefault = -1
                }
                items.add(itemPlan)
            }
            // The trailing entry carries no plans and no ids, like the header.
            val itemFooter = GamePlayNavItem(QueryPlayByLotteryId().apply {
                typeName = activity.getString(R.string.long_dragon)
            }, emptyList(), intArrayOf())
            items.add(itemFooter)
            // With no default play anywhere, the first entry is selected: the header when enabled,
            // otherwise the first lottery, otherwise this footer.
            if (hasDefault == 0) {
                (items[0] as GamePlayNavItem).selected = true
            }
            // toList emits a copy, so clearing items on the next load does not change the list
            // already emitted.
            items.toList() to indexOfSelectedItem(items)
        }.doOnError { it.printStackTrace() }
                .onErrorResumeNext(Observable.empty())
                .applySchedulers()
    }

    override fun parseResult(data: GResult): GResultItem {
        // Every draw result is wrapped the same way, whatever its lottery.
        return GameItems.LotteryItem(data)
    }

    override fun createFooterItem(): AdapterEntry {
        return InstantBItems.HeaderItem()
    }

    override fun isHolderSelectable(holder: ViewHolder): Boolean {
        // Every holder can be selected; no position or item type is excluded.
        return true
    }

    /**
     * Each play id picks an item layout and records its stats kind in betMap; an id not
     * listed yields an empty list and no betMap entry.
     */
    override fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry> {
        val items = ArrayList<AdapterEntry>()

        // The oddsType passed to each builder lines up with the slot applyOddsByIndex reads later.
        // For example, 11025 passes 3 here and reads row position 2 there.
        when (play.id) {
            11022 -> {
                addOddsItems(play, items)
                betMap[play.id] = NumberBoard
            }

            11023 -> {
                addOddsWithValue(1, play, items)
                betMap[play.id] = OddsTypeA
            }

            11024 -> {
                addOddsWithValue(2, play, items)
                betMap[play.id] = OddsTypeA
            }

            11025 -> {
                addOddsWithValue(3, play, items)
                betMap[play.id] = OddsTypeA
            }

            11026 -> {
                addOddsWithValue(4, play, items)
                betMap[play.id] = OddsTypeA
            }

            11027 -> {
                addOddsWithValue(5, play, items)
                betMap[play.id] = OddsTypeA
            }

            // 11028 to 11032 pass oddsType 1 to 5 and later read oddsA positions 0 to 4.
            11028 -> {
                addComboOdds(1, play, items)
                betMap[play.id] = OddsTypeB
            }

            11029 -> {
                addComboOdds(2, play, items)
                betMap[play.id] = OddsTypeB
            }

            11030 -> {
                addComboOdds(3, play, items)
                betMap[play.id] = OddsTypeB
            }

            11031 -> {
                addComboOdds(4, play, items)
                betMap[play.id] = OddsTypeB
            }

            11032 -> {
                addComboOdds(5, play, items)
                betMap[play.id] = OddsTypeB
            }

            11033 -> {
                addRowOdds(1, play, items)
                betMap[play.id] = OddsTypeB
            }

            11034 -> {
                addRowOdds(2, play, items)
                betMap[play.id] = OddsTypeB
            }

            11035 -> {
                addRowOdds(3, play, items)
                betMap[play.id] = OddsTypeB
            }

            11036 -> {
                addWinOdds(1, play, items)
                betMap[play.id] = OddsTypeA
            }

            11037 -> {
                addWinOdds(2, play, items)
                betMap[play.id] = OddsTypeA
            }

            11038 -> {
                addWinOdds(3, play, items)
                betMap[play.id] = OddsTypeA
            }

            11039 -> {
                addWinOdds(4, play, items)
                betMap[play.id] = OddsTypeA
            }

            11040 -> {
                addWinOdds(5, play, items)
                betMap[play.id] = OddsTypeA
            }

            11051 -> {
                addGroupOdds(1, play, items)
                betMap[play.id] = OddsTypeB
            }

            11052 -> {
                addGroupOdds(2, play, items)
                betMap[play.id] = OddsTypeB
            }

            11053 -> {
                addGroupOdds(3, play, items)
                betMap[play.id] = OddsTypeB
            }

            // Single-group plays take different stats kinds: TrendStats here, and BoundsStats for
            // 11058 and 11059. All three later read the shared oddsK pair.
            11054 -> {
                addSingleGroupOdds(1, play, items)
                betMap[play.id] = TrendStats
            }

            11055 -> {
                addDefaultOdds(play, items)
                betMap[play.id] = OddsTypeB
            }

            11058 -> {
                addSingleGroupOdds(2, play, items)
                betMap[play.id] = BoundsStats
            }

            11059 -> {
                addSingleGroupOdds(3, play, items)
                betMap[play.id] = BoundsStats
            }

            11066 -> {
                addSingleOdds(1, play, items)
                betMap[play.id] = OddsTypeB
            }

            11067 -> {
                addSingleOdds(2, play, items)
                betMap[play.id] = OddsTypeB
            }

            11068 -> {
                addSingleOdds(3, play, items)
                betMap[play.id] = OddsTypeB
            }

            11069 -> {
                addSingleOdds(4, play, items)
                betMap[play.id] = OddsTypeB
            }

            11070 -> {
                addSingleOdds(5, play, items)
                betMap[play.id] = OddsTypeB
            }
        }

        // Empty for ids not listed, and loadPlayItems still caches that empty list in itemsByType.
        return items
    }

    /**
     * Only GNumberItem entries advance i; other entries are skipped. Number items one and two take
     * slots 0 and 1 of oddsB[position], items three and four take slots 0 and 1 of
     * oddsA[position], and a fifth or later item is left untouched. Example: five number items at
     * position 2 fill items one and two from oddsB[2] and items three and four from oddsA[2].
     */
    private fun applyRowOdds(oddsA: Array<Pair<IntArray, IntArray>>, oddsB: Array<Pair<IntArray, IntArray>>,
                             playId: Int, position: Int) {
        // A play with no cached items was never built, so nothing is filled.
        val items = itemsByType[playId] ?: return

        var i = 0
        items.forEach { gi ->
            if (gi !is GNumberItem) return@forEach
            when {
                i < 2 -> {
                    ZodiacStats.fillHotMiss(gi, oddsB[position], i)
                }
                i in 2..3 -> ZodiacStats.fillHotMiss(gi, oddsA[position], i - 2)
            }
            i++
        }
    }

    /**
     * Counts items the same way as applyRowOdds, in a different order. Number items one and two
     * come from oddsC[position], items three and four from oddsA[position] at slots 0 and 1, and
     * every later one from oddsB[position] at i - 4, so the fifth takes slot 0 and the seventh
     * slot 2.
     */
    private fun applyGroupOdds(oddsA: Array<Pair<IntArray, IntArray>>, oddsB: Array<Pair<IntArray, IntArray>>, oddsC: Array<Pair<IntArray, IntArray>>,
                               playId: Int, position: Int) {
        val items = itemsByType[playId] ?: return
        var i = 0
        items.forEach { gi ->
            if (gi !is GNumberItem) return@forEach
            when {
                i < 2 -> {
                    ZodiacStats.fillHotMiss(gi, oddsC[position], i)
                }
                i in 2..3 -> ZodiacStats.fillHotMiss(gi, oddsA[position], i - 2)
                else -> ZodiacStats.fillHotMiss(gi, oddsB[position], i - 4)
            }
            i++
        }
    }

    /**
     * Recomputes the hot/miss statistics off the main thread from the stored results and writes
     * them into the cached play items before the number board is refreshed.
     */
    override fun onUpdateOddsData() {
        RxUtils.runAsync(Runnable {
            BallResult.reset()
            // The open numbers are copied and turned oldest first, so the model's own list keeps
            // its order.
            val r = mutableListOf<String>().apply {
                addAll(activity.model.drawResults.map { it.openNumber })
                reverse()
            }.let { NumberRules.parseResults(it) }

            // Each statistics array is computed once here and shared by every play that reads it.
            // oddsK is a single pair, not an array, so its plays take it whole with no position.
            val oddsA = RaceScores.tallyTargets(r, NumberRules.digitSums, 1, 5)
            val oddsB = RaceScores.tallyTargets(r, ZodiacStats.fiveTierNumbers, 4, 5)
            val oddsC = RaceScores.tallyTargets(r, ZodiacStats.fiveTierNumbers, 5, 5)
            val oddsD = RaceScores.tallyTargets(r, ZodiacStats.fiveTierNumbers, 6, 1)
            val oddsE = RaceScores.tallyTargets(r, intArrayOf(-100, -300, -200), 7, 1)
            val oddsF = RaceScores.tallyTargets(r, ZodiacStats.fiveTierNumbers, 8, 1)
            val oddsG = NumberRules.statedStats(r)
            val oddsH = RaceScores.tallyTargets(r, ZodiacStats.zeroTierNumbers, 2, 1)
            val oddsI = RaceScores.tallyTargets(r, ZodiacStats.zeroTierNumbers, 3, 1)
            val oddsJ = RaceScores.tallyTargets(r, ZodiacStats.zeroTierNumbers, 9, 1)
            val oddsK = NumberRules.missStats(r)
            val oddsL = RaceScores.tallyTargets(r, intArrayOf(101, 201, 301, 401, 501, 601, 701, 801), 10, 1)

            // Every play of every lottery is visited, and its id alone decides which statistics it
            // receives.
            activity.model.playLotteries.forEach { lottery ->
                lottery.playPlanList.forEach { plan ->
                    plan.playList.forEach { play ->
                        play.id.applyOddsByIndex(
                                oddsA = oddsA,
                                oddsB = oddsB,
                                oddsC = oddsC,
                                oddsD = oddsD,
                                oddsE = oddsE,
                                oddsF = oddsF,
                                oddsG = oddsG,
                                oddsH = oddsH,
                                oddsI = oddsI,
                                oddsJ = oddsJ,
                                oddsK = oddsK,
                                oddsL = oddsL)
                    }
                }
            }
            // This runs after every play is filled, so the refresh shows the updated values.
            refreshAllRows(activity.tableFragment.betFragment.adapter)
        })
    }

    /**
     * Routes each play id to the statistics array and position matching the layout it got in
     * createPlayItems; ids that are not listed are skipped.
     */
    private fun Int.applyOddsByIndex(oddsA: Array<Pair<IntArray, IntArray>>, oddsB: Array<Pair<IntArray, IntArray>>, oddsC: Array<Pair<IntArray, IntArray>>,
                                     oddsD: Array<Pair<IntArray, IntArray>>, oddsE: Array<Pair<IntArray, IntArray>>, oddsF: Array<Pair<IntArray, IntArray>>,
                                     oddsG: Array<Pair<IntArray, IntArray>>, oddsH: Array<Pair<IntArray, IntArray>>, oddsI: Array<Pair<IntArray, IntArray>>,
                                     oddsJ: Array<Pair<IntArray, IntArray>>, oddsK: Pair<IntArray, IntArray>, oddsL: Array<Pair<IntArray, IntArray>>) {
        // The row calls pass oddsB and oddsC into applyRowOdds's oddsA and oddsB parameters. 11022
        // passes oddsD, oddsE and oddsF as its oddsA, oddsB and oddsC, so its first two number
        // items read oddsF, the next two oddsD and the rest oddsE.
        when (this) {
            11058,
            11059 -> applyHotMiss(oddsK, this)
            11022 -> applyGroupOdds(oddsD, oddsE, oddsF, this, 0)
            // A value play and its matching win play share a row position: 11023 and 11036 both
            // read position 0, and so on up to 11027 and 11040 at position 4.
            11023,
            11036 -> applyRowOdds(oddsB, oddsC, this, 0)
            11024,
            11037 -> applyRowOdds(oddsB, oddsC, this, 1)
            11025,
            11038 -> applyRowOdds(oddsB, oddsC, this, 2)
            11026,
            11039 -> applyRowOdds(oddsB, oddsC, this, 3)
            11027,
            11040 -> applyRowOdds(oddsB, oddsC, this, 4)
            // Each position is createPlayItems' oddsType minus one; 11066 to 11070 reuse the same
            // oddsA positions as 11028 to 11032.
            11028 -> applyHotMissAt(oddsA, this, 0)
            11029 -> applyHotMissAt(oddsA, this, 1)
            11030 -> applyHotMissAt(oddsA, this, 2)
            11031 -> applyHotMissAt(oddsA, this, 3)
            11032 -> applyHotMissAt(oddsA, this, 4)
            // These three each read position 0 of their own array.
            11033 -> applyHotMissAt(oddsH, this, 0)
            11034 -> applyHotMissAt(oddsI, this, 0)
            11035 -> applyHotMissAt(oddsJ, this, 0)
            11051 -> applyHotMissAt(oddsG, this, 0)
            11052 -> applyHotMissAt(oddsG, this, 1)
            11053 -> applyHotMissAt(oddsG, this, 2)
            11054 -> applyHotMiss(oddsK, this)
            11055 -> applyHotMissAt(oddsL, this, 0)
            11066 -> applyHotMissAt(oddsA, this, 0)
            11067 -> applyHotMissAt(oddsA, this, 1)
            11068 -> applyHotMissAt(oddsA, this, 2)
            11069 -> applyHotMissAt(oddsA, this, 3)
            11070 -> applyHotMissAt(oddsA, this, 4)
        }
    }

    /**
     * No oddsType is set here. The first four options become TextItemSix and the rest
     * TextItemFour, so six options give four of the first and two of the second.
     */
    protected open fun addOddsItems(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        val odds = play.oddsConfigList
        val count = odds.size
        for (i in 0 until count) {
            val gi = odds[i].toGNumber(playId)
            if (i < 4) {
                items.add(InstantBItems.TextItemSix(gi))
            } else {
                items.add(InstantBItems.TextItemFour(gi))
            }
        }
    }

    /**
     * Every option becomes a TextItemSix carrying the given oddsType; value, win, group and
     * default plays all build through here.
     */
    protected open fun addOddsWithValue(oddsType: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        play.oddsConfigList.forEach { c ->
            val gi = c.toGNumber(playId)
            gi.oddsType = oddsType
            items.add(InstantBItems.TextItemSix(gi))
        }
    }

    /**
     * Same as addOddsWithValue but with DigitItemSix rows; addComboOdds delegates here.
     */
    protected open fun addSingleOdds(oddsType: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        play.oddsConfigList.forEach { c ->
            val gi = c.toGNumber(playId)
            gi.oddsType = oddsType
            items.add(InstantBItems.DigitItemSix(gi))
        }
    }

    /**
     * Open so a subclass can change the combo layout alone; by default it matches addSingleOdds.
     */
    protected open fun addComboOdds(oddsType: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        addSingleOdds(oddsType, play, items)
    }

    /**
     * Open so a subclass can change win plays alone; by default they match addOddsWithValue.
     */
    protected open fun addWinOdds(oddsType: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        addOddsWithValue(oddsType, play, items)
    }

    /**
     * Only the option at index 4 becomes a plain TextItem, so a play with four or fewer options
     * gets none.
     */
    private fun addRowOdds(oddsType: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        val odds = play.oddsConfigList
        val count = odds.size
        for (i in 0 until count) {
            val gi = odds[i].toGNumber(playId)
            gi.oddsType = oddsType
            if (i == 4) {
                items.add(InstantBItems.TextItem(gi))
            } else {
                items.add(InstantBItems.TextItemSix(gi))
            }
        }
    }

    /**
     * Private, unlike addWinOdds, though it builds the same rows.
     */
    private fun addGroupOdds(oddsType: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        addOddsWithValue(oddsType, play, items)
    }

    /**
     * Builds DigitItemSix rows exactly as addSingleOdds does, but cannot be overridden.
     */
    private fun addSingleGroupOdds(oddsType: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val lt = play.id
        play.oddsConfigList.forEach { c ->
            val gi = c.toGNumber(lt)
            gi.oddsType = oddsType
            items.add(InstantBItems.DigitItemSix(gi))
        }
    }

    /**
     * Passes oddsType -1, outside the 1 to 5 range the other builders use.
     */
    private fun addDefaultOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        addOddsWithValue(-1, play, items)
    }
}
