/*
 * Top-level helpers for the game screens. They pick a result list entry based on the play type
 * stored in GameViewModel.GameStateHolder, paint alternating row backgrounds, and clear or refresh
 * number selections in an ItemAdapter. They also build Order.Item bets from cart items and merge
 * them, and rebuild the odds-config lists of queried plays for play types 31, 32 and 34. The
 * result helpers read that shared holder when they are called, so the entry chosen depends on
 * whichever game is active then. initOddsConfigs changes the QueryPlayByLotteryId objects in place
 * by replacing each play's oddsConfigList.
 */
package com.briderix.pie.ui.game.core

import androidx.collection.ArrayMap
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ViewHolder
import com.briderix.domain.enties.Order
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.common.BaseBindingItem
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.core.cart.CartItem
import com.briderix.pie.ui.game.instant.Rapid3Items
import com.briderix.pie.ui.game.instant.TripleNumberSplitter
import com.briderix.pie.ui.game.instantb.InstantBItems
import com.briderix.pie.ui.game.isLine
import com.briderix.pie.ui.game.isRace
import com.briderix.pie.ui.game.isRapid3
import com.briderix.pie.ui.game.items.GameItems
import com.briderix.pie.ui.game.items2.ResultViewHolders
import com.briderix.pie.ui.game.keno.KenoBetItems
import com.briderix.pie.ui.game.keno.KenoResultItems
import com.briderix.pie.ui.game.line35.Line35Items
import com.briderix.pie.ui.game.lottery.play.MarkItems
import com.briderix.pie.ui.game.lottery.play.PlayNumberSplitter
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.briderix.pie.ui.game.pk28.Pk28Items
import com.briderix.pie.ui.game.race.RaceItems
import com.briderix.pie.ui.game.results.GameResultItems
import com.briderix.pie.ui.game.star7.LotteryItems

/**
 * Create result item combined with the previous result
 */
fun createCombinedResult(
    data: GResult,
    last: GResult
): AdapterEntry {
    // The previous result is passed along with the current one, and no play-type dispatch happens
    // here.
    return GameItems.LineResultItem(data, last)
}

/**
 * Create result item based on game type
 */
fun createResultItem(data: GResult): AdapterEntry {
    // Check for empty data
    if (data.openNumber.isNullOrEmpty() && GameViewModel.GameStateHolder.tableKind() != GameViewModel.GameStateHolder.TABLE_B) {
        // An empty openNumber goes to the fallback unless the table kind is TABLE_B. In that case
        // an empty result still goes through the play-type dispatch below.
        return createFallbackItem(data)
    }

    // Several codes share an entry type: 15 and 4 give RaceResultItem, 16 and 20 give
    // MarkResultItem, 3 and 31 give Rapid3ResultItem, and 2 and 32 give LineResultItem. Any code
    // not listed goes to createFallbackItem.
    return when (GameViewModel.GameStateHolder.playType()) {
        15 -> RaceItems.RaceResultItem(data)
        16 -> MarkItems.MarkResultItem(data)
        1 -> com.briderix.pie.ui.game.instantb.GameItems.ResultItem(data)
        2 -> GameItems.LineResultItem(data)
        3 -> Rapid3Items.Rapid3ResultItem(data)
        4 -> RaceItems.RaceResultItem(data)
        5 -> KenoResultItems.KenoAResultItem(data)
        6 -> LotteryItems.Star7ResultItem(data)
        7 -> GameResultItems.ColorResultItem(data)
        8 -> Line35Items.Line35ResultItem(data)
        9 -> com.briderix.pie.ui.game.result.GameResultItems.ResultItem(data)
        18 -> KenoBetItems.KenoBResultItem(data)
        19 -> InstantBItems.ResultItem(data)
        20 -> MarkItems.MarkResultItem(data)
        31 -> Rapid3Items.Rapid3ResultItem(data)
        32 -> GameItems.LineResultItem(data)
        33 -> Pk28Items.Pk28ResultItem(data)
        34 -> ResultViewHolders.TextResultItem(data)
        else -> createFallbackItem(data)
    }
}

/**
 * Picks an entry by play-type category using isRapid3, isLine and isRace, checked in that order so
 * the first match wins. Code 34 and every other unmatched type end on MarkResultUnknownItem.
 */
