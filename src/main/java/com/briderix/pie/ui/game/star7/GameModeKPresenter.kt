package com.briderix.pie.ui.game.star7

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.lottery.OfficialPlayPresenter
import com.briderix.pie.ui.game.lottery.OfficialPlays

/**
 * The official board of the seven-digit games (plate type 6): a row of digits 0-9 per position
 * (七星直选, 定位胆), or the red (1-33) and blue (1-16) rows of the red/blue ball play.
 */
class GameModeKPresenter(activity: GameActivity) : OfficialPlayPresenter(activity) {

    override fun createCell(number: BetNumber, rule: OfficialPlays.Rule): GNumberItem =
        LotteryItems.InstantDigitItem(number)

    /** Digit rows show every shortcut; the red and blue rows only 全 and 清. */
    override fun createRow(rule: OfficialPlays.Rule, column: Int, title: String, cells: List<GNumberItem>): AdapterEntry =
        LotteryItems.GameUnitItem(column, title, cells, if (rule.kind == OfficialPlays.Kind.RED_BLUE) 2 else 0)

    override fun parseResult(data: GResult): GResultItem = LotteryItems.Star7LotteryItem(data)

    override fun createPlaceholderItem(): AdapterEntry = LotteryItems.Star7ResultHeaderItem()
}
