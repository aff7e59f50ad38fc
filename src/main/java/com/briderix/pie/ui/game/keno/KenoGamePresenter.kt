package com.briderix.pie.ui.game.keno

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.play.GamePlayNavItem
import com.briderix.pie.ui.game.instantb.GameItems
import com.briderix.pie.ui.game.lottery.OfficialPlayPresenter
import com.briderix.pie.ui.game.lottery.OfficialPlays
import io.reactivex.Observable

/**
 * The official keno board (plate type 5): one row of the numbers 1-80; 任选一..五 take every one
 * to five of the picks as a bet.
 */
class KenoGamePresenter(activity: GameActivity) : OfficialPlayPresenter(activity) {

    /** The play bar of the keno page (PlayCFragment): one entry per play type, holding its plays' ids; the first is chosen. */
    override fun loadPlayItems(): Observable<Pair<List<AdapterEntry>, Int>> = Observable.fromCallable {
        val types = activity.model.playLotteries.map { type ->
            GamePlayNavItem(type, emptyList(), type.playPlanList.flatMap { plan -> plan.playList.map { it.id } }.toIntArray())
        }
        // Every pick is a line of the credit cart that stakes the amount typed, as on the credit keno board.
        types.forEach { type -> type.ids.forEach { betMap[it] = KenoPlayRule } }
        types.firstOrNull()?.selected = true
        Pair<List<AdapterEntry>, Int>(types, 0)
    }

    override fun createCell(number: BetNumber, rule: OfficialPlays.Rule): GNumberItem =
        GameItems.BigDigitItem(number)

    override fun createRow(rule: OfficialPlays.Rule, column: Int, title: String, cells: List<GNumberItem>): AdapterEntry =
        GameItems.UnitsItem(BetNumber.create().apply { name = title; text = title }, cells, 1)

    override fun parseResult(data: GResult): GResultItem = KenoResultItems.OpenLotteryHappy8Item(data)

    override fun createPlaceholderItem(): AdapterEntry = KenoResultItems.Star7ResultHeader()
}