private fun createFallbackItem(result: GResult): AdapterEntry {
    return when {
        GameViewModel.GameStateHolder.playType().isRapid3() -> Rapid3Items.Rapid3ResultItem(result)
        GameViewModel.GameStateHolder.playType().isLine() -> GameItems.LineResultItem(result)
        GameViewModel.GameStateHolder.playType().isRace() -> RaceItems.RaceResultItem(result)
        GameViewModel.GameStateHolder.playType() == 34 -> MarkItems.MarkResultUnknownItem(result)
        else -> MarkItems.MarkResultUnknownItem(result)
    }
}

/**
 * Apply striped background to list items
 */
fun applyStripedBackground(holder: ViewHolder) {
    // Even adapter positions (0, 2, 4…) get game_a_bg and odd ones get game_a_light_bg, which
    // gives alternating stripes.
    if (holder.itemPosition() % 2 == 0) {
        holder.itemView.setBackgroundResource(R.color.game_a_bg)
    } else {
        holder.itemView.setBackgroundResource(R.color.game_a_light_bg)
    }
}

/**
 * Apply background to game B play items
 */
fun applyPlayItemBackground(holder: ViewHolder) {
    // Uses the same parity rule as applyStripedBackground with the game B colour, and odd
    // positions are plain white.
    if (holder.itemPosition() % 2 == 0) {
        holder.itemView.setBackgroundResource(R.color.game_b_play_item_normal)
    } else {
        holder.itemView.setBackgroundResource(android.R.color.white)
    }
}

/**
 * Clear all selected numbers in the adapter
 */
fun clearAllSelections(adapter: ItemAdapter) {
    // Only GNumberItem entries are reset, and needsRefresh flags them so their binding redraws.
    adapter.items.forEach { item ->
        if (item is GNumberItem) {
            item.selected = false
            item.needsRefresh = true
        }
    }
    // One range notification with payload false covers every row, including rows that are not
    // number items.
    adapter.notifyItemRangeChanged(0, adapter.itemCount, false)
}

/**
 * Deselect specific numbers
 */
fun deselectNumbers(adapter: ItemAdapter, numbers: List<BetNumber>) {
    // An item counts as a match when its data equals an element of numbers.
    adapter.items.forEachIndexed { index, item ->
        if (item is GNumberItem && item.data in numbers) {
            item.selected = false
            item.needsRefresh = true
        }
        // This notification is sent for every index, whether or not that item matched.
        adapter.notifyItemChanged(index, false)
    }
}

/**
 * Deselect numbers except the specified one
 */
fun deselectOtherNumbers(adapter: ItemAdapter, number: BetNumber) {
    // Every GNumberItem whose data differs from number is cleared, even if it was not selected,
    // and only those rows are notified.
    adapter.items.forEachIndexed { index, item ->
        if (item is GNumberItem && number != item.data) {
            item.selected = false
            item.needsRefresh = true
            adapter.notifyItemChanged(index, false)
        }
    }
}

/**
 * Find index of first selected item
 */
fun indexOfSelectedItem(list: List<AdapterEntry>): Int {
    // Only BaseBindingItem entries are checked. It returns the first selected index, or -1 when
    // nothing is selected or the list is empty.
    for ((index, item) in list.withIndex()) {
        if (item is BaseBindingItem && item.selected) {
            return index
        }
    }
    return -1
}

/**
 * Refresh all visible rows
 */
fun refreshAllRows(adapter: ItemAdapter) {
    // The refresh goes through RxUtils.post instead of running inline, and 1024 is passed to the
    // binders as the change payload.
    RxUtils.post {
        adapter.notifyItemRangeChanged(0, adapter.itemCount, 1024)
    }
}

/**
 * The key is threeLevelPlayId followed by betTimes as text; for example id 12079 with betTimes 2
 * gives "120792".
 */
private fun groupItemsByKey(items: List<Order.Item>): ArrayMap<String, ArrayList<Order.Item>> {
    val map = ArrayMap<String, ArrayList<Order.Item>>()
    for (item in items) {
        val key = item.threeLevelPlayId.toString() + item.betTimes
        // A list is created the first time a key is seen, so the !! below always finds one.
        if (map[key] == null) {
            map[key] = ArrayList<Order.Item>()
        }
        map[key]!!.add(item)
    }
    return map
}

