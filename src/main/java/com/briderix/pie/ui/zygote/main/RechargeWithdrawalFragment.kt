/*
 * Shows a header with the user's balances and a five-tab ViewPager of child pages, and routes
 * header taps to other screens. onClick checks login state, trial state and configuration flags
 * from AppGlobals before it starts the matching activity. A balance refresh runs loadGameBalances
 * and then loadWallet, or loadWallet alone. It writes the results to the views and to
 * AppGlobals.globe.user while a sync icon spins. The pager and adapter are built lazily in
 * actualLazyLoad, and lazyInitDone, visibleToUser and RxBus events decide when the header and the
 * current child page are refreshed.
 */
package com.briderix.pie.ui.zygote.main

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.RxUtils
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.FragmentRechargeWithdrawalBinding
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.ui.Navigator as Navigator2
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.auth.BindPhoneActivity
import com.briderix.pie.ui.cash.WalletUsdtActivity
import com.briderix.pie.ui.cash.WalletUsdtErrorActivity
import com.briderix.pie.ui.cash.WithdrawMFragment
import com.briderix.pie.ui.cash.WithdrawUsdtActivity
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.rechargewithdrawal.AccountChangePageFragment
import com.briderix.pie.ui.rechargewithdrawal.RechargePageFragment
import com.briderix.pie.ui.rechargewithdrawal.RechargeRecordPageFragment
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalPages
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer

class RechargeWithdrawalFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    /**
     * Supplies the Rx streams for recycling game balances and querying the wallet. Both
     * subscriptions are added to onDestroyComposite, so they end with the fragment.
     */
    private val model: MainViewModel by PresentationUtils.viewModel(MainViewModel::class.java)
    private lateinit var binding: FragmentRechargeWithdrawalBinding
    private lateinit var adapter: RechargePagerAdapter
    /**
     * Non-null exactly while the sync icon rotates. startSyncAnimation uses it to avoid a second
     * rotation, and stopSyncAnimation clears it.
     */
    private var syncAnimator: ObjectAnimator? = null
    /**
     * Set from the "01" argument in actualLazyLoad and passed on to the first tab's fragment.
     */
    private var showBackButton: Boolean = false
    /**
     * Becomes true once actualLazyLoad has built the adapter. setUserVisibleHint ignores
     * visibility before that, because dispatchVisibleHint needs the adapter.
     */
    private var lazyInitDone = false
    /**
     * Holds the last visibility hint. User-data change events refresh the header and the current
     * page only while this is true.
     */
    private var visibleToUser = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated only while reusedView is null. Later calls return the same root, so
        // listeners are attached once and binding keeps pointing at that view.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<FragmentRechargeWithdrawalBinding>(inflater, R.layout.fragment_recharge_withdrawal, container)
            binding.txtCallback.setOnClickListener(this)
            binding.imgSync.setOnClickListener(this)
            binding.txtAmount.setOnClickListener(this)
            binding.loginView.setOnClickListener(this)
            // 添加登录按钮点击事件
            binding.login.setOnClickListener(this)
            binding.userLv.setOnClickListener(this)
            binding.txtUsdtCz.setOnClickListener(this)
            binding.txtUsdtTx.setOnClickListener(this)
            // Page changes reach onPageSelected, which prompts trial users on the second tab.
            binding.pager.addOnPageChangeListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Recycles all game balances first, then reads the wallet whether recycling succeeded or
     * failed. Either way the shown balance is refreshed and loadWallet stops the spinner.
     */
    private fun loadGameBalances() {
        model
            .recycleAllGameBalances(TGame.Req2())
            .subscribe(Consumer {
                loadWallet()
            }, Consumer {
                loadWallet()
            }).addTo(onDestroyComposite)
    }

    /**
     * On a successful status, writes balance, unsettled amount and USDT balance to the views with
     * two decimals, copies balance and USDT balance into the global user and saves it. The spinner
     * stops on success, on a failed status and on error. A failed status leaves the views
     * unchanged with no message, while an error shows a toast.
     */
    private fun loadWallet() {
        model
            .queryWallet()
            .subscribe(Consumer { response ->
                if (response.status()) {
                    binding.txtAmount.text = com.briderix.arch.common.AmountFormatter.format(response.body.data!!.balance, 2)
                    binding.txtBlockAmount.text = com.briderix.arch.common.AmountFormatter.format(response.body.data!!.unsettledAmount, 2)
                    binding.txtAmountUsdt.text = "≈${com.briderix.arch.common.AmountFormatter.format(response.body.data!!.usdtBalance, 2)}USDT"
                    AppGlobals.globe.user.balance = response.body.data!!.balance
                    AppGlobals.globe.user.usdtBalance = response.body.data!!.usdtBalance
                    AppGlobals.saveUser()
                }
                stopSyncAnimation()
            }, Consumer {
                DialogHelper.toastError(it)
                stopSyncAnimation()
            }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        // Each branch handles one or two of the view ids registered in onCreateView.
        when (v!!.id) {
            // The spinner starts at once, but the request is delayed by 800 ms. Repeated taps
            // during that wait schedule more requests, while startSyncAnimation keeps a single
            // rotation.
            R.id.img_sync, R.id.txt_amount -> if (Navigator2.checkLogin(this)) {
                startSyncAnimation()
                RxUtils.postDelayed(Runnable {
                    if (GameSettings.hasThirdGame() || GameSettings.hasThirdGame()) {
                        loadGameBalances()
                    } else {
                        loadWallet()
                    }
                }, 800)
            }
            R.id.txt_callback -> {
                // Users who are not logged in get a dialog whose button opens login. Trial users
                // get the register dialog. Only users who are neither reach the balance-recycling
                // page.
                if (!LoginChecker.isLogin()) {
                    DialogHelper.showTipDialog(
                        activity!!,
                        "您尚未登录，无法进行资金操作",
                        "前往登录",
                        {
                            Navigator2.toLogin(activity!!, AuthActivity.PAGE_LOGIN)
                        }
                    )
                    return
                }
                if (LoginChecker.isTrial()) {
                    DialogHelper.showRegisterWechatDialog(activity!!, AppGlobals.globe.shareConfig.isWechatLoginEnabled())
                    return
                }
                Navigator.startActivity(
                    this, UniversalActivity::class.java, Bundle().apply {
                        // Key "01" selects the page UniversalActivity shows.
                        putInt("01", UniversalPages.RECYCLE_BALANCES)
                    }
                )
            }
            R.id.txt_usdt_cz -> {

                // Phone binding is checked before requireFormalLogin, and only when the config
                // flag is 1, the user is logged in and no mobile is bound.
                if (AppGlobals.globe.shareConfig.isRechargeBindPhoneEnabled() == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile == 0) {
                    Navigator.startActivity(this, BindPhoneActivity::class.java)
                    return
                }
                // The remaining checks run only when requireFormalLogin returns true. A test user
                // or a disabled coin feature each stops before the wallet page opens.
                if(Navigator2.requireFormalLogin(this))
                {
                    if (LoginChecker.isTestUser()) {
                        ToastUtils2.show("内测用户不能充币")
                        return
                    }
                    if (AppGlobals.globe.pieConfig.isQbEnabled() != 1) {

                        Navigator.startActivity(this, WalletUsdtErrorActivity::class.java, Bundle().apply {
                            putInt("01", 1)//1充币的不开放
                        })
                        return
                    }

                    Navigator.startActivity(this, WalletUsdtActivity::class.java)
                }

            }
            // Checks run in a fixed order and each returns early: test user, no pay password
            // (opens the password screen), device lock required but off, phone binding required,
            // coin feature disabled. The withdrawal page opens only when all of them pass.
            R.id.txt_usdt_tx -> if (Navigator2.requireFormalLogin(this)) {
                if (LoginChecker.isTestUser()) {
                    ToastUtils2.show("内测用户不能提币")
                    return
                }
                if (AppGlobals.globe.user.hasPayPassword == 0) {
                    ToastUtils2.show("请先设置资金密码后再进行操作！")
                    Navigator.startActivity(this, ModifyTradpsw::class.java)
                    return
                }
                if (AppGlobals.globe.pieConfig.withdrawNeedDeviceLockSwitch == 1 && AppGlobals.globe.user.deviceLockStatus == 0) {
                    // The cast requires the host activity to be MainActivity. Any other host
                    // throws ClassCastException here.
                    DialogHelper.showDeviceLockDialog(activity as MainActivity)
                    return
                }
                if (AppGlobals.globe.shareConfig.isWithdrawBindPhoneEnabled() == 1 && AppGlobals.globe.user.isBindMobile == 0 && AppGlobals.globe.pieConfig.isCoinWithdrawBindMobileSmsVerifyCodeEnabled() == 1) {
                    Navigator.startActivity(this, BindPhoneActivity::class.java,
                        Bundle().apply { putInt("01", 1) })
                    return
                }
                if (AppGlobals.globe.pieConfig.isQbEnabled() != 1) {
                    Navigator.startActivity(this, WalletUsdtErrorActivity::class.java, Bundle().apply {
                        // Passes 2 where the recharge branch passes 1 under the same key.
                        putInt("01", 2)
                    })
                    return
                }
                Navigator.startActivity(this, WithdrawUsdtActivity::class.java)
            }
            // Trial users are prompted to register, and logged-in users open the cash page with
            // argument 10. Otherwise the tap does nothing.
            R.id.userLv -> {
                if (LoginChecker.isTrial()) {
                    DialogHelper.showRegisterWechatDialog(activity!!, AppGlobals.globe.shareConfig.isWechatLoginEnabled())
                    return
                }
                if (LoginChecker.isLogin()) {
                    Navigator2.openCashPage(this, 10)
                }
            }
            // 添加登录按钮点击事件
            R.id.login, R.id.loginView -> {
                Navigator2.toLogin(activity!!, AuthActivity.PAGE_LOGIN)
            }
        }
    }

    private fun startSyncAnimation() {
        // Keeps one animator at a time, so overlapping refreshes do not stack rotations.
        if (syncAnimator != null) {
            return
        }
        syncAnimator = DialogHelper.rotateForever(binding.imgSync)
    }

    private fun stopSyncAnimation() {
        syncAnimator?.cancel()
        syncAnimator = null
    }

    /**
     * Each code is handled on its own. The -1029 branch mirrors the sync click but has no spinner
     * and no delay.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            -1029 -> {
                if (Navigator2.checkLogin(this)) {
                    if (GameSettings.hasThirdGame() || GameSettings.hasThirdGame()) {
                        loadGameBalances()
                    } else {
                        loadWallet()
                    }
                }
            }
            108 -> {
                // The isInitialized check covers events that arrive before onCreateView has
                // inflated the binding; updateHeaderVisibility has its own guard.
                if (::binding.isInitialized) binding.pager.currentItem = 0
                updateHeaderVisibility(false)
            }
            AppGlobals.CODE_GLOBE_CHANGED -> updateUserInfo()
            113 -> loadWallet()
            144, 146 -> {
                // Reapplies the coin button rules from the current configuration.
                updateButtonVisibility()
            }
            AppGlobals.CODE_USER_DATA_CHANGED -> {
                // The event is ignored while hidden. setUserVisibleHint does the same refresh when
                // the page is shown again.
                if (visibleToUser) {
                    updateHeaderVisibility(true)
                    if (::adapter.isInitialized) {
                        dispatchVisibleHint()
                    }
                }
            }

        }

    }

    /**
     * Fills the header from the cached global user, not the network, so it shows whatever was last
     * stored there. It also stops any running spinner.
     */
    private fun updateUserInfo() {
        val user = AppGlobals.globe.user
        binding.userId.text = user.nickName
        // A VIP level above zero wins over userType. For example, level 3 shows "VIP 3 >", while
        // level 0 with userType 2 shows the fourth label. Types outside -1..2 keep the previous
        // text.
        if (user.vipLevel > 0) {
            binding.userLv.text = "VIP ${user.vipLevel} >"
        } else {
            when (user.userType) {
                -1 -> binding.userLv.text = "普通会员"
                0 -> binding.userLv.text = "试玩用户"
                1 -> binding.userLv.text = "普通会员"
                2 -> binding.userLv.text = "充值会员"
            }
        }

        binding.txtAmountUsdt.text = "≈${com.briderix.arch.common.AmountFormatter.format(user.usdtBalance, 2)}USDT"
        binding.txtAmount.text = com.briderix.arch.common.AmountFormatter.format(user.balance, 2)
        binding.txtBlockAmount.text = com.briderix.arch.common.AmountFormatter.format(user.blockBalance, 2)
        // The exact comparison hides the freeze line only when the amount is exactly zero.
        if (user.c2cWithdrawFreezeAmount == 0.0) {
            binding.txtAmountCtc.visibility = View.GONE
        } else {
            binding.txtAmountCtc.visibility = View.VISIBLE
            binding.txtAmountCtc.text = "提现冻结:${com.briderix.arch.common.AmountFormatter.format(user.c2cWithdrawFreezeAmount, 2)}"
        }
        stopSyncAnimation()
    }

    /**
     * Runs when the base class triggers lazy loading. Everything that needs the pager or adapter
     * is created here, and lazyInitDone then gates visibility handling.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        val args = arguments
        // The back button appears only when the fragment is created through newInstance(true). A
        // missing argument reads as false.
        if (args != null && args.getBoolean("01", false)) {
            showBackButton = true
            binding.back.visibility = View.VISIBLE
            binding.back.setOnClickListener {
                requireActivity().finish()
            }
        }
        adapter = RechargePagerAdapter(childFragmentManager, showBackButton)
        binding.pager.adapter = adapter
        binding.layoutTab.setViewPager(binding.pager)
        lazyInitDone = true

        // Hides the block balance views and the callback layout. updateButtonVisibility below then
        // recomputes all three, so its result is the one that stays.
        if (!GameSettings.showBlockBalance()) {
            binding.txtBlockAmount.visibility = View.GONE
            binding.txtBlockAmountDesc.visibility = View.GONE
            binding.layoutCallback.visibility = View.GONE
        }

        // 更新按钮可见性
        updateButtonVisibility()
    }

    /**
     * Derives header visibility from two coin config flags and the game settings. With either flag
     * on, the block balance views are hidden. The recharge check runs after the withdrawal check,
     * so it decides txtAmountUsdt: withdrawal on and recharge off ends with it GONE. With both
     * flags off, the coin views are hidden and block balance follows showBlockBalance.
     */
    private fun updateButtonVisibility() {

        var buttonFlag = AppGlobals.globe.pieConfig.isQbDrawEnabled() == 1 || AppGlobals.globe.pieConfig.isQbRechargeEnabled() == 1
        if (buttonFlag) {
            if(AppGlobals.globe.pieConfig.isQbDrawEnabled() == 1){
                binding.txtUsdtTx.visibility = View.VISIBLE
                binding.txtAmountUsdt.visibility = View.VISIBLE
            }else{
                binding.txtAmountUsdt.visibility = View.VISIBLE
                binding.txtUsdtTx.visibility = View.GONE
            }

            if(AppGlobals.globe.pieConfig.isQbRechargeEnabled() == 1){
                binding.txtAmountUsdt.visibility = View.VISIBLE
                binding.txtUsdtCz.visibility = View.VISIBLE
            }else{
                binding.txtUsdtCz.visibility = View.GONE
                binding.txtAmountUsdt.visibility = View.GONE
            }

            binding.txtBlockAmountDesc.visibility = View.GONE
            binding.txtBlockAmount.visibility = View.GONE
        } else {
            binding.txtUsdtCz.visibility = View.GONE
            binding.txtUsdtTx.visibility = View.GONE
            binding.txtAmountUsdt.visibility = View.GONE
            binding.txtBlockAmountDesc.visibility = if (GameSettings.showBlockBalance()) View.VISIBLE else View.GONE
            binding.txtBlockAmount.visibility = if (GameSettings.showBlockBalance()) View.VISIBLE else View.GONE
        }

        // layoutCallback follows third-game availability alone, whatever the coin flags are.
        binding.layoutCallback.visibility = if (GameSettings.hasThirdGame() || GameSettings.hasThirdGame()) View.VISIBLE else View.GONE
    }

    /**
     * Before lazy init, visibleToUser stays false even when the page is shown. This keeps
     * CODE_USER_DATA_CHANGED from reaching the adapter before it exists.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (lazyInitDone && isVisibleToUser) {
            this.visibleToUser = true
            dispatchVisibleHint()

            // 根据登录状态更新UI
            val isLogin = LoginChecker.isLogin() || LoginChecker.isTrial()
            // Trial users count as logged in here, so they see the full header.
            updateHeaderVisibility(isLogin)
        } else {
            this.visibleToUser = false
        }
    }

    override fun onResume() {
        // Repeats the header refresh on every resume, whatever the visibility hint is.
        super.onResume()
        // 根据登录状态更新UI
        val isLogin = LoginChecker.isLogin() || LoginChecker.isTrial()
        updateHeaderVisibility(isLogin)
    }

    private fun updateHeaderVisibility(isLogin: Boolean) {
        // This guard lets RxBus events call the method before the view exists. Only the logged-in
        // branch refreshes user info.
        if (!::binding.isInitialized) return
        
        if (isLogin) {
            binding.layoutHeader.visibility = View.VISIBLE
            binding.noLoginHeader.visibility = View.GONE
            updateUserInfo()
        } else {
            binding.layoutHeader.visibility = View.GONE
            binding.noLoginHeader.visibility = View.VISIBLE
        }
    }

    private fun dispatchVisibleHint() {
        // Forwards a visible hint to the current child page only if it is a BaseFragment whose
        // lazy load is done. No hint reaches a page that has not finished lazy loading.
        if (null != adapter.getCurrentFragment<Fragment>()) {
            if (adapter.getCurrentFragment<Fragment>() is BaseFragment) {
                if ((adapter.getCurrentFragment<Fragment>() as BaseFragment).isLazyDone) {
                    adapter.getCurrentFragment<BaseFragment>()?.setUserVisibleHint(true)
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Only index 1, the WithdrawMFragment page, prompts trial users. The dialog gets 0 here,
        // not the configured WeChat flag.
        if (position == 1 && LoginChecker.isTrial()) {
            DialogHelper.showRegisterWechatDialog(activity!!, 0)
        }
    }

    /**
     * The count comes from tabTitles, so getItem is asked for positions 0 to 4. Positions 2 and 3
     * share the record fragment with arguments 1 and 2, and the else branch applies only outside
     * that range.
     */
    class RechargePagerAdapter(fm: FragmentManager, private val showBackArgument: Boolean) : BaseFragmentPagerAdapter(fm) {

        /**
         * Titles must keep the same order as the positions in getItem, since both are read by
         * position.
         */
        private val tabTitles = arrayOf("存款充值", "取款提现", "充值记录", "提现记录", "账变明细")

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    RechargePageFragment.newInstance(showBackArgument)
                }

                1 -> {
                    WithdrawMFragment.newInstance()
                }

                2 -> {
                    RechargeRecordPageFragment.newInstance(1)
                }

                3 -> {
                    RechargeRecordPageFragment.newInstance(2)
                }

                4 -> {
                    AccountChangePageFragment.newInstance()
                }

                else -> {
                    RechargePageFragment.newInstance(showBackArgument)
                }
            }
        }


        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RechargeWithdrawalFragment {
            return RechargeWithdrawalFragment()
        }

        @JvmStatic
        fun newInstance(showBack: Boolean): RechargeWithdrawalFragment {
            return RechargeWithdrawalFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("01", showBack)
                }
            }
        }
    }
}
