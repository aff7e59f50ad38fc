/*
 * Shows a list of 长龙 (long-dragon) or 遗漏 (omission) betting rows loaded from the game model, lets
 * the user pick one bet option per row into the cart, and can open a big-road trend chart under a
 * row, built from that lottery's recent draws. Reloads start from onRefresh, which tab clicks,
 * spinner choices, resume, pull-to-refresh and a 10-second ticker all call; it queries on the IO
 * dispatcher, wraps each info in a row type chosen by mode and `from`, and replaces the adapter's
 * rows only when no chart load is running (updatingCount == 0). Picks go through applySelection,
 * which fills model.cartItems and writes GameStateHolder and the companion's shared static fields.
 * The `from` argument splits two setups: 0 builds ChangLongItem rows, embeds no cart fragment and
 * stops the ticker on pause; any other value builds ChangLongHelpItem rows and drives the embedded
 * cart.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.widget.AdapterItemListener
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.presentation.Navigator
import com.briderix.pie.R
import com.briderix.pie.base.Globals
import com.briderix.pie.data.bean.order.ChangLongCommonInfo
import com.briderix.pie.data.bean.order.QueryLongDragonInfo
import com.briderix.pie.data.bean.order.QueryMissingBettingInfo
import com.briderix.pie.binding.SpinnerTabBaseBinding
import com.briderix.pie.binding.ItemGameChangLongBinding
import com.briderix.pie.binding.ItemGameChangLongHelpBinding
import com.briderix.pie.ui.Navigator as Navigation
import com.briderix.pie.ui.game.chart.road.RoadHelper
import com.briderix.pie.ui.game.chart.road.item.RoadData
import com.briderix.pie.ui.game.chart.road.model.RoadKeys
import com.briderix.pie.ui.game.chart.scrollToRight
import com.briderix.pie.ui.game.core.cart.CartDFragment
import com.briderix.pie.ui.game.core.cart.CartFragment
import com.briderix.pie.ui.game.core.cart.CartItem
import com.briderix.pie.ui.game.shortcut.ClickItem
import com.briderix.pie.ui.game.shortcut.ChangLongHelpItem
import com.briderix.pie.ui.game.shortcut.ChangLongItem
import com.briderix.pie.ui.game.shortcut.OmissionItem
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import androidx.recyclerview.widget.DefaultItemAnimator
import com.briderix.pie.utils.tools.toastError
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.briderix.pie.widget.SpinnerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 长龙/遗漏投注
 */
