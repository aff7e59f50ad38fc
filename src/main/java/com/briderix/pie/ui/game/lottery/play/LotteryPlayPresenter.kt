/*
 * Builds the play navigation list and bet-table rows for a lottery game screen, decides whether a
 * tapped bet cell may change state, and refreshes hot and miss statistics on those cells.
 * loadPlayItems walks activity.model.playLotteries off the main thread and calls createPlayItems
 * for every play. createPlayItems picks a row layout by play id, records a bet type in betMap and
 * stores the rows in itemsByType under the play id. onUpdateOddsData later computes statistics
 * from the draw history and reaches the same rows through itemsByType in applyOdds, so it only
 * fills rows that loadPlayItems has already built. isHolderSelectable enforces selection limits by
 * reading the live bet adapter at fixed positions and the numbers already chosen in
 * activity.model.
 */
package com.briderix.pie.ui.game.lottery.play

import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.util.Joiner
import com.briderix.arch.util.StateChecks
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.core.BaseGameTableHelper
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.indexOfSelectedItem
import com.briderix.pie.ui.game.core.play.GamePlayNavItem
import com.briderix.pie.ui.game.core.refreshAllRows
import com.briderix.pie.ui.game.core.stats.BoundsStats
import com.briderix.pie.ui.game.core.stats.OddsTypeA
import com.briderix.pie.ui.game.core.stats.OddsTypeB
import com.briderix.pie.ui.game.core.stats.TrendStats
import com.briderix.pie.ui.game.instantb.InstantBItems
import io.reactivex.Observable

/**
 * Works on the shared betMap, items and itemsByType collections and on the activity's model and
 * bet adapter; it keeps no state of its own.
 */
class LotteryPlayPresenter(activity: GameActivity) : BaseGameTableHelper(activity) {
    /**
     * Emits the nav entries paired with the index of the selected one, built inside fromCallable
     * under RxUtils.applySchedulers; any exception is printed and replaced by an empty Observable,
     * so subscribers then receive no pair at all rather than an error.
     */
    override fun loadPlayItems(): Observable<Pair<List<AdapterEntry>, Int>> {
        return RxUtils.applySchedulers(Observable.fromCallable {
            // All three collections are cleared first, so a repeated load rebuilds them instead of
            // appending duplicate rows and stale play ids.
            betMap.clear()
            items.clear()
            itemsByType.clear()
            // selected works as a three-state flag: 0 means no default play has been seen, -1
            // means a play with isDefaultPlay == 1 was found in the plan being built, and 1 means
            // a nav item is already marked. For example, if the first default play sits in the
            // second plan, selected goes 0 to -1 while that plan is built, its nav item is marked,
            // selected becomes 1 and any later default plays are ignored.
            var selected = 0

            // When enabled, an entry with no plans and no play ids is added first, so it takes
            // index 0 and becomes the fallback selection further down.
            if (GameConfig.isDocumentaryEnabled()) {
                val playPlan = QueryPlayByLotteryId()
                playPlan.typeName = activity.getString(R.string.documentary_plan)
                items.add(GamePlayNavItem(playPlan, emptyList(), intArrayOf()))
            }

            // Each lottery plan becomes one nav item that holds its PlanItems and the ids of all
            // its plays in visiting order.
            for (plan in activity.model.playLotteries) {
                val plans = mutableListOf<InstantBItems.PlanItem>()
                val playIds = mutableListOf<Int>()

                // For these two lottery ids every play of every sub-plan goes into a single
                // PlanItem labelled with the first sub-plan; an empty playPlanList would make
                // playPlanList[0] throw, and the error handler above would then turn the whole
                // load into an empty result.
                if (plan.id == 11503 || plan.id == 10003)
                {
                    // 所有玩法放在同一个分组里
                    val planItems = mutableListOf<AdapterEntry>()
                    // planItems is passed in before it is filled, so the PlanItem sees every row
                    // added by the loops below.
                    plans.add(InstantBItems.PlanItem(plan.playPlanList[0], planItems))
                    for (pl in plan.playPlanList) {
                        for (play in pl.playList) {
                            // These two play ids get a MarkItems header row and every other play
                            // gets an InstantBItems header; in both cases the header comes before
                            // that play's rows, and the ids match the single-odds branch in
                            // createPlayItems.
                            if (play.id == 11618 || play.id == 10118) {
                                planItems.add(MarkItems.InstantMarkInfoItem(play))
                            } else {
                                planItems.add(InstantBItems.NumberInfoItem(play))
                            }
                            playIds.add(play.id)
                            // This local items shadows the nav list; the rows go into the plan's
                            // row list and into itemsByType, where applyOdds later finds them by
                            // play id.
                            val items = createPlayItems(play)
                            planItems.addAll(items)
                            itemsByType[play.id] = items
                            // Only the first default play across all plans can move selected off
                            // 0, because the check requires selected to still be 0.
                            if (selected == 0 && play.isDefaultPlay == 1) selected = -1
                        }
                    }
                } else {
                    // Outside the two special lottery ids, each sub-plan gets its own PlanItem and
                    // row list.
                    for (pl in plan.playPlanList) {
                        val planItems = mutableListOf<AdapterEntry>()
                        plans.add(InstantBItems.PlanItem(pl, planItems))
                        for (play in pl.playList) {
                            if (play.id == 11618 || play.id == 10118) {
                                planItems.add(MarkItems.InstantMarkInfoItem(play))
                            } else {
                                planItems.add(InstantBItems.NumberInfoItem(play))
                            }
                            playIds.add(play.id)
                            val items = createPlayItems(play)
                            planItems.addAll(items)
                            itemsByType[play.id] = items
                            // Same rule as in the single-group branch: only the first default play
                            // across all plans can change selected.
                            if (selected == 0 && play.isDefaultPlay == 1) selected = -1
                        }
                    }
                }

                // 第一个plan展开
                plans[0].isFirst = true

                // 默认的选择
                val navItem = GamePlayNavItem(plan, plans, playIds.toIntArray())
                // Marks the nav item of the plan that contained the first default play, and
                // setting selected to 1 stops any later plan from being marked as well.
                if (-1 == selected) {
                    navItem.selected = true
                    selected = 1
                }
                // Nav items are added in the same order as activity.model.playLotteries, after the
                // optional leading entry.
                items.add(navItem)
            }

            // A trailing entry with no plans and no play ids is appended after all lottery plans.
            val footer = QueryPlayByLotteryId()
            footer.typeName = activity.getString(R.string.long_dragon)
            items.add(GamePlayNavItem(footer, emptyList(), intArrayOf()))

            // If no play had isDefaultPlay == 1, the entry at index 0 is selected: the leading
            // entry when that option is enabled, otherwise the first plan's nav item, or the
            // trailing entry when there are no plans.
            if (selected == 0) {
                (items[0] as GamePlayNavItem).selected = true
            }

            // toList copies the nav list, so the next load's clear() does not change a list that
            // has already been emitted.
            Pair(
                items.toList(), indexOfSelectedItem(items)
            )
        }.doOnError { it.printStackTrace() }.onErrorResumeNext(Observable.empty()))
    }