/**
 * Merge order items with same key
 */
private fun mergeItems(list: List<Order.Item>): Order.Item {
    // The object returned is list[0] itself, and each later item is combined with it through
    // Order.Item's plus operator in list order. The list must not be empty, which holds because
    // every group has at least one item.
    val result = list[0]
    val size = list.size
    for (i in 1 until size) {
        result + list[i]
    }
    return result
}

/**
 * Collapses the items that share a play id and bet times into one entry per group, and single
 * items pass through unchanged. The output follows groupMap's iteration order, not the input
 * order.
 */
fun mergeGroupedItems(items: List<Order.Item>): ArrayList<Order.Item> {
    val groupMap = groupItemsByKey(items)
    val resultItems = ArrayList<Order.Item>()
    for (list in groupMap.values) {
        if (list.size == 1) {
            resultItems.add(list[0])
        } else {
            val item = mergeItems(list)
            resultItems.add(item)
        }
    }
    return resultItems
}

/**
 * Build order item from cart item
 */
fun buildOrderItem(
    item: CartItem, model: GameViewModel, issueNo: Int, currentIssue: String
): Order.Item {
    // Passing null odds makes the builder look the odds up through model.findPlayPath.
    return buildOrderItemWithOdds(item, model, null, issueNo, currentIssue)
}

/**
 * Build order item from cart item with explicit odds list
 */
fun buildOrderItemWithOdds(
    item: CartItem,
    model: GameViewModel,
    oddsList: List<Int>?,
    issueNo: Int,
    currentIssue: String
): Order.Item {
    // The first cart number supplies the play id, codes, group and names for the whole order item,
    // so item.numbers must not be empty.
    val itemPlayId = item.numbers[0].playId
    // A non-empty oddsList is used as given, while null or empty falls back to findPlayPath. The
    // result is read at indices 0, 1 and 2 below, so it needs at least three entries.
    val oddsListFinal = if (oddsList != null && oddsList.isNotEmpty()) {
        oddsList
    } else {
        model.findPlayPath(itemPlayId)
    }

    // Special-code plays split the numbers into two groups and join their texts with no separator;
    // for example left texts "1","2" and right "3" give "123".
    val number = if (ZodiacStats.isSpecialCode(itemPlayId)) {
        val leftRight = PlayNumberSplitter.split(item.numbers)
        val left =
            java.lang.String.join(
                "",
                leftRight.first.map { it.text })
        val right = java.lang.String.join("", leftRight.second.map { it.text })
        java.lang.String.join("", left, right)
    } else if (itemPlayId == 12074 || itemPlayId == 12073 || itemPlayId == 12077 || itemPlayId == 12140 || itemPlayId == 12141) {
        // Play ids 12074, 12073, 12077, 12140 and 12141 split into three groups joined with no
        // separator; for example "11", "2" and an empty third group give "112".
        val leftRight = TripleNumberSplitter.split(item.numbers)
        val left =
            java.lang.String.join(
                "",
                leftRight.first.map { it.text })
        val middle = java.lang.String.join("", leftRight.second.map { it.text })
        val right = java.lang.String.join("", leftRight.third.map { it.text })
        if (leftRight.third.isEmpty()) {
            java.lang.String.join("", left, middle)
        } else {
            java.lang.String.join("", left, middle, right)
        }
    } else {
        // Any other play joins all number texts in cart order.
        java.lang.String.join("", item.numbers.map { it.text })
    }

    val itemName = item.title
    // The row number and specialId are always 0, and listId is the issue number widened to Long.
    val rowNo = 0
    val listId = issueNo.toLong()
    val awardGroup = oddsListFinal[0]
    val lotteryNumber = number
    val betMultiple = item.factor
    val singleAmount = 1
    val totalCount = item.count
    // Integer count times factor, converted afterward; for example 3 bets at factor 2 give 6.0,
    // with a fixed single amount of 1.
    val totalAmount = (item.count * item.factor).toDouble()
    // The odds list is read by position: index 0 gives the award group, index 1 the billing order
    // id, and index 2 is passed right after betMultiple.
    val billingOrderId = oddsListFinal[1]
    val specialId = 0
    // limitPlan and lotteryCode both take the same playCode.
    val limitPlan = item.numbers[0].playCode
    val lotteryCode = item.numbers[0].playCode
    val issuePreset = currentIssue
    val playGroup = item.numbers[0].playGroup
    val playName = item.numbers[0].playName
    // An empty lotteryName on the number falls back to the lottery name held in GameStateHolder.
    val lotteryName = item.numbers[0].lotteryName.ifEmpty { GameViewModel.GameStateHolder.lotteryName() }
    val extraCode = item.numbers[0].extraCode

    // The arguments are positional, so their order must match Order.Item's constructor.
    return Order.Item(
        itemName, lotteryNumber, rowNo, issuePreset, listId, awardGroup, singleAmount.toDouble(), betMultiple, oddsListFinal[2],
        totalCount, totalAmount, billingOrderId, specialId, limitPlan, lotteryCode,
        playGroup, extraCode, lotteryName, playName
    )
}