class BetDFragment : BetFragment(),
    AdapterItemListener,
    ExpandableLayout2.OnExpansionUpdateListener,
    QMUIPullRefreshLayout.OnPullListener,
    SpinnerView.CallBack {


    /**
     * Adapter index of the row holding the current pick, or -1 when there is none; clicks,
     * clearCheckedItem and onRefresh keep it in step with each row's info.isChecked flag.
     */
    private var checkedPosition = -1
    /**
     * Value from the date spinner (TYPE_DEFAULT), passed with pageSize to both queries; switching
     * tabs sets it back to 0.
     */
    var subType = 0
        private set

    /**
     * silent: 设置是否静默刷新 true:不显示加载dialog
     **/
    var silent = false

    /**
     * Changed only by handler messages; when a decrement brings it back to zero, the latest
     * shortcutItems are pushed to the adapter.
     */
    var countdown = 0
    /**
     * True from the start of a drag until the list goes idle; onRefresh returns at once while it
     * is set, so a ticker refresh never replaces the rows under the user's finger.
     */
    var refreshing = false

    //暂停 fragment
    var paused = false
        /**
         * Set in onPause and cleared in onResume after a forced refresh; onRefresh also reads it
         * on the IO thread to drop a result that arrives after the pause.
         */
        private set

    /**
     * Last info list handed to setChangLongInfos; the shown code only writes it.
     */
    private var changLongInfos: List<ChangLongCommonInfo>? = null
    /**
     * Most recent row list built by onRefresh; it is kept even when onRefresh skips applying it,
     * so the handler can apply it once the countdown reaches zero.
     */
    var shortcutItems: List<ClickItem>? = null
    /**
     * Only delegates to reloadTicker; each call launches another coroutine that reads the same
     * channel.
     */
    fun restartTicker() {
        reloadTicker()
    }
    /** 用于刷新长龙走势图 */
    var updatingCount = 0
        private set
    /** 刷新定时器 */
    var refreshChannel: ReceiveChannel<Unit> = ticker(10000L, 0L)

    /**
     * Page size sent to the queries; it starts at 6, is set from the order spinner callback and
     * goes back to 6 on a tab switch.
     */
    var pageSize = 6
        private set

    /**
     * Set only inside the first onCreateView; scheduleVisibleRangeUpdate checks isInitialized
     * because the handler and ticker paths can call it before that.
     */
    private lateinit var binding: SpinnerTabBaseBinding

    /**
     * Either modeChangLong or modeOmission; it chooses which query onRefresh runs and which row
     * type it builds.
     */
    var currentMode = modeChangLong
        private set

    /**
     * Updated by the scroll listener; onRefresh and the handler reset it to 0 after replacing the
     * rows, so the next range rebind starts from the top.
     */
    var firstVisiblePosition = -1
    var lastVisiblePosition = -1

    /**
     * Play ids of the rows from the latest load, in row order; cleared at the start of every
     * refresh.
     */
    val playIds = ArrayList<Int>()

    /**
     * Read from the "FROM" argument and -1 when absent; 0 selects the in-list setup, any other
     * value the cart-embedding one.
     */
    var from = -1
        private set

    /**
     * Handed to the adapter in onCreateView and bound to the looper of the thread that creates the
     * fragment; its callback keeps the countdown field.
     */
    private val handler = Handler(Handler.Callback { message ->
        when (message.what) {
            msgIncrement -> {
                countdown++
            }
            msgDecrement -> {
                countdown--
                if (countdown == 0) {

                    // When the count drops back to zero the newest rows are applied as a copy, and
                    // the first visible index is reset so the posted rebind covers rows from the
                    // top.
                    shortcutItems?.let {
                        adapter.setItems(it.toList())
                    }
                    firstVisiblePosition = 0
                    scheduleVisibleRangeUpdate()
                }
            }
        }
        // Returning false lets the Handler go on to its own handleMessage, which this plain
        // Handler leaves empty.
        return@Callback false
    })


    /**
     * Registers the fragment as the adapter's click and item listener before any view exists, so
     * rows bound later already report to onClick.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnClickListener(this)
        adapter.setItemListener(this)

    }

    /**
     * These BetFragment callbacks are deliberately left empty here; no behaviour is attached to
     * them in this list screen.
     */
    override fun onMoveTarget(offset: Int) {
    }
    override fun onNumbersChanged(numbers: List<BetNumber>) {
    }
    override fun onMoveRefreshView(offset: Int) {
    }

    /**
     * The first ticker tick shows the loading dialog and clears this flag; every later tick
     * refreshes silently.
     */
    var loadEnabled = true
    /**
     * Builds the view once and caches it in reusedView; later calls return the cached root, so
     * listeners, decorations and the cart fragment are not attached twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (reusedView == null) {

            arguments?.let {
                from = it.getInt("FROM", -1)
            }

            binding = PresentationUtils.inflate(inflater, R.layout.fragment_bet_d, container)

            // Pull, cart-expansion and tab listeners all point back at this fragment, and the
            // long-dragon tab starts selected to match currentMode.
            binding.pullRefresh.setOnPullListener(this)
            binding.containerCart.setOnExpansionUpdateListener(this)
            binding.tabChangLong.setTabSelected(true)
            binding.tabChangLong.setOnClickListener(this)
            binding.tabOmission.setOnClickListener(this)
            adapter.setHandler(handler)
            // Scroll listener that records the visible range and rebinds those rows when the list
            // settles or a drag starts.
            binding.recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                    super.onScrollStateChanged(recyclerView, state)
                    // 静止或拖动时更新可见范围
                    if (state == RecyclerView.SCROLL_STATE_IDLE
                        || state == RecyclerView.SCROLL_STATE_DRAGGING
                    ) {

                        // Cleared first for both states; the check below sets it again when the
                        // state is dragging, so only an idle list ends up false.
                        refreshing = false
                        val layoutManager = binding.recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                            notifyVisibleRange(
                                firstVisiblePosition,
                                lastVisiblePosition
                            )
                        }

                    }
                    if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                        refreshing = true
                    }
                }
            })



            // Page-size labels for the order spinner; the two date labels come from string
            // resources.
            binding.chooseOrder.setItemsData(arrayListOf("6", "8", "10", "12"))
            binding.chooseDate.setItemsData(
                arrayListOf(
                    resources.getString(R.string.order_date),
                    resources.getString(R.string.order_time)
                )
            )
            binding.chooseDate.setCallBack(this)
            binding.chooseOrder.setCallBack(this)
            binding.recyclerView.addItemDecoration(
                DividerBuilder.create(gameActivity())
                    .colorAndSize(R.color.game_nav_b_divider, R.dimen.size_04dp)
                    .build()
            )
            // Change animations are off because notifyVisibleRange often rebinds visible rows with
            // a payload, and each rebind would otherwise fade.
            binding.recyclerView.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            binding.recyclerView.layoutManager = LinearLayoutManager(gameActivity())
            binding.recyclerView.adapter = adapter

            // Only when from isn't 0 does the activity's cart fragment go into container_cart; the
            // cart calls elsewhere are guarded by the same check.
            if (from != 0) {
                Navigator.replaceFragment(
                    this,
                    gameActivity().tableFragment.cartFragment(),
                    false,
                    R.id.container_cart
                )
            }


            reusedView = binding.root
        }
        return reusedView
    }


    /**
     * With from == 0 the trend-chart state on all rows is reset and the ticker channel is
     * cancelled for good, because it is never recreated.
     */
    override fun onPause() {
        super.onPause()
        paused = true

        if (from == 0) {
            resetTrendCharts()
            refreshChannel.cancel()
        }


    }

    /**
     * For from != 0 GameStateHolder.betMode is set to 3 on every resume. After a pause, the
     * visible rows are rebound, a reload with the dialog starts, and updatingCount is zeroed so
     * that reload may replace the rows even if a chart load was cut off. paused is cleared as soon
     * as onRefresh returns, which comes before the IO block reads it after its query.
     */
    override fun onResume() {
        super.onResume()
        if (from != 0) {
            GameStateHolder.betMode = 3
        }

        if (paused) {
            scheduleVisibleRangeUpdate()
            silent = false
            onRefresh()
            paused = false
            updatingCount = 0
        }

    }

    /**
     * Dispatches on the clicked view id; the `!!` throws if a null view is passed.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {

            // Opens the game for the row's category, lottery and name; the 1 is passed through
            // unchanged.
            com.briderix.pie.R.id.open_lottery -> {
                val viewHolder = AdapterUtils.getHolder(v)
                val adapteritem1 = viewHolder.getItem<ChangLongHelpItem>()

                Navigation.openGame(
                    gameActivity(),
                    adapteritem1.info.getCategoryId(),
                    adapteritem1.info.getLotteryId(),
                    1,
                    adapteritem1.info.getLotteryName()
                )

            }
            //点击走势图弹出切换选项
            R.id.pk_chang_long, R.id.item_game_shortcut -> {
                // The row and binding type follow from `from`, matching the row type onRefresh
                // built; the PK icon flips and the chart under the row toggles.
                val viewHolder = AdapterUtils.getHolder(v)
                if (from != 0) {
                    val adapterItem = viewHolder.getItem<ChangLongHelpItem>()
                    val layout = viewHolder.binding<ItemGameChangLongHelpBinding>()
                    layout.pkChangLong.setIsShowPk(!layout.pkChangLong.mIsShowPK)//显示右边的pk图标
                    toggleTrendChartHelp(layout, adapterItem)

                } else {
                    val adapterItem = viewHolder.getItem<ChangLongItem>()
                    val layout = viewHolder.binding<ItemGameChangLongBinding>()
                    layout.pkChangLong.setIsShowPk(!layout.pkChangLong.mIsShowPK)//显示右边的pk图标
                    toggleTrendChartDragon(layout, adapterItem)
                }
            }
            // Same toggle as above, but the PK icon is left as it is.
            R.id.rc_masking -> {
                val viewHolder = AdapterUtils.getHolder(v)
                if (from != 0) {
                    val adapterItem = viewHolder.getItem<ChangLongHelpItem>()
                    val layout = viewHolder.binding<ItemGameChangLongHelpBinding>()
                    toggleTrendChartHelp(layout, adapterItem)
                } else {
                    val adapterItem = viewHolder.getItem<ChangLongItem>()
                    val layout = viewHolder.binding<ItemGameChangLongBinding>()

                    toggleTrendChartDragon(layout, adapterItem)
                }
            }
            // Ignored when this tab is already active; otherwise page size, date filter, tab state
            // and texts are reset before a reload with the dialog.
            R.id.tab_chang_long -> {
                if (currentMode == modeChangLong) {
                    return
                }

                pageSize = 6
                subType = 0
                binding.chooseOrder.resetText()//页数
                binding.chooseDate.resetText()//日期
                binding.tabOmission.setTabSelected(false)
                binding.tabChangLong.setTabSelected(true)
                binding.txtStatus1.setText(resources.getString(R.string.current_not_chang_long))
                binding.txtChooseDesc.setText(resources.getString(R.string.date_up_chang_long))
                currentMode = modeChangLong
                silent = false
                onRefresh()

            }
            R.id.tab_omission -> {
                if (currentMode == modeOmission) {
                    return
                }

                pageSize = 6
                subType = 0
                binding.chooseOrder.resetText()
                binding.chooseDate.resetText()
                binding.tabOmission.setTabSelected(true)
                binding.tabChangLong.setTabSelected(false)
                binding.txtStatus1.setText(resources.getString(R.string.current_not_missing))
                binding.txtChooseDesc.setText(resources.getString(R.string.date_up_missing))
                currentMode = modeOmission
                silent = false
                onRefresh()
            }

            else -> {
                // Any other id is an option view inside a ClickItem row. Trace: with row 2 picked
                // through layout_number1, tapping layout_number2 on row 2 moves the pick and posts
                // 100000; tapping layout_number1 again unchecks it and posts 200000; tapping row 5
                // clears row 2, checks row 5 and sets checkedPosition to 5.
                val viewHolder = AdapterUtils.getHolder(v)
                val adapterItem = viewHolder.getItem<ClickItem>()
                val position = viewHolder.itemPosition()
                if (!adapterItem.clickable) {
                    return
                }
                // The cart is emptied on every tap, so it holds at most the single line that
                // applySelection adds, and none after an uncheck.
                model.cartItems.clear()
                Globals.globe.setLongDragonPlayName(adapterItem.playName)

                if (checkedPosition == position) {
                    if (adapterItem.info.isChecked) {

                        if (adapterItem.info.mCheckedViewId == v.id) {

                            adapterItem.info.isChecked = false
                            adapterItem.info.mCheckedViewId = 0

                            if (from != 0) {
                                gameActivity().tableFragment.cartFragment().showKeyboard(false)
                            }
                            RxBus.post(200000)
                        } else {
                            adapterItem.info.mCheckedViewId = v.id
                            applySelection(adapterItem, v.id)
                            RxBus.post(100000)
                        }
                    } else {
                        adapterItem.info.mCheckedViewId = v.id
                        adapterItem.info.isChecked = true
                        applySelection(adapterItem, v.id)
                        RxBus.post(100000)
                    }
                    // Rebinds only the touched row, with a payload, so it isn't rebuilt from
                    // scratch.
                    adapter.notifyItemChanged(checkedPosition, 0)
                } else {
                    if (checkedPosition >= 0) {
                        // The previously picked row is cleared and rebound before the new one is
                        // checked, so only one row ever shows a pick.
                        val last = adapter.get(checkedPosition)
                            as ClickItem
                        last.info.isChecked = false
                        last.info.mCheckedViewId = 0
                        adapter.notifyItemChanged(checkedPosition, 0)
                    }

                    adapterItem.info.mCheckedViewId = v.id
                    adapterItem.info.isChecked = true
                    applySelection(adapterItem, v.id)
                    RxBus.post(100000)
                    checkedPosition = position
                    adapter.notifyItemChanged(checkedPosition, 0)
                }

                // Passes the cart size, 0 or 1 here, so the cart expands after a pick and
                // collapses and clears after an uncheck.
                if (from != 0) {
                    onBetCountChanged(model.cartItems.size)
                }
                // After an uncheck checkedPosition still points at that row, so the list scrolls
                // to it anyway.
                scrollToItem(binding.recyclerView, checkedPosition)
            }

        }
    }

    /**
     * With from == 0 no cart fragment is embedded, so nothing is collapsed.
     */
    fun collapseCart() {
        if (from != 0) {

            binding.containerCart.collapse()

        }
    }


    /**
     * Flips the chart under a ChangLongHelpItem row and records the state on its info (chart
     * position -1 when hidden, the row's position when shown). When shown, it loads the lottery's
     * draws, finds the road title that matches the row's fullName and the sub-title that matches
     * its awardItem, draws road [1] of that group and stores its counts on the row.
     */
    private fun toggleTrendChartHelp(
        layout: ItemGameChangLongHelpBinding,
        adapterItem: ChangLongHelpItem
    ) {
        layout.pkTrendChart.visibility =
            if (layout.pkTrendChart.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        adapterItem.info.setShowTrendChart(
            layout.pkTrendChart.visibility ==
                    View.VISIBLE
        )
        // The row's height has just changed, so the visible rows are rebound after the next
        // layout.
        scheduleVisibleRangeUpdate()
        if (!adapterItem.info.isShowTrendChart) {
            adapterItem.info.getTrendChartPostion = -1
            return
        }
        adapterItem.info.getTrendChartPostion = adapterItem.position
        // The old chart is cleared at once so stale beads don't show while the query runs.
        layout.chartBigRoad.setData(null)
        try {
            // Counted before the subscribe, so a refresh that finishes meanwhile leaves the rows
            // in place.
            updatingCount++
            val resultSubscribe = model.query120IssueOpenNumbers(adapterItem.info.lotteryId)
                .subscribe({ draws ->
                    val results = arrayListOf<GResult>()
                    // Draws with an empty open number are skipped.
                    draws.forEach { t120 ->
                        if (t120.openNumber.isNotEmpty()) results.add(GResult.of(t120))
                    }
                    val snapshot = results.toList()

                    val roadKeys = RoadKeys
                        .titles(adapterItem.info.categoryId)
                    // Picks the index of the road title. "冠军" matches a title containing "第一名",
                    // "亚军" one containing "第二名", and any other name a title containing it; the
                    // loop doesn't break, so the last match wins and -1 stays when none match.
                    var criteria = -1
                    for (i in roadKeys.indices) {
                        if (adapterItem.info.fullName == "冠军") {
                            if (roadKeys[i].contains("第一名")) {
                                criteria = i
                            }
                        } else if (adapterItem.info.fullName == "亚军") {
                            if (roadKeys[i].contains("第二名")) {
                                criteria = i
                            }
                        } else {
                            if (roadKeys[i].contains(adapterItem.info.fullName)) {
                                criteria = i
                            }
                        }
                    }

                    // A copy is passed because buildRoadLists reverses its list in place.
                    val gRes = ArrayList(snapshot)
                    val roads = buildRoadLists(
                        gRes, adapterItem.info.categoryId, criteria
                    )

                    var gameItemIndex = -1
                    val roadSubKeys = RoadKeys
                        .itemTitles(adapterItem.info.categoryId, criteria)
                    var dragonCounts: ArrayList<String> = arrayListOf()
                    for (i in roadSubKeys.indices) {
                        // As above, the last sub-title containing the award item wins.
                        if (roadSubKeys[i].contains(adapterItem.info.awardItem)) {
                            gameItemIndex = i
                        }
                    }

                    // When nothing was built or matched, a no-data toast shows and the chart stays
                    // cleared.
                    if (roads.isEmpty() || gameItemIndex == -1) {
                        ToastUtils2.show(R.string.no_data)
                    } else {
                        val gameItem = roads[gameItemIndex]
                        // Only road [1] of the group is drawn and counted; a group with fewer than
                        // two roads leaves the chart empty and the counts empty.
                        if (gameItem.size >= 2) {
                            layout.chartBigRoad.setData(gameItem[1])
                            dragonCounts = countDragonRoad(gameItem[1])
                            adapterItem.roadData = gameItem[1]
                        } else {
                            layout.chartBigRoad.setData(null)
                        }
                    }

                    scrollToRight(layout.scrollBigRoad)
                    // countDragonRoad returns two entries, so the labels are set whenever the
                    // chart was drawn.
                    if (dragonCounts.size == 2) {
                        activity?.runOnUiThread {
                            layout.txtPkValue1.text = dragonCounts[0]
                            layout.txtPkValue2.text = dragonCounts[1]
                        }
                    }
                    // Road data and counts are kept on the row so onRefresh can move them to the
                    // rebuilt row.
                    adapterItem.pkValues = dragonCounts
                    updatingCount--
                }, {
                    updatingCount--
                    toastError(it)
                })
            // Tied to onDestroyComposite so the callback is dropped when the fragment is
            // destroyed.
            resultSubscribe.addTo(onDestroyComposite)
        } catch (e: Exception) {
            e.toString()
            // An exception thrown while setting up the query undoes the earlier increment, keeping
            // the counter balanced.
            updatingCount--
        }
    }

    /**
     * Same flow as toggleTrendChartHelp for ChangLongItem rows, except that the chart position is
     * first set to -1 in every case and restored only when the chart is shown.
     */
    private fun toggleTrendChartDragon(
        layout: ItemGameChangLongBinding,
        adapterItem: ChangLongItem
    ) {
        layout.pkTrendChart.visibility =
            if (layout.pkTrendChart.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        adapterItem.info.setShowTrendChart(layout.pkTrendChart.visibility == View.VISIBLE)
        scheduleVisibleRangeUpdate()
        adapterItem.info.getTrendChartPostion = -1
        if (!adapterItem.info.isShowTrendChart) {

            return
        }
        adapterItem.info.getTrendChartPostion = adapterItem.position
        // 清空原始的路珠数据
        layout.chartBigRoad.setData(null)
        try {
            // Counted before the subscribe; both callbacks below and the catch decrement it again.
            updatingCount++
            val resultSubscribe = model.query120IssueOpenNumbers(adapterItem.info.lotteryId)
                .subscribe({ draws ->
                    val results = arrayListOf<GResult>()
                    draws.forEach { t120 ->
                        if (t120.openNumber.isNotEmpty()) results.add(GResult.of(t120))
                    }
                    val snapshot = results.toList()

                    val roadKeys = RoadKeys
                        .titles(adapterItem.info.categoryId)
                    var criteria = -1
                    for (i in roadKeys.indices) {
                        if (adapterItem.info.fullName == "冠军") {
                            if (roadKeys[i].contains("第一名")) {
                                criteria = i
                            }
                        } else if (adapterItem.info.fullName == "亚军") {
                            if (roadKeys[i].contains("第二名")) {
                                criteria = i
                            }
                        } else {
                            if (roadKeys[i].contains(adapterItem.info.fullName)) {
                                criteria = i
                            }
                        }
                    }

                    // Copied for the same reason as above: buildRoadLists reverses it in place.
                    val gRes = ArrayList(snapshot)
                    val roads = buildRoadLists(
                        gRes, adapterItem.info.categoryId, criteria
                    )

                    var gameItemIndex = -1
                    val roadSubKeys = RoadKeys
                        .itemTitles(adapterItem.info.categoryId, criteria)
                    var dragonCounts: ArrayList<String> = arrayListOf()
                    for (i in roadSubKeys.indices) {
                        if (roadSubKeys[i].contains(adapterItem.info.awardItem)) {
                            gameItemIndex = i
                        }
                    }

                    if (roads.isEmpty() || gameItemIndex == -1) {
                        ToastUtils2.show(R.string.no_data)
                    } else {
                        val gameItem = roads[gameItemIndex]
                        // Only road [1] is drawn and counted, and it is stored on the row so a
                        // refresh can carry it over.
                        if (gameItem.size >= 2) {
                            layout.chartBigRoad.setData(gameItem[1])
                            dragonCounts = countDragonRoad(gameItem[1])
                            adapterItem.roadData = gameItem[1]
                        } else {
                            layout.chartBigRoad.setData(null)
                        }
                    }

                    scrollToRight(layout.scrollBigRoad)
                    if (dragonCounts.size == 2) {
                        activity?.runOnUiThread {
                            layout.txtPkValue1.text = dragonCounts[0]
                            layout.txtPkValue2.text = dragonCounts[1]
                        }
                    }
                    adapterItem.pkValues = dragonCounts
                    updatingCount--
                }, {
                    updatingCount--
                    toastError(it)
                })
            resultSubscribe.addTo(onDestroyComposite)
        } catch (e: Exception) {
            e.toString()
            updatingCount--
        }

    }

    /**
     * Counts the cells of a road into two tallies. A cell goes to the first when its text occurs
     * within the literal "大单龙" and to the second otherwise, both returned as strings in that
     * order. Example: cell texts "大", "小", "大" give ["2", "1"].
     */
    private fun countDragonRoad(d1: RoadData): java.util.ArrayList<String> {
        var counts = arrayListOf<String>()

        var totalBigDragon = 0
        var totalValue = 0

        var i = 0
        while (i < d1.cells.size) {
            val item = d1.cells[i].text
            if ("大单龙".contains(item)) {
                totalBigDragon++
            } else {
                totalValue++
            }
            i++
        }
        counts.add(totalBigDragon.toString())
        counts.add(totalValue.toString())
        return counts

    }

    /**
     * Picks the row's BetNumber from the tapped view. For both dragon row types layout_number1
     * gives the first number and any other id the second; omission rows map number1, number2 and
     * any other id to the first, second and third. The number then becomes the single cart line
     * and sets the shared game state.
     */
    private fun applySelection(adapterItem: ClickItem, viewId: Int) {

        var item: BetNumber? = null
        if (adapterItem is ChangLongHelpItem) {
            if (viewId == R.id.layout_number1) {
                item = adapterItem.firstNumber()
            } else {
                item = adapterItem.secondNumber()
            }
        }

        if (adapterItem is ChangLongItem) {
            if (viewId == R.id.layout_number1) {
                item = adapterItem.firstNumber()
            } else {
                item = adapterItem.secondNumber()
            }
        }

        if (adapterItem is OmissionItem) when (viewId) {
            R.id.layout_number1 -> {
                item = adapterItem.firstNumber()
            }
            R.id.layout_number2 -> {
                item = adapterItem.secondNumber()
            }
            else -> {
                item = adapterItem.thirdNumber()
            }
        }
        item?.let {
            //金额
            it.amount = CartFragment.amount.toDouble()
            if (it.amount <= 0) {
                it.amount = 1.0
            }

            // One line of the order dialog: the row's play, the bet code (sent as the award item), the amount as its multiple.
            it.text = it.number
            model.cartItems.add(CartItem(it.amount.toInt(), adapterItem.playName, it.number, 1, listOf(it)))

            // Only in the cart-embedding setup is the keyboard hidden and GameStateHolder reopened
            // for the row's lottery, keeping the current plate type, with its issue number set
            // after.
            if (from != 0) {
                gameActivity().tableFragment.cartFragment().showKeyboard(false)
                GameStateHolder.open(
                    adapterItem.info.categoryId,
                    adapterItem.info.lotteryId,
                    GameStateHolder.plateType(),
                    adapterItem.info.lotteryName,
                    GameConfig.playTypeOf(adapterItem.info.categoryId, GameStateHolder.plateType())
                )
                GameStateHolder.issueNo = adapterItem.info.currentIssue
            }

            // Companion fields are static, so each pick overwrites them for every instance and
            // they outlive this fragment.
            lotteryId = adapterItem.info.lotteryId
            currentIssue = adapterItem.info.currentIssue
            selectedType = 3

            lotteryName = adapterItem.info.lotteryName

            categoryId = adapterItem.info.categoryId

            // Play path in order: type id, plan id, play id.
            model.setPlayPath(listOf(adapterItem.info.typeId, adapterItem.info.planId, adapterItem.info.playId))

        }
    }

    /**
     * For expansion position 3 the list scrolls back to the picked row; for positions 0 and 3 the
     * visible rows are rebound.
     */
    override fun onExpansionUpdate(offset: Float, position: Int) {



        if (position == 3) {
            scrollToItem(binding.recyclerView, checkedPosition)
            scheduleVisibleRangeUpdate()
        }

        if (position == 0) {
            scheduleVisibleRangeUpdate()
        }
    }

    /**
     * Unchecks the stored row, rebinds it and forgets the index; it does nothing when no row is
     * picked.
     */
    fun clearCheckedItem() {
        if (checkedPosition >= 0) {
            val last = adapter.get(checkedPosition)
                    as ClickItem

            last.info.isChecked = false
            last.info.mCheckedViewId = 0
            adapter.notifyItemChanged(checkedPosition, 0)
            checkedPosition = -1
        }
    }

    /** After an order: the cart drops its line and the row its pick. */
    override fun resetBet() {
        // The parent reset runs first; the cart is cleared only when the cart fragment is a
        // CartDFragment.
        super.resetBet()
        (gameActivity().tableFragment.cartFragment() as? CartDFragment)?.clearCart()
    }

    /**
     * A count of 0 or less collapses and clears the cart; any positive count expands it.
     */
    fun onBetCountChanged(count: Int) {
        if (count <= 0) {
            binding.containerCart.collapse()
            gameActivity().tableFragment.cartFragment().clear()

        } else {
            binding.containerCart.expand()
        }
    }

    /**
     * The ticker starts here only when from isn't 0. Errors from fetchGameInfo are swallowed, and
     * success passes the info to the table fragment.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()

        if (from != 0) {
            reloadTicker()
        }

        val resultSubscribe = model.fetchGameInfo().subscribe({ info ->
            gameActivity().tableFragment.onLotteryInfo(info)
        }, {

        })
        resultSubscribe.addTo(onDestroyComposite)


    }

    fun reloadTicker() {
        // Runs in lifecycleScope and refreshes once per tick; the loop ends when the channel is
        // cancelled or the scope is destroyed.
        lifecycleScope.launch {
            for (tick in refreshChannel) {
                //显示或者隐藏dialog
                if (loadEnabled) {
                    this@BetDFragment.silent = false
                    this@BetDFragment.loadEnabled = false
                } else {
                    this@BetDFragment.silent = true
                }
                onRefresh()
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the hidden view in the layout.
     */
    override fun apply(count: Int) {
        if (count > 0) {
           binding.layoutEmpty.visibility = View.INVISIBLE
            binding.containerCart.visibility = View.VISIBLE
        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.containerCart.visibility = View.INVISIBLE
        }
    }

    /**
     * Reloads the rows. A refresh already holding the lock drops this call and makes the next one
     * show the dialog; a drag in progress drops it silently. The query blocks on the IO
     * dispatcher, and the result is dropped when paused. Only silent refreshes copy picks and
     * chart state from the current rows into the new infos, so after a non-silent one no row stays
     * checked.
     */
    override fun onRefresh() {
        if (lock) {
            silent = false
            return
        }

        if (refreshing) {
            return
        }
        lifecycleScope.launch {
            playIds.clear()
            lock = true
            if (!silent) {
                gameActivity().showLoading()
            }
            try {
                val isChangLong = currentMode == modeChangLong
                // Runs on the IO dispatcher; blockingFirst waits there for the first emitted list.
                val items = withContext(Dispatchers.IO) {
                    val queryMissingBettingInfos = if (!isChangLong) {
                       model.queryMissingBetting(pageSize, subType).blockingFirst()
                        } else {
                        model.queryLongDragon(pageSize, subType).blockingFirst()
                        }

                    if (paused) {
                        silent = false
                        return@withContext null
                    }

                    if (silent) {
                        withContext(Dispatchers.Main) {
                            // Runs on the main thread, before the new rows are built, so they pick
                            // up the copied flags.
                            setChangLongInfos(queryMissingBettingInfos as List<ChangLongCommonInfo>)
                        }
                    }


                    val items = ArrayList<ClickItem>()
                    if (isChangLong) {
                        if (from != 0) {
                            for (i in queryMissingBettingInfos.indices) {
                                val item = queryMissingBettingInfos[i] as QueryLongDragonInfo
                                // Rows are numbered in load order; position is later used as the
                                // chart position key.
                                items.add(ChangLongHelpItem(item).apply {
                                    this.position = i
                                    this.sortIndex = i
                                })
                                playIds.add(item.getPlayId())
                            }
                        } else {
                            for (i in queryMissingBettingInfos.indices) {
                                val item = queryMissingBettingInfos[i] as QueryLongDragonInfo
                                items.add(ChangLongItem(item).apply {
                                    this.position = i
                                    this.sortIndex = i
                                })
                                playIds.add(item.getPlayId())
                            }
                        }
                    } else {
                        for (i in queryMissingBettingInfos.indices) {
                            val item = queryMissingBettingInfos[i] as QueryMissingBettingInfo
                            items.add(OmissionItem(item).apply {
                                this.position = i
                                this.sortIndex = i
                                // Omission rows also carry the fragment's `from` value.
                                this.from = this@BetDFragment.from
                            })
                            playIds.add(item.getPlayId())
                        }
                    }
                    items
                }
                // Null only on the paused path; the finally block still unlocks and dismisses.
                if (items == null) return@launch
                shortcutItems = items
                // With a chart load running, the new list only goes to shortcutItems and the
                // handler applies it later.
                if (updatingCount == 0) {

                    clearCheckedItem()
                    resetTrendCharts()
                    shortcutItems?.let { list ->
                        list.forEachIndexed { index, item ->
                            if (item.info.isChecked) {
                                checkedPosition = index

                            }
                            if (item.info.isShowTrendChart) {
                                // getTrendChartPostion is the row's index in the old list, so the
                                // road data and counts come from that old row. Example: an open
                                // chart on row 3 makes the new row copy adapter.items[3]'s
                                // roadData and pkValues.
                                val adapterItem = adapter.items[item.info.getTrendChartPostion]
                                if (adapterItem is ClickItem) {
                                    item.roadData = adapterItem.roadData
                                    item.pkValues = adapterItem.pkValues

                                }
                            }
                        }
                        adapter.setItems(list.toList())
                    }
                    this@BetDFragment.firstVisiblePosition = 0
                    scheduleVisibleRangeUpdate()
                }
            } catch (e: Exception) {
                toastError(e)
            } finally {
                // Runs on every path, so the pull indicator stops, the lock is released and the
                // dialog is dismissed even if it was never shown.
                binding.pullRefresh.finishRefresh()
                lock = false
                gameActivity().dismissLoading()
            }
        }
    }

    /**
     * Posted to the RecyclerView so it runs after the next layout. Range: from
     * firstVisiblePosition (0 if negative) to firstVisiblePosition + childCount - 1. Example:
     * first 4 with 5 children gives rows 4..8; first -1 with 3 children gives rows 0..1.
     */
    private fun scheduleVisibleRangeUpdate() {
        if (!this::binding.isInitialized) return
        binding.recyclerView.post {
            val h = if (this@BetDFragment.firstVisiblePosition > 0) {
                this@BetDFragment.firstVisiblePosition
            } else 0
            val w = (this@BetDFragment.firstVisiblePosition +
                    binding.recyclerView.childCount) - 1

            notifyVisibleRange(h, w)
        }
    }

    /** Rebinds the rows from [first] to [last] (their countdown and selection) without moving them. */
    private fun notifyVisibleRange(first: Int, last: Int) {
        // Clamps to the adapter. Example: 0 and 10 over 8 rows rebinds 8 rows starting at 0; with
        // an empty adapter `to` is -1 and nothing is sent.
        val from = maxOf(first, 0)
        val to = minOf(last, adapter.itemCount - 1)
        if (to >= from) adapter.notifyItemRangeChanged(from, to - from + 1, 0)
    }


    /**
     * TYPE_ORDER sets the page size and TYPE_DEFAULT the date filter, both followed by a reload
     * with the dialog; any other type is ignored.
     */
    override fun onSelected(type: Int, position: Int) {
        if (type == SpinnerView.TYPE_ORDER) {
            pageSize = position
            silent = false
            onRefresh()
        } else if (type == SpinnerView.TYPE_DEFAULT) {
            subType = position
            silent = false
            onRefresh()
        }
    }


    /**
     * Moves the UI state of the current rows onto the freshly loaded infos. A new info matches a
     * row when lottery, type, plan and play ids and award item are all equal; it then takes the
     * checked view, checked flag, chart flag and chart position (the row's position). The scan
     * compares every row with every info.
     */
    private fun setChangLongInfos(searchGDList: List<ChangLongCommonInfo>) {
        changLongInfos = searchGDList
        val tempData = adapter.items

        val longList = ArrayList<ClickItem>()
        longList.addAll(tempData as List<ClickItem>)
        for (t in longList) {
            var tempChangLongInfo: ChangLongCommonInfo? = null
            if (t is ChangLongHelpItem) {
                tempChangLongInfo = t.info
            } else if (t is OmissionItem) {
                tempChangLongInfo = t.info

            } else if (t is ChangLongItem) {
                tempChangLongInfo = t.info

            }
            for (it in searchGDList) {
                val lotteryId = it.getLotteryId()
                if (tempChangLongInfo != null) {
                    if (lotteryId == tempChangLongInfo.getLotteryId() &&
                        it.getTypeId() == tempChangLongInfo.getTypeId() &&
                        it.getPlanId() == tempChangLongInfo.getPlanId() &&
                        it.getPlayId() == tempChangLongInfo.getPlayId() &&
                        it.getAwardItem().equals(tempChangLongInfo.getAwardItem())
                    ) {
                        it.setMCheckedViewId(tempChangLongInfo.getMCheckedViewId())
                        it.setChecked(tempChangLongInfo.isChecked)
                        it.setShowTrendChart(tempChangLongInfo.isShowTrendChart)
                        if (tempChangLongInfo.isShowTrendChart) {
                            it.setGetTrendChartPostion(t.position)

                        }

                        // 期号变化时开启连续动画
                        if (it.getCurrentIssueAbbr() != tempChangLongInfo.getCurrentIssueAbbr()) {
                            it.setOpenContinuousAnimation(true)
                        }
                    }
                }
            }
        }

    }

    /**
     * Calls reset on every ClickItem in the adapter, clearing its chart state.
     */
    private fun resetTrendCharts() {
        val items = adapter.items
        items.forEach { t ->
            if (t is ClickItem) {
                t.reset()

            }
        }
    }

    /**
     * Pending countdown messages are removed so they can't touch the adapter after destroy, and
     * the ticker is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(msgIncrement)
        handler.removeMessages(msgDecrement)
        resetTrendCharts()
        refreshChannel.cancel()
    }

    private fun buildRoadLists(
        results: ArrayList<GResult>,
        categoryId: Int, criteria: Int
    ): Array<ArrayList<RoadData>> {
        // 先把开奖结果倒序
        results.reverse()
        var roads: Array<ArrayList<RoadData>> = arrayOf()
        //  各种玩法的走势图
        when (categoryId) {
            1, 19 -> roads =
                RoadHelper.roadsForCategory1(results, criteria)

            2, 32 -> roads =
                RoadHelper.roadsForCategory2(results, criteria)

            3, 31 -> roads =
                RoadHelper.roadsForCategory3(results)

            4, 15 -> roads =
                RoadHelper.roadsForCategory4(results, criteria)

            5, 18 -> roads =
                RoadHelper.roadsForCategory5(results)

            6 -> roads =
                RoadHelper.roadsForCategory6(results, criteria)

            8 -> roads =
                RoadHelper.roadsForCategory8(results, criteria)

            9 -> roads =
                RoadHelper.roadsForCategory9(results, criteria)

            16, 20 -> roads =
                RoadHelper.roadsForCategory16(results, criteria)

            33 -> roads =
                RoadHelper.roadsForCategory33(results)

            34 -> roads =
                RoadHelper.roadsForCategory34(results, criteria)

        }
        // Markers -100 and -102 are removed from every road list before it is returned.
        roads.forEach { r ->
            RoadHelper.removeMarker(-100, r)
            RoadHelper.removeMarker(-102, r)
        }
        return roads
    }

    /**
     * modeChangLong is public and modeOmission private; the message codes are the ones the handler
     * accepts. The var fields are process-wide and written by applySelection.
     */
    companion object {
        /**
         * 长龙模式
         */
        val modeChangLong = 0
        private val modeOmission = 1

        val msgIncrement = 101
        val msgDecrement = 102
        var lotteryId = -1
        var currentIssue = ""
        var selectedType = -1
        var lotteryName = ""
        var categoryId = -1

        /**
         * Creates the fragment with no arguments, so `from` stays -1 and the cart-embedding setup
         * is used.
         */
        @JvmStatic
        fun newInstance(): BetDFragment {
            return BetDFragment()
        }
    }
}
