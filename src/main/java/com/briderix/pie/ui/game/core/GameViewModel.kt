package com.briderix.pie.ui.game.core

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.rx.RxUtils
import com.briderix.domain.enties.Order
import com.briderix.domain.enties.ShareOrder
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseViewModel
import com.briderix.pie.data.bean.lottery.CopyPlan
import com.briderix.pie.data.bean.lottery.PlanHistory
import com.briderix.pie.data.bean.lottery.PlanPlayConfig
import com.briderix.pie.data.bean.lottery.PlayDesc
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.data.bean.lottery.UserBetCountAndBetAmountSummary
import com.briderix.pie.data.bean.order.QueryLongDragonInfo
import com.briderix.pie.data.bean.order.QueryMissingBettingInfo
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.bean.user.getLittleUserInfo
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.game.core.cart.CartItem

import io.reactivex.Observable
import kotlinx.coroutines.runBlocking

/**
 * View model of the lottery game screens. It loads the lottery (detail, plays and odds, the current
 * issue, the draws), keeps the numbers the user picks per play, the cart and its totals, and places
 * the orders. What the whole game page shares beyond one screen (the lottery, the play, the issue and
 * its sale state) is kept in [GameStateHolder].
 */
class GameViewModel : BaseViewModel() {

    /** The lottery's detail (name, bet switch, closed periods, live stream). */
    var queryById2: QueryById = QueryById()

    /** The play types of the lottery with their plans and plays (the play navigator). */
    var playLotteries: List<QueryPlayByLotteryId> = emptyList()

    /** Float odds of the plays that have them, applied to the number cells once (then cleared). */
    val floatOddsByPlayId = ArrayMap<Int, List<QueryPlayByLotteryId.OddsConfig>>()

    /** The latest draws of the lottery, newest first. */
    var drawResults: List<GResult> = emptyList()

    /** The numbers picked on the board, per play id, in pick order. */
    private val numbers = ArrayMap<Int, MutableList<BetNumber>>()

    /** The play ids whose numbers are shown on the board now (one play or the plays of a plan). */
    val playIds = ArrayList<Int>()

    /** The bet lines of the A-style cart (one line per committed pick of a play). */
    private val cartLines = ArrayList<BetNumber>()

    /** The lines of the B-style cart (one line per number, or per combination, of a play). */
    val cartItems = ArrayList<CartItem>()

    /** The lines about to be ordered directly from the board (A style, without the cart). */
    val pendingBets = ArrayList<BetNumber>()

    /** Hot/miss choice of the board: 0 miss, 1 hot, 2 neither. */
    var betCount = 2
        private set

    /** Hot or miss counts of the numbers, as computed by the hot/miss page: key -> count. */
    var hotData: Map<String, Any> = emptyMap()
        private set

    /** The numbers the hot/miss page counts over (the latest draws' numbers). */
    var hotList: List<String> = emptyList()

    /** Which road of the hot/miss page is counted (2: none). */
    var luHuType = 0

    /** Orders of the current issue, per play type (the dots of the board). */
    var orderHistory: List<queryOrderHistorySummary> = emptyList()
        private set

    /** The bet count and total of the numbers picked on the board (A style). */
    var betSummary = intArrayOf(0, 0)
        private set

    /** Copy-plan settings chosen by the user, and the plan types they stand for. */
    val settings = ArrayList<BetSetting>()
    val settingTypes = ArrayList<Int>()

    /** The live data of the keno issues (current issue first). */
    val timerLiveData = MutableLiveData<TimerByLotteryId?>()

    /** Remember the last unit amount and multiple of the A cart / the last amount of the B cart. */
    var rememberAmountA: Boolean
        get() = sharedPreferences.getBoolean(KEY_REMEMBER_A, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_REMEMBER_A, value).apply()
    var rememberAmountB: Boolean
        get() = sharedPreferences.getBoolean(KEY_REMEMBER_B, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_REMEMBER_B, value).apply()

    // ---- the lottery -------------------------------------------------------------------------

