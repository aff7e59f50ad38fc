/*
 * Drives a keno-style game table screen: a toolbar with a balance sync button, a row of five issue
 * tabs whose selection switches between a countdown timer and a drawn-number panel, and a pager of
 * bet, order-log and chat fragments kept in step with a radio group. Timer data arrives through
 * the view model's timerLiveData, which is observed once lazy loading runs, and each update
 * rewrites the tab titles and the panel for the selected tab. The view is inflated once and cached
 * in reusedView, so listeners and tabs are built only on the first onCreateView. Page switches
 * made from code set lock so that onPageSelected skips its radio update once.
 */
package com.briderix.pie.ui.game.core

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ScreenUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.KeyboardUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.KenoBindingBase
import com.briderix.pie.data.bean.Cmd1000
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.bean.user.getLittleUserInfo
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.Navigator as PieNavigator
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.keno.KenoNumberUtils
import com.briderix.pie.ui.im.ImFragment
import com.briderix.pie.ui.report.TodayBuyLogFragment
import com.briderix.pie.ui.universal.WebViewFragment
import com.briderix.pie.utils.DimenUtils
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.Observable
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedList

/**
 * Observes timer data for the issue tabs, listens to issue-tab selection to swap the timer and
 * result panels, and listens to pager changes to keep the radio group matched to the visible page.
 */
