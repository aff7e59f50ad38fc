/*
 * Runs a balance-transfer screen. When the fragment is lazily loaded, it fetches the user's
 * transfer info, shows the balances, limits and remaining transfer count, and either fixes a
 * deduction mode or lets the user pick one. A tap on hl runs ordered checks (bound phone,
 * remaining count, account format, amount range) and then opens an SMS-verification page or a
 * password page. submitTransfer sends the request, then either moves on to UniversalActivity or
 * reports the failure. userWithdrawInfo, minAmount, maxAmount and transferMode are written by
 * showTsData and the radio group and read by onClick and submitTransfer, so showTsData must run
 * before those clicks.
 */
package com.briderix.pie.ui.cash

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.WithdrawBaseBinding
import com.briderix.pie.data.bean.payment.TransferRecord
import com.briderix.pie.data.bean.payment.UserTs
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.cash.payitem.BankCardItem
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.utils.AddressValidator
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.LengthInputFilter
import kotlinx.android.synthetic.main.fragment_get_ts.*
import kotlin.jvm.JvmStatic

/**
 * Acts as its own click listener for the binding's two buttons and for the adapter's items, so
 * every tap is routed through onClick by view id.
 */
class TsFragment : CashFragment(), View.OnClickListener {

    private lateinit var binding: WithdrawBaseBinding
    //银行卡id
    private var channelType = 0

    /**
     * Called by the selectedCard observer with the chosen card's id.
     */
    fun setChannelType(id: Int) {
        channelType = id
    }

    //账户余额
    private var balance = 0.0

    //一般信息
    private lateinit var userWithdrawInfo: UserTs

    //item adapter
    private val adapter = ItemAdapter()

    private var minAmount = ""
    private var maxAmount = ""

    //转账扣款方式：1优先可提额度 2优先不可提额度 3必须可提余额
    private var transferMode: Int? = 2

    /**
     * Nullable and passed as-is into TransferRecord.Req. The radio group listener sets it, and
     * showTsData overwrites it when the server fixes a deduction type.
     */
    fun setTransferMode(transferMode: Int?) {
        this.transferMode = transferMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so that item clicks reach onClick even for items added later.
        adapter.setOnClickListener(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The root is cached in reusedView, so inflation and the two listeners happen once per
        // fragment instance. Later calls return the same view and leave binding as it was.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_get_ts, container)
            binding.btnConfirm.setOnClickListener(this)
            binding.tvGetall.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()

        // The new card is inserted at position 0 only when the adapter already holds items; with
        // an empty adapter only channelType changes.
        model.selectedCard.observe(this, Observer {
            setChannelType(it.id)
            if (adapter.itemCount > 0) {
                adapter.addItemAt(0, BankCardItem(it))
            }
        })
        // Maps the three radio buttons to modes 1, 2 and 3; any other id leaves transferMode
        // unchanged.
        main_radiogroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.main_radiobutton_f -> {
                    setTransferMode(1)
                }
                R.id.main_radiobutton_s -> {
                    setTransferMode(2)
                }
                R.id.main_radiobutton_b -> {
                    setTransferMode(3)
                }
            }
        }
        // The result arrives asynchronously through showTsData, after the toolbar title below has
        // been set.
        loadWithdrawInfo()