    /** Loads the lottery's detail and keeps it (and the sale switch) in the game state. */
    fun fetchGameInfo(): Observable<QueryById> {
        return RxUtils.applySchedulers(
            dataService.getQueryById(QueryById.Req(GameStateHolder.lotteryId()).toApiRequest())
                .flatMap { it.flatMap() }
                .doOnNext {
                    queryById2 = it
                    // The lottery's info page (the game pages show their info button when it is set).
                    com.briderix.pie.ui.universal.WebViewFragment.currentUrl = it.numberDetailUrl ?: ""
                    GameStateHolder.lotteryName = it.lotteryName.ifEmpty { GameStateHolder.lotteryName }
                    if (it.isBetEnabled == 0) GameStateHolder.gameState = GameStateHolder.STATE_DISABLED
                    // A lottery that can be chased sends the cart's lines to the chase (append) page.
                    GameStateHolder.appendMode = it.isChaseEnabled == 1
                })
    }

    /** Loads the platform's lotteries into the game state (shared orders and switching games look them up by id). */
    fun loadLotteries(): Observable<List<QueryAllLottery>> {
        return RxUtils.applySchedulers(
            dataService.queryAllLottery(QueryAllLottery.Req().toApiRequest())
                .flatMap { it.flatMap() }
                .doOnNext { GameStateHolder.lotteries = it })
    }

    /**
     * Loads the plays of the lottery with their odds (play types, plans, plays): the play navigator
     * is built from [playLotteries]. The float odds of the plays are kept for the board.
     */
    fun loadPlay(): Observable<List<QueryPlayByLotteryId>> {
        val lotteryId = GameStateHolder.lotteryId()
        return RxUtils.applySchedulers(
            dataService.getQueryPlayByLotteryId(QueryPlayByLotteryId.Req(lotteryId).toApiRequest())
                .flatMap { it.flatMap() }
                .doOnNext { list ->
                    initOddsConfigs(GameStateHolder.playType(), list)
                    playLotteries = list
                    floatOddsByPlayId.clear()
                    list.forEach { type ->
                        type.playPlanList.forEach { plan ->
                            plan.playList.forEach { play ->
                                if (play.oddsConfigList.any { it.isFloatOddsEnabled == 1 }) {
                                    floatOddsByPlayId[play.id] = play.oddsConfigList
                                }
                            }
                        }
                    }
                })
    }

    /** Whether the plays of the lottery are loaded. */
    fun isDataLoaded(): Boolean = playLotteries.isNotEmpty()

    /** The play of [playId], or null. */
    fun findPlay(playId: Int): QueryPlayByLotteryId.Play? {
        playLotteries.forEach { type ->
            type.playPlanList.forEach { plan ->
                plan.playList.forEach { if (it.id == playId) return it }
            }
        }
        return null
    }

    /** The ids of the play type, plan and play of [playId] (the order's three play levels). */
    fun findPlayPath(playId: Int): List<Int> {
        playLotteries.forEach { type ->
            type.playPlanList.forEach { plan ->
                plan.playList.forEach { if (it.id == playId) return listOf(type.id, plan.id, playId) }
            }
        }
        return playPath.takeIf { it.size == 3 && it[2] == playId } ?: listOf(0, 0, playId)
    }

    /** A play path set from outside the play list (a long-dragon or omission bet). */
    private var playPath: List<Int> = emptyList()

    fun setPlayPath(path: List<Int>) {
        playPath = path
    }

    /** The odds of the numbers of [playId] (an ArrayList: the copy plan puts it in a Bundle as one). */
    fun getOddsConfigs(playId: Int): List<QueryPlayByLotteryId.OddsConfig> =
        findPlay(playId)?.oddsConfigList ?: ArrayList()

    /** Whether a play of the lottery has float odds. */
    fun hasFloatOddsEnabled(): Boolean = playLotteries.any { type ->
        type.playPlanList.any { plan -> plan.playList.any { play -> play.oddsConfigList.any { it.isFloatOddsEnabled == 1 } } }
    }

    /** Chooses the play shown on the board. */
    fun setPlayId(playId: Int) {
        GameStateHolder.playId = playId
    }

    /** The plays whose numbers the board shows (one play or all plays of a plan). */
    fun addPlayIds(ids: IntArray) {
        playIds.clear()
        playIds.addAll(ids.toList())
    }

    fun setPlayIds(ids: List<Int>) {
        playIds.clear()
        playIds.addAll(ids)
    }

    // ---- the issue and the draws -------------------------------------------------------------

