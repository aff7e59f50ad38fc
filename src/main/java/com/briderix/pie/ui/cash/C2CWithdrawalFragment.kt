/*
 * Runs a C2C withdrawal form that adapts its layout, amount-input rules and tracked account ids to
 * the payout method in use, and then posts the withdrawal request. Loading starts in
 * actualLazyLoad. The withdraw-info fetch binds a method view chosen by the last-used way, and
 * that view sets withdrawType. loadRechargeConfig then reads withdrawType to set up the amount
 * field. A later account pick arrives on the RxBus as a Card stored in MMKV, and the matching
 * branch rewrites the same views, ids and withdrawType by hand. The next button checks the amount
 * against the loaded limits and opens an SMS or pay-password screen. submitWithdraw builds the
 * request from the tracked fields; on success it opens a result screen and finishes the host.
 */
package com.briderix.pie.ui.cash

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.binding.AbstractWithdrawBinding
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.ui.auth.BindPhoneActivity
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.utils.ImageLoader
import com.briderix.pie.utils.WindowUtils
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.ReplaceDomain
import com.briderix.pie.utils.tools.LengthInputFilter
import com.tencent.mmkv.MMKV
import java.io.IOException

/**
 * Several private fields act as one shared form state: withdrawType selects which id, rate and
 * range the checks and the request use. Every bind method and RxBus branch must keep these fields
 * consistent with the views they show.
 */
class C2CWithdrawalFragment : CashFragment(), View.OnClickListener {

    /**
     * Plain factory; the fragment takes no arguments, so every instance starts unbound until
     * actualLazyLoad runs.
     */
    companion object Factory {
        @JvmStatic
        fun create(): C2CWithdrawalFragment {
            return C2CWithdrawalFragment()
        }
    }

    /**
     * Passed unchanged to the SMS-verify and pay-password screens and into every
     * WithdrawRecord.Req.
     */
    val withdrawCode = 6

    /**
     * Inflated once in onCreateView and kept for as long as reusedView is reused.
     */
    private lateinit var binding: AbstractWithdrawBinding

    /**
     * Set only by loadUserWithdrawInfo. onClick guards with isInitialized. submitWithdraw and the
     * USDT card branch of onRxBus read it without a guard, so they rely on a completed load.
     */
    private lateinit var userWithdrawInfo: UserWithdrawInfo

    /**
     * In the card-pick branches, the id of the chosen method is set and the others are zeroed. All
     * of them are sent in the request.
     */
    private var bankCardId: Int = 0

    private var alipayCardId: Int = 0

    /**
     * Exchange rate from the bound USDT account, or from the virtual card on a virtual pick. For
     * type 4, submitWithdraw multiplies it by the coin count; for example, 100 coins at 7.2 gives
     * a total of 720.0.
     */
    private var usdtRate: Double = 0.0

    private var usdtCardId: Int = 0

    private var accountId = 0

    private var virtualAccountId = 0

    /**
     * Stays 0 for every type except 4. submitWithdraw fills it from the amount field and resets it
     * to 0 for any other type.
     */
    private var usdtCoinCount: Int = 0

    /**
     * 0 means no method is bound. The bind methods and card branches set 1 for bank, 2 for Alipay,
     * 4 for USDT, 7 for virtual accounts and 8 for receipt QR codes. The next-button checks, input
     * setup and request all branch on it.
     */
    private var withdrawType: Int = 0

    /**
     * Comes from a comma-separated config string, and only first() and last() are read, as min and
     * max. For "100,500,1000" the range is 100 to 1000. It is null when the response carries no
     * data or config.
     */
    private var amountRange: List<String>? = mutableListOf()

    /**
     * Holds either nothing or [min, max] for the virtual account in use. When it is empty, the
     * type-7 range checks are skipped.
     */
    private var virtualAmountRange: List<String>? = mutableListOf()

    private var logoUrl: String = ""

    /**
     * Formatted allowance in USDT: allowAmount divided by the rate, or "0" when the rate truncates
     * to 0. It caps type-4 amounts and fills the field when the user takes the whole balance.
     */
    private var usdtAmountText: String = ""

    private var qrCodeId: Long? = 0L

    private var qrCodeUrl = ""

    /**
     * -1 until a split option is tapped, 1 when splitting is allowed and 0 when it is not. The
     * request sends -1 as 0.
     */
    private var splitMode = -1