    /**
     * Maps a play id to a row builder and a betMap type. Every 10xxx id here is paired with the id
     * 1500 higher, for example 10122 with 11622, and both ids get the same handling. An id not
     * listed returns an empty list and adds no betMap entry.
     */
    override fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry> {
        val items = ArrayList<AdapterEntry>()
        when (play.id) {
            10122, 10131,
            11622, 11631,
            10087, 10088,
            10089, 11587,
            11588, 11589
            -> {
                addStandardOdds(play, items)
                // The betMap entry is the only record in this code of which bet type a play uses,
                // and each branch writes one for its play id.
                betMap[play.id] = OddsTypeA
            }
            10063, 10065,
            10075, 10077,
            10079, 10081,
            10083, 10085,
            11563, 11565,
            11575, 11577,
            11579, 11581,
            11583, 11585
            -> {
                addStandardOdds(play, items)
                betMap[play.id] = BoundsStats
            }
            10066, 10068,
            11566, 11568
            -> {
                addStandardOdds(play, items)
                betMap[play.id] = TrendStats
            }
            10090, 11590
            -> {
                addStandardOdds(play, items)
                betMap[play.id] = NumberEndType
            }
            10091, 11591
            -> {
                addStandardOdds(play, items)
                betMap[play.id] = MarkInfoType
            }
            10064, 11564
            -> {
                addRangeOdds(play, items)
                betMap[play.id] = RangeType
            }
            10067,
            11567
            -> {
                addAllSingleOdds(play, items)
                betMap[play.id] = OddsTypeB
            }
            10069, 10070,
            10071, 10072,
            10073, 10074,
            10076, 10078,
            10080, 10082,
            10084, 10086,
            11569, 11570,
            11571, 11572,
            11573, 11574,
            11576, 11578,
            11580, 11582,
            11584, 11586
            -> {
                addSplitOdds(play, items)
                betMap[play.id] = BetNumber
            }

            10092, 11592,
            -> {
                // The first argument picks the colour set in addMarkOdds: 0 gives redNumbers, 1
                // blueNumbers and 2 greenNumbers.
                addMarkOdds(0, play, items)
                betMap[play.id] = OddsTypeB
            }
            10093, 11593,
            -> {
                addMarkOdds(1, play, items)
                betMap[play.id] = OddsTypeB
            }
            10094, 11594,
            -> {
                addMarkOdds(2, play, items)
                betMap[play.id] = OddsTypeB
            }

            10095, 11595
            -> {
                addNumberOdds(play, items)
                betMap[play.id] = TrendStats
            }

            10119, 11619
            -> {
                addNumberOdds(play, items)
                betMap[play.id] = BoundsStats
            }

            10096, 10097,
            10098, 10099,
            10100, 10101,
            11596, 11597,
            11598, 11599,
            11600, 11601
            -> {
                addWideOdds(play, items)
                betMap[play.id] = OddsTypeA
            }
            10102,
            11602,
            -> {
                addComboOdds(play, items)
                betMap[play.id] = TrendStats
            }
            10103,
            11603,
            -> {
                addComboOdds(play, items)
                betMap[play.id] = BoundsStats
            }

            10104, 10105,
            10106, 10107,
            10108, 10109,
            10110, 10111,
            11604, 11605,
            11606, 11607,
            11608, 11609,
            11610, 11611
            -> {
                addComboOdds(play, items)
                betMap[play.id] = OddsTypeA
            }
            10112, 10113,
            10114, 10115,
            10116, 10117,
            11612, 11613,
            11614, 11615,
            11616, 11617,
            -> {
                addNumberOdds(play, items)
                betMap[play.id] = OddsTypeA
            }

            10118, 11618
            -> {
                addSingleOdds(play, items)
                betMap[play.id] = OddsTypeB
            }

            10127, 11627,
            10128, 11628,
            10129, 11629
            -> {
                // The first 12 odds always become group rows with code 0. A second info header
                // follows, and the rest depends on the id: 10127 adds tail rows with code -100,
                // 10128 adds the same 12 odds again as group rows with code 1, and 10129 adds
                // named tail rows with code -200. With the header loadPlayItems adds in front, the
                // rows read header, 12 group rows, header, then the rest, which is the layout
                // isHolderSelectable assumes when it reads adapter positions 1..12 and from 14
                // onwards.
                addGroupOdds(play, items, 0)
                items.add(InstantBItems.NumberInfoItem(play))
                when (play.id) {
                    10127, 11627 -> {
                        betMap[play.id] = ZodiacGroupType
                        addTailOdds(play, items)
                    }
                    10128, 11628 -> {
                        betMap[play.id] = ZodiacGroupType
                        addGroupOdds(play, items, 1)
                    }
                    10129, 11629 -> {
                        betMap[play.id] = ZodiacGroupType
                        addTailNamedOdds(play, items)
                    }
                }
            }
        }
        return items
    }

