/*
 * Holds the board logic shared by every play type of the game screen. It keeps the board's entries
 * grouped by play id, the bets, the order history and a two-value prize array, and leaves loading,
 * counting, pricing and bet text to each subclass. The companion's create picks the subclass from
 * GameStateHolder's play type. updateSelection and onItemClick keep each GNumberItem's selected
 * flag in step with activity.model's numbers. shaker keeps one section item for the play shown and
 * rebuilds it when the play id changes.
 */
package com.briderix.pie.ui.game.core

import android.os.Handler
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.UserBetCountAndBetAmountSummary
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.BetSummary
import com.briderix.pie.ui.game.core.stats.BetEntry
import com.briderix.pie.ui.game.instant.GameModeIPresenter
import com.briderix.pie.ui.game.instant.GameModeIExtraPresenter
import com.briderix.pie.ui.game.instantb.GameModeDPresenter
import com.briderix.pie.ui.game.instantb.InstantBPlayPage
import com.briderix.pie.ui.game.items.GameModeCPresenter
import com.briderix.pie.ui.game.items.GameModeCExtraPresenter
import com.briderix.pie.ui.game.race.GameModeHPresenter
import com.briderix.pie.ui.game.race.GameModeHExtraPresenter
import com.briderix.pie.ui.game.keno.KenoGamePresenter
import com.briderix.pie.ui.game.keno.KenoPlayPage
import com.briderix.pie.ui.game.star7.GameModeKPresenter
import com.briderix.pie.ui.game.results.GameModeAPresenter
import com.briderix.pie.ui.game.line35.GameModeEPresenter
import com.briderix.pie.ui.game.result.GameModeBPresenter
import com.briderix.pie.ui.game.lottery.play.LotteryPlayPresenter
import com.briderix.pie.ui.game.pk28.GameModeGPresenter
import com.briderix.pie.ui.game.items2.GameModeJPresenter
import com.briderix.pie.ui.game.GameSectionItem
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import io.reactivex.Observable

abstract class GamePresenter(val activity: GameActivity) {

    /**
     * The flat list of board entries; clearItems empties it together with itemsByType.
     */
    protected val items = ArrayList<AdapterEntry>()
    /**
     * Board entries grouped by play id; the lookups below treat a missing key as an empty list and
     * only act on the GNumberItem entries in it.
     */
    val itemsByType = ArrayMap<Int, List<AdapterEntry>>()
    open fun onStart() {}

    val betMap = ArrayMap<Int, BetEntry>()
    var orderHistory = queryOrderHistorySummary()
    val betSummary = BetSummary()
    /**
     * Two values; GridPlayPresenter returns this same array from calculateBetAmounts, so callers
     * share it rather than getting a copy.
     */
    val prizes = DoubleArray(2)
    protected var totalAmount = 0.0