    /**
     * The current issue (on sale, with the seconds left to bet) and the last drawn one (with its
     * numbers), plus the keno issues for keno lotteries: kept in the game state and posted to
     * [timerLiveData].
     */
    fun fetchStatus(): Observable<TimerByLotteryId> {
        return RxUtils.applySchedulers(
            dataService.timerByLotteryId(TimerByLotteryId.Req(GameStateHolder.lotteryId()).toApiRequest())
                .flatMap { it.flatMap() })
            .doOnNext {
                GameStateHolder.issueNo = it.currentIssue
                GameStateHolder.lastIssueNo = it.lastIssue
                if (GameStateHolder.gameState != GameStateHolder.STATE_DISABLED) GameStateHolder.gameState = it.saleState
                timerLiveData.value = it
            }
    }

    /** The last drawn result of the lottery. */
    fun lastResult(): Observable<GResult> {
        return RxUtils.applySchedulers(
            dataService.lastGameResult(Result120.LastReq(GameStateHolder.lotteryId()).toApiRequest())
                .flatMap { it.flatMap() }
                .map { GResult.of(it) })
    }

    /** The latest draws of [lotteryId], newest first; those of the shown lottery are kept in [drawResults]. */
    fun query120IssueOpenNumbers(lotteryId: Int = GameStateHolder.lotteryId()): Observable<List<Result120>> {
        return RxUtils.applySchedulers(
            dataService.gameResult(Result120.Req(lotteryId).toApiRequest())
                .flatMap { it.flatMap() }
                .doOnNext { list ->
                    if (lotteryId == GameStateHolder.lotteryId()) {
                        drawResults = list.map { GResult.of(it) }
                        hotList = list.map { it.openNumber }
                    }
                })
    }

    /** The play descriptions of the lottery (the play rules). */
    fun playDesc(): Observable<List<PlayDesc>> {
        return RxUtils.applySchedulers(
            dataService.playDesc(Result120.Req(GameStateHolder.lotteryId()).toApiRequest())
                .flatMap { it.flatMap() })
    }

    // ---- the user ----------------------------------------------------------------------------

    /** The user's balance; the global user takes it on success. */
    fun getLittleUserInfo(): Observable<ApiResponse<getLittleUserInfo>> {
        return RxUtils.applySchedulers(
            dataService.getLittleUserInfo(getLittleUserInfo.Req().toApiRequest())
                .doOnNext { if (it.status()) it.body.data?.let { d -> AppGlobals.globe.user.balance = d.balance } })
    }

    /** Brings the balances of the third-party games back to the wallet. */
    fun recycleAllGameBalance(req: TGame.Req2): Observable<TGame> {
        return RxUtils.applySchedulers(dataService.recycleAllGameBalance(req.toApiRequest()).flatMap { it.flatMap() })
    }

    /** The user's orders of the current issue, per play type. */
    fun queryOrderHistorySummary(lotteryId: Int): Observable<List<queryOrderHistorySummary>> {
        return RxUtils.applySchedulers(
            dataService.queryOrderHistorySummary(queryOrderHistorySummary.Req(lotteryId).toApiRequest())
                .flatMap { it.flatMap() })
    }

    fun setOrderHistorySummaries(list: List<queryOrderHistorySummary>) {
        orderHistory = list
    }

    /** How many users bet on each number of the current issue, and how much. */
    fun queryBetSummary(): Observable<UserBetCountAndBetAmountSummary> {
        return RxUtils.applySchedulers(
            dataService.queryUserBetCountAndBetAmountSummary(
                UserBetCountAndBetAmountSummary.Req(GameStateHolder.lotteryId(), GameStateHolder.issueNo()).toApiRequest())
                .flatMap { it.flatMap() })
    }

    /** The numbers of [playId] the user has orders on in the current issue. */
    fun getBetNumbers(playId: Int): List<BetNumber> {
        val list = ArrayList<BetNumber>()
        orderHistory.forEach { type ->
            type.playSummaryList.filter { it.playId == playId || playId <= 0 }.forEach {
                list.add(BetNumber.create().apply {
                    this.playId = it.playId
                    number = it.betNumber ?: ""
                    positionIndex = it.positionIndex
                    orderStatus = it.orderStatus
                    amount = it.orderAmount
                })
            }
        }
        return list
    }

    // ---- long dragon, omissions and plans ----------------------------------------------------

