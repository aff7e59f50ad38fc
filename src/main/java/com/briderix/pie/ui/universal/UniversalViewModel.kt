/*
 * Turns lottery repository streams into display groups for the play-description and number-play
 * screens. Play descriptions are subscribed to once, when the model is built, and pushed into
 * playDescriptions, while playDesc() hands out a separate stream through the same mapper. Number
 * plays are fetched on demand by loadNumberPlay, which replaces any earlier request and posts a
 * title row plus one row per play into numberPlays. All subscriptions sit in one
 * CompositeDisposable that onCleared disposes.
 */
package com.briderix.pie.ui.universal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briderix.arch.data.Source
import com.briderix.arch.data.Source.Companion.error
import com.briderix.arch.data.Source.Companion.inProgress
import com.briderix.arch.data.Source.Companion.success
import com.briderix.arch.data.Status.ERROR
import com.briderix.arch.data.Status.IN_PROGRESS
import com.briderix.arch.data.Status.IRRELEVANT
import com.briderix.arch.data.Status.SUCCESS
import com.briderix.pie.data.bean.lottery.PlayDesc
import com.briderix.pie.ui.game.core.play.PlayDescItem
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo

class UniversalViewModel(
    private val lotteryRepository: LotteryRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * The number-play request in flight, kept apart so a new call can cancel just this one.
     */
    private var numberPlayDisposable: Disposable? = null

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    val numberPlays: MutableLiveData<Source<List<Group>>> = MutableLiveData()
    val playDescriptions: MutableLiveData<Source<List<Group>>> = MutableLiveData()
    /**
     * Starts at construction, so the LiveData fills without any caller asking; results are
     * observed on the main thread because setValue must run there.
     */
    init {
        lotteryRepository.playDescriptions()
            .observeOn(AndroidSchedulers.mainThread())
            .map(PlayDescMapper)
            .subscribe(playDescriptions::setValue)
            .addTo(compositeDisposable)
    }

    /**
     * The play descriptions of the lottery being played as groups to show, loaded anew for each subscriber, which gets one
     * copy (the page adds what it gets): the cached one if any (the server's then kept for the next time), else the server's.
     */
    fun playDesc(): Observable<Source<List<Group>>> =
        lotteryRepository.playDescriptions()
            .distinctUntilChanged { a, b -> a.status == b.status }
            .observeOn(AndroidSchedulers.mainThread())
            .map(PlayDescMapper)

    /**
     * The title comes from the play found for playId and is captured by the subscriber as the
     * first row of each successful list; a play that is neither IndividualPlay nor CombinedPlay
     * gets an empty title.
     */
    fun loadNumberPlay(playId: Int, uid: String?) {
        val playTitle = when (val item = playId.toClassicalPlay1()) {
            is IndividualPlay -> {
                "${item.localizedNameRes().string(com.briderix.arch.common.dp.sp.LanguageCodes.CodeChinese)} (${item.odds}元)"
            }
            is CombinedPlay -> {
                "${item.localizedNameRes().string(com.briderix.arch.common.dp.sp.LanguageCodes.CodeChinese)} (${item.odds}元)"
            }
            else -> ""
        }

        // CompositeDisposable.remove also disposes what it removes, so a request still running is
        // cancelled and its late result cannot overwrite the new play's list.
        numberPlayDisposable?.let { compositeDisposable.remove(it) }
        numberPlayDisposable = lotteryRepository.numberPlays(playId, uid)
            .observeOn(AndroidSchedulers.mainThread())
            .map(NumberPlayMapper)
            .subscribe { source ->
                numberPlays.value = when (source.status) {
                    // NumberPlayMapper has already turned a success without data into an error, so
                    // SUCCESS here always carries a list.
                    ERROR -> error(source.error!!)
                    IN_PROGRESS, IRRELEVANT -> inProgress()
                    // Example: a play with three numbers yields four groups, the PlayTitleItem
                    // first, then three NumberPlayItem rows in source order.
                    SUCCESS -> success(
                        source.data?.fold(
                            ArrayList<Group>().apply {
                                add(PlayTitleItem(playTitle))
                            }
                        ) { list, play -> list.apply { add(NumberPlayItem(play)) } })
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Each PlayDesc becomes one collapsed ExpandableGroup with a PlayDescItem header and a single
     * text child; a success without data becomes an empty list.
     */
    internal object PlayDescMapper : Function<Source<List<PlayDesc>>, Source<List<Group>>> {
        override fun apply(source: Source<List<PlayDesc>>): Source<List<Group>> {
            return when (source.status) {
                ERROR -> error(source.error!!)
                IN_PROGRESS, IRRELEVANT -> inProgress()
                SUCCESS -> success((source.data?.fold(ArrayList<Group>()) { list, desc ->
                    list.apply {
                        add(ExpandableGroup(PlayDescItem(desc), false).apply {
                            // one text item holding every play's name and description
                            val buffer = StringBuffer()
                            desc.list.forEach {
                                // Each play adds its name, a line break, its description with
                                // every [br] turned into a line break, then a blank line.
                                buffer.append(it.playShowName)
                                    .append("\n")
                                    .append(it.description.replace("[br]","\n"))
                                    .append("\n\n")
                            }
                            add(PlayDescItem.PlayDescTextItem(buffer.toString()))
                        })
                    }
                } ?: ArrayList<Group>()).toList())
            }
        }
    }

    /**
     * Passes a loaded list through unchanged, turns a success without data into UnexpectedError
     * and any IRRELEVANT or running state into inProgress.
     */
    internal object NumberPlayMapper : Function<Source<List<NumberPlay1>>, Source<List<NumberPlay1>>> {
        override fun apply(source: Source<List<NumberPlay1>>): Source<List<NumberPlay1>> {
            return when (source.status) {
                ERROR -> error(source.error!!)
                IN_PROGRESS, IRRELEVANT -> inProgress()
                SUCCESS -> source.data?.let {
                    success(it)
                } ?: error(UnexpectedError())
            }
        }
    }
}
