/*
 * Abstract presenter for table-style game screens: it builds the play navigation entries and the
 * number items for each play, then writes odds, order history and bet totals into those items.
 * loadPlayItems fills the inherited items and itemsByType collections, and clears betMap.
 * loadItems, onStart, onDataLoaded and applyHotMiss all read those collections, so loadPlayItems
 * has to finish first. onStart and onDataLoaded change the BetNumber data in place. They then post
 * a delayed range refresh with a payload, so the adapters redraw only the changed parts. The
 * bet-counting and bet-text hooks are stubs for this kind of game.
 */
package com.briderix.pie.ui.game.core

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.UserBetCountAndBetAmountSummary
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.GameSectionItem
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.core.play.GamePlayNavItem
import com.briderix.pie.ui.game.instantb.InstantBItems
import com.briderix.pie.ui.game.instant.instantPlaySize
import com.briderix.pie.ui.game.items.LotteryResultParser
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.briderix.pie.ui.game.instantb.NumberRules
import com.briderix.pie.ui.game.mark.positionOrdinal
import com.briderix.pie.ui.game.lottery.play.MarkItems.MarkResultFooterItem
import com.briderix.pie.ui.game.lottery.play.MarkItems.MarkResultHeaderItem
import com.briderix.pie.ui.game.lottery.play.MarkItems.MarkResultItem
import com.briderix.pie.ui.game.instant.ResultParser
import io.reactivex.Observable
import kotlin.math.max

/**
 * A helper class for operations related to table games.
 */
abstract class BaseGameTableHelper(activity: GameActivity) : GamePresenter(activity) {

    /**
     * Returns the entry list of the nav item at GameStateHolder.playNavIndex(); the cast throws if
     * that index points at anything other than a GamePlayNavItem.
     */
    override fun loadItems(): Observable<List<AdapterEntry>> {
        val gameItem = items[GameStateHolder.playNavIndex()] as GamePlayNavItem
        return Observable.just(gameItem.list)
    }

    override fun createGridLayoutManager(): RecyclerView.LayoutManager {
        val adapter = activity.tableFragment.betFragment.adapter
        // Each row is divided into 12 spans, and GridSpanLookup decides from the bet adapter how
        // many of them each entry takes.
        val lm = GridLayoutManager(activity, 12)
        lm.spanSizeLookup = GridSpanLookup(lm, adapter)
        return lm
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return GapDividerDecoration(
            activity,
            R.color.game_nav_b_gap,
            R.color.game_nav_b_divider
        )
    }

