/*
 * Builds the home screen: a pull-to-refresh page with a banner carousel, a notice marquee,
 * shortcut and promotion rows, a recently played list and a three-page game section pager, and
 * sends taps on any of them to other screens. The adapters are fields created with the fragment
 * and filled later. loadHomePage chains five requests, running each on the io scheduler and
 * pushing each result into views on the main thread. The fragment is the click and image listener
 * of the four list adapters, so onClick and loadImage switch on the item type in the view holder.
 * The view is inflated once and kept in reusedView; login changes, RxBus events and the visibility
 * hint reapply state afterwards, and most subscriptions are added to onDestroyComposite.
 */
package com.briderix.pie.ui.zygote.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.asksira.loopingviewpager.LoopingViewPager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.widget.ItemImageListener
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ViewHolder
import com.briderix.arch.common.NetworkUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.Status
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.showMessageDialog
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.BuildConfig
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.HomeBinding
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.PlatformThirdSubGameConfig
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.user.CustomerConfig
import com.briderix.pie.data.bean.userLetter.Page
import com.briderix.pie.data.http.flatMap
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.di.GlideApp
import com.briderix.pie.ui.LineSelector
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.envelope.DailyEnvelopeActivity
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.msg.MsgActivity
import com.briderix.pie.ui.proxy.DevelopSubordinatesActivity
import com.briderix.pie.ui.sambo.goldenbutler.JingjFljActivity
import com.briderix.pie.ui.sambo.jiebei.JiebeiActivity
import com.briderix.pie.ui.sambo.yuebao.YuebaoActivity
import com.briderix.pie.ui.universal.OpenRecordActivity
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.ui.user.accountinfo.SettingAccount
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.zygote.main.home.BannerAdapter
import com.briderix.pie.ui.zygote.main.home.HomeItems as Home
import com.briderix.pie.utils.PopupWindowUtils
import com.briderix.arch.common.toAmountString
import com.briderix.pie.utils.load
import com.briderix.pie.utils.load
import com.briderix.pie.utils.load
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ScreenshotUtils
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.briderix.pie.utils.tools.views.startShakeAnimation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements ItemImageListener so the adapters hand image binding back to loadImage, and
 * OnPullListener so the refresh layout can call onRefresh.
 */
