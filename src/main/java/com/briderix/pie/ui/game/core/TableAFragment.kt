/*
 * Drives the table screen of one lottery game: the toolbar balance, the bet, order and chat tabs,
 * a bottom sheet of past results, the countdown, the animated reveal of each draw's numbers, and a
 * hidden WebView page that returns hot data for the model. Timer states arrive through
 * updateTimerState and results through showResult. A change from state 2 to 1 calls
 * startOpenAnimation, which slides the ball row in animateOpenNumbers and then builds a
 * NumberRevealAnimator. A result can arrive before that slide ends, so showResult records
 * pendingOpenAnimation and the end of the slide starts the reveal. For hot data, refreshNumbers
 * calls the page function callHotlost, and JsInterface.backHotlost stores the returned map and
 * reloads the number items with dots on bet numbers.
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
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.KeyboardUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BottomSheetBehavior2
import com.briderix.pie.data.bean.AdvertisingByPage
import com.briderix.pie.data.bean.Cmd1000
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.binding.FragmentTableABinding
import com.briderix.pie.ui.Navigator as NavigatorHelper
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameConfig
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.GameUtils
import com.briderix.pie.ui.game.IssueFormatter
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.ui.game.core.GameViewModel.GameStateHolder
import com.briderix.pie.ui.game.instant.ResultParser
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.game.chart.expandTouchArea
import com.briderix.pie.ui.game.five11.Five11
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
import com.squareup.moshi.Types
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Most state lives in the flags below. The timer, result and animation callbacks set and clear
 * them, and each callback reads flags that the others write, so changing one path means checking
 * the rest.
 */
class TableAFragment : TableFragment() {

    /**
     * Set to 1 by the 5-second branch of onTimerTick and to 0 by the 10-second branch, then passed
     * as the third argument to every startReveal call.
     */
    private var soundEffectStage = 0
    /**
     * Counts guide taps. onGuideClick increments it before choosing an image, so the first tap
     * shows page 2 and the seventh hides the guide.
     */
    private var guidePageIndex = 0
    /**
     * Set in showResult when result text arrives while an animation is expected.
     * showOpenAnimationState replays the opening only while it is true; showTableState and the
     * closed-to-open transition clear it.
     */
    private var hasWinResult = false
    /**
     * Filled only by an advertising response with a non-empty image. onClick checks isInitialized
     * before using it, so a click before any response passes null and does nothing.
     */
    private lateinit var advertisingByTableA: AdvertisingByPage
    private lateinit var binding: FragmentTableABinding
    /**
     * Inflated once in onCreateView and handed to NumberRevealAnimator.setup; the non-null
     * assertion there depends on onCreateView having run first.
     */
    private var openNumberView: View? = null
    /**
     * Non-null while the refresh icon spins. showSyncAnimation checks it so a second rotation is
     * not started, and stopSyncAnimation cancels it and sets it to null.
     */
    private var syncAnimator: ObjectAnimator? = null
    /**
     * Replaced each time the slide animation ends, with the previous one stopped first.
     * onDestroyView stops the current one.
     */
    private var lotteryAnimator: NumberRevealAnimator? = null
    /**
     * Read from GameConfig in onViewCreated for the current lottery id. Together with
     * hasCountdown5s, it decides which countdown window in onTimerTick plays the reminder sound.
     */
    private var hasCountdown10s = false
    private var hasCountdown5s = false
    /**
     * Set by refreshNumbers. While it is true, a WebView callback reloads the number items without
     * querying the order history summary.
     */
    private var isOpenPending = false
    /**
     * Gates the code-149 post and the notifyNumberChanged call in showResult. startOpenAnimation
     * clears it when it has numbers to work with and sets it when it has none.
     */
    private var canRefreshResult = false
    /**
     * True when the next result should be animated. onCreate and the state change from 2 to 1 set
     * it; showResult copies it into pendingOpenAnimation and clears it after notifying the
     * numbers; showTableState and a reveal timeout also clear it.
     */
    private var shouldAnimateResult = false
    /**
     * Read only in onRevealFinished. When true, the normal table layout is restored and the flag
     * is reset; when false, rvBall is only made visible.
     */
    private var closeOnOpenEnd = false
    /**
     * Lets a result that arrives before the slide ends start the reveal once the animator exists.
     * It is cleared when used and on each closed-to-open transition.
     */
    private var pendingOpenAnimation = false
    /**
     * Placeholder result, with its status set to the plate type, that seeds adapterLottery in
     * onCreate so the list has a head item before any real result.
     */
    private lateinit var gResult: GResult
    /**
     * Animation family code chosen from the lottery id in setupTitleByLotteryType. It stays 0 for
     * ids outside the four mapped lists.
     */
    private var lotteryType: Int = 0
    private var currentLotteryId: Int = 0
    private var ballAdapter: ItemAdapter? = null
    /**
     * Comma-separated numbers of the latest non-empty draw from showResult. startOpenAnimation
     * changes no view while it is empty, and showTableState empties it.
     */
    private var openNumbers: String = ""
    /**
     * Latest non-empty result text. showOpenAnimationState replays the animation only when this is
     * non-empty and hasWinResult is true.
     */
    private var openResultText: String = ""
    /**
     * Set at the end of actualLazyLoad. setUserVisibleHint skips the balance update until then.
     */
    private var isLazyLoaded = false
    /**
     * Keeps the first new result after start from being stored as previousOpenNumbers. It is
     * cleared once the first differing result has been added.
     */
    private var isFirstResult = true

    /**
     * Seeds the result list with one placeholder item before any view exists, registers this
     * instance as the activity's table fragment, and arms both refresh and animation for the first
     * result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gResult = GResult.create()
        gResult.setStatus(GameStateHolder.plateType())
        adapterLottery.add(itemsHelper.parseResult(gResult))
        // loadNumberItems and onLotteryTimer reach betFragment through
        // gameActivity().tableFragment, so it must point at this instance before they run.
        gameActivity().tableFragment = this
        canRefreshResult = true
        shouldAnimateResult = true
    }

    /**
     * True between onResume and onPause. Countdown and close sounds play only while it is set.
     */
    private var isActive = false

    @SuppressLint("WrongConstant")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Views are built only once. Later calls return the saved reusedView, so listeners, child
        // fragments and adapters are not set up a second time.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_table_a, container) as FragmentTableABinding
            placeLogo()

            // Shows the player, starts playback, grows the lottery area to 144dp and posts code
            // 2001223. The RxBus branch for code 2001222 sets the height back to 108dp.
            binding.llPlayOpen.setOnClickListener {
                binding.playerView.visibility = View.VISIBLE
                gameActivity().playerView?.play()
                val params = binding.layoutLottery.layoutParams as ConstraintLayout.LayoutParams
                params.height = DimenUtils.dpToPx(activity!!, 144f)
                binding.layoutLottery.layoutParams = params
                RxBus.post(2001223)
            }

