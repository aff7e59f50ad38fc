package com.briderix.pie.ui.game.lottery

import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.ui.game.GameSectionItem
import com.briderix.pie.ui.game.core.BetNumber
import com.briderix.pie.ui.game.core.GNumberItem
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.core.GridPlayPresenter
import com.briderix.pie.ui.game.core.PlayRule
import io.reactivex.Observable

/**
 * Base of the official (A plate) boards of the number families: the board of the play shown is one
 * row per column of the play's rule (OfficialPlays), each cell a number the user picks; the picks
 * of the columns make the bets as the rule says.
 */
abstract class OfficialPlayPresenter(activity: GameActivity) : GridPlayPresenter(activity) {

    /** A cell of the board for [number]. */
    protected abstract fun createCell(number: BetNumber, rule: OfficialPlays.Rule): GNumberItem

    /** The row of column [column] holding [cells]. */
    protected abstract fun createRow(
        rule: OfficialPlays.Rule, column: Int, title: String, cells: List<GNumberItem>
    ): AdapterEntry

    override fun loadItems(): Observable<List<AdapterEntry>> = RxUtils.applySchedulers(Observable.fromCallable {
        val playId = GameStateHolder.playId()
        val rule = OfficialPlays.ruleOf(playId)
        val rows = ArrayList<AdapterEntry>()
        if (rule != null) {
            val play = activity.model.findPlay(playId)
            val odds = play?.oddsConfigList?.firstOrNull()?.maxOdds ?: 0.0
            for (column in 0 until rule.columns) {
                val cells = rule.numbersOf(column).map { value ->
                    createCell(numberOf(playId, column, value, rule, odds), rule)
                }
                rows.add(createRow(rule, column, rule.titles[column], cells))
            }
        }
        rows.toList()
    })

    /** The bet number of the cell [value] in [column]. */
    protected open fun numberOf(playId: Int, column: Int, value: Int, rule: OfficialPlays.Rule, odds: Double): BetNumber {
        val text = if (rule.highest > 9 && rule.kind != OfficialPlays.Kind.SUM) String.format("%02d", value) else value.toString()
        return BetNumber.create().apply {
            this.playId = playId
            this.column = column
            this.positionIndex = column
            this.value = value
            this.number = text
            this.name = text
            this.text = text
            this.odds = odds
            this.maxOdds = odds
        }
    }

    override fun createSectionItem(type: Int): GameSectionItem {
        val playId = GameStateHolder.playId()
        val rule = OfficialPlays.ruleOf(playId)
        return GameSectionItem(playId, type).apply {
            if (rule != null) {
                lowest = rule.lowest
                highest = rule.highest
            }
        }
    }

    override fun isHolderSelectable(holder: ViewHolder) = true

    /** The random pick of the play (one count per column) and its result header; nothing is typed in. */
    override fun getRule(playId: Int): PlayRule {
        val rule = OfficialPlays.ruleOf(playId) ?: return PlayRule()
        return PlayRule(randomRule = rule.randomRule, hisTypeString = rule.hisTypeString)
    }

    override fun countBetNumbers(
        playId: Int,
        d10s: ArrayList<Int>,
        d1s: ArrayList<Int>,
        d100s: ArrayList<Int>,
        d1000s: ArrayList<Int>,
        d10000s: ArrayList<Int>,
        huns: ArrayList<Int>,
        tens: ArrayList<Int>,
        ones: ArrayList<Int>,
        extra: ArrayList<Int>,
        results: ArrayList<Int>
    ): Int = OfficialPlays.countBets(playId, listOf(d10s, d1s, d100s, d1000s, d10000s, huns, tens, ones, extra, results))

    /**
     * [cost of the bets, most won]: every bet costs [unitAmount]; the most won is the play's odds
     * for every bet that can win at once (one per column of a position play, else one).
     */
    override fun calculateBetAmounts(
        playId: Int,
        d10s: ArrayList<Int>,
        d1s: ArrayList<Int>,
        d100s: ArrayList<Int>,
        d1000s: ArrayList<Int>,
        d10000s: ArrayList<Int>,
        huns: ArrayList<Int>,
        tens: ArrayList<Int>,
        ones: ArrayList<Int>,
        extra: ArrayList<Int>,
        results: ArrayList<Int>,
        unitAmount: Double
    ): DoubleArray {
        val columns = listOf(d10s, d1s, d100s, d1000s, d10000s, huns, tens, ones, extra, results)
        val bets = OfficialPlays.countBets(playId, columns)
        val rule = OfficialPlays.ruleOf(playId)
        val odds = activity.model.findPlay(playId)?.oddsConfigList?.firstOrNull()?.maxOdds ?: 0.0
        val winners = when {
            bets == 0 || rule == null -> 0
            rule.kind == OfficialPlays.Kind.POSITION -> columns.take(rule.columns).count { it.isNotEmpty() }
            else -> 1
        }
        prizes[0] = bets * unitAmount
        prizes[1] = winners * odds * unitAmount
        return prizes
    }

    override fun buildBetText(
        playId: Int,
        d10s: ArrayList<Int>,
        d1s: ArrayList<Int>,
        d100s: ArrayList<Int>,
        d1000s: ArrayList<Int>,
        d10000s: ArrayList<Int>,
        huns: ArrayList<Int>,
        tens: ArrayList<Int>,
        ones: ArrayList<Int>,
        extra: ArrayList<Int>,
        res: ArrayList<Int>
    ): String = OfficialPlays.betText(playId, listOf(d10s, d1s, d100s, d1000s, d10000s, huns, tens, ones, extra, res))
}
