package com.briderix.pie.ui.game.chart.trend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.ObjUtils
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.ChartConfig
import com.briderix.pie.ui.game.chart.ChartRequests
import com.briderix.pie.ui.game.chart.ChartStatus
import com.briderix.pie.ui.game.chart.road.model.RoadKeys
import com.briderix.pie.ui.game.chart.trend.builder.Rapid3RowsBuilder
import com.briderix.pie.ui.game.chart.trend.builder.ReportBuilder
import com.briderix.pie.ui.game.chart.trend.builder.TrendCounterRowsBuilder
import com.briderix.pie.ui.game.chart.trend.builder.TrendRowsBuilder
import com.briderix.pie.ui.game.chart.trend.builder.buildTrends
import com.briderix.pie.ui.game.chart.trend.rows.TrendItemBase
import com.briderix.pie.ui.game.chart.trend.rows.TrendRow
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.play.PlayItem
import io.reactivex.Observable

/** The trend charts' view model under the name the chart pages use. */
typealias TrendViewModel = TrendChartViewModel

/**
 * View model of the trend charts of a lottery: the latest draws (DataService.gameResult), the
 * chart pages built from them by the trend builders of the lottery's type (and play), the plays
 * of the lottery (DataService.getQueryPlayByLotteryId) and its issue on sale
 * (DataService.timerByLotteryId). The dependency graph fills in its [BaseViewModel] fields.
 *
 * The pages' statistics follow the chart settings ([currentConfig]): how many issues, in which
 * order, and whether the counter rows show.
 */
class TrendChartViewModel : BaseViewModel() {

    private var lotteryId = 0
    private var gameType = 0

    /** The play the pages are built for (-1: none). */
    var playId: Int = -1

    private var draws: List<GResult> = emptyList()
    private val rows = MutableLiveData<List<TrendRow>>()

    /** The chart's pages (null: none, before the draws load or for a type without trend pages). */
    val trendRows: LiveData<List<TrendRow>>
        get() = rows

    fun trendRows(): LiveData<List<TrendRow>> = rows

    /**
     * Opens the charts of lottery [lotteryId] of type [gameType]; the user who opened them
     * ([ownerId]) and the lottery's name (shown by the page, [gameName]) do not change the pages.
     */
    fun init(lotteryId: Int, gameType: Int, ownerId: Int, gameName: String) {
        this.lotteryId = lotteryId
        this.gameType = gameType
    }

    fun setPlay(playId: Int) {
        this.playId = playId
    }

    /** Forgets the draws and pages of an earlier opening. */
    fun reset() {
        draws = emptyList()
        rows.value = null
    }

    fun startGame() = reset()

    /** Rebuilds the pages for the chosen play from the draws already loaded. */
    fun refresh() {
        rows.value = build(draws).ifEmpty { null }
    }

    fun resetPreGame() = refresh()

    /** Rebuilds the pages after the settings changed (number of issues, order, counters). */
    fun reload() {
        refresh()
    }

    /** Loads the latest draws and builds the pages from them; emits the pages. */
    fun fetchResult(): Observable<List<TrendRow>> =
        RxUtils.applySchedulers(
            ChartRequests.draws(dataService, lotteryId).map { latest -> latest to build(latest) }
        ).map { (latest, pages) ->
            draws = latest
            rows.value = pages.ifEmpty { null }
            pages
        }

    /** The issue on sale, for the countdown. */
    fun fetchStatus(): Observable<Pair<ChartStatus, TimerByLotteryId>> = ChartRequests.status(dataService, lotteryId)

    /**
     * The lottery's plays for the play picker, the current play selected, with the index of the
     * selected one.
     */
    fun loadPlay(): Observable<Pair<List<PlayItem>, Int>> =
        RxUtils.applySchedulers(
            dataService.getQueryPlayByLotteryId(ObjUtils.apiRequest(QueryPlayByLotteryId.Req(lotteryId)))
                .flatMap { it.flatMap() }
                .map { types ->
                    val items = types.flatMap { type ->
                        type.getPlayPlanList().flatMap { plan ->
                            val header = PlayItem.PlanHeaderItem(plan.planName, type.typeName)
                            plan.playList.map { play -> PlayItem(NumberUtils.formatName(play.fullName.ifEmpty { play.playName }), play.id, header) }
                        }
                    }
                    val selected = items.indexOfFirst { it.playId == playId }.coerceAtLeast(0)
                    items.getOrNull(selected)?.selected = true
                    items to selected
                }
        )

    /** Whether the counter rows at the end of [items] are to be left out (the settings hide them). */
    fun needsTrim(items: List<Any>): Boolean =
        currentConfig().showCounter != 1 && items.size >= COUNTERS && items.takeLast(COUNTERS).all { it is TrendItemBase }

    fun shouldTrimTail(items: List<Any>): Boolean = needsTrim(items)

    /** The title of page [index]: the draws, then the positions (or page numbers). */
    fun pageTitle(index: Int): String {
        if (index == 0) return DRAWS_TITLE
        val names = RoadKeys.titles(gameType).filter { it != SUM_TITLE && it != PAIR_SUM_TITLE }
        return names.getOrElse(index - 1) { "$PAGE_TITLE$index" }
    }

    /**
     * The pages of the draws [newestFirst] by the builder of the lottery's type: five digits by
     * their play's layout (all five when the play has none), eleven-pick-five by its play's
     * report (the whole draw when none), racing by place, lucky ten with counters, seven digits as
     * the tables of their first four, dice by their faces; the types the builders do not lay out
     * (keno, mark six, ...) have no trend pages.
     */
    private fun build(newestFirst: List<GResult>): List<TrendRow> {
        if (newestFirst.isEmpty()) return emptyList()
        val results = ChartRequests.trendDraws(newestFirst)
        return when (gameType) {
            1, 19 -> buildTrends(results, playId).ifEmpty { buildTrends(results, ALL_FIVE) }
            8 -> buildTrends(results, ALL_FIVE)
            6 -> buildTrends(results, FIRST_FOUR)
            2, 32 -> ReportBuilder.buildReport(results, playId).ifEmpty { ReportBuilder.buildSummary(results) }
            4, 15 -> TrendRowsBuilder.buildRows(results)
            3, 31 -> Rapid3RowsBuilder.buildRows(results)
            34 -> TrendCounterRowsBuilder.buildCounterRows(results)
            else -> emptyList()
        }
    }

    companion object {
        private const val COUNTERS = 4
        /** The play layouts of all five digits and of the first four. */
        private const val ALL_FIVE = 14
        private const val FIRST_FOUR = 109
        private const val DRAWS_TITLE = "开奖号码"
        private const val PAGE_TITLE = "走势"
        private const val SUM_TITLE = "总和"
        private const val PAIR_SUM_TITLE = "冠亚和"

        /** The chart settings. */
        @JvmStatic
        fun currentConfig(): TrendSettings = TrendSettings.getInstance()
    }
}
