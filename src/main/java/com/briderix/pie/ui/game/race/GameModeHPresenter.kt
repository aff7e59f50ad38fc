package com.briderix.pie.ui.game.race

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.instantb.GameItems
import com.briderix.pie.ui.game.instantb.GameModeDPresenter
import com.briderix.pie.ui.game.lottery.OfficialPlayPresenter
import com.briderix.pie.ui.game.lottery.OfficialPlays

/**
 * The official board of the ten-car race (plate type 4): a row of cars 1-10 per place the play
 * bets on (猜冠军, 猜冠亚, 猜前三, 定位胆) or the row of first-two sums (冠亚和).
 */
class GameModeHPresenter(activity: GameActivity) : OfficialPlayPresenter(activity) {

    override fun createCell(number: BetNumber, rule: OfficialPlays.Rule): GNumberItem =
        GameItems.InstantDigitItem(number)

    override fun createRow(rule: OfficialPlays.Rule, column: Int, title: String, cells: List<GNumberItem>): AdapterEntry =
        GameItems.UnitsItem(BetNumber.create().apply { name = title; text = title }, cells, GameModeDPresenter.unitShortcuts(rule))

    override fun parseResult(data: GResult): GResultItem = RaceItems.RaceLotteryItem(data)

    override fun createPlaceholderItem(): AdapterEntry = RaceItems.ResultHeaderItem()
}
