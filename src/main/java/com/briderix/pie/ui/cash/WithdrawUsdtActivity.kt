/*
 * Reloads the withdrawal info and the bound USDT addresses together on every resume, rebuilds one
 * radio per address (id = index) and re-checks the address chosen before, or the first one.
 * Selecting an address fills in its address, rate and chain fee and recomputes the CNY cost of the
 * typed coins. submit checks the count against the minimum, maximum, withdrawable amount and fund
 * password, then opens the pay password dialog. The dialog calls onWithdraw, which posts the
 * withdrawal and reloads on success. The fields info, addresses and selected are shared between
 * load, select, showAmount and submit.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.WithdrawUsdtBaseBinding
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.ui.Navigator
import com.briderix.pie.utils.tools.DialogHelper

/**
 * Coin withdrawal (提币): the user picks one of the bound USDT addresses (one radio per address,
 * by chain), types the coins to withdraw and confirms with the fund password
 * ([onWithdraw], called by the pay dialog). Coins are worth the address's exchange rate in the
 * balance; the chain's fee is shown. Without a bound address it offers to bind one.
 */
class WithdrawUsdtActivity : BaseActivity() {

    private lateinit var binding: WithdrawUsdtBaseBinding
    private val model: CashViewModel by PresentationUtils.viewModel(CashViewModel::class.java)
    /**
     * Null until the first load succeeds; while it is null, submit does nothing and showAmount
     * treats the limit as 0.
     */
    private var info: UserWithdrawInfo? = null
    /**
     * Position i is the address of the radio with id i.
     */
    private var addresses: List<Card> = emptyList()
    /**
     * Kept across reloads and matched again by id in load.
     */
    private var selected: Card? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_usdt)
        binding.title.text = getString(R.string.cash_usdt_withdraw)
        binding.b6q.setOnClickListener { finish() }
        binding.all.setOnClickListener { fillAll() }
        binding.txOk.setOnClickListener { submit() }
        binding.singleBind.setOnClickListener { Navigator.openCashPage(this, CashActivity.PAGE_ADD_PAYMENT) }
        // The address field is read-only and is filled from the selected card.
        binding.withdrawAddressEdit.isEnabled = false
        binding.withdrawUsdtEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit recomputes the cost and the over-limit warning.
            override fun afterTextChanged(s: Editable?) = showAmount()
        })
        // getOrNull ignores the -1 that clearCheck in load sends.
        binding.groupButton.setOnCheckedChangeListener { _, checkedId ->
            addresses.getOrNull(checkedId)?.let { select(it) }
        }
    }

    /**
     * Reloading on every resume means an address bound on the page opened from singleBind appears
     * on return.
     */
    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        showLoading()
        // zipWith waits for both replies and pairs the info with the address list; if either
        // request fails, the error handler runs.
        model.getUserWithdrawInfo(UserWithdrawInfo.Req())
            .zipWith(model.getUserBankInfo(), io.reactivex.functions.BiFunction { w: UserWithdrawInfo, b: com.briderix.pie.data.bean.payment.UserBindBankInfo -> w to b.usdts.usdts })
            .subscribe({ (w, usdts) ->
                dismissLoading()
                info = w
                addresses = usdts
                // The description is rendered as HTML in a web view.
                binding.shuoMing.loadDataWithBaseURL(null, w.description, "text/html", "utf-8", null)
                binding.withdrawUsftCount.text = "可提现额度：${AmountFormatter.prettyDouble(w.allowAmount)}元"
                binding.withdrawUsftTime.text = "今日剩余提币次数：${w.allowWithdrawTimes}"
                // The check is cleared first because RadioGroup.check ignores the id that is
                // already checked; without this, re-checking the same index would not call select
                // with the reloaded card.
                binding.groupButton.clearCheck()
                binding.groupButton.removeAllViews()
                usdts.forEachIndexed { index, card ->
                    binding.groupButton.addView(RadioButton(this).apply {
                        id = index
                        text = card.chainName
                    })
                }
                binding.singleBind.visibility = if (usdts.isEmpty()) View.VISIBLE else View.GONE
                binding.txOk.isEnabled = usdts.isNotEmpty()
                // For example, if the previously selected card with id 42 now sits at index 2,
                // radio 2 is checked; if no card has id 42, radio 0 is checked.
                if (usdts.isNotEmpty()) binding.groupButton.check(usdts.indexOf(selected?.let { s -> usdts.firstOrNull { it.id == s.id } } ?: usdts[0]))
                else binding.singleBind.text = "您还没有绑定USDT钱包地址，去绑定"
            }, {
                dismissLoading()
                DialogHelper.toastError(it)
            })
            .addTo(onDestroyComposite)
    }

    private fun select(card: Card) {
        selected = card
        binding.usdtName.text = "USDT-${card.chainName}"
        binding.withdrawAddressEdit.setText(card.usdtAddress)
        binding.withdrawUsftRate.text = "汇率：1USDT≈${AmountFormatter.prettyDouble(card.exchangeRate)}CNY"
        // Any chain other than "ERC20" is charged the TRC20 fee; when info is missing, the fee
        // shows as 0.
        val fee = if (card.chainName == "ERC20") info?.erc20ServiceFee else info?.trc20ServiceFee
        binding.withdrawUsdtSxf.text = "手续费：${AmountFormatter.prettyDouble(fee ?: 0.0)}USDT"
        showAmount()
    }

    /**
     * Empty, non-integer or overflowing text counts as 0; for example, "12.5" gives 0.
     */
    private fun coins(): Int = binding.withdrawUsdtEdit.text.toString().toIntOrNull() ?: 0

    /** The CNY the typed coins cost, and whether they exceed the withdrawable amount. */
    private fun showAmount() {
        val card = selected ?: return
        // For example, 100 coins at a rate of 7.2 cost 720.0 CNY.
        val cost = coins() * card.exchangeRate
        binding.withdrawUsftCash.text = "≈${AmountFormatter.prettyDouble(cost)}元"
        // When info has not loaded, the limit is 0, so any positive cost shows the warning.
        val over = cost > (info?.allowAmount ?: 0.0)
        binding.withdrawUsdtErr.visibility = if (over) View.VISIBLE else View.GONE
        binding.withdrawUsdtErr.text = "提币数量超出可提现额度"
    }

    private fun fillAll() {
        val card = selected ?: return
        // A rate of zero or less is skipped, which avoids dividing by zero below.
        if (card.exchangeRate <= 0) return
        // Fills in the largest whole number of coins within the limit; for example, 1000 / 7.2 =
        // 138.88, which becomes 138.
        binding.withdrawUsdtEdit.setText(((info?.allowAmount ?: 0.0) / card.exchangeRate).toInt().toString())
    }

    private fun submit() {
        val card = selected ?: return
        val w = info ?: return
        val count = coins()
        // The checks run in order and only the first failing one is shown; a minimum or maximum of
        // 0 or less means no bound. The dialog receives request code 500001, the CNY cost and the
        // info.
        when {
            count <= 0 -> ToastUtils2.show("请输入提币数量")
            w.usdtMinCount > 0 && count < w.usdtMinCount -> ToastUtils2.show("提币数量不得小于${w.usdtMinCount}")
            w.usdtMaxCount > 0 && count > w.usdtMaxCount -> ToastUtils2.show("提币数量不得大于${w.usdtMaxCount}")
            count * card.exchangeRate > w.allowAmount -> ToastUtils2.show("提币数量超出可提现额度")
            AppGlobals.globe.user.hasPayPassword == 0 -> ToastUtils2.show("请先设置资金密码后再进行操作！")
            else -> Navigator.openPayPassword(this, 500001, count * card.exchangeRate, w)
        }
    }

    /** The fund password (and SMS code) came from the pay dialog: the withdrawal is submitted. */
    fun onWithdraw(password: String, smsCode: String) {
        // Uses the selection and the typed count as they are when the dialog returns, not as they
        // were at submit.
        val card = selected ?: return
        val count = coins()
        showLoading()
        // The password is sent as its MD5 hash, the amount is recomputed as count × rate, and the
        // withdrawal type and channel are both 4.
        model.pushWithdrawRecord(
            WithdrawRecord.Req(
                usdtAccountId = card.id.toString(),
                exchangeRate = card.exchangeRate,
                paymentPassword = StoreUtils.md5(password),
                smsVerifyCode = smsCode,
                coinCount = count,
                amount = count * card.exchangeRate,
                withdrawType = 4,
                withdrawChannel = 4
            )
        ).subscribe({
            dismissLoading()
            if (it.status()) {
                ToastUtils2.show("提现成功")
                AppGlobals.notifyWithdrawSuccess()
                // Clearing the field triggers showAmount, which resets the cost to 0.
                binding.withdrawUsdtEdit.setText("")
                // The reload refreshes the withdrawable amount and the remaining withdrawal count
                // after the withdrawal.
                load()
            } else {
                ToastUtils2.show(it.message())
            }
        }, {
            dismissLoading()
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
    }
}