    open fun notifyNumberChanged(gameNumber: String) {
        // The redraw waits 1000 ms on this Handler and then 300 ms more through RxUtils, so both
        // lists are notified about 1.3 s after the call, while the counts below are zeroed at
        // once. Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        Handler().postDelayed({
            RxUtils.postDelayed({
                val adapter = activity.tableFragment.betFragment.adapter
                // gameNumber goes out as the payload, so bound holders receive it with a partial
                // rebind instead of a full one.
                adapter.notifyItemRangeChanged(0, adapter.itemCount, gameNumber)
                val playFragment = activity.tableFragment.playFragment
                // The play list may not exist yet; either a null fragment or a null adapter skips
                // its redraw.
                if (playFragment != null) {
                    val pa = playFragment.adapter
                    if (pa != null) {
                        pa.notifyItemRangeChanged(0, pa.itemCount, gameNumber)
                    }
                }
            }, 300)
        }, 1000)
        // Every GNumberItem of every play gets its count and amount reset to zero; other entry
        // types are left as they are.
        itemsByType.forEach { (_, et) ->
            et.forEach {
                (it as? GNumberItem)?.data?.apply {
                    count = 0
                    amount = 0.0
                }
            }
        }
    }


    fun getSelectedNumbers(): List<Int> {
        val numbers = mutableListOf<Int>()
        // Only one play's entries are read: 11563 if the model holds numbers for it, otherwise
        // 10063, otherwise none. If both hold numbers, only the items of 11563 are counted.
        val entries = if (activity.model.getNumbers(11563).isNotEmpty()) {
            itemsByType[11563] ?: emptyList()
        } else if (activity.model.getNumbers(10063).isNotEmpty()) {
            itemsByType[10063] ?: emptyList()
        } else emptyList()
        entries.forEach {
            (it as? GNumberItem)?.let { item ->
                if (item.selected && TextUtils.isDigitsOnly(item.data.number)) {
                    numbers += Integer.parseInt(item.data.number)
                }
            }
        }
        // Numbers come back in board order, not sorted, and the list is empty when neither play
        // has numbers.
        return numbers
    }

    abstract fun countBetNumbers(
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
    ): Int

    fun updateSelection() {
        val playIds = GameStateHolder.playIds()
        // When either play 11627 or 10127 holds numbers, items that get unpicked below keep their
        // clearable flag unchanged.
        val digpTwoXD = activity.model.getNumbers(11627).isNotEmpty()
                || activity.model.getNumbers(10127).isNotEmpty()
        val betEntries = mutableListOf<AdapterEntry>()
        for (playId in playIds) {
            val betNumbers = activity.model.getNumbers(playId)
            betEntries.clear()
            val entries = itemsByType[playId] ?: emptyList()
            for (entry in entries) {
                (entry as? GNumberItem)?.apply {
                    // This only removes selections: an item missing from the model's numbers for
                    // its play is unpicked, and an item found there keeps whatever flag it had.
                    if (!betNumbers.contains(data)) {
                        selected = false
                        if (!digpTwoXD) {
                            clearable = true
                        }
                    }
                }
            }
        }
    }

    fun clearItems() {
        items.clear()
        itemsByType.clear()
    }


    abstract fun loadItems(): Observable<List<AdapterEntry>>
    /** The section of the board the play [type] uses (its positions and random pick). */
    open fun createSectionItem(type: Int): GameSectionItem = GameSectionItem(type)
    protected abstract fun createPlayItems(play: QueryPlayByLotteryId.Play): List<AdapterEntry>
    abstract fun loadPlayItems(): Observable<kotlin.Pair<List<AdapterEntry>, Int>>
    open fun onDataLoaded(
        list: List<queryOrderHistorySummary>,
        playBetNumberSummaryList: List<UserBetCountAndBetAmountSummary.PlayBetNumberSummaryList>?
    ) {
    }

    abstract fun parseResult(result: GResult): GResultItem
    abstract fun isHolderSelectable(holder: ViewHolder): Boolean
    abstract fun calculateBetAmounts(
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
    ): DoubleArray

    abstract fun createFooterItem(): AdapterEntry
    abstract fun createPlaceholderItem(): AdapterEntry
    abstract fun buildBetText(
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
    ): String

    abstract fun createGridLayoutManager(): RecyclerView.LayoutManager
    abstract fun createLinearLayoutManager(): RecyclerView.LayoutManager
    abstract fun createItemDecoration(): RecyclerView.ItemDecoration?
    abstract fun onDestroy()

    /** Called once the draw results (model.drawResults) are loaded: the hot and miss counts follow them. */
    open fun onUpdateOddsData() {}

    /**
     * The cached section item and the play id it was built for; -1 means none has been built yet.
     */
    private var section: GameSectionItem? = null
    private var sectionPlayId = -1

    /** The random pick of the board (the shake button and the phone's shake) for the play shown. */
    fun shaker(): GameSectionItem {
        val playId = GameStateHolder.playId()
        // The same play gets the cached item back. A different play releases the old item only
        // after its listener and context have been saved.
        section?.let { if (sectionPlayId == playId) return it }
        // The bet panel sets its listener once: the next play's section keeps it (and hears the phone's shakes if
        // the last one did).
        val listener = section?.listener
        val context = section?.context
        section?.release()
        sectionPlayId = playId
        return createSectionItem(playId).also { s ->
            s.setListener(listener, context)
            // A play with its own random rule keeps the board range its section item was made with.
            val values = if (getRule(playId).randomRule != null) emptyList()
            else activity.model.findPlay(playId)?.oddsConfigList?.mapNotNull { it.number.toIntOrNull() } ?: emptyList()
            if (values.isNotEmpty()) {
                s.lowest = values.minOrNull()!!
                s.highest = values.maxOrNull()!!
            }
            section = s
        }
    }

    /** How the play [playId] is typed in and picked at random (none by default). */
    open fun getRule(playId: Int): PlayRule = PlayRule()

    /**
     * A tap on a number cell of the board: when the cell may be chosen, it is picked or unpicked and
     * the model's picks follow.
     */
    open fun onItemClick(holder: ViewHolder) {
        // Taps on entries other than number cells are ignored.
        val item = holder.getItem<AdapterEntry>() as? GNumberItem ?: return
        item.selected = !item.selected
        if (item.selected) activity.model.addNumber(item.data) else activity.model.removeNumber(item.data)
        // The new selected flag is the payload, so the holder can rebind only its picked state.
        holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition, item.selected)
    }

    companion object {
        // Picks the presenter for the current play type
        @JvmStatic
        fun create(activity: GameActivity): GamePresenter? {
            // Types 16 and 20 share one presenter, and any unlisted type gets
            // DefaultGamePresenter, so every branch builds a presenter.
            val playType = GameStateHolder.playType()
            return when (playType) {
                1 -> GameModeDPresenter(activity)
                2 -> GameModeCPresenter(activity)
                3 -> GameModeIPresenter(activity)
                4 -> GameModeHPresenter(activity)
                5 -> KenoGamePresenter(activity)
                6 -> GameModeKPresenter(activity)
                7 -> GameModeAPresenter(activity)
                8 -> GameModeEPresenter(activity)
                9 -> GameModeBPresenter(activity)
                15 -> GameModeHExtraPresenter(activity)
                16, 20 -> LotteryPlayPresenter(activity)
                18 -> KenoPlayPage(activity)
                19 -> InstantBPlayPage(activity)
                31 -> GameModeIExtraPresenter(activity)
                32 -> GameModeCExtraPresenter(activity)
                33 -> GameModeGPresenter(activity)
                34 -> GameModeJPresenter(activity)
                else -> DefaultGamePresenter(activity)
            }
        }
    }

}
