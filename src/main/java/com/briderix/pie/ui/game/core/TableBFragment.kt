/*
 * Drives a lottery table screen with a result strip, a countdown timer, bet, order and chat tabs
 * in a bottom sheet, and an animated reveal of each draw's numbers. Timer changes arrive through
 * updateTimerState. A change from state 2 to 1 arms the reveal and calls playOpenAnimation, which
 * swaps in the opening layout and slides the ball row in animateOpenNumbers before it builds a
 * NumberRevealAnimator. Drawn numbers come through showResult, which posts RxBus event 148;
 * onRxBus answers it by starting the reveal, and onRevealFinished restores the layout and posts
 * 149. The flags openNumbers, currentOpenNumbers, pendingOpenAnimation, waitingForOpen and
 * animationPending are shared by these paths, and every resume and pause resets them.
 */
package com.briderix.pie.ui.game.core

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.KeyboardUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BottomSheetBehavior2
import com.briderix.pie.binding.FragmentTableBBinding
import com.briderix.pie.data.bean.AdvertisingByPage
import com.briderix.pie.data.bean.Cmd1000
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.lottery.UserBetCountAndBetAmountList
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.instant.ResultParser
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.chart.expandTouchArea
import com.briderix.pie.ui.game.core.NumberRevealAnimator.GameType

import com.briderix.pie.ui.game.lottery.play.ZodiacStats
import com.briderix.pie.ui.game.race.RaceScores
import com.briderix.pie.ui.im.ImFragment
import com.briderix.pie.ui.report.TodayBuyLogFragment
import com.briderix.pie.ui.setting.sound.SettingsEvent
import com.briderix.pie.ui.setting.sound.SettingsRecorder
import com.briderix.pie.ui.universal.WebViewFragment
import com.briderix.pie.ui.user.AdvertisingWebViewActivity
import com.briderix.pie.utils.DimenUtils
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.tools.DialogHelper
import java.io.IOException
import java.io.Serializable

/**
 * The view is built once and cached in reusedView, so a later onCreateView returns the same tree
 * and keeps the binding and listeners from the first inflation.
 */
class TableBFragment : TableFragment() {

    /**
     * Initial result built in onCreate. Its parsed item seeds adapterLottery, so index 0 exists
     * before showResult, onDrawStarted and updateTimerState cast it to GResultItem.
     */
    private lateinit var gResult: GResult
    /**
     * Animation category chosen from the lottery id by applyLotteryType. It decides which cells,
     * drawables and ball-row status the reveal uses, and it stays 0 for ids that applyLotteryType
     * does not list.
     */
    private var lotteryType: Int = 0
    private var gameId: Int = 0
    lateinit var binding: FragmentTableBBinding
    /**
     * Non-null only while the toolbar sync icon is spinning. startSyncAnimation checks it so a
     * second click does not start a second rotation.
     */
    private var syncAnimator: ObjectAnimator? = null
    /**
     * Deep copy of adapterLottery that backs the rvBall row. The slide and the reveal animate its
     * cells, not the result strip.
     */
    private var ballAdapter: ItemAdapter? = null
    /**
     * Set when playOpenAnimation swaps in the opening layout. onRevealTimeout restores the normal
     * layout only while it is true, and then clears it.
     */
    private var isAnimating: Boolean = false

    /** Layout handed to [NumberRevealAnimator] for the open number animation. */
    private var openNumberView: View? = null

    /**
     * Current reveal driver. It is created at the end of the ball slide and released before the
     * next slide, so a 148 event that arrives during the slide finds it null and does nothing.
     */
    private var animator: NumberRevealAnimator? = null
    /**
     * True between onResume and onPause. It gates the countdown and draw sounds so they play only
     * while this screen is resumed.
     */
    private var isResumed: Boolean = false
    /**
     * Last non-empty open number string from showResult. playOpenAnimation animates only when it
     * is set, and onRevealFinished hands it to itemsHelper.
     */
    private var openNumbers: String = ""
    /**
     * Numbers of the current issue. They are cleared when a new issue opens, and once they are
     * non-empty while waitingForOpen holds, showResult triggers the reveal.
     */
    private var currentOpenNumbers: String = ""
    /**
     * Set when showResult has posted 148 for the current reveal. The end of the ball slide checks
     * it and posts 148 again, so a reveal asked for during the slide still starts.
     */
    private var pendingOpenAnimation: Boolean = false
    /**
     * Keeps the first changed result after creation from being stored as previousOpenNumbers.
     */
    private var firstLoad: Boolean = true
    /**
     * Passed to startReveal. The five-second tick sets 1 and the ten-second tick sets 0. When both
     * flags play in the same second, for example at 00:03, the ten-second block runs last, so 0 is
     * what remains.
     */
    private var soundFlag: Int = 0
    /**
     * True from the 2-to-1 timer change until the reveal finishes or the screen resumes or pauses.
     */
    private var waitingForOpen: Boolean = false
    /**
     * Marks a draw that could not be animated. playOpenAnimation sets it when no open numbers are
     * known yet, and applyLotteryType sets it for unmapped ids. updateTimerState then posts 149
     * instead of animating.
     */
    private var animationPending: Boolean = false
    /**
     * Read from GameConfig for gameId in onViewCreated. When true, onTimerTick plays the tick
     * sound from 00:10 down to 00:01.
     */
    private var flagTenSecondTick: Boolean = false
    /**
     * Same as the ten-second flag, but covering 00:05 down to 00:01.
     */
    private var flagFiveSecondTick: Boolean = false

