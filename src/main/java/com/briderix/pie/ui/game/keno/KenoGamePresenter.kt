package com.briderix.pie.ui.game.keno

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameViewModel
import com.briderix.pie.ui.game.core.play.GamePlayNavItem
import com.briderix.pie.ui.game.core.stats.BetEntry
import com.briderix.pie.ui.game.instantb.GameItems
import com.briderix.pie.ui.game.lottery.OfficialPlayPresenter
import com.briderix.pie.ui.game.lottery.OfficialPlays
import com.briderix.pie.ui.game.lottery.play.PickCombinations
import io.reactivex.Observable

/**
 * The official keno board (plate type 5): one row of the numbers 1-80; 任选一..五 take every one
 * to five of the picks as a bet.
 */
class KenoGamePresenter(activity: GameActivity) : OfficialPlayPresenter(activity) {

    /** The play bar of the keno page (PlayCFragment): one entry per play (任选一..五), named and holding its id; the first is chosen. */
    override fun loadPlayItems(): Observable<Pair<List<AdapterEntry>, Int>> = Observable.fromCallable {
        val plays = activity.model.playLotteries.flatMap { type -> type.playPlanList.flatMap { it.playList } }.map { play ->
            GamePlayNavItem(QueryPlayByLotteryId().apply { id = play.id; typeName = play.playName }, emptyList(), intArrayOf(play.id))
        }
        // A play's picks are a line of the credit cart that stakes the amount typed per bet, its bets counted by the play's rule.
        plays.forEach { betMap[it.data.id] = KenoPicks }
        plays.firstOrNull()?.selected = true
        Pair<List<AdapterEntry>, Int>(plays, 0)
    }

    /** The picks of a 任选k play: one line of the cart, every k of them a bet (as the board counts them). */
    private object KenoPicks : BetEntry by PickCombinations {
        override fun countNumbers(numbers: List<BetNumber>) =
            numbers.firstOrNull()?.let { OfficialPlays.countBets(it.playId, listOf(numbers.map { n -> n.value })) } ?: 0
        override fun computeStats(numbers: List<BetNumber>) = PickCombinations.statsFor(numbers, countNumbers(numbers))
        override fun buildCartItems(numbers: List<BetNumber>, model: GameViewModel) = PickCombinations.oneCartItem(numbers, model, countNumbers(numbers))
    }

    override fun createCell(number: BetNumber, rule: OfficialPlays.Rule): GNumberItem =
        GameItems.BigDigitItem(number)

    override fun createRow(rule: OfficialPlays.Rule, column: Int, title: String, cells: List<GNumberItem>): AdapterEntry =
        GameItems.UnitsItem(BetNumber.create().apply { name = title; text = title }, cells, 1)

    override fun parseResult(data: GResult): GResultItem = KenoResultItems.OpenLotteryHappy8Item(data)

    override fun createPlaceholderItem(): AdapterEntry = KenoResultItems.Star7ResultHeader()
}
