package com.briderix.pie.data.http

import com.briderix.arch.data.DiskCache
import com.briderix.arch.data.Source
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.ObjUtils
import com.briderix.pie.data.bean.lottery.PlayDesc
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.ui.universal.ClassicalPlays
import com.briderix.pie.ui.universal.NumberPlay1
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Lottery data that changes rarely, read from the server and kept in the disk cache so a screen
 * shows the last copy at once and the fresh one when it arrives.
 */
@Singleton
class LotteryRepo @Inject constructor(
    private val dataService: DataService,
    private val moshi: Moshi,
    private val diskCache: DiskCache
) {

    private val playDescType = Types.newParameterizedType(List::class.java, PlayDesc::class.java)
    private val playTypesType = Types.newParameterizedType(List::class.java, QueryPlayByLotteryId::class.java)

    /**
     * The play descriptions of the lottery being played (the globe's game id): in progress, then
     * the cached copy if there is one, then the server's copy (stored for next time). A failure
     * is reported only when there was nothing cached to show.
     */
    fun playDescriptions(): Observable<Source<List<PlayDesc>>> {
        val lotteryId = AppGlobals.globe.gameId as? Int ?: 0
        val key = "play_desc_$lotteryId"
        return Observable.defer {
            val cached: List<PlayDesc>? = diskCache.get(key, playDescType)
            val fromServer = dataService.playDesc(ObjUtils.apiRequest(Result120.Req(lotteryId)))
                .flatMap { it.flatMap() }
                .doOnNext { diskCache.put(key, it, playDescType) }
                .map { Source.success(it) }
                .onErrorResumeNext { error: Throwable ->
                    if (cached != null) Observable.empty() else Observable.just(Source.error(error))
                }
            val start = Observable.just(Source.inProgress<List<PlayDesc>>())
            if (cached != null) start.concatWith(Observable.just(Source.success(cached))).concatWith(fromServer)
            else start.concatWith(fromServer)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The numbers (bet codes with their odds) of the play [playId] of the lottery being played: in
     * progress, then the server's plays of the lottery (which the app then knows by id, see
     * toClassicalPlay1). [uid] is whose copy it is (the user's id, or null for the guest).
     */
    fun numberPlays(playId: Int, uid: String?): Observable<Source<List<NumberPlay1>>> {
        val lotteryId = AppGlobals.globe.gameId as? Int ?: 0
        val key = "play_types_${uid.orEmpty()}_$lotteryId"
        return Observable.defer {
            val cached: List<QueryPlayByLotteryId>? = diskCache.get(key, playTypesType)
            cached?.let { ClassicalPlays.remember(it) }
            val fromServer = dataService.getQueryPlayByLotteryId(ObjUtils.apiRequest(QueryPlayByLotteryId.Req(lotteryId)))
                .flatMap { it.flatMap() }
                .doOnNext {
                    diskCache.put(key, it, playTypesType)
                    ClassicalPlays.remember(it)
                }
                .map { Source.success(numbersOf(it, playId)) }
                .onErrorResumeNext { error: Throwable ->
                    if (cached != null) Observable.empty() else Observable.just(Source.error(error))
                }
            val start = Observable.just(Source.inProgress<List<NumberPlay1>>())
            if (cached != null) start.concatWith(Observable.just(Source.success(numbersOf(cached, playId)))).concatWith(fromServer)
            else start.concatWith(fromServer)
        }.subscribeOn(Schedulers.io())
    }

    private fun numbersOf(types: List<QueryPlayByLotteryId>, playId: Int): List<NumberPlay1> =
        types.asSequence()
            .flatMap { it.playPlanList.asSequence() }
            .flatMap { it.playList.asSequence() }
            .filter { it.id == playId }
            .flatMap { play -> play.oddsConfigList.asSequence().map { NumberPlay1(play.id, it.number, it.name, it.maxOdds) } }
            .toList()
}
