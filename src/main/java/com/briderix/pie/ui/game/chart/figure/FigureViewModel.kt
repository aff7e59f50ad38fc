package com.briderix.pie.ui.game.chart.figure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.chart.ChartFormat
import com.briderix.pie.ui.game.chart.ChartRequests
import com.briderix.pie.ui.game.chart.ChartStatus
import com.briderix.pie.ui.game.chart.figure.result.FigureItems
import com.briderix.pie.ui.game.chart.figure.result.FigureResultItem
import com.briderix.pie.ui.game.chart.road.RoadHelper
import com.briderix.pie.ui.game.chart.road.item.RoadData
import com.briderix.pie.ui.game.chart.road.model.RoadKeys
import com.briderix.pie.ui.game.chart.trend.builder.TrendCodes
import com.briderix.pie.ui.game.chart.trend.builder.TrendDateFormatter
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import io.reactivex.Observable

/**
 * View model of the figure charts of a lottery: from the latest draws (DataService.gameResult)
 * the result list in the form of the selected tab (the numbers, their sizes or their parities),
 * and the figures: the attributes that have run longest (and, turned round, the longest
 * omissions) and the road cards of each play; with the issue on sale
 * (DataService.timerByLotteryId). The dependency graph fills in its [BaseViewModel] fields.
 */
class FigureViewModel : BaseViewModel() {

    private var lotteryId = 0
    private var gameType = 0
    private var gameName = ""
    private var tab = 0
    private var draws: List<GResult> = emptyList()
    private val figureItems = MutableLiveData<List<AdapterEntry>>()

    /** Opens the figures of lottery [lotteryId] of type [gameType] named [gameName]; [playId] does not change them. */
    fun setup(lotteryId: Int, gameType: Int, playId: Int, gameName: String) {
        this.lotteryId = lotteryId
        this.gameType = gameType
        this.gameName = gameName
    }

    /** The tab the result list follows: 0 the numbers, 1 their sizes, 2 their parities (keno: 1 the sums). */
    fun selectTab(position: Int) {
        tab = position
    }

    fun setPageIndex(index: Int) = selectTab(index)

    /** The tabs of the result list. */
    fun tabTitles(): List<String> = when (gameType) {
        3, 31, 33, 9, 7, 16, 20, 6 -> listOf(NUMBERS)
        5, 18 -> listOf(NUMBERS, SUMS)
        else -> listOf(NUMBERS, SIZES, PARITIES)
    }

    /** The figure cards. */
    fun figures(): LiveData<List<AdapterEntry>> = figureItems

    /**
     * Loads the latest draws; emits the result list of the tab selected when asked (each result page
     * selects its own tab before it asks) and updates the figures.
     */
    fun fetchResult(): Observable<List<AdapterEntry>> {
        val form = tab
        return RxUtils.applySchedulers(
            ChartRequests.draws(dataService, lotteryId).map { latest -> Triple(latest, resultRows(latest, form), buildFigures(latest)) }
        ).map { (latest, rows, figures) ->
            draws = latest
            figureItems.value = figures
            rows
        }
    }

    /** Loads the draws again (new draws may have come since). */
    fun refresh() {
        fetchResult().subscribe({ }, { it.printStackTrace() })
    }

    /** The issue on sale, for the countdown. */
    fun fetchStatus(): Observable<Pair<ChartStatus, TimerByLotteryId>> = ChartRequests.status(dataService, lotteryId)

    // ---- the result list ----

