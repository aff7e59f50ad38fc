/*
 * Shows the recharge screen for the payment method held in AppGlobals.globe.payment and turns the
 * user's amount into a recharge order. The launch arguments from newInstance decide which branch
 * runs: payWay picks the header text, the validation and where the order response leads, and
 * paymentMode picks whether the manual amount field is shown. Preset amount chips come from
 * queryFastAmountList and are held in amounts in adapter order, so a tapped chip's position can be
 * used to read its value. All clicks reach one onClick, and recharge requests pass through
 * pushRecharge, which shows a loading state until the request succeeds or fails.
 */
package com.briderix.pie.ui.cash

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ThreadUtils
import com.briderix.arch.common.toAmountString
import com.briderix.arch.common.toast.toast
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.DividerBuilder
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.AbstractPayBinding
import com.briderix.pie.data.bean.payment.FastAmountList
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.ui.Navigator as UiRouter
import com.briderix.pie.ui.cash.payitem.RechargeAmountYuanItem
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.universal.WebViewFragment2
import com.briderix.pie.utils.load
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.text.AmountTextWatcher
import kotlinx.android.synthetic.main.fragment_charge.*

class ChargeFragment : CashFragment(), View.OnClickListener {
    companion object {
        @JvmStatic fun newInstance(
            payWay: Int, paymentId: Int, paymentMode: Int, sourceType: Int
        ) = ChargeFragment().apply {
            // The keys "01" to "04" must match the keys that onCreate reads back.
            arguments = Bundle().apply {
                putInt("01", payWay)
                putInt("02", paymentId)
                putInt("03", paymentMode)
                putInt("04", sourceType)
            }
        }
    }

    private lateinit var binding: AbstractPayBinding

    private var paymentId = 0
    // Read on first access and then fixed for this fragment's lifetime, so a change to the global
    // payment after that is not seen here.
    private val payment by lazy {
        AppGlobals.globe.payment
    }
    private var paymentMode = 0

    private var sourceType = 0
    private var payWay = -1

    // Rebuilt from amounts on every load and every chip selection, so adapter positions always
    // match indices in amounts.
    val adapter = ItemAdapter()
    private var amounts = emptyList<FastAmountList.Data>()
    // Non-null only while the balance spinner turns; startRefreshAnimation uses it so that
    // repeated taps do not start a second animator.
    private var refreshAnimator: ObjectAnimator? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            payWay = it.getInt("01")
            paymentId = it.getInt("02", 0)
            paymentMode = it.getInt("03", 0)
            sourceType = it.getInt("04", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment itself is the listener for the buttons and for adapter item clicks; onClick
        // tells them apart by view id.
        binding = PresentationUtils.inflate<AbstractPayBinding>(
            inflater,
            R.layout.fragment_charge,
            container
        ).apply {
            btnRecharge.setOnClickListener(this@ChargeFragment)
            tvPaywayValue.setOnClickListener(this@ChargeFragment)
            ivRefresh.setOnClickListener(this@ChargeFragment)
            btnBuy.setOnClickListener(this@ChargeFragment)
            rvMoney.adapter = adapter
            adapter.setOnClickListener(this@ChargeFragment)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A value of 1 switches to the balance header, which shows the stored balance and a buy
        // button built from the payment's currency unit.
        if (payment.isQueryBalance == 1) {
            binding.titleCommon.visibility = View.GONE
            binding.titleAbpay.visibility = View.VISIBLE
            binding.imgPicAbpay.load(
                payment.logoUrl
            )
            binding.tvPaywayTitile.text = "${payment.currencyUnit}币余额"
            binding.tvPaywayValue.text = "${payment.balance} ${payment.currencyUnit}"
            binding.tvDescription.text = payment.companyDesc
            binding.btnBuy.text = "购买${payment.currencyUnit}币"
        } else {
            binding.titleCommon.visibility = View.VISIBLE
            binding.titleAbpay.visibility = View.GONE
        }
        // The watcher is given edt_money and 2, which limit how the typed amount is formatted.
        edt_money.addTextChangedListener(
            AmountTextWatcher(edt_money, 2)
        )
        // payWay values other than -1, 3 and 4 leave the payment name and description unset; only
        // 3 and 4 put the allowed min-max range in the hint.
        when (payWay) {
            -1 -> {
                binding.tvPayway.text = payment.paymentName
                binding.tvTishi.text = payment.description
            }


            3 -> {
                edt_money.hint = "请输入充值金额" +
                        "(" +
                        payment.minAmount.toAmountString() +
                        "-" +
                        payment.maxAmount.toAmountString() +
                        ")"
                binding.tvPayway.text = payment.paymentName
                binding.tvTishi.text = payment.description
            }
            4 -> {
                binding.tvPayway.text = payment.paymentName
                binding.tvTishi.text = payment.description
                edt_money.hint = "请输入充值金额" +
                        "(" +
                        payment.minAmount.toAmountString() +
                        "-" +
                        payment.maxAmount.toAmountString() +
                        ")"
            }
        }
        loadFastAmounts()
        img_pic.load(payment.iconUrl)
    }

    // 快速充值金额
    private fun loadFastAmounts() {
        // On success the adapter is cleared. An empty list leaves it empty and keeps the previous
        // amounts, while a failed query falls back to the six default amounts.
        model.queryFastAmountList(paymentId, payWay)
            .subscribe({
                adapter.clear()
                if (it.isNotEmpty()) {
                    amounts = it
                    // The divider choice depends on whether the count is a multiple of three: for
                    // example, 6 amounts give 6 % 3 == 0 and the last divider is hidden, while 5
                    // amounts keep it.
                    if (amounts.size % 3 != 0)
                        rv_money.addItemDecoration(
                            DividerBuilder.create(requireActivity())
                                .linear().colorAndSize(
                                    R.color.transparent, R.dimen.size_10dp
                                ).build()
                        )
                    else
                        rv_money.addItemDecoration(
                            DividerBuilder.create(requireActivity())
                                .linear()
                                .colorAndSize(R.color.transparent, R.dimen.size_10dp)
                                .hideLastDivider()
                                .build()
                        )
                    adapter.addAll(
                        amounts.mapIndexed { _, amount ->
                            RechargeAmountYuanItem(amount)
                        }
                    )
                }
            }) {
                adapter.clear()
                setDefaultAmounts()
            }
            .addTo(onDestroyComposite)
    }

    // Used only when the amount query fails; the adapter must already be cleared, because addAll
    // appends.
    private fun setDefaultAmounts() {
        amounts = mutableListOf(
            FastAmountList.Data(100.0),
            FastAmountList.Data(300.0),
            FastAmountList.Data(500.0),
            FastAmountList.Data(2000.0),
            FastAmountList.Data(10000.0),
            FastAmountList.Data(50000.0)
        )
        adapter.addAll(
            amounts.map { RechargeAmountYuanItem(it) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and the right toolbar action are set again when this
        // fragment returns from the back stack.
        cashActivity.setToolbarTitle(R.string.cash_change_title)
        if (payment.isShowPaymentTutorial == "1") {
            cashActivity.setToolbarRightActionTitle("充值说明", false)
            cashActivity.binding.nestedContent.txtToolbarActionRight.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        ChargeInstructionActivity::class.java
                    )
                )
            }
        }

        // Mode 1 hides manual entry, but chip taps still write their amount into the hidden
        // edt_money, and the recharge path reads that text.
        when (paymentMode) {
            1 -> {
                binding.txtAmountDesc.visibility = View.GONE
                binding.edtMoney.visibility = View.GONE
                binding.view2.visibility = View.GONE
            }
            else -> {
                binding.txtAmountDesc.visibility = View.VISIBLE
                binding.edtMoney.visibility = View.VISIBLE
                binding.view2.visibility = View.VISIBLE
            }
        }
    }

