/*
 * Shows the user's profile tab: name, balances, a VIP or member-type label, a two-column grid of
 * action items, and buttons for deposit, withdrawal, coin top-up and coin withdrawal, transfer,
 * customer service and settings. The view hierarchy is built once in onCreateView and then cached
 * in reusedView. Lifecycle callbacks, pull-to-refresh and RxBus event codes then start network
 * loads. Their results are written into AppGlobals.globe.user or MyApp and drawn by
 * refreshUserInfo, loadWallet and refreshYuebaoItem. loadMenuActions rebuilds the grid, inserting
 * config-gated items right after the security item, and stores their count in extraItemCount so
 * the divider provider can size dividers around that block. Most subscriptions are added to
 * onDestroyComposite, and the sync icon's rotation is held in syncAnimator.
 */
package com.briderix.pie.ui.zygote.main

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SPStaticUtils
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.FragmentMineBinding
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.user.UserCodeShowStatus
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.Navigator as AppNavigator
import com.briderix.pie.ui.msg.MsgActivity
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.auth.BindPhoneActivity
import com.briderix.pie.ui.cash.WalletUsdtActivity
import com.briderix.pie.ui.cash.WalletUsdtErrorActivity
import com.briderix.pie.ui.cash.WithdrawUsdtActivity
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.sambo.goldenbutler.JingjActivity
import com.briderix.pie.ui.sambo.goldenbutler.JingjOpenedActivity
import com.briderix.pie.ui.sambo.jiebei.JiebeiActivity
import com.briderix.pie.ui.sambo.yuebao.YuebaoActivity
import com.briderix.pie.ui.setting.ActivitySetting
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.ui.user.accountinfo.SettingAccount
import com.briderix.pie.ui.user.accountinfo.SettingAccountNickActivity
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw
import com.briderix.pie.ui.user.securitycenter.lockpanttern.GesturePasswordManager
import com.briderix.pie.ui.zygote.main.item.MineActionItem as MeAction
import com.briderix.pie.ui.zygote.main.item.MineAction
import com.briderix.pie.ui.zygote.main.home.buildActionItems
import com.briderix.pie.ui.zygote.main.home.handleActionClick
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ScreenshotUtils
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Gets pull-to-refresh callbacks from QMUIPullRefreshLayout (onRefresh, onMoveRefreshView,
 * onMoveTarget). It also receives every click registered with setOnClickListener(this) in
 * onCreateView, and each click is dispatched by view id in onClick.
 */
class MineFragment : MainFragment(), QMUIPullRefreshLayout.OnPullListener {

    private lateinit var binding: FragmentMineBinding
    /**
     * Non-null only while the sync icon is rotating. startSyncAnimation returns early when it is
     * set, so repeated taps never stack a second animator. stopSyncAnimation cancels it and clears
     * it, and it may be called any number of times.
     */
    private var syncAnimator: ObjectAnimator? = null
    /**
     * Number of config-gated items inserted after the security item by the last loadMenuActions
     * call, not counting padding cells. It is zero until the grid is first built, and dividerSize
     * reads it to find the last row of that inserted block.
     */
    private var extraItemCount = 0

    /**
     * Holds the MineActionItem (MeAction) cells shown in the grid. findActionPosition, the badge
     * updates and the subtitle updates all look up items here by title resource.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    /**
     * Created on first use, and only its isEnabled flag is read, by getSecurityLevelText.
     */
    private val lockPatternState: GesturePasswordManager by lazy {
        GesturePasswordManager()
    }
    private val dataService: DataService = MyApp.appComponent.dataService

