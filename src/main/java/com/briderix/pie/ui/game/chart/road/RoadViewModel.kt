package com.briderix.pie.ui.game.chart.road

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.ui.game.chart.ChartRequests
import com.briderix.pie.ui.game.chart.ChartStatus
import com.briderix.pie.ui.game.chart.road.item.RoadData
import com.briderix.pie.ui.game.chart.road.item.RoadListBuilder
import com.briderix.pie.ui.game.chart.road.item.RoadPlayItem
import com.briderix.pie.ui.game.chart.road.item.RoadStateItem
import com.briderix.pie.ui.game.core.GResult
import io.reactivex.Observable

/**
 * View model of the road charts of a lottery: the latest draws (DataService.gameResult) turned
 * into the roads of the chosen play by [RoadHelper] (per road of the play: bead, big, big eye,
 * small and cockroach roads, with the cells the next result would add), and the issue on sale
 * (DataService.timerByLotteryId). The dependency graph fills in its [BaseViewModel] fields.
 */
class RoadViewModel : BaseViewModel() {

    private var lotteryId = 0
    private var gameType = 0
    private var playIndex = 0
    private var draws: List<GResult> = emptyList()
    private val roads = MutableLiveData<Array<ArrayList<RoadData>>>()

    /**
     * Opens the roads of lottery [lotteryId] of type [gameType]; [playId] is the play the roads
     * start on (-1: the first); the lottery's name ([gameName]) is shown by the page.
     */
    fun initGame(lotteryId: Int, gameType: Int, playId: Int, gameName: String?) {
        this.lotteryId = lotteryId
        this.gameType = gameType
        this.playIndex = maxOf(playId, 0)
    }

    /** The roads of the chosen play, one list of charts per road. */
    fun roadData(): LiveData<Array<ArrayList<RoadData>>> = roads

    /** Chooses the play (an index of RoadKeys.titles) the roads follow. */
    fun selectPlay(index: Int) {
        playIndex = index
    }

    /** The plays the roads can follow and the roads of the chosen one, the chosen ones selected. */
    fun loadPlayItems(): Observable<Pair<List<RoadPlayItem>, List<RoadStateItem>>> =
        Observable.just(RoadListBuilder.plays(gameType, playIndex) to RoadListBuilder.build(gameType, playIndex))

    /** Loads the latest draws and builds the roads from them. */
    fun fetchResult(): Observable<Array<ArrayList<RoadData>>> =
        RxUtils.applySchedulers(
            ChartRequests.draws(dataService, lotteryId).map { latest -> latest to build(latest) }
        ).map { (latest, built) ->
            draws = latest
            roads.value = built
            built
        }

    /** Rebuilds the roads for the chosen play from the draws already loaded. */
    fun reload() {
        roads.value = build(draws)
    }

    /** Loads the draws again (new draws may have come since). */
    fun refresh() {
        fetchResult().subscribe({ }, { it.printStackTrace() })
    }

    /** The issue on sale, for the countdown. */
    fun fetchStatus(): Observable<Pair<ChartStatus, TimerByLotteryId>> = ChartRequests.status(dataService, lotteryId)

    private fun build(newestFirst: List<GResult>): Array<ArrayList<RoadData>> {
        val built = RoadHelper.roadsFor(gameType, newestFirst.reversed(), playIndex)
        built.forEach { road ->
            RoadHelper.removeMarker(-100, road)
            RoadHelper.removeMarker(-102, road)
        }
        return built
    }
}