    // 开始查询余额
    private fun startRefreshAnimation() {
        if (refreshAnimator != null) return
        refreshAnimator = DialogHelper.rotateForever(binding.ivRefresh)
    }

    // 结束查询余额
    private fun stopRefreshAnimation() {
        refreshAnimator?.cancel()
        refreshAnimator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the right toolbar action that onResume may have set, so the next screen does not
        // show it.
        cashActivity.setToolbarRightActionTitle("", false)
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_buy -> {
                if (payment.hallUrl.isNotEmpty()) {
                    cashActivity.startActivity(Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(payment.hallUrl)
                    })
                } else {
                    "请后台配置地址".toast()
                }
            }
            R.id.item_rb -> {
                // The item's adapter position indexes amounts directly, which works because the
                // adapter is always built from amounts in the same order.
                val holder = AdapterUtils.getHolder(v)
                val amount = holder.getItem<RechargeAmountYuanItem>()
                // A tap on the chip that is already checked does nothing. Any other tap writes the
                // integer part into the field (100.0 becomes "100") and marks only that index as
                // checked.
                if (!amount.data.isCheck) {
                    val position = holder.adapterPosition
                    edt_money.setText(amounts[position].fastAmount.toInt().toString())
                    for (i in  amounts.indices) {
                        amounts[i].isCheck = i == position
                    }
                    // The list is rebuilt from the changed beans so that each chip redraws its
                    // checked state.
                    adapter.clear()
                    adapter.addAll(amounts.map { RechargeAmountYuanItem(it) })
                }
            }