    private fun resultRows(newestFirst: List<GResult>, tab: Int): List<AdapterEntry> = newestFirst.map { draw ->
        val issue = TrendDateFormatter.format(draw.issue)
        val numbers = NumberUtils.splitNumbers(draw.openNumber)
        val joined = numbers.joinToString(" ")
        val sum = numbers.sumOf { it.toIntOrNull() ?: 0 }
        val size = sizeOf(sum)
        val sizeText = when (size) { 1 -> BIG; -1 -> SMALL; else -> TIE }
        val parity = if (sum % 2 != 0) ODD else EVEN
        when (gameType) {
            7, 16, 20 -> FigureResultItem.MarkResultItem(tab, arrayOf(issue, joined,
                numbers.joinToString(" ") { ZodiacStats.getAnimalName(it.toIntOrNull() ?: 0) }))
            4, 15 -> FigureResultItem.MarkBjResultItem(tab, arrayOf(issue, joined))
            33, 9 -> FigureResultItem.MarkBj28ResultItem(tab, arrayOf(issue, joined, "$sum $sizeText $parity"))
            3, 31 -> FigureResultItem.MarkBj28LegacyResultItem(tab, arrayOf(issue, "$joined $sum", "$sum $sizeText $parity"))
            34 -> FigureResultItem.MarkLuckResultItem(tab, arrayOf(issue, joined))
            5, 18 -> if (tab == 0) {
                FigureResultItem.MarkHappyResultItem(0, arrayOf(issue, joined))
            } else {
                FigureResultItem.MarkHeadKenoResultItem(issue.toIntOrNull() ?: 0,
                    arrayOf(sum.toString(), sizeText, parity, "", "", TrendCodes.labelOf(sum)))
            }
            6 -> FigureResultItem.StarResultItem(tab, arrayOf(issue, joined))
            else -> FigureResultItem.MarkBjPl35ResultItem(tab, arrayOf(issue, joined))
        }
    }

    /** Size of a draw's sum for the lottery's type: 1 big, -1 small, 0 a tie. */
    private fun sizeOf(sum: Int): Int = when (gameType) {
        1, 19, 8 -> if (sum >= 23) 1 else -1
        2, 32 -> if (sum == 30) 0 else if (sum > 30) 1 else -1
        3, 31 -> if (sum >= 11) 1 else -1
        4, 15 -> if (sum >= 12) 1 else -1
        5, 18 -> if (sum == 810) 0 else if (sum > 810) 1 else -1
        34 -> if (sum == 84) 0 else if (sum > 84) 1 else -1
        33, 9 -> if (sum >= 14) 1 else -1
        else -> if (sum * 2 > maxSum()) 1 else -1
    }

    private fun maxSum(): Int = ChartFormat.numberRange(gameType).last * 5

    // ---- the figures ----

    private fun buildFigures(newestFirst: List<GResult>): List<AdapterEntry> {
        if (newestFirst.isEmpty()) return emptyList()
        val items = ArrayList<AdapterEntry>()
        val runs = longestRuns(newestFirst)
        if (runs.isNotEmpty()) items.add(FigureItems.TrendTabsItem(runs, runs))
        roadCard(newestFirst.reversed())?.let { items.add(it) }
        return items
    }

    /**
     * For each play and each of its pairs (big/small, odd/even), the attribute the latest draws
     * share and for how many draws in a row, longest first ("第一球-大", "4").
     */
    private fun longestRuns(newestFirst: List<GResult>): List<FigureItems.TrendItem> {
        val titles = RoadKeys.titles(gameType)
        val runs = ArrayList<Pair<String, Int>>()
        titles.forEachIndexed { index, title ->
            val values = newestFirst.map { valueOf(it, index) }.takeWhile { it != null }.map { it!! }
            if (values.isEmpty()) return@forEachIndexed
            val sizes = values.map { sizeLabel(index, it) }
            val parities = values.map { if (it % 2 != 0) ODD else EVEN }
            for (labels in listOf(sizes, parities)) {
                val first = labels.first()
                if (first == TIE) continue
                runs.add("$title-$first" to labels.takeWhile { it == first }.size)
            }
        }
        return runs.sortedByDescending { it.second }.map { FigureItems.TrendItem(it.first, it.second.toString()) }
    }