    /**
     * reusedView comes from the base class. Inflating only when it is null means binding and click
     * listeners are set up once, and later calls return the same view tree.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_c2c_withdrawal, container)
            bindClickListeners()
            reusedView = binding.root
        }

        return reusedView
    }

    /**
     * The withdraw info loads on first real display rather than in onCreateView. The flag on the
     * global is cleared every time this runs.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadUserWithdrawInfo()
        AppGlobals.globe.showUnbindcard = false
    }

    private fun bindClickListeners() {
        binding.ctcNext.setOnClickListener(this)
        binding.ctcCopy.setOnClickListener(this)
        binding.changeCard.setOnClickListener(this)
        binding.llMyCurrency.setOnClickListener(this)
        binding.ivQrCodeValue.setOnClickListener(this)
        binding.tvDetachable.setOnClickListener(this)
        binding.tvUndetachable.setOnClickListener(this)
    }

    /**
     * The `v!!` assumes a non-null view, which holds for the listeners wired in
     * bindClickListeners.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // Choosing splittable shows the minimum-split row that submitWithdraw validates when
            // splitMode is 1.
            R.id.tv_detachable -> {
                splitMode = 1
                binding.llSplitMinAmount.visibility = View.VISIBLE
            }
            R.id.tv_undetachable -> {
                splitMode = 0
                binding.llSplitMinAmount.visibility = View.GONE
            }
            R.id.ctc_next -> {
                // Nothing is validated until the withdraw info has loaded, because the checks read
                // its allowance and remaining count.
                if (!this::userWithdrawInfo.isInitialized) return

                // When phone binding is required for withdrawals and the user has no bound mobile,
                // the bind-phone screen opens only if one of the two SMS-code flags is on.
                // Otherwise the flow falls through to the amount checks.
                if (AppGlobals.globe.shareConfig.isWithdrawBindPhoneEnabled == 1) {
                    if (AppGlobals.globe.user.isBindMobile == 0) {
                        if (AppGlobals.globe.pieConfig.isWithdrawBindMobileSmsVerifyCodeEnabled == 1 || AppGlobals.globe.pieConfig.isCoinWithdrawBindMobileSmsVerifyCodeEnabled == 1) {
                            val bundle = Bundle()
                            bundle.putInt("01", 1)
                            Navigator.startActivity(this@C2CWithdrawalFragment, BindPhoneActivity::class.java, bundle)
                            return
                        }
                    }
                }

                when {
                    // The checks run in order and only the first failing one shows its toast. With
                    // no method bound, withdrawType is 0 and nothing else is checked.
                    withdrawType == 0 -> ToastUtils2.show("请选择支付方式")
                    binding.edtAmount.text.toString().isEmpty() -> ToastUtils2.show("请输入提现金额")
                    // The amount must start with a digit 1 to 9. "0.5" and ".5" are rejected here,
                    // while "10" passes on to the numeric checks.
                    binding.edtAmount.text.toString().first() < '1' || binding.edtAmount.text.toString().first() > '9' -> ToastUtils2.show("请输入合法提现金额")
                    // The checks after this one split by type. Type 4 compares the amount with
                    // usdtAmountText; all other types compare it with allowAmount. Type 7 checks
                    // min and max from virtualAmountRange only when that range is non-empty. Other
                    // types besides 4 need amountRange and check its first and last entries. For
                    // example, with range "100,1000" an amount of 50 fails the minimum check.
                    NumberUtils.parseDouble(binding.edtAmount.text.toString()) <= 0 -> ToastUtils2.show("请输入提现金额")

                    ((withdrawType == 4) && NumberUtils.parseDouble(binding.edtAmount.text.toString()) > NumberUtils.parseDouble(usdtAmountText)) -> ToastUtils2.show("提现金额不得大于可提现额度")

                    (withdrawType != 4 && NumberUtils.parseDouble(binding.edtAmount.text.toString()) > userWithdrawInfo.allowAmount) -> ToastUtils2.show("提现金额不得大于可提现额度")

                    (withdrawType != 4 && withdrawType != 7 && amountRange.isNullOrEmpty()) -> ToastUtils2.show("没有提现金额范围")

                    (withdrawType == 7 && virtualAmountRange?.isEmpty() == false && NumberUtils.parseDouble(binding.edtAmount.text.toString()) < NumberUtils.parseDouble(virtualAmountRange!!.first())) -> ToastUtils2.show("提现金额不得小于系统设置最小金额 ${virtualAmountRange!!.first()}")
                    (withdrawType == 7 && virtualAmountRange?.isEmpty() == false && NumberUtils.parseDouble(binding.edtAmount.text.toString()) > NumberUtils.parseDouble(virtualAmountRange!!.last())) -> ToastUtils2.show("提现金额不得大于系统设置最大金额 ${virtualAmountRange!!.last()}")

                    (withdrawType != 4 && withdrawType != 7 && NumberUtils.parseDouble(binding.edtAmount.text.toString()) < NumberUtils.parseDouble(amountRange!!.first())) -> ToastUtils2.show("提现金额不得小于系统设置最小金额 ${amountRange!!.first()}")
                    (withdrawType != 4 && withdrawType != 7 && NumberUtils.parseDouble(binding.edtAmount.text.toString()) > NumberUtils.parseDouble(amountRange!!.last())) -> ToastUtils2.show("提现金额不得大于系统设置最大金额 ${amountRange!!.last()}")

                    // Only an exact remaining count of 0 blocks the request here. Any other value
                    // lets it proceed.
                    userWithdrawInfo.c2cRemainingWithdrawTimes == 0 -> ToastUtils2.show("本日剩余提现次数已用完")

                    else -> {
                        // Set before opening either verification screen so that screen can offer
                        // the forgot-password option.
                        AppGlobals.globe.showForgetPasswordInDialog = true
                        // Both screens get the same request code, the parsed amount, the loaded
                        // info and withdrawCode. The SMS flag alone decides which of the two
                        // opens.
                        if (AppGlobals.globe.user.hasPayPassword == 1) {
                            if (AppGlobals.globe.pieConfig.isWithdrawBindMobileSmsVerifyCodeEnabled == 1) {
                                com.briderix.pie.ui.Navigator.openSmsVerify(
                                    hostActivity() as FragmentActivity, 500001, NumberUtils.parseDouble(
                                        binding.edtAmount.text.toString()
                                    ), userWithdrawInfo, withdrawCode
                                )
                            } else {
                                com.briderix.pie.ui.Navigator.openPayPassword(
                                    hostActivity() as FragmentActivity, 500001, NumberUtils.parseDouble(
                                        binding.edtAmount.text.toString()
                                    ), userWithdrawInfo, withdrawCode
                                )
                            }
                        } else {
                            ToastUtils2.show("请先到安全中心设置资金密码后再进行操作！")
                        }
                    }
                }
            }
            // Fills the field with the full allowance. For USDT the text is cut to a whole number,
            // because that field accepts integers only; "13.89" becomes "13".
            R.id.ll_my_currency -> {
                if (!this::userWithdrawInfo.isInitialized) return
                if (withdrawType == 4) {
                    binding.edtAmount.setText(usdtAmountText.toDouble().toInt().toString())
                } else {
                    binding.edtAmount.setText(AmountFormatter.prettyDouble(userWithdrawInfo.allowAmount))
                }
            }
            // Opens the cash page with the argument 3. An account picked there comes back through
            // the RxBus event handled in onRxBus.
            R.id.change_card -> {
                com.briderix.pie.ui.Navigator.openCashPage(hostActivity() as Activity, 3)
            }
            // Copies whatever account text is on screen: a card number, an account name or an
            // address.
            R.id.ctc_copy -> {
                GameSettings.copyToClipboard(hostActivity() as Context, binding.tvCard.text.toString())
            }
            // qrCodeUrl is only set by the receipt-code branch of onRxBus; before that it is an
            // empty string.
            R.id.iv_qr_code_value -> {
                showQrDialog(qrCodeUrl)
            }
        }
    }

    /**
     * On success it stores the info and rebinds the whole form; on failure it shows a toast. The
     * subscription is disposed with onDestroyComposite. onRxBus calls this again when the account
     * in use changes.
     */
    private fun loadUserWithdrawInfo() {
        model.getUserWithdrawInfo(UserWithdrawInfo.Req())
            .subscribe({
                userWithdrawInfo = it
                bindWithdrawInfo(userWithdrawInfo)
            }, {
                it.printStackTrace()
                ToastUtils2.show("加载失败，请稍后重试")
            })
            .addTo(onDestroyComposite)
    }