    /**
     * Builds bindings, the layout manager, the divider, the adapter and the click listeners only
     * when reusedView is null. Later calls return the cached root unchanged, so none of that setup
     * runs twice. binding is assigned only inside this branch, so every other method relies on
     * this having run once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate<FragmentMineBinding>(inflater, R.layout.fragment_mine, container)
            val view = binding.root

            // When the root has already been laid out, the screenshot is taken at once. Otherwise
            // the listener below waits for the first layout pass. Either way, the result of
            // ScreenshotUtils.shotView for the fragment's view is posted to the view model's
            // file-path data source.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                viewModel.getFilePathDataSource().postValue(ScreenshotUtils.shotView(this@MineFragment.view))
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself first so that later layout passes do not
                        // post further screenshots.
                        v.removeOnLayoutChangeListener(this)
                        viewModel.getFilePathDataSource().postValue(ScreenshotUtils.shotView(this@MineFragment.view))
                    }
                })
            }

            // Uses two columns per row. loadMenuActions pads the item list to an even length so
            // the last row is always full.
            binding.recycler.layoutManager = GridLayoutManager(hostActivity(), 2)
            // Uses the large size for both cells of the row holding the security item, and for
            // both cells of the last row of the inserted extra block. All other positions get the
            // small size.
            binding.recycler.addItemDecoration(DividerBuilder.create(hostActivity()).provider(object : DividerBuilder.DividerProvider {
                private val largeSize = ResourceUtils.getDimen(this@MineFragment, R.dimen.size_10dp)
                private val smallSize = ResourceUtils.getDimen(this@MineFragment, R.dimen.size_1dp)

                // securityPosition is bumped to the odd, right-hand index of the security row.
                // Example: security at 4 with 2 extras becomes 5. Padding sits at 5 and the extras
                // at 6 and 7, so large sizes go to 4, 5, 6 and 7. With 3 extras, the padding cells
                // are at 5 and 9 and the extras at 6 to 8, so the odd branch marks 8 and 9.
                // findActionPosition throws when the security item is absent.
                override fun dividerSize(position: Int): Int {
                    var securityPosition = findActionPosition(R.string.mine_action_security)
                    if (securityPosition % 2 == 0) {
                        securityPosition += 1
                    }
                    if (extraItemCount != 0) {
                        return if (extraItemCount % 2 == 0) {
                            when {
                                position == securityPosition - 1 || position == securityPosition -> largeSize
                                position == extraItemCount + securityPosition - 1 || position == securityPosition + extraItemCount -> largeSize
                                else -> smallSize
                            }
                        } else {
                            when {
                                position == securityPosition - 1 || position == securityPosition -> largeSize
                                position == extraItemCount + securityPosition || position == securityPosition + extraItemCount + 1 -> largeSize
                                else -> smallSize
                            }
                        }
                    }
                    return when {
                        position == securityPosition - 1 || position == securityPosition -> largeSize
                        else -> smallSize
                    }
                }

                // Every divider uses the app_theme colour. The non-null assertion throws if
                // ResourceUtils returns null.
                override fun dividerDrawable(itemPosition: Int): Drawable {
                    return ResourceUtils.drawable(this@MineFragment, R.color.app_theme)!!
                }
            }).showLastDivider().build())

            // Fired once when the view is first built and again on every onRefresh. Their
            // subscribers ignore both results and errors here.
            loadFljSalary()
            loadTodayReceived()
            loadReceivable()

            binding.recycler.adapter = adapter
            // A pull gesture calls onRefresh below.
            binding.refreshLayout.setOnPullListener(this)
            // Every view registered from here down sends its click to onClick, which switches on
            // the view id.
            binding.imgSync.setOnClickListener(this)
            binding.txtAmount.setOnClickListener(this)
            binding.txtDeposit.setOnClickListener(this)
            binding.txtTs.setOnClickListener(this)
            binding.txtWithdrawal.setOnClickListener(this)
            binding.imgSetting.setOnClickListener(this)
            binding.txtUsdtTx.setOnClickListener(this)
            binding.txtUsdtCz.setOnClickListener(this)
            binding.txtVip.setOnClickListener(this)
            binding.txtFirstDepositAmount.setOnClickListener(this)
            binding.imgProfile.setOnClickListener(this)
            binding.edit.setOnClickListener(this)
            binding.ivCallBack.setOnClickListener(this)
            binding.txtLoginRegister.setOnClickListener(this)
            binding.txtSister.setOnClickListener(this)

            // Caches the root so that later onCreateView calls reuse it instead of inflating
            // again.
            reusedView = binding.root
        }

        // Return the initialized or reused view
        return reusedView
    }

    /**
     * 自定义：设置StatusBar颜色和文字/图标样式
     *
     * @param statusBarColor 状态栏颜色值
     * @param darkText       状态栏字体是否为黑色
     */
    @SuppressLint("NewApi")
    private fun StatusBarCustom(statusBarColor: String, darkText: Boolean) {
        // Color.parseColor throws IllegalArgumentException for a malformed colour string. The
        // callers pass fixed "#RRGGBB" values.
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(statusBarColor)
        // systemUiVisibility is deprecated, hence the suppression. Each branch assigns the whole
        // flag set instead of combining it with existing flags.
        @Suppress("DEPRECATION")
        if (darkText) {
            // The light-status-bar flag draws dark icons and text on the status bar.
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Overwriting the flags with LAYOUT_STABLE alone also clears the light-status-bar
            // flag, so icons return to light.
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    /**
     * Runs on each view creation. It installs the push-click handler and uploads the stored device
     * token.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupPushHandler()

        // The token is wrapped into an API request and sent only when toApiRequest yields a
        // non-null request. The empty subscriber ignores the response and any error.
        val deviceToken = SPStaticUtils.getString("deviceToken", "")
        if (deviceToken != null) {
            val request = User.ReqDeviceToken(deviceToken).toApiRequest()
            if (request != null) {
                RxUtils.applySchedulers(MyApp.appComponent.dataService.saveUserUmInfo(request)).subscribe { }
            }
        }
    }

    /**
     * Replaces the push agent's notification click handler with one that navigates from this
     * fragment. The behaviour depends on the "target" and "message_type" values in the message
     * extras.
     */
    private fun setupPushHandler() {
        val handler = object : UmengNotificationClickHandler() {
            override fun dealWithCustomAction(context: Context?, msg: UMessage) {
                // Ignores clicks once the fragment is detached, because hostActivity() and openTab
                // need an attached fragment.
                if (!isAdded) return
                val extra = msg.extra
                var target = ""
                var messageType = ""
                // Copies the two keys out of the extras map. A missing key leaves its variable
                // empty, and then none of the branches below match.
                for ((key, value) in extra) {
                    if (key == "message_type") {
                        messageType = value
                    }
                    if (key == "target") {
                        target = value
                    }
                }
                // For target "1", message types "1", "2" and "302" open the order tab, and types
                // "3", "4" and "301" open the charge tab. The two if-chains test disjoint values,
                // so at most one tab opens. Every route first needs AppNavigator.checkLogin to
                // return true.
                if (target == "1") {
                    if (messageType == "1") {
                        if (AppNavigator.checkLogin(hostActivity())) {
                            AppNavigator.openTab(this@MineFragment, MainActivity.TAB_ORDER)
                        }
                    } else if (messageType == "2") {
                        if (AppNavigator.checkLogin(hostActivity())) {
                            AppNavigator.openTab(this@MineFragment, MainActivity.TAB_ORDER)
                        }
                    } else if (messageType == "302") {
                        if (AppNavigator.checkLogin(hostActivity())) {
                            AppNavigator.openTab(this@MineFragment, MainActivity.TAB_ORDER)
                        }
                    }
                    if (messageType == "3") {
                        if (AppNavigator.checkLogin(hostActivity())) {
                            AppNavigator.openTab(this@MineFragment, MainActivity.TAB_CHARGE)
                        }
                    } else if (messageType == "4") {
                        if (AppNavigator.checkLogin(hostActivity())) {
                            AppNavigator.openTab(this@MineFragment, MainActivity.TAB_CHARGE)
                        }
                    } else if (messageType == "301") {
                        if (AppNavigator.checkLogin(hostActivity())) {
                            AppNavigator.openTab(this@MineFragment, MainActivity.TAB_CHARGE)
                        }
                    }
                }
                // Target "2" opens the discount page, provided checkLogin returns true.
                if (target == "2") {
                    if (AppNavigator.checkLogin(hostActivity())) {
                        AppNavigator.openDiscountActivity(this@MineFragment)
                    }
                }
                // Targets 4 and 5 share one destination, the message centre.
                if (target == "4" || target == "5") {
                    if (AppNavigator.checkLogin(hostActivity())) {
                        Navigator.startActivity(hostActivity(), MsgActivity::class.java)
                    }
                }
            }
        }
        // When getPushAgent returns null, no handler is installed.
        val pushAgent = MyApp.getPushAgent()
        pushAgent?.setNotificationClickHandler(handler)
    }

    /**
     * Rebuilds the whole grid from buildActionItems plus the config flags, pads it so rows stay
     * paired, then restores the security subtitle. It is called on visibility changes, refreshes
     * and several RxBus codes.
     */
    private fun loadMenuActions() {
        // 记录额外增加多少个功能
        var extraCount = 0
        // A single padding item. The same instance may be added several times below.
        val empties = MeAction(MineAction(R.string.mine_action_sambo_space_fill, 0, 0))
        val actions = buildActionItems()
        // Stays 0 when no group's first item has the security title, and extras then go in right
        // after index 0.
        var afterSecurity = 0
        // Casts the first item of every group, so buildActionItems must return groups that start
        // with a MineActionItem or a ClassCastException is thrown.
        actions.forEachIndexed { index, group ->
            if ((group.getItem(0) as MeAction).action.titleRes == R.string.mine_action_security) {
                afterSecurity = index
            }
        }
        // Each enabled flag (value 1) inserts one item at afterSecurity + 1 + extraCount. The
        // inserted items therefore follow the security item in the order these flags are checked.
        if (AppGlobals.globe.pieConfig.isYebEnabled == 1) {
            actions.add(afterSecurity + 1, MeAction(MineAction(R.string.mine_action_yuebao, R.string.mine_action_yuebao_desc, R.drawable.skin_mine_action_yuebao)))
            extraCount += 1
        }
        if (AppGlobals.globe.pieConfig.isVipFljEnabled == 1) {
            actions.add(afterSecurity + 1 + extraCount, MeAction(MineAction(R.string.mine_action_vip_fl, R.string.mine_action_vip_butler_desc, R.drawable.skin_mine_action_vip_butler)))
            extraCount += 1
        }
        if (AppGlobals.globe.pieConfig.isFljEnabled == 1) {
            actions.add(afterSecurity + 1 + extraCount, MeAction(MineAction(R.string.mine_action_golden_fl, R.string.mine_action_golden_butler_desc, R.drawable.skin_mine_action_golden_butler)))
            extraCount += 1
        }
        if (AppGlobals.globe.pieConfig.isJgjEnabled == 1) {
            actions.add(afterSecurity + 1 + extraCount, MeAction(MineAction(R.string.mine_action_golden_butler, R.string.mine_action_golden_butler_desc, R.drawable.skin_mine_action_golden_butler)))
            extraCount += 1
        }
        if (AppGlobals.globe.pieConfig.isJbEnabled == 1) {
            actions.add(afterSecurity + 1 + extraCount, MeAction(MineAction(R.string.mine_action_jiebei, R.string.mine_action_jiebei_desc, R.drawable.skin_mine_action_jiebei)))
            extraCount += 1
        }
        if (AppGlobals.globe.pieConfig.isThirdWashBetShow == 1) {
            actions.add(afterSecurity + 1 + extraCount, MeAction(MineAction(R.string.mine_action_ssxm, R.string.mine_action_ssxm_desc, R.drawable.mine_wash_code)))
            extraCount += 1
        }
        // Padding keeps the extra block on whole rows. Example: security at index 4 (left cell)
        // with 3 extras puts padding at 5, extras at 6 to 8, and padding at 4+1+3+1 = 9. Security
        // at 5 (right cell) with 3 extras puts extras at 6 to 8 and padding at 5+3+1 = 9. With an
        // even count and security on the right, no padding is needed.
        if (extraCount > 0) {
            if (afterSecurity % 2 == 0) {
                actions.add(afterSecurity + 1, empties)
                if (extraCount % 2 == 1) {
                    actions.add(afterSecurity + 1 + extraCount + 1, empties)
                }
            } else {
                if (extraCount % 2 == 1) {
                    actions.add(afterSecurity + extraCount + 1, empties)
                }
            }
        }
        // Appends a final padding cell when the total is odd, so the last grid row is full.
        if (actions.size % 2 == 1) {
            actions.add(actions.size, empties)
        }
        // Clears the adapter and notifies before adding the new list, so all old items are dropped
        // and all positions are rebound.
        adapter.clear()
        binding.recycler.adapter?.notifyDataSetChanged()
        adapter.addAll(actions)
        // Must equal the number of inserted items for dividerSize to mark the correct last row.
        extraItemCount = extraCount
        // Replaces any earlier listener. Only grid action items go on to handleActionClick.
        adapter.setOnItemClickListener { item, _ ->
            if (item is MeAction) {
                handleActionClick(item, this, hostActivity())
            }
        }

        // Reapplies the security subtitle to the freshly built items.
        updateSecurityLevel()
    }

    /**
     * Returns true only when the user has a pay password and a device lock. Otherwise the first
     * missing one gets a prompt and the result is false. RxBus codes 2001283 and 2001284 call this
     * before opening their pages.
     */
    private fun checkSecurityGate(): Boolean {
        if (AppGlobals.globe.user.hasPayPassword == 0) {
            // Throws NullPointerException when the fragment has no activity. The dialog cannot be
            // cancelled, and "yes" opens the trade-password screen.
            AlertDialog.Builder(activity ?: throw NullPointerException(), R.style.DialogGreen)
                    .setTitle(R.string.alert_title_friendly_warning)
                    .setMessage(R.string.pay_no_payment_password)
                    .setPositiveButton(R.string.alert_yes) { _, _ ->
                        val intent = Intent(hostActivity(), ModifyTradpsw::class.java)
                        hostActivity().startActivity(intent)
                    }
                    .setNegativeButton(R.string.alert_no, null)
                    .setCancelable(false)
                    .setOnDismissListener { }
                    .create()
                    .show()
            return false
        } else if (AppGlobals.globe.user.deviceLockStatus == 0) {
            DialogHelper.showDeviceLockDialog(activity ?: throw NullPointerException())
            return false
        }
        return true
    }

    /**
     * Scans every adapter item for a MineActionItem with the given title and returns its adapter
     * position. first() throws NoSuchElementException when none matches, including when the
     * adapter is empty, so callers either check itemCount and catch, or assume the item exists.
     */
    private fun findActionPosition(title: Int): Int {
        val always = (0 until adapter.itemCount).map {
            adapter.getItem(it)
        }.first {
            return@first it is MeAction && it.action.titleRes == title
        }
        return adapter.getAdapterPosition(always)
    }

    /**
     * Public entry for the message-item badge. It throws when the grid has no message item.
     */
    fun setMessageBadge(show: Boolean) {
        val position = findActionPosition(R.string.mine_action_msg)
        (adapter.getItem(position) as MeAction).action.setBadge(show)
        adapter.notifyItemChanged(position)
    }

    /**
     * Does nothing when logged out. Otherwise it fetches the user, then that user's code-show
     * status, and stores the fetched user globally only when the second call succeeds.
     * refreshUserInfo runs after any completed second call and draws whatever
     * AppGlobals.globe.user then holds.
     */
    private fun loadUserInfo() {
        if (!LoginChecker.isLoggedIn()) {
            return
        }
        val d = RxUtils.applySchedulers(
                MyApp.appComponent.dataService.user(User.Req().toApiRequest())
        ).subscribe(
                {
                    if (it.status()) {
                        // The non-null assertion assumes a successful response always carries user
                        // data.
                        val user = it.data()!!
                        RxUtils.applySchedulers(
                                dataService.getUserCodeShowStatus(UserCodeShowStatus.Req(user.userId).toApiRequest())
                        ).subscribe(
                                { codeShowResponse ->
                                    if (codeShowResponse.status()) {
                                        AppGlobals.globe.user = user
                                    }
                                    refreshUserInfo()
                                },
                                {}
                        )
                    } else {
                        // When the user request reports failure, its server message is shown and
                        // nothing is stored.
                        ToastUtils2.show(it.message())
                    }
                    // Stops the sync icon as soon as the first response arrives, whatever its
                    // status.
                    stopSyncAnimation()
                },
                {
                    stopSyncAnimation()
                }
        )
        RxUtils.addTo(d, onDestroyComposite)
        // The Yuebao request starts right after the user request is issued, without waiting for
        // it. It is skipped while the app is in the background.
        if (MyApp.isAppInBackground()) return
        loadYuebaoAccount()
    }

    /**
     * setLock(false) runs on both outcomes. A successful response with data updates MyApp's Yuebao
     * account and rebinds only the Yuebao grid cell, while a successful response without data
     * changes nothing.
     */
    private fun loadYuebaoAccount() {
        val d = viewModel.getYebAccount()
                .subscribe(
                        {
                            setLock(false)
                            if (it.status()) {
                                it.body.data?.let { account ->
                                    MyApp.updateYuebaoAccount(account)
                                    refreshYuebaoItem()
                                }
                            } else {
                                ToastUtils2.show(it.message())
                            }
                        },
                        {
                            setLock(false)
                            DialogHelper.toastError(it)
                        }
                )
        RxUtils.addTo(d, onDestroyComposite)
    }

    /**
     * Reloads the wallet on both success and failure, so the balances and the sync icon are always
     * updated after a recycle attempt.
     */
    private fun recycleGameBalances() {
        val d = viewModel.recycleAllGameBalances(TGame.Req2())
                .subscribe(
                        {
                            loadWallet()
                        },
                        {
                            loadWallet()
                        }
                )
        RxUtils.addTo(d, onDestroyComposite)
    }

    /**
     * On success it formats balance, blocked amount and USDT balance to two decimals. It copies
     * balance and USDT balance into the global user, then calls AppGlobals.refreshUser. It stops
     * the sync icon on every outcome.
     */
    private fun loadWallet() {
        val d = viewModel.queryWallet()
                .subscribe(
                        {
                            if (it.status()) {
                                // The non-null assertions assume a successful response always has
                                // wallet data.
                                binding.txtAmount.text = AmountFormatter.format(it.body.data!!.balance, 2)
                                binding.txtBlockAmount.text = AmountFormatter.format(it.body.data!!.unsettledAmount, 2)
                                binding.txtUsdt.text = "≈" + AmountFormatter.format(it.body.data!!.usdtBalance, 2) + "USDT"
                                AppGlobals.globe.user.balance = it.body.data!!.balance
                                AppGlobals.globe.user.usdtBalance = it.body.data!!.usdtBalance
                                AppGlobals.refreshUser()
                            }
                            stopSyncAnimation()
                        },
                        {
                            DialogHelper.toastError(it)
                            stopSyncAnimation()
                        }
                )
        RxUtils.addTo(d, onDestroyComposite)
    }

    /**
     * Maps bus codes to reloads. Codes 107 and 108 act only once the grid holds items. 2001283 and
     * 2001284 open their pages only after checkSecurityGate passes. Unlisted codes are ignored.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            -1031 -> updateSecurityLevel()
            AppGlobals.CODE_USER_DATA_CHANGED -> {
                loadUserInfo()
                loadTaskSummary()
            }
            AppGlobals.CODE_GLOBE_CHANGED -> {
                refreshUserInfo()
                loadTaskSummary()
            }
            113 -> loadWallet()
            144, 146 -> {
                refreshMineView()
                refreshUserInfo()
            }
            2001225 -> loadMenuActions()
            2001258 -> loadTodayReceived()
            2001267 -> loadReceivable()
            107 -> {
                if (adapter.itemCount > 0) {
                    // Delays the Yuebao reload by 200 ms using a Handler bound to the calling
                    // thread's looper, while the grid and task summary reload at once.
                    Handler().postDelayed({ loadYuebaoAccount() }, 200)
                    loadMenuActions()
                    loadTaskSummary()
                }
            }
            108 -> {
                if (adapter.itemCount > 0) {
                    loadMenuActions()
                    updateTaskCenterBadge(false)
                }
            }
            2001282 -> {
                loadJgjStatus()
            }
            2001283 -> {
                if (checkSecurityGate()) {
                    Navigator.startActivity(this, JiebeiActivity::class.java)
                }
            }
            2001284 -> {
                if (checkSecurityGate()) {
                    Navigator.startActivity(this, YuebaoActivity::class.java)
                }
            }
            2001285 -> {
                Navigator.startActivity(hostActivity(), MsgActivity::class.java)
                // Marks messages read only when the mine badge is showing, and resets the badge to
                // 0 once that call emits.
                if (hostActivity().isMineBadgeVisible) {
                    val d = viewModel.readMessage()
                            .subscribe { hostActivity().updateMineBadge(0) }
                    RxUtils.addTo(d, onDestroyComposite)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Shows a loading indicator, which both outcomes dismiss. A successful response with status 1
     * opens the opened page. Any other successful response, including one with no data, opens the
     * introduction page.
     */
    private fun loadJgjStatus() {
        hostActivity().showLoading()
        val d = viewModel.getJgjStatus()
                .subscribe(
                        {
                            hostActivity().dismissLoading()
                            setLock(false)
                            if (it.status()) {
                                val jgjStatusData = it.body.data
                                if (jgjStatusData != null && jgjStatusData.jgjStatus == 1) {
                                    Navigator.startActivity(hostActivity(), JingjOpenedActivity::class.java)
                                } else {
                                    Navigator.startActivity(hostActivity(), JingjActivity::class.java)
                                }
                            } else {
                                ToastUtils2.show(it.message())
                            }
                        },
                        {
                            setLock(false)
                            hostActivity().dismissLoading()
                            DialogHelper.toastError(it)
                        }
                )
        RxUtils.addTo(d, onDestroyComposite)
    }

    /**
     * Rebuilds the grid and resets USDT and balance visibility for the current login state.
     */
    private fun refreshMineView() {
        loadMenuActions()
        updateUsdtVisibility()
        if (LoginChecker.isLoggedIn()) {
            setBalanceViewsVisibility(View.VISIBLE)
        } else {
            setBalanceViewsVisibility(View.GONE)
        }
    }

    /**
     * Shows or hides the identity and balance views together by flag. The USDT buttons depend on
     * config: when both coin draw and coin recharge are off, they are hidden and the blocked
     * amount follows flag. Otherwise each button follows its own flag, even when logged out, and
     * the blocked amount is hidden.
     */
    private fun setBalanceViewsVisibility(flag: Int) {
        binding.txtUserName.visibility = flag
        binding.txtRequestCode.visibility = flag
        // 余额副标题
        binding.txtAmountDesc.visibility = flag
        // 余额
        binding.txtAmount.visibility = flag
        // 冻结提现金额副标题
        binding.txtWithdrawalFreeze.visibility = flag
        // 冻结提现金额
        binding.txtWithdrawalFreezeAmount.visibility = flag
        // 同步icon
        binding.imgSync.visibility = flag
        // 首充礼金
        setFirstDepositVisibility(flag)
        // vip/用户标签
        binding.txtVip.visibility = flag

        // Runs before the config branch below, so the branch's blocked-amount values and the final
        // ivCallBack line override what this call sets.
        updateUsdtVisibility()

        if (AppGlobals.globe.pieConfig.isQbDrawEnabled != 1 && AppGlobals.globe.pieConfig.isQbRechargeEnabled != 1) {
            // 充币提币  隐藏
            binding.txtUsdtCz.visibility = View.GONE
            binding.txtUsdtTx.visibility = View.GONE
            binding.txtUsdt.visibility = View.GONE
            binding.txtBlockAmountDesc.visibility = flag
            binding.txtBlockAmount.visibility = flag
        } else {
            binding.txtUsdt.visibility = flag
            binding.txtUsdtTx.visibility = if (AppGlobals.globe.pieConfig.isQbDrawEnabled == 1) View.VISIBLE else View.GONE
            binding.txtUsdtCz.visibility = if (AppGlobals.globe.pieConfig.isQbRechargeEnabled == 1) View.VISIBLE else View.GONE
            binding.txtBlockAmountDesc.visibility = View.GONE
            binding.txtBlockAmount.visibility = View.GONE
        }
        binding.ivCallBack.visibility = flag
    }

    /**
     * Changes the USDT and blocked-amount labels only when both coin draw and coin recharge are
     * off. In that case the blocked amount is VISIBLE with first recharge enabled and INVISIBLE
     * otherwise. INVISIBLE keeps its layout space.
     */
    private fun updateUsdtVisibility() {
        // USDT余额
        if (AppGlobals.globe.pieConfig.isQbDrawEnabled != 1 && AppGlobals.globe.pieConfig.isQbRechargeEnabled != 1) {
            binding.txtUsdt.visibility = View.GONE
            // 冻结金额
            if (GameSettings.isFirstRechargeEnabled()) {
                binding.txtBlockAmountDesc.visibility = View.VISIBLE
                binding.txtBlockAmount.visibility = View.VISIBLE
            } else {
                binding.txtBlockAmountDesc.visibility = View.INVISIBLE
                binding.txtBlockAmount.visibility = View.INVISIBLE
            }
        }
        // callback
        if (GameSettings.hasThirdGame() || GameSettings.hasThirdGame()) {
            binding.ivCallBack.visibility = View.VISIBLE
        } else {
            binding.ivCallBack.visibility = View.INVISIBLE
        }
    }

    /**
     * With skins enabled, this switches between two status-bar colours as the tab becomes visible
     * or hidden. Hiding the tab stores a fresh screenshot synchronously. Showing it after the lazy
     * load has finished rebuilds the grid, draws the cached user, then fetches a fresh one.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewCreated() && GameSettings.isSkinEnabled()) {
            if (isVisibleToUser) {
                StatusBarCustom("#022547", true)
            } else {
                StatusBarCustom("#03536E", false)
            }
        }
        if (!isVisibleToUser && isViewCreated()) {
            viewModel.getFilePathDataSource().value = ScreenshotUtils.shotView(this@MineFragment.view)
        }
        if (isVisibleToUser && isViewCreated() && isLazyDone()) {
            loadMenuActions()
            refreshUserInfo()
            loadUserInfo()
        }
    }

    /**
     * Each resume fetches the user, runs the full pull-refresh path and reloads the task summary.
     * binding must already be set, so this depends on onCreateView having run.
     */
    override fun onResume() {
        super.onResume()

        loadUserInfo()

        onRefresh()

        loadTaskSummary()
    }

    /**
     * Returns early when an animator already exists.
     */
    private fun startSyncAnimation() {
        if (syncAnimator != null) return
        syncAnimator = DialogHelper.rotateForever(binding.imgSync)
    }

    /**
     * Safe to call repeatedly or before any start.
     */
    private fun stopSyncAnimation() {
        syncAnimator?.cancel()
        syncAnimator = null
    }

    /**
     * Throws NullPointerException for a null view. Ids with no branch are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id ?: throw NullPointerException()) {
            // Opens nickname editing without a login check.
            com.briderix.pie.R.id.p9 -> {
                Navigator.startActivity(hostActivity(), SettingAccountNickActivity::class.java)
            }
            R.id.img_profile -> if (AppNavigator.checkLogin(this)) {
                Navigator.startActivity(this, SettingAccount::class.java)
            }
            // Logged-out users are sent to the login page of AuthActivity instead of settings.
            R.id.img_setting -> {
                if (LoginChecker.isLoggedIn()) {
                    Navigator.startActivity(hostActivity(), ActivitySetting::class.java)
                } else {
                    activity?.let { AppNavigator.toLogin(it, AuthActivity.PAGE_LOGIN) }
                }
            }
            // Starts the spin, then waits 800 ms. Without a third-party game it reloads the wallet
            // directly. Otherwise it recycles game balances first, which also ends in loadWallet,
            // so the spin stops on either path.
            com.briderix.pie.R.id.a1w, com.briderix.pie.R.id.bq8 -> {
                if (AppNavigator.checkLogin(this)) {
                    startSyncAnimation()
                    RxUtils.postDelayed(Runnable {
                        if (!GameSettings.hasThirdGame() && !GameSettings.hasThirdGame()) {
                            loadWallet()
                        } else {
                            recycleGameBalances()
                        }
                    }, 800L)
                }
            }
            // When config requires a bound phone for recharge, a logged-in user with no bound
            // mobile is sent to phone binding and the cash page is not opened.
            R.id.txt_deposit -> {
                if (AppGlobals.globe.shareConfig.isRechargeBindPhoneEnabled == 1) {
                    if (com.briderix.pie.ui.common.LoginChecker.isLogin()) {
                        if (AppGlobals.globe.user.isBindMobile == 0) {
                            AppNavigator.toBindPhone(hostActivity())
                            return@onClick
                        }
                    }
                }
                if (AppNavigator.checkLogin(this)) {
                    AppNavigator.openCashPage(hostActivity(), 4)
                }
            }
            // Blocks test users before showWithdraw.
            R.id.txt_withdrawal -> if (AppNavigator.checkLogin(this)) {
                if (LoginChecker.isTestUser()) {
                    ToastUtils2.show("内测用户不能提现")
                    return@onClick
                }
                showWithdraw()
            }

            // Opens the universal host page with the recycle-balances page id under key "01".
            R.id.iv_call_back -> {
                if (AppNavigator.checkLogin(this)) {
                    val bundle = Bundle()
                    bundle.putInt("01", UniversalPages.RECYCLE_BALANCES)
                    Navigator.startActivity(this, UniversalActivity::class.java, bundle)
                }
            }
            R.id.txt_sister -> {
                Navigator.startActivity(hostActivity(), CustomerServiceActivity::class.java)
            }
            // Checks its gates in order: not a test user, has a pay password, device lock when
            // config requires it, bound mobile when coin-withdraw SMS verification is on, and the
            // coin feature enabled. The first failing gate acts and returns, and only when all
            // pass does the withdraw page open.
            R.id.txt_usdt_tx -> {
                if (AppNavigator.checkLogin(this)) {
                    if (LoginChecker.isTestUser()) {
                        ToastUtils2.show("内测用户不能提币")
                        return@onClick
                    }
                    if (AppGlobals.globe.user.hasPayPassword == 0) {
                        ToastUtils2.show("请先设置资金密码后再进行操作！")
                        Navigator.startActivity(this, ModifyTradpsw::class.java)
                        return@onClick
                    }
                    if (AppGlobals.globe.pieConfig.withdrawNeedDeviceLockSwitch == 1) {
                        if (AppGlobals.globe.user.deviceLockStatus == 0) {
                            DialogHelper.showDeviceLockDialog(hostActivity())
                            return@onClick
                        }
                    }
                    if (AppGlobals.globe.user.isBindMobile == 0 && AppGlobals.globe.pieConfig.isCoinWithdrawBindMobileSmsVerifyCodeEnabled == 1) {
                        val bundle = Bundle()
                        bundle.putInt("01", 1)
                        Navigator.startActivity(this, BindPhoneActivity::class.java, bundle)
                        return@onClick
                    }
                    if (AppGlobals.globe.pieConfig.isQbEnabled != 1) {
                        val bundle = Bundle()
                        bundle.putInt("01", 2)
                        Navigator.startActivity(this, WalletUsdtErrorActivity::class.java, bundle)
                        return@onClick
                    }
                    Navigator.startActivity(this, WithdrawUsdtActivity::class.java)
                }
            }
            // Applies the same bound-phone gate as deposit before the login check, then blocks
            // test users and sends users to the error page (key "01" = 1) when the coin feature is
            // off.
            R.id.txt_usdt_cz -> {
                if (AppGlobals.globe.shareConfig.isRechargeBindPhoneEnabled == 1) {
                    if (com.briderix.pie.ui.common.LoginChecker.isLogin()) {
                        if (AppGlobals.globe.user.isBindMobile == 0) {
                            AppNavigator.toBindPhone(hostActivity())
                            return@onClick
                        }
                    }
                }
                if (AppNavigator.checkLogin(this)) {
                    if (LoginChecker.isTestUser()) {
                        ToastUtils2.show("内测用户不能充币")
                        return@onClick
                    }
                    if (AppGlobals.globe.pieConfig.isQbEnabled != 1) {
                        val bundle = Bundle()
                        bundle.putInt("01", 1)
                        Navigator.startActivity(this, WalletUsdtErrorActivity::class.java, bundle)
                        return@onClick
                    }
                    Navigator.startActivity(this, WalletUsdtActivity::class.java)
                }
            }
            // After login, it asks for C2C registration. Response code 1 opens the C2C trading
            // hall, and any other code shows a restriction toast. The failure callback does
            // nothing.
            R.id.txt_ts -> if (AppNavigator.checkLogin(this)) {
                RxUtils.applySchedulers(MyApp.appComponent.dataService.c2cRegistration(EmptyReq().toApiRequest()))
                        .subscribe(
                                {
                                    if (it.code() == 1) {
                                        val fragment = this as Fragment
                                        val bundle = Bundle()
                                        bundle.putInt("01", UniversalPages.C2C_TRADING_HALL)
                                        Navigator.startActivity(fragment, UniversalActivity::class.java, bundle)
                                    } else {
                                        ToastUtils2.show("您已被限制使用该功能")
                                    }
                                },
                                {}
                        )
            }
            // Fetches the unreceived first-recharge gift and shows it as HTML with two coloured
            // spans: the remaining amount and required valid bet, then the daily rebate rule. Any
            // missing field throws NullPointerException while building the text.
            R.id.txt_first_deposit_amount -> {
                val d = viewModel.getUnreceivedFirstRecharge(VipUpgradeInfo.Req())
                        .subscribe(
                                {
                                    if (it.status()) {
                                        val msg = "<font color='#222222'>" +
                                                "您剩余的" + AmountFormatter.format(it.body.data!!.unreceivedAmount ?: throw NullPointerException(), 2) + "元的首充礼金未派送。" +
                                                "需有效投注" + AmountFormatter.format(it.body.data!!.neededValidBetAmount ?: throw NullPointerException(), 2) +
                                                "</font>" + "<br/>" + "<font color='#999999'>" +
                                                "派送条件：今日有效投注的" + AmountFormatter.format(it.body.data!!.rebateRate
                                                ?: throw NullPointerException(), 2) + "%，作为次日系统自动返还的首充礼金金额，直到礼金给予完毕。" + "</font>"
                                        DialogHelper.showMessageDialog(hostActivity(), Html.fromHtml(msg))
                                    } else {
                                        ToastUtils2.show(it.message())
                                    }
                                },
                                { DialogHelper.toastError(it) }
                        )
                RxUtils.addTo(d, onDestroyComposite)
            }
            R.id.txt_vip -> {
                if (AppNavigator.checkLogin(this)) {
                    AppNavigator.openVipCenter(this, 10)
                }
            }
            // Only triggers checkLogin, and its result is not used.
            R.id.txt_login_register -> {
                AppNavigator.checkLogin(this)
            }
            else -> {
            }
        }
    }

    /**
     * Draws the header from AppGlobals.globe.user and pieConfig without any network call. It also
     * stops the sync icon and refreshes the security subtitle, so any cached-user change can be
     * shown by calling it.
     */
    private fun refreshUserInfo() {
        val user = AppGlobals.globe.user

        binding.txtTs.visibility = if (user.isC2CEnabled == 1) View.VISIBLE else View.GONE
        binding.txtDeposit.visibility = if (AppGlobals.globe.pieConfig.isRechargeEntranceShow == 1) View.VISIBLE else View.GONE
        binding.txtWithdrawal.visibility = if (AppGlobals.globe.pieConfig.isWithdrawEntranceShow == 1) View.VISIBLE else View.GONE
        // Shows the cash row when any of transfer, recharge entry or withdraw entry is enabled.
        binding.layoutCash.visibility = if (AppGlobals.globe.pieConfig.isTransferEnabled == 1 || AppGlobals.globe.pieConfig.isRechargeEntranceShow == 1 || AppGlobals.globe.pieConfig.isWithdrawEntranceShow == 1) View.VISIBLE else View.GONE

        if (LoginChecker.isLoggedIn()) {
            binding.txtLoginRegister.visibility = View.INVISIBLE
            binding.imgSetting.visibility = View.VISIBLE

            setBalanceViewsVisibility(View.VISIBLE)

            // 首充礼金
            if (AppGlobals.globe.pieConfig.firstRecharge == "1") {
                // A negative gift amount hides the label and keeps its space. Zero and above show
                // it, and setFirstDepositVisibility still hides it when first recharge is disabled
                // in GameSettings.
                if (user.unreceivedFirstRechargeCashgift < 0.0) {
                    setFirstDepositVisibility(View.INVISIBLE)
                } else {
                    setFirstDepositVisibility(View.VISIBLE)
                    binding.txtFirstDepositAmount.text = ResourceUtils.phrase(this, R.string.mine_first_deposit_amount).put("key", AmountFormatter.format(user.unreceivedFirstRechargeCashgift, 2)).format()
                }
            } else {
                setFirstDepositVisibility(View.INVISIBLE)
            }
            // 游戏编号
            if (GameSettings.isShareRestricted() && (!GameSettings.isShareRestricted() || AppGlobals.globe.user.isUserCodeShowed != 1)) {
                binding.txtRequestCode.visibility = View.GONE
            } else {
                binding.txtRequestCode.visibility = View.VISIBLE
                binding.txtRequestCode.text = ResourceUtils.phrase(this, R.string.mine_request_code).put("key", user.userCode).format()
            }

            // A locked nickname hides the code label even if the branch above showed it, and also
            // hides the edit button.
            if (LoginChecker.isNickLocked()) {
                // 按要求：游戏编号设置为不展示
                binding.txtRequestCode.visibility = View.GONE

                binding.edit.visibility = View.GONE
            } else {
                if (user.isUpdateNickNameEnabled == 0) {
                    binding.edit.visibility = View.GONE
                } else {
                    binding.edit.visibility = View.VISIBLE
                }
            }
        } else {
            // 若未登录，不显示游戏编号
            binding.edit.visibility = View.GONE
            binding.imgSetting.visibility = View.INVISIBLE
            binding.txtLoginRegister.visibility = View.VISIBLE
            setBalanceViewsVisibility(View.GONE)
        }
        // Name and balance are written in both login states. When logged out,
        // setBalanceViewsVisibility has already hidden them.
        binding.txtUserName.text = ResourceUtils.phrase(this, R.string.mine_user_name).put("key", user.nickName).format()
        binding.txtAmount.text = AmountFormatter.format(user.balance, 2)

        // Only an exact 0.0 freeze amount hides the freeze labels, keeping their space. Any other
        // value, negative included, is shown.
        if (user.c2cWithdrawFreezeAmount == 0.0) {
            binding.txtWithdrawalFreeze.visibility = View.INVISIBLE
            binding.txtWithdrawalFreezeAmount.visibility = View.INVISIBLE
        } else {
            binding.txtWithdrawalFreeze.visibility = View.VISIBLE
            binding.txtWithdrawalFreezeAmount.visibility = View.VISIBLE
            binding.txtWithdrawalFreezeAmount.text = AmountFormatter.format(user.c2cWithdrawFreezeAmount, 2)
        }

        binding.txtBlockAmount.text = AmountFormatter.format(user.blockBalance, 2)
        binding.txtUsdt.text = "≈" + AmountFormatter.format(user.usdtBalance, 2) + "USDT"

        ImageLoader.load(binding.imgProfile, user.headUrl, R.drawable.profile_header_default)
        // For vipLevel of 0 or below, the label comes from userType. Unlisted types leave the
        // previous text. For example, vipLevel 3 shows "VIP 3 >".
        if (user.vipLevel <= 0) {
            when (user.userType) {
                -1 -> binding.txtVip.text = "普通会员"
                0 -> binding.txtVip.text = "试玩用户"
                1 -> binding.txtVip.text = "普通会员"
                2 -> binding.txtVip.text = "充值会员"
            }
        } else {
            binding.txtVip.text = "VIP " + user.vipLevel + " >"
        }

        stopSyncAnimation()

        updateSecurityLevel()
    }

    /**
     * GameSettings overrides flag: with first recharge disabled, the label is always INVISIBLE.
     */
    private fun setFirstDepositVisibility(flag: Int) {
        if (!GameSettings.isFirstRechargeEnabled()) {
            binding.txtFirstDepositAmount.visibility = View.INVISIBLE
        } else {
            binding.txtFirstDepositAmount.visibility = flag
        }
    }

    /**
     * Stops the sync icon so it does not keep rotating after the tab leaves the screen.
     */
    override fun onStop() {
        super.onStop()

        stopSyncAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()

        stopSyncAnimation()
    }

    /**
     * Works only once the grid has items, and throws when the security item is missing.
     */
    private fun updateSecurityLevel() {
        if (adapter.itemCount > 0) {
            val position = findActionPosition(R.string.mine_action_security)
            (adapter.getItem(position) as MeAction).action.setSubtitle(getSecurityLevelText())
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Returns an empty subtitle when logged out. Otherwise, in priority order: a device lock gives
     * high, a gesture pattern or a pay password gives middle, and neither gives low.
     */
    private fun getSecurityLevelText(): String {
        return if (!LoginChecker.isLoggedIn()) {
            ""
        } else if (AppGlobals.globe.user.deviceLockStatus > 0) {
            getString(R.string.mine_security_level_high)
        } else if (lockPatternState.isEnabled) {
            getString(R.string.mine_security_level_middle)
        } else if (AppGlobals.globe.user.hasPayPassword == 1) {
            getString(R.string.mine_security_level_middle)
        } else {
            getString(R.string.mine_security_level_low)
        }
    }

    private fun refreshYuebaoItem() {
        // Skipped before the grid is filled or when the Yuebao item is absent.
        if (adapter.itemCount <= 0) return
        val position = try {
            findActionPosition(R.string.mine_action_yuebao)
        } catch (error: NoSuchElementException) {
            return
        }
        // Notifies through the RecyclerView's adapter, which is this.adapter, so the Yuebao cell
        // rebinds with the account that MyApp now holds.
        binding.recycler.adapter?.notifyItemChanged(position)
    }

    /**
     * Ends the pull indicator at once instead of waiting for the loads it starts.
     */
    override fun onRefresh() {
        binding.refreshLayout.finishRefresh()

        refreshMineView()
        loadFljSalary()
        loadTodayReceived()
        loadReceivable()
    }

    override fun onMoveRefreshView(offset: Int) {
    }

    override fun onMoveTarget(offset: Int) {
    }

    /**
     * Nothing here reads the result or error. Only the view model call's own effects matter.
     */
    private fun loadFljSalary() {
        val d = viewModel.queryFlj2UserSalary()
                .subscribe(
                        {},
                        {}
                )
        RxUtils.addTo(d, onDestroyComposite)
    }

    private fun loadTodayReceived() {
        val d = viewModel.queryTodayReceiveAmount()
                .subscribe(
                        {},
                        {}
                )
        RxUtils.addTo(d, onDestroyComposite)
    }

    private fun loadReceivable() {
        val d = viewModel.queryReceivableWashCode()
                .subscribe(
                        {},
                        {}
                )
        RxUtils.addTo(d, onDestroyComposite)
    }

    /**
     * Logged out clears the task badge. Otherwise it adds up unReceiveCount, treating null as 0.
     * For example, counts 2, null and 1 give 3, which shows the task badge and sets the mine badge
     * to 1. A zero total sets the mine badge to the unread message count. Failures clear the task
     * badge but leave the mine badge unchanged.
     */
    private fun loadTaskSummary() {
        if (!LoginChecker.isLoggedIn()) {
            updateTaskCenterBadge(false)
            return
        }
        val d = RxUtils.applySchedulers(dataService.summaryTaskRecord(EmptyReq().toApiRequest()))
                .subscribe(
                        {
                            val isSuccess = it.status()
                            if (isSuccess) {
                                val summary = it.data()
                                val summaryList = summary?.typeSummaryList
                                var count = 0
                                if (summary != null && summaryList != null) {
                                    for (item in summaryList) {
                                        count += (item.unReceiveCount ?: 0)
                                    }
                                }
                                val hasNotReceive = count > 0
                                updateTaskCenterBadge(hasNotReceive)
                                if (hasNotReceive) {
                                    hostActivity().updateMineBadge(1)
                                } else {
                                    val d = viewModel.getUnreadMessageCount()
                                            .subscribe(
                                                    {
                                                        hostActivity().updateMineBadge(it.count)
                                                    },
                                                    {}
                                            )
                                    RxUtils.addTo(d, onDestroyComposite)
                                }
                            } else {
                                updateTaskCenterBadge(false)
                            }
                        },
                        {
                            it.printStackTrace()
                            updateTaskCenterBadge(false)
                        }
                )
        RxUtils.addTo(d, onDestroyComposite)
    }

    /**
     * Does nothing before the grid is filled. If the task-centre item is missing, the lookup
     * throws and the exception is caught and printed instead of failing the caller.
     */
    private fun updateTaskCenterBadge(visible: Boolean) {
        if (adapter.itemCount <= 0) return
        try {
            val position = findActionPosition(R.string.mine_action_task_center)
            (adapter.getItem(position) as MeAction).action.setBadge(visible)
            adapter.notifyItemChanged(position)
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    companion object {
        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