    override fun createLinearLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }

    override fun parseResult(data: GResult): GResultItem {
        return MarkResultItem(data)
    }

    override fun createPlaceholderItem(): AdapterEntry {
        return MarkResultHeaderItem()
    }

    override fun createFooterItem(): AdapterEntry {
        return MarkResultFooterItem()
    }

    override fun onStart() {
        // Float odds are applied once per delivery; an empty map means there is nothing new since
        // the last call.
        if (activity.model.floatOddsByPlayId.isEmpty())
            return

        val count = activity.tableFragment.betFragment.adapter.itemCount
        // With an empty bet adapter there are no rows to refresh yet, so the pending odds are kept
        // for a later onStart.
        if (count <= 0) return

        val floatOddsByPlayId = activity.model.floatOddsByPlayId
        floatOddsByPlayId.onEach { (playId, oddsConfigList) ->
            val itemsByPlayId = itemsByType[playId]
            // Every play id in the odds map must already be in itemsByType, or the !! throws.
            val numberItems = itemsByPlayId!!.filterIsInstance<GNumberItem>()
            // Configs and number items are paired by index up to the shorter list, and a pair is
            // written only when their numbers agree; e.g. 5 configs against 3 items checks indexes
            // 0 to 2 only.
            for (index in 0 until Math.min(oddsConfigList.size, numberItems.size)) {
                val item = numberItems[index]
                val oddsConfig = oddsConfigList[index]
                if (item.data.number == oddsConfig.number) {
                    item.data.floatOddsEnabled = oddsConfig.isFloatOddsEnabled
                    // Missing float bounds are stored as 0.0 rather than null.
                    item.data.floatMaxOdds = oddsConfig.floatMaxOdds ?: 0.0
                    item.data.floatMinOdds = oddsConfig.floatMinOdds ?: 0.0
                    item.data.maxOdds = oddsConfig.maxOdds
                    item.data.minOdds = oddsConfig.minOdds
                }
            }
        }

        // Clearing the map makes later onStart calls return early until new odds arrive.
        floatOddsByPlayId.clear()

        // The refresh waits 300 ms and passes payload 200, so bound holders can update the odds in
        // place instead of rebinding fully.
        RxUtils.postDelayed(Runnable {
            val adapter = activity.tableFragment.betFragment.adapter
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 200)
        }, 300)
    }

    override fun onDataLoaded(
        list: List<queryOrderHistorySummary>,
        bets: List<UserBetCountAndBetAmountSummary.PlayBetNumberSummaryList>?
    ) {
        // Amounts and statuses are reset only when fresh order history is present; an empty list
        // leaves earlier values in place.
        this.itemsByType.values.forEach {
            it.filterIsInstance<GNumberItem>().forEach { item ->
                if (list.isNotEmpty()) {
                    item.data.orderStatus = 0
                    item.data.amount = 0.0
                }
            }
        }
        // Every play tab's selectedPosition restarts at 0 and is raised again below from the
        // orders that match.
        activity.tableFragment.playFragment?.adapter?.items?.filterIsInstance<GamePlayNavItem>()
            ?.forEach {
                it.selectedPosition = 0
            }

        list.forEach {
            // Tracks the highest betCount among this summary's matched bets, but a value of 1
            // stays fixed; e.g. counts 2 then 1 give 2, while counts 1 then 3 give 1.
            var selectPos = 0
            it.playSummaryList.forEach { result ->
                val items = itemsByType[result.playId]
                items?.let { itemList ->
                    findBetItem(result, itemList)?.let { item ->
                        item.orderStatus = result.orderStatus
                        item.orderType = result.orderType

                        if (selectPos != 1) {
                            selectPos = max(item.betCount, selectPos)
                        }
                        // Plays chosen by shouldSkipBet store -100.0 in place of the ordered
                        // amount.
                        if (shouldSkipBet(item.playId)) {
                            item.amount = -100.0
                        } else {
                            item.amount = result.orderAmount
                        }
                    }
                }
            }
            // Applies the same rule to the play tab: a tab already at 1 keeps it, otherwise it
            // takes the larger value.
            if (selectPos > 0) {
                findPlayItemById(it.getTypeId())?.let { item ->
                    if (item.selectedPosition != 1) {
                        item.selectedPosition = max(item.selectedPosition, selectPos)
                    }
                }
            }
        }

        // The bets list is nullable; it adds per-number totals of amount and user count without
        // touching order state.
        bets?.forEach {
            val items = itemsByType[it.playId]
            items?.let { itemList ->
                findBetItem(it, itemList)?.let { item ->
                    item.betAmount = it.betAmount
                    item.betUserCount = it.betUserCount
                }
            }
        }

        // Both the bet list and the play tabs are refreshed after 300 ms with payload 100.
        RxUtils.postDelayed(Runnable {
            val adapter = activity.tableFragment.betFragment.adapter
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 100)
            activity.tableFragment.playFragment?.adapter?.apply {
                notifyItemRangeChanged(0, itemCount, 100)
            }
        }, 300)
    }

    private fun findPlayItemById(id: Int): GamePlayNavItem? {
        // The lambda's return exits findPlayItemById itself, so the first nav item with a matching
        // data.id is returned directly; the cast only sees null.
        return items.find {
            if ((it is GamePlayNavItem) && it.data.id == id) {
                return it
            } else {
                false
            }
        } as GamePlayNavItem?
    }

    private fun findBetItem(
        result: UserBetCountAndBetAmountSummary.PlayBetNumberSummaryList,
        items: List<AdapterEntry>
    ): BetNumber? {
        // Returns the BetNumber of the first number item whose text and position fit the summary,
        // or null if none does.
        return items.find {
            if (it is GNumberItem) {
                // Because && binds tighter than ||, a position-0 item must equal betNumber
                // exactly, and a position-1 item must equal betNumber with its first character
                // removed; "a05" matches "a05" at 0 and "05" at 1.
                if (ZodiacStats.isSpecialCode(result.playId)) {
                    result.betNumber == it.data.number && it.data.positionIndex.positionOrdinal() == 0 ||
                            it.data.number == result.betNumber!!.substring(1) && it.data.positionIndex.positionOrdinal() == 1
                } else if (ResultParser.isJackpotCode(result.playId) ||
                    result.playId == 12074 || result.playId == 12140 || result.playId == 12141
                ) {
                    // Adds a third position that matches betNumber minus its first two characters,
                    // so "a05" also matches "5" at position 2; betNumber must be non-null once the
                    // first test fails.
                    it.data.number == result.betNumber &&
                            it.data.positionIndex.positionOrdinal() == 0 ||
                            it.data.number == result.betNumber!!.substring(1) &&
                            it.data.positionIndex.positionOrdinal() == 1 ||
                            it.data.number == result.betNumber!!.drop(2) &&
                            it.data.positionIndex.positionOrdinal() == 2

                } else {
                    // Other plays match on number alone, so the first item with equal text wins
                    // whatever its position.
                    it.data.number == result.betNumber
                }
            } else {
                false
            }
        }?.let { (it as GNumberItem).data }
    }

    private fun findBetItem(
        result: queryOrderHistorySummary.PlaySummary,
        items: List<AdapterEntry>
    ): BetNumber? {
        // Same search for order-history rows, but the position comes from result.positionIndex
        // instead of being read from the prefix of betNumber.
        return items.find {
            if (it is GNumberItem) {
                if (ZodiacStats.isSpecialCode(result.playId)) {
                    // The item's position ordinal is compared with result.positionIndex.
                    it.data.number == result.betNumber &&
                            it.data.positionIndex.positionOrdinal() == result.positionIndex
                } else if (ResultParser.isJackpotCode(result.playId) ||
                    result.playId == 12074 || result.playId == 12140 || result.playId == 12141
                ) {
                    // Here the raw positionIndex values are compared, not their ordinals.
                    it.data.number == result.betNumber &&
                            it.data.positionIndex == result.positionIndex
                } else {
                    it.data.number == result.betNumber
                }
            } else {
                false
            }
        }?.let { (it as GNumberItem).data }
    }

    /**
     * Whether the bet amount of this play is replaced by the -100 marker.
     */
    private fun shouldSkipBet(playId: Int): Boolean {
        // The checks run in order and the first true one decides, so a play id that fits several
        // rules still gives true.
        return when {
            ZodiacStats.isSpecialCode(playId) -> true
            ZodiacStats.getSizeForCode(playId).x >= 2 -> true
            playId.instantPlaySize().x >= 2 -> true
            ResultParser.isJackpotCode(playId) -> true
            playId == 12071 -> true
            playId == 12076 -> true
            playId == 12074 -> true
            LotteryResultParser.isKnownCode(playId) -> true
            NumberRules.rangeForCode(playId).x >= 2 -> true
            else -> false
        }
    }

    override fun createSectionItem(id: Int): GameSectionItem {
        return GameSectionItem()
    }

    override fun countBetNumbers(
        playId: Int,
        list1: ArrayList<Int>,
        list2: ArrayList<Int>,
        list3: ArrayList<Int>,
        list4: ArrayList<Int>,
        list5: ArrayList<Int>,
        list6: ArrayList<Int>,
        list7: ArrayList<Int>,
        list8: ArrayList<Int>,
        list9: ArrayList<Int>,
        list10: ArrayList<Int>
    ): Int {
        // Table plays count nothing from the ten selection lists.
        return 0
    }

    override fun calculateBetAmounts(
        playId: Int,
        First: ArrayList<Int>,
        Next: ArrayList<Int>,
        Third: ArrayList<Int>,
        Forth: ArrayList<Int>,
        Fifth: ArrayList<Int>,
        six: ArrayList<Int>,
        seven: ArrayList<Int>,
        eight: ArrayList<Int>,
        ninth: ArrayList<Int>,
        ten: ArrayList<Int>,
        ds: Double
    ): DoubleArray {
        // Returns the inherited prizes array, without reading the lists or ds.
        return prizes
    }

    override fun isHolderSelectable(holder: ViewHolder): Boolean {
        // No holder is selectable on this screen, whatever its type.
        return false
    }

    override fun buildBetText(
        playId: Int,
        list1: ArrayList<Int>,
        list2: ArrayList<Int>,
        list3: ArrayList<Int>,
        list4: ArrayList<Int>,
        list5: ArrayList<Int>,
        list6: ArrayList<Int>,
        list7: ArrayList<Int>,
        list8: ArrayList<Int>,
        list9: ArrayList<Int>,
        list10: ArrayList<Int>
    ): String {
        // No bet summary text is built here.
        return ""
    }

    /**
     *  应用冷热缓存统计数据
     */
    protected fun applyHotMiss(hotMiss: Pair<IntArray, IntArray>, playId: Int) {
        // A play id with no items is ignored.
        val items = itemsByType[playId] ?: return
        var type = 0
        // The counter advances only for GNumberItem entries, so other entries mixed into the list
        // don't shift which statistics slot a number receives.
        items.forEach {
            if (it is GNumberItem) {
                ZodiacStats.fillHotMiss(it, hotMiss, type)
                type++
            }
        }
    }

    /**
     *  应用冷热缓存统计数据
     */
    protected fun applyHotMissAt(hotMiss: Array<Pair<IntArray, IntArray>>, playId: Int, index: Int) {
        // index must be within the bounds of hotMiss.
        applyHotMiss(hotMiss[index], playId)
    }

    /**
     * Nothing to release here.
     */
    override fun onDestroy() {}

    protected fun countSelected(list: List<GNumberItem>): Int {
        var count = 0
        list.forEach {
            if (it.selected)
                count++
        }
        return count
    }

    /**
     * Keeps the selected items in their original order.
     */
    protected fun filterSelected(list: List<GNumberItem>): List<GNumberItem> {
        val result = mutableListOf<GNumberItem>()
        list.forEach {
            if (it.selected)
                result.add(it)
        }
        return result
    }

    protected fun findLowestOdds(list: List<GNumberItem>): GNumberItem {
        // The list must be non-empty, since list[0] throws otherwise; when odds are equal, the
        // earliest item is kept.
        var minItem = list[0]
        for (it in 1 until list.size) {
            if (list[it].data.odds < minItem.data.odds)
                minItem = list[it]
        }
        return minItem
    }

    protected fun deselectItem(gNumberItem: GNumberItem) {
        // Already deselected items are skipped, so the adapter refresh and removeNumber run only
        // once per item.
        if (gNumberItem.selected) {
            gNumberItem.selected = false
            val adapter = activity.tableFragment.betFragment.adapter
            // Payload false asks for a partial rebind of this row.
            adapter.notifyItemChanged(adapter.items.indexOf(gNumberItem), false)
            activity.model.removeNumber(gNumberItem.data)
        }
    }

    override fun loadPlayItems(): Observable<Pair<List<AdapterEntry>, Int>> {
        val ob: Observable<Pair<List<AdapterEntry>, Int>> = Observable.fromCallable {
            // Clears all three collections so that a reload rebuilds them from the model rather
            // than adding on top of them.
            betMap.clear()
            items.clear()
            itemsByType.clear()
            // When the documentary feature is on, an empty documentary tab comes first, which
            // shifts every later index by one.
            if (GameConfig.isDocumentaryEnabled()) {
                items.add(
                    GamePlayNavItem(
                        QueryPlayByLotteryId().apply {
                            this.typeName = activity.getString(R.string.documentary_plan)
                        },
                        listOf(),
                        intArrayOf()
                    )
                )
            }

            // 0 means no default play has been seen yet, 1 means the nav being built holds one,
            // and -1 means a tab has already been marked selected.
            var defaultIndex = 0
            activity.model.playLotteries.forEach { nav ->
                val plans = mutableListOf<InstantBItems.PlanItem>()
                val pageNav = mutableListOf<Int>()
                nav.playPlanList.forEach { plan ->
                    val items = mutableListOf<AdapterEntry>()
                    plans.add(InstantBItems.PlanItem(plan, items))
                    plan.playList.forEach { play ->
                        pageNav.add(play.id)
                        val playList = createPlayItems(play)
                        items.addAll(playList)
                        // Each play's items are stored by play id for the odds, order and hot-miss
                        // lookups.
                        itemsByType[play.id] = playList
                        if (defaultIndex == 0 && play.isDefaultPlay == 1) {
                            defaultIndex = 1
                        }
                    }
                }

                // Each nav must have at least one plan, since plans[0] throws otherwise.
                plans[0].isFirst = true
                val navItem = GamePlayNavItem(nav, plans, pageNav.toIntArray())
                // Only the first nav that holds a default play is selected; setting -1 stops any
                // later nav from being selected.
                if (1 == defaultIndex) {
                    navItem.selected = true
                    defaultIndex = -1
                }
                items.add(navItem)
            }

            // A long-dragon tab with no plays is always added last.
            items.add(
                GamePlayNavItem(
                    QueryPlayByLotteryId().apply {
                        this.typeName = activity.getString(R.string.long_dragon)
                    },
                    listOf(),
                    intArrayOf()
                )
            )

            // When no play is marked default, the first entry is selected instead, which is the
            // documentary tab if it is present.
            if (defaultIndex == 0) {
                (items[0] as GamePlayNavItem).selected = true
            }

            // Emits a snapshot of the entries together with the index of the selected one.
            items.toList() to indexOfSelectedItem(items)
        }
        // Errors are printed and replaced by an empty Observable, so a failed load completes
        // without emitting anything.
        return RxUtils.applySchedulers(
            ob.doOnError { it.printStackTrace() }
                .onErrorResumeNext(Observable.empty())
        )
    }
}