    /**
     * It must run after a bind method has set withdrawType, because the input type, filters and
     * hint depend on it. bindWithdrawInfo calls it last for that reason.
     */
    private fun loadRechargeConfig() {
        model.getRechargeAndWithdrawConfig().subscribe({
            // split keeps empty entries, so an empty config string gives [""], not an empty list.
            amountRange = it.data()?.amountConfig?.split(",")
            when (withdrawType) {
                // USDT amounts are whole coin counts. TYPE_CLASS_NUMBER without the decimal flag
                // blocks decimal points.
                4 -> {
                    binding.edtAmount.hint = "请输入整数"
                    binding.edtAmount.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.edtAmount.filters = arrayOf(LengthInputFilter(8, 0))

                }
                // The hint is left alone here because bindVirtualView has already set it from the
                // account's own range.
                7 -> {
                    binding.edtAmount.inputType =
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                    binding.edtAmount.filters = arrayOf(LengthInputFilter(8, 2))
                }
                else -> {
                    binding.edtAmount.inputType =
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                    binding.edtAmount.filters = arrayOf(LengthInputFilter(8, 2))
                    binding.edtAmount.hint = "${amountRange?.first()}-${amountRange?.last()}"
                }
            }

        }, {
            it.printStackTrace()
        })
            .addTo(onDestroyComposite)
    }