/**
 * Initialize odds configurations for different game types
 */
fun initOddsConfigs(playId: Int, original: List<QueryPlayByLotteryId>) {
    // Only play types 31, 32 and 34 are rewritten, and every other playId leaves the lists
    // untouched.
    when (playId) {
        31 -> initOddsGroupA(original)
        32 -> initOddsGroupB(original)
        34 -> initOddsGroupC(original)
    }
}

/**
 * Initialize odds for Group A game types
 */
private fun initOddsGroupA(list: List<QueryPlayByLotteryId>) {
    for (plan in list) {
        for (playPlan in plan.getPlayPlanList()) {
            for (play in playPlan.playList) {
                // The original configs are copied before oddsConfigList is replaced with the empty
                // list2, so oddsConfigs still holds the templates. Unmatched ids get that copy
                // back, and every template read needs oddsConfigs[0] to exist.
                val oddsConfigs = ArrayList(play.oddsConfigList)
                val list2 = ArrayList<QueryPlayByLotteryId.OddsConfig>()
                play.oddsConfigList = list2
                when (play.id) {
                    // One copy of the first template is made per name, giving six entries numbered
                    // from formatNumber(1) through formatNumber(6).
                    12079 -> addOddsConfigs(
                        list2,
                        oddsConfigs[0], listOf<String>("1", "2", "3", "4", "5", "6")
                    )

                    12069 -> {
                        run {
                            addOddsConfigs(
                                list2,
                                oddsConfigs[0], listOf<String>("111", "222", "333", "444", "555", "666")
                            )
                        }
                    }

                    12070 -> {
                        // A single config with an empty name and the number "01".
                        list2.add(copyOddsConfig(oddsConfigs[0], "", "01"))
                    }

                    // Uses the third template, so this play needs at least three configs.
                    12085 -> {
                        addOddsConfigs(
                            list2,
                            oddsConfigs[2], listOf<String>("1", "2", "3", "4", "5", "6")
                        )

                        // After copying, middleOdds comes from the second template's maxOdds and
                        // minOdds is replaced with the first template's maxOdds.
                        for (cfg in list2) {
                            cfg.middleOdds = oddsConfigs[1].maxOdds
                            cfg.minOdds = oddsConfigs[0].maxOdds
                        }
                    }

                    12071 -> addOddsConfigs(
                        list2,
                        oddsConfigs[0], listOf<String>("1", "2", "3", "4", "5", "6")
                    )

                    12072 -> list2.add(copyOddsConfig(oddsConfigs[0], "", "01"))

                    12073 -> {
                        // Two passes give twelve entries, and the numbering restarts at 1 in each
                        // pass because addOddsConfigs counts per call.
                        var i = 0
                        while (i < 2) {
                            addOddsConfigs(
                                list2,
                                oddsConfigs[0], listOf<String>("1", "2", "3", "4", "5", "6")
                            )

                            i++
                        }
                    }

                    12074 -> {
                        // The pair names come first and then the single names, giving twelve
                        // entries with each block numbered from 1.
                        addOddsConfigs(
                            list2,
                            oddsConfigs[0], listOf<String>("11", "22", "33", "44", "55", "66")
                        )
                        addOddsConfigs(
                            list2,
                            oddsConfigs[0], listOf<String>("1", "2", "3", "4", "5", "6")
                        )

                    }

                    12075 -> addOddsConfigs(
                        list2,
                        oddsConfigs[0],
                        listOf<String>("11*", "22*", "33*", "44*", "55*", "66*")
                    )

                    12076 -> addOddsConfigs(
                        list2,
                        oddsConfigs[0], listOf<String>("1", "2", "3", "4", "5", "6")
                    )

                    12077 -> {
                        var i = 0
                        while (i < 2) {
                            addOddsConfigs(
                                list2,
                                oddsConfigs[0], listOf<String>("1", "2", "3", "4", "5", "6")
                            )

                            i++
                        }
                    }

                    else -> play.oddsConfigList = oddsConfigs
                }
            }
        }
    }
}

