package com.briderix.pie.ui.game.items

import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.stats.OddsTypeB
import com.briderix.pie.ui.game.instantb.InstantBItems
import com.briderix.pie.ui.game.instantb.InstantBPlayPage

/**
 * The credit board of the eleven-pick-five lotteries (play type 32): the plans and plays with their
 * odds as the credit boards show them; the draws show as line results.
 */
class GameModeCExtraPresenter(activity: GameActivity) : InstantBPlayPage(activity) {

    /**
     * The five-ball boards know their own play ids; any other play of the lottery (its two-sided
     * plays) shows one cell per option of its odds table, each option one bet.
     */
    override fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry> {
        val items = super.createPlayItems(play)
        if (items.isNotEmpty()) return items
        betMap[play.id] = OddsTypeB
        return play.oddsConfigList.map { InstantBItems.TextItemSix(it.toGNumber(play.id)) }
    }

    override fun parseResult(data: GResult): GResultItem = GameItems.LineResultItem(data)
}
