/*
 * Serves as the base for boards that show a grid of plays to choose from rather than number cells
 * to bet on. Its counting, pricing and bet-text hooks return fixed values, and no holder is
 * selectable. loadPlayItems builds, per lottery type and plan, a header followed by plays laid out
 * three to a row plus a placeholder. It then picks the starting play from an id remembered in
 * MMKV, the default flag, or the first play, in that order. The grid reads span sizes straight
 * from the bet fragment's adapter items.
 */
package com.briderix.pie.ui.game.core

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.ArchLogger
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.GameSectionItem
import com.briderix.pie.ui.game.core.play.PlayItem
import com.briderix.pie.ui.game.core.play.addPlaceholders
import com.briderix.pie.ui.game.lottery.play.MarkItems
import com.tencent.mmkv.MMKV
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import io.reactivex.Observable

abstract class GridPlayPresenter(activity: GameActivity) : GamePresenter(activity) {

    /**
     * The play type is ignored; every play gets a section item built with the no-argument
     * constructor.
     */
    override fun createSectionItem(type: Int): GameSectionItem = GameSectionItem()
    override fun createPlayItems(play: QueryPlayByLotteryId.Play) = emptyList<AdapterEntry>()
    override fun isHolderSelectable(holder: ViewHolder) = false
    /**
     * Returns the shared prizes array itself, not a new result.
     */
    override fun calculateBetAmounts(
        type: Int,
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
        unitAmount: Double
    ) = prizes
    override fun countBetNumbers(
        type: Int,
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
    ) = 0
    override fun buildBetText(
        type: Int,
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
    ) = ""

    override fun createPlaceholderItem(): AdapterEntry = MarkItems.MarkResultHeaderItem()
    override fun createFooterItem(): AdapterEntry = MarkItems.MarkResultFooterItem()

    /** The bet board's grid: four spans, each row taking the span its item asks for. */
    override fun createGridLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(activity, 4).apply {
        // Each row item is asked for its span out of a total of 4.
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The rows of the bet board this grid lays out; a span of 0 when the item is missing.
            override fun getSpanSize(position: Int) = activity.tableFragment.betFragment.adapter
                .items.getOrNull(position)?.getSpanSize(4, position) ?: 0
        }
    }

    /**
     * fromCallable defers building to subscription time, on the schedulers that
     * RxUtils.applySchedulers sets.
     */
    override fun loadPlayItems(): Observable<Pair<List<AdapterEntry>, Int>> = Observable.fromCallable {
        val list = mutableListOf<AdapterEntry>()
        var selectedPosition = -1
        // The play id remembered for this lottery, stored under a key suffixed with the lottery
        // id; -1 when nothing is stored.
        val selectedIndex = MMKV.defaultMMKV().decodeInt("MMKV_PLAYITEMID" + GameStateHolder.lotteryId(), -1)

        activity.model.playLotteries.forEach { pl ->
            list.add(PlayItem.TypeHeaderItem(pl.typeName))

            pl.playPlanList.forEach { pp ->
                val header = PlayItem.PlanHeaderItem(pp.planName, pl.typeName)
                list.add(header)

                var perRow = 0
                val maxPerRow = 3
                val rowSize = pp.playList.size

                for (j in 0 until rowSize) {
                    val p = pp.playList[j]
                    val play = PlayItem(p.playName, p.id, header)
                    // With no remembered id, the first play flagged isDefaultPlay == 1 is picked;
                    // with one, the play matching that id is picked. The position recorded is
                    // list.size before the add, which is the play's own index. Several plays
                    // sharing the remembered id would all be marked, and the last one's index
                    // would win.
                    if (selectedPosition == -1 && p.isDefaultPlay == 1 && selectedIndex == -1) {
                        play.selected = true
                        selectedPosition = list.size
                    } else if (p.id == selectedIndex) {
                        play.selected = true
                        selectedPosition = list.size
                    }

                    list.add(play)
                    // After every third play a single placeholder is added to close the row.
                    if (++perRow == maxPerRow) {
                        list.addPlaceholders(1)
                        perRow = 0
                    }
                }

                // Only a partial last row is padded, up to four spans; a full row was already
                // closed. Five plays give 3+1, then 2 plays and 2 placeholders.
                if (perRow in 1 until maxPerRow) {
                    val placeholderSize = maxPerRow + 1 - perRow
                    list.addPlaceholders(placeholderSize)
                }
            }
        }

        // Nothing remembered or marked as default: select the first play
        if (selectedPosition == -1) {
            // The first PlayItem in the list is used; with no plays at all, the position stays -1.
            for (i in list.indices) {
                val item = list[i]
                if (item is PlayItem) {
                    selectedPosition = i
                    item.selected = true
                    break
                }
            }
        }

        // A copy of the list is paired with the selected index, which is -1 only when there are no
        // plays.
        list.toList() to selectedPosition
    }.let(RxUtils::applySchedulers)

    override fun createLinearLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)
    override fun createItemDecoration() = ArchLogger.warn("No need") as RecyclerView.ItemDecoration?
    override fun onDestroy() {}
}