class HomeFragment : MainFragment(), ItemImageListener, QMUIPullRefreshLayout.OnPullListener {
    /**
     * Assigned only on the first onCreateView and kept with reusedView afterwards, so reading it
     * before the first onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate because the adapters are fields that outlive the view: they are wired
        // once, and every row click or image bind from these four adapters ends in onClick or
        // loadImage. bannerAdapter gets no listener here.
        shortcutAdapter.setOnClickListener(this)
        shortcutAdapter.setItemImageListener(this)
        promoteAdapter.setOnClickListener(this)
        promoteAdapter.setItemImageListener(this)
        recentGameAdapter.setOnClickListener(this)
        recentGameAdapter.setItemImageListener(this)

        part3Adapter.setOnClickListener(this)
        part3Adapter.setItemImageListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // When reusedView already exists, the same root is returned without inflating again, so
        // listeners, adapters and the shake animation are not set up twice.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_home, container)
            binding.refreshLayout.setOnPullListener(this)
            binding.refreshLayout.setTextColor(Color.WHITE)
            binding.titleText.text = AppGlobals.globe.platformName
            binding.envelopeImage.setOnClickListener(this)
            startShakeAnimation(binding.envelopeImage)
            binding.authLayout.setOnClickListener(this)
            binding.lineChangeText.setOnClickListener(this)
            initLineSelector()
            binding.shortcutList.adapter = shortcutAdapter
            binding.promoteList.adapter = promoteAdapter
            // Adds 10dp of transparent space between recent game rows and none after the last row.
            binding.recentGameList.addItemDecoration(DividerBuilder.create(requireContext())
                .linear()
                .colorAndSize(R.color.transparent, R.dimen.size_10dp)
                .hideLastDivider()
                .build())
            binding.recentGameList.adapter = recentGameAdapter
            // Sets the pool size for view type -1 to zero, so holders of that type are dropped
            // instead of being kept for reuse.
            binding.recentGameList.recycledViewPool.setMaxRecycledViews(-1, 0)
            binding.part3List.adapter = part3Adapter
            binding.viewPager.adapter = bannerAdapter
            // Swiping is turned off, so the section pages change only through tabGroup.
            binding.viewPager.isUserInputEnabled = false
            binding.bannerPager.adapter = bannerPagerAdapter
            // The looping pager reports its real page here, and the separate indicator view is
            // moved to match.
            binding.bannerPager.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
                override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                    binding.indicatorView.selection = newIndicatorPosition
                }

                override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {}
            })

            binding.marqueeText.setOnClickListener {
                // currentNews indexes notices, which loadHomePage fills in the same order as the
                // marquee contents. The notice record is posted as event code 2 before universal
                // page 9 is opened.
                AppGlobals.liveEvent.postValue(RxBus.BusEvent(2, notices[binding.marqueeText.currentNews].toRecord()))
                Navigator.openUniversal(this@HomeFragment, 9)
            }

            binding.giftImage.setOnClickListener {
                Navigator.openDiscountActivity(requireActivity())
            }

            binding.moreLayout.setOnClickListener {
                Navigator.openDiscountActivity(requireActivity())
            }

            // The hot tab shows part3List and moves to page 0, lottery to page 1, and any other
            // checked id to page 2, each without a scroll animation.
            binding.tabGroup.setOnCheckedChangeListener { group, checkedId ->
                binding.part3List.visibility = if (checkedId == R.id.hot) View.VISIBLE else View.GONE
                when (checkedId) {
                    R.id.hot -> binding.viewPager.setCurrentItem(0, false)
                    R.id.lottery -> binding.viewPager.setCurrentItem(1, false)
                    else -> binding.viewPager.setCurrentItem(2, false)
                }
            }

            // Runs before reusedView is set, so the first view shows the current login state.
            applyLoginState()
            reusedView = binding.root
        }

        // Runs on every onCreateView, including when the view is reused. The previous poll is
        // disposed first so only one polling stream updates the online count.
        onlinePollingDisposable?.dispose()
        onlinePollingDisposable = model.onlinePolling()
            .applySchedulers()
            .subscribe {
                applyOnlineCount(it.userOnlineCount)
            }
        onlinePollingDisposable?.addTo(onDestroyComposite)

        // Evaluated on each onCreateView, so a change to newestActivitySwitch shows up the next
        // time the view is returned. Only the value "1" shows the panel.
        binding.envelopePanel.visibility = if (AppGlobals.globe.pieConfig.newestActivitySwitch == "1") View.VISIBLE else View.GONE

        binding.envelopeImage.visibility = if (GameSettings.isRedEnvelopeEnabled()) View.VISIBLE else View.GONE

        return reusedView

    }

    private fun initLineSelector() {


        // Restores the line saved under server_cdn_select as the current selection. The listener
        // added next rewrites the ping label each time a line is picked.
        LineSelector.select(MyApp.appComponent.sharedPreferences().getString("server_cdn_select", ""), "下单线路1(当前)")
        LineSelector.addListener(object : LineSelector.LineSelectListener {
            override fun onLineSelected(ping: Long, url: String, lineSelectNumber: String) {
                // A ping of 0 shows "--ms". Colour bands: 1–99 is #6ce315, 100–299 is #ff9900,
                // 300–999 is #ef2929. Anything else, which includes 0 and 1000 or more, is
                // #c9c9c9. For example, a ping of 150 shows "150ms" in #ff9900.
                binding.lineChangeText.text = if (ping == 0L) "    --ms(切换)" else "    ${ping}ms(切换)"

                when (ping.toInt()) {
                    in 1..99 -> {
                        binding.lineChangeText.setTextColor(Color.parseColor("#6ce315"))
                    }

                    in 100..299 -> {
                        binding.lineChangeText.setTextColor(Color.parseColor("#ff9900"))
                    }

                    in 300..999 -> {
                        binding.lineChangeText.setTextColor(Color.parseColor("#ef2929"))
                    }

                    else -> {
                        binding.lineChangeText.setTextColor(Color.parseColor("#c9c9c9"))
                    }
                }

            }
        })


    }

    override fun onResume() {
        super.onResume()

        // Checked again on every resume, since the red envelope setting can change while other
        // screens are in front.
        binding.envelopeImage.visibility = if (GameSettings.isRedEnvelopeEnabled()) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when LoginChecker recognises the request and result codes as a login result.
        if (LoginChecker.isLoginResult(requestCode, resultCode)) {

            ToastUtils2.show("OnLoginFragment")

            LogUtils.a("onActivity", "onLoginFragment")

        }
    }

    /**
     * Seeds bannerAdapter with empty game, lobby and platform sections so viewPager has pages 0–2
     * before any data arrives. loadHomePage later passes the filled sections to addItemAt at the
     * same positions.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()

        Glide.with(requireContext()).load(R.drawable.envelope_daily_logo).into(binding.envelopeImage)

        bannerAdapter.add(Home.GameSectionItem(emptyList()))
        bannerAdapter.add(Home.LobbySectionItem(emptyList()))
        bannerAdapter.add(Home.PlatformSectionItem(null, emptyList()))

        loadHomePage()

        // A burst of global-change events triggers one reloadRecently per second at most. onRxBus
        // handles the same code separately to reapply the login state.
        RxBus.eventObservable()
            .filter { it.code == AppGlobals.CODE_GLOBE_CHANGED }
            .throttleFirst(1, TimeUnit.SECONDS) // 添加节流
            .subscribe({
                reloadRecently()
            }, {
                it.printStackTrace()
            })
            .addTo(onDestroyComposite)

        // Also called from setUserVisibleHint, where it depends on the dismissal flag and date.
        showPopNotice()
    }

    /**
     * Pull-to-refresh reuses the full load. The lock stops it from overlapping a load in progress,
     * and the refresh indicator is finished in that chain's terminal callbacks.
     */
    override fun onRefresh() {
        loadHomePage()
    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun onMoveTarget(offset: Int) {

    }

    /**
     * Returns at once while an earlier load holds the lock. The lock is cleared by both terminal
     * callbacks below, and can also be cleared from outside through unlock.
     */
    private fun loadHomePage() {
        if (lock) return
        lock = true
        // Each later request starts only after the previous step emits. An error from homePage,
        // lobbyNative, lobbyPart3 or getUserOnline skips the remaining steps and goes to the error
        // callback. homeRecently errors become an empty list, so they never stop the chain.
        service.homePage(HomeApi.Req().toApiRequest())
            .flatMap { it.flatMap() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                binding.titleText.text = it.platformName

                // The indicator count is set from the same banner list that is given to the pager,
                // so indicator positions match pages.
                binding.indicatorView.setCount(it.banners.size)
                bannerPagerAdapter.setBanners(it.banners)
                binding.bannerPager.resumeAutoScroll()

                binding.marqueeLayout.visibility = if (it.notices.isNotEmpty()) View.VISIBLE else View.GONE
                notices.clear()
                notices.addAll(it.notices)
                // The marquee receives two parallel arrays built from the same notices:
                // rollContent for each entry, and each notice's toString.
                binding.marqueeText.setContents(it.notices.map { it.rollContent }.toTypedArray(),
                    it.notices.map { it.toString() }.toTypedArray())

                if (it.notices.isEmpty()) {
                    binding.marqueeText.stop()
                } else {
                    binding.marqueeText.start()
                }

                // Only the first 4 actions and the first 2 promotions are shown. All part3 entries
                // are shown.
                shortcutAdapter.setItems(it.actions.take(4).map { Home.ActionItem(it) })
                promoteAdapter.setItems(it.promotes.take(2).map { Home.PromoteItem(it) })
                part3Adapter.setItems(it.part3s.map { Home.Part3Item(it) })


                // Page 0 of the section pager receives the hot games.
                bannerAdapter.addItemAt(0, Home.GameSectionItem(it.games))
            }
            .observeOn(Schedulers.io())
            .flatMap {
                service.homeRecently(HomeApi.Req().toApiRequest())
                    .flatMap { it.flatMap() }
                    .onErrorReturn { emptyList() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // An empty result keeps the current recent list. Otherwise the running timers of
                // the old items are cancelled before they are replaced. The cast assumes every row
                // in recentGameAdapter is a RecentlyItem.
                if (it.isNotEmpty()) {
                    repeat(recentGameAdapter.itemCount) { i ->
                        (recentGameAdapter.get(i) as Home.RecentlyItem).cancelTimer()
                    }
                    recentGameAdapter.setItems(it.map { Home.RecentlyItem(it) })
                }
                // Runs even when the list was kept, so the list hides when nothing has been
                // loaded.
                refreshRecentVisibility()
            }
            .observeOn(Schedulers.io())
            .flatMap {
                service.lobbyNative(HomeApi.Req().toApiRequest())
                    .flatMap { it.flatMap() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                bannerAdapter.addItemAt(1, Home.LobbySectionItem(it))
            }
            .observeOn(Schedulers.io())
            .flatMap {
                service.lobbyPart3(HomeApi.ThirdGameReq().toApiRequest())
                    .flatMap { it.flatMap() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // When the flag is 1, page 2 waits for an extra config request, and its errors are
                // ignored. The main chain does not wait for it, so getUserOnline can finish first.
                // Otherwise page 2 is filled at once with a null config.
                if (AppGlobals.globe.pieConfig.isThirdSubGameEnabled == 1) {
                    service.queryPlatformThirdSubGameConfig(PlatformThirdSubGameConfig.Req().toApiRequest()).flatMap { it.flatMap() }
                        .applySchedulers()
                        .subscribe({ platformConfigResp ->
                            bannerAdapter.addItemAt(2, Home.PlatformSectionItem(platformConfigResp, it))
                            // notifyDataSetChanged follows addItemAt so the pager redraws the
                            // section that was placed there.
                            bannerAdapter.notifyDataSetChanged()

                        }, { })
                        .addTo(onDestroyComposite)

                } else {
                    bannerAdapter.addItemAt(2, Home.PlatformSectionItem(null, it))
                    bannerAdapter.notifyDataSetChanged()
                }
            }
            .observeOn(Schedulers.io())
            .flatMap {
                service.getUserOnline(HomeApi.Req().toApiRequest()).flatMap { it.flatMap() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing the lock in both callbacks lets the next refresh run whether the chain
                // succeeds or fails.
                lock = false
                applyOnlineCount(it.userOnlineCount)
                binding.refreshLayout.finishRefresh()
            }, {
                lock = false
                // The error is shown through DialogHelper and the refresh spinner is stopped the
                // same way as on success.
                it?.let {
                    DialogHelper.toastError(it)
                }
                binding.refreshLayout.finishRefresh()
            })
            .addTo(onDestroyComposite)
    }

    private fun applyOnlineCount(online: Int) {
        // The count is appended directly to the label, for example 128 gives "当前在线128".
        binding.sectionTitleText.text = "当前在线$online"
    }

    /**
     * When the page is hidden after its view exists, a screenshot of the view is stored in
     * model.snapshot.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser && isViewCreated()) {
            model.snapshot.value = ScreenshotUtils.shotView(this.view)
        }

        // Only runs after the view is created and the lazy load is done, so the popup check never
        // happens before actualLazyLoad.
        if (isVisibleToUser && isViewCreated() && isLazyDone()) {
            // 1. 第一次未设置不提示过标识时，立即显示
            if (!AppGlobals.globe.isPopNoticeDissmiss) {
                showPopNotice()
                return
            }

            // 2. 标识为true时，按当前日期与存储日期的差值决定是否再次显示
            val currentDate = Date()
            // When the notice was dismissed before, it shows again only if TimeUtil.diff between
            // now and the stored dissData is -1 or less.
            if (AppGlobals.globe.isPopNoticeDissmiss && TimeUtil.diff(currentDate, AppGlobals.globe.dissData) <= -1) {
                showPopNotice()
            }
        }
    }

    fun showPopNotice() {

        // Nothing is requested for logged-out users, and debug builds skip the popup entirely.
        if (!LoginChecker.isLogin()) return

        if (!BuildConfig.DEBUG) {
            MyApp.appComponent.dataService().queryAllPopupAnnouncement(EmptyReq().toApiRequest()).flatMap { it.flatMap() }.applySchedulers()
                .subscribe({
                    // Only status 1 is acted on. A non-empty popup list shows the popup dialog
                    // first, and its click listener then loads the first letter page of 20. An
                    // empty popup list loads that page at once. In both cases the message dialog
                    // appears only when records exist. All errors are ignored.
                    if (it.status == 1) {

                        if (it.list.isNotEmpty()) {
                            DialogHelper.showPopNoticeDialog(requireActivity(), it.list, null, null, object : View.OnClickListener {
                                override fun onClick(v: View?) {

                                    MyApp.appComponent.dataService().getUserLetterPage(Page.Req(1, 20, 0).toApiRequest()).applySchedulers().flatMap { it.flatMap() }
                                        .subscribe({
                                            if (it.records.isNotEmpty()) {
                                                DialogHelper.showStationMessageDialog(requireActivity(), it.records, null, null)
                                            }
                                        }, {})
                                }
                            })

                        } else {

                            MyApp.appComponent.dataService().getUserLetterPage(Page.Req(1, 20, 0).toApiRequest()).applySchedulers().flatMap { it.flatMap() }
                                .subscribe({
                                    if (it.records.isNotEmpty()) {
                                        DialogHelper.showStationMessageDialog(requireActivity(), it.records, null, null)
                                    }
                                }, {})
                        }
                    }
                }, {})
        }
    }

    /**
     * Fixed view ids are matched first. Any other view is treated as an adapter row.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_subtitle -> trialLogin()

            R.id.img_envelope -> {
                // The daily envelope screen opens only when requireFormalLogin returns true.
                if (Navigator.requireFormalLogin(this)) {
                    PresentationNavigator.startActivity(this, DailyEnvelopeActivity::class.java)
                }
            }

            R.id.layout_auth -> {
                // Account settings opens for a user who passes checkLogin or for a trial user.
                if (Navigator.checkLogin(this@HomeFragment) || LoginChecker.isTrial()) PresentationNavigator.startActivity(this, SettingAccount::class.java)
            }

            R.id.tv_line_change -> {

                // The line selection dialog needs a network connection. Without one, only a
                // message is shown.
                if (NetworkUtils.isConnected()) {

                    DialogHelper.showLineSelectDialog(mainActivity(), model)
                } else {
                    ToastUtils2.show("网络连接已断开，请检查网络连接")
                }
            }

            else -> {
                // Resolves the holder from the clicked view and picks the action by the item type
                // it holds.
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<AdapterEntry>()
                if (item is Home.MarqueeItem) {
                    // A negative currentIndex falls back to the first notice.
                    val newsIndex = if (item.currentIndex >= 0) item.currentIndex else 0
                    AppGlobals.liveEvent.postValue(RxBus.BusEvent(2, item.notices[newsIndex].toRecord()))
                    Navigator.openUniversal(this, 9)
                    return
                } else if (item is Home.HeaderItem) {
                    // Only flag 1 switches to the lobby tab. Other header flags do nothing.
                    if (item.flag == 1) mainActivity().toSelectLobbyTab()
                    return
                } else if (item is Home.ActionItem) {
                    // Customer service is handled before the login check below, so logged-out
                    // users can reach it too.
                    if (item.action.code == "customerService") {
                        val customerList = AppGlobals.globe.customConfigList as MutableList<CustomerConfig>

                        // With two or more configured entries, a popup of entries opens under the
                        // clicked view, as wide as that view. With one or none,
                        // CustomerServiceActivity opens without an OUT_URL extra.
                        if (customerList.size > 1) {

                            val view = View.inflate(requireContext(), R.layout.layout_menu_customer, null)
                            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
                            val adapter = ItemAdapter()
                            recyclerView.adapter = adapter
                            adapter.setItems(customerList.map { Home.CustomerItem(it) })

                            val popupWindow = PopupWindowUtils.getPopupWindow(view, v.width, ViewGroup.LayoutParams.WRAP_CONTENT, v, Gravity.BOTTOM, 0, 0)
                            adapter.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(childView: View?) {
                                    popupWindow.dismiss()
                                    val childHolder = AdapterUtils.getHolder(childView)
                                    val customerItem = childHolder.getItem<AdapterEntry>() as Home.CustomerItem
                                    // The chosen entry's customerServiceUrl is passed as the
                                    // OUT_URL extra. The popup is dismissed before the screen
                                    // opens.
                                    PresentationNavigator.startActivity(this@HomeFragment, CustomerServiceActivity::class.java, Bundle().apply {
                                        putString("OUT_URL", customerItem.customer.customerServiceUrl)
                                    })
                                }
                            })
                        } else {
                            PresentationNavigator.startActivity(this, CustomerServiceActivity::class.java)
                        }

                        return
                    }

                    // All remaining action codes need checkLogin, and several also need
                    // requireFormalLogin. An unknown code does nothing.
                    if (Navigator.checkLogin(this)) {
                        when (item.action.code) {
                            "discountActivity" -> Navigator.openDiscountActivity(mainActivity())
                            "shareEarn" -> if (Navigator.requireFormalLogin(this)) PresentationNavigator.startActivity(mainActivity(), DevelopSubordinatesActivity::class.java)
                            "agency" -> if (Navigator.requireFormalLogin(this)) Navigator.openAgency(mainActivity())
                            "recharge" -> if (Navigator.requireFormalLogin(this)) Navigator.openCashPage(mainActivity(), 4)
                            "withdraw" -> {
                                if (Navigator.requireFormalLogin(this)) {
                                    // Test users get a message instead of the withdraw flow.
                                    if (LoginChecker.isTestUser()) {
                                        ToastUtils2.show("内测用户不能提现")
                                    } else {
                                        showWithdraw()
                                    }
                                }
                            }
                            "messageCenter" -> if (Navigator.checkLogin(this)) PresentationNavigator.startActivity(this, MsgActivity::class.java)
                            "hbGame" -> Navigator.openHbGame(requireContext())
                            "rechargeWithdraw" -> mainActivity().selectChargeTab()
                            "walletManage" -> if (Navigator.requireFormalLogin(this)) Navigator.openCashPage(mainActivity(), 1)
                            "yuEBao" -> if (Navigator.requireFormalLogin(this)) PresentationNavigator.startActivity(mainActivity(), YuebaoActivity::class.java)
                            "salary" -> if (Navigator.requireFormalLogin(this)) PresentationNavigator.startActivity(mainActivity(), JingjFljActivity::class.java)
                            "loan" -> if (Navigator.requireFormalLogin(this)) PresentationNavigator.startActivity(mainActivity(), JiebeiActivity::class.java)
                            "chatroom" -> GameSettings.openChatRoom(mainActivity())
                            "longDragon" -> {
                                // The value "0" of longDragonSwitch shows a notice instead of
                                // opening the screen.
                                if (AppGlobals.globe.pieConfig.longDragonSwitch == "0") {
                                    ToastUtils2.show("长龙助手功能升级中，敬请期待。")
                                } else {
                                    Navigator.openLongDragon(mainActivity())
                                }

                            }
                            "openNumber" -> PresentationNavigator.startActivity(mainActivity(), OpenRecordActivity::class.java)
                            "thirdWashBet" -> {
                                if (Navigator.requireFormalLogin(this)) {
                                    // Opens UniversalActivity with WASH_CODE_RECORDS under key
                                    // "01" and 0 under key "02".
                                    PresentationNavigator.startActivity(mainActivity(), UniversalActivity::class.java, Bundle().apply {
                                        putInt("01", UniversalPages.WASH_CODE_RECORDS)
                                        putInt("02", 0)
                                    })
                                }
                            }
                        }
                    }
                } else if (item is Home.RecentlyItem) {
                    // Recent items and hot game items open the game the same way, with the same
                    // four fields.
                    Navigator.openGame(
                        mainActivity(),
                        item.recently.categoryId,
                        item.recently.id,
                        item.recently.plateType,
                        item.recently.name
                    )
                } else if (item is Home.GameItem) {
                    Navigator.openGame(
                        mainActivity(),
                        item.game.categoryId,
                        item.game.id,
                        item.game.plateType,
                        item.game.name
                    )
                } else if (item is Home.Part3Item) {
                    openPart3(item.part3)
                } else if (item is Home.PromoteItem) {
                    // The promotion is stored in AppGlobals.globe.event before universal page 16
                    // is opened.
                    AppGlobals.globe.event = item.promote
                    Navigator.openUniversal(mainActivity(), 16)
                } else if (item is Home.ChatRoomItem) {
                    GameSettings.openChatRoom(mainActivity())
                }
            }
        }
    }

    /** Opens the third-party platform [part3] (its list page, or the game itself) for a formal login. */
    private fun openPart3(part3: HomeApi.Part3) {
        // Nothing opens without a formal login. Each known code maps to a fixed universal page.
        // For example, "CQ9DZ" opens page 77. "AGDZ" picks 611 when the name contains "PA" and 61
        // otherwise.
        if (Navigator.requireFormalLogin(this)) {


            when (part3.code) {
                "AGDZ" -> {
                    if (part3.name.contains("PA")) {
                        Navigator.openUniversal(mainActivity(), 611)
                    } else {
                        Navigator.openUniversal(mainActivity(), 61)
                    }

                    return
                }
                "BBINDZ" -> Navigator.openUniversal(mainActivity(), 75)
                "BGBY" -> Navigator.openUniversal(mainActivity(), 74)
                "CQ9BY" -> Navigator.openUniversal(mainActivity(), 78)
                "CQ9DZ" -> Navigator.openUniversal(mainActivity(), 77)
                "CQ9QP" -> Navigator.openUniversal(mainActivity(), 76)
                "DTDZ" -> Navigator.openUniversal(mainActivity(), 84)
                "FGBY" -> Navigator.openUniversal(mainActivity(), 71)
                "HBDZ" -> Navigator.openUniversal(mainActivity(), 83)
                "JDBBY" -> Navigator.openThirdGameList(mainActivity(), 65, part3.thirdGameTypeId)
                "JDBDZ" -> Navigator.openUniversal(mainActivity(), 64)
                "JDBQP" -> Navigator.openUniversal(mainActivity(), 66)
                "KABY" -> Navigator.openUniversal(mainActivity(), 82)
                "KADZ" -> Navigator.openUniversal(mainActivity(), 81)
                "LEDZ" -> Navigator.openUniversal(mainActivity(), 73)
                "LEQP" -> Navigator.openUniversal(mainActivity(), 72)
                "MGDZ" -> Navigator.openUniversal(mainActivity(), 63)
                "OBDZ" -> Navigator.openUniversal(mainActivity(), 67)

                "PGDZ" -> Navigator.openUniversal(mainActivity(), 87)
                "PPDZ" -> Navigator.openUniversal(mainActivity(), 86)
                "RTDZ" -> Navigator.openUniversal(mainActivity(),85)
                "SWDZ" -> Navigator.openUniversal(mainActivity(), 80)


                else -> {
                    // Any code not listed is opened directly as a third-party game, using its code
                    // and 1.
                    com.briderix.pie.ui.Navigator.openThirdGame(mainActivity(), part3.code, 1)
                }
            }


        }
    }

    /**
     * Called by the adapters for each image view. Only action, game, promotion and part3 items
     * load anything, and other item types are left as they are.
     */
    override fun loadImage(imageView: ImageView, holder: ViewHolder) {
        val item = holder.getItem<AdapterEntry>()
        when (item) {
            is Home.ActionItem -> {
                // A logo ending in ".svga" is parsed from its URL and played, but only when the
                // view is an SVGAImageView. Parse errors are ignored and leave the view empty.
                if (item.action.logo.endsWith(".svga")) {
                    if (imageView is SVGAImageView) {
                        val parser = SVGAParser(requireContext())
                        parser.parse(URL(item.action.logo), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                imageView.setVideoItem(videoItem)
                                imageView.startAnimation()
                            }

                            override fun onError() {
                            }
                        })
                    }
                } else {
                    // Plain action and part3 logos load without a placeholder. Game and promotion
                    // logos use their own default drawables.
                    imageView.load(item.action.logo)
                }
            }
            is Home.GameItem -> imageView.load(item.game.logo, R.drawable.home_game_default)
            is Home.PromoteItem -> imageView.load(item.promote.smallLogo, R.drawable.home_banner_page_default)
            is Home.Part3Item -> imageView.load(item.part3.logo)
        }
    }

    /**
     * Lazy, so the data service is looked up on first use rather than when the fragment is
     * constructed.
     */
    private val service by lazy { MyApp.appComponent.dataService() }

    /**
     * The adapters are created with the fragment rather than the view, so the reused view keeps
     * showing their items.
     */
    private val shortcutAdapter = ItemAdapter()

    private val promoteAdapter = ItemAdapter()

    private val recentGameAdapter = ItemAdapter()

    private val part3Adapter = ItemAdapter()

    private val bannerAdapter = ItemAdapter()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val bannerPagerAdapter by lazy { BannerAdapter(requireContext()) }

    /**
     * Mirrors the marquee contents so a marquee click can map currentNews back to its notice.
     */
    private val notices = mutableListOf<HomeApi.Notice>()

    /**
     * Allows at most one bank-info request while logged in. It is reset in the logged-out branch
     * of applyLoginState.
     */
    private var bankInfoRequested = false

    private var onlinePollingDisposable: Disposable? = null

    /**
     * Reapplied whenever the global state changes. A trial user has the subtitle hidden. A
     * logged-in user gets the nickname, avatar and a bank-info check. A logged-out user gets the
     * login label, a subtitle that depends on tryPlay, and an empty recent list.
     */
    private fun applyLoginState() {
        val user = AppGlobals.globe.user
        if (LoginChecker.isTrial()) {
            binding.subtitleText.visibility = View.GONE
        }

        if (LoginChecker.isLogin()) {
            binding.labelText.text = user.nickName
            binding.profileImage.visibility = View.VISIBLE
            DialogHelper.setProfileAvatar(binding.profileImage, GlideApp.with(this))
            binding.subtitleText.visibility = View.GONE
            loadBankInfo()
        } else {
            bankInfoRequested = false
            binding.labelText.setText(R.string.game_home_login_register)
            binding.profileImage.visibility = View.GONE

            // With tryPlay "1" the subtitle is visible and clickable. Otherwise it becomes
            // INVISIBLE, which keeps its space, and its click listener is removed.
            if (AppGlobals.globe.pieConfig.tryPlay == "1") {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.setOnClickListener(this)
            } else {
                binding.subtitleText.visibility = View.INVISIBLE
                binding.subtitleText.setOnClickListener(null)
            }

            // Timers are cancelled before clearing, because clear alone would leave the removed
            // items' timers running.
            repeat(recentGameAdapter.itemCount) { i ->
                (recentGameAdapter.get(i) as Home.RecentlyItem).cancelTimer()
            }
            recentGameAdapter.clear()
        }
    }

    private fun loadBankInfo() {
        val user = AppGlobals.globe.user

        // Skips the request when the user already has cards, is not logged in, or it was already
        // requested. Both the result and any error are ignored here.
        if (user.cardInfoList.cards.cards.isNotEmpty() || !LoginChecker.isLogin() || bankInfoRequested) return

        bankInfoRequested = true

        model.getUserBankInfo().subscribe({}, {}).addTo(onDestroyComposite)
    }

    /**
     * Code 10001 opens the given part3 only while this fragment is visible. -107 shows its text as
     * a centred long toast after 300 ms. 1177 shows the trial balance dialog.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            AppGlobals.CODE_GLOBE_CHANGED -> applyLoginState()
            10001 -> if (Navigator.isFragmentVisible(this)) openPart3(event.data as HomeApi.Part3)
            -107 -> {
                val toast = Toast.makeText(activity, event.data as String, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                RxUtils.postDelayed(Runnable { toast.show() }, 300L)
            }
            1177 -> {
                showMessageDialog(this@HomeFragment.mainActivity(), "温馨提示", "试玩登录成功，你的账户余额：${event.data}")
            }
        }
    }

    private fun refreshRecentVisibility() {
        // Shows the recent list only when it has at least one item.
        binding.recentGameList.visibility = if (!recentGameAdapter.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun reloadRecently() {
        // Only a successful result replaces the list, after the old timers are cancelled. A
        // failure leaves the list unchanged. The !! assumes success always carries data.
        model.fetchRecently().subscribe({
            if (it.isSuccess) {
                repeat(recentGameAdapter.itemCount) { i ->
                    (recentGameAdapter.get(i) as Home.RecentlyItem).cancelTimer()
                }
                recentGameAdapter.setItems(it.data!!)
                refreshRecentVisibility()
            }
        }, {}).addTo(onDestroyComposite)
    }

    /**
     * Follows the trial login status stream. IN_PROGRESS shows loading. ERROR shows the error and
     * hides loading. SUCCESS posts code 107 on RxBus, hides loading and shows the balance as an
     * amount string.
     */
    private fun trialLogin() {
        model.trial().subscribe({
            when (it.status) {
                Status.IN_PROGRESS -> {
                    mainActivity().showLoading()
                }
                Status.ERROR -> {
                    it.error?.let {
                        DialogHelper.toastError(it)

                    }
                    mainActivity().dismissLoading()
                }
                Status.SUCCESS -> {
                    RxBus.post(107)
                    mainActivity().dismissLoading()
                    val user = it.data
                    showMessageDialog(requireActivity(), "温馨提示", "试玩登录成功，你的账户余额：${user?.balance?.toAmountString()}")
                }
                else -> {}
            }
        }, {}).addTo(onDestroyComposite)
    }

    /**
     * Lets callers release the load lock, so the next loadHomePage runs even if an earlier chain
     * never reached a terminal callback.
     */
    fun unlock() {
        lock = false
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Cancels each remaining recent item's timer when the fragment is destroyed. Subscriptions are
     * released through onDestroyComposite.
     */
    override fun onDestroy() {
        super.onDestroy()
        repeat(recentGameAdapter.itemCount) { i ->
            (recentGameAdapter.get(i) as Home.RecentlyItem).cancelTimer()
        }
    }
}
