/*
 * Drives a withdrawal screen: it checks the login state, loads the user's bound payout accounts
 * and withdrawal limits from `model`, picks one withdrawal way, shows it as the only adapter item,
 * and then submits the request. `updateLoginState` leads to `loadBankInfo`, which either shows a
 * step screen (no account, no fund password, device lock) or the form. `loadWithdrawInfo` then
 * calls `selectWithdrawWay` and the `show*` methods, which set `withdrawType`, the account ids and
 * the `minAmount`/`maxAmount` range. Confirm validates the amount and opens the SMS or password
 * screen. Event 151 on `RxBus` returns the password and code to `submitWithdraw`, which reads
 * those shared fields.
 */
package com.briderix.pie.ui.cash

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.RxUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.arch.presentation.Navigator as PresentationNavigator
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.AppGlobals.Companion.globe
import com.briderix.pie.binding.WithdrawBinding2
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.auth.BindPhoneActivity
import com.briderix.pie.ui.cash.payitem.WithdrawWayItem
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.common.NumberUtils
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.HtmlWebView
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw
import com.briderix.pie.utils.tools.DialogHelper
import com.briderix.pie.utils.tools.LengthInputFilter
import com.tencent.mmkv.MMKV

/**
 * Serves as the click listener for every clickable view, including adapter items. Its fields hold
 * the current selection between the asynchronous loads and the final submit.
 */
class WithdrawMFragment : CashMFragment(), View.OnClickListener {
    private lateinit var binding: WithdrawBinding2
    /**
     * Bank card id sent as bankCardId. Zero means no card is chosen, and the same rule holds for
     * the other account ids below.
     */
    private var cardId = 0
    private var receiptCodeId = 0
    private var alipayAccountId = 0
    /**
     * Copied from the last loaded info and used by the "withdraw all" button for non-USDT ways.
     */
    private var allowAmount = 0.0
    /**
     * Sent as the request's exchangeRate field; the receipt-code selection resets it to 0.0.
     */
    private var pendingAmount = 0.0
    private var usdtAccountId = 0
    private var extraId = 0
    private var virtualAccountId = 0
    /**
     * USDT coin count, parsed from the amount field in `submitWithdraw` for way 4 and set to 0
     * otherwise.
     */
    private var usdtAmount = 0
    /**
     * Card picked by the user through event 2001227. `showCardWithdraw` shows it in place of the
     * server's card, and the tab's visibility reset clears it.
     */
    private var selectedCard: Card? = null
    /**
     * Which step screen was last shown: 1 for no bound account, 2 for no fund password, 3 for
     * device lock. The step button's action depends on it.
     */
    private var stepState = 0
    private var stepRetryCount = 0
    /**
     * Set by the first `onResume`, so `setUserVisibleHint` reloads only once the view and binding
     * exist.
     */
    private var resumed = false
    private val adapter = ItemAdapter()
    /**
     * Filled only by `loadWithdrawInfo`. Confirm returns early until it is initialized, but the
     * USDT branch of event 2001227 reads it directly.
     */
    private lateinit var userWithdrawInfo: UserWithdrawInfo
    private var chainName = ""
    private var usdtAmountStr = ""
    private var minAmount = ""
    private var maxAmount = ""
    /**
     * Current way: 1 card, 2 Alipay, 4 USDT, 7 virtual account, 8 receipt code, as assigned by the
     * `show*` methods and the bus handler.
     */
    private var withdrawType = 1