    /**
     * The method view is picked by lastWithdrawWay. Ways 2 and 4 also need their withdraw switch
     * set to 1, otherwise the no-payment view is shown. Unknown ways show the no-payment view too.
     */
    private fun bindWithdrawInfo(withdrawInfo: UserWithdrawInfo) {
        // The minimum-split hint shows the server's C2C minimum, which submitWithdraw also
        // enforces.
        binding.edtSplitMinAmount.hint = withdrawInfo.c2cRechargeMinAmount.toString()
        binding.tvAllMoney.text = "￥" + AmountFormatter.prettyDouble(withdrawInfo.allowAmount)
        binding.tvName.text = withdrawInfo.realName
        binding.tvWithdrawCount.text = withdrawInfo.c2cRemainingWithdrawTimes.toString()
        when (withdrawInfo.lastWithdrawWay) {
            2 -> if (AppGlobals.globe.pieConfig.alipayWithdrawSwitch != 1) bindNoPaymentView() else bindAlipayView(
                withdrawInfo
            )
            4 -> if (AppGlobals.globe.pieConfig.usdtWithdrawSwitch != 1) bindNoPaymentView() else bindUsdtView(
                withdrawInfo
            )
            7 -> bindVirtualView(withdrawInfo)
            1 -> bindBankView(withdrawInfo)
            else -> bindNoPaymentView()
        }
        loadRechargeConfig()
    }

    /**
     * Reads the account id through `!!`, so the info must carry Alipay account details when
     * lastWithdrawWay is 2.
     */
    private fun bindAlipayView(withdrawInfo: UserWithdrawInfo) {
        binding.llIsAllowSplit.visibility = View.VISIBLE
        binding.tvCard.text = withdrawInfo.alipayAccountInfo?.alipayAccount
        binding.bankView.visibility = View.GONE
        binding.usdtHlView.visibility = View.GONE
        binding.usdtMoneyView.visibility = View.GONE
        binding.realNameView.visibility = View.VISIBLE
        binding.noView.visibility = View.VISIBLE
        binding.cardTitle.text = "姓名："
        binding.cardNo.text = "支付宝账号："
        alipayCardId = userWithdrawInfo.alipayAccountInfo!!.id
        binding.tvBankCard.text = "支付宝"
        ImageLoader.load(binding.withLogoIv, R.drawable.c2c_alipay_icon)
        withdrawType = 2
    }

    /**
     * Splitting is not offered for USDT, so the split row is hidden and submitWithdraw skips the
     * split-choice check for type 4.
     */
    private fun bindUsdtView(withdrawInfo: UserWithdrawInfo) {
        binding.llIsAllowSplit.visibility = View.GONE
        binding.tvCard.text = withdrawInfo.userUsdtAccountInfoRespVO?.usdtAddress
        binding.bankView.visibility = View.GONE
        binding.intTx.text = "输入提币数量："
        binding.usdtMoneyView.visibility = View.VISIBLE
        binding.usdtHlView.visibility = View.VISIBLE
        binding.noView.visibility = View.VISIBLE
        binding.usdtHlMoney.text =
            "${AmountFormatter.prettyDouble(withdrawInfo.userUsdtAccountInfoRespVO!!.exchangeRate)}CNY≈1USDT"
        binding.realNameView.visibility = View.GONE
        usdtCardId = userWithdrawInfo.userUsdtAccountInfoRespVO!!.id
        binding.cardNo.text = "USDT钱包地址："
        binding.tvBankCard.text =
            "USDT钱包(${userWithdrawInfo.userUsdtAccountInfoRespVO!!.chainName})"
        ImageLoader.load(binding.withLogoIv, R.drawable.c2c_usdtpay_icon)
        withdrawType = 4
        val usdt = userWithdrawInfo.userUsdtAccountInfoRespVO!!
        // The rate is truncated before the zero test, so any rate below 1 also gives "0".
        // Otherwise an allowance of 100 at a rate of 7.2 gives about 13.89 before formatting.
        usdtAmountText = if (usdt.exchangeRate.toInt() == 0) {
            "0"
        } else {
            AmountFormatter.prettyDouble(
                userWithdrawInfo.allowAmount.div(
                    usdt.exchangeRate
                )
            )
        }
        usdtRate = userWithdrawInfo.userUsdtAccountInfoRespVO!!.exchangeRate
        binding.usdtMoney.text = "≈${usdtAmountText}USDT"
    }