            //游戏引导页
            val sharedPreferences = MyApp.appComponent.sharedPreferences()
            // Two preference flags decide whether the guide can be tapped. A trial user who has
            // not seen the demo guide, or anyone who has not seen the install guide, gets the tap
            // handler; everyone else has the guide image hidden.
            val guidePageInstall = sharedPreferences.getBoolean("guide_page_install_first", false)
            val guidePageDemo = sharedPreferences.getBoolean("guide_page_demo_first", false)
            if (!guidePageDemo && LoginChecker.isTrial()) {
                binding.imgGuidePageA.setOnClickListener {
                    onGuideClick()
                }
                //记录引导页DOMO已引导完
                val editor = sharedPreferences.edit()
                editor.putBoolean("guide_page_demo_first", true)
                editor.apply()
                //设置引导页已结束，不重复展示
                val editGuide = sharedPreferences.edit()
                editGuide.putBoolean("guide_page_install_first", true)
                editGuide.apply()
            } else if (!guidePageInstall) {
                binding.imgGuidePageA.setOnClickListener {
                    onGuideClick()
                }
                //设置引导页已结束，不重复展示
                val editGuide = sharedPreferences.edit()
                editGuide.putBoolean("guide_page_install_first", true)
                editGuide.apply()
            } else {
                binding.imgGuidePageA.visibility = View.GONE
            }

            // The bottom sheet starts expanded with a 192dp peek height. ResultSheetCallback
            // receives imgResult and rgTab so it can react to changes in the sheet's state.
            bottomSheet = BottomSheetBehavior2()

            bottomSheet.peekHeight = ResourceUtils.getDimen(this, R.dimen.size_192dp)
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            val layoutParams = binding.layoutSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.behavior = bottomSheet
            bottomSheet.setBottomSheetCallback(TableFragment.ResultSheetCallback(binding.imgResult, binding.rgTab))
            binding.imgPlayArrow.rotation = 0f

            // Every one of these views routes to onClick below, which dispatches on the view id.
            binding.txtPlay.setOnClickListener(this)
            binding.imgResult.setOnClickListener(this)
            binding.lotteryState.setOnClickListener(this)
            binding.txtToolbarActionLeft.setOnClickListener(this)
            binding.txtToolbarActionRight.setOnClickListener(this)
            binding.rbBet.setOnClickListener(this)
            binding.rbOrder.setOnClickListener(this)
            binding.rbIm.setOnClickListener(this)
            binding.gameLotteryInfo.setOnClickListener(this)
            binding.imgGameTrend.setOnClickListener(this)
            binding.helpBtn.setOnClickListener(this)
            binding.imgSync.setOnClickListener(this)

            // Inflated with a null parent, so the root layout params from the XML are not applied.
            // The view is used only by the reveal animator.
            openNumberView = LayoutInflater.from(context).inflate(R.layout.open_number_layout, null)

            // Red packet float button
            if (GameSettings.isRedEnvelopeEnabled()) {
                // The float button is wired only when red envelopes are enabled. onResume can
                // still show or hide it later from the advertising response.
                binding.redInGame.setOnClickListener(this)
            } else {
                binding.redInGame.visibility = View.GONE
            }

