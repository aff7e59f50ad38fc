package com.briderix.pie.ui.game.items

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.instantb.GameItems.SquareDigitItem
import com.briderix.pie.ui.game.instantb.GameItems.UnitsItem
import com.briderix.pie.ui.game.lottery.OfficialPlayPresenter
import com.briderix.pie.ui.game.lottery.OfficialPlays

/**
 * The official board of the eleven-pick-five lotteries (play type 2): one row of the numbers 01-11
 * per position of the play's rule; the draws show as the eleven-pick-five strip.
 */
class GameModeCPresenter(activity: GameActivity) : OfficialPlayPresenter(activity) {

    override fun createCell(number: BetNumber, rule: OfficialPlays.Rule): GNumberItem = SquareDigitItem(number)

    override fun createRow(rule: OfficialPlays.Rule, column: Int, title: String, cells: List<GNumberItem>): AdapterEntry =
        UnitsItem(BetNumber.create().apply { name = title; text = title }, cells, 0)

    override fun parseResult(data: GResult): GResultItem = GameItems.FiveElevenLotteryItem(data)

    override fun createPlaceholderItem(): AdapterEntry = GameItems.ResultTitleItem()
}