    /**
     * Indexes 0..44 use MarkNumberDigitFourItem and later indexes use MarkNumberDigitSixItem; with
     * 49 odds entries that gives 45 rows of the first kind and 4 of the second.
     */
    private fun addStandardOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val id = play.id
        val betNumbers = play.oddsConfigList
        for (i in betNumbers.indices) {
            val betNumber = betNumbers[i].toGNumber(id)
            when {
                i <= 44 -> items.add(MarkItems.MarkNumberDigitFourItem(betNumber))
                else -> items.add(MarkItems.MarkNumberDigitSixItem(betNumber))
            }

        }
    }

    /**
     * Indexes 0..2 and 15 onwards use TextItemFour and indexes 3..14 use TextItemSix; with 18
     * entries that gives 3 TextItemFour rows, then 12 TextItemSix rows, then 3 more TextItemFour
     * rows.
     */
    private fun addRangeOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        val betNumbers = play.oddsConfigList
        for (i in betNumbers.indices) {
            val number = betNumbers[i]
            val betNumber = number.toGNumber(playId)
            when {
                i <= 2 || i > 14 -> items.add(InstantBItems.TextItemFour(betNumber))
                else -> items.add(InstantBItems.TextItemSix(betNumber))
            }
        }
    }

    /**
     * Every odds entry becomes a TextItemSix row, with no split by index.
     */
    private fun addAllSingleOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val id = play.id
        val betNumbers = play.oddsConfigList
        for (i in betNumbers.indices) {
            val betNumber = betNumbers[i].toGNumber(id)
            items.add(InstantBItems.TextItemSix(betNumber))
        }
    }

    /**
     * The first eight entries (indexes 0..7) use TextItemSix and every later entry uses
     * TextItemFour.
     */
    private fun addSplitOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        val betNumbers = play.oddsConfigList
        for (i in betNumbers.indices) {
            val number = betNumbers[i]
            val betNumber = number.toGNumber(playId)
            when {
                i > 7 -> items.add(InstantBItems.TextItemFour(betNumber))
                else -> items.add(InstantBItems.TextItemSix(betNumber))
            }
        }
    }

    /**
     * Only indexes 0..5 produce rows, because the when below has no else branch, so odds entries
     * beyond the sixth are dropped. Each of those six rows carries a subset of the chosen colour
     * set, taken from the ZodiacStats filter for that index: odd, even, at least 25, below 25, odd
     * mapped or even mapped.
     */
    private fun addMarkOdds(mark: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        val betNumbers = play.oddsConfigList
        val set = when (mark) {
            1 -> ZodiacStats.blueNumbers
            2 -> ZodiacStats.greenNumbers
            else -> ZodiacStats.redNumbers
        }
        for (i in betNumbers.indices) {
            val numberBet = betNumbers[i]
            val betNumber = numberBet.toGNumber(playId)
            when (i) {
                0 -> items.add(MarkItems.MarkNumberColorItem(ZodiacStats.filterOdd(set), betNumber))
                1 -> items.add(MarkItems.MarkNumberColorItem(ZodiacStats.filterEven(set), betNumber))
                2 -> items.add(MarkItems.MarkNumberColorItem(ZodiacStats.filterAtLeast(set, 25), betNumber))
                3 -> items.add(MarkItems.MarkNumberColorItem(ZodiacStats.filterBelow(set, 25), betNumber))
                4 -> items.add(MarkItems.MarkNumberColorItem(ZodiacStats.filterOddMapped(set), betNumber))
                5 -> items.add(MarkItems.MarkNumberColorItem(ZodiacStats.filterEvenMapped(set), betNumber))
            }
        }
    }

    /**
     * For index i, the row carries the numbers ZodiacStats.filterMappedEquals returns for
     * oneTierNumbers and i, so the order of the odds entries has to match those index values.
     */
    private fun addNumberOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        val betNumbers = play.oddsConfigList
        for (i in betNumbers.indices) {
            val betNumber = betNumbers[i]
            val numberBet = betNumber.toGNumber(playId)
            val numbers =
                ZodiacStats.filterMappedEquals(ZodiacStats.oneTierNumbers, i)
            items.add(MarkItems.MarkNumberEndItem(numbers, numberBet))
        }
    }

    /**
     * Uses the same 45-row split as addStandardOdds: indexes 0..44 use the DigitFour layout and
     * later ones use DigitSix.
     */
    private fun addWideOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val id = play.id
        val betNumbers = play.oddsConfigList
        for (i in betNumbers.indices) {
            val betNumber = betNumbers[i].toGNumber(id)
            when {
                i <= 44 -> items.add(MarkItems.MarkNumberDigitFourItem(betNumber))
                else -> items.add(MarkItems.MarkNumberDigitSixItem(betNumber))
            }
        }
    }

    /**
     * Index i is looked up through sequenceNumbers[i] and then monthNumberMap. The odds list must
     * not be longer than sequenceNumbers, and every key must be present, or the lookup or the !!
     * throws.
     */
    private fun addComboOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val id = play.id
        val betNumbers = play.oddsConfigList
        for (i in betNumbers.indices) {
            val betNumber = betNumbers[i].toGNumber(id)
            val numbers =
                ZodiacStats.monthNumberMap[ZodiacStats.sequenceNumbers[i]]!!.toList()
            items.add(MarkItems.MarkNumberEndItem(numbers, betNumber))
        }
    }

    /**
     * Each odds entry becomes one TextItemSix row, just as in addAllSingleOdds.
     */
    private fun addSingleOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        val betNumbers = play.oddsConfigList
        for (i in betNumbers.indices) {
            val betNumber = betNumbers[i].toGNumber(playId)
            items.add(InstantBItems.TextItemSix(betNumber))
        }
    }

    private fun addGroupOdds(
        play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>, type: Int
    ) {
        val playId = play.id
        // subList(0, 12) needs at least 12 odds entries and throws if there are fewer. It returns
        // a view of the first 12, so the tail builders later start from index 12 of the same list.
        val betNumbers = play.oddsConfigList.subList(0, 12)
        for (i in betNumbers.indices) {
            val betNumber = betNumbers[i].toGNumber(playId)
            // The row's value is set from its number here, and the monthNumberMap lookup below, as
            // well as the linking of group rows to tail rows in isHolderSelectable and
            // refreshSelection, depend on it.
            betNumber.value = betNumber.number.toInt()
            // type is 0 for the first group of rows and 1 for the second group built for
            // 10128/11628, which keeps the two otherwise equal sets of rows apart.
            betNumber.setCode(type)

            // The row text is the value's monthNumberMap entries joined with no separator; a value
            // missing from the map makes the !! throw.
            val texts = Joiner.on("").join(
                ZodiacStats.monthNumberMap[betNumber.value]!!.toTypedArray()
            )

            betNumber.setText(texts)

            items.add(InstantBItems.TextItemThree(betNumber))
        }
    }

    private fun addTailOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        // Starts after the 12 group rows. Relative index 0..39 uses MarkNumberDigitThreeItem and
        // later indexes use MarkNumberDigitFourItem, so 49 remaining entries give 40 rows and 9
        // rows.
        val betNumbers = play.oddsConfigList.subList(12, play.oddsConfigList.size)
        for (i in betNumbers.indices) {
            val betNumber = betNumbers[i].toGNumber(playId)
            // The code -100 marks tail rows apart from the group rows, which use 0 or 1; -100 is
            // also one of the marker codes passed to statsByTarget in onUpdateOddsData.
            betNumber.setCode(-100)
            when {
                i <= 39 -> items.add(MarkItems.MarkNumberDigitThreeItem(betNumber))
                else -> items.add(MarkItems.MarkNumberDigitFourItem(betNumber))
            }
        }
    }

    private fun addTailNamedOdds(play: QueryPlayByLotteryId.Play, items: ArrayList<AdapterEntry>) {
        val playId = play.id
        // Also starts after the 12 group rows. The code -200 marks these rows, and the text comes
        // from filterMappedEquals on oneTierNumbers using value - 1 as the index.
        val betNumbers = play.oddsConfigList.subList(12, play.oddsConfigList.size)
        for (i in betNumbers.indices) {
            val betNumber = betNumbers[i].toGNumber(playId)

            betNumber.setCode(-200)
            val monthText = Joiner.on("").join(
                ZodiacStats.filterMappedEquals(ZodiacStats.oneTierNumbers, betNumber.value - 1).toTypedArray()
            )

            betNumber.setText(monthText)

            // Relative indexes 0..7 use TextItemThree and later ones use TextItemSix.
            when {
                i <= 7 -> items.add(InstantBItems.TextItemThree(betNumber))
                else -> items.add(InstantBItems.TextItemSix(betNumber))
            }
        }
    }

    /**
     * Returning true lets the tap change the cell's state. Deselecting is always allowed.
     * Selecting a row of an ordinary play is only limited by how many numbers are already chosen,
     * while the group plays (ZodiacStats.isSpecialCode) apply positional rules on the bet adapter.
     */
    override fun isHolderSelectable(holder: ViewHolder): Boolean {
        val position = holder.adapterPosition
        val item = holder.getItem<GNumberItem>()
        val type = item.data.playId
        // 是否处理的特殊号码
        val specialCode = ZodiacStats.isSpecialCode(type)

        // 取消
        if (item.selected) {
            // Deselecting a group row (adapter positions up to 12) of 10127/11627 asks
            // refreshSelection to highlight the linked tail rows again, reversing what selecting
            // that row did further below.
            if (specialCode && position <= 12) {
                if (type == 11627 || type == 10127) {
                    refreshSelection(item)
                }
            }
            return true
        }

        // 选中之前关联的号码检查
        val betNumbers = activity.model.getNumbers(type)
        if (!specialCode) {
            if (betNumbers.isNullOrEmpty()) {
                return true
            }

            // size.y is the maximum number of picks. When the count has already reached it, a
            // toast shows the allowed count and the tap is refused. For example, with size (2, 5)
            // and five numbers chosen, the toast shows "2-5" and the method returns false; with
            // four chosen it returns true.
            val size = ZodiacStats.getSizeForCode(type)
            return if (betNumbers.size >= size.y) {
                if (size.x == size.y) ToastUtils2.show("" + size.y + "") else ToastUtils2.show(
                    "" + size.x + "-" + size.y + ""
                )

                false
            } else {
                true
            }
        }

        // The positions used from here on are adapter positions of the rows on screen, so they
        // only line up when the adapter holds the layout that createPlayItems builds for the group
        // plays.
        val adapter = activity.tableFragment.betFragment.adapter
        val zodiacs = mutableListOf<GNumberItem>()
        val tails = mutableListOf<GNumberItem>()

        // Positions 1..12 hold the 12 group rows, with headers at 0 and 13. A row that is not a
        // GNumberItem would make the cast throw.
        for (i in 1..12) zodiacs.add(adapter.get(i) as GNumberItem)

        val chosenZodiacCount = countSelected(zodiacs)
        // No more than 11 of the 12 group rows may be chosen. The check only blocks taps inside
        // the group area, so tail taps pass even when 11 group rows are selected.
        if (chosenZodiacCount >= 11 && position <= 12) {
            ToastUtils2.show("最多选择11个生肖")
            return false
        }

        // 号码区最后一项的位置
        val tailEndIndex = when (type) {
            // Last adapter position of the tail area for each play. For 10127 it is 62, so the
            // tails are positions 14..62 (49 rows), the same range refreshSelection reads; it is
            // 25 for 10128 and 23 for 10129. Any other id gets 0 and no tail rows.
            10129, 11629 -> 23
            10128, 11628 -> 11 + 14
            10127, 11627 -> 48 + 14
            else -> 0
        }

        // When tailEndIndex is 0 the range is skipped, leaving tails empty.
        if (14 <= tailEndIndex) {
            for (i in 14..tailEndIndex) {
                tails.add(adapter.get(i) as GNumberItem)
            }
        }

        // A tail row can only be chosen after at least one group row has been chosen.
        if (chosenZodiacCount == 0 && position >= 14) {
            ToastUtils2.show("请至少选择1个胆码")
            return false
        }

        // For 10128/11628 the same number may not be chosen in both areas. Tapping a tail whose
        // number matches a selected group row is refused. Tapping a group row instead deselects
        // any matching selected tail, refreshes that cell at 14 + i and removes its number from
        // the model.
        if (type == 11628 || type == 10128) {
            if (position >= 14) {
                for (zodiac in zodiacs) {
                    if (zodiac.data.number == item.data.number) {
                        if (zodiac.selected) {
                            ToastUtils2.show("")
                            return false
                        }
                    }
                }
            } else {
                for (i in tails.indices) {
                    val tail = tails[i]
                    if (tail.data.number == item.data.number) {
                        if (tail.selected) {
                            tail.selected = false
                            adapter.notifyItemChanged(14 + i, false)
                            activity.model.removeNumber(tail.data)
                        }
                    }
                }
            }
        }

        // 清除对应的正选
        if (position <= 12 && (type == 11627 || type == 10127)) {
            // For 10127/11627, choosing a group row deselects every tail whose value is in that
            // group's monthNumberMap set, removes those numbers from the model and clears their
            // highlight; deselecting the group row later restores the highlight through
            // refreshSelection.
            val numbers =
                ZodiacStats.monthNumberMap[item.data.value]!!
            for (i in tails.indices) {
                val tail = tails[i]
                if (numbers.contains(tail.data.value)) {
                    if (tail.selected) {
                        tail.selected = false
                        activity.model.removeNumber(tail.data)
                    }

                    tail.highlighted = false
                    adapter.notifyItemChanged(14 + i, false)
                }
            }

        }

        // Every remaining case allows the selection; the callers above have already applied its
        // side effects to the tail rows.
        return true
    }

    /**
     * Reads the fixed tail range 14..62 of the bet adapter, which is the 10127/11627 layout. For
     * each tail whose value is in the group row's monthNumberMap set, StateChecks.verifyState
     * checks that the tail is not selected, then the tail is highlighted and its cell at 14 + i is
     * refreshed.
     */
    private fun refreshSelection(item: GNumberItem) {
        val adapter = activity.tableFragment.betFragment.adapter

        val items = mutableListOf<GNumberItem>()

        for (i in 14..62) items.add(adapter.get(i) as GNumberItem)

        val numbers =
            ZodiacStats.monthNumberMap[item.data.value]!!

        for (i in items.indices) {
            val number = items[i]
            if (numbers.contains(number.data.value)) {
                StateChecks.verifyState(!number.selected)
                number.highlighted = true
                adapter.notifyItemChanged(14 + i, true)
            }
        }
    }

    /**
     * Each draw result is shown as a MarkLotteryItem row, and the two methods below supply the
     * fixed rows of that result list.
     */
    override fun parseResult(data: GResult): GResultItem {
        return MarkItems.MarkLotteryItem(data)
    }

    override fun createFooterItem(): AdapterEntry {
        return MarkItems.MarkResultHeaderItem()
    }

    override fun createPlaceholderItem(): AdapterEntry {
        return MarkItems.MarkResultFooterItem()
    }

    /**
     * Runs on a background task through RxUtils.runAsync. It resets BallResult, rebuilds every
     * statistics table from the full draw history, writes the values into the rows of each play
     * through applyOdds, and finally refreshes all rows of the bet adapter. Plays whose rows were
     * never built have no itemsByType entry, so they are skipped.
     */
    override fun onUpdateOddsData() {
        RxUtils.runAsync(Runnable {
            BallResult.reset()
            // Both lists are built from the same reversed drawResults, so index i of balls and of
            // specials refers to the same draw, one holding its openNumber and the other its
            // openTime.
            val balls = ArrayList(activity.model.drawResults.reversed().map { it.openNumber })

            val specials = ArrayList(activity.model.drawResults.reversed().map { it.openTime })

            val results = ZodiacStats.parseAllResults(balls, specials)

            val oneTierStats =
                ZodiacStats.statsByTarget(
                    results, ZodiacStats.oneTierNumbers, 1
                )

            val zodiacStats =
                ZodiacStats.statsByTarget(
                    results, ZodiacStats.sequenceNumbers, 2
                )

            // monthStats uses the same target array as zodiacStats but a different mode (14
            // instead of 2); applyOdds reads it only for 10104/10105 and their 11xxx pairs.
            val monthStats =
                ZodiacStats.statsByTarget(
                    results, ZodiacStats.sequenceNumbers, 14
                )

            val zeroTierStats =
                ZodiacStats.statsByTarget(
                    results, ZodiacStats.zeroTierNumbers, 3
                )

            // -100 and -200 are the codes that addTailOdds and addTailNamedOdds put on tail rows.
            // Modes 4, 5, 6 and 8 share these three codes, while mode 7 uses only two of them.
            val markerCodes = intArrayOf(-100, -300, -200)

            val headTailStats =
                ZodiacStats.statsByTarget(
                    results, markerCodes, 4
                )

            val extraHeadStats =
                ZodiacStats.statsByTarget(
                    results, markerCodes, 5
                )

            val extraTailStats =
                ZodiacStats.statsByTarget(
                    results, markerCodes, 6
                )

            val tailEndStats =
                ZodiacStats.statsByTarget(
                    results, intArrayOf(-300, -100), 7
                )

            val tailStats =
                ZodiacStats.statsByTarget(
                    results, markerCodes, 8
                )

            val twoTierStats =
                ZodiacStats.statsByTarget(
                    results, ZodiacStats.twoTierNumbers, 9
                )

            val threeTierStats =
                ZodiacStats.statsByTarget(
                    results, ZodiacStats.threeTierNumbers, 10
                )

            val ballStats = ZodiacStats.statsByBall(results)

            val numberBounds = ZodiacStats.pairStats(results)

            val sumBounds = ZodiacStats.sumStats(results)

            // Every play of every plan is passed to applyOdds, which ignores ids it has no branch
            // for.
            for (lp in activity.model.playLotteries) {
                for (pl in lp.playPlanList) {
                    for (play in pl.playList) {
                        applyOdds(
                            play.id,
                            oneTierStats,
                            zodiacStats,
                            zeroTierStats,
                            headTailStats,
                            extraHeadStats,
                            extraTailStats,
                            tailEndStats,
                            tailStats,
                            twoTierStats,
                            threeTierStats,
                            ballStats,
                            numberBounds,
                            sumBounds,
                            monthStats
                        )
                    }
                }
            }

            refreshAllRows(activity.tableFragment.betFragment.adapter)
        })
    }

    /**
     * Chooses which statistics table, and which row of it, feeds each play's cells. For most plays
     * a single row is passed to applyHotMissAt with the play id. The range play, the group plays
     * and the pair plays spread slices of several tables over the play's GNumberItem rows by their
     * position.
     */
    private fun applyOdds(
        id: Int,
        oneTierStats: Array<Pair<IntArray, IntArray>>,
        zodiacStats: Array<Pair<IntArray, IntArray>>,
        zeroTierStats: Array<Pair<IntArray, IntArray>>,
        headTailStats: Array<Pair<IntArray, IntArray>>,
        extraHeadStats: Array<Pair<IntArray, IntArray>>,
        extraTailStats: Array<Pair<IntArray, IntArray>>,
        tailEndStats: Array<Pair<IntArray, IntArray>>,
        tailStats: Array<Pair<IntArray, IntArray>>,
        twoTierStats: Array<Pair<IntArray, IntArray>>,
        threeTierStats: Array<Pair<IntArray, IntArray>>,
        ballStats: Array<Pair<IntArray, IntArray>>,
        numberBounds: Pair<IntArray, IntArray>,
        sumBounds: Pair<IntArray, IntArray>,
        monthStats: Array<Pair<IntArray, IntArray>>,
    )
    {
        when (id) {
            10122, 10131, 11622, 11631
            -> applyHotMissAt(
                oneTierStats, id, 1
            )
            10063, 10065, 11563, 11565
            -> applyHotMissAt(oneTierStats, id, 2)
            10066, 10068, 11566, 11568
            -> applyHotMissAt(oneTierStats, id, 1)
            // Positions count only GNumberItem rows and each slice restarts its index at 0: 0..4
            // use zeroTierStats, 5..6 headTailStats, 7..8 extraHeadStats, 9..10 extraTailStats,
            // 11..12 tailEndStats, 13..14 tailStats and 15..17 threeTierStats, all at row 2. For
            // example, position 8 fills from extraHeadStats[2] at index 1. Rows after position 17
            // get nothing.
            10064, 11564
            -> {
                var position = 0
                val items = itemsByType[id]
                if (items != null) {
                    for (item in items) {
                        if (item !is GNumberItem) {
                            continue
                        }

                        if (position < 5) {
                            ZodiacStats.fillHotMiss(item, zeroTierStats[2], position)
                        } else if (in5(position)) {
                            ZodiacStats.fillHotMiss(item, headTailStats[2], position - 5)
                        } else if (in7(position)) {
                            ZodiacStats.fillHotMiss(item, extraHeadStats[2], position - 7)
                        } else if (in9(position)) {
                            ZodiacStats.fillHotMiss(item, extraTailStats[2], position - 9)
                        } else if (in11(position)) {
                            ZodiacStats.fillHotMiss(item, tailEndStats[2], position - 11)
                        } else if (in13(position)) {
                            ZodiacStats.fillHotMiss(
                                item, tailStats[2], position - 13
                            )
                        } else if (in15(position)) {
                            ZodiacStats.fillHotMiss(
                                item, threeTierStats[2], position - 15
                            )
                        }

                        position++
                    }
                }
            }
            10067
                , 11567
            -> applyHotMiss(sumBounds, id)
            // From 10069 to 10074 the type argument steps down from 8 to 3, and the even ids from
            // 10076 to 10086 repeat that sequence; type is the row of each table that
            // fillGroupOdds reads.
            10069, 11569
            -> fillGroupOdds(
                headTailStats, extraHeadStats, extraTailStats, tailStats, threeTierStats, id, 8
            )
            10070, 11570
            -> fillGroupOdds(
                headTailStats, extraHeadStats, extraTailStats, tailStats, threeTierStats, id, 7
            )
            10071, 11571
            -> fillGroupOdds(
                headTailStats, extraHeadStats, extraTailStats, tailStats, threeTierStats, id, 6
            )
            10072, 11572
            -> fillGroupOdds(
                headTailStats, extraHeadStats, extraTailStats, tailStats, threeTierStats, id, 5
            )
            10073, 11573
            -> fillGroupOdds(
                headTailStats, extraHeadStats, extraTailStats, tailStats, threeTierStats, id, 4
            )
            10074, 11574
            -> fillGroupOdds(
                headTailStats, extraHeadStats, extraTailStats, tailStats, threeTierStats, id, 3
            )
            10075, 11575
            -> applyHotMissAt(
                oneTierStats, id, 8
            )
            10076, 11576
            -> fillGroupOdds(
                headTailStats, extraHeadStats, extraTailStats, tailStats, threeTierStats, id, 8
            )
            10077, 11577
            -> applyHotMissAt(
                oneTierStats, id, 7
            )
            10078, 11578
            -> fillGroupOdds(
                headTailStats, extraHeadStats, extraTailStats, tailStats, threeTierStats, id, 7
            )
            10079, 11579
            -> applyHotMissAt(
                oneTierStats, id, 6
            )
            10080, 11580
            -> fillGroupOdds(
                headTailStats,
                extraHeadStats,
                extraTailStats,
                tailStats,
                threeTierStats,
                id,
                6
            )
            10081, 11581
            -> applyHotMissAt(
                oneTierStats, id, 5
            )
            10082, 11582
            -> fillGroupOdds(
                headTailStats,
                extraHeadStats,
                extraTailStats,
                tailStats,
                threeTierStats,
                id,
                5
            )
            10083, 11583
            -> applyHotMissAt(
                oneTierStats, id, 4
            )
            10084, 11584
            -> fillGroupOdds(
                headTailStats,
                extraHeadStats,
                extraTailStats,
                tailStats,
                threeTierStats,
                id,
                4
            )
            10085, 11585
            -> applyHotMissAt(
                oneTierStats, id, 3
            )
            10086, 11586
            -> fillGroupOdds(
                headTailStats,
                extraHeadStats,
                extraTailStats,
                tailStats,
                threeTierStats,
                id,
                3
            )
            10087, 10088, 10089, 11587, 11588, 11589
            -> applyHotMissAt(oneTierStats, id, 1)
            10090
                , 10091
                , 10096
                , 10097
                , 10098
                , 10099
                , 10100
                , 10101
                , 11590
                , 11591
                , 11596
                , 11597
                , 11598
                , 11599
                , 11600
                , 11601
            -> applyHotMissAt(oneTierStats, id, 0)

            10092, 11592
            -> applyHotMissAt(ballStats, id, 0)

            10093, 11593
            -> applyHotMissAt(ballStats, id, 1)

            10094, 11594
            -> applyHotMissAt(ballStats, id, 2)

            10095
                , 10112
                , 10113
                , 10114
                , 10115
                , 10116
                , 10117
                , 11595
                , 11612
                , 11613
                , 11614
                , 11615
                , 11616
                , 11617
            -> applyHotMissAt(
                twoTierStats, id, 0
            )
            10102, 10106, 10107, 10108, 10109, 10110, 10111, 11602, 11606, 11607, 11608, 11609, 11610, 11611
            -> applyHotMissAt(
                zodiacStats, id, 0
            )
            10103
                , 11603
            -> applyHotMissAt(
                zodiacStats, id, 2
            )
            10104
                , 10105
                , 11604
                , 11605
            -> applyHotMissAt(
                monthStats, id, 2
            )
            10118, 11618
            -> applyHotMiss(numberBounds, id)
            10119, 11619
            -> applyHotMissAt(twoTierStats, id, 2)
            // The three pair plays use zodiacStats for the 12 group rows and a different table for
            // their remaining rows: oneTierStats for 10127, zodiacStats again for 10128 and
            // twoTierStats for 10129; their 11xxx pairs match.
            10127 -> fillPairOdds(
                zodiacStats, oneTierStats, id
            )
            10128 -> fillPairOdds(
                zodiacStats, zodiacStats, id
            )
            10129 -> fillPairOdds(
                zodiacStats, twoTierStats, id
            )
            11627 -> fillPairOdds(
                zodiacStats, oneTierStats, id
            )
            11628 -> fillPairOdds(
                zodiacStats, zodiacStats, id
            )
            11629 -> fillPairOdds(
                zodiacStats, twoTierStats, id
            )
        }
    }

    /**
     * in5 through in15 are inclusive ranges that, together with position < 5, split positions
     * 0..17 without overlap, which is why the order of the else-if chain in applyOdds does not
     * change the result.
     */
    private fun in15(position: Int): Boolean {
        return position in 15..17
    }

    private fun in13(position: Int): Boolean {
        return position in 13..14
    }

    private fun in11(position: Int): Boolean {
        return position in 11..12
    }

    private fun in9(position: Int): Boolean {
        return position in 9..10
    }

    private fun in7(position: Int): Boolean {
        return position in 7..8
    }

    private fun in5(position: Int): Boolean {
        return position in 5..6
    }

    // 前12个号码用生肖统计, 其余用第二组统计
    private fun fillPairOdds(
        zodiacStats: Array<Pair<IntArray, IntArray>>, numberStats: Array<Pair<IntArray, IntArray>>, id: Int
    ) {
        // Only GNumberItem entries advance position, so any header row between the group rows and
        // the tail rows does not shift the index. For example, the 15th GNumberItem (position 14)
        // is filled from numberStats[1] at index 2. Both tables are read at row 1.
        var position = 0
        val items = itemsByType[id]
        if (items != null) {
            for (item in items) {
                if (item !is GNumberItem) {
                    continue
                }

                if (position < 12) {
                    ZodiacStats.fillHotMiss(item, zodiacStats[1], position)
                } else {
                    ZodiacStats.fillHotMiss(
                        item, numberStats[1], position - 12
                    )
                }

                position++
            }
        }
    }

    /**
     * type selects the row of every table. GNumberItem positions 0..1 use headTailStats, 2..3
     * extraHeadStats, 4..5 extraTailStats, 6..7 tailStats and 8..10 threeTierStats, each slice
     * restarting at index 0. For example, type 5 and position 9 fill from threeTierStats[5] at
     * index 1. Positions from 11 on are left unchanged.
     */
    private fun fillGroupOdds(
        headTailStats: Array<Pair<IntArray, IntArray>>,
        extraHeadStats: Array<Pair<IntArray, IntArray>>,
        extraTailStats: Array<Pair<IntArray, IntArray>>,
        tailStats: Array<Pair<IntArray, IntArray>>,
        threeTierStats: Array<Pair<IntArray, IntArray>>,
        id: Int,
        type: Int
    ) {
        var position = 0
        val items = itemsByType[id]
        if (items != null) {
            for (item in items) {
                if (item !is GNumberItem)  {
                    continue
                }

                if (position < 2) {
                    ZodiacStats.fillHotMiss(item, headTailStats[type], position)
                } else if (in2(position)) {
                    ZodiacStats.fillHotMiss(item, extraHeadStats[type], position - 2)
                } else if (in4(position)) {
                    ZodiacStats.fillHotMiss(item, extraTailStats[type], position - 4)
                } else if (in6(position)) {
                    ZodiacStats.fillHotMiss(item, tailStats[type], position - 6)
                } else if (in8(position)) {
                    ZodiacStats.fillHotMiss(item, threeTierStats[type], position - 8)
                }

                position++
            }
        }
    }

    /**
     * in2, in4, in6 and in8 are inclusive ranges that, with position < 2, cover 0..10 in
     * fillGroupOdds without overlap.
     */
    private fun in4(position: Int): Boolean {
        return position in 4..5
    }

    private fun in2(position: Int): Boolean {
        return position in 2..3
    }

    private fun in6(position: Int): Boolean {
        return position in 6..7
    }

    private fun in8(position: Int): Boolean {
        return position in 8..10
    }

}
