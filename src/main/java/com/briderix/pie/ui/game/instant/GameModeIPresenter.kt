package com.briderix.pie.ui.game.instant

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.instantb.GameItems
import com.briderix.pie.ui.game.lottery.OfficialPlayPresenter
import com.briderix.pie.ui.game.lottery.OfficialPlays

/**
 * The official three-dice board (plate type 3): 和值, 三同号 (with 通选), 三不同号, 三连号 (with
 * 通选), 二不同号, 二同号单选 (pair row and single row) and 二同号复选; each cell shows its dice.
 */
class GameModeIPresenter(activity: GameActivity) : OfficialPlayPresenter(activity) {

    override fun createCell(number: BetNumber, rule: OfficialPlays.Rule): GNumberItem =
        GameItems.SquareDigitItem(number)

    override fun createRow(rule: OfficialPlays.Rule, column: Int, title: String, cells: List<GNumberItem>): AdapterEntry {
        val special = when (cells.firstOrNull()?.data?.playId) {
            2068, 2070 -> "通选"
            else -> null
        }
        return Rapid3Items.Rapid3UnitItem(BetNumber.create().apply { name = title; text = title }, cells, special)
    }

    /** The cell texts of the dice plays: 三同号 "111", 三连号 "123", 同号 "11", 二同号复选 "11*". */
    override fun numberOf(playId: Int, column: Int, value: Int, rule: OfficialPlays.Rule, odds: Double): BetNumber {
        val number = super.numberOf(playId, column, value, rule, odds)
        val text = when {
            playId == 2068 -> "$value$value$value"
            playId == 2070 -> "$value${value + 1}${value + 2}"
            playId == 2073 && column == 0 -> "$value$value"
            playId == 2074 -> "$value$value*"
            else -> return number
        }
        number.number = text
        number.name = text
        number.text = text
        return number
    }

    override fun parseResult(data: GResult): GResultItem = Rapid3Items.Rapid3LotteryItem(data)
}