    /**
     * Previous timer state. A change from 2 to 1 starts a draw reveal, and because it starts at 0
     * the first update can never count as that change.
     */
    private var lastState: Int? = 0
    /**
     * Assigned only when the ad request made in onResume returns an image URL. The red_in_game
     * click checks isInitialized before using it.
     */
    private lateinit var advertisingByTableB: AdvertisingByPage

    private val dataService = MyApp.appComponent.dataService()

    /**
     * Seeds adapterLottery with one parsed result carrying the current game state, so get(0) is
     * valid from the start. It also registers this fragment on the activity, where onClick and
     * onLotteryTimer read the bet fragment back through gameActivity().tableFragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 开奖结果
        gResult = GResult.create()
        gResult.setStatus(GameStateHolder.gameState())
        val itemA = itemsHelper.parseResult(gResult)
        adapterLottery.add(itemA)

        gameActivity().tableFragment = this
    }

    /**
     * Mark Six numbers go to ZodiacStats. For every other type, digits 0 to 9 map to their star7
     * images, and any other value, for example 12 or -1, gets the unknown image.
     */
    fun getDigitImageRes(i: Int): Int {
        if (lotteryType == GameType.MarkSix.code) {
            return ZodiacStats.getMarkDrawable(i)
        } else {
            when (i) {
                0 -> return R.mipmap.star7_number0
                1 -> return R.mipmap.star7_number1
                2 -> return R.mipmap.star7_number2
                3 -> return R.mipmap.star7_number3
                4 -> return R.mipmap.star7_number4
                5 -> return R.mipmap.star7_number5
                6 -> return R.mipmap.star7_number6
                7 -> return R.mipmap.star7_number7
                8 -> return R.mipmap.star7_number8
                9 -> return R.mipmap.star7_number9
                else -> return R.drawable.star7_number_unknown
            }
        }
    }

    /**
     * Slides the ball row down, then reveals each open number through [NumberRevealAnimator].
     */
    private fun animateOpenNumbers(type: Int, openNum: String) {
        // Hides the result strip and the first floating number so the ball row is the only number
        // display during the slide.
        binding.recyclerLottery.visibility = View.INVISIBLE
        view?.findViewById<TextView>(R.id.tv_open_anim_num1)?.visibility = View.INVISIBLE
        // Any previous animator is released first, so only one reveal drives the shared opening
        // layout, and event 148 during the slide finds none: the new one starts on the numbers at its end.
        animator?.stopReveal()
        animator = null
        // Split on commas. Index i pairs with the tags txt_numberN and svga_numberN, plus
        // txt_zodiacN for Mark Six, where N = i + 1; for example "3,7,1" looks up txt_number1 to
        // txt_number3.
        val numbers = openNum.split(",")
        // Moves rvBall 200 px down over 600 ms. Cells are collected and the reveal is built only
        // in onAnimationEnd, after the slide.
        val animation = TranslateAnimation(0f, 0f, 0f, 200f)
        animation.duration = 600
        binding.rvBall.animation = animation
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                val targetCells = ArrayList<View?>()
                val zodiacCells = ArrayList<View?>()
                val cellsB = ArrayList<View?>()
                val floatLayoutPositions = ArrayList<IntArray>()

                for (i in numbers.indices) {
                    if (lotteryType == GameType.MarkSix.code) {
                        // For Mark Six the number cell is expected to be a TextView, and each
                        // zodiac label is hidden until the reveal finishes.
                        val openNumView = binding.rvBall.findViewWithTag<TextView>("txt_number" + (i + 1))
                        val openNumBView = binding.rvBall.findViewWithTag<View>("svga_number" + (i + 1))
                        val txtzodiac = binding.rvBall.findViewWithTag<TextView>("txt_zodiac" + (i + 1))
                        zodiacCells.add(txtzodiac)
                        txtzodiac.visibility = View.GONE
                        targetCells.add(openNumView)
                        cellsB.add(openNumBView)
                    } else {
                        // Other types take any view as the target, because K3, SSC and Pk10 cells
                        // are filled as ImageViews in onNumberRevealed.
                        val openNumView = binding.rvBall.findViewWithTag<View>("txt_number" + (i + 1))
                        val openNumBView = binding.rvBall.findViewWithTag<View>("svga_number" + (i + 1))
                        val pos = IntArray(2)
                        openNumView?.getLocationOnScreen(pos)
                        targetCells.add(openNumView)
                        cellsB.add(openNumBView)
                        floatLayoutPositions.add(pos)
                    }
                }

                // The animator gets the shared opening layout, the openNumberView inflated in
                // onCreateView, the target cells and the type. The listener fills each cell as its
                // number is revealed.
                animator = NumberRevealAnimator()
                    .setup(requireContext(), binding.layoutLotteryOpeningAnimation, openNumberView!!, targetCells, type)
                    .setListener(object : NumberRevealAnimator.OpenNumberListener {
                        // Runs once per revealed index. It hides the placeholder cell and shows
                        // the number: as text with a type-specific background for TextView cells,
                        // or as a drawable for ImageView cells. openNum must parse as an integer;
                        // for example "07" gives 7 for the drawable lookups.
                        override fun onNumberRevealed(i: Int, openNum: String) {
                            cellsB[i]?.visibility = View.INVISIBLE
                            val view = targetCells[i]
                            if (view is TextView) {
                                view.visibility = View.VISIBLE
                                view.text = openNum
                                if (lotteryType == GameType.MarkSix.code) {
                                    view.setBackgroundResource(ZodiacStats.getMarkDrawable(Integer.parseInt(openNum)))
                                } else if (lotteryType == GameType.PC28.code || lotteryType == GameType.LuckyFarm.code) {
                                    view.setBackgroundResource(R.drawable.game_b_instant_digit_blue)
                                }
                            } else if (view is ImageView) {
                                if (lotteryType == GameType.K3.code) {
                                    view.setImageResource(ResultParser.fastDrawable(Integer.parseInt(openNum)))
                                }
                                if (lotteryType == GameType.SSC.code) {
                                    view.setImageResource(getDigitImageRes(Integer.parseInt(openNum)))
                                }
                                if (lotteryType == GameType.Pk10.code) {
                                    view.setImageResource(RaceScores.raceNumberDrawable(Integer.parseInt(openNum)))
                                }
                            }
                            // Mark Six also writes the zodiac animal for the number into its
                            // label, which stays hidden until onRevealFinished shows it.
                            if (lotteryType == GameType.MarkSix.code && targetCells[i] is TextView) {
                                (zodiacCells[i] as TextView).text = ZodiacStats.getAnimalName(Integer.parseInt(openNum)).toString()
                            }
                        }

                        // Normal end. It restores the game layout, hides the ball row again and
                        // shows the zodiac labels, then ends the wait, posts 149 and hands
                        // openNumbers to itemsHelper.
                        override fun onRevealFinished() {
                            binding.layoutGame.visibility = View.VISIBLE
                            binding.recyclerLottery.visibility = View.VISIBLE
                            binding.layoutLotteryOpeningAnimation.visibility = View.GONE
                            binding.layoutState.visibility = View.VISIBLE
                            binding.lotteryState.visibility = View.VISIBLE

                            binding.rvBall.visibility = View.INVISIBLE
                            if (lotteryType == GameType.MarkSix.code) {
                                zodiacCells.forEach { it?.visibility = View.VISIBLE }
                            }

                            waitingForOpen = false
                            RxBus.post(149)
                            itemsHelper.notifyNumberChanged(openNumbers)
                        }

                        // Early stop. It restores the same layout as onRevealFinished only if
                        // playOpenAnimation set isAnimating, and it leaves waitingForOpen and the
                        // 149 post alone; otherwise it only shows the ball row.
                        override fun onRevealTimeout() {
                            if (this@TableBFragment.isAnimating) {
                                this@TableBFragment.isAnimating = false
                                binding.layoutGame.visibility = View.VISIBLE
                                binding.recyclerLottery.visibility = View.VISIBLE
                                binding.layoutLotteryOpeningAnimation.visibility = View.GONE
                                binding.layoutState.visibility = View.VISIBLE
                                binding.lotteryState.visibility = View.VISIBLE

                                binding.rvBall.visibility = View.INVISIBLE
                                if (lotteryType == GameType.MarkSix.code) {
                                    zodiacCells.forEach { it?.visibility = View.VISIBLE }
                                }
                            } else {
                                binding.rvBall.visibility = View.VISIBLE
                            }
                        }
                    })
                    .addLayoutListener()
                // showResult may have posted 148 while the slide ran and no animator existed;
                // posting it again here starts the reveal now that one does.
                if (pendingOpenAnimation) RxBus.post(148)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.rvBall.startAnimation(animation)
    }