    /**
     * Looks for the account whose id matches the last-used virtual account. The loop has no break,
     * so if several match, the last one's values stand. If none match, the form falls back to the
     * no-payment view.
     */
    private fun bindVirtualView(withdrawInfo: UserWithdrawInfo) {
        binding.llIsAllowSplit.visibility = View.GONE
        var hasVirtualCurrencyAccount = false
        withdrawInfo.virtualAccountInfoList!!.forEach {
            if (it.virtualCurrencyAccountId == withdrawInfo.lastWithdrawVirtualCurrencyAccountId) {
                binding.tvBankCard.text = it.paymentChannelName
                binding.cardNo.text = it.paymentChannelName + "地址："
                ImageLoader.load(binding.withLogoIv, R.drawable.c2c_thirdpay_icon)
                logoUrl = it.logoUrl
                binding.tvCard.text = it.virtualAddress

                binding.bankView.visibility = View.GONE
                binding.realNameView.visibility = View.GONE
                binding.noView.visibility = View.VISIBLE
                binding.usdtHlView.visibility = View.GONE
                binding.usdtMoneyView.visibility = View.GONE
                virtualAccountId = it.virtualCurrencyAccountId
                // The range is reset first so an empty minimum leaves it empty. A minimum of "50"
                // and a maximum of "5000" give ["50","5000"].
                virtualAmountRange = mutableListOf()
                if (it.withdrawAmountMin.isNotEmpty()) {
                    virtualAmountRange = (it.withdrawAmountMin + "," + it.withdrawAmountMax).split(",")
                    binding.edtAmount.hint = "${virtualAmountRange?.first()}-${virtualAmountRange?.last()}"
                } else {
                    binding.edtAmount.hint = ""
                }
                withdrawType = 7

                hasVirtualCurrencyAccount = true
            }
        }
        if (!hasVirtualCurrencyAccount) bindNoPaymentView()
    }

    /**
     * Leaves withdrawType at 0, so the next button stops at the choose-a-method toast. The split
     * row's visibility is not changed here.
     */
    private fun bindNoPaymentView() {
        binding.realNameView.visibility = View.GONE
        binding.noView.visibility = View.GONE
        binding.tvBankCard.text = "请添加支付方式"
        binding.intTx.text = "输入提现金额："
        binding.bankView.visibility = View.GONE
        binding.usdtHlView.visibility = View.GONE
        binding.usdtMoneyView.visibility = View.GONE
        withdrawType = 0
    }

    /**
     * Reads the card id through `!!`, so the info must carry card details when lastWithdrawWay is
     * 1.
     */
    private fun bindBankView(withdrawInfo: UserWithdrawInfo) {
        binding.llIsAllowSplit.visibility = View.VISIBLE
        binding.tvBankCard.text = "银行卡"
        binding.cardTitle.text = "银行卡姓名："
        binding.cardNo.text = "卡号："
        ImageLoader.load(binding.withLogoIv, R.drawable.c2c_deposit_bank_icon)
        binding.bankView.visibility = View.VISIBLE
        binding.noView.visibility = View.VISIBLE
        binding.realNameView.visibility = View.VISIBLE
        binding.usdtHlView.visibility = View.GONE
        binding.usdtMoneyView.visibility = View.GONE
        binding.tvCard.text = withdrawInfo.cardInfo?.bankCardNo
        binding.tvBlank.text = withdrawInfo.cardInfo?.bankName
        bankCardId = userWithdrawInfo.cardInfo!!.id
        withdrawType = 1
    }