    /**
     * Inflates only when `reusedView` is null, so the binding, layout manager and listeners are
     * set up once and later calls return the same root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_get_cash_m, container)
            binding.recyclerView.layoutManager = LinearLayoutManager(baseActivity())
            binding.recyclerView.adapter = adapter
            adapter.setOnClickListener(this)
            binding.confirmButton.setOnClickListener(this)
            binding.getAllText.setOnClickListener(this)
            binding.stepButton.setOnClickListener(this)
            binding.demoButton.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * Each time the tab becomes visible after a resume, it drops any earlier choice, so the
     * server's last-used way is selected again, and it reloads the info and login state.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (resumed && isVisibleToUser) {
            withdrawType = 1
            cardId = 0
            alipayAccountId = 0
            usdtAccountId = 0
            extraId = 0
            virtualAccountId = 0
            chainName = ""
            selectedCard = null
            adapter.clear()
            loadWithdrawInfo(true)
            globe.showUnbindcard = false
            updateLoginState(LoginChecker.isLogin())
            // The remind dialog reopens on every such visibility change while the switch is 1 and
            // the user is logged in.
            if (com.briderix.pie.ui.common.LoginChecker.isLogin() && globe.pieConfig.withdrawRemindSwitch == 1) {
                showTipDialog(globe.pieConfig.withdrawRemindRemark)
            }
        }
    }

    /**
     * Shows the remark as HTML in a centered, full-width dialog. The dialog is shown first, and
     * then its window content is replaced with `dialog_tips`, so the window already exists when it
     * is restyled.
     */
    private fun showTipDialog(message: String) {
        val dailog = AlertDialog.Builder(baseActivity()).create()
        dailog.show()
        val window = dailog.window
        if (window != null) {
            window.setContentView(R.layout.dialog_tips)
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning `flags` replaces any flags the window had with dim-behind only.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            params.dimAmount = 0.5f  //设置黑暗度
            window.attributes = params
            window.setGravity(Gravity.CENTER)
            // A transparent background lets the `dialog_tips` layout supply its own look instead
            // of the default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(0))
            val webView = window.findViewById<HtmlWebView>(R.id.bbm)
            val button = window.findViewById<Button>(R.id.h2)
            val settings = webView.settings
            settings.javaScriptEnabled = true
            webView.loadHtml(GameSettings.wrapHtml(message))
            webView.isDrawingCacheEnabled = false
            settings.loadWithOverviewMode = true
            // 关闭硬件加速
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            webView.webViewClient = WithdrawWebViewClient(webView)
            webView.webChromeClient = WithdrawWebChromeClient()
            // The button's listener receives the dialog itself, so it can act on this dialog
            // instance.
            button.setOnClickListener(WithdrawDialogButtonListener(dailog))
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        globe.showUnbindcard = false
        updateLoginState(LoginChecker.isLogin())
    }

    /**
     * Fetches the withdrawal info and redraws the form. With `isUseLast` true, it selects the
     * server's `lastWithdrawWay`. Otherwise it reuses the current `withdrawType` field, read when
     * the response arrives, plus an optional virtual-account card. The subscription is tied to
     * `onDestroyComposite`, and a failure only shows a toast.
     */
    private fun loadWithdrawInfo(isUseLast: Boolean, card: Card? = null) {
        val d = model.getUserWithdrawInfo(UserWithdrawInfo.Req()).subscribe({ withdrawInfo: UserWithdrawInfo ->
            userWithdrawInfo = withdrawInfo
            if (isUseLast) {
                // The way must be chosen before the hint below is set, because `selectWithdrawWay`
                // fills `minAmount` and `maxAmount`.
                selectWithdrawWay(userWithdrawInfo, withdrawInfo.lastWithdrawWay)
            } else {
                selectWithdrawWay(userWithdrawInfo, withdrawType, card)
            }
            requireView().findViewById<TextView>(R.id.textView3).text = "本日剩余提现" + userWithdrawInfo.allowWithdrawTimes.toString() + "笔"
            requireView().findViewById<EditText>(R.id.edt_cashmoney2).hint = "单笔可提" + minAmount + "-" + maxAmount
            allowAmount = userWithdrawInfo.allowAmount
            requireView().findViewById<TextView>(R.id.tv_name).text = userWithdrawInfo.realName

            requireView().findViewById<TextView>(R.id.tv_allmoney).text = "¥ " + AmountFormatter.prettyDouble(withdrawInfo.accountBalance)
            requireView().findViewById<TextView>(R.id.tv_NotWithdraw2).text = "¥ " + AmountFormatter.prettyDouble(withdrawInfo.blockAmount)
            requireView().findViewById<TextView>(R.id.tv_wByMoney2).text = "¥ " + AmountFormatter.prettyDouble(withdrawInfo.needBetAmount)
            requireView().findViewById<LinearLayout>(R.id.ll_05).visibility = View.GONE
            requireView().findViewById<WebView>(R.id.tip_content).loadDataWithBaseURL(null, withdrawInfo.description, "text/html", "utf-8", null)

            // The frozen-amount block appears only when some amount is locked and the limit switch
            // is 1.
            binding.lockAmountLayout.visibility =
                if (withdrawInfo.lockAmount > 0.0 && withdrawInfo.withdrawLimitSwitch == 1) View.VISIBLE else View.GONE
            // Each `setSpan` reads `tip.length` before the append and the new length after it, so
            // every color span covers exactly the text just appended. For example, the first four
            // characters get span 0..4, and a count of "3" then gets span 4..5.
            binding.shareText.text = SpannedString(SpannableStringBuilder().also { tip: SpannableStringBuilder ->
                tip.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), tip.length, tip.append("立即分享").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                tip.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), tip.length, tip.append(withdrawInfo.withdrawLimitShareUserCount.toString()).length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                tip.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black)), tip.length, tip.append("个有效会员，即可解除冻结金额\n当前冻结金额：").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                tip.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.red)), tip.length, tip.append(AmountFormatter.prettyDouble(withdrawInfo.lockAmount)).length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            })
            binding.shareBtn.setOnClickListener { _: View ->
                DialogHelper.showCancelConfirmDialog(
                        requireActivity(),
                        "分享" + withdrawInfo.withdrawLimitShareUserCount + "个好友，即可解锁提现限制，可在分享收益内查看分享成果",
                        confirmListener = View.OnClickListener { Navigator.toShare(this) })
                        .show()
            }
        }, { ToastUtils2.show("提现信息加载失败，请稍后重试") })
        d.addTo(onDestroyComposite)
    }

    /**
     * Sets the general limits by truncating to whole numbers, for example 100.9 becomes "100". It
     * then shows the requested way. Ways 1, 2 and 4 fall back to `selectDefaultWay` when their
     * account is missing or the way's switch is not 1. Ways 7 and 8 handle their own fallback. A
     * null or unknown type goes straight to the default.
     */
    private fun selectWithdrawWay(data: UserWithdrawInfo, withdrawType: Int?, card: Card? = null) {
        minAmount = data.minAmount.toLong().toString()
        maxAmount = data.maxAmount.toLong().toString()
        when (withdrawType) {
            1 -> {
                if (data.cardInfo == null || data.cardInfo?.bankCardNo.isNullOrEmpty()) {
                    selectDefaultWay(data, false)
                    showAmountHint(data)
                } else {
                    showCardWithdraw(data)
                    showAmountHint(data)
                }
            }
            2 -> {
                if (data.alipayAccountInfo == null || data.alipayAccountInfo?.alipayAccount.isNullOrEmpty() || globe.pieConfig.alipayWithdrawSwitch != 1) {
                    selectDefaultWay(data, false)
                    showAmountHint(data)
                } else {
                    showAlipayWithdraw(data)
                    showAmountHint(data)
                }
            }
            4 -> {
                if (data.userUsdtAccountInfoRespVO == null || data.userUsdtAccountInfoRespVO?.usdtAddress.isNullOrEmpty() || globe.pieConfig.usdtWithdrawSwitch != 1) {
                    selectDefaultWay(data, false)
                    showAmountHint(data)
                } else {
                    showUsdtWithdraw(data)
                    // USDT shows the fee and a converted amount instead of the plain amount hint.
                    showUsdtFee(data)
                }
            }
            8 -> {
                showReceiptWithdraw(data)
            }
            7 -> {
                showVirtualWithdraw(data, card)
            }
            else -> {
                // 其他默认
                selectDefaultWay(data, false)
            }
        }
    }

    /**
     * Picks the first available way in this order: bank card, USDT (switch 1), Alipay (switch 1),
     * virtual account, receipt code. If none exists, it opens cash page 2.
     */
    private fun selectDefaultWay(data: UserWithdrawInfo, isSpecial: Boolean) {
        if (data.cardInfo != null && !data.cardInfo?.bankCardNo.isNullOrEmpty()) {
            showCardWithdraw(data)
            showAmountHint(data)
            return
        }
        if (data.userUsdtAccountInfoRespVO != null && !data.userUsdtAccountInfoRespVO?.usdtAddress.isNullOrEmpty()
                && globe.pieConfig.usdtWithdrawSwitch == 1) {
            showUsdtWithdraw(data)
            showUsdtFee(data)
            return
        }
        if (data.alipayAccountInfo != null && !data.alipayAccountInfo?.alipayAccount.isNullOrEmpty()
                && globe.pieConfig.alipayWithdrawSwitch == 1) {
            showAlipayWithdraw(data)
            showAmountHint(data)
            return
        }
        // The `!!` throws if the server sends no virtual account list.
        val virtualList = data.virtualAccountInfoList!!
        if (virtualList.isNotEmpty()) {
            // When `isSpecial` is true, the call came from `showVirtualWithdraw` after it found no
            // last-used account. The first account is shown here directly instead of calling
            // `showVirtualWithdraw` again, which would only come back to this method.
            if (isSpecial) {
                withdrawType = 7
                virtualAccountId = virtualList[0].virtualCurrencyAccountId
                showVirtualAmount(data, virtualList[0])
                adapter.add(WithdrawWayItem((virtualList[0]), withdrawType))
            } else {
                showVirtualWithdraw(data)
            }
            return
        }
        if (data.userReceiptCodeList!!.isNotEmpty()) {
            showReceiptWithdraw(data)
        } else {
            Navigator.openCashPage(baseActivity(), 2)
        }
    }

    /**
     * Shows the bank card way. A card chosen by the user wins. Otherwise the server's card is
     * shown and its id becomes `cardId`; the bus handler has already set `cardId` for a chosen
     * card.
     */
    private fun showCardWithdraw(data: UserWithdrawInfo) {
        adapter.clear()
        binding.procedureFeeLayout.visibility = View.GONE
        withdrawType = 1
        if (selectedCard != null) {
            adapter.add(WithdrawWayItem(selectedCard!!, withdrawType))
        } else {
            cardId = data.cardInfo!!.id
            adapter.add(WithdrawWayItem(data.cardInfo!!, withdrawType))
        }
    }

    /**
     * The switch is checked again here, so a disabled Alipay way falls back to the default
     * selection, which also skips Alipay while its switch is off. The account's `bankName` is
     * overwritten with the real name before the item is built.
     */
    private fun showAlipayWithdraw(data: UserWithdrawInfo) {
        adapter.clear()
        binding.procedureFeeLayout.visibility = View.GONE
        if (globe.pieConfig.alipayWithdrawSwitch == 1) {
            alipayAccountId = data.alipayAccountInfo!!.id
            withdrawType = 2
            data.alipayAccountInfo!!.bankName = data.realName
            data.cardInfo!!.bankName = "支付宝"
            adapter.add(WithdrawWayItem(data.alipayAccountInfo!!, withdrawType))
        } else {
            selectDefaultWay(data, false)
        }
    }

    /**
     * The USDT coin limits replace the general ones before the switch check.
     */
    private fun showUsdtWithdraw(data: UserWithdrawInfo) {
        adapter.clear()
        binding.procedureFeeLayout.visibility = View.GONE
        minAmount = data.usdtMinCount.toString()
        maxAmount = data.usdtMaxCount.toString()
        if (globe.pieConfig.usdtWithdrawSwitch == 1) {
            usdtAccountId = data.userUsdtAccountInfoRespVO!!.id
            withdrawType = 4
            data.alipayAccountInfo!!.bankName = data.realName
            data.cardInfo!!.bankName = "USDT钱包"
            adapter.add(WithdrawWayItem(data.userUsdtAccountInfoRespVO!!, withdrawType))
        } else {
            selectDefaultWay(data, false)
        }
    }

    /**
     * With no `receiptCodeId`, the first receipt code is shown. Otherwise only codes with that id
     * are added, so the list stays empty when none matches. An empty list falls back to the
     * default way.
     */
    private fun showReceiptWithdraw(data: UserWithdrawInfo) {
        adapter.clear()
        binding.procedureFeeLayout.visibility = View.GONE
        val cards = data.userReceiptCodeList!!
        if (cards.isNotEmpty()) {
            withdrawType = 8
            if (receiptCodeId == 0) {
                adapter.add(WithdrawWayItem(cards[0], withdrawType))
            } else {
                for (i in cards.indices) {
                    val card = cards[i]
                    if (receiptCodeId == card.id) {
                        adapter.add(WithdrawWayItem(card, withdrawType))
                    }
                }
            }
        } else {
            selectDefaultWay(data, false)
        }
    }

    /**
     * A passed card, such as one chosen through event 2001227, is shown as is. Otherwise it looks
     * for the server's last-used virtual account; if that is not found, it asks `selectDefaultWay`
     * to take the first one.
     */
    private fun showVirtualWithdraw(data: UserWithdrawInfo, card: Card? = null) {
        adapter.clear()
        binding.procedureFeeLayout.visibility = View.GONE
        var isLast = true
        if (card != null) {
            withdrawType = 7
            virtualAccountId = card.virtualCurrencyAccountId
            showVirtualAmount(data, card)
            adapter.add(WithdrawWayItem(card, withdrawType))
        } else {
            for (item in data.virtualAccountInfoList!!) {
                if (item.virtualCurrencyAccountId == data.lastWithdrawVirtualCurrencyAccountId) {
                    withdrawType = 7
                    virtualAccountId = item.virtualCurrencyAccountId
                    showVirtualAmount(data, item)
                    adapter.add(WithdrawWayItem(item, withdrawType))
                    isLast = false
                }
            }
            if (isLast) {
                selectDefaultWay(data, true)
            }
        }
    }

    /**
     * Sets the currency label to ¥ and builds the "available amount: X yuan" line, with grey text
     * and an orange number.
     */
    private fun showAmountHint(data: UserWithdrawInfo) {
        requireView().findViewById<TextView>(R.id.edt_cashmoney).text = "￥"
        requireView().findViewById<TextView>(R.id.tv_01).text = SpannedString(SpannableStringBuilder().also { builder: SpannableStringBuilder ->
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#B2B2B2")), builder.length, builder.append("可提现额度：").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FB5508")), builder.length, builder.append(AmountFormatter.prettyDouble(data.allowAmount)).length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#B2B2B2")), builder.length, builder.append("元").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }

    /**
     * Same line as `showAmountHint`, but it first takes the selected account's own min and max, as
     * strings and without truncation.
     */
    private fun showVirtualAmount(data: UserWithdrawInfo, item: Card) {
        minAmount = item.withdrawAmountMin
        maxAmount = item.withdrawAmountMax
        requireView().findViewById<TextView>(R.id.edt_cashmoney).text = "￥"
        requireView().findViewById<TextView>(R.id.tv_01).text = SpannedString(SpannableStringBuilder().also { builder: SpannableStringBuilder ->
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#B2B2B2")), builder.length, builder.append("可提现额度：").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FB5508")), builder.length, builder.append(AmountFormatter.prettyDouble(data.allowAmount)).length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#B2B2B2")), builder.length, builder.append("元").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }

    /**
     * Shows the fee for ERC20 or TRC20. Any other chain name leaves the fee text as it was. The
     * converted amount is `allowAmount` divided by the rate, for example 700 / 7.0 = 100.0,
     * formatted by `prettyDouble`. A rate that truncates to 0, such as 0.8, gives "0" instead of
     * dividing. Both values and the rate are shown in one colored line.
     */
    private fun showUsdtFee(data: UserWithdrawInfo) {
        minAmount = data.usdtMinCount.toString()
        maxAmount = data.usdtMaxCount.toString()
        if (data.userUsdtAccountInfoRespVO!!.chainName == "ERC20") {
            binding.feeText.text = data.erc20ServiceFee.toString()
        } else if (data.userUsdtAccountInfoRespVO!!.chainName == "TRC20") {
            binding.feeText.text = data.trc20ServiceFee.toString()
        }
        requireView().findViewById<TextView>(R.id.edt_cashmoney).text = "USDT"

        usdtAmountStr = if (data.userUsdtAccountInfoRespVO!!.exchangeRate.toInt() == 0) {
            "0"
        } else {
            AmountFormatter.prettyDouble(data.allowAmount / data.userUsdtAccountInfoRespVO!!.exchangeRate)
        }
        requireView().findViewById<TextView>(R.id.tv_01).text = SpannedString(SpannableStringBuilder().also { builder: SpannableStringBuilder ->
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#B2B2B2")), builder.length, builder.append("可提现额度：").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FB5508")), builder.length, builder.append(AmountFormatter.prettyDouble(data.allowAmount)).length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#B2B2B2")), builder.length, builder.append("元≈").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FB5508")), builder.length, builder.append(usdtAmountStr).length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#B2B2B2")), builder.length, builder.append("USDT" + "    \n汇率：1USDT≈").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FB5508")), builder.length, builder.append(AmountFormatter.prettyDouble(data.userUsdtAccountInfoRespVO!!.exchangeRate)).length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#B2B2B2")), builder.length, builder.append("CNY").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }

    /**
     * Reacts to bus events by code. 2001228 reloads with the last-used way, 144 re-applies the
     * input rules and reloads with the current way, 151 submits, and 2001227 applies an account
     * read from storage.
     */
    override fun onRxBus(event: RxBus.BusEvent) {
        super.onRxBus(event)
        when (event.code) {
            2001228 -> {
                loadWithdrawInfo(true)
                updateLoginState(LoginChecker.isLogin())
            }
            144 -> {
                loadInputRules()
                loadWithdrawInfo(false)
            }
            151 -> {
                when {
                    event.data != null -> {
                        // Event 151 carries the password and SMS code in a `WithdrawRecord.Req`.
                        // The `!!` throws if either is null.
                        val code: String = (event.data as WithdrawRecord.Req).paymentPassword!!
                        val tip: String = event.data.smsVerifyCode!!
                        submitWithdraw(code, tip)
                    }
                }
            }
            2001227 -> {
                // Reads the account stored under "CardConfig". The checks below are separate
                // `if`s, not `else`, so an account with several fields filled runs each matching
                // branch, and each branch starts its own reload.
                val card = MMKV.defaultMMKV().decodeParcelable<Card>("CardConfig", Card::class.java)
                if (!card.bankCardNo.isNullOrEmpty()) {
                    alipayAccountId = 0
                    usdtAccountId = 0
                    withdrawType = 1
                    cardId = card.id
                    selectedCard = card
                    loadWithdrawInfo(false)
                }
                if (!card.alipayAccount.isNullOrEmpty()) {
                    binding.procedureFeeLayout.visibility = View.GONE
                    cardId = 0
                    usdtAccountId = 0
                    withdrawType = 2
                    alipayAccountId = card.id
                    loadWithdrawInfo(false)
                }
                if (!card.usdtAddress.isNullOrEmpty()) {
                    cardId = 0
                    alipayAccountId = 0
                    withdrawType = 4
                    usdtAccountId = card.id
                    chainName = card.chainName
                    // For USDT, the stored account replaces the one in the loaded info, and the
                    // way is drawn at once before the server reload. This branch needs
                    // `userWithdrawInfo` to be loaded already.
                    userWithdrawInfo.userUsdtAccountInfoRespVO = card
                    if (userWithdrawInfo.userUsdtAccountInfoRespVO != null && !userWithdrawInfo.userUsdtAccountInfoRespVO?.usdtAddress.isNullOrEmpty()
                            && globe.pieConfig.usdtWithdrawSwitch == 1) {
                        showUsdtWithdraw(userWithdrawInfo)
                        showUsdtFee(userWithdrawInfo)
                    } else if (userWithdrawInfo.cardInfo != null && !userWithdrawInfo.cardInfo?.bankCardNo.isNullOrEmpty()) {
                        showCardWithdraw(userWithdrawInfo)
                        showAmountHint(userWithdrawInfo)
                    } else if (userWithdrawInfo.alipayAccountInfo != null && !userWithdrawInfo.alipayAccountInfo?.alipayAccount.isNullOrEmpty()) {
                        showAlipayWithdraw(userWithdrawInfo)
                        showAmountHint(userWithdrawInfo)
                    } else {
                        showAmountHint(userWithdrawInfo)
                    }
                    loadWithdrawInfo(false)
                }
                if (!card.virtualAddress.isNullOrEmpty()) {
                    cardId = 0
                    withdrawType = 7
                    virtualAccountId = card.virtualCurrencyAccountId
                    alipayAccountId = 0
                    // Only the fields the virtual-account item and limits need are copied into a
                    // fresh Card. That card reaches `showVirtualWithdraw` through
                    // `loadWithdrawInfo`.
                    val card1 = Card()
                    card1.paymentChannelName = card.paymentChannelName
                    card1.virtualCurrencyAccountId = card.virtualCurrencyAccountId
                    card1.virtualAddress = card.virtualAddress
                    card1.logoUrl = card.logoUrl
                    card1.withdrawAmountMin = card.withdrawAmountMin
                    card1.withdrawAmountMax = card.withdrawAmountMax
                    loadWithdrawInfo(false, card1)
                }
                if (card.receiptCodeType != 0) {
                    cardId = 0
                    usdtAccountId = 0
                    pendingAmount = 0.0
                    usdtAmount = 0
                    withdrawType = 8
                    val card1 = Card()
                    // Storing the id makes `showReceiptWithdraw` list only that code after the
                    // reload.
                    receiptCodeId = card.id
                    card1.receiptCodeType = card.receiptCodeType
                    loadWithdrawInfo(false)
                }
                // The amount field is cleared after any selection event, so an amount typed for
                // another way is not carried over.
                requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText("")
            }
        }
    }

    /**
     * Skips the call when `isFastClick(300)` is true, because `onResume` and `setUserVisibleHint`
     * can both call it back to back. Otherwise it shows the not-logged-in view, a trial or
     * internal-test message, or loads the bank info for real users.
     */
    private fun updateLoginState(isLogin: Boolean) {
        if (GameSettings.isFastClick(300)) { // 防止重复加载
            return
        }
        if (!isLogin) {
            GameSettings.showNotLogin((baseActivity()) as Activity, binding.emptyView.noLoginText)
        } else if (LoginChecker.isTrial()) {
            binding.withdrawDemoLayout.visibility = View.VISIBLE
            binding.withdrawLayout.visibility = View.GONE
            binding.demoText1.text = "试玩用户无此功能，请注册正式会员"
            binding.demoText2.text = "是否退出试玩，前往注册？"
        } else if (LoginChecker.isTestUser()) {
            binding.withdrawDemoLayout.visibility = View.VISIBLE
            binding.withdrawLayout.visibility = View.GONE
            binding.demoText1.text = "内测用户无此功能，请注册正式会员"
            binding.demoText2.text = "是否退出内测，前往注册？"
        } else {
            loadBankInfo()
        }
    }

    /**
     * Decides between the first step screen and the form. An account counts as bound only if it
     * exists and, for Alipay and USDT, its switch is not 0. The form also runs the fund-password
     * and device-lock check 2000 ms later. Load errors are ignored.
     */
    private fun loadBankInfo() {
        loadInputRules()
        val d = model.getUserBankInfo().subscribe({ bankInfo: UserBindBankInfo ->
            // 没有绑定卡
            if (bankInfo.cards.cards.isEmpty() &&
                    (globe.pieConfig.alipayWithdrawSwitch == 0 || bankInfo.userAlipayAccount.alipayAccount.isEmpty()) &&
                    (globe.pieConfig.usdtWithdrawSwitch == 0 || bankInfo.userUsdtAccount.usdtAddress.isEmpty()) &&
                    bankInfo.virtualAccountInfoList.isEmpty() && bankInfo.userReceiptCodeList.isEmpty()) {
                stepState = 1
                showStepView(1)
            } else {
                binding.emptyView.root.visibility = if (LoginChecker.isLogin()) View.GONE else View.VISIBLE
                binding.withdrawLayout.visibility = View.VISIBLE
                binding.withdrawStepLayout.visibility = View.GONE
                binding.withdrawDemoLayout.visibility = View.GONE
                RxUtils.postDelayed(Runnable { checkPayAndDeviceLock() }, 2000)
            }
        }, { })
        d.addTo(onDestroyComposite)
    }

    /**
     * Sets the amount field's input type and filter. When `withdrawWholeNumber` is "0", decimals
     * are allowed for every way except USDT (4). The filter gets 2 as its second argument with
     * decimals and 0 without. The result depends on `withdrawType` when the response arrives, and
     * the response body itself is not read.
     */
    private fun loadInputRules() {
        val d = RxUtils.applySchedulers(model.getUserBankInfo()).subscribe({ bankInfo: UserBindBankInfo ->
            val edt = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
            if (globe.pieConfig.withdrawWholeNumber == "0") {
                if (withdrawType == 4) {
                    edt.inputType = InputType.TYPE_CLASS_NUMBER
                    edt.filters = arrayOf<InputFilter>(LengthInputFilter(15, 0))
                } else {
                    edt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    edt.filters = arrayOf<InputFilter>(LengthInputFilter(15, 2))
                }
            } else {
                edt.inputType = InputType.TYPE_CLASS_NUMBER
                edt.filters = arrayOf<InputFilter>(LengthInputFilter(15, 0))
            }
        }, {})
        d.addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        // The `!!` assumes the click always comes with a view.
        when (v!!.id) {
            R.id.btn_confirm -> {
                // Confirm does nothing until the first info load has finished.
                if (!this::userWithdrawInfo.isInitialized) {
                    return
                }
                // Sends the user to bind a phone first when phone binding is required, the phone
                // is not bound, and either SMS verification switch is on.
                if (globe.shareConfig.isWithdrawBindPhoneEnabled() == 1 && globe.user.isBindMobile == 0
                        && (globe.pieConfig.isWithdrawBindMobileSmsVerifyCodeEnabled() == 1 || globe.pieConfig.isCoinWithdrawBindMobileSmsVerifyCodeEnabled() == 1)) {
                    val bundle = Bundle()
                    bundle.putInt("01", 1)
                    PresentationNavigator.startActivity(this, BindPhoneActivity::class.java, bundle)
                    return
                }
                val text = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
                val amount = NumberUtils.parseDouble(text.text.toString())
                // Checks are applied in this order: non-positive, below the minimum, above the
                // maximum. Out-of-range input is replaced by the limit. For example, with min
                // "100", an input of 30 shows a toast and the field becomes "100".
                when {
                    amount <= 0 -> {
                        ToastUtils2.show("请输入合法提现金额")
                    }
                    amount < minAmount.toDouble() -> {
                        ToastUtils2.show("提现金额不得小于系统设置最小金额 " + minAmount)
                        requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText(minAmount)
                    }
                    amount > maxAmount.toDouble() -> {
                        ToastUtils2.show("提现金额不得大于系统设置最大金额 " + maxAmount)
                        requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText(maxAmount)
                    }
                    else -> {
                        // While the share limit is active, confirm only offers the share dialog
                        // and submits nothing.
                        val isLimit = LoginChecker.isLoggedIn() && userWithdrawInfo.withdrawLimitSwitch == 1
                        if (isLimit) {
                            DialogHelper.showCancelConfirmDialog(
                                    requireActivity(),
                                    "分享" + userWithdrawInfo.withdrawLimitShareUserCount + "个好友，即可解锁提现限制，可在分享收益内查看分享成果",
                                    confirmListener = View.OnClickListener { Navigator.toShare(this) }
                            ).show()
                        } else if (globe.user.hasPayPassword == 1) {
                            // Switches are checked again here because they may have changed since
                            // the way was shown.
                            if (withdrawType == 4 && globe.pieConfig.usdtWithdrawSwitch == 0) {
                                ToastUtils2.show("USDT提现通道维护中，请使用其他方式提现")
                                return
                            }
                            if (withdrawType == 2 && globe.pieConfig.alipayWithdrawSwitch == 0) {
                                ToastUtils2.show("支付宝提现通道维护中，请使用其他方式提现")
                                return
                            }
                            globe.showForgetPasswordInDialog = true
                            // USDT follows the coin SMS switch, and other ways follow the general
                            // one. Both paths pass request code 500001, the amount, the info and
                            // the way. The chosen screen later returns the password and code
                            // through event 151.
                            if (withdrawType == 4) {
                                if (chainName.isNotEmpty()) {
                                    userWithdrawInfo.userUsdtAccountInfoRespVO!!.chainName = chainName
                                }
                                if (globe.pieConfig.isCoinWithdrawBindMobileSmsVerifyCodeEnabled() == 1) {
                                    Navigator.openSmsVerify(baseActivity() as FragmentActivity, 500001, amount, userWithdrawInfo, withdrawType)
                                } else {
                                    Navigator.openPayPassword(baseActivity() as FragmentActivity, 500001, amount, userWithdrawInfo, withdrawType)
                                }
                            } else {
                                if (globe.pieConfig.isWithdrawBindMobileSmsVerifyCodeEnabled() == 1) {
                                    Navigator.openSmsVerify(baseActivity() as FragmentActivity, 500001, amount, userWithdrawInfo, withdrawType)
                                } else {
                                    Navigator.openPayPassword(baseActivity() as FragmentActivity, 500001, amount, userWithdrawInfo, withdrawType)
                                }
                            }
                        } else {
                            ToastUtils2.show("请先到安全中心设置资金密码后再进行操作！")
                        }
                    }
                }
            }
            R.id.tv_getall -> {
                // For USDT, the whole coin part of the converted amount is used, for example
                // "100.5" becomes 100. Other ways use the formatted `allowAmount`.
                if (withdrawType == 4) {
                    requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText(usdtAmountStr.toDouble().toInt().toString())
                } else {
                    requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText(AmountFormatter.prettyDouble(allowAmount))
                }
            }
            R.id.stepBtn -> {
                if (LoginChecker.isTrial()) {
                    Navigator.toLogin(baseActivity() as FragmentActivity, 2)
                    return
                }
                // Acts on the step screen shown last: step 1 opens the binding page, step 2 the
                // fund-password screen, and step 3 the device-lock dialog, but only while that
                // switch is 1.
                when (stepState) {
                    1 -> {
                        Navigator.openCashPage(baseActivity(), 2)
                    }
                    2 -> {
                        ToastUtils2.show("请先设置资金密码后再进行操作！")
                        val intent = Intent(baseActivity(), ModifyTradpsw::class.java)
                        baseActivity().startActivity(intent)
                    }
                    3 -> {
                        if (globe.pieConfig.withdrawNeedDeviceLockSwitch == 1) {
                            DialogHelper.showDeviceLockDialog(baseActivity())
                        }
                    }
                }
            }
            R.id.demoBtn -> {
                Navigator.toLogin(baseActivity() as FragmentActivity, 2)
            }
            // A tapped item whose `card` is a `Card` opens cash page 3, and any other item opens
            // page 10.
            R.id.item_cash_withdraw_bank -> {
                val holder = AdapterUtils.getHolder(v)
                val item: WithdrawWayItem = holder!!.getItem<WithdrawWayItem>()
                if (item.card is Card) {
                    Navigator.openCashPage(baseActivity(), 3)
                } else {
                    Navigator.openCashPage(baseActivity(), 10)
                }
            }
        }
    }

    /**
     * Sends the withdrawal with the ids chosen earlier; ids for unused ways stay 0. For USDT, the
     * amount is the stored account's exchange rate times the coin count, for example 7.2 × 100 =
     * 720.0. Other ways send the typed amount with zero coins. The password goes through
     * `StoreUtils.md5`, and `withdrawType` is sent as both type and channel.
     */
    fun submitWithdraw(password: String, smsCode: String) {
        val card = MMKV.defaultMMKV().decodeParcelable<Card>("CardConfig", Card::class.java)
        var amount: Double
        if (withdrawType == 4) {
            val text = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
            usdtAmount = NumberUtils.parseInt(text.text.toString())
            amount = card.exchangeRate.times(usdtAmount)
        } else {
            val text = requireView().findViewById<EditText>(R.id.edt_cashmoney2)
            amount = NumberUtils.parseDouble(text.text.toString())
            usdtAmount = 0
        }
        val d = model.pushWithdrawRecord(WithdrawRecord.Req(
                alipayAccountId = alipayAccountId.toLong(),
                bankCardId = cardId.toLong(),
                exchangeRate = pendingAmount,
                paymentPassword = StoreUtils.md5(password),
                smsVerifyCode = smsCode,
                virtualCurrencyAccountId = virtualAccountId.toString(),
                accountId = extraId.toString(),
                usdtAccountId = usdtAccountId.toString(),
                coinCount = usdtAmount,
                amount = amount,
                withdrawType = withdrawType,
                withdrawChannel = withdrawType,
                receiptCodeId = receiptCodeId.toLong())).subscribe({ it: ApiResponse<WithdrawRecord> ->
            RxBus.post(-1029)
            // On success it reloads with the current way, clears the amount, posts 2001261 and
            // refreshes the user. It then opens `UniversalActivity` with values 13 and 2.
            if (it.status()) {
                loadWithdrawInfo(false)
                requireView().findViewById<EditText>(R.id.edt_cashmoney2).setText("")
                RxBus.post(2001261, "1")
                AppGlobals.refreshUserInfo()
                val bundle = Bundle()
                bundle.putInt("01", 13)
                bundle.putInt("02", 2)
                PresentationNavigator.startActivity(this, UniversalActivity::class.java, bundle)
            } else if (withdrawType == 4) {
                // When SMS verification is off for this way, code 2009 shows a password error
                // dialog that can reopen the password screen, and other errors show a toast. When
                // it is on, the code and message are posted on the bus instead.
                if (globe.pieConfig.isCoinWithdrawBindMobileSmsVerifyCodeEnabled() == 0) {
                    if (it.code() == 2009) {
                        DialogHelper.showPasswordErrorDialog(
                                baseActivity(), it.message(), View.OnClickListener {
                            Navigator.openPayPassword(baseActivity() as FragmentActivity, 500001, amount, userWithdrawInfo)
                        }
                        )
                    } else {
                        ToastUtils2.show(it.message())
                    }
                } else {
                    RxBus.post(2001263, it.code())
                    RxBus.post(2001262, it.message())
                }
            } else {
                if (globe.pieConfig.isWithdrawBindMobileSmsVerifyCodeEnabled() == 0) {
                    if (it.code() == 2009) {
                        DialogHelper.showPasswordErrorDialog(
                                baseActivity(), it.message(), View.OnClickListener {
                            Navigator.openPayPassword(baseActivity() as FragmentActivity, 500001, amount, userWithdrawInfo)
                        }
                        )
                    } else {
                        ToastUtils2.show(it.message())
                    }
                } else {
                    RxBus.post(2001263, it.code())
                    RxBus.post(2001262, it.message())
                }
            }
        }, { ToastUtils2.show("提现失败，请稍后重试") })
        d.addTo(onDestroyComposite)
    }

    /**
     * Hides the form and empty view and fills the step image, texts and button from the resources
     * for that step. Trial users on step 1 see the demo layout instead.
     */
    private fun showStepView(step: Int) {
        binding.withdrawStepLayout.visibility = View.VISIBLE
        binding.emptyView.root.visibility = View.GONE
        binding.withdrawLayout.visibility = View.GONE
        when (step) {
            1 -> {
                if (LoginChecker.isTrial()) {
                    binding.withdrawDemoLayout.visibility = View.VISIBLE
                    binding.withdrawStepLayout.visibility = View.GONE
                    return
                }
                GameSettings.loadImage(baseActivity() as Activity, R.drawable.img_withdraw_step1, binding.stepImage)
                binding.stepText1.text = resources.getText(R.string.withdraw_step1_text1)
                binding.stepText2.text = resources.getText(R.string.withdraw_step1_text2)
                binding.stepButton.text = resources.getText(R.string.withdraw_step1_btn)
            }
            2 -> {
                GameSettings.loadImage(baseActivity() as Activity, R.drawable.img_withdraw_step2, binding.stepImage)
                binding.stepText1.text = resources.getText(R.string.withdraw_step2_text1)
                binding.stepText2.text = resources.getText(R.string.withdraw_step2_text2)
                binding.stepButton.text = resources.getText(R.string.withdraw_step2_btn)
            }
            3 -> {
                GameSettings.loadImage(baseActivity() as Activity, R.drawable.img_withdraw_step3, binding.stepImage)
                binding.stepText1.text = resources.getText(R.string.withdraw_step3_text1)
                binding.stepText2.text = resources.getText(R.string.withdraw_step3_text2)
                binding.stepButton.text = resources.getText(R.string.withdraw_step3_btn)
            }
        }
    }

    /**
     * Runs 2000 ms after the form appears. A missing fund password takes priority over the device
     * lock. The first time a state is entered, it opens the password screen or the lock dialog and
     * sets the count to 1; later calls in the same state only raise the count. The step view is
     * then shown. When both checks pass and a way is listed, the form is made visible.
     */
    private fun checkPayAndDeviceLock() {
        if (globe.user.hasPayPassword == 0) {
            if (stepState != 2) {
                stepState = 2
                stepRetryCount = 1
                ToastUtils2.show("请先设置资金密码后再进行操作！")
                val intent = Intent(baseActivity(), ModifyTradpsw::class.java)
                baseActivity().startActivity(intent)
            } else {
                stepRetryCount++
            }
            if (stepRetryCount >= 1) {
                showStepView(2)
            }
        } else if (globe.pieConfig.withdrawNeedDeviceLockSwitch == 1 && globe.user.deviceLockStatus == 0) {
            if (stepState != 3) {
                stepState = 3
                stepRetryCount = 1
                DialogHelper.showDeviceLockDialog(baseActivity())
            } else {
                stepRetryCount++
            }
            if (stepRetryCount >= 1) {
                showStepView(3)
            }
        } else if (!adapter.isEmpty()) {
            binding.withdrawLayout.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the toolbar's right action title when the fragment is destroyed.
        baseActivity().setToolbarRightActionTitle("", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): WithdrawMFragment {
            return WithdrawMFragment()
        }
    }
}
