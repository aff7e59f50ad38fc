/*
 * Builds the keno betting board and keeps its odds statistics current. loadPlayItems builds one
 * navigation entry per play type from the model, with an optional documentary entry first and a
 * long-dragon entry last. For each play it calls createPlayItems, which stores the resulting cells
 * in itemsByType under the play id. onUpdateOddsData later reads itemsByType through
 * applyOddsForPlay, so it needs loadPlayItems to have run first. It computes hit and miss tallies
 * off the main thread, then puts the hot and cold data into the adapter's last row on the UI
 * thread.
 */
package com.briderix.pie.ui.game.keno

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.core.BaseGameTableHelper
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GridSpanLookup
import com.briderix.pie.ui.game.core.play.GamePlayNavItem
import com.briderix.pie.ui.game.core.refreshAllRows
import com.briderix.pie.ui.game.instantb.InstantBItems
import com.briderix.pie.ui.game.race.RaceScores
import com.briderix.pie.ui.game.lottery.play.BallResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import io.reactivex.Observable

class KenoPlayPage(activity: GameActivity) : BaseGameTableHelper(activity) {

    /**
     * The footer row is always a fresh KenoBResultHeader.
     */
    override fun createFooterItem(): AdapterEntry = KenoBetItems.KenoBResultHeader()

    /**
     * Every holder can be selected, whatever cell it shows.
     */
    override fun isHolderSelectable(holder: ViewHolder): Boolean = true

    /** The board of the play type chosen in the bar: the cells of its first plan, after the plan's play header. */
    override fun loadItems(): Observable<List<AdapterEntry>> = super.loadItems().map { groups ->
        (groups.firstOrNull() as? InstantBItems.PlanItem)?.planList?.drop(1).orEmpty()
    }

    /**
     * Uses a 60-column grid; the play group sizes 3, 2, 4 and 5 each divide 60 evenly, and
     * GridSpanLookup reads the bet fragment's adapter to size each cell.
     */
    override fun createGridLayoutManager(): RecyclerView.LayoutManager {

        val adapter = activity.tableFragment.betFragment.adapter
        val gridLayoutManager = GridLayoutManager(activity, 60)

        gridLayoutManager.spanSizeLookup = GridSpanLookup(gridLayoutManager, adapter)

        return gridLayoutManager
    }

    /**
     * Returns the navigation entries paired with the index of the selected one, here always 0. Any
     * exception is printed and turns the stream empty rather than failing it.
     */
    override fun loadPlayItems(): Observable<Pair<List<AdapterEntry>, Int>> {
        return Observable
            .fromCallable {
                // Clears the shared state first, so a reload does not keep the rules, entries or
                // cells of an earlier load.
                betMap.clear()
                items.clear()
                itemsByType.clear()

                // The documentary entry has no groups and no play ids, so it only navigates and
                // shows no board.
                if (GameConfig.isDocumentaryEnabled()) {
                    val documentaryPlan = QueryPlayByLotteryId()
                    documentaryPlan.typeName = activity.getString(R.string.documentary_plan)
                    items.add(GamePlayNavItem(documentaryPlan, emptyList(), intArrayOf()))
                }

                // Each play type needs at least one plan, since groups[0] is cast below; a type
                // with none throws, and the stream ends empty.
                for (playType in activity.model.playLotteries) {
                    val groups = ArrayList<AdapterEntry>()
                    val playIds = ArrayList<Int>()
                    for (plan in playType.playPlanList) {
                        val planItems = ArrayList<AdapterEntry>()
                        groups.add(InstantBItems.PlanItem(plan, planItems))
                        for (play in plan.playList) {
                            planItems.add(InstantBItems.NumberInfoItem(play))
                            playIds.add(play.id)
                            // This local items hides the page's items field; it holds only this
                            // play's cells.
                            val items = createPlayItems(play)
                            planItems.addAll(items)
                            // Keyed by play id, so applyOddsForPlay can reach these same cell
                            // objects later without searching the groups.
                            itemsByType[play.id] = items
                        }
                    }
                    (groups[0] as InstantBItems.PlanItem).isFirst = true
                    items.add(GamePlayNavItem(playType, groups, playIds.toIntArray()))
                }

                // The long-dragon entry has no groups and is always added last, after every play
                // type.
                val longDragon = QueryPlayByLotteryId()
                longDragon.typeName = activity.getString(R.string.long_dragon)
                items.add(GamePlayNavItem(longDragon, emptyList(), intArrayOf()))

                (items[0] as GamePlayNavItem).selected = true
                // The copy returned here stays the same even if items is cleared by a later load.
                Pair(items.toList(), 0)
            }
            .doOnError { it.printStackTrace() }
            .onErrorResumeNext(Observable.empty())
            .applySchedulers()
    }

