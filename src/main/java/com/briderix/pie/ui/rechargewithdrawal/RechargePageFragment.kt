/*
 * Lists deposit channels in a swipe-to-refresh list. Logged-out users get four built-in channels
 * with local images, and logged-in users get the channels that CashViewModel.getFastPayments
 * returns. Loading waits for the first actualLazyLoad and then repeats each time the page becomes
 * visible. A tap on a channel passes the login, trial, bank card and phone gates in that order. It
 * then opens the channel's hall web page or fetches the channel's payments. Those payments lead to
 * a picker dialog, a fragment swap inside CashActivity, or a new screen, and the chosen channel or
 * payment is stored in AppGlobals.globe.
 */
package com.briderix.pie.ui.rechargewithdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SnackbarUtils
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.SwipeListBaseBinding
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.cash.CashActivity
import com.briderix.pie.ui.cash.CashViewModel
import com.briderix.pie.ui.cash.ChargeFragment
import com.briderix.pie.ui.cash.NoOrderTransferFragment
import com.briderix.pie.ui.cash.PaywayDialogFragment
import com.briderix.pie.ui.cash.payitem.CashPaywayItem
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.WebLoginLauncher
import kotlin.jvm.JvmStatic

class RechargePageFragment : BaseFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Supplies both the channel list (getFastPayments) and the payments of a single channel
     * (getPayments).
     */
    private val model by PresentationUtils.viewModel<CashViewModel>(CashViewModel::class.java)

    /**
     * Created with the fragment and kept when the view is reused, so items stay until setItems or
     * clear replaces them.
     */
    private val adapter = ItemAdapter()
    private lateinit var binding: SwipeListBaseBinding
    /**
     * Assigned in onCreate by a cast that throws if the host activity is not a BaseActivity.
     */
    private lateinit var myActivity: BaseActivity

    /**
     * Stays false until the first actualLazyLoad. Until then setUserVisibleHint does nothing, so a
     * visibility hint that arrives before the view exists never touches the uninitialized binding.
     */
    private var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity = activity as BaseActivity
        // Taps on any id that an item registers with its holder are routed to onClick.
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // reusedView holds the first inflated root, so a later onCreateView returns the same view,
        // binding, listeners and adapter instead of inflating again.
        if (reusedView == null) {
            binding =
                PresentationUtils.inflate(inflater, R.layout.fragment_deposit_way, container)
            DialogHelper.applyRefreshColors(binding.refresh)
            binding.refresh.setOnRefreshListener(this)
            binding.recycler.layoutManager = LinearLayoutManager(myActivity)
            binding.recycler.adapter = adapter
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Loads when the "01" argument is true or the page is shown (its first visible hint came before
     * its view); later loads happen from setUserVisibleHint once loaded is set.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loaded = true
        if (arguments?.getBoolean("01", false) == true || userVisibleHint) {
            // Logged-out users get the local channel list instead of a network request.
            if (LoginChecker.isLogin()) {
                onRefresh()
            } else {
                loadDefaultPayways()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Every later change to visible reloads, so a login or logout made elsewhere shows up when
        // the page is displayed again.
        if (loaded && isVisibleToUser) {
            if (LoginChecker.isLogin()) {
                onRefresh()
            } else {
                loadDefaultPayways()
            }
        }
    }

    /**
     * Builds the fixed channels shown to logged-out users. Only name and emptyUrl (a drawable id)
     * are set on each one, and the list replaces whatever was shown before.
     */
    private fun loadDefaultPayways() {
        adapter.clear()
        val items = mutableListOf<CashPaywayItem>()

        val wechat = FastPayments()
        wechat.name = "微信"
        wechat.emptyUrl = R.drawable.img_charge_wx
        items.add(CashPaywayItem(wechat))

        val alipay = FastPayments()
        alipay.name = "支付宝"
        alipay.emptyUrl = R.drawable.img_charge_alipay

        items.add(CashPaywayItem(alipay))

        val up = FastPayments()
        up.name = "银行卡"
        up.emptyUrl = R.drawable.img_charge_yl

        items.add(CashPaywayItem(up))


        val jd = FastPayments()
        jd.name = "云闪付"
        jd.emptyUrl = R.drawable.img_charge_jd
        items.add(CashPaywayItem(jd))

        adapter.setItems(items.toList())
        // Stops a spinner that a pull-to-refresh may have started, because this path does no
        // network work.
        binding.refresh.isRefreshing = false

    }

    /**
     * Shows the spinner right away and asks for the channel list 200 ms later. The subscription is
     * added to onDestroyComposite.
     */
    override fun onRefresh() {
        binding.refresh.isRefreshing = true
        RxUtils.postDelayed(Runnable {
            RxUtils.addTo(
                model.getFastPayments(FastPayments.Req()).subscribe({
                    val items = mutableListOf<CashPaywayItem>()
                    // A null result throws at it!!. Otherwise each channel becomes one
                    // CashPaywayItem, in server order.
                    it!!.forEach {
                        items.add(CashPaywayItem(it))
                    }
                    adapter.setItems(items.toList())
                    binding.refresh.isRefreshing = false

                }, {
                    // On error the previous items stay on screen; only a toast appears and the
                    // spinner stops.
                    DialogHelper.toastError(it)
                    binding.refresh.isRefreshing = false
                }), onDestroyComposite
            )
        }, 200)
    }

    override fun onClick(view: View?) {
        // Only the item_cash_payway id is handled, and any other id falls through without action.
        when (view!!.id) {
            R.id.item_cash_payway -> {
                // The gates run in order, and each one that applies shows its own prompt and
                // returns before anything is fetched.
                if (!LoginChecker.isLogin()) {
                    DialogHelper.showTipDialog(myActivity, "您尚未登录，无法进行资金操作",
                        "前往登录", View.OnClickListener { Navigator.toLogin(myActivity, AuthActivity.PAGE_LOGIN) })
                    return
                } else if (LoginChecker.isTrial()) {
                    DialogHelper.showRegisterWechatDialog(activity!!,
                        AppGlobals.globe.shareConfig.isWechatLoginEnabled)
                    return
                }
                // Both flags are compared to exact values, so the bind-card dialog appears only
                // when the switch is 1 and the bound flag is 0.
                if (AppGlobals.globe.user.rechargeNeedBindCardSwitch == 1 && AppGlobals.globe.user.isBoundBankCard == 0) {
                    DialogHelper.showBindCardDialog(myActivity)
                    return
                }

                // The phone gate needs all three: the config flag at 1, a logged-in user and
                // isBindMobile at 0; it then opens phone binding instead of paying.
                if (AppGlobals.globe.shareConfig.isWithdrawBindPhoneEnabled == 1
                    && com.briderix.pie.ui.common.LoginChecker.isLogin()
                    && AppGlobals.globe.user.isBindMobile == 0
                ) {
                    val context = this.requireContext()
                    Navigator.toBindPhone(context)
                    return
                }
                // The clicked view's holder returns the CashPaywayItem that was bound to it.
                val holder = AdapterUtils.getHolder(view)
                val item = holder.getItem<CashPaywayItem>()

                //跳转第三方跳转大厅
                if (item.payment.hallUrl.isNotEmpty() && item.payment.isJumpToHall == 1) {

                    // The hall page opens only when hallUrl is non-empty and isJumpToHall is 1. In
                    // that case the payments of the channel are never fetched.
                    val title = "AbPay交易大厅"
                    val url = item.payment.hallUrl
                    val context = this.requireContext()
                    WebLoginLauncher.openWebPage(title, url, context)
                    return
                }
                // Fetches the payments of the chosen channel by its id. More than one opens a
                // picker, and exactly one is routed by its jumpType and paymentType.
                RxUtils.addTo(model.getPayments(item.payment.id)
                    .subscribe({ payments ->
                        if (payments.size > 1) {
                            // Stores the channel globally and opens PaywayDialogFragment, which is
                            // created without arguments.
                            AppGlobals.globe.fastPayments = item.payment
                            PresentationNavigator.showDialog(this, PaywayDialogFragment.newInstance())
                        } else {
                            // The single payment is stored globally before any routing, and the
                            // type 3/4 and 5 branches store it again.
                            AppGlobals.globe.payment = payments[0]

                            // This check runs before the paymentType switch below, so a type 4
                            // payment with jumpType 3 is handled here and skips the switch.
                            if (payments[0].jumpType == 3 && payments[0].paymentType == 4) {
                                Navigator.startCharge(
                                    this,
                                    66,
                                    payments[0].paymentType,
                                    payments[0].paymentId,
                                    payments[0].isOnlyUseFastAmount,
                                    payments[0].isUploadCertificateEnabled
                                )

                                // After the charge screen (request code 66) starts, a MainActivity
                                // host only dismisses any snackbar, while any other host activity
                                // is finished.
                                if (activity is MainActivity) {
                                    SnackbarUtils.dismiss()
                                } else {
                                    activity!!.finish()
                                }
                                return@subscribe
                            }
                            // A paymentType other than 1, 3, 4 or 5 falls through, so nothing
                            // happens after the payment is stored.
                            when (payments[0].paymentType) {
                                // Inside CashActivity the transfer page replaces the fragment in
                                // R.id.container, with true passed along. Elsewhere a transfer
                                // screen starts with request code 7 and the host stays open.
                                1 -> if (activity is CashActivity) {
                                    PresentationNavigator.replaceFragment(activity!!,
                                        NoOrderTransferFragment.newInstance(
                                            payments[0].paymentId,
                                            payments[0].isOnlyUseFastAmount,
                                            payments[0].isOpenUpdateImg,
                                        ),
                                        true, R.id.container
                                    )
                                } else Navigator.startTransfer(this, 7,
                                    payments[0].isOnlyUseFastAmount,
                                    payments[0].paymentId,
                                    payments[0].isOpenUpdateImg,
                                    payments[0].isUploadCertificateEnabled,
                                )
                                // Works like type 1: inside CashActivity a ChargeFragment replaces
                                // the container, and otherwise startCharge runs with request code
                                // 6. Unlike the jumpType 3 path, the host activity is not
                                // finished.
                                3, 4 -> {
                                    AppGlobals.globe.payment = payments[0]
                                    if (activity is CashActivity) {
                                        PresentationNavigator.replaceFragment(activity!!,
                                            ChargeFragment.newInstance(
                                                payments[0].paymentType,
                                                payments[0].paymentId,
                                                payments[0].isOnlyUseFastAmount,
                                                payments[0].isUploadCertificateEnabled,
                                            ),
                                            true, R.id.container
                                        );
                                    } else {
                                        Navigator.startCharge(
                                            this,
                                            6,
                                            payments[0].paymentType, payments[0].paymentId,
                                            payments[0].isOnlyUseFastAmount,
                                            payments[0].isUploadCertificateEnabled,
                                        )
                                    }
                                }
                                // Starts the payment screen with request code 67 and then, like
                                // the jumpType 3 path, finishes the host unless it is
                                // MainActivity.
                                5 -> {
                                    AppGlobals.globe.payment = payments[0]
                                    Navigator.startPayment(
                                        this,
                                        67,
                                        payments[0].paymentId
                                    )
                                    if (activity is MainActivity) {
                                        SnackbarUtils.dismiss()
                                    } else {
                                        activity!!.finish()
                                    }


                                }
                            }
                        }
                    }, {
                        // A failed payments request only shows a toast; no navigation happens and
                        // the list is left as is.
                        DialogHelper.toastError(it)
                    }), onDestroyComposite)

            }
        }
    }


    companion object {
        /**
         * buyWay is stored under the "01" key, which actualLazyLoad reads to load even when the
         * page has not been marked visible.
         */
        @JvmStatic
        fun newInstance(buyWay: Boolean): RechargePageFragment {
            val f = RechargePageFragment()
            val args = Bundle()
            args.putBoolean("01", buyWay)
            f.arguments = args

            return f
        }

    }

    /**
     * Nothing is released here, so binding stays assigned for the reused view that onCreateView
     * returns.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