    /** The long-dragon streaks (sub type 0: all lotteries), [pageSize] of them. */
    fun queryLongDragon(pageSize: Int, subType: Int): Observable<List<QueryLongDragonInfo>> {
        return RxUtils.applySchedulers(Observable.fromCallable {
            runBlocking { dataService.queryLongDragonInfo(QueryLongDragonInfo.Req(pageSize, subType).toApiRequest()) }
        })
    }

    /** The omitted numbers (numbers not drawn for long), [pageSize] of them. */
    fun queryMissingBetting(pageSize: Int, subType: Int): Observable<List<QueryMissingBettingInfo>> {
        return RxUtils.applySchedulers(Observable.fromCallable {
            runBlocking { dataService.queryMissingBettingInfoList(QueryMissingBettingInfo.Req(pageSize, subType).toApiRequest()) }
        })
    }

    /** The expert plans of the lottery for a plan type and play, one page. */
    fun getCopyPlanList(req: CopyPlan.CopyPlanReq): Observable<CopyPlan> {
        return RxUtils.applySchedulers(dataService.getCopyPlanList(req.toApiRequest()).flatMap { it.flatMap() })
    }

    /** The recent hits and misses of a plan, one page. */
    fun getRecentHistory(req: PlanHistory.PlanHistoryReq): Observable<PlanHistory> {
        return RxUtils.applySchedulers(dataService.getRecentHistory(req.toApiRequest()).flatMap { it.flatMap() })
    }

    /** The plan types and plays the platform offers plans for. */
    fun getPlatformExpertPlan(req: PlanPlayConfig.PlanPlayConfigReq): Observable<PlanPlayConfig> {
        return RxUtils.applySchedulers(dataService.getPlatformExpertPlanPlayConfig(req.toApiRequest()).flatMap { it.flatMap() })
    }

    fun addSetting(setting: BetSetting) {
        settings.add(setting)
    }

    fun removeSettings(subPlayId: Int) {
        settings.removeAll { it.subPlayId == subPlayId }
    }

    fun addTypes(types: MutableList<Int>) {
        settingTypes.clear()
        settingTypes.addAll(types)
    }

    fun clearSettings() {
        settings.clear()
        settingTypes.clear()
    }

    // ---- the board ---------------------------------------------------------------------------

    /** The numbers picked for [playId], in pick order (the list itself, for the board to change). */
    fun getNumbers(playId: Int): MutableList<BetNumber> = numbers.getOrPut(playId) { ArrayList() }

    /** Every number picked on the board. */
    val selectedNumbers: List<BetNumber>
        get() = numbers.values.flatten()

    /** Picks [number] (once). */
    fun addNumber(number: BetNumber) {
        val list = getNumbers(number.playId)
        if (!list.contains(number)) list.add(number)
    }

    /** Drops [number] from the picks. */
    fun removeNumber(number: BetNumber) {
        numbers[number.playId]?.remove(number)
    }

    /** The number typed in (manual input): it replaces the picks of its play. */
    fun setCartItems(number: BetNumber) {
        val list = getNumbers(number.playId)
        list.clear()
        list.add(number)
    }

    /** Drops every pick of the board. */
    fun clearNumbers() {
        numbers.clear()
    }

    /** Drops the picks and the bet summary (a new play is shown). */
    fun reset() {
        numbers.clear()
        betSummary = intArrayOf(0, 0)
    }

    /** Hot/miss choice of the board (0 miss, 1 hot, 2 neither). */
    fun setBetCount(value: Int) {
        betCount = value
    }

    /** Hot/miss mode of the game state (HOT, MISS or none). */
    fun setHotMiss(mode: Int) {
        GameStateHolder.hotMissMode = mode
    }

    fun setHotData(data: Map<String, Any>) {
        hotData = data
    }

    /**
     * The keno board's hot/cold roads of the draws' sums, oldest draw first: 0 big/small, 1 odd/even,
     * 2 the five elements (the first chart of each road the charts build for the lottery).
     */
    val hotColdItems: List<com.briderix.pie.ui.game.chart.road.item.RoadData>
        get() = com.briderix.pie.ui.game.chart.road.RoadHelper
            .roadsFor(GameStateHolder.playType(), drawResults.reversed(), 0)
            .mapNotNull { it.firstOrNull() }