    /**
     * The branches only touch views and fields, so the declared IOException is never raised by
     * this body.
     */
    @Throws(IOException::class)
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            // A card was picked: switch the form to the card saved under "CardConfig"
            2001227 -> {

                // The amount is cleared because limits and input rules may differ for the new
                // method.
                binding.edtAmount.text = null

                // The branches below are separate ifs, not a when. If a stored card has more than
                // one of these fields filled, the last matching branch sets the final views, ids
                // and withdrawType.
                val card = MMKV.defaultMMKV().decodeParcelable("CardConfig", Card::class.java)
                // Bank pick: zeroes the other ids and the USDT values, sets type 1 and restores
                // decimal input with the config range hint.
                if (card.bankCardNo.isNotEmpty()) {
                    binding.llIsAllowSplit.visibility = View.VISIBLE
                    binding.noView.visibility = View.VISIBLE
                    binding.rlQrCode.visibility = View.GONE
                    binding.tvCard.text = card.bankCardNo
                    binding.tvCard.setTextColor(Color.parseColor("#000000"))
                    binding.bankView.visibility = View.VISIBLE
                    binding.tvBlank.text = card.bankName
                    binding.tvBankCard.text = "银行卡"
                    binding.cardNo.text = "卡号："
                    binding.intTx.text = "输入提现金额："
                    binding.realNameView.visibility = View.VISIBLE
                    binding.usdtHlView.visibility = View.GONE
                    binding.usdtMoneyView.visibility = View.GONE
                    binding.cardTitle.text = "银行卡姓名："
                    ImageLoader.load(binding.withLogoIv, R.drawable.c2c_deposit_bank_icon)
                    alipayCardId = 0
                    usdtCardId = 0
                    bankCardId = card.id
                    usdtRate = 0.0
                    usdtCoinCount = 0
                    virtualAccountId = 0
                    withdrawType = 1
                    binding.edtAmount.inputType =
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                    binding.edtAmount.filters = arrayOf(LengthInputFilter(8, 2))
                    binding.edtAmount.hint = "${amountRange?.first()}-${amountRange?.last()}"

                }
                // Alipay pick: same reset as the bank branch, but with the bank detail row hidden
                // and type 2.
                if (card.alipayAccount.isNotEmpty()) {
                    binding.llIsAllowSplit.visibility = View.VISIBLE
                    binding.noView.visibility = View.VISIBLE
                    binding.rlQrCode.visibility = View.GONE
                    binding.tvCard.text = card.alipayAccount
                    binding.tvCard.setTextColor(Color.parseColor("#000000"))
                    binding.bankView.visibility = View.GONE
                    binding.realNameView.visibility = View.VISIBLE
                    binding.usdtHlView.visibility = View.GONE
                    binding.usdtMoneyView.visibility = View.GONE
                    binding.tvBankCard.text = "支付宝"
                    binding.cardTitle.text = "姓名："
                    binding.cardNo.text = "支付宝账号："
                    binding.intTx.text = "输入提现金额："
                    ImageLoader.load(binding.withLogoIv, R.drawable.c2c_alipay_icon)
                    bankCardId = 0
                    alipayCardId = card.id
                    usdtCardId = 0
                    usdtRate = 0.0
                    usdtCoinCount = 0
                    virtualAccountId = 0
                    withdrawType = 2
                    binding.edtAmount.inputType =
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                    binding.edtAmount.filters = arrayOf(LengthInputFilter(8, 2))
                    binding.edtAmount.hint = "${amountRange?.first()}-${amountRange?.last()}"
                }
                // USDT pick: recomputes usdtAmountText from the loaded allowance and the card's
                // rate, with the same zero-rate rule as bindUsdtView, and switches the field to
                // whole numbers.
                if (card.usdtAddress.isNotEmpty()) {
                    binding.llIsAllowSplit.visibility = View.GONE
                    binding.noView.visibility = View.VISIBLE
                    binding.rlQrCode.visibility = View.GONE
                    binding.tvCard.text = card.usdtAddress
                    binding.tvCard.setTextColor(Color.parseColor("#000000"))
                    binding.bankView.visibility = View.GONE
                    binding.realNameView.visibility = View.GONE
                    binding.usdtHlView.visibility = View.VISIBLE
                    binding.usdtMoneyView.visibility = View.VISIBLE
                    usdtAmountText = if (card.exchangeRate.toInt() == 0) {
                        "0"
                    } else {
                        AmountFormatter.prettyDouble(
                            userWithdrawInfo.allowAmount.div(
                                card.exchangeRate
                            )
                        )
                    }
                    binding.usdtMoney.text = "≈${usdtAmountText}USDT"
                    binding.intTx.text = "输入提币数量："
                    binding.usdtHlMoney.text = "${AmountFormatter.prettyDouble(card.exchangeRate)}CNY≈1USDT"
                    binding.tvBankCard.text = "USDT钱包(${card.chainName})"
                    binding.cardNo.text = "USDT钱包地址："
                    ImageLoader.load(binding.withLogoIv, R.drawable.c2c_usdtpay_icon)
                    bankCardId = 0
                    usdtCardId = card.id
                    usdtRate = card.exchangeRate
                    alipayCardId = 0
                    virtualAccountId = 0
                    withdrawType = 4
                    binding.edtAmount.hint = "请输入整数"
                    binding.edtAmount.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.edtAmount.filters = arrayOf(LengthInputFilter(8, 0))
                }

                // Virtual pick: takes the card's rate, id and logo, and rebuilds
                // virtualAmountRange from its min and max the same way bindVirtualView does.
                if (card.virtualAddress.isNotEmpty()) {
                    binding.llIsAllowSplit.visibility = View.GONE
                    binding.noView.visibility = View.VISIBLE
                    binding.rlQrCode.visibility = View.GONE
                    binding.intTx.text = "输入提现金额："
                    binding.tvCard.text = card.virtualAddress
                    binding.tvCard.setTextColor(Color.parseColor("#000000"))
                    binding.bankView.visibility = View.GONE
                    binding.realNameView.visibility = View.GONE
                    binding.usdtHlView.visibility = View.GONE
                    binding.usdtMoneyView.visibility = View.GONE
                    binding.cardNo.text = "${card.paymentChannelName}地址："
                    binding.tvBankCard.text = card.paymentChannelName
                    ImageLoader.load(binding.withLogoIv, R.drawable.c2c_thirdpay_icon)
                    bankCardId = 0
                    virtualAccountId = card.virtualCurrencyAccountId
                    usdtRate = card.exchangeRate
                    alipayCardId = 0
                    usdtCardId = 0
                    withdrawType = 7
                    logoUrl = card.logoUrl
                    binding.edtAmount.inputType =
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                    binding.edtAmount.filters = arrayOf(LengthInputFilter(8, 2))
                    virtualAmountRange = mutableListOf()
                    if (card.withdrawAmountMin.isNotEmpty()) {
                        virtualAmountRange =
                            (card.withdrawAmountMin + "," + card.withdrawAmountMax).split(",")
                        binding.edtAmount.hint = "${virtualAmountRange?.first()}-${virtualAmountRange?.last()}"
                    } else {
                        binding.edtAmount.hint = ""
                    }
                }

                // Receipt-code pick: hides the account-number row and shows the QR row. Type 2
                // gets the WeChat label and any other nonzero type the Alipay one. It stores the
                // QR id and URL used by the request and the preview dialog.
                if (card.receiptCodeType != 0) {
                    binding.llIsAllowSplit.visibility = View.VISIBLE
                    binding.noView.visibility = View.GONE
                    binding.rlQrCode.visibility = View.VISIBLE
                    binding.bankView.visibility = View.GONE
                    binding.realNameView.visibility = View.VISIBLE
                    binding.usdtHlView.visibility = View.GONE
                    binding.usdtMoneyView.visibility = View.GONE
                    if (card.receiptCodeType == 2) {
                        binding.tvBankCard.text = "微信-收款码"
                    } else {
                        binding.tvBankCard.text = "支付宝-收款码"
                    }
                    binding.cardTitle.text = "姓名："
                    binding.cardNo.text = "二维码："
                    binding.intTx.text = "输入提现金额："
                    ImageLoader.load(binding.withLogoIv, R.drawable.ic_payment_way)
                    bankCardId = 0
                    alipayCardId = 0
                    qrCodeId = card.id.toLong()
                    usdtCardId = 0
                    usdtRate = 0.0
                    usdtCoinCount = 0
                    virtualAccountId = 0
                    withdrawType = 8
                    qrCodeUrl = card.qrCodeUrl
                    binding.edtAmount.inputType =
                        InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                    binding.edtAmount.filters = arrayOf(LengthInputFilter(8, 2))
                    binding.edtAmount.hint = "${amountRange?.first()}-${amountRange?.last()}"
                }
            }