class TableCFragment : TableFragment(), Observer<TimerByLotteryId?>, TabLayout.OnTabSelectedListener,
    androidx.viewpager.widget.ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    private lateinit var binding: com.briderix.pie.binding.KenoBindingBase

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Stores the tapped tab's position before refreshing, because refreshKenoPanel reads tabIndex
     * to choose between the timer and the result for that issue.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tabIndex = tab!!.position
        refreshKenoPanel()
    }

    companion object {
        @JvmStatic
        fun newInstance(): TableCFragment {
            return TableCFragment()
        }
    }

    /**
     * Selected issue tab; 0 is the live issue, 1 to 4 index into timerInfo.kenoInfoList.
     */
    private var tabIndex: Int = 0
    /**
     * Latest timer snapshot, which can be null before the first update; it backs both the tab
     * titles and the result panel.
     */
    private var timerInfo: TimerByLotteryId? = null
    private var pagerAdapter: TableFragment.PageAdapter? = null
    /**
     * Non-null only while the sync icon is spinning; startSyncAnimation uses this to avoid
     * starting a second animator.
     */
    private var syncAnimator: ObjectAnimator? = null

    override fun onChanged(value: TimerByLotteryId?) {
        updateTimer(value)
    }

    /**
     * Creates the child fragments before any view exists, so the pager adapter and player click
     * handler can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        betFragment = BetFragment.newInstance()
        todayBuyLogFragment = TodayBuyLogFragment.newInstance()
        imFragment = ImFragment.newInstance()
        // Seeds the result list with one placeholder item, so showResult can always cast item 0 to
        // GResultItem and compare issues.
        adapterLottery.add(itemsHelper.parseResult(GResult.create()))
        gameActivity().tableFragment = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Aligns at once if the left image already has a finished layout; otherwise waits for its
        // first layout pass, then removes the one-shot listener so alignment does not repeat on
        // later layouts.
        if (ViewCompat.isLaidOut(binding.imgLeft) && !binding.imgLeft.isLayoutRequested) {
            GameSettings.alignView(binding.imgLeft, Gravity.BOTTOM)
        } else {
            binding.imgLeft.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    GameSettings.alignView(binding.imgLeft, Gravity.BOTTOM)
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates and wires everything only when no view is cached; on later calls, such as
        // returning from the back stack, the same root is returned and binding keeps its first
        // value.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<KenoBindingBase>(inflater, R.layout.fragment_table_c, container)

            if (GameSettings.isSkinEnabled()) {
                binding.imgRight.setColorFilter(
                    Color.parseColor("#ffff99"))

            }

            bindPlayerView()
            // Shows the player, links it back to this fragment, starts playback and pushes the
            // order-log and chat tabs down 203 so the player does not cover them;
            // resetPlayerOffset sets both back to 0.
            binding.llPlayOpen.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding.playerView.setVisibility(View.VISIBLE)
                    binding.playerView.tableCFragment = this@TableCFragment
                    gameActivity().playerView?.play()
                    todayBuyLogFragment.setTabTopMargin(203f)
                    imFragment.setTopMargin(203f)

                    RxBus.post(2001223)
                }
            })

            // The 20 ball views in order; showKenoResult fills them by index from the split open
            // number.
            resultNumberViews.add(binding.layoutIssue.txtBall1)
            resultNumberViews.add(binding.layoutIssue.txtBall2)
            resultNumberViews.add(binding.layoutIssue.txtBall3)
            resultNumberViews.add(binding.layoutIssue.txtBall4)
            resultNumberViews.add(binding.layoutIssue.txtBall5)
            resultNumberViews.add(binding.layoutIssue.txtBall6)
            resultNumberViews.add(binding.layoutIssue.txtBall7)
            resultNumberViews.add(binding.layoutIssue.txtBall8)
            resultNumberViews.add(binding.layoutIssue.txtBall9)

            resultNumberViews.add(binding.layoutIssue.txtBall10)
            resultNumberViews.add(binding.layoutIssue.txtBall11)
            resultNumberViews.add(binding.layoutIssue.txtBall12)
            resultNumberViews.add(binding.layoutIssue.txtBall13)
            resultNumberViews.add(binding.layoutIssue.txtBall14)
            resultNumberViews.add(binding.layoutIssue.txtBall15)
            resultNumberViews.add(binding.layoutIssue.txtBall16)
            resultNumberViews.add(binding.layoutIssue.txtBall17)
            resultNumberViews.add(binding.layoutIssue.txtBall18)
            resultNumberViews.add(binding.layoutIssue.txtBall19)
            resultNumberViews.add(binding.layoutIssue.txtBall20)

            binding.imgLeft.setOnClickListener(this)
            binding.txtToolbarActionRight.setOnClickListener(this)
            binding.rbBet.setOnClickListener(this)
            binding.rbIm.setOnClickListener(this)
            binding.rbOrder.setOnClickListener(this)
            binding.radioGroup.setOnClickListener(this)
            binding.imgRight.setOnClickListener(this)

            binding.recyclerResult.layoutManager = LinearLayoutManager(gameActivity())
            binding.recyclerResult.adapter = adapterResult
            // Page 0 is betting, 1 the order log and 2 chat; the click handlers and onPageSelected
            // rely on this order.
            pagerAdapter = TableFragment.PageAdapter(
                childFragmentManager,
                betFragment,
                todayBuyLogFragment,
                imFragment
            )
            binding.viewPager.adapter = pagerAdapter
            // With a limit of 2, all three pages stay alive, so leaving a page does not destroy
            // it.
            binding.viewPager.offscreenPageLimit = 2
            binding.viewPager.addOnPageChangeListener(this)

            binding.txtToolbarActionRight.text =
                AmountFormatter.format(
                    AppGlobals.globe.user.balance)

            // Tabs must be created before they are sized, because sizeIssueTabs works on the
            // layouts that initIssueTabs stores.
            initIssueTabs()
            sizeIssueTabs()
            binding.tabLayout.addOnTabSelectedListener(this)

            reusedView = binding.rootFrame
        }
        return reusedView
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.chk_result -> {
                onIndexChanged(0);
            }
            R.id.helpBtn -> {
                gameActivity().helperPopup.showPopupWindow(v)
            }
            // The toolbar's left picture (toolbar_left) leaves the game; its sync picture and the balance refresh it.
            R.id.toolbar_left -> gameActivity().openDrawer()
            R.id.img_game_info -> {
                if (!WebViewFragment.currentUrl.isNullOrEmpty()) {
                    RxUtils.addTo(model.fetchGameInfo()
                        .subscribe({
                            PieNavigator.openUniversal(gameActivity(), 17)
                        }, {}), onDestroyComposite)
                }
            }
            R.id.img_toolbar_right,
            R.id.txt_toolbar_action_right -> {
                // After the login check, the icon spins at once, and the balance request starts
                // 500 ms later; every result of that request stops the spin.
                if (PieNavigator.checkLogin(this)) {
                    startSyncAnimation()
                    RxUtils.postDelayed(Runnable {
                        if (GameSettings.hasThirdGame() || GameSettings.hasThirdGame()) {
                            recycleAllBalances()
                        } else {
                            syncBalance()
                        }
                    }, 500)
                }
            }
            R.id.rb_bet -> {
                KeyboardUtils.hideKeyboard(gameActivity())
                // setCurrentItem fires onPageSelected only when the page changes, so lock is set
                // only then; if it were set while already on page 0, it would stay set and block
                // the next real swipe.
                lock = binding.viewPager.currentItem != 0
                binding.viewPager.setCurrentItem(0, false)
                (activity as GameActivity).showPlayer()
            }
            R.id.rb_im -> {

                KeyboardUtils.hideKeyboard(gameActivity())
                openChatRoom(binding.viewPager)
                (activity as GameActivity).hidePlayer()
            }
            R.id.rb_order -> {

                KeyboardUtils.hideKeyboard(gameActivity())
                lock = true
                binding.viewPager.setCurrentItem(1, false)
                (activity as GameActivity).hidePlayer()
            }
        }
    }

    /**
     * Sets lock, then calls onPageSelected(1) directly. If the pager moved, its own callback uses
     * up lock and this call checks the order radio. If it was already on page 1, this call uses up
     * lock instead.
     */
    fun showOrderTab() {
        KeyboardUtils.hideKeyboard(gameActivity())
        lock = true
        binding.viewPager.setCurrentItem(1, false)
        onPageSelected(1)
    }

    /**
     * Chat opens only when the config flag is "1". Strategy 0 enters at once, strategy 1 needs a
     * formal login and a VIP level at or above the configured one, and any other strategy counts
     * as closed. Every refusal calls syncTabSelection so the chat radio does not stay checked.
     */
    private fun openChatRoom(pager: ViewPager) {
        if (AppGlobals.globe.pieConfig.chat == "1") {
            when (AppGlobals.globe.imConfig.intoChatStrategy) {
                0 -> run {
                    lock = true
                    pager.setCurrentItem(2, false)
                    imFragment.loadInitialData()

                }

                1 -> run {
                    if (PieNavigator.requireFormalLogin(this)) {
                        val vipLevelInConfig = AppGlobals.globe.imConfig.intoChatVipLevel
                        if (AppGlobals.globe.user.vipLevel >= vipLevelInConfig) {
                            lock = true
                            pager.setCurrentItem(2, false)
                            imFragment.loadInitialData()
                        } else {
                            ToastUtils2.show("VIP等级$vipLevelInConfig" + "及以上等级才能进入聊天室")
                            syncTabSelection()
                        }
                    } else {
                        syncTabSelection()
                    }
                }
                else -> {
                    ToastUtils2.show(R.string.alert_chat_closed)
                    syncTabSelection()
                }
            }
        } else {
            ToastUtils2.show(R.string.alert_chat_closed)
            syncTabSelection()
        }
    }

    private fun recycleAllBalances() {
        // The balance is refreshed whether recycling succeeds or fails
        RxUtils.addTo(model.recycleAllGameBalance(TGame.Req2())
            .subscribe({
                syncBalance()
            }, {
                syncBalance()
            }), onDestroyComposite)
    }

    /**
     * On a success status, the toolbar text and the global user balance both get the new value,
     * shown with 2 decimals; a failed status shows the server message. The spin stops on every
     * outcome, including errors.
     */
    private fun syncBalance() {
        RxUtils.addTo(model.getLittleUserInfo()
            .subscribe({ t: ApiResponse<getLittleUserInfo> ->
                if (t.status()) {
                    binding.txtToolbarActionRight.text =
                        AmountFormatter.format(t.body.data!!.balance, 2)
                    AppGlobals.globe.user.balance = t.body.data!!.balance
                } else {
                    ToastUtils2.show(t.message())
                }
                stopSyncAnimation()
            }, {
                stopSyncAnimation()
            }), onDestroyComposite)
    }

    /**
     * Returns early while a spin is running, so repeated taps do not stack animators on the same
     * image.
     */
    private fun startSyncAnimation() {
        if (syncAnimator != null) {
            return
        }
        syncAnimator = DialogHelper.rotateForever(binding.imgRight)
    }

    /**
     * Clears the field after cancelling, so the next sync tap can start a new spin.
     */
    private fun stopSyncAnimation() {
        syncAnimator?.cancel()
        syncAnimator = null
    }

    /**
     * Rechecks the radio for the current page after a refused chat entry. It covers only pages 0
     * and 1, since chat is never current when entry is refused.
     */
    override fun syncTabSelection() {
        when (currentPage) {
            0 -> {
                binding.rbBet.isChecked = true
            }
            1 -> {
                binding.rbOrder.isChecked = true
            }
        }
    }

    /**
     * currentPage is recorded before the lock check, so syncTabSelection sees the right page even
     * when the radio update is skipped.
     */
    override fun onPageSelected(position: Int) {
        currentPage = position

        if (lock) {
            lock = false
            return
        }
        when (position) {
            0 -> binding.rbBet.isChecked = true
            1 -> binding.rbOrder.isChecked = true
            2 -> binding.rbIm.isChecked = true
        }
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()

        // Clears any earlier timer value before observing, so the first delivery is null and
        // updateTimer only sets timerInfo to null instead of showing stale issue data.
        model.timerLiveData.value = null
        binding.txtToolbarActionCenter.text = GameStateHolder.lotteryName()
        // Drops the last four characters of the lottery name; a 10-character name gives its first
        // 6. The name needs at least four characters for substring to succeed.
        binding.txtTimerTitle.text =
            GameStateHolder.lotteryName()
                .substring(0, (GameStateHolder.lotteryName().length - 4))
        model.timerLiveData.observe(this, this)

    }

    /**
     * Works only once the tabs exist (they are built in onCreateView); otherwise it just stores
     * the snapshot for later panel refreshes.
     */
    fun updateTimer(o: TimerByLotteryId?) {
        timerInfo = o
        if (timerInfo != null && issueTabViews.size > 0) {
            fillTabTexts(timerInfo!!)
            refreshKenoPanel()
        }
    }

    /**
     * Prepends a result only when its issue differs from the head item's issue, so repeated pushes
     * of the same draw do not add duplicates.
     */
    override fun showResult(data: GResult) {

        val factory = itemsHelper
        val first = (adapterLottery.get(0) as GResultItem)
        if (data.issue != first.data.issue) {
            adapterLottery.addItemAt(0, factory.parseResult(data))
        }
    }

    override fun showResults(first: GResult, second: GResult) {
        showResult(second)
    }

    /**
     * Only the first tab's title depends on the game state, so only that title is rebuilt when the
     * state changes.
     */
    override fun updateTimerState(second: Int) {
        super.updateTimerState(second)
        val timerInfo = timerInfo
        if (timerInfo != null && issueTabViews.size > 0 && timerInfo.kenoInfoList.isNotEmpty()) {
            issueTabViews[0].text =
                buildIssueTitle(0, timerInfo.kenoInfoList.get(0))
        }
    }

    override fun onTimerTick(now: Long) {
        // Ticks can arrive before onCreateView has set binding, so they are dropped until it is
        // set.
        if (!::binding.isInitialized) return
        binding.txtTimer.text =
            (TimeUtil.formatCountdown(now.toInt()))
    }

    /**
     * In game state 2, clears the head item's numbers and redraws only that row, so the newest
     * entry shows no numbers until its result arrives.
     */
    override fun onDrawStarted() {
        if (GameStateHolder.gameState() == 2) {
            (adapterLottery.get(0) as GResultItem).data.setOpenNumber("")
            adapterLottery.notifyItemChanged(0)
        }
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)


        // Code 129 acts like a tap on the bet radio, and the globe-change code redraws the
        // balance. Code 1000 carries an MQTT body whose user count goes into the chat label, e.g.
        // a count of 12 gives the chat title followed by "(12)".
        when (event.code) {
            129 -> binding.rbBet.performClick()
            AppGlobals.CODE_GLOBE_CHANGED -> {
                binding.txtToolbarActionRight.text =
                    AmountFormatter.format(
                        AppGlobals.globe.user.balance)
            }
            1000 -> {

                val data = (event.data as MqttResponse<*>).body.data as Cmd1000?
                if (data != null) {
                    binding.rbIm.text =
                        getString(R.string.im_title) + "(" + data.userCount + ")"
                }
            }
        }
    }

    override fun onLotteryInfo(data: QueryById) {
        // A lottery with betting disabled (isBetEnabled 0) is pushed to timer state 5, which also
        // rebuilds the first tab title.
        if (data.isBetEnabled == 0) {
            updateTimerState(5)
        }
    }


    /**
     * Runs only while playFragment is visible: it clears the helper's items and requests a new
     * status, with errors turned into an empty stream so the subscription ends quietly.
     */
    fun onResultsLoaded(results: List<AdapterEntry>) {
        playFragment?.let {
            if (it.isVisible) {
                itemsHelper.clearItems()

                RxUtils.addTo(model.fetchStatus()
                    .onErrorResumeNext(Observable.empty())
                    .subscribe(), onDestroyComposite)
            }
        }
    }

    /**
     * issueTabViews and issueTabLayouts are filled in the same order, so index i in each refers to
     * tab position i.
     */
    private val issueTabViews: MutableList<TextView> = ArrayList()
    private val issueTabLayouts: MutableList<LinearLayout> = ArrayList()
    private val resultNumberViews: MutableList<TextView> = ArrayList()
    private val resultImageViews: MutableList<ImageView> = LinkedList()

    private fun initIssueTabs() {
        // Five tabs are built, so fillTabTexts needs at least five keno entries before it writes
        // any titles.
        for (i in 0 until 5) {
            val tab = binding.tabLayout.newTab()
            val tabLayout = LayoutInflater.from(gameActivity()).inflate(
                R.layout.item_keno_b_issue,
                null) as LinearLayout
            issueTabViews.add(tabLayout.findViewById(R.id.txt_issue) as TextView)
            issueTabLayouts.add(tabLayout)
            tab.customView = tabLayout
            binding.tabLayout.addTab(tab)
        }
    }

    private fun sizeIssueTabs() {
        val screenWidth = ScreenUtils.getScreenSize().x
        // Each tab is 1/3.5 of the screen width, so about three and a half tabs are visible; a
        // 1080 px screen gives (1080 / 3.5).toInt() = 308 px per tab.
        val width = (screenWidth / 3.5).toInt()
        for (layout in issueTabLayouts) {
            layout.layoutParams.width = width
            layout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun fillTabTexts(timer: TimerByLotteryId) {
        // If the timer has fewer entries than there are tabs, no title is changed, which avoids
        // reading past the end of the list.
        if (!timer.kenoInfoList.isEmpty() && timer.kenoInfoList.size
            >= issueTabViews.size
        ) {
            for ((idx, tv) in issueTabViews.withIndex()) {
                tv.text = buildIssueTitle(idx, timer.kenoInfoList.get(idx))
            }
        }
    }

    /**
     * Tab 0 shows the live issue with one prefix when the game state is 1 and another otherwise.
     * Later tabs show the settled prefix once an open number exists, and the waiting prefix
     * otherwise.
     */
    private fun buildIssueTitle(tabIndex: Int, keno: TimerByLotteryId.Keno): String {
        if (tabIndex == 0) {
            val prefix = if (GameStateHolder.gameState() == 1) "正在投注NO:" else "停止投注NO:"
            return prefix + keno.issueAbbr
        } else {
            val openNumber = keno.openNumber
            return if (openNumber.isNullOrEmpty()) {
                "等待开奖NO:" + keno.issueAbbr
            } else {
                "已结算NO:" + keno.issueAbbr
            }
        }
    }

    /**
     * A present open number is split and written into the 20 ball views by index, so the split
     * must give at least 20 entries. A null entry or empty number blanks every ball and sets the
     * unknown background and title.
     */
    private fun showKenoResult(keno: TimerByLotteryId.Keno?) {
        if (keno != null && !keno.openNumber.isNullOrEmpty()) {
            val numbers = NumberUtils.splitNumbers(keno.openNumber)
            for ((idx, tv) in resultNumberViews.withIndex()) {
                tv.text = numbers[idx]
                tv.setBackgroundResource(R.drawable.shape_keno_b_number_digit)
            }
            binding.layoutIssue.txtStatus.text = KenoNumberUtils.statusOf(numbers)
            binding.layoutIssue.txtResultTitle.setText(R.string.game_result_header)
        } else {
            for (tv in resultNumberViews) {
                tv.text = ""
                tv.setBackgroundResource(R.drawable.game_keno_b_unknown_number)
            }
            binding.layoutIssue.txtStatus.text = ""
            binding.layoutIssue.txtResultTitle.setText(R.string.game_result_unknown)
        }
    }

    /**
     * Tab 0 shows the countdown and tabs 1 to 4 show that issue's result. If the timer is missing
     * or its list is too short for the selected tab, the result panel shows the blank state.
     * INVISIBLE keeps the hidden panel's space so the layout does not jump.
     */
    private fun refreshKenoPanel() {
        if (tabIndex > 0) {
            binding.layoutIssue.layoutKenoBIssue.visibility = View.VISIBLE
            binding.layoutKenoBTimer.visibility = View.INVISIBLE
            if (timerInfo == null || timerInfo!!.kenoInfoList.size <= tabIndex) {
                showKenoResult(null)
            } else {
                showKenoResult(timerInfo!!.kenoInfoList.get(tabIndex))
            }
        } else {
            binding.layoutIssue.layoutKenoBIssue.visibility = View.INVISIBLE
            binding.layoutKenoBTimer.visibility = View.VISIBLE
        }
    }

    fun resetPlayerOffset() {
        todayBuyLogFragment.setTabTopMargin(0f)
        imFragment.setTopMargin(0f)
    }

    fun refreshPlayerLayout() {
        updatePlayerViewMargin()
    }

    /**
     * Portrait keeps a 105 dp top margin above the player, and landscape uses 0; at a density of
     * 3, 105 dp is 315 px.
     */
    private fun updatePlayerViewMargin() {
        val params = binding.playerView.layoutParams as FrameLayout.LayoutParams
        val verticalMargin: Int
        verticalMargin =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                DimenUtils.dpToPx(context!!, 105f)
            } else {
                0
            }
        params.setMargins(0, verticalMargin, 0, 0)
        binding.playerView.layoutParams = params
    }

    /**
     * Gives the activity this player view and keeps the open button disabled until
     * setPlayOpenEnabled(true) is called.
     */
    fun bindPlayerView() {
        gameActivity().playerView = binding.playerView
        binding.llPlayOpen.isEnabled = false
    }

    /**
     * Disabling also removes the player view from the layout with GONE, while the open button only
     * becomes INVISIBLE and keeps its space.
     */
    override fun setPlayOpenEnabled(enabled: Boolean) {
        if (!enabled) {
            binding.playerView.visibility = View.GONE
        }
        binding.llPlayOpen.isEnabled = enabled
        binding.llPlayOpen.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    fun onScrollOffset(offset: Float) {
    }

    override fun onLotteryTimer(data: TimerByLotteryId) {
    }

    override fun setPlayName(name: String) {
    }

    fun onToggle(enabled: Boolean) {
    }

    fun onIndexChanged(index: Int) {
    }

    fun onRefresh() {
    }

    fun onReset() {
    }
}
