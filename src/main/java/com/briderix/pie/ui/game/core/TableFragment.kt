package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.briderix.arch.presentation.ModelDelegate
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.base.BottomSheetBehavior2
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.core.cart.CartFragment
import com.briderix.pie.ui.game.core.play.PlayFragment
import com.briderix.pie.ui.im.ImFragment
import com.briderix.pie.ui.report.TodayBuyLogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Base of the game page's tables. The table loads the lottery (detail and plays), keeps
 * the issue countdown (from the server's current issue, ticking every second, and asking again when
 * the issue closes or is drawn), shows the latest draw ([adapterLottery]) and the recent draws
 * ([adapterResult]), and hosts the bet panel ([betFragment]), the play navigator ([playFragment]),
 * the cart ([cartFragment]), today's orders and the chat room. The tables differ in their views; they
 * receive the hooks below.
 */
abstract class TableFragment : BaseFragment() {

    val model: GameViewModel by ModelDelegate(GameViewModel::class.java)

    /** The latest draw (one row). */
    val adapterLottery = ItemAdapter()

    /** The recent draws of the result sheet. */
    val adapterResult = ItemAdapter()

    /** The bet panel of the table. */
    lateinit var betFragment: BetFragment

    /** The play navigator of the table (none on the long-dragon table). */
    var playFragment: PlayFragment? = null

    /** The chat room page and today's orders page of the table. */
    lateinit var imFragment: ImFragment
    lateinit var todayBuyLogFragment: TodayBuyLogFragment

    /** The result sheet's behaviour. */
    lateinit var bottomSheet: BottomSheetBehavior2

    /** The page shown: 0 bet, 1 today's orders, 2 chat room. */
    var currentPage = 0

    /** Whether the lottery offers a live stream the table shows. */
    var isLiveEnabled = false

    /** The game family's presenter (number board, results, bet rules). */
    val itemsHelper: GamePresenter by lazy {
        GamePresenter.create(gameActivity()) ?: DefaultGamePresenter(gameActivity())
    }