    /** The bet count and the number of picks of the board (A style), as the bet panel computed them. */
    fun setBetSummary(count: Int, total: Int) {
        betSummary = intArrayOf(count, total)
    }

    /** The amount the A-style board's picks cost, as the cart computed it (count × multiple × unit × price). */
    var pickAmount = 0.0

    /** The bet count of the board's picks and what they cost. */
    fun setBetSummary(count: Int, total: Double) {
        betSummary = intArrayOf(count, betSummary.getOrElse(1) { 0 })
        pickAmount = total
    }

    // ---- the carts ---------------------------------------------------------------------------

    /** The A-style cart: its lines, newest first. */
    fun cartList(): MutableList<BetNumber> = cartLines

    /** The issue the cart's lines were made for. */
    var cartIssue = ""

    /** The lines the A-style board orders directly (without the cart). */
    fun setPendingBets(list: List<BetNumber>) {
        pendingBets.clear()
        pendingBets.addAll(list)
    }

    /** The B-style cart lines made from the picks of the shown plays, by the plays' bet rules. */
    fun updateCart(presenter: GamePresenter?) {
        if (cartItems.isEmpty()) cartIssue = GameStateHolder.issueNo()
        cartItems.clear()
        numbers.forEach { (playId, picks) ->
            if (picks.isEmpty()) return@forEach
            val rule = presenter?.betMap?.get(playId)
            if (rule != null) {
                cartItems.addAll(rule.buildCartItems(picks, this))
            } else {
                picks.forEach {
                    cartItems.add(CartItem(it.multiple.coerceAtLeast(1), it.playName.ifEmpty { findPlay(playId)?.playName ?: "" },
                        it.text.ifEmpty { it.number }, 1, listOf(it)))
                }
            }
        }
    }

    /** The number of lines in the cart (the A cart's lines or the B cart's). */
    fun cartCount(): Int = if (cartLines.isNotEmpty()) cartLines.size else cartItems.size

    /** How many bets the cart holds. */
    val totalCount: Int
        get() = if (cartLines.isNotEmpty()) cartLines.sumOf { it.betCount } else cartItems.sumOf { it.count }

    /** What the cart costs. */
    val totalAmount: Double
        get() = if (cartLines.isNotEmpty()) {
            cartLines.fold(0.0) { sum, it -> AmountFormatter.add(sum, it.amount) }
        } else {
            cartItems.fold(0.0) { sum, it -> AmountFormatter.add(sum, (it.factor * it.count).toDouble()) }
        }

    /** Empties both carts and the picks. */
    fun clearCart() {
        cartLines.clear()
        cartItems.clear()
        pendingBets.clear()
    }

    // ---- orders ------------------------------------------------------------------------------

    /**
     * Places the order of [items]; [requestKey] (user id and time) makes a repeated submit of the same
     * cart recognisable. The user's balance follows the answer.
     */
    fun placeOrder(items: List<Order.Item>, requestKey: String): Observable<Order> {
        return dataService.getAddOrder(Order.Req(items, requestKey).toApiRequest())
            .flatMap { it.flatMap() }
            .doOnNext {
                AppGlobals.globe.updateUserBalance(it.userBalance)
                AppGlobals.refreshBalance()
            }
    }

    /** The cart as an order to follow (the append page places its lines). */
    fun createShareOrder(): ShareOrder {
        val items = cartItems.map { buildOrderItem(it, this, GameStateHolder.lotteryId(), GameStateHolder.issueNo()) }
        val total = items.fold(0.0) { sum, item -> AmountFormatter.add(sum, item.orderAmount) }
        return ShareOrder(1, 202, total, "", "", "", GameStateHolder.issueNo(), GameStateHolder.lotteryId().toLong(), items)
    }

    /** The lines of the followed order when the cart is in append mode. */
    fun appendCount(): Int = if (GameStateHolder.isAppendMode()) AppGlobals.globe.shareOrder?.items?.size ?: 0 else 0

    /** The quick amounts of the credit carts' amount field. */
    fun quickAmounts(): Array<String> = arrayOf("10", "20", "50", "100", "500")

    /** The rebate rate of the user's bets (0: none): the amount paid is the total less the rebate. */
    var rebateRate = 0.0

    /** What the cart's bets cost after the rebate. */
    fun trueAmount(): Double = AmountFormatter.round(totalAmount * (1 - rebateRate))

