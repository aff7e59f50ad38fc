package com.briderix.pie.ui.game.instantb

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.lottery.OfficialPlayPresenter
import com.briderix.pie.ui.game.lottery.OfficialPlays

/**
 * The official board of the five-ball digit games (plate type 1): one row of digits 0-9 per ball
 * the play bets on (直选, 定位胆), or one row of picks (组三, 组六, 和值).
 */
class GameModeDPresenter(activity: GameActivity) : OfficialPlayPresenter(activity) {

    override fun createCell(number: BetNumber, rule: OfficialPlays.Rule): GNumberItem =
        GameItems.InstantDigitItem(number)

    override fun createRow(rule: OfficialPlays.Rule, column: Int, title: String, cells: List<GNumberItem>): AdapterEntry =
        GameItems.UnitsItem(BetNumber.create().apply { name = title; text = title }, cells, unitShortcuts(rule))

    override fun parseResult(data: GResult): GResultItem = GameItems.LotteryItem(data)

    companion object {
        /** The shortcut bar of a row: all six for digit rows, 全/清 only for picks of a group. */
        @JvmStatic
        fun unitShortcuts(rule: OfficialPlays.Rule): Int = when (rule.kind) {
            OfficialPlays.Kind.DIRECT, OfficialPlays.Kind.POSITION, OfficialPlays.Kind.SUM -> 1
            else -> 3
        }
    }
}