        getBaseActivity().setToolbarTitle(R.string.cash_wallet_ts)
        AppGlobals.globe.isShowUnbindcard = false
    }

    /**
     * The subscription is added to onDestroyComposite so it is disposed with the fragment. A
     * response with null data is ignored, and errors become a toast.
     */
    private fun loadWithdrawInfo() {
        RxUtils.addTo(
                model.getUserTransferInfo(UserWithdrawInfo.Req())
                        .subscribe(
                                { resp ->
                                    resp.data()?.let { showTsData(it) }
                                },
                                { DialogHelper.toastError(it) }
                        ), onDestroyComposite)
    }

    /**
     * Stores the response for later clicks and renders it. accountBalance feeds both the large
     * balance and the transferable-limit label, while the withdrawable and non-withdrawable parts
     * go to separate views.
     */
    @SuppressLint("SetTextI18n")
    fun showTsData(data: UserTs) {
        this.userWithdrawInfo = data


        tv_name.text = "¥ ${AmountFormatter.format(data.accountBalance)}"
        tv_ed2.text = "可转账额度：${AmountFormatter.format(data.accountBalance)}"
        tv_allmoney.text = "¥ ${AmountFormatter.format(data.withdrawableAmount)}"
        tv_NotWithdraw2.text = "¥ ${AmountFormatter.format(data.unwithdrawableAmount)}"
        tv_left2.text = "${data.remainingTransferTimes}"
        // If the limits stringify as 100 and 5000, the hint ends in 100-5000.
        minAmount = data.minTransferBalance.toString()
        maxAmount = data.maxTransferBalance.toString()
        edt_cashmoney3.hint = "单笔可转" + minAmount + "-" + maxAmount
        // Decimal input and LengthInputFilter are applied only when the flag is 0; otherwise the
        // field keeps its layout settings.
        if (data.isIntegerTransferEnabled == 0) {
            edt_cashmoney3.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            edt_cashmoney3.filters = arrayOf(LengthInputFilter(15, 2))
        }

        tip_content.text = data.transferRemark
        // With no server type the user chooses. Only the f and s buttons are made visible here,
        // and the b button's visibility is not touched.
        if (data.transferDeductionType.isNullOrEmpty()) {
            main_radiobutton_f.visibility = View.VISIBLE
            main_radiobutton_s.visibility = View.VISIBLE
        } else {
            // Codes map crosswise: type "1" gives mode 2, "2" gives mode 1 and "3" stays 3. Any
            // other value shows the label with its layout text and keeps the current mode.
            tv_getall_t.visibility = View.VISIBLE
            when (data.transferDeductionType) {
                "1" -> {
                    tv_getall_t.text = "优先不可提额度"
                    transferMode = 2
                }
                "2" -> {
                    tv_getall_t.text = "优先可提额度"
                    transferMode = 1
                }
                "3" -> {
                    tv_getall_t.text = "必须可提余额"
                    transferMode = 3
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // v is force-unwrapped, so a null view throws.
        when (v!!.id) {
            R.id.hl -> {
                // The phone-binding redirect ends the click before any field is checked.
                if (AppGlobals.globe.shareConfig.isWithdrawBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile == 0) {
                    Navigator.toBindPhone(requireContext())
                    return
                }

                // The remaining count is parsed back from the text that showTsData put in
                // tv_left2, not read from userWithdrawInfo.
                val value = NumberUtils.parseDouble(tv_left2.text.toString())
                if (value <= 0.0) {
                    ToastUtils2.show("当日没有剩余转账次数")
                    return
                }
                if (!AddressValidator.isValidAccount(edt_cashmoney2.text.toString())) {
                    ToastUtils2.show("账号格式有误，请输入6-18个字符")
                    return
                }
                // Each range failure ends the click. Below the minimum and above the maximum, the
                // field is also rewritten to that limit, so the user must tap again. For example,
                // with maxAmount "5000" an input of 6000 becomes 5000 and the get-all view is
                // shown.
                val amount = NumberUtils.parseDouble(edt_cashmoney3.text.toString())
                if (amount <= 0.0) {
                    ToastUtils2.show("不在可转账金额范围，请重新输入")
                    binding.tvGetall.visibility = View.GONE
                    return
                } else if (amount < minAmount.toDouble()) {
                    ToastUtils2.show("不在可转账金额范围，请重新输入")
                    edt_cashmoney3.setText(minAmount)
                    binding.tvGetall.visibility = View.GONE
                    return
                } else if (amount > maxAmount.toDouble()) {
                    ToastUtils2.show("不在可转账金额范围，请重新输入")
                    binding.tvGetall.visibility = View.VISIBLE
                    edt_cashmoney3.setText(maxAmount)
                    return
                }
                // Written into the shared UserTs object that is handed to whichever verification
                // page opens.
                userWithdrawInfo.transferuser = edt_cashmoney2.text.toString()
                // Without a pay password, neither verification page opens.
                if (AppGlobals.globe.user.hasPayPassword == 1) {

                    // 是否启用转账验证码
                    val isTransferAccountSmsVerifyCodeEnabled =
                            AppGlobals.globe.pieConfig.isTransferAccountSmsVerifyCodeEnabled
                    // This flag picks the page and sets isShowForgetPasswordInDialog. Both pages
                    // get request code 500002, the validated amount and userWithdrawInfo.
                    if (isTransferAccountSmsVerifyCodeEnabled == 1) {

                        AppGlobals.globe.isShowForgetPasswordInDialog = false
                        Navigator.openTransferSmsVerify(
                                getBaseActivity(),
                                500002,
                                amount,
                                userWithdrawInfo
                        )
                    } else {
                        AppGlobals.globe.isShowForgetPasswordInDialog = true
                        Navigator.openTransferPassword(
                                getBaseActivity(),
                                500002,
                                amount,
                                userWithdrawInfo
                        )
                    }

                } else {
                    ToastUtils2.show("请先到安全中心设置资金密码后再进行操作！")
                }
            }
            R.id.tv_getall -> {
                // The isInitialized guard covers taps before loadWithdrawInfo returns. The full
                // accountBalance may exceed maxAmount; in that case the next hl tap clamps it.
                if (::userWithdrawInfo.isInitialized) edt_cashmoney3.setText(AmountFormatter.format(userWithdrawInfo.accountBalance))
            }
            R.id.item_cash_withdraw_bank -> {
                // Card items open cash page 3; any other item type opens page 10.
                val data = AdapterUtils.getHolder(v).getItem<BankCardItem>()
                if (data.card is Card) {
                    Navigator.openCashPage(getBaseActivity(), 3)
                } else {
                    Navigator.openCashPage(getBaseActivity(), 10)
                }
            }
        }
    }


    /**
     * Takes the password and SMS code. The amount and account are re-read from the fields at call
     * time rather than reused from onClick, and the password passes through StoreUtils.md5 before
     * it is sent.
     */
    fun submitTransfer(password: String, smsCode: String) {
        val amount = NumberUtils.parseDouble(edt_cashmoney3.text.toString())
        // Loading is dismissed in both the success and the error callbacks.
        getBaseActivity().showLoading()
        RxUtils.addTo(model
                .addTransferRecord(
                        TransferRecord.Req(
                                amount,
                                transferMode,
                                smsCode,
                                StoreUtils.md5(password),
                                edt_cashmoney4.text.toString(),
                                edt_cashmoney2.text.toString()
                        )
                )
                .subscribe(
                        { resp ->
                            if (resp.status()) {
                                ToastUtils2.show("成功")
                                // Event 2001261 carrying "1" is posted before UniversalActivity
                                // starts and the current activity finishes.
                                RxBus.post(2001261, "1")
                                AppGlobals.getRandomNumber()
                                PresentationNavigator.startActivity(
                                        this,
                                        UniversalActivity::class.java,
                                        Bundle().apply {
                                            putInt("01", 133)
                                            putInt("02", 4)
                                        }
                                )
                                getBaseActivity().finish()

                            } else {
                                // With SMS verification at 0, code 2009 shows a password-error
                                // dialog whose action reopens the password page with the same
                                // amount, and other failures are toasted. With any other value,
                                // the code and then the message are posted on RxBus.
                                val showAuthenCheck =
                                        AppGlobals.globe.pieConfig.isTransferAccountSmsVerifyCodeEnabled

                                if (showAuthenCheck == 0) {
                                    if (resp.code() == 2009) {
                                        DialogHelper.showPasswordErrorDialog(getBaseActivity(), resp.message(), View.OnClickListener {
                                            Navigator.openTransferPassword(
                                                    getBaseActivity() as FragmentActivity,
                                                    500002,
                                                    amount,
                                                    userWithdrawInfo
                                            )
                                        })
                                    } else
                                        ToastUtils2.show(resp.message())
                                } else {
                                    RxBus.post(2001263, resp.code())
                                    RxBus.post(2001262, resp.message())
                                }
                            }

                            // Runs after either branch, including after finish has been called on
                            // success.
                            getBaseActivity().dismissLoading()
                        },
                        { t ->
                            DialogHelper.toastError(t)
                            getBaseActivity().dismissLoading()
                        }
                ), onDestroyComposite)

    }


    /**
     * Opens UniversalActivity with "01" set to 333 and no "02" entry, unlike the success path in
     * submitTransfer.
     */
    fun openUniversalPage() {
        PresentationNavigator.startActivity(this, UniversalActivity::class.java, Bundle().apply {
            putInt("01", 333)
        })
    }


    companion object {
        /**
         * Static factory for Java callers. It passes no arguments, so channel type and mode come
         * from the setters and the server.
         */
        @JvmStatic
        fun newInstance(): TsFragment {
            return TsFragment()
        }
    }

    /**
     * Clears the toolbar's right action title once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        getBaseActivity().setToolbarRightActionTitle("", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
