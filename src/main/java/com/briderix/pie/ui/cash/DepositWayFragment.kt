/*
 * Lists the deposit methods returned by model.getFastPayments in a pull-to-refresh list, followed
 * by a C2C row when the user's flag allows it. A click on a method row passes through login,
 * trial-account, bank-card and phone-binding checks in that order, and each failed check shows a
 * dialog or screen and stops. After the checks, the method's channels are fetched and the app
 * either shows a picker dialog or routes straight to a transfer, charge or payment screen. The
 * chosen method or channel is stored in AppGlobals.globe before navigating, and every Rx
 * subscription is tied to onDestroyComposite.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SnackbarUtils
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.applySchedulers
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.AdapterEntry
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.SwipeListBaseBinding
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.Navigator as AppNavigator
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.cash.payitem.C2cItem
import com.briderix.pie.ui.cash.payitem.CashPaywayItem
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.user.faq.CustomerServiceActivity
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.tools.WebLoginLauncher
import com.briderix.pie.utils.tools.applyRefreshColors
import com.briderix.pie.utils.tools.showBindCardDialog
import com.briderix.pie.utils.tools.showRegisterWechatDialog
import com.briderix.pie.utils.tools.showTipDialog
import com.briderix.pie.utils.tools.toastError

class DepositWayFragment : CashFragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created with the fragment, so the click listener can be attached in onCreate before any view
     * exists; refreshes clear and refill this same instance.
     */
    private val adapter = ItemAdapter()
    private lateinit var binding: SwipeListBaseBinding

    companion object {
        @JvmStatic
        fun newInstance() = DepositWayFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both row types report clicks here, and onClick tells them apart by the clicked view's
        // id.
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated root is kept in reusedView, so a later onCreateView returns the same view
        // and skips this setup. The binding set here is what onRefresh later uses.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(
                inflater,
                R.layout.fragment_deposit_way,
                container
            ) as SwipeListBaseBinding
            binding.refresh.applyRefreshColors()
            binding.refresh.setOnRefreshListener(this)
            binding.recycler.layoutManager = LinearLayoutManager(cashActivity)
            binding.recycler.adapter = adapter
            reusedView = binding.root
        }
        return reusedView
    }





    /**
     * The first load happens through the lazy-load hook rather than in onCreateView, and it runs
     * the same path as a pull-to-refresh.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        onRefresh()
    }

    override fun onResume() {
        super.onResume()
        cashActivity.setToolbarTitle(R.string.cash_wallet_deposit)
    }

    override fun onRefresh() {
        // The spinner turns on and the list empties before the request, and both the success and
        // the error callbacks turn the spinner off again.
        binding.refresh.isRefreshing = true
        adapter.clear()
        model.getFastPayments(FastPayments.Req())
            .subscribe({
                // Adds one CashPaywayItem per returned payment, in the order received. With three
                // methods and the C2C flag at 1, the list holds four rows and the C2C row is last.
                adapter.addAll(arrayListOf<AdapterEntry>().also { items ->
                    it!!.forEach { item ->
                        items.add(CashPaywayItem(item))
                    }
                }.toList())
                if (AppGlobals.globe.user.isC2CEnabled == 1) {
                    adapter.add(C2cItem())
                }

                binding.refresh.isRefreshing = false
            }, {
                it.toastError()
                binding.refresh.isRefreshing = false
            })
            .addTo(onDestroyComposite)
    }

    //open customer service activity
    fun openCustomerService() {
        Navigator.startActivity(cashActivity, CustomerServiceActivity::class.java)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.item_c2c_payway -> {
                // The C2C path runs only when requireFormalLogin returns true. A registration
                // response with code 1 opens UniversalActivity with the fixed extras below, and
                // any other code shows the restriction toast.
                if (AppNavigator.requireFormalLogin(this)) {
                    com.briderix.arch.rx.RxUtils.applySchedulers(MyApp.appComponent.dataService().c2cRegistration(EmptyReq().toApiRequest()))
                        .subscribe({
                            if (it.code() == 1) {
                                Navigator.startActivity(
                                    this,
                                    UniversalActivity::class.java,
                                    Bundle().apply {
                                        putInt(
                                            "01",
                                            88
                                        )
                                    })
                            } else {
                                ToastUtils2.show("您已被限制使用该功能")
                            }
                        }, {

                        }).addTo(onDestroyComposite)
                }
            }
            // The checks below run in order and each ends the click with return, so an anonymous
            // user never reaches the trial, card or phone checks.
            R.id.item_cash_payway -> {
                if (!LoginChecker.isLoggedIn()){
                    showTipDialog(cashActivity,"您尚未登录，无法进行资金操作","前往登录",
                        View.OnClickListener {
                            AppNavigator.toLogin(cashActivity as FragmentActivity, AuthActivity.PAGE_LOGIN)
                        })
                    return
                }

                if (LoginChecker.isTrial()){
                    showRegisterWechatDialog(
                        activity!!,
                        AppGlobals.globe.shareConfig.isWechatLoginEnabled()
                    )

                    return
                }

                // The user is sent to bind a card only when the switch is 1 and no card is bound
                // (0). With the switch at 0, an unbound card does not block.
                if (AppGlobals.globe.user.rechargeNeedBindCardSwitch == 1 && AppGlobals.globe.user.isBoundBankCard == 0) {
                    showBindCardDialog(cashActivity)
                    return
                }
                //是否限制必须绑定手机号才能提现
                if(AppGlobals.globe.shareConfig.isWithdrawBindPhoneEnabled()==1){
                    if(!com.briderix.pie.ui.common.LoginChecker.isLogin()){
                        //不需要绑定手机
                    }else{
                        if(AppGlobals.globe.user.isBindMobile==0){
                            //如果未绑定手机号码必须去绑定
                            AppNavigator.toBindPhone(requireContext())
                            return
                        }
                    }



                }

                // The holder is found from the clicked view, so the item's payment is the one
                // shown in that row.
                val holder = AdapterUtils.getHolder(v)

                holder.getItem<CashPaywayItem>().let { item ->
                    //跳转链接
                    if (item.payment.getHallUrl().isNotEmpty() && item.payment.isJumpToHall()==1){
                        WebLoginLauncher.openWebPage("AbPay交易大厅",item.payment.getHallUrl(),requireContext())
                        return@let
                    }

                    model.getPayments(item.payment.getId())
                        .subscribe({
                            // With two or more channels, the method is stored in fastPayments and
                            // the picker dialog is shown. Otherwise the first element is read, so
                            // this branch expects the list to hold at least one channel.
                            if (it.size > 1) {
                                AppGlobals.globe.fastPayments = item.payment
                                Navigator.showDialog(
                                    this,
                                    PaywayDialogFragment.Factory.newInstance() as DialogFragment
                                )
                            } else {
                                AppGlobals.globe.payment = it[0]


                                // This jump runs before the when below and skips it, so a jump
                                // type 3 with payment type 4 opens one charge screen.
                                if (it[0].getJumpType()==3 &&it[0].getPaymentType() == 4) {
                                    AppNavigator.startCharge(this, 66, it[0].getPaymentType()
                                        , it[0].getPaymentId(), it[0].isOnlyUseFastAmount(),it[0].isUploadCertificateEnabled())
                                    //嵌套时关闭界面（弹窗除外）
                                    if (activity is MainActivity){
                                        //关闭底部弹窗
                                        SnackbarUtils.dismiss()
                                    }else{
                                        activity!!.finish()
                                    }
                                    return@subscribe
                                }

                                // Only payment types 1, 3, 4 and 5 lead anywhere. Any other type
                                // leaves the channel stored in AppGlobals.globe.payment without
                                // navigating.
                                when (it[0].getPaymentType()) {
                                    1-> {
                                        // Inside CashActivity the transfer form replaces the
                                        // fragment in R.id.container, with true passed to
                                        // replaceFragment. From any other host, a separate
                                        // transfer screen is started.
                                        if (activity is CashActivity) Navigator.replaceFragment(
                                            activity!!,
                                            NoOrderTransferFragment.factory.newInstance(it[0].getPaymentId(), it[0].isOnlyUseFastAmount(),it[0].isOpenUpdateImg()),
                                            true,
                                            R.id.container
                                        )
                                        else AppNavigator.startTransfer(this, 7, it[0].isOnlyUseFastAmount(),it[0].getPaymentId(),it[0].isOpenUpdateImg(),it[0].isUploadCertificateEnabled())
                                    }
                                    3,
                                    4->{
                                        AppGlobals.globe.payment = it[0]
                                        // Types 3 and 4 share one charge form and pass the type
                                        // through. The hosting rule is the same as for type 1:
                                        // replace inside CashActivity, otherwise start a new
                                        // screen.
                                        if (activity is CashActivity) Navigator.replaceFragment(
                                            activity!!,
                                            ChargeFragment.newInstance(it[0].getPaymentType(), it[0].getPaymentId(), it[0].isOnlyUseFastAmount(), it[0].isUploadCertificateEnabled()),
                                            true,
                                            R.id.container
                                        )
                                        else AppNavigator.startCharge(this, 6, it[0].getPaymentType(), it[0].getPaymentId(), it[0].isOnlyUseFastAmount(),it[0].isUploadCertificateEnabled())
                                    }
                                    5->{
                                        AppGlobals.globe.payment = it[0]
                                        // After starting the payment screen, the host is closed.
                                        // Under MainActivity only the snackbar is dismissed, and
                                        // any other host activity is finished.
                                        AppNavigator.startPayment(this, 67,it[0].getPaymentId())
                                        //嵌套时关闭界面（弹窗除外）
                                        if (activity is MainActivity){
                                            //关闭底部弹窗
                                            SnackbarUtils.dismiss()
                                        }else{
                                            activity!!.finish()
                                        }
                                    }
                                }


                            }
                        }, {
                            // A failed channel lookup only shows a toast, so the user stays on the
                            // list.
                            it.toastError()
                        }).addTo(onDestroyComposite)
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