            // A bound account changed: reload when it is the one in use
            2001280 -> {
                // Reloads only when the event id equals the bank, Alipay or virtual id in use,
                // then rebinds the form from fresh server data.
                if ((event.data as Int) == bankCardId
                    || event.data == alipayCardId ||
                    event.data == virtualAccountId
                ) {
                    binding.edtAmount.text = null
                    loadUserWithdrawInfo()
                }

            }
        }
    }

    /**
     * The dialog is shown before its window content is replaced with the magnify layout. The close
     * icon is the only dismiss action wired here.
     */
    private fun showQrDialog(url: String) {
        val parentBuilder = AlertDialog.Builder(activity)
        val dialog = parentBuilder.create()
        dialog.show()
        val window = dialog.window
        if (window != null) {
            window.setContentView(R.layout.dialog_picture_magnify)
            WindowUtils.setupDialogWindow(window)
            val view = window.findViewById<ImageView>(R.id.iv_qr_code)
            val layout = window.findViewById<LinearLayout>(R.id.ll_load_fail)
            val button = window.findViewById<Button>(R.id.btn_reload)
            loadQrImage(button, layout, view, url)
            window.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                dialog.dismiss()
            }
        }

    }

    /**
     * Glide loads the image. On failure it shows the reload layout and arms the retry button.
     * Returning false from both callbacks keeps Glide's default handling, so the error drawable
     * still appears on failure.
     */
    private fun loadQrImage(button: Button, layout: LinearLayout, view: ImageView, url: String) {
        com.briderix.pie.utils.ImageLoader.with(this)
            .load(Uri.parse(url))
            .dontAnimate()
            .error(R.drawable.icon_reload)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    exception: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    layout.visibility = View.VISIBLE
                    // Retry the QR code on each configured domain
                    button.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // For each configured domain, swaps the domain into qrCodeUrl and
                            // opens a new dialog with the result, adding an https prefix when it
                            // is missing.
                            AppGlobals.globe.groupCodeList.forEach {
                                val s = ReplaceDomain.replaceDomain(qrCodeUrl, it.itemValue)
                                if (s.contains("https://")) {
                                    showQrDialog(s)
                                } else {
                                    showQrDialog("https://$s")
                                }
                            }
                        }
                    })
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(view)
    }

    /**
     * Total is the coin count times the rate for USDT and the typed amount for every other type.
     * For example, entering 100 at a rate of 7.2 sends 720.0 with 100 coins.
     */
    fun submitWithdraw(password: String, smsCode: String) {
        if (withdrawType == 4) {
            usdtCoinCount = NumberUtils.parseInt(binding.edtAmount.text.toString())
        }
        val total = when (withdrawType) {
            4 -> {
                usdtCoinCount * usdtRate
            }
            else -> {
                usdtCoinCount = 0
                NumberUtils.parseDouble(binding.edtAmount.text.toString())
            }
        }
        // Types 4 and 7 hide the split row, so only the other types must pick a split option.
        if (splitMode == -1 && (withdrawType != 4 && withdrawType != 7)) {
            ToastUtils2.show("请选择是否可拆分")
            return
        }
        // With splitting on and a server minimum of 100, a split amount of 50 is refused.
        if (splitMode == 1 && NumberUtils.parseDouble(binding.edtSplitMinAmount.text.toString()) < userWithdrawInfo.c2cRechargeMinAmount!!) {
            ToastUtils2.show("C2C最小拆分金额不能小于${userWithdrawInfo.c2cRechargeMinAmount.toString()}")
            return
        }
        // The password is passed through StoreUtils.md5 before sending. The raw split-amount text
        // is sent even when splitting is off.
        model.pushWithdrawRecord(
            WithdrawRecord.Req(
                alipayCardId.toLong(),
                bankCardId.toLong(),
                usdtRate,
                StoreUtils.md5(password),
                smsCode,
                virtualAccountId.toString(),
                accountId.toString(),
                usdtCardId.toString(),
                usdtCoinCount,
                total,
                withdrawCode,
                withdrawType,
                qrCodeId,
                if (splitMode == -1) 0 else splitMode,
                binding.edtSplitMinAmount.text.toString()
            )
        ).subscribe({
            // On success it refreshes user info, posts event 2001261 and opens the result screen
            // with the amount, account texts and method details under numbered keys. It then
            // finishes the host so the form cannot be resubmitted from this screen.
            if (it.status()) {
                AppGlobals.refreshUserInfo()
                RxBus.post(2001261, "1")
                val mBundle = Bundle()
                mBundle.putInt("01", 91)
                mBundle.putString("02", "-1")
                mBundle.putString("03", it.data()?.createTime.toString())
                mBundle.putString("04", it.data()?.transactionNo)
                mBundle.putString("05", userWithdrawInfo.realName)
                mBundle.putString("06", AmountFormatter.prettyDouble(total))
                mBundle.putInt("07", -1)
                mBundle.putString("08", binding.tvCard.text.toString())
                mBundle.putString("09", binding.tvBlank.text.toString())
                mBundle.putInt("10", withdrawType)
                mBundle.putString("11", usdtRate.toString())
                mBundle.putString("12", logoUrl)
                mBundle.putString("13", binding.tvBankCard.text.toString())
                mBundle.putString("14", usdtCoinCount.toString())
                mBundle.putInt("15", splitMode)

                Navigator.startActivity(
                    this@C2CWithdrawalFragment,
                    UniversalActivity::class.java, mBundle
                )
                hostActivity().finish()

            } else {
                // Only when the SMS flag is 0 can a rejected password reopen the password screen
                // with the same total. Every other failure just shows the server message.
                if (AppGlobals.globe.pieConfig.isWithdrawBindMobileSmsVerifyCodeEnabled == 0) {

                    // 2009: the pay password was rejected, offer to enter it again
                    if (it.code() == 2009) {
                        DialogHelper.showPasswordErrorDialog(
                            hostActivity() as Activity, it.message(), View.OnClickListener {

                                com.briderix.pie.ui.Navigator.openPayPassword(
                                    hostActivity() as FragmentActivity, 500001, total, userWithdrawInfo,
                                    withdrawCode
                                )

                            }
                        )
                    } else {
                        ToastUtils2.show(it.message())
                    }
                } else {
                    ToastUtils2.show(it.message())
                }
            }
        }, {
            // Transport or parsing errors show a generic failure toast. No retry is attempted.
            it.printStackTrace()
            ToastUtils2.show("提现失败，请稍后重试")
        }).addTo(onDestroyComposite)
    }

    /**
     * Clears the host toolbar's right action title when this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        hostActivity().setToolbarRightActionTitle("", false)

    }
}