    @SuppressLint("WrongConstant")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Everything in this block runs only on the first call. Later calls return the cached root
        // with the same binding and child fragments.
        if (reusedView == null) {

            binding = PresentationUtils.inflate(inflater, R.layout.fragment_table_b, container)

            setupPlayerView()

            // Starting the live player grows layoutLottery to 144 dp. RxBus event 2001222 sets it
            // back to 108 dp in onRxBus.
            binding.llPlayOpen.setOnClickListener {
                binding.playerLive.visibility = View.VISIBLE
                gameActivity().playerView?.play()

                val layoutParams = binding.layoutLottery.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = DimenUtils.dpToPx(activity!!, 144f)
                binding.layoutLottery.layoutParams = layoutParams

                RxBus.post(2001223)
            }

            // The sheet starts expanded with a 192dp peek height. ResultSheetCallback receives
            // imgResult and rgGameTabs, and toggleBottomSheet opens and closes the sheet from
            // clicks.
            bottomSheet = BottomSheetBehavior2()
            bottomSheet.setPeekHeight(ResourceUtils.getDimen(this, R.dimen.size_192dp))
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            (binding.layoutSheet.layoutParams as CoordinatorLayout.LayoutParams).apply {
                behavior = bottomSheet
            }
            bottomSheet.setBottomSheetCallback(TableFragment.ResultSheetCallback(binding.imgResult, binding.rgGameTabs))

            // Every click listener set here routes to onClick, which switches on the view id.
            binding.imgResult.setOnClickListener(this)
            binding.layoutState.setOnClickListener(this)

            binding.chkHotMiss.setOnClickListener(this)

            binding.toolbarLeft.setOnClickListener(this)

            binding.txtToolbarTitle.setOnClickListener(this)

            binding.rbBet.setOnClickListener(this)
            binding.rbOrder.setOnClickListener(this)
            binding.rbIm.setOnClickListener(this)

            binding.imgGameInfo.setOnClickListener(this)

            binding.imgGameTrend.setOnClickListener(this)

            binding.helpBtn.setOnClickListener(this)

            binding.imgToolbarRight.setOnClickListener(this)

            // create layout for open number player animation
            openNumberView = LayoutInflater.from(context).inflate(R.layout.open_number_layout, null)

            // The red envelope button listens only when the feature is enabled; otherwise it is
            // removed from the layout, although a later ad response in onResume can show it again.
            if (GameSettings.isRedEnvelopeEnabled()) {
                binding.redInGame.setOnClickListener(this)
            } else {
                binding.redInGame.visibility = View.GONE
            }

            // The horizontal result strip uses the shared adapterLottery and the item touch
            // listener, both referenced here without a local declaration.
            binding.recyclerLottery.layoutManager = LinearLayoutManager(gameActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerLottery.addOnItemTouchListener(itemTouchListener)
            binding.recyclerLottery.adapter = adapterLottery

            binding.recyclerResult.layoutManager = LinearLayoutManager(gameActivity())
            binding.recyclerResult.adapter = adapterResult

            binding.txtToolbarTitle.text = AmountFormatter.format(AppGlobals.globe.user.balance)

            val fm = childFragmentManager
            // The IM and today-order fragments come from the layout, and the bet fragment is added
            // in code. One transaction hides the other two, so the bet page shows first.
            imFragment = fm.findFragmentById(R.id.fragment_im) as ImFragment
            todayBuyLogFragment = fm.findFragmentById(R.id.fragment_today_order) as TodayBuyLogFragment
            betFragment = BetFragment.newInstance()
            fm.beginTransaction().add(R.id.fragment_bet, betFragment, "BetBFragment").hide(todayBuyLogFragment).hide(imFragment).commit()

            binding.imgResult.expandTouchArea(24, 24, 24, 24)

            // Caching the root here is what makes the null check above skip all setup on later
            // calls.
            reusedView = binding.rootFrame
            // ballAdapter is copied before the status-1 result is added, so that extra entry goes
            // only to rvBall and not to adapterLottery.
            ballAdapter = com.briderix.pie.ui.game.GameUtils.deepCopy(adapterLottery)
            adapterLottery.get(0)
            val context = requireContext()
            val mLinearLayoutManager = LinearLayoutManager(context)
            mLinearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.rvBall.layoutManager = mLinearLayoutManager
            val gResults = GResult.create()
            gResults.setStatus(1)
            ballAdapter?.add(itemsHelper.parseResult(gResults))
            binding.rvBall.adapter = ballAdapter
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the tick flags are read, because both use the gameId it sets.
        applyLotteryType()
        flagTenSecondTick = GameConfig.hasTenSecondCountdown(gameId)
        flagFiveSecondTick = GameConfig.hasFiveSecondCountdown(gameId)

        val statusView = binding.toolbarLeft as View
        // If the toolbar label is already laid out, its width is limited at once. Otherwise the
        // limit waits for the first layout pass, and the listener then removes itself so it runs
        // only once.
        if (ViewCompat.isLaidOut(statusView) && !statusView.isLayoutRequested) {
            GameSettings.limitWidth(binding.toolbarLeft, 80)
        } else {
            statusView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int,
                                            oldT: Int, oldR: Int, oldB: Int) {
                    v.removeOnLayoutChangeListener(this)
                    GameSettings.limitWidth(binding.toolbarLeft, 80)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops any running reveal along with the view, because the animator holds views from this
        // binding.
        animator?.stopReveal()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.chk_hot_miss -> {
                // The mode is changed and the rows refreshed only when the checked state differs
                // from the stored mode, so repeated clicks in the same state do nothing.
                if (binding.chkHotMiss.isChecked) {
                    if (GameStateHolder.hotMissMode() != GameStateHolder.HOT) {
                        binding.chkHotMiss.setText(R.string.game_hot)
                        model.setHotMiss(GameStateHolder.HOT)
                        refreshAllRows(betFragment.adapter)
                    }
                } else {
                    if (GameStateHolder.hotMissMode() != GameStateHolder.MISS) {
                        binding.chkHotMiss.setText(R.string.game_miss)
                        model.setHotMiss(GameStateHolder.MISS)
                        refreshAllRows(betFragment.adapter)
                    }
                }
            }
            R.id.helpBtn -> {
                gameActivity().helperPopup.showPopupWindow(v)
            }
            R.id.toolbar_left -> {
                gameActivity().openDrawer()
            }
            R.id.img_game_info -> {
                // The game info button does nothing until a help URL is known. A failed fetch is
                // ignored.
                if (WebViewFragment.currentUrl.isNullOrEmpty()) {
                    return
                }
                val disposable = model.fetchGameInfo().subscribe({ Navigator.openUniversal(gameActivity(), 17) }, {})
                RxUtils.addTo(disposable, onDestroyComposite)
            }
            R.id.img_game_trend -> {
                Navigator.openTrend(gameActivity(), 0)
            }
            R.id.img_result, R.id.lottery_state -> {
                TableFragment.toggleBottomSheet(bottomSheet, binding.imgResult)
            }
            R.id.img_toolbar_right, R.id.txt_toolbar_title -> {
                // Spins the sync icon for a logged-in user. After 500 ms it either refreshes the
                // balance directly or first recycles the third-party game balances; both paths end
                // in updateUserBalance, which stops the spin.
                if (Navigator.checkLogin(this)) {
                    startSyncAnimation()

                    RxUtils.postDelayed(Runnable {
                        if (!GameSettings.hasThirdGame() && !GameSettings.hasThirdGame()) {
                            updateUserBalance()
                        } else {
                            recycleAllGameBalance()
                        }
                    }, 500)
                }
            }
            R.id.rb_im -> {
                KeyboardUtils.hideKeyboard(gameActivity())
                binding.chkHotMiss.visibility = View.GONE
                showImTab()
                imFragment.refreshChat()
            }
            R.id.rb_order -> {
                KeyboardUtils.hideKeyboard(gameActivity())
                // Tells onPageSelected to skip one tab sync, because this click already checked
                // the tab.
                lock = true
                binding.chkHotMiss.visibility = View.GONE
                switchPage(1)
            }
            R.id.rb_bet -> {
                KeyboardUtils.hideKeyboard(gameActivity())
                lock = true

                // The hot/miss toggle is hidden while the bet page is a BetBFragment showing its
                // long-dragon or copy-plan view; in every other case it is shown.
                val isShowStatus: Boolean
                val betBFragment = gameActivity().tableFragment.betFragment is BetBFragment
                if (betBFragment) {
                    val isCopyPlan = (gameActivity().tableFragment.betFragment as BetBFragment).isLongDragon
                    if (isCopyPlan || (gameActivity().tableFragment.betFragment as BetBFragment).isCopyPlanVisible) {
                        isShowStatus = false
                    } else {
                        isShowStatus = true
                    }
                } else {
                    isShowStatus = true
                }

                binding.chkHotMiss.visibility = if (isShowStatus) View.VISIBLE else View.GONE
                switchPage(0)
            }
            R.id.red_in_game -> {
                // A logged-out user is sent to login. A logged-in user opens the ad only after
                // onResume has loaded one.
                if (com.briderix.pie.ui.common.LoginChecker.isLogin()) {
                    if (this::advertisingByTableB.isInitialized) handleAdvertisement(advertisingByTableB)
                } else {
                    Navigator.toLogin(requireContext())
                }
            }
            else -> return
        }
    }

    private fun recycleAllGameBalance() {
        // The balance is refreshed after the recycle call whether it succeeds or fails, so the
        // spinner always stops.
        val disposable = model.recycleAllGameBalance(TGame.Req2()).subscribe(
            {
                updateUserBalance()
            },
            {
                updateUserBalance()
            }
        )
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun updateUserBalance() {
        // On success the balance goes to the title with two decimals and to AppGlobals; otherwise
        // the message is shown as a toast. The spinner stops on every outcome, including an error
        // from the stream.
        val disposable = model.getLittleUserInfo().subscribe(
            { response ->
                if (response.status()) {
                    binding.txtToolbarTitle.text = AmountFormatter.format(response.body.data!!.balance, 2)
                    AppGlobals.globe.user.balance = response.body.data!!.balance
                } else {
                    ToastUtils2.show(response.message())
                }
                cancelSyncAnimator()
            },
            {
                cancelSyncAnimator()
            }
        )
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    /** 同步中图标动画 */
    private fun startSyncAnimation() {
        // A spin already running is kept rather than restarted.
        if (syncAnimator != null)
            return

        syncAnimator = DialogHelper.rotateForever(binding.imgToolbarRight)
    }

    private fun cancelSyncAnimator() {
        syncAnimator?.cancel()
        syncAnimator = null
    }

    override fun syncTabSelection() {
        // Only pages 0 and 1 are synced here; page 2 leaves the tabs as they are.
        when (currentPage) {
            0 -> binding.rbBet.isChecked = true
            1 -> binding.rbOrder.isChecked = true
        }
    }

    override fun onPageSelected(position: Int) {
        // A change caused by a tab click only clears the lock. A swipe checks the matching tab,
        // including the IM tab for page 2.
        if (lock) {
            lock = false
        } else {
            when (position) {
                0 -> binding.rbBet.isChecked = true
                1 -> binding.rbOrder.isChecked = true
                2 -> binding.rbIm.isChecked = true
            }
        }
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()

        // Lazy load resets the title and the normal layout, with the opening animation layout
        // hidden.
        binding.toolbarLeft.text = GameStateHolder.lotteryName()

        binding.layoutGame.visibility = View.VISIBLE
        binding.recyclerLottery.visibility = View.VISIBLE
        binding.layoutLotteryOpeningAnimation.visibility = View.GONE
        binding.layoutState.visibility = View.VISIBLE
        binding.lotteryState.visibility = View.VISIBLE
    }

    override fun showResult(data: GResult) {
        // The status of the incoming result is always replaced with the global game state before
        // use.
        data.status = GameStateHolder.gameState()

        // Empty numbers never overwrite known ones, so a pushed result without numbers keeps the
        // previous values.
        if (data.openNumber.isNotEmpty()) {
            openNumbers = data.openNumber
        }
        if (data.openNumber.isNotEmpty()) {
            currentOpenNumbers = data.openNumber
        }
        // Inside a reveal window this posts 148. onRxBus then starts the reveal if the animator
        // exists, and otherwise the end of the slide posts it again.
        if (currentOpenNumbers.isNotEmpty() && waitingForOpen) {
            pendingOpenAnimation = true
            RxBus.post(148)
        }

        val preItem = (adapterLottery.get(0) as GResultItem)
        // A new top item is added only when the open number differs from the current top item, so
        // the same result pushed twice adds one entry.
        if (data.openNumber != preItem.data.openNumber) {

            if (data.openNumber.isNotEmpty() && !firstLoad) {
                AppGlobals.globe.previousOpenNumbers = data.openNumber
            }
            firstLoad = false

            adapterLottery.addItemAt(0, itemsHelper.parseResult(data))
        }

        val betIssue = IssueFormatter.format(data.issue)
        binding.txtLotteryIssue.text = betIssue

        // State is shown only when the category does not hide it and a status is present;
        // otherwise the state layout keeps its space but is invisible.
        if (!GameConfig.hidesLotteryState(GameStateHolder.category()) && data.status != null) {
            showLotteryState(binding.layoutState, binding.lotteryState, data)
        } else {
            binding.layoutState.visibility = View.INVISIBLE
        }
    }

    override fun showResults(first: GResult, second: GResult) {
        // The second result fills the strip and the last issue label, and the first result's issue
        // becomes the bet issue label.
        showResult(second)
        binding.txtBetIssue.text = IssueFormatter.format(first.issue)
    }

    override fun showOpenAnimationState(state: Int) {
        // For state 1 on a game with an animation, the reveal plays only if showResult has already
        // delivered numbers and marked them pending. Any other state, or a game without an
        // animation, toggles the result sheet instead.
        if (state == 1 && GameConfig.hasOpenAnimation(gameId)) {
            if (currentOpenNumbers.isNotEmpty() && pendingOpenAnimation) {
                waitingForOpen = true

                if (waitingForOpen && GameConfig.hasOpenAnimation(gameId)) {
                    playOpenAnimation()
                }
            }
        } else {
            TableFragment.toggleBottomSheet(bottomSheet, binding.imgResult)
        }
    }

    override fun updateTimerState(state: Int) {
        super.updateTimerState(state)

        // Timer updates can arrive before onCreateView has inflated the binding; they are dropped
        // until then.
        if (!this::binding.isInitialized) {
            return
        }

        TableFragment.showState(state, binding.txtBetTimerLabel)

        // The animation setting defaults to on when never stored.
        if (GameSettings.getBoolean("isopenanimationopen", true)) {
            val isAppOpen = (lastState == 2 && state == 1)
            if (isAppOpen) {
                // The new issue's current numbers come through showResult, often in the same call
                // and so during the slide. Clearing them here keeps numbers from the previous draw
                // out of the reveal.
                currentOpenNumbers = ""
                pendingOpenAnimation = false
                waitingForOpen = true

                // Games without an animation fall back to posting 149 with the known numbers, but
                // only if an earlier draw was left pending.
                if (waitingForOpen && GameConfig.hasOpenAnimation(gameId)) {
                    playOpenAnimation()
                } else if (openNumbers.isNotEmpty() && animationPending) {
                    RxBus.post(149)
                    itemsHelper.notifyNumberChanged(openNumbers)
                }
            }
            lastState = state

            // The draw sound plays on every state-2 update while resumed, not only on the change
            // into state 2.
            val startDraw = (lastState == 2 && isResumed)
            if (startDraw) {
                SettingsRecorder.play(SettingsEvent.SettingsEventType.ANIMATEDSOUNDEFFECTS2)
            }
        } else {
            // With animations off, every 2-to-1 change marks the draw pending and at once posts
            // 149 if open numbers are known.
            val isAppOpen = (lastState == 2 && state == 1)
            if (isAppOpen) {
                animationPending = true

                if (openNumbers.isNotEmpty() && animationPending) {
                    RxBus.post(149)
                    itemsHelper.notifyNumberChanged(openNumbers)
                }
            }

            lastState = state
        }

        // Copies the new state onto the top result item so the strip redraws with it.
        if (adapterLottery.itemCount > 0) {
            (adapterLottery.get(0) as GResultItem).data.setStatus(state)
            adapterLottery.notifyItemChanged(0)
        }
    }

    override fun onResume() {
        super.onResume()

        // Every resume abandons any half-run reveal and restores the normal layout before anything
        // else runs.
        resetOpenState()

        if (com.briderix.pie.ui.common.LoginChecker.isLogin()) {
            // Asks for the in-game ad with request value 10. A response with an image shows the
            // red envelope button and stores the ad; a response without one hides the button, and
            // errors are ignored.
            val disposable = RxUtils.applySchedulers(MyApp.appComponent.dataService().getAdvertisingByPage(AdvertisingByPage.Req(10).toApiRequest()))
                    .flatMap { it.flatMap() }
                    .subscribe({ page ->
                        when {
                            page.imageUrl.isNotEmpty() -> {
                                binding.redInGame.visibility = View.VISIBLE
                                ImageLoader.load(binding.redInGame, page.imageUrl)
                                advertisingByTableB = page
                            }
                            else -> binding.redInGame.visibility = View.GONE
                        }
                    }, {})
            RxUtils.addTo(disposable, onDestroyComposite)
        }
    }

    private fun handleAdvertisement(item: AdvertisingByPage?) {
        if (item != null) {
            // Types 0 and 1 open universal pages 9 and 8, type 2 opens the ad URL in a single-top
            // web activity, type 5 opens a third-party game, and type 3 and any unlisted type do
            // nothing.
            when (item.advertisingType) {
                0 -> {
                    Navigator.openUniversal(gameActivity(), 9)
                }
                1 -> {
                    Navigator.openUniversal(gameActivity(), 8)
                }
                2 -> {
                    AppGlobals.globe.advertisingUrl = item.redirectUrl
                    val intent = Intent(gameActivity(), AdvertisingWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    gameActivity().startActivity(intent)
                }
                3 -> return
                4 -> {
                    // The target game is fetched first. The new game then starts from this
                    // activity inside the callback, and this activity finishes afterwards.
                    val activity = gameActivity()
                    val queryById = dataService.getQueryById(QueryById.Req(item.redirectId.toInt()).toApiRequest())
                            .flatMap { it.flatMap() }
                    RxUtils.applySchedulers(queryById).subscribe({ data ->
                        Navigator.openGame(activity, data.categoryId.toInt(), data.id.toString().toInt(), data.plateType, data.lotteryName)
                        activity.finish()
                    }, {})
                }
                5 -> com.briderix.pie.ui.Navigator.openThirdGame(gameActivity(), item.redirectId, 1)
            }
        }
    }

    private fun resetOpenState() {
        // isResumed is set true here; onPause calls this and then sets it false, so only onResume
        // leaves it true.
        isResumed = true
        pendingOpenAnimation = false
        waitingForOpen = false
        currentOpenNumbers = ""
        openNumbers = ""

        // Restores the same normal layout as a finished reveal, with the ball row invisible.
        binding.layoutGame.visibility = View.VISIBLE
        binding.recyclerLottery.visibility = View.VISIBLE
        binding.layoutLotteryOpeningAnimation.visibility = View.GONE
        binding.layoutState.visibility = View.VISIBLE
        binding.lotteryState.visibility = View.VISIBLE

        binding.rvBall.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()

        resetOpenState()
        isResumed = false
    }

    @SuppressLint("WrongConstant")
    fun playOpenAnimation() {
        // With no open numbers known yet, this only marks the draw pending; a later 2-to-1 change
        // without an animation then posts 149 for it.
        if (openNumbers.isNotEmpty()) {
            animationPending = false

            // Only the listed types animate; any other lotteryType leaves the layout and flags as
            // they are.
            when (lotteryType) {
                GameType.MarkSix.code,
                GameType.K3.code,
                GameType.SSC.code,
                GameType.PC28.code,
                GameType.Pk10.code,
                GameType.LuckyFarm.code,
                GameType.Five11.code -> {

                    // A reveal that stops early (onRevealTimeout; a draw of other than 20 numbers stops
                    // at once) restores this layout as well.
                    isAnimating = true
                    binding.layoutGame.visibility = View.GONE
                    binding.recyclerLottery.visibility = View.VISIBLE
                    binding.layoutLotteryOpeningAnimation.visibility = View.VISIBLE
                    binding.layoutState.visibility = View.GONE
                    binding.lotteryState.visibility = View.GONE

                    (ballAdapter?.get(0) as GResultItem?)?.data?.setStatus(1)

                    // 开奖动画的时候
                    if (lotteryType == GameType.Pk10.code || lotteryType == GameType.K3.code || lotteryType == GameType.MarkSix.code) {
                        (ballAdapter?.get(0) as GResultItem?)?.data?.setStatus(-100)
                    }
                    ballAdapter?.notifyItemChanged(0)

                    // Posted before the slide starts; this fragment does not handle 156 itself.
                    RxBus.post(156)
                    animateOpenNumbers(lotteryType, openNumbers)
                }
            }
        } else {
            animationPending = true
        }
    }

    override fun onTimerTick(remaining: Long) {
        // Ticks can arrive before the binding exists; they are dropped until it does.
        if (!this::binding.isInitialized) {
            return
        }

        // The formatted countdown is both shown and posted as event 154. The sound checks below
        // compare that same text.
        binding.txtTimer.text = TimeUtil.formatCountdown(remaining.toInt())
        RxBus.post(154, binding.txtTimer.text)
        // Tick sounds play only in state 1 and only while resumed. For example, with both flags
        // set, 00:07 plays once from the ten-second block, while 00:03 plays twice, once from each
        // block.
        if (lastState == 1) {
            if (flagFiveSecondTick) {
                val firstSecondTime = binding.txtTimer.text.toString()
                if (firstSecondTime == "00:05" || firstSecondTime == "00:04" || firstSecondTime == "00:03" || firstSecondTime == "00:02" || firstSecondTime == "00:01") {
                    if (isResumed) {
                        soundFlag = 1
                        SettingsRecorder.play(SettingsEvent.SettingsEventType.ANIMATEDSOUNDEFFECTS1)
                    }
                }
            }

            if (flagTenSecondTick) {
                val firstSecondTime = binding.txtTimer.text.toString()
                if (firstSecondTime == "00:10" || firstSecondTime == "00:09" || firstSecondTime == "00:08" || firstSecondTime == "00:07" ||
                    firstSecondTime == "00:06" || firstSecondTime == "00:05" || firstSecondTime == "00:04" || firstSecondTime == "00:03" ||
                    firstSecondTime == "00:02" || firstSecondTime == "00:01") {
                    if (isResumed) {
                        soundFlag = 0

                        SettingsRecorder.play(SettingsEvent.SettingsEventType.ANIMATEDSOUNDEFFECTS1)
                    }
                }
            }
        }
    }

    fun onRefreshed() {
    }

    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)

        when (event.code) {
            AppGlobals.CODE_GLOBE_CHANGED -> {
                binding.txtToolbarTitle.text = AmountFormatter.format(AppGlobals.globe.user.balance)
            }
            129 -> {
                performTabClick(binding.rbBet)
            }
            148 -> {
                // Starts the reveal with both number strings and the tick sound flag. While no
                // animator exists this is a no-op, which is why animateOpenNumbers posts 148
                // again.
                animator?.startReveal(openNumbers, currentOpenNumbers, soundFlag)
            }
            162 -> {
                switchPage(1)
            }
            4002 -> {

                // betting numbers
                val bettingNumbersResult = (event.data as MqttResponse<*>).body.data as UserBetCountAndBetAmountList?
                if (bettingNumbersResult != null && bettingNumbersResult.recordList.isNotEmpty() && bettingNumbersResult.recordList[0].playBetNumberSummaryList.isNotEmpty()) {
                    val playFragment = gameActivity().tableFragment.playFragment
                    itemsHelper.onDataLoaded(model.orderHistory, bettingNumbersResult.recordList[0].playBetNumberSummaryList)
                }
            }
            2001222 -> {
                val layoutParams = binding.layoutLottery.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = DimenUtils.dpToPx(activity!!, 108f)
                binding.layoutLottery.layoutParams = layoutParams
            }
            1000 -> {
                // Shows the online count in the IM tab, for example a count of 12 gives im_title
                // followed by "(12)".
                val cmd1000Result = (event.data as MqttResponse<*>).body.data as Cmd1000?
                if (cmd1000Result != null) {
                    binding.rbIm.text = getString(R.string.im_title) + "(" + cmd1000Result.userCount + ")"
                }
            }
        }
    }

    fun onItemsLoaded(results: List<AdapterEntry>) {
        // The table is refreshed only while the play fragment exists and is visible.
        if (playFragment != null && playFragment!!.isVisible) {
            refreshTable(false)
        }
    }

    override fun onDrawStarted() {
        // In state 2 the last issue label takes the bet issue. The top item's numbers are cleared
        // only once, so later calls return early at the emptiness check.
        if (GameStateHolder.gameState() == 2) {

            binding.txtLotteryIssue.text = binding.txtBetIssue.text

            if ((adapterLottery.get(0) as GResultItem).data.openNumber == "")
                return

            (adapterLottery.get(0) as GResultItem).data.setOpenNumber("")
            adapterLottery.notifyItemChanged(0)

            if (!GameConfig.hidesLotteryState(GameStateHolder.category())) {
                binding.layoutState.visibility = View.INVISIBLE
            }
        }
    }

    fun onEmptyData() {
    }

    override fun onLotteryInfo(data: QueryById) {
        // A lottery that does not allow betting forces timer state 5. The info button is shown
        // only when a help URL is known.
        if (data.isBetEnabled == 0) {
            updateTimerState(5)
        }

        val helpContent = WebViewFragment.currentUrl
        binding.imgGameInfo.visibility = if (helpContent.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun onFlagChanged(hot: Boolean) {
    }

    override fun setPlayName(name: String) {
    }

    /** Maps the lottery id to its animation type and sets the title image for its category. */
    private fun applyLotteryType() {
        gameId = GameStateHolder.lotteryId()
        // Ids not listed keep lotteryType at 0 and mark the draw pending, so the animation path is
        // skipped for them.
        when (gameId) {
            166, 168, 170, 171, 173, 1144 -> lotteryType = GameType.Pk10.code
            908, 911, 919, 942, 960, 1151 -> lotteryType = GameType.K3.code
            909, 925, 927, 944, 1000, 1149 -> lotteryType = GameType.Five11.code
            1145, 1066, 1067, 1068, 1069, 1070 -> lotteryType = GameType.LuckyFarm.code
            1153, 708, 703, 704, 705, 706 -> lotteryType = GameType.MarkSix.code
            1154, 1054, 1050, 1051, 1052 -> lotteryType = GameType.PC28.code
            808, 1147, 803, 804, 805, 806 -> lotteryType = GameType.SSC.code
            else -> animationPending = true
        }

        when {
            // Race categories use the race title image, except ids 165 and 169, which use the
            // airship image; the lottery state view is hidden for all race games. The checks run
            // in order, so the first category that matches sets the title.
            GameConfig.isRaceGame(GameStateHolder.category()) -> {
                if (GameStateHolder.lotteryId() != 165 && GameStateHolder.lotteryId() != 169) {
                    binding.imgTitle.setImageResource(R.drawable.game_race_title_bg)
                } else {
                    binding.imgTitle.setImageResource(R.drawable.game_airship_title_bg)
                }
                binding.lotteryState.visibility = View.GONE
            }
            GameConfig.usesTitleStyle1(GameStateHolder.category()) -> applyTitleStyle1(binding.imgTitle)
            GameConfig.usesTitleStyle2(GameStateHolder.category()) -> applyTitleStyle2(binding.imgTitle)
            GameConfig.usesTitleStyle3(GameStateHolder.category()) -> applyTitleStyle3(binding.imgTitle)
            GameConfig.usesTitleStyle4(GameStateHolder.category()) -> applyTitleStyle4(binding.imgTitle)
            GameConfig.usesTitleStyle5(GameStateHolder.category()) -> applyTitleStyle5(binding.imgTitle)
            GameConfig.usesTitleStyle6(GameStateHolder.category()) -> applyTitleStyle6(binding.imgTitle)
            GameConfig.usesTitleStyle7(GameStateHolder.category()) -> applyTitleStyle7(binding.imgTitle)
            GameConfig.usesTitleStyle8(GameStateHolder.category()) -> applyTitleStyle8(binding.imgTitle)
            GameConfig.usesTitleStyle9(GameStateHolder.category()) -> applyTitleStyle9(binding.imgTitle)
            GameConfig.usesTitleStyle10(GameStateHolder.category()) -> applyTitleStyle10(binding.imgTitle)
        }
    }

    override fun onLotteryTimer(data: TimerByLotteryId) {
        // Issue labels follow the timer only while the bet fragment has not locked the issue.
        if (this::binding.isInitialized && !gameActivity().tableFragment.betFragment.isIssueLocked()) {

            binding.txtLotteryIssue.text = IssueFormatter.format(data.lastIssueAbbr)
            binding.txtBetIssue.text = IssueFormatter.format(data.currentIssueAbbr)
        }
    }

    /**
     * Hands the live player view to the activity and keeps the play button disabled until
     * setPlayOpenEnabled turns it on.
     */
    fun setupPlayerView() {
        // setup player view
        gameActivity().playerView = binding.playerLive

        binding.llPlayOpen.isEnabled = false
    }

    override fun setPlayOpenEnabled(service: Boolean) {
        // Without the service the player is hidden, and the button becomes invisible but keeps its
        // space in the layout.
        if (!service) {
            binding.playerLive.visibility = View.GONE
        }
        binding.llPlayOpen.isEnabled = service
        binding.llPlayOpen.visibility = if (service) View.VISIBLE else View.INVISIBLE
    }

    fun onTopMarginChanged(margin: Float) {
    }

    companion object {

        @JvmStatic
        fun newInstance(): TableBFragment {
            return TableBFragment()
        }
    }
}