    private var cart: CartFragment? = null
    private var ticker: Disposable? = null
    private var closeAt = 0L
    private var openAt = 0L
    private var polling = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playFragment = PlayFragment.newInstance()
    }

    fun gameActivity(): GameActivity = requireActivity() as GameActivity

    /** The cart of the table (A, B or the long-dragon cart). */
    fun cartFragment(): CartFragment {
        return cart ?: CartFragment.newInstance().also { cart = it }
    }

    /** The recent draws. */
    fun historyAdapter(): ItemAdapter = adapterResult

    /** Whether the amounts may be typed now (the issue is on sale). */
    fun isInputEnabled(): Boolean = GameStateHolder.gameState() == GameStateHolder.STATE_ON_SALE

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadLottery()
        showPlayFragment()
    }

    /**
     * Loads the lottery's detail, the current issue and the recent draws, and starts the countdown; the
     * orders of the issue load once the play is chosen (the board they mark needs it).
     */
    fun loadLottery() {
        model.fetchGameInfo().subscribe({ onLotteryInfo(it) }, { it.printStackTrace() }).addTo(onDestroyComposite)
        requestTimer()
        loadResults()
        if (playFragment == null) loadOrderHistory()
    }

    /** Asks the server for the current issue; the countdown restarts from its answer. */
    fun requestTimer() {
        model.fetchStatus().subscribe({ onTimer(it) }, {
            polling = false
            it.printStackTrace()
        }).addTo(onDestroyComposite)
    }

    private fun onTimer(data: TimerByLotteryId) {
        polling = false
        val now = System.currentTimeMillis()
        val newIssue = data.lastIssue != shownIssue
        closeAt = now + data.closeCountdown * 1000L
        openAt = now + data.openCountdown * 1000L
        onLotteryTimer(data)
        updateTimerState(GameStateHolder.gameState())
        if (newIssue) {
            shownIssue = data.lastIssue
            showResults(GResult.create().apply { issue = data.currentIssue },
                GResult.create().apply { issue = data.lastIssue; openNumber = data.lastOpenNumber })
            loadResults()
        }
        startTicker()
    }

    private var shownIssue: String? = null

    private fun startTicker() {
        ticker?.dispose()
        ticker = Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose { RxUtils.applySchedulers(it) }
            .subscribe({ tick() }, { it.printStackTrace() })
            .also { onDestroyComposite.add(it) }
    }

    private fun tick() {
        val now = System.currentTimeMillis()
        val state = GameStateHolder.gameState()
        if (state == GameStateHolder.STATE_ON_SALE) {
            val left = ((closeAt - now) / 1000L).coerceAtLeast(0)
            onTimerTick(left)
            if (left <= 0) {
                GameStateHolder.setState(GameStateHolder.STATE_SEALED)
                updateTimerState(GameStateHolder.STATE_SEALED)
                onDrawStarted()
            }
        } else if (state == GameStateHolder.STATE_SEALED) {
            onTimerTick(((openAt - now) / 1000L).coerceAtLeast(0))
            // While sealed the server is asked every few seconds until the next issue is on sale.
            if (!polling && now >= openAt && (now / 1000L) % 3 == 0L) {
                polling = true
                requestTimer()
            }
        }
    }

    /** Loads the recent draws into the result sheet and lets the presenter count hot and miss. */
    fun loadResults() {
        model.query120IssueOpenNumbers().subscribe({ list ->
            // The recent-draws page reads the draws the page loaded last.
            com.briderix.pie.base.AppGlobals.globe.event = list
            list.firstOrNull()?.openNumber?.split(",")?.size?.takeIf { it > 0 }?.let { GameStateHolder.ballCount = it }
            // The presenter's header row first (board A's bet panel puts the play's column titles in its place), then every draw.
            val items = arrayListOf(itemsHelper.createPlaceholderItem())
            model.drawResults.forEach { items.add(createResultItem(it)) }
            adapterResult.setItems(items)
            itemsHelper.onUpdateOddsData()
            refreshNumbers(false)
        }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    /** Loads the user's orders of the current issue (the dots and amounts of the board). */
    open fun loadOrderHistory() {
        model.queryOrderHistorySummary(GameStateHolder.lotteryId()).subscribe({ list ->
            model.setOrderHistorySummaries(list)
            itemsHelper.onDataLoaded(list, null)
        }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    /** Sets the bet board up for the current play (layout, items). */
    fun initTable() {
        betFragment.setupTable(itemsHelper)
        refreshTable(false)
    }

    /**
     * Shows the numbers of the current play on the board; [hotMissChanged] only rebinds the
     * hot/miss counts of the shown numbers.
     */
    fun refreshTable(hotMissChanged: Boolean) {
        if (hotMissChanged) {
            val adapter = betFragment.adapter
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 1024)
            return
        }
        itemsHelper.loadItems().subscribe({ items ->
            betFragment.adapter.setItems(items)
            betFragment.attachGroups()
            itemsHelper.onStart()
        }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    /** A tap on the latest draw's row opens or closes the result sheet. */
    val itemTouchListener: RecyclerView.OnItemTouchListener by lazy {
        val detector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                showOpenAnimationState(0)
                return true
            }
        })
        object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                return false
            }
        }
    }

    /** Shows the page [position]: 0 the bet panel, 1 today's orders, 2 the chat room. */
    fun switchPage(position: Int) {
        val pages = listOf<Fragment?>(
            if (::betFragment.isInitialized) betFragment else null,
            if (::todayBuyLogFragment.isInitialized) todayBuyLogFragment else null,
            if (::imFragment.isInitialized) imFragment else null
        )
        val transaction = childFragmentManager.beginTransaction()
        pages.forEachIndexed { index, page ->
            if (page != null && page.isAdded) {
                if (index == position) transaction.show(page) else transaction.hide(page)
            }
        }
        transaction.commitAllowingStateLoss()
        // The orders page learns it shows, as a pager page would: it refreshes its list on each return.
        if (::todayBuyLogFragment.isInitialized) todayBuyLogFragment.userVisibleHint = position == 1
        onPageSelected(position)
    }

    /** Shows the chat room page. */
    fun showImTab() {
        switchPage(2)
    }

    /** Taps the tab [tab] as the user would. */
    fun performTabClick(tab: View) {
        tab.performClick()
    }

    /** Shows the lottery's state text of the draw [data] in [view] (hidden when it has none). */
    fun showLotteryState(layout: View, view: View, data: GResult) {
        val text = data.stateInfo
        layout.visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        if (view is TextView) view.text = text ?: ""
    }

    /** The title styles of the game page (one colour per lottery category). */
    fun applyTitleStyle1(view: ImageView) = applyTitle(view, 0xFFB71C1C.toInt())
    fun applyTitleStyle2(view: ImageView) = applyTitle(view, 0xFF1565C0.toInt())
    fun applyTitleStyle3(view: ImageView) = applyTitle(view, 0xFF2E7D32.toInt())
    fun applyTitleStyle4(view: ImageView) = applyTitle(view, 0xFF6A1B9A.toInt())
    fun applyTitleStyle5(view: ImageView) = applyTitle(view, 0xFFEF6C00.toInt())
    fun applyTitleStyle6(view: ImageView) = applyTitle(view, 0xFF00838F.toInt())
    fun applyTitleStyle7(view: ImageView) = applyTitle(view, 0xFF4E342E.toInt())
    fun applyTitleStyle8(view: ImageView) = applyTitle(view, 0xFF283593.toInt())
    fun applyTitleStyle9(view: ImageView) = applyTitle(view, 0xFFAD1457.toInt())
    fun applyTitleStyle10(view: ImageView) = applyTitle(view, 0xFF558B2F.toInt())

    private fun applyTitle(view: ImageView, color: Int) {
        view.setImageDrawable(null)
        view.setBackgroundColor(color)
    }

    /** Shows the play navigator in its container. */
    open fun showPlayFragment() {}

    /** Keeps the tab buttons in step with the shown page. */
    open fun syncTabSelection() {}

    /** The page [position] (bet, orders, chat) shows. */
    open fun onPageSelected(position: Int) {
        currentPage = position
    }

    /** The lottery's detail is loaded. */
    open fun onLotteryInfo(d: QueryById) {}

    /** The current issue and the last drawn one are known (the countdown restarts). */
    open fun onLotteryTimer(data: TimerByLotteryId) {}

    /** One second of the countdown: [interval] seconds left (to the close, or to the draw when sealed). */
    open fun onTimerTick(interval: Long) {}

    /** The issue closed: its draw is awaited. */
    open fun onDrawStarted() {}

    /** The sale state of the issue changed ([GameStateHolder] states). */
    open fun updateTimerState(state: Int) {}

    /** Shows the latest draw [data]. */
    open fun showResult(data: GResult) {}

    /** Shows the issue on sale ([result]) and the latest draw ([historyResult]). */
    open fun showResults(result: GResult, historyResult: GResult) {
        showResult(historyResult)
    }

    /** Opens or closes the result sheet ([drawerState] 1: replay the draw animation when it can). */
    open fun showOpenAnimationState(drawerState: Int) {}

    /** Shows the name of the play on the board. */
    open fun setPlayName(name: String) {}

    /** Turns the play selector's arrow (the navigator opens or closes). */
    open fun rotatePlayArrow(duration: Float) {}

    /** Shows the user's balance again. */
    open fun refreshBalance() {}

    /** Shows the board's numbers again (after a draw or new orders); [openStatus]: a draw is pending. */
    open fun refreshNumbers(openStatus: Boolean) {
        itemsHelper.onDataLoaded(model.orderHistory, null)
    }

    /** Whether the table shows the live stream button. */
    open fun setPlayOpenEnabled(isShow: Boolean) {
        isLiveEnabled = isShow
    }

    /** The back key: the play navigator, then the cart, close first. */
    override fun onBackPressed(): Boolean {
        return playFragment?.onBackPressed() == true || cart?.onBackPressed() == true
    }

    override fun onDestroy() {
        ticker?.dispose()
        itemsHelper.onDestroy()
        super.onDestroy()
    }

    /** Pages of a table with a pager: the bet panel, today's orders and the chat room. */
    class PageAdapter(fm: FragmentManager, private vararg val pages: Fragment) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = pages.size
        override fun getItem(position: Int): Fragment = pages[position]
    }

    /** Turns the result arrow with the sheet and clears the tab selection while the sheet moves. */
    class ResultSheetCallback(private val arrow: ImageView, private val tabs: RadioGroup) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            arrow.rotation = if (newState == BottomSheetBehavior.STATE_EXPANDED) 0f else 180f
            tabs.isEnabled = newState != BottomSheetBehavior.STATE_DRAGGING
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            arrow.rotation = 180f * (1f - slideOffset.coerceIn(0f, 1f))
        }
    }

    companion object {
        /** The table of the lottery the game page shows. */
        @JvmStatic
        fun newInstance(): TableFragment = when (GameStateHolder.tableKind()) {
            GameStateHolder.TABLE_B -> TableBFragment.newInstance()
            GameStateHolder.TABLE_C -> TableCFragment.newInstance()
            GameStateHolder.TABLE_D -> TableDFragment()
            else -> TableAFragment.newInstance()
        }

        /** Shows the sale state [state] of the issue in [view]. */
        @JvmStatic
        fun showState(state: Int, view: TextView) {
            view.setText(when (state) {
                GameStateHolder.STATE_ON_SALE -> R.string.game_state_on_sale
                GameStateHolder.STATE_SEALED -> R.string.game_state_sealed
                GameStateHolder.STATE_SUSPENDED -> R.string.game_state_suspended
                else -> R.string.game_state_disabled
            })
        }

        /** Opens the result sheet when it is collapsed, collapses it otherwise. */
        @JvmStatic
        fun toggleBottomSheet(sheet: BottomSheetBehavior<*>, arrow: ImageView) {
            val target = if (sheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
            sheet.state = target
            arrow.rotation = if (target == BottomSheetBehavior.STATE_EXPANDED) 0f else 180f
        }
    }
}