    /**
     * The value a play looks at in a draw: the sum (play 0 when the type has a sum), the special
     * number (play 0 of mark six) or a position; null when not drawn.
     */
    private fun valueOf(draw: GResult, play: Int): Int? {
        val numbers = NumberUtils.splitNumbers(draw.openNumber).map { it.toIntOrNull() ?: 0 }
        if (numbers.isEmpty()) return null
        val titles = RoadKeys.titles(gameType)
        val hasSum = titles.firstOrNull() == SUM_TITLE || titles.firstOrNull() == PAIR_SUM_TITLE
        return when {
            gameType == 7 || gameType == 16 || gameType == 20 -> if (play == 0) numbers.lastOrNull() else numbers.getOrNull(play - 1)
            hasSum && play == 0 -> if (titles.first() == PAIR_SUM_TITLE) numbers.take(2).sum() else numbers.sum()
            hasSum -> numbers.getOrNull(play - 1)
            else -> numbers.getOrNull(play)
        }
    }

    private fun sizeLabel(play: Int, value: Int): String {
        val titles = RoadKeys.titles(gameType)
        val isSum = play == 0 && (titles.firstOrNull() == SUM_TITLE || titles.firstOrNull() == PAIR_SUM_TITLE)
        val size = if (isSum) sizeOf(value) else ChartFormat.compareWith(gameType, value)
        return when (size) { 1 -> BIG; -1 -> SMALL; else -> TIE }
    }

    /**
     * The road card: one tab per play, one row per road; roads[row][tab] is the big road of that
     * road for that play (an empty road where the play has no such road). The cells of a pair's
     * road carry the pair's names, so the card can count them.
     */
    private fun roadCard(oldestFirst: List<GResult>): AdapterEntry? {
        val titles = RoadKeys.titles(gameType)
        if (titles.isEmpty()) return null
        val rowNames = LinkedHashSet<String>()
        titles.indices.forEach { rowNames.addAll(RoadKeys.itemTitles(gameType, it)) }
        val names = rowNames.toList()
        val roads = ArrayList<ArrayList<RoadData>>()
        names.forEach { _ -> roads.add(ArrayList()) }
        titles.indices.forEach { play ->
            val kinds = RoadKeys.itemTitles(gameType, play)
            val built = RoadHelper.roadsFor(gameType, oldestFirst, play)
            names.forEachIndexed { row, name ->
                val kind = kinds.indexOf(name)
                val road = built.getOrNull(kind)?.getOrNull(BIG_ROAD) ?: RoadData(BIG_ROAD + 1, 0, ArrayList(), IntArray(0), emptyList())
                label(road, name)
                roads[row].add(road)
            }
        }
        val tabs = titles.mapIndexed { i, name -> FigureItems.RoadTabItem(name).apply { selected = i == 0 } }
        return if (gameType == 7 || gameType == 16 || gameType == 20) {
            FigureItems.SixRoadChartItem(gameName, tabs, roads, names.mapIndexed { i, name ->
                FigureItems.RoadLeftWideItem(name).apply { selected = i == 0 }
            })
        } else {
            FigureItems.RoadChartItem(gameName, tabs, roads, names.mapIndexed { i, name ->
                FigureItems.RoadLeftItem(name).apply { selected = i == 0 }
            })
        }
    }

    /** Names the cells of a pair's road by the pair's halves ("大小": big cells "大", small cells "小"). */
    private fun label(road: RoadData, name: String) {
        if (name.length != 2) return
        road.cells.forEach { cell ->
            when (cell.mark()) {
                -100 -> cell.setText(name.substring(0, 1))
                -102 -> cell.setText(name.substring(1, 2))
                -101 -> cell.setText(TIE)
            }
        }
    }

    private companion object {
        const val BIG_ROAD = 1
        const val BIG = "大"
        const val SMALL = "小"
        const val ODD = "单"
        const val EVEN = "双"
        const val TIE = "和"
        const val NUMBERS = "号码"
        const val SIZES = "大小"
        const val PARITIES = "单双"
        const val SUMS = "总和"
        const val SUM_TITLE = "总和"
        const val PAIR_SUM_TITLE = "冠亚和"
    }
}
