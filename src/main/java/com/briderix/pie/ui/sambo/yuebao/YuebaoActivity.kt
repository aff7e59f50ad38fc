/*
 * Shows the user's Yuebao account and moves money in or out of it. onCreate sets the labels and
 * click handlers, then load fetches the account. load keeps the account and passes it to show,
 * which draws it. The in and out buttons ask for an amount, record the direction in movingIn, and
 * open the pay-password keypad. OnPwdInputListener reads that flag to send the transfer, then
 * refreshes the user and calls load again. Every subscription is added to onDestroyComposite.
 */
package com.briderix.pie.ui.sambo.yuebao

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.binding.WalletBalanceBaseBinding
import com.briderix.pie.ui.sambo.PayPWDDialogFragment
import com.briderix.pie.ui.sambo.SamboFaqActivity
import com.briderix.pie.ui.sambo.askAmount
import com.briderix.pie.ui.sambo.pojo.YuebaoAccount
import com.briderix.pie.utils.tools.DialogHelper

/**
 * Yuebao (余额宝): what the account holds, yesterday's and all income and the annual rate; money is
 * moved in from the wallet balance (存入) or back out (取出) with the pay password. The income and
 * fund movements open as records, the common questions from the action bar. Opened from the Mine
 * tab and the home shortcut, no extras.
 */
class YuebaoActivity : BaseActivity(), PayPWDDialogFragment.PwdInputListener {

    private lateinit var binding: WalletBalanceBaseBinding
    private val model: YuebaoViewModel by PresentationUtils.viewModel(YuebaoViewModel::class.java)
    private var account = YuebaoAccount()
    private var amountHidden = false

    /** Whether the amount on the pay-password keypad is moved in (true) or out. */
    private var movingIn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The direction is restored from the saved state, so a password entered after the activity
        // was recreated still goes the way the user chose; it defaults to in on a fresh start.
        movingIn = savedInstanceState?.getBoolean("movingIn", true) ?: true
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yuebao)
        title = getString(R.string.mine_action_yuebao)
        binding.tvZjeTip.text = "总金额(元)"
        binding.bot.text = "昨日收益(元)"
        binding.bgf.text = "累计收益(元)"
        binding.bc1.text = "年化率"
        binding.tvCunru.text = "存入"
        binding.tvQvchu.text = "取出"
        binding.tvSyjl.text = "收益记录"
        binding.tvZjmx.text = "资金明细"
        binding.ivJeYanjin.setOnClickListener {
            // Hiding or showing the amounts only redraws from the cached account; nothing is
            // fetched again.
            amountHidden = !amountHidden
            show()
        }
        binding.tvCunru.setOnClickListener {
            // The amount that can be moved in is the global user's wallet balance.
            askAmount(this, "存入余额宝", "可存入 " + AmountFormatter.format(AppGlobals.globe.user.balance) + " 元") { amount ->
                movingIn = true
                PayPWDDialogFragment.newInstance(amount).show(supportFragmentManager, "pay")
            }
        }
        binding.tvQvchu.setOnClickListener {
            // The amount that can be moved out is the Yuebao balance from the last successful
            // load.
            askAmount(this, "从余额宝取出", "可取出 " + account.balance + " 元") { amount ->
                movingIn = false
                PayPWDDialogFragment.newInstance(amount).show(supportFragmentManager, "pay")
            }
        }
        binding.tvSyjl.setOnClickListener { openRecords(YuebaoRecordActivity.TYPE_INCOME) }
        binding.tvZjmx.setOnClickListener { openRecords(YuebaoRecordActivity.TYPE_FUNDS) }
        load()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("movingIn", movingIn)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add("常见问题").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Navigator.startActivity(this, SamboFaqActivity::class.java, Bundle().apply { putInt(SamboFaqActivity.EXTRA_TYPE, SamboFaqActivity.TYPE_YUEBAO) })
        return true
    }

    private fun openRecords(type: Int) {
        Navigator.startActivity(this, YuebaoRecordActivity::class.java, Bundle().apply { putInt(YuebaoRecordActivity.EXTRA_TYPE, type) })
    }

    private fun load() {
        showLoading()
        // On success the account is cached for show and the eye toggle, and also handed to
        // MyApp.updateYuebaoAccount. On failure only a toast appears, and the figures already on
        // screen stay.
        model.getYebAccount().subscribe({
            dismissLoading()
            account = it
            MyApp.updateYuebaoAccount(it)
            show()
        }, {
            dismissLoading()
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
    }

    private fun show() {
        // While hidden, the three amounts read ****, but the annual rate stays visible.
        binding.tvZje.text = if (amountHidden) "****" else account.balance
        binding.tvSqsy.text = if (amountHidden) "****" else account.yesterdayRevenueAmount
        binding.tvSyZq.text = if (amountHidden) "****" else account.totalRevenueAmount
        binding.tv7rnll.text = account.baseAnnualRate
    }

    /** The keypad took the pay password for [money]: moves it in or out, as chosen. */
    override fun OnPwdInputListener(money: String, pwd: String) {
        // If the amount is not a number, such as "abc" or "1,000", the method returns before any
        // request. "100.5" is sent as 100.5.
        val amount = money.toDoubleOrNull() ?: return
        showLoading()
        // Both branches become the success text, so one subscriber serves either direction; the
        // view model hashes pwd before sending.
        val request = if (movingIn) model.takeIn(amount, pwd).map { "存入成功" } else model.takeOut(amount, pwd).map { "取出成功" }
        request.subscribe({
            dismissLoading()
            ToastUtils2.show(it)
            // A transfer changes both the wallet and the Yuebao figures, so the user is refreshed
            // and the account is reloaded.
            AppGlobals.refreshUser()
            load()
        }, {
            dismissLoading()
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
    }
}