    /**
     * Needs at least 14 odds configs per play; fewer makes an index below throw inside
     * loadPlayItems' callable.
     */
    override fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry> {
        // Every play id on this page shares the single KenoPlayRule.
        betMap[play.id] = KenoPlayRule
        val items = mutableListOf<AdapterEntry>()
        val playId = play.id
        val oddsConfigList = play.oddsConfigList

        // the first 14 odds configs are split by index into four row groups
        for (i in 0..2) {
            items += KenoBetItems.KenoBNumberDigitSpan20Item(oddsConfigList[i].toGNumber(playId))
        }

        for (i in 3..4) {
            items += KenoBetItems.KenoBNumberDigitSpan30Item(oddsConfigList[i].toGNumber(playId))
        }

        for (i in 5..8) {
            items += KenoBetItems.KenoBNumberDigitSpan15Item(oddsConfigList[i].toGNumber(playId))
        }

        for (i in 9..13) {
            items += KenoBetItems.KenoBNumberDigitSpan12Item(oddsConfigList[i].toGNumber(playId))
        }

        // Starts empty; onUpdateOddsData fills it with the model's hot and cold items when it is
        // the adapter's last row.
        items += KenoBetItems.KenoBNumberFigureItem(arrayListOf())

        return items
    }

    /**
     * Runs the statistics work through RxUtils.runAsync and only touches the adapter inside
     * runOnUiThread.
     */
    override fun onUpdateOddsData() {
        RxUtils.runAsync(Runnable {
            BallResult.reset()

            //computing instant_b missOpen
            val list = ArrayList(activity.model.drawResults)
            list.reverse()
            var matrix = KenoNumberUtils.buildMatrix(list)
            val twentyHitMiss = RaceScores.tallyTargets(
                matrix,
                ZodiacStats.fourTierNumbers,
                5,
                1
            )
            val thirtyHitMiss = RaceScores.tallyTargets(
                matrix,
                ZodiacStats.fiveTierNumbers,
                6,
                1
            )
            val threeHitMiss = RaceScores.tallyTargets(
                matrix,
                intArrayOf(1, 3, 2, 4),
                7,
                1
            )
            val otherHitMiss = RaceScores.tallyTargets(
                matrix,
                ZodiacStats.zeroTierNumbers,
                8,
                1
            )
            // Applies the same four tallies to every play of every plan; plays without stored
            // cells are skipped in applyOddsForPlay.
            for (simplePlan in activity.model.playLotteries) {
                for (simplePlanPlay in simplePlan.playPlanList) {
                    for (simplePlanPlaySimplePlanPlay in simplePlanPlay.playList) {
                        applyOddsForPlay(
                            simplePlanPlaySimplePlanPlay.id,
                            twentyHitMiss,
                            thirtyHitMiss,
                            threeHitMiss,
                            otherHitMiss
                        )
                    }
                }
            }

            //update cold and hot
            activity.runOnUiThread {
                val adapter = activity.tableFragment.betFragment.adapter
                // Updates only when the adapter is not empty and its last row is the figure item,
                // so a board with another last row is left alone.
                if (adapter.itemCount - 1 >= 0 &&
                    adapter.get(adapter.itemCount - 1) is KenoBetItems.KenoBNumberFigureItem
                ) {
                    val data = (adapter.get(adapter.itemCount - 1) as KenoBetItems.KenoBNumberFigureItem).data
                    data.clear()
                    data.addAll(activity.model.hotColdItems)
                    // Redraws every row, after the new hot and cold data has replaced the old
                    // contents in the same list.
                    refreshAllRows(adapter)
                }
            }
        })
    }

    /**
     * Only the first pair of each tally array is read.
     */
    private fun applyOddsForPlay(
        id: Int,
        twentyHitMiss: Array<Pair<IntArray, IntArray>>,
        thirtyHitMiss: Array<Pair<IntArray, IntArray>>,
        threeHitMiss: Array<Pair<IntArray, IntArray>>,
        otherHitMiss: Array<Pair<IntArray, IntArray>>
    ) {
        itemsByType[id]?.let {
            var index = 0
            it.forEach { entry ->
                if (entry is GNumberItem) {
                    when {
                        // index counts only GNumberItem entries, so it lines up with
                        // oddsConfigList positions 0..13 from createPlayItems; each group restarts
                        // at zero by subtracting its first index.
                        index < 3 -> ZodiacStats.fillHotMiss(entry, twentyHitMiss[0], index)
                        index in 3..4 -> ZodiacStats.fillHotMiss(entry, thirtyHitMiss[0], index - 3)
                        // For example, the seventh number cell has index 6, which falls in 5..8,
                        // so it reads position 1 of the threeHitMiss tally.
                        index in 5..8 -> ZodiacStats.fillHotMiss(entry, threeHitMiss[0], index - 5)
                        else -> ZodiacStats.fillHotMiss(entry, otherHitMiss[0], index - 9)
                    }
                    // The index advances only on GNumberItem cells, so other entries do not shift
                    // the mapping.
                    index++
                }
            }
        }
    }
}