            // The result row scrolls horizontally and shares itemTouchListener and adapterLottery
            // with the base class.
            val layoutManger = LinearLayoutManager(gameActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerLottery.layoutManager = layoutManger
            binding.recyclerLottery.addOnItemTouchListener(itemTouchListener)
            binding.recyclerLottery.adapter = adapterLottery

            val linearLayoutManager = LinearLayoutManager(gameActivity())
            binding.recyclerResult.layoutManager = linearLayoutManager
            binding.recyclerResult.adapter = adapterResult

            binding.txtToolbarActionRight.text = AmountFormatter.format(AppGlobals.globe.getUser().balance)

            // The chat and today-orders fragments come from the layout. The bet fragment is added
            // here, and the other two are hidden in the same transaction, so the bet tab shows
            // first.
            val fm = childFragmentManager
            imFragment = fm.findFragmentById(R.id.fragment_im) as ImFragment
            todayBuyLogFragment = fm.findFragmentById(R.id.fragment_today_order) as TodayBuyLogFragment

            betFragment = BetFragment.newInstance()
            fm.beginTransaction().add(R.id.fragment_bet, betFragment, "BetAFragment")
                    .hide(todayBuyLogFragment)
                    .hide(imFragment)
                    .commit()
            binding.imgResult.expandTouchArea(24, 24, 24, 24)
            /**
             * 初始化下方开奖号码栏
             */
            reusedView = binding.rootLayout
            // ballAdapter comes from GameUtils.deepCopy of adapterLottery and backs rvBall, the
            // row whose tagged views the reveal animation fills. A placeholder item with status 1
            // is appended to it below.
            ballAdapter = GameUtils.deepCopy(adapterLottery)
            adapterLottery.get(0)

            val html3 = requireContext()
            val linearLayoutManager3 = LinearLayoutManager(html3)
            linearLayoutManager3.orientation = LinearLayoutManager.HORIZONTAL
            binding.rvBall.layoutManager = linearLayoutManager3
            val itemsHelp = itemsHelper
            val gResult = GResult.create()
            gResult.setStatus(1)
            ballAdapter?.add(itemsHelp.parseResult(gResult))
            binding.rvBall.adapter = ballAdapter

        }
        return reusedView
    }

    //引导页具体支持页数
    private fun onGuideClick() {
        // The index is incremented first, so tap 1 shows page 2 and tap 6 shows page 7. Tap 7, or
        // any later count, hides the guide.
        guidePageIndex++
        when (guidePageIndex) {
            1 -> {
                binding.imgGuidePageA.setBackgroundResource(R.mipmap.guide_page_2)
            }
            2 -> {
                binding.imgGuidePageA.setBackgroundResource(R.mipmap.guide_page_3)
            }
            3 -> {
                binding.imgGuidePageA.setBackgroundResource(R.mipmap.guide_page_4)
            }
            4 -> {
                binding.imgGuidePageA.setBackgroundResource(R.mipmap.guide_page_5)
            }
            5 -> {
                binding.imgGuidePageA.setBackgroundResource(R.mipmap.guide_page_6)
            }
            6 -> {
                binding.imgGuidePageA.setBackgroundResource(R.mipmap.guide_page_7)
            }
            else -> {
                binding.imgGuidePageA.visibility = View.GONE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: it sets currentLotteryId, which the two countdown lookups below read.
        setupTitleByLotteryType()
        hasCountdown5s = GameConfig.hasFiveSecondCountdown(currentLotteryId)
        hasCountdown10s = GameConfig.hasTenSecondCountdown(currentLotteryId)
        // limitWidth runs after layout, once the label has been measured.
        binding.txtToolbarActionLeft.doOnLayout {
            GameSettings.limitWidth(binding.txtToolbarActionLeft, 80)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The reveal animator holds views from this layout, so it is stopped together with them.
        lotteryAnimator?.stopReveal()
    }

    override fun onResume() {
        super.onResume()
        // showTableState resets the animation flags and restores the normal table layout on every
        // resume.
        showTableState()
        // 实时获取红包浮标广告
        if (GameSettings.isAdvertisingEnabled()) {
            // The advertising request repeats on every resume. A non-empty image shows the float
            // button and stores the response for clicks, an empty one hides it, and an error is
            // ignored, so the button keeps its current state.
            val disposable = RxUtils.applySchedulers(MyApp.appComponent.dataService().getAdvertisingByPage(AdvertisingByPage.Req(10).toApiRequest()))
                    .flatMap { it.flatMap() }
                    .subscribe({ rsp ->
                        if (rsp.imageUrl.isNotEmpty()) {
                            binding.redInGame.visibility = View.VISIBLE
                            ImageLoader.load(binding.redInGame, rsp.imageUrl)
                            advertisingByTableA = rsp
                        } else {
                            binding.redInGame.visibility = View.GONE
                        }
                    }, { })
            // Tied to onDestroyComposite, so the subscription lasts until destroy, not just until
            // pause.
            RxUtils.addTo(disposable, onDestroyComposite)
        }
    }

    private fun handleAdvertisingClick(rsp: AdvertisingByPage?) {
        // Null means no advertising response has arrived, and the click does nothing. Types 0 and
        // 1 open universal pages 9 and 8, type 2 opens the advertising web view, type 3 does
        // nothing, type 4 looks up and opens a game, type 5 opens a third-party game, and any
        // other type falls through.
        if (rsp != null) {
            when (rsp.advertisingType) {
                0 -> NavigatorHelper.openUniversal(gameActivity(), 9)
                1 -> NavigatorHelper.openUniversal(gameActivity(), 8)
                2 -> {
                    // The url reaches the web view activity through a global field, not through
                    // the intent. SINGLE_TOP reuses that activity if it is already on top.
                    AppGlobals.globe.advertisingUrl = rsp.redirectUrl
                    val intent = Intent(gameActivity(), AdvertisingWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    gameActivity().startActivity(intent)
                }
                3 -> {
                }
                4 -> {
                    // The activity finishes only after the query returns and the new game has
                    // been opened with gameActivity() as the context.
                    val observable = dataService.getQueryById(QueryById.Req(rsp.redirectId.toInt()).toApiRequest())
                            .flatMap { it.flatMap() }
                    val b = RxUtils.applySchedulers(observable)
                            .subscribe({ data ->
                                NavigatorHelper.openGame(gameActivity(), data.categoryId.toInt(), data.id.toString().toInt(), data.plateType, data.lotteryName)
                                gameActivity().finish()
                            }, { })
                    RxUtils.addTo(b, onDestroyComposite)
                }
                5 -> com.briderix.pie.ui.Navigator.openThirdGame(gameActivity() as BaseActivity, rsp.redirectId, 1)
            }
        }
    }

    //页面激活，设置页面状态
    private fun showTableState() {
        // Shared reset used on resume and pause. It clears the result and animation state so a
        // later result starts from empty values, restores the table views, hides rvBall, and posts
        // code 149.
        isActive = true
        hasWinResult = false
        shouldAnimateResult = false
        openResultText = ""
        openNumbers = ""
        binding.layoutGame.visibility = View.VISIBLE
        binding.recyclerLottery.visibility = View.VISIBLE
        binding.layoutLotteryOpeningAnimation.visibility = View.GONE
        binding.layoutState.visibility = View.VISIBLE
        binding.lotteryState.visibility = View.VISIBLE
        binding.rvBall.visibility = View.INVISIBLE
        RxBus.post(149)
    }

    override fun onPause() {
        super.onPause()
        // showTableState sets isActive to true, so isActive must be cleared after that call;
        // swapping the two lines would leave sounds playing while paused.
        showTableState()
        isActive = false
        // Resources are released early only when the activity is finishing. onDestroy calls
        // releaseResources again.
        if (requireActivity().isFinishing) {
            releaseResources()
        }
    }

    //背景动画
    private fun animateOpenNumbers(lotteryType: Int, numberString: String) {
        // Hides the result row, then slides rvBall down 200 pixels over 600 ms. The reveal
        // animator is built only when the slide ends.
        binding.recyclerLottery.visibility = View.INVISIBLE
        view?.findViewById<TextView>(R.id.tv_open_anim_num1)?.visibility = View.INVISIBLE
        // For example, "3,8,1" splits into three entries, so number views tagged txt_number1 to
        // txt_number3 are looked up.
        val numbers = numberString.split(",")

        //背景消失
        val anim = TranslateAnimation(0f, 0f, 0f, 200f)
        anim.duration = 600
        binding.rvBall.animation = anim
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Views are looked up by tag in rvBall after the slide. For MarkSix each index
                // collects a number view and a zodiac view and hides the zodiac; other types
                // collect the number view, its svga overlay and its screen position.
                // numberRoundViews is filled only for non-MarkSix types, which is why
                // onNumberRevealed indexes it only then.
                val numberViews = ArrayList<View>()
                val zodiacViews = ArrayList<TextView?>()
                val numberLocations = ArrayList<IntArray>()
                val numberRoundViews = ArrayList<View?>()
                for (index in numbers.indices) {
                    if (this@TableAFragment.lotteryType == NumberRevealAnimator.GameType.MarkSix.code) {
                        val textView =
                                binding.rvBall.findViewWithTag<TextView>("txt_number${index + 1}")
                        val zodiacView =
                                binding.rvBall.findViewWithTag<TextView>("txt_zodiac${index + 1}")
                        zodiacViews.add(zodiacView)
                        zodiacView.visibility = View.GONE
                        numberViews.add(textView)
                    } else {
                        val textView = binding.rvBall.findViewWithTag<View>("txt_number${index + 1}")
                        val imageView = binding.rvBall.findViewWithTag<View>("svga_number${index + 1}")
                        val location = intArrayOf(0, 0)
                        textView?.getLocationOnScreen(location)
                        numberViews.add(textView)
                        numberRoundViews.add(imageView)
                        numberLocations.add(location)
                    }
                }
                // The previous animator is stopped before it is replaced, so it does not keep
                // running beside the new one on the same layout.
                lotteryAnimator?.stopReveal()
                lotteryAnimator = NumberRevealAnimator()
                        .setup(requireContext(), binding.layoutLotteryOpeningAnimation, openNumberView!!, numberViews, lotteryType)
                        .setListener(object : NumberRevealAnimator.OpenNumberListener {
                            // With closeOnOpenEnd set, the normal table layout comes back and the
                            // MarkSix zodiac labels show again. Otherwise only rvBall is made
                            // visible, and the opening layout stays in place.
                            override fun onRevealFinished() {
                                if (closeOnOpenEnd) {
                                    closeOnOpenEnd = false
                                    binding.layoutGame.visibility = View.VISIBLE
                                    binding.recyclerLottery.visibility = View.VISIBLE
                                    binding.layoutLotteryOpeningAnimation.visibility = View.GONE
                                    binding.layoutState.visibility = View.VISIBLE
                                    binding.lotteryState.visibility = View.VISIBLE
                                    binding.rvBall.visibility = View.INVISIBLE

                                    if (this@TableAFragment.lotteryType == NumberRevealAnimator.GameType.MarkSix.code) {
                                        for (view in zodiacViews) {
                                            view!!.visibility = View.VISIBLE
                                        }
                                    }
                                } else {
                                    binding.rvBall.visibility = View.VISIBLE
                                }
                            }

                            // Always restores the table layout and shows the zodiac labels for
                            // MarkSix. It also clears shouldAnimateResult and posts code 149, the
                            // same code showResult posts after a refresh.
                            override fun onRevealTimeout() {
                                binding.layoutGame.visibility = View.VISIBLE
                                binding.recyclerLottery.visibility = View.VISIBLE
                                binding.layoutLotteryOpeningAnimation.visibility = View.GONE
                                binding.layoutState.visibility = View.VISIBLE
                                binding.lotteryState.visibility = View.VISIBLE
                                binding.rvBall.visibility = View.INVISIBLE
                                if (this@TableAFragment.lotteryType == NumberRevealAnimator.GameType.MarkSix.code) {
                                    for (view in zodiacViews) {
                                        view!!.visibility = View.VISIBLE
                                    }
                                }
                                shouldAnimateResult = false
                                RxBus.post(149)
                            }

                            // Called once for each revealed index. It hides that index's overlay
                            // for non-MarkSix types, then fills the number view. TextViews take
                            // the text, plus a ZodiacStats mark drawable for MarkSix; ImageViews
                            // take a drawable by type. For example, index 2 with "7" in SSC puts
                            // star7_number7 on the third number view.
                            override fun onNumberRevealed(index: Int, openNumber: String) {
                                if (this@TableAFragment.lotteryType != NumberRevealAnimator.GameType.MarkSix.code) {
                                    numberRoundViews[index]?.visibility = View.INVISIBLE
                                }
                                val numberView = numberViews[index]
                                if (numberView is TextView) {
                                    numberView.text = openNumber
                                    if (this@TableAFragment.lotteryType == NumberRevealAnimator.GameType.MarkSix.code) {
                                        numberView.setBackgroundResource(ZodiacStats.getMarkDrawable(openNumber.toInt()))
                                    }
                                } else if (numberView is ImageView) {
                                    if (this@TableAFragment.lotteryType == NumberRevealAnimator.GameType.K3.code) {
                                        numberView.setImageResource(ResultParser.fastDrawable(openNumber.toInt()))
                                    }
                                    if (this@TableAFragment.lotteryType == NumberRevealAnimator.GameType.SSC.code) {
                                        numberView.setImageResource(getNumberImageRes(openNumber.toInt()))
                                    }
                                    if (this@TableAFragment.lotteryType == NumberRevealAnimator.GameType.Pk10.code) {
                                        numberView.setImageResource(RaceScores.raceNumberDrawable(openNumber.toInt()))
                                    }
                                }
                                // MarkSix also writes the zodiac animal name for the same number
                                // into the zodiac view at that index.
                                if (this@TableAFragment.lotteryType == NumberRevealAnimator.GameType.MarkSix.code) {
                                    if (numberViews[index] is TextView) {
                                        (zodiacViews[index] as TextView).text =
                                                ZodiacStats.getAnimalName(openNumber.toInt())
                                    }
                                }
                            }

                        })
                        .addLayoutListener()
                // The draw's numbers come in the same call that starts the slide, before this
                // animator exists; they start its reveal now.
                if (pendingOpenAnimation) {
                    pendingOpenAnimation = false
                    lotteryAnimator?.startReveal(openNumbers, openNumbers, soundEffectStage)
                }
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
        // Starting the slide is what later leads to the animator being built in onAnimationEnd.
        binding.rvBall.startAnimation(anim)

    }

    fun getNumberImageRes(number: Int): Int {
        // MarkSix skips the digit table. Other types map the digits 0 to 9 to matching images, and
        // any other value, such as 10 or -1, to the unknown-number drawable.
        if (lotteryType == NumberRevealAnimator.GameType.MarkSix.code) {
            return ZodiacStats.getMarkDrawable(number)
        }
        return when (number) {
            0 -> R.mipmap.star7_number0
            1 -> R.mipmap.star7_number1
            2 -> R.mipmap.star7_number2
            3 -> R.mipmap.star7_number3
            4 -> R.mipmap.star7_number4
            5 -> R.mipmap.star7_number5
            6 -> R.mipmap.star7_number6
            7 -> R.mipmap.star7_number7
            8 -> R.mipmap.star7_number8
            9 -> R.mipmap.star7_number9
            else -> R.drawable.star7_number_unknown
        }
    }

    private fun releaseResources() {
        // Does nothing once the activity is destroyed. Otherwise it clears the items helper and
        // clears, then destroys, the WebView; getWebView is lazy, so this call creates the WebView
        // if it was never used.
        if (requireActivity().isDestroyed) {
            return
        }
        itemsHelper.clearItems()
        getWebView().clearCache(true)
        getWebView().clearHistory()
        getWebView().destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    override fun onClick(v: View?) {
        // Dispatches on view id. v is assumed non-null, since each registered listener passes its
        // own view.
        when (v!!.id) {
            // With advertising enabled, the stored advertisement decides where the click goes;
            // otherwise the red-envelope game opens.
            R.id.red_in_game -> {
                if (GameSettings.isAdvertisingEnabled()) {
                    handleAdvertisingClick(if (::advertisingByTableA.isInitialized) advertisingByTableA else null)
                } else {
                    NavigatorHelper.openHbGame(requireContext())
                }
            }
            R.id.img_sync, R.id.txt_toolbar_action_right -> { // 刷新余额
                // Only for logged-in users. The icon starts spinning at once and the balance
                // request starts 500 ms later; both paths end in fetchUserBalance, which stops the
                // spin.
                if (NavigatorHelper.checkLogin(this)) {
                    showSyncAnimation()

                    RxUtils.postDelayed(Runnable {
                        if (GameSettings.hasThirdGame() || GameSettings.hasThirdGame()) {
                            recycleGameBalances()
                        } else {
                            fetchUserBalance()
                        }
                    }, 500)
                }
            }
            R.id.txt_toolbar_action_left -> {
                gameActivity().openDrawer()
            }
            R.id.rb_bet -> {
                KeyboardUtils.hideKeyboard(gameActivity())
                // lock makes the next onPageSelected skip updating the radio buttons, because this
                // click has already checked one.
                lock = true
                switchPage(0)
            }
            R.id.rb_order -> {
                KeyboardUtils.hideKeyboard(gameActivity())
                lock = true
                switchPage(1)
            }
            R.id.rb_im -> {
                KeyboardUtils.hideKeyboard(gameActivity())
                // The chat tab is shown through showImTab, and its content is refreshed on every
                // tap.
                showImTab()
                imFragment.refreshChat()
            }
            R.id.helpBtn -> {
                gameActivity().helperPopup.showPopupWindow(v)
            }
            R.id.game_lottery_info -> {
                // Only when WebViewFragment has a current url. fetchGameInfo must succeed before
                // universal page 17 opens, and errors are dropped.
                if (!WebViewFragment.currentUrl.isNullOrEmpty()) {
                    val b = model.fetchGameInfo().subscribe({
                        NavigatorHelper.openUniversal(gameActivity(), 17)
                    }, { })
                    RxUtils.addTo(b, onDestroyComposite)
                }
            }
            R.id.txt_play -> {
                playFragment?.show()
            }
            R.id.img_game_trend -> { // 盘路图表
                NavigatorHelper.openTrend(gameActivity(), 0)
            }
            R.id.img_result -> {
                // Passing 0 never matches the drawerState 1 branch, so tapping the result icon
                // always toggles the bottom sheet.
                showOpenAnimationState(0)
            }
            R.id.lottery_state -> {
                // Same as the result icon: the state button toggles the sheet and does not replay
                // the animation.
                showOpenAnimationState(0)
            }
        }
    }

    private fun recycleGameBalances() {
        // The balance is fetched whether recycling succeeds or fails, so the sync icon stops
        // spinning either way.
        val b = model.recycleAllGameBalance(TGame.Req2()).subscribe({
            fetchUserBalance()
        }, {
            fetchUserBalance()
        })
        RxUtils.addTo(b, onDestroyComposite)
    }

    private fun fetchUserBalance() {
        // On success, the toolbar shows the balance with two decimals and the global user record
        // is updated. An unsuccessful status shows the server message instead. The spin stops on
        // every outcome, including a network error.
        val b = model.getLittleUserInfo().subscribe({ info ->
            if (info.status()) {
                binding.txtToolbarActionRight.text = AmountFormatter.format(info.body.data!!.balance, 2)
                AppGlobals.globe.getUser().balance = info.body.data!!.balance
            } else {
                ToastUtils2.show(info.message())
            }
            stopSyncAnimation()
        }, {
            stopSyncAnimation()
        })
        RxUtils.addTo(b, onDestroyComposite)
    }

    private fun showSyncAnimation() {
        // Taps while the icon spins reuse the running animator and do not stack rotations.
        if (syncAnimator != null) {
            return
        }
        syncAnimator = DialogHelper.rotateForever(binding.imgSync)
    }

    private fun stopSyncAnimation() {
        syncAnimator?.cancel()
        syncAnimator = null
    }

    override fun syncTabSelection() {
        // Only pages 0 and 1 have a button checked here; any other page leaves the selection
        // unchanged.
        when (currentPage) {
            0 -> binding.rbBet.isChecked = true
            1 -> binding.rbOrder.isChecked = true
        }
    }

    override fun showPlayFragment() {
        // If the fragment is not attached yet, it retries once after 500 ms and shows a network
        // toast if it is still not attached. A null playFragment does nothing on either path.
        if (!this.isAdded) {
            RxUtils.postDelayed(Runnable {
                playFragment?.let {
                    if (this.isAdded) {
                        Navigator.replaceFragment(this, it, false, R.id.container_play)
                    } else {
                        ToastUtils2.show("网络不给力,请尝试重新进入")
                    }
                }
            }, 500)
        } else {
            playFragment?.let { Navigator.replaceFragment(this, it, false, R.id.container_play) }
        }
    }

    override fun onPageSelected(position: Int) {
        // currentPage is updated even when locked. A lock set by a tab click or by code 129 is
        // used up here, so the radio state set by that click is not rewritten.
        currentPage = position
        if (lock) {
            lock = false
            return
        }

        when (position) {
            0 -> {
                binding.rbBet.isChecked = true
            }
            1 -> {
                binding.rbOrder.isChecked = true
            }
            2 -> {
                binding.rbIm.isChecked = true
            }
        }
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Runs when the page is first loaded lazily. It sets the titles, points the hidden WebView
        // at a local asset page with JavaScript enabled and the AndroidWebView bridge, then shows
        // the table layout.
        binding.txtToolbarActionLeft.text = ""
        binding.txtName.text = GameConfig.getLotteryName(GameStateHolder.lotteryId())
        getWebView().webViewClient = webViewClient
        val settings = getWebView().settings
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true

        try {
            getWebView().loadUrl("file:///android_asset/JsHotLost/index.html")
            // backHotlost is the only method exposed through this bridge. Any exception from
            // loading or binding is printed and the setup goes on.
            getWebView().addJavascriptInterface(JsInterface(), "AndroidWebView")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        isLazyLoaded = true
        binding.layoutGame.visibility = View.VISIBLE
        binding.recyclerLottery.visibility = View.VISIBLE
        binding.layoutLotteryOpeningAnimation.visibility = View.GONE
        binding.layoutState.visibility = View.VISIBLE
        binding.lotteryState.visibility = View.VISIBLE
    }

    private fun loadOrderHistoryAndRefresh() {
        // Reloads the number items at once. Unless a draw opening is pending, it also queries the
        // order summary, which reloads the items again after a 500 ms delay.
        loadNumberItems(false)
        if (!isOpenPending) {
            loadOrderHistory()
        }
    }

    /**
     * 查询订单历史汇总，完成后刷新号码
     */
    override fun loadOrderHistory() {
        // Errors are ignored, so a failed query leaves the items from the last load in place.
        val b = model.queryOrderHistorySummary(GameStateHolder.lotteryId()).subscribe({ data ->
            model.setOrderHistorySummaries(data)
            loadNumberItems(true)
        }, {
        })
        RxUtils.addTo(b, onDestroyComposite)
    }

    /**
     * 用户可见时，刷新金额
     * @param isVisibleToUser
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before actualLazyLoad has run, visibility changes update nothing.
        if (isLazyLoaded) {
            if (isVisibleToUser) {
                binding.txtToolbarActionRight.text = AmountFormatter.format(AppGlobals.globe.getUser().balance)
            }
        }
    }

    /**
     * Previous timer state, compared in updateTimerState to detect a change from 2 to 1.
     * onTimerTick plays reminders only while it is 1.
     */
    private var timerState: Int? = 0

    override fun onLotteryInfo(d: QueryById) {
        // A lottery with betting disabled is forced into timer state 5.
        if (d.isBetEnabled == 0) {
            this.updateTimerState(5)
        }

        // The info button shows only when WebViewFragment has a current url to open.
        if (WebViewFragment.currentUrl.isNullOrEmpty()) {
            binding.gameLotteryInfo.visibility = View.INVISIBLE
        } else {
            binding.gameLotteryInfo.visibility = View.VISIBLE
        }
    }

    override fun onDrawStarted() {
        // Only for plate type 2. The last-issue label takes the bet issue, the head result item's
        // numbers are cleared and redrawn, and the state layout is hidden when state display is
        // on.
        if (GameStateHolder.plateType() == 2) {
            binding.txtLotteryIssue.text = binding.txtBetIssue.text
            (adapterLottery.get(0) as GResultItem).data.openNumber = ""
            adapterLottery.notifyItemChanged(0)
            if (GameSettings.showsLotteryState()) {
                binding.layoutState.visibility = View.INVISIBLE
            }
        }
    }

    override fun onTimerTick(interval: Long) {
        // Ticks can arrive before the view exists, so nothing happens until binding is set.
        if (::binding.isInitialized) {
            // 结果区
            binding.txtTimer.text = TimeUtil.formatCountdown(interval.toInt())
            if (timerState != null) {
                if (timerState == 1) {
                    // Matching the formatted text means a reminder plays on each tick whose text
                    // is 00:05 to 00:01. The 10-second branch covers 00:10 to 00:01, so with both
                    // enabled a tick in the last five seconds plays twice and leaves
                    // soundEffectStage at 0.
                    if (hasCountdown5s) {
                        // 倒计时5秒时，语音提醒
                        val mTime = binding.txtTimer.text.toString()
                        when (mTime) {
                            "00:05", "00:04", "00:03", "00:02", "00:01" -> {
                                if (isActive) {
                                    // 投注提示
                                    soundEffectStage = 1
                                    SettingsRecorder.play(SettingsEvent.SettingsEventType.ANIMATEDSOUNDEFFECTS1)
                                }
                            }
                        }
                    }

                    if (hasCountdown10s) {
                        // 倒计时10秒时，语音提醒
                        val mTime = binding.txtTimer.text.toString()
                        when (mTime) {
                            "00:10", "00:09", "00:08", "00:07", "00:06", "00:05", "00:04", "00:03", "00:02", "00:01" -> {
                                if (isActive) {
                                    // 投注提示
                                    soundEffectStage = 0
                                    SettingsRecorder.play(SettingsEvent.SettingsEventType.ANIMATEDSOUNDEFFECTS1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showResult(data: GResult) {
        // The incoming result always takes the global game state as its status before it is shown.
        data.setStatus(GameStateHolder.gameState())
        // 开奖号码
        if (data.openNumber.isNotEmpty()) {
            openNumbers = data.openNumber
            // If an animation is expected, the reveal waits for the animator built after the
            // slide, and pendingOpenAnimation carries that request to onAnimationEnd.
            pendingOpenAnimation = shouldAnimateResult
        }
        if (data.resultText.isNotEmpty()) {
            openResultText = data.resultText
        }

        // Result text that arrives while an animation is expected marks a win result and posts
        // 148, which this fragment handles by starting the reveal on the current animator.
        if (openResultText.isNotEmpty()) {
            if (shouldAnimateResult) {
                hasWinResult = true
                RxBus.post(148)
            }
        }

        // With refresh allowed, it posts 149 and passes the numbers to the items helper once per
        // animation; clearing shouldAnimateResult here keeps a later result from repeating that
        // call.
        if (this.openNumbers.isNotEmpty()) {
            if (canRefreshResult) {
                RxBus.post(149)
                if (shouldAnimateResult) {
                    shouldAnimateResult = false
                    itemsHelper.notifyNumberChanged(openNumbers)
                }
            }
        }

        val helper = itemsHelper
        // A new item is added only when the numbers differ from the head item, so repeated results
        // for the same draw do not pile up. From the second change on, the new numbers are also
        // stored globally; the first change after start only clears isFirstResult.
        if (data.openNumber != (adapterLottery.get(0) as GResultItem).data.openNumber) {
            // 记录上期开奖号码,传递给数字记忆
            if (data.openNumber.isNotEmpty() && !isFirstResult) {
                AppGlobals.globe.previousOpenNumbers = data.openNumber
            }
            isFirstResult = false
            if (adapterLottery.itemCount > 0) {
                // Newer results go to position 0, so the head item is always the latest draw that
                // other methods read and update.
                adapterLottery.addItemAt(0, helper.parseResult(data))
            } else {
                adapterLottery.add(helper.parseResult(data))
            }
        }
        binding.txtLotteryIssue.text = IssueFormatter.format(data.issue)
        // The state view shows only when state display is on and the result carries state info;
        // otherwise the layout is hidden.
        if (GameSettings.showsLotteryState() && data.stateInfo != null) {
            showLotteryState(binding.layoutState, binding.lotteryState, data)
        } else {
            binding.layoutState.visibility = View.INVISIBLE
        }
    }

    // 刷新开奖结果
    override fun showResults(result: GResult, historyResult: GResult) {
        // The history result fills the result area and the last-issue label. The current result
        // supplies only the bet issue.
        this.showResult(historyResult)

        binding.txtBetIssue.text = IssueFormatter.format(result.issue)
    }

    override fun showOpenAnimationState(drawerState: Int) {
        // When drawerState is 1 and the lottery has an opening animation, the animation replays
        // only if result text and hasWinResult are both set; otherwise nothing happens. In every
        // other case, including the 0 passed by the result clicks, the bottom sheet toggles.
        if (drawerState == 1 && GameConfig.hasOpenAnimation(currentLotteryId)) {
            if (openResultText.isNotEmpty()) {
                if (hasWinResult) {
                    shouldAnimateResult = true
                    startOpenAnimation()
                }
            }
        } else {
            TableFragment.toggleBottomSheet(bottomSheet, binding.imgResult)
        }
    }

    /**
     * 更新倒计时状态
     */
    override fun updateTimerState(state: Int) {
        super.updateTimerState(state)
        // Before the view exists, only the base class sees the state.
        if (::binding.isInitialized) {
            TableFragment.showState(state, binding.txtState)
            // With the opening-animation setting on (the default is true), a change from 2 to 1
            // resets the result flags and starts the animation. timerState is then updated, and
            // entering state 2 plays the close sound while the page is active. With the setting
            // off, timerState keeps its old value.
            if (GameSettings.getBoolean("isopenanimationopen", true)) {
                // 从封盘到开牌，启动开奖动画
                if (timerState != null && timerState == 2 && state == 1) {
                    shouldAnimateResult = true
                    openResultText = ""
                    hasWinResult = false
                    pendingOpenAnimation = false
                    if (shouldAnimateResult) {
                        if (GameConfig.hasOpenAnimation(currentLotteryId)) {
                            startOpenAnimation()
                        }
                    }
                }

                timerState = state
                if (timerState != null && timerState == 2) {
                    if (isActive) {
                        // 封盘提示
                        SettingsRecorder.play(SettingsEvent.SettingsEventType.ANIMATEDSOUNDEFFECTS2)
                    }
                }
            }

            // The head result item takes the latest state whether or not the animation setting is
            // on.
            if (adapterLottery.itemCount > 0) {
                (adapterLottery.get(0) as GResultItem).data.setStatus(state)
                adapterLottery.notifyItemChanged(0)
            }
        }
    }

    /**
     * 显示开奖号码(彩种动画)
     */
    @SuppressLint("WrongConstant")
    fun startOpenAnimation() {
        // Needs numbers from an earlier result; with none, it only re-enables result refresh.
        if (openNumbers.isNotEmpty()) {
            this.canRefreshResult = false
            // Only these six types get the opening layout. For any other type, canRefreshResult is
            // cleared and no view changes.
            if (this.lotteryType == NumberRevealAnimator.GameType.MarkSix.code || this.lotteryType == NumberRevealAnimator.GameType.K3.code ||
                    this.lotteryType == NumberRevealAnimator.GameType.SSC.code ||
                    this.lotteryType == NumberRevealAnimator.GameType.PC28.code ||
                    this.lotteryType == NumberRevealAnimator.GameType.Pk10.code ||
                    this.lotteryType == NumberRevealAnimator.GameType.Five11.code) {
                binding.layoutGame.visibility = View.GONE
                binding.recyclerLottery.visibility = View.VISIBLE
                binding.layoutLotteryOpeningAnimation.visibility = View.VISIBLE
                binding.layoutState.visibility = View.GONE
                binding.lotteryState.visibility = View.GONE
                (ballAdapter?.get(0) as GResultItem?)?.data?.setStatus(1)

                if (this.lotteryType == NumberRevealAnimator.GameType.Pk10.code || this.lotteryType == NumberRevealAnimator.GameType.K3.code)
                    (ballAdapter?.get(0) as GResultItem?)?.data?.setStatus(-100)   // 清空除背景以外数字
                ballAdapter?.notifyItemChanged(0)

                //开奖动画渲染
                animateOpenNumbers(lotteryType, openNumbers)
            }
        } else {
            canRefreshResult = true
        }

    }

    override fun setPlayName(name: String) {
        binding.txtPlay.text = name
    }

    override fun rotatePlayArrow(duration: Float) {
        DialogHelper.animRotate(binding.imgPlayArrow, duration)
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        // Codes are handled after the base class. Code 129 switches to the bet tab the same way a
        // tab click does, with lock set so onPageSelected leaves the buttons alone.
        when (event.code) {
            AppGlobals.CODE_GLOBE_CHANGED -> {
                binding.txtToolbarActionRight.text = AmountFormatter.format(AppGlobals.globe.getUser().balance)
            }
            GameSettings.CODE_ORDERS_CHANGED -> {
                // The order summary is always reloaded, and the today-orders list refreshes only
                // while the orders page is current.
                loadOrderHistory()
                if (currentPage == 1) {
                    todayBuyLogFragment.refreshIfVisible()
                }
            }
            129 -> {
                KeyboardUtils.hideKeyboard(gameActivity())
                lock = true
                performTabClick(binding.rbBet)
            }
            // Does nothing if no animator has been built yet, because the call on lotteryAnimator
            // is null-safe.
            148 -> {
                // WIN/LOSS
                lotteryAnimator?.startReveal(openNumbers, openNumbers, soundEffectStage)
            }
            1000 -> {
                // Code 1000 carries an MQTT response. A Cmd1000 body updates the chat tab title
                // with its user count, for example the title followed by "(12)"; any other body is
                // ignored.
                val response = event.data as MqttResponse<*>
                (response.body.data as Cmd1000?)?.let {
                    binding.rbIm.text = getString(R.string.im_title) + "(" + it.userCount + ")"
                }
            }
            // Restores the 108dp height of the lottery area; the play-open click sets it to 144dp.
            2001222 -> {
                val params =
                        binding.layoutLottery.layoutParams as ConstraintLayout.LayoutParams
                params.height = (DimenUtils.dpToPx(activity!!, 108f))
                binding.layoutLottery.layoutParams = params

            }
        }
    }

    override fun refreshBalance() {
        binding.txtToolbarActionRight.text = AmountFormatter.format(AppGlobals.globe.getUser().balance)
    }

    /**
     * 给已投注的号码添加小圆点标记
     */
    private fun loadNumberItemsFor(items: List<AdapterEntry>) {
        // Returns early when nothing is bet for the current play. This pass only sets dots to true
        // and never clears one.
        val betNumbers = model.getBetNumbers(GameStateHolder.playId())
        if (betNumbers.isEmpty()) return
        // 11选5 的 Units 项
        if (items.isNotEmpty() && (items[0]) is Five11.Units) {
            val gameItem = items[0] as Five11.Units
            for (sub in gameItem.firstItems) {
                if (containsItem(sub.data, betNumbers)) {
                    sub.showDot = true
                }
            }
            for (sub in gameItem.secondItems) {
                if (containsItem(sub.data, betNumbers)) {
                    sub.showDot = true
                }
            }
        } else {
            for (item in items) {
                if ((item) is GNumberItem) {
                    if (containsItem((item).data, betNumbers)) {
                        item.showDot = true
                    }
                } else if ((item) is GGroupItem) {
                    @Suppress("UNCHECKED_CAST")
                    loadNumberItemsFor((item).items as List<AdapterEntry>)
                }
            }
        }
    }

    private fun containsItem(item: BetNumber, betNumbers: List<BetNumber>): Boolean {
        // Compares with ==, which calls BetNumber.equals; without an override of equals, this is
        // identity.
        for (bet in betNumbers) {
            if (bet == item) {
                return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadNumberItems(gonggeed: Boolean) {
        // The true path, used after the order summary loads, delays the items by 500 ms on the
        // main thread; the false path applies them as soon as loadItems emits. Both mark bet
        // numbers and hand the items to the bet fragment's adapter, and both ignore errors.
        if (gonggeed) {
            val b = itemsHelper.loadItems().delay(500, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ items ->
                loadNumberItemsFor(items)
                gameActivity().tableFragment.betFragment.adapter.setItems(items as List<AdapterEntry>)
            }, {
            })
            RxUtils.addTo(b, onDestroyComposite)
        } else {
            val b = itemsHelper.loadItems().subscribe({ items ->
                loadNumberItemsFor(items)
                gameActivity().tableFragment.betFragment.adapter.setItems(items as List<AdapterEntry>)
            }, {
            })
            RxUtils.addTo(b, onDestroyComposite)
        }
    }

    /**
     * 初始化标题栏
     */
    private fun setupTitleByLotteryType() {
        // Maps the lottery id to an animation type; for example, id 1146 gives SSC and 1150 gives
        // K3. Ids outside these four lists leave lotteryType unchanged and turn result refresh on.
        this.currentLotteryId = GameStateHolder.lotteryId()
        when (currentLotteryId) {
            15, 1146, 10, 11, 12, 13 -> lotteryType = NumberRevealAnimator.GameType.SSC.code
            62, 1148, 57, 58, 59, 60 -> lotteryType = NumberRevealAnimator.GameType.Five11.code
            110, 111, 115, 112, 113, 1150 -> lotteryType = NumberRevealAnimator.GameType.K3.code
            154, 155, 160, 157, 158, 1143 -> lotteryType = NumberRevealAnimator.GameType.Pk10.code // 赛车
            else -> canRefreshResult = true
        }

        // 赛车赛马背景
        if (GameConfig.isRaceGame(GameStateHolder.category())) {
            if (GameStateHolder.lotteryId() == 165 || GameStateHolder.lotteryId() == 169) {
                binding.imgTitle.setImageResource(R.drawable.game_airship_title_bg)
            } else {
                binding.imgTitle.setImageResource(R.drawable.game_race_title_bg)

            }
            binding.lotteryState.visibility = View.GONE
        } else if (GameConfig.hidesLotteryState(GameStateHolder.category())) {
            binding.layoutState.visibility = View.GONE
        } else if (GameConfig.usesTitleStyle1(GameStateHolder.category())) {
            applyTitleStyle1(binding.imgTitle)
        } else if (GameConfig.usesTitleStyle2(GameStateHolder.category())) {
            applyTitleStyle2(binding.imgTitle)
        } else if (GameConfig.usesTitleStyle3(GameStateHolder.category())) {
            applyTitleStyle3(binding.imgTitle)
        } else if (GameConfig.usesTitleStyle4(GameStateHolder.category())) {
            applyTitleStyle4(binding.imgTitle)
        } else if (GameConfig.usesTitleStyle5(GameStateHolder.category())) {
            applyTitleStyle5(binding.imgTitle)
        } else if (GameConfig.usesTitleStyle6(GameStateHolder.category())) {
            applyTitleStyle6(binding.imgTitle)
        } else if (GameConfig.usesTitleStyle7(GameStateHolder.category())) {
            applyTitleStyle7(binding.imgTitle)
        } else if (GameConfig.usesTitleStyle8(GameStateHolder.category())) {
            applyTitleStyle8(binding.imgTitle)
        } else if (GameConfig.usesTitleStyle9(GameStateHolder.category())) {
            applyTitleStyle9(binding.imgTitle)
        } else if (GameConfig.usesTitleStyle10(GameStateHolder.category())) {
            applyTitleStyle10(binding.imgTitle)
        } else {
            binding.recyclerResult.addItemDecoration(DividerBuilder.create(gameActivity()).colorAndSize(R.color.game_history_line, R.dimen.size_1dp).build())
        }
    }

    override fun refreshNumbers(openStatus: Boolean) {
        // Stores the pending flag for later WebView callbacks and reloads the items. It then
        // either clears the hot data, when the list is empty or luHuType is 2, or asks the page to
        // compute it; the answer comes back through JsInterface.backHotlost.
        this.isOpenPending = openStatus
        loadNumberItems(false)

        if (model.hotList.isNullOrEmpty() || model.luHuType == 2) {
            model.setHotData(emptyMap())
        } else {
            // The WebView may still be loading here; onPageFinished pushes the hot list again once
            // the page is ready.
            callHotlost(GameStateHolder.playType(), model.hotList, model.luHuType)
        }

    }

    // 调用页面中的 callHotlost
    fun callHotlost(actionType: Int, hotlist: List<String>, gameLuHuType: Int) {
        try {
            // The list is serialised to a JSON array and placed into the script text. For example,
            // ["01","02"] with playType 3 and luHuType 1 gives callHotlost(3,["01","02"],1). The
            // script's return value is ignored.
            val json = Gson().toJson(hotlist)
            getWebView().evaluateJavascript("javascript:callHotlost($actionType,$json,$gameLuHuType)") { value ->
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLotteryTimer(data: TimerByLotteryId) {
        // The issue labels stay as they are while the bet fragment holds the issue locked, so a
        // timer update cannot change the issue shown during betting.
        if (::binding.isInitialized && !gameActivity().tableFragment.betFragment.isIssueLocked()) {
            binding.txtBetIssue.text = IssueFormatter.format(data.currentIssueAbbr)
            binding.txtLotteryIssue.text = IssueFormatter.format(data.lastIssueAbbr)
        }
    }


    fun placeLogo() {
        // Hands the player view to the activity and disables the play-open button until
        // setPlayOpenEnabled turns it on.
        gameActivity().playerView = binding.playerView
        binding.llPlayOpen.isEnabled = false
    }

    override fun setPlayOpenEnabled(isShow: Boolean) {
        // Hiding the button also hides the player. The button becomes INVISIBLE, not GONE, so it
        // keeps its space in the layout.
        if (!isShow) {
            binding.playerView.visibility = View.GONE
        }
        binding.llPlayOpen.isEnabled = isShow
        binding.llPlayOpen.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }


    private val webViewClient = HotLostWebViewClient()

    /**
     * Keeps every navigation inside this WebView. When a page finishes, it pushes any existing hot
     * list, so the page receives data set before it finished loading.
     */
    private inner class HotLostWebViewClient : WebViewClient() {
        private var pageLoaded: Boolean = false

        // Returning true after loading the url itself keeps links in this WebView instead of
        // handing them to another app.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            pageLoaded = true
            if (!model.hotList.isEmpty()) {
                callHotlost(GameStateHolder.playType(), model.hotList, model.luHuType)
            }
        }
    }

    /**
     * Built on first use with the activity as context. actualLazyLoad, callHotlost and
     * releaseResources all reach it through getWebView.
     */
    private val webViewLazy: Lazy<WebView> = lazy {
        WebView(gameActivity())
    }

    private fun getWebView(): WebView {
        return webViewLazy.value
    }

    /**
     * Used by the type-4 advertising branch; onResume calls the app component's data service
     * directly.
     */
    private val dataService = MyApp.appComponent.dataService()

    private inner class JsInterface {
        @JavascriptInterface
        fun backHotlost(json: String) {
            // The JSON is parsed into a string-keyed map only when the play type uses hot data and
            // the string is valid JSON. The reload below runs in either case.
            if (!GameConfig.skipsHotData(GameStateHolder.playType()) && GameSettings.isJson(json)) {
                val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
                @Suppress("UNCHECKED_CAST")
                val hotMap = StoreUtils.fromJson(json, type, MyApp.appComponent.moshi()) as Map<String, Any>
                model.setHotData(hotMap)
            }
            // When GameSettings.isFastClick(2001, 2000L) returns false, the order summary is
            // refreshed as well; otherwise only the number items reload.
            if (!GameSettings.isFastClick(2001, 2000L)) {
                loadOrderHistoryAndRefresh()
            } else {
                loadNumberItems(false)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads its lottery, category and play from
         * GameStateHolder.
         */
        @JvmStatic
        fun newInstance() = TableAFragment().apply {}
    }
}