    /** Whether the amount after rebate is hidden (there is no rebate). */
    fun hideTrueAmount(): Boolean = rebateRate <= 0.0

    /**
     * Everything the game page shares beyond one screen: the lottery, the play on the board, the issue
     * on sale and its state, the hot/miss mode and the lotteries of the platform.
     */
    object GameStateHolder {
        const val HOT = 2
        const val MISS = 1
        const val NONE = -1

        /** Sale states of the issue: on sale, sealed (waiting for the draw), suspended, betting disabled. */
        const val STATE_ON_SALE = 1
        const val STATE_SEALED = 2
        const val STATE_SUSPENDED = 3
        const val STATE_DISABLED = 5

        /** Tables of the game page: classic board, credit board, keno board, long dragon. */
        const val TABLE_A = 0
        const val TABLE_B = 1
        const val TABLE_C = 2
        const val TABLE_D = 3

        @JvmField var lotteryId = 0
        @JvmField var categoryId = 0
        @JvmField var plateType = 0
        @JvmField var lotteryName = ""
        @JvmField var playId = 0
        @JvmField var playType = 0
        @JvmField var playGroup = 0
        @JvmField var playCode = ""
        @JvmField var issueNo = ""
        @JvmField var lastIssueNo = ""
        @JvmField var gameState = STATE_ON_SALE
        @JvmField var hotMissMode = NONE
        @JvmField var playNavIndex = 0
        @JvmField var tableKind = TABLE_A
        @JvmField var appendMode = false
        @JvmField var cartEnabled = true
        @JvmField var lotteries: List<QueryAllLottery> = emptyList()
        /** The name of the play on the board. */
        @JvmField var playName = ""
        /** How many balls a draw of the lottery has (from its last draw). */
        @JvmField var ballCount = 5
        /** How the order dialog places the bets: 0 the board's picks, 3 a long-dragon or omission pick. */
        @JvmField var betMode = 0
        /** The game family of the order (its play type): keno's (18) lines are sent unmerged. */
        @JvmStatic val playMethod: Int get() = playType
        /** The plan type chosen on the copy-plan page (5, 6 or 7 numbers). */
        @JvmField var planMode = 0
        /** Whether the game page is in front (its sounds and animations may run). */
        @JvmField var pageShowing = false

        @JvmStatic fun lotteryId() = lotteryId
        @JvmStatic fun category() = categoryId
        @JvmStatic fun plateType() = plateType
        @JvmStatic fun lotteryName() = lotteryName
        @JvmStatic fun playId() = playId
        @JvmStatic fun playType() = playType
        @JvmStatic fun playGroup() = playGroup
        @JvmStatic fun playCode() = playCode
        @JvmStatic fun issueNo() = issueNo
        @JvmStatic fun gameState() = gameState
        @JvmStatic fun hotMissMode() = hotMissMode
        @JvmStatic fun playNavIndex() = playNavIndex
        @JvmStatic fun tableKind() = tableKind
        @JvmStatic fun isAppendMode() = appendMode
        @JvmStatic fun lotteries() = lotteries

        /** The plays whose picks make the bet (the board's plays). */
        @JvmStatic fun playIds(): List<Int> = listOf(playId)

        /** Ten-number games (PK10 and the like): their boards have ten positions. */
        @JvmStatic fun isTenNumberGame() = playType == 4 || playType == 15

        /** Sets the sale state of the issue. */
        @JvmStatic fun setState(state: Int) {
            gameState = state
        }

        /** Takes the lottery the game page opens. */
        @JvmStatic fun open(categoryId: Int, lotteryId: Int, plateType: Int, name: String, playType: Int) {
            this.categoryId = categoryId
            this.lotteryId = lotteryId
            this.plateType = plateType
            this.lotteryName = name
            this.playType = playType
            playId = 0
            issueNo = ""
            lastIssueNo = ""
            gameState = STATE_ON_SALE
            playNavIndex = 0
            betMode = 0
        }
    }

    companion object {
        private const val KEY_REMEMBER_A = "game_remember_amount_a"
        private const val KEY_REMEMBER_B = "game_remember_amount_b"

        /** The id of the lottery the game page shows (0 when none is open). */
        @JvmStatic
        fun currentGame(): Int = GameStateHolder.lotteryId
    }
}