            // 刷新余额
            R.id.iv_refresh,R.id.tv_payway_value -> {
                // Every tap sends a new balance query, but the guard in startRefreshAnimation
                // keeps a single spinner; whichever response arrives first stops it.
                startRefreshAnimation()
                // The balance response is only shown in the text view here; payment.balance is not
                // updated by this code.
                model.queryPaymentBalance(payment.module)
                    .subscribe({ balance ->
                        Thread {
                            // This runs on a worker thread, so the sleep keeps the spinner turning
                            // for at least one second before the balance text updates on the main
                            // thread through ThreadUtils.runOnUiThread.
                            Thread.sleep(1000L)
                            ThreadUtils.runOnUiThread {
                                binding.tvPaywayValue.text = "${balance.balance} ${balance.currencyUnit}"
                                stopRefreshAnimation()
                            }
                        }.start()

                    }, {
                        DialogHelper.toastError(it)
                        stopRefreshAnimation()
                    })


            }
            R.id.hl->{
                // Recharge only goes ahead when isFastClick(1000L) returns false, which throttles
                // repeated taps on this view.
                if (!GameSettings.isFastClick(1000L)) {
                    // 判断是否需要绑定银行卡
                    if (AppGlobals.globe.user.rechargeNeedBindCardSwitch == 1)
                    {
                        // 是否绑定银行卡
                        if(AppGlobals.globe.user.isBoundBankCard == 0)
                        {
                            // Returning here means no order is sent until the user has a bound
                            // card, but only while the user's rechargeNeedBindCardSwitch is 1.
                            DialogHelper.showBindCardDialog(this.requireActivity())
                            return
                        }
                    }


                    // 直接充值
                    if (payWay == -1) {
                        // payWay -1 sends the parsed amount with no min/max check; payWay 3 and 4
                        // go through validateAndRecharge, and any other payWay does nothing.
                        pushRecharge(NumberUtils.parseDouble(edt_money.text.toString()))
                    } else if (payWay == 3 || payWay == 4){
                        validateAndRecharge()
                    }
                }
            }
        }
    }

    private fun validateAndRecharge() {
        // Example: with minAmount 100 and an input of 50, the field is reset to the formatted
        // minimum, the cursor moves to its end, and no order is sent until the user taps again.
        val amount = NumberUtils.parseDouble(edt_money.text.toString())
        if (amount < payment.minAmount) {
            edt_money.setText(payment.minAmount.toAmountString())
            edt_money.setSelection(payment.minAmount.toAmountString().length)
            ("充值金额不得小于系统设置最小金额 " + payment.minAmount.toAmountString()).toast()
            return
        }
        // The maximum is checked the same way; an amount equal to either bound passes and is
        // submitted.
        if (amount > payment.maxAmount) {
            edt_money.setText(payment.maxAmount.toAmountString())
            edt_money.setSelection(payment.maxAmount.toAmountString().length)
            ("充值金额不得大于系统设置最大金额 " + payment.maxAmount.toAmountString()).toast()
            return
        }
        pushRecharge(amount)
    }

    // 推送充值订单
    private fun pushRecharge(amount: Double) {
        // Each outcome below, success or error, ends with dismissLoading so that the loading state
        // is closed.
        cashActivity.showLoading(false, false)
        model.pushRechargeOrder(
            PushRechargeOrder.Req(amount, payment.paymentId, payment.paymentType, "")
        ).subscribe({
            // The response is stored globally before any navigation, so the screens opened below
            // can read it from AppGlobals.globe.pushRecharge.
            AppGlobals.globe.pushRecharge = it
            // An empty message means a normal order and routing by payWay; a non-empty message is
            // shown as a toast and then viewData is opened in a browser.
            if (it.message.isNullOrEmpty()) {
                when (payWay) {
                    4 -> {
                        // For module "hhzf", viewData is always opened as a URL and viewType is
                        // not checked.
                        if (payment.module == "hhzf") {
                            cashActivity.startActivity(Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = Uri.parse(it.viewData!!)
                            })
                        } else {
                            // viewType 0 opens viewData as a URL, 1 treats it as HTML for
                            // WebViewFragment2, and 2 opens the order screen with the whole
                            // response; any other value leads nowhere.
                            when (it.viewType) {
                                0 -> {
                                    cashActivity.startActivity(Intent().apply {
                                        action = Intent.ACTION_VIEW
                                        data = Uri.parse(it.viewData!!)
                                    })
                                }
                                1 -> {
                                    // The HTML has to be set before the fragment is created and
                                    // swapped into R.id.container.
                                    WebViewFragment2.setHtmlContent(it.viewData!!)
                                    Navigator.replaceFragment(
                                        cashActivity,
                                        WebViewFragment2.newFragment(),
                                        true,
                                        R.id.container
                                    )
                                }
                                2 -> {
                                    UiRouter.openRechargeOrder(
                                        this@ChargeFragment,
                                        it
                                    )
                                }
                            }
                        }
                    }
                    3 -> {
                        // The view mode is set on the shared factory before newInstance, and the
                        // amount is passed as Double text, so 100.0 becomes "100.0".
                        QrCodeInfoFragment.factory.setViewMode(0)
                        Navigator.replaceFragment(
                            cashActivity,
                            QrCodeInfoFragment.factory.newInstance(amount.toString(),sourceType),
                            true,
                            R.id.container
                        )
                    }
                    else -> {
                        // Reached for payWay -1, the only other value that calls pushRecharge. It
                        // opens the order detail for the new id and closes the cash activity.
                        UiRouter.openOrderDetail(this, it.id!!, 1)
                        cashActivity.finish()
                    }
                }
            } else {
                it.message!!.toast()
                cashActivity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(it.viewData!!))
                )
            }
            cashActivity.dismissLoading()
        }) {
            DialogHelper.toastError(it)
            cashActivity.dismissLoading()
        }
            .addTo(onDestroyComposite)
    }

}