/**
 * Initialize odds for Group B game types
 */
private fun initOddsGroupB(list: List<QueryPlayByLotteryId>) {
    // All eleven names are shared by every matched play in this group.
    val numbers = listOf<String>("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11")
    for (plan in list) {
        for (playPlan in plan.getPlayPlanList()) {
            for (play in playPlan.playList) {
                // 添加赔率名称
                val oddsConfigs = ArrayList(play.oddsConfigList)
                val list2 = ArrayList<QueryPlayByLotteryId.OddsConfig>()
                play.oddsConfigList = list2
                when (play.id) {
                    // 12140 gets two blocks (22 entries), 12141 gets three (33), and ids 12131
                    // through 12139 get one block of eleven.
                    12140 -> for (i in 0..1) addOddsConfigs(list2, oddsConfigs[0], numbers)
                    12141 -> for (i in 0..2) addOddsConfigs(list2, oddsConfigs[0], numbers)
                    12131, 12132, 12133, 12134, 12135, 12136, 12137, 12138, 12139 -> addOddsConfigs(
                        list2,
                        oddsConfigs[0],
                        numbers
                    )

                    else -> play.oddsConfigList = oddsConfigs
                }
            }
        }
    }
}

/**
 * Initialize odds for Group C game types
 */
private fun initOddsGroupC(list: List<QueryPlayByLotteryId>) {
    // Twenty names, used as one block for each matched play.
    val numbers = listOf<String>(
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "12",
        "13",
        "14",
        "15",
        "16",
        "17",
        "18",
        "19",
        "20"
    )
    for (plan in list) {
        for (playPlan in plan.getPlayPlanList()) {
            for (play in playPlan.playList) {
                // 添加赔率名称
                val oddsConfigs = ArrayList(play.oddsConfigList)
                val list2 = ArrayList<QueryPlayByLotteryId.OddsConfig>()
                play.oddsConfigList = list2
                when (play.id) {
                    // Each of these six ids gets one block of 20 entries copied from its first
                    // template.
                    12629, 12630, 12631, 12632, 12633, 12634 -> addOddsConfigs(
                        list2,
                        oddsConfigs[0],
                        numbers
                    )

                    else -> play.oddsConfigList = oddsConfigs
                }
            }
        }
    }
}

// Helper method to copy OddsConfig
private fun copyOddsConfig(
    config: QueryPlayByLotteryId.OddsConfig, name: String, number: String
): QueryPlayByLotteryId.OddsConfig {
    // Only maxOdds and minOdds come from the template, and middleOdds and any other fields keep
    // the values of a new OddsConfig().
    val newConfig = QueryPlayByLotteryId.OddsConfig()
    newConfig.maxOdds = config.maxOdds
    newConfig.minOdds = config.minOdds
    newConfig.number = number
    newConfig.name = name
    return newConfig
}

// Helper method to add odds configs
private fun addOddsConfigs(
    list: ArrayList<QueryPlayByLotteryId.OddsConfig>, config: QueryPlayByLotteryId.OddsConfig,
    names: List<String>
) {
    // The index starts at 1 on every call, so repeated calls on the same list repeat the numbers.
    var index = 1
    for (item in names) {
        list.add(copyOddsConfig(config, item, NumberUtils.formatNumber(index)))

        index++
    }
}
