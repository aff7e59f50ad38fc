/*
 * Wallet screen: shows the cached user's balance and blocked balance, a list of wallet actions, a
 * sync button that recycles third-party game balances, and a withdraw entry that checks bound
 * payment methods first. The view is built once in onCreateView and cached in reusedView, so the
 * lateinit binding must exist before actualLazyLoad or onRxBus touch it. onResume reloads bank
 * info to set hasAlipayAccount, which the cmd 2 action reads. A sync tap starts a rotating
 * animation. It stops when a CODE_GLOBE_CHANGED bus event refreshes the balance, when the recycle
 * request fails, or on stop or destroy.
 */
package com.briderix.pie.ui.cash

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.OrderSummaryBaseBinding
import com.briderix.pie.data.bean.PieConfig
import com.briderix.pie.data.bean.payment.UserBankInfoByUserId
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.cash.payitem.WalletActionItem
import com.briderix.pie.ui.cash.payitem.WalletActions
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class WalletFragment : CashFragment(), View.OnClickListener {

    /**
     * Assigned only on the first onCreateView. Later calls return the cached root without
     * rebinding.
     */
    private lateinit var binding: OrderSummaryBaseBinding
    private val adapter = ItemAdapter()
    /**
     * Non-null exactly while a sync rotation is running. Both start and stop use it, so repeated
     * calls are harmless.
     */
    private var syncAnimator: ObjectAnimator? = null
    /**
     * Stays false until loadUserBankInfo succeeds. It is left unchanged when that request fails.
     */
    private var hasAlipayAccount: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.setOnClickListener(this)
        AppGlobals.globe.setShowUnbindcard(true)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation, the divider, the adapter and the click listeners are set up only once. Every
        // later call returns the same root view.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_wallet, parent)
            binding.recycler.layoutManager = LinearLayoutManager(getBaseActivity())
            binding.recycler.addItemDecoration(DividerBuilder.create(getBaseActivity())
                .provider(object : DividerBuilder.DividerProvider {
                    private val thinSize = ResourceUtils.getDimen(getBaseActivity(), R.dimen.size_1dp)
                    private val thickSize = ResourceUtils.getDimen(getBaseActivity(), R.dimen.size_8dp)
                    private val divider = ResourceUtils.drawable(this@WalletFragment, R.color.app_theme)

                    override fun dividerDrawable(position: Int): Drawable {
                        return divider
                    }

                    override fun dividerSize(position: Int): Int {
                        // The divider for position 2 uses size_8dp and every other position uses
                        // size_1dp. For example, position 1 gets the 1dp line and position 2 gets
                        // the 8dp gap.
                        return if (position == 2) thickSize else thinSize
                    }
                })
                .build())
            binding.recycler.adapter =   adapter

            binding.txtCallback.setOnClickListener(this)
            binding.imgSync.setOnClickListener(this)
            binding.txtAmount.setOnClickListener(this)

            // Fills both amounts from AppGlobals.globe at creation. The stopSyncAnimation inside
            // does nothing here because no animator exists yet.
            updateBalanceDisplay()
            reusedView = binding.root
        }

        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()

        // Action items are supplied on lazy load, not at view creation, so the list is empty until
        // the fragment first becomes visible.
        adapter.setItems(WalletActions.all())
        updateBlockVisibility()

    }

    private fun updateBlockVisibility() {
        binding.txtBlockAmountDesc.visibility =
            if (GameSettings.showBlockBalance()) View.VISIBLE else View.GONE
        // Both blocked-balance views follow the same GameSettings.showBlockBalance() check. Bus
        // event 146 re-runs this method so the views follow later changes.
        binding.txtBlockAmount.visibility = if (GameSettings.showBlockBalance()) View.VISIBLE else View.GONE
        binding.layoutCallback.visibility = if (GameSettings.hasThirdGame()|| GameSettings.hasThirdGame()) View.VISIBLE else View.GONE
    }

    override fun onStop() {
        super.onStop()

        // Leaving the screen cancels the endless rotation. Because stopSyncAnimation clears the
        // field, a later tap can start a fresh animator.
        stopSyncAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()

        stopSyncAnimation()
    }

    override fun onResume() {
        super.onResume()

        getBaseActivity().setToolbarTitle(R.string.ak_or_mine_wallet)
        // Runs on every resume, so hasAlipayAccount reflects accounts bound on other pages before
        // the user taps an action.
        loadUserBankInfo()
    }

    override fun onClick(v: View?) {
        // v is force-unwrapped, so a null view throws here.
        when (v!!.id) {
            R.id.bq8, R.id.a1w -> {
                //点击同步，回收游戏余额
                startSyncAnimation()
                // The request or bus post runs 500 ms after the rotation has started.
                RxUtils.postDelayed(Runnable {
                    if (GameSettings.hasThirdGame()|| GameSettings.hasThirdGame()) {//有电游渠道则调用请求
                        // Subscribes with RxUtils schedulers applied. A failed recycle stops the
                        // sync icon and shows a toast.
                        requestRecycleAllGameBalance()
                    } else {//否则跳过请求
                        // Without a third-party game, no request is made. CODE_USER_DATA_CHANGED
                        // is posted with the code itself as payload, and the rotation continues
                        // until something stops it.
                        RxBus.post(AppGlobals.CODE_USER_DATA_CHANGED, AppGlobals.CODE_USER_DATA_CHANGED)
                    }
                }, 500L)
            }

            R.id.txt_callback -> {
                PresentationNavigator.startActivity(this, UniversalActivity::class.java, Bundle().apply {
                    putInt("01", 34)
                })
            }

            R.id.item_wallet_action -> {
                // The clicked row's holder gives back the WalletActionItem bound to it. Its cmd
                // selects the branch below, and any unlisted cmd shows the app name as a toast.
                val holder = AdapterUtils.getHolder(v)
                val item = holder.getItem<WalletActionItem>()
                when (item.cmd) {
                    0 -> Navigator.openCashPage(getBaseActivity(), 4)
                    1 -> {
                        // requireFormalLogin returning false ends the click with no further
                        // action. Test users are then stopped with a toast before any network
                        // call.
                        if (!Navigator.requireFormalLogin(this)) return
                        if (LoginChecker.isTestUser()) {
                            ToastUtils2.show("内测用户不能提现")
                            return
                        }
                        checkWithdrawPermission()
                    }
                    2 -> {
                        // A false flag, including when bank info has not returned yet, opens cash
                        // page 2. A true flag opens page 3.
                        if (hasAlipayAccount) {
                            Navigator.openCashPage(this, 3)
                        } else {
                            Navigator.openCashPage(this, 2)
                        }
                    }
                    3 -> PresentationNavigator.startActivity(
                        this,
                        UniversalActivity::class.java,
                        Bundle().apply {
                            putInt("01", 35)
                        })
                    4 ->
                        PresentationNavigator.startActivity(this, UniversalActivity::class.java, Bundle().apply {
                            putInt("01", 31)
                        })
                    5 -> PresentationNavigator.startActivity(
                        this,
                        UniversalActivity::class.java,
                        Bundle().apply {
                            putInt("01", 38)
                        })
                    6 ->
                        PresentationNavigator.startActivity(this, UniversalActivity::class.java, Bundle().apply {
                            putInt("01", 33)
                        })
                    else -> ToastUtils2.show(R.string.app_name)
                }
            }
        }
    }

    /**
     * The success consumer is empty, so a successful recycle does not stop the rotation here. Only
     * the error path, a bus refresh or a lifecycle stop ends it.
     */
    private fun requestRecycleAllGameBalance() {
        //回收所有游戏余额
        val disposable = RxUtils.applySchedulers(model.recycleAllGameBalance(TGame.Req2()))
            .subscribe(Consumer { }, Consumer<Throwable> {
                stopSyncAnimation()
                ToastUtils2.show("同步失败")
            })

        // The subscription is added to onDestroyComposite, as are the other requests in this
        // fragment.
        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        when (event.code) {
            AppGlobals.CODE_GLOBE_CHANGED -> updateBalanceDisplay()
            146 -> updateBlockVisibility()
        }
    }

    private fun updateBalanceDisplay() {
        val user = AppGlobals.globe.getUser()
        // Both amounts come from the same cached user object read at the time of the event.
        binding.txtAmount.text = AmountFormatter.format((user.balance), 2)
        binding.txtBlockAmount.text = AmountFormatter.format((user.blockBalance), 2)
        //更新余额后关闭同步动画
        stopSyncAnimation()
    }

    private fun startSyncAnimation() {
        // A second tap while spinning keeps the existing animator instead of stacking another
        // rotation on imgSync.
        if (syncAnimator != null) {
            return
        }

        syncAnimator = DialogHelper.rotateForever(binding.imgSync)
    }

    private fun stopSyncAnimation() {
        // cancel is skipped when nothing runs. Nulling the field re-arms startSyncAnimation.
        syncAnimator?.cancel()
        syncAnimator = null
    }

    private fun checkWithdrawPermission() {
        // Config is fetched and stored in AppGlobals.globe before bank info is requested. flatMap
        // makes the second call wait for the first, and a failure in either step reaches the error
        // toast.
        val observable = model.updateConfig().flatMap(Function { r: PieConfig ->
            AppGlobals.globe.setValue(r)
            model.getUserBankInfo()
        })
        val disposable = RxUtils.applySchedulers(observable).subscribe(Consumer<UserBindBankInfo> { bankInfo ->

            if (bankInfo.cards.cards.isNullOrEmpty()
                && bankInfo.userAlipayAccount.alipayAccount.isNullOrEmpty()
            ) {
                // Page 2 opens only when cards, Alipay, USDT, virtual accounts and receipt codes
                // are all empty. For example, a user with no card and no Alipay but one USDT
                // address skips this branch and lands on page 5, like anyone with a card.
                if (bankInfo.usdts.usdts.isNullOrEmpty()
                    && bankInfo.virtualAccountInfoList.isEmpty()
                    && bankInfo.userReceiptCodeList.isEmpty()
                ) {
                    Navigator.openCashPage(getBaseActivity(), 2)
                    return@Consumer
                }
            }
            Navigator.openCashPage(getBaseActivity(), 5)
        }, Consumer<Throwable> {
            ToastUtils2.show("获取提现信息失败")
        })

        RxUtils.addTo(disposable, onDestroyComposite)
    }

    private fun loadUserBankInfo() {
        // On success, the real name is copied into the cached user's cardInfoList before the
        // Alipay flag is worked out. Errors from either request are swallowed by empty consumers.
        val disposable = model.getUserBankInfo()
            .subscribe(Consumer<UserBindBankInfo> { userBankInfo ->
                AppGlobals.globe.getUser().cardInfoList.realName = userBankInfo.getRealName()

                // With no bank card, Alipay accounts are queried separately. hasAlipayAccount is
                // set from the latest result on every reload.
                if (userBankInfo.cards.cards.isNullOrEmpty()) {
                    val d = model.getAllUserAlipayAccount(UserBankInfoByUserId.Req())
                        .subscribe(Consumer<UserBankInfoByUserId> { alipayAccount ->
                            hasAlipayAccount = !alipayAccount.alipayAccount.isNullOrEmpty()
                        }, Consumer<Throwable> { })

                    RxUtils.addTo(d, onDestroyComposite)
                } else {
                    // Any bound card sets the flag true. Cmd 2 then opens page 3 even when no
                    // Alipay account was checked.
                    hasAlipayAccount = true
                }
            }, Consumer<Throwable> { })

        RxUtils.addTo(disposable, onDestroyComposite)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes no arguments and sets no bundle, so all state is loaded at runtime.
         */
        @JvmStatic
        fun newInstance(): WalletFragment {
            return WalletFragment()
        }
    }
}
