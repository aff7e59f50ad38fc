package com.briderix.pie.ui.game.chart

import com.briderix.arch.rx.RxUtils
import com.briderix.pie.data.ObjUtils
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.ui.game.chart.trend.TrendSettings
import com.briderix.pie.ui.game.core.GResult
import io.reactivex.Observable

/**
 * The sale state of the issue on sale, as the chart screens count it down: its issue number, the
 * seconds to its draw ([remainTime]) and the closed period before the draw ([banTime]: betting
 * closes [banTime] seconds before the draw). The screens read the same values under several names.
 */
class ChartStatus(val issueNo: String, val remainTime: Long, val banTime: Long) {

    val drawCountdown: Long
        get() = remainTime

    val closeDuration: Long
        get() = banTime

    val closeTime: Long
        get() = banTime

    fun remaining(): Long = remainTime

    fun total(): Long = banTime
}

/** The backend calls the chart screens share: the latest draws and the issue on sale. */
object ChartRequests {

    /** The latest draws of [lotteryId], newest first (as many as the backend keeps, up to 120). */
    @JvmStatic
    fun draws(dataService: DataService, lotteryId: Int): Observable<List<GResult>> =
        dataService.gameResult(ObjUtils.apiRequest(Result120.Req(lotteryId)))
            .flatMap { it.flatMap() }
            .map { list -> list.map { GResult.of(it) } }

    /**
     * The draws the trend charts show: the latest [TrendSettings.count], oldest first unless the
     * settings put the newest first.
     */
    @JvmStatic
    fun trendDraws(newestFirst: List<GResult>): List<GResult> {
        val settings = TrendSettings.getInstance()
        val latest = newestFirst.take(settings.count)
        return if (settings.isRevert == 1) latest else latest.reversed()
    }

    /**
     * The issue on sale of [lotteryId] as a [ChartStatus] (also kept in [ChartConfig.issueNo]),
     * with the backend's answer.
     */
    @JvmStatic
    fun status(dataService: DataService, lotteryId: Int): Observable<Pair<ChartStatus, TimerByLotteryId>> =
        RxUtils.applySchedulers(
            dataService.timerByLotteryId(ObjUtils.apiRequest(TimerByLotteryId.Req(lotteryId)))
                .flatMap { it.flatMap() }
                .map { timer ->
                    val remain = maxOf(timer.openCountdown, 0L)
                    val ban = maxOf(timer.openCountdown - timer.closeCountdown, 0L)
                    Pair(ChartStatus(timer.currentIssue, remain, ban), timer)
                }
        ).doOnNext { ChartConfig.issueNo = it.first.issueNo }
}
