/*
 * Supplies the cells, rows and draw items that OfficialPlayPresenter requests while it builds one
 * row per column of the current play's rule and lists past draws.
 */
package com.briderix.pie.ui.game.line35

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
 * The official board of the three/five-digit games (排列三/五, plate type 8): digit rows 0-9 per
 * position (直选, 定位胆) or one row of picks (组三, 组六, 和值).
 */
class GameModeEPresenter(activity: GameActivity) : OfficialPlayPresenter(activity) {

    /**
     * numberOf gives the cell plain digits, with no leading zero, when the rule's highest number
     * is at most 9 or the rule is a sum.
     */
    override fun createCell(number: BetNumber, rule: OfficialPlays.Rule): GNumberItem =
        GameItems.InstantDigitItem(number)

    /**
     * The row label uses the column title as both name and text, and its shortcut setting comes
     * from GameModeDPresenter.unitShortcuts for the rule.
     */
    override fun createRow(rule: OfficialPlays.Rule, column: Int, title: String, cells: List<GNumberItem>): AdapterEntry =
        GameItems.UnitsItem(BetNumber.create().apply { name = title; text = title }, cells, GameModeDPresenter.unitShortcuts(rule))

    override fun parseResult(data: GResult): GResultItem = Line35Items.Line35LotteryItem(data)

    override fun createPlaceholderItem(): AdapterEntry = Line35Items.Line35ResultHeaderItem()
}
