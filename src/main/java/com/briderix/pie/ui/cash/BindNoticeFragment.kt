/*
 * Shows the list of ways to bind a payout channel inside the cash flow, and routes every button
 * tap through onClick. The layout is inflated once and cached in reusedView. On view creation it
 * loads the user's bank info. Only when no bank card is bound does it set the alipay, third-pay
 * and usdt buttons' visibility from global config switches and existing accounts. Each bind target
 * is gated by payChannelBindUnbindLimitSwitch: 0 swaps the container for the matching bind
 * fragment, and any other value shows a toast asking the user to contact customer service. Rx
 * subscriptions go into onDestroyComposite, so they end with the fragment.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.common.toast.toast
import com.briderix.arch.presentation.ModelDelegate
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.BaseBindMethodsBinding
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import kotlin.jvm.JvmStatic

class BindNoticeFragment : CashFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = BindNoticeFragment()
    }


    /**
     * The delegate creates UserCenterModel, and modelUser reads it through Kotlin property
     * delegation.
     */
    private val modelUserProvider: ModelDelegate<UserCenterModel> =
        PresentationUtils.viewModel(UserCenterModel::class.java)
    private val modelUser : UserCenterModel by modelUserProvider

    private lateinit var binding: BaseBindMethodsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // reusedView outlives the view, so inflation, listener wiring and this first bank-info
        // request run only on the first call; later returns from the back stack reuse the same
        // binding.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_bind_notice, container)
            binding.cardButton.setOnClickListener(this)
            binding.confirmButton.setOnClickListener(this)
            binding.alipayIcon.setOnClickListener(this)
            binding.wechatIcon.setOnClickListener(this)
            binding.thirdPayButton.setOnClickListener(this)
            binding.usdtButton.setOnClickListener(this)
            binding.alipayButton.setOnClickListener(this)

            // The result is discarded and only errors reach the user as a toast; the visibility
            // logic uses the separate request in onViewCreated through the inherited model.
            modelUser.getUserBankInfo()
                .subscribe({ }, { it.toast() }) addTo onDestroyComposite

            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view attach, unlike the one-time setup above; when at least one card is
        // bound nothing is changed, so the buttons keep their layout visibility.
        model.getUserBankInfo().subscribe({
            ArrayList<Card>()
            // 没有绑定银行卡时，按开关显示其他绑定方式
            if (it.cards.cards.isNullOrEmpty()) {
                /**
                 * 支付宝绑定开关 0-关 ，１-　开
                 * Int
                 */
                if (AppGlobals.globe.pieConfig.alipayBindSwitch == 1) {
                    // With the alipay switch at 1, an empty account shows confirmButton and an
                    // existing account hides it; any other switch value hides it.
                    if (it.userAlipayAccount.alipayAccount.isNullOrEmpty()) {
                        binding.confirmButton.visibility = View.VISIBLE
                    } else {
                        binding.confirmButton.visibility = View.GONE
                    }
                } else {
                    binding.confirmButton.visibility = View.GONE
                }

                /**
                 * USDT绑定开关 0-关 1-开
                 * Int
                 * 0:不支持多个
                 * 1:多个usdt绑定
                 */
                if (AppGlobals.globe.pieConfig.usdtBindSwitch == 1) {
                    // Multi-bind 0 allows a single address, so the button hides once one exists;
                    // any other value keeps it visible even with an address bound.
                    if (AppGlobals.globe.pieConfig.multiUsdtBindSwitch == 0) {
                        if (it.userUsdtAccount.usdtAddress.isNullOrEmpty()) {
                            binding.thirdPayButton.visibility = View.VISIBLE
                        } else {
                            binding.thirdPayButton.visibility = View.GONE
                        }
                    } else {
                        binding.thirdPayButton.visibility = View.VISIBLE
                    }
                } else {
                    binding.thirdPayButton.visibility = View.GONE
                }

                // usdtButton ignores the config switches and depends only on whether this list is
                // non-empty; the request is made only in the no-card branch.
                model.queryUserUnbindVirtualCurrencyList().subscribe({ virtual ->
                    if (!virtual.isEmpty()) {
                        binding.usdtButton.visibility = View.VISIBLE
                    }else{
                        binding.usdtButton.visibility = View.GONE
                    }
                }, { it.toast() }) addTo onDestroyComposite

            }

        }, {
            it.toast()
        }) addTo onDestroyComposite
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume so the title is restored when the user comes back from a bind fragment
        // pushed over this one.
        cashActivity.setToolbarTitle(R.string.cash_bind_title1)
    }


    override fun onClick(view: View?) {
        // Both image ids share openAlipayBind; ids not listed are ignored.
        when (view!!.id) {
            R.id.img_bind_alipay, R.id.img_bind_wechat -> {
                openAlipayBind()
            }

            R.id.btn_bind_receipt_code -> {
                // Every branch below repeats this gate and opens its own fragment in
                // R.id.container; the toast asks the user to contact online customer service for
                // help with binding.
                if(AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0){
                    Navigator.replaceFragment(cashActivity, AddPaymentQRCodeFragment.newInstance(), true, R.id.container)
                }else{
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                }
            }
            R.id.btn_bind_card -> {
                if(AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0){
                    Navigator.replaceFragment(cashActivity, BindCardFragment.newInstance(), true, R.id.container)
                }else{
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                }
            }
            R.id.btn_bind_alipay -> {
                if(AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0){
                    Navigator.replaceFragment(cashActivity, BindAlipayNFragment.newInstance(), true, R.id.container)
                }else{
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                }
            }
            R.id.btn_bind_thirdpay->{
                if(AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0){
                    Navigator.replaceFragment(cashActivity, BindThirdPayFragment.newInstance(), true, R.id.container)
                }else{
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                }
            }
            R.id.btn_bind_usdt ->{
                if(AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0){
                    Navigator.replaceFragment(cashActivity, BindUsdtFragment.newInstance(), true, R.id.container)
                }else{
                    ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
                }
            }
        }
    }

    /**
     * Same gate as the button branches, but this opens BindAlipayFragment, while btn_bind_alipay
     * opens BindAlipayNFragment.
     */
    private fun openAlipayBind() {
        if(AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 0){
            Navigator.replaceFragment(cashActivity, BindAlipayFragment.newInstance(), true, R.id.container)
        }else{
            ToastUtils2.show("请联系在线客服，由客服协助进行绑定")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
