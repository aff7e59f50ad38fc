/*
 * Borrowing screen: four labels show the limit, what may be borrowed (with the least loan and the
 * term), what is owed and the earliest due time, above one amount field with borrow and repay
 * buttons. pay checks the amount, records the direction in borrowing and opens the pay-password
 * keypad. The keypad answers through OnPwdInputListener, which sends confirmLoan or
 * confirmRepayment and, on success, refreshes the shared user and calls load again. load fetches
 * the config, home info and repayment info together and fills the labels only once all three
 * arrive.
 */
package com.briderix.pie.ui.sambo.jiebei

import android.os.Bundle
import android.text.InputType
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.sambo.Column
import com.briderix.pie.ui.sambo.CustomerServiceDialogFragment
import com.briderix.pie.ui.sambo.PayPWDDialogFragment
import com.briderix.pie.ui.sambo.SamboFaqActivity
import com.briderix.pie.ui.sambo.pojo.JiebeiConfig
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.Observable

/**
 * Jiebei (借呗): the user's loan limit, what may still be borrowed and what is owed; an amount is
 * borrowed into the wallet balance (借款) or repaid from it (还款) with the pay password. The
 * loans and repayments open as records ([JiebeiRecordActivity]), the rules in a dialog. Opened
 * from the Mine tab and the home shortcut, no extras.
 */
class JiebeiActivity : BaseActivity(), PayPWDDialogFragment.PwdInputListener {

    private val model: JiebeiViewModel by PresentationUtils.viewModel(JiebeiViewModel::class.java)
    private lateinit var column: Column
    /**
     * Replaced on each successful load; the rules button reads its description at tap time, so
     * before the first load it shows the default JiebeiConfig's text.
     */
    private var config = JiebeiConfig()
    private lateinit var limit: TextView
    private lateinit var available: TextView
    private lateinit var unpaid: TextView
    private lateinit var due: TextView

    /** Whether the amount on the pay-password keypad is borrowed (true) or repaid. */
    private var borrowing = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "借呗"
        column = Column(this)
        limit = column.text(size = 16f)
        available = column.text()
        unpaid = column.text()
        due = column.text()
        val amount = column.edit("请输入金额", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        column.buttons(
            "借款" to { _ -> pay(amount.text.toString().trim(), true) },
            "还款" to { _ -> pay(amount.text.toString().trim(), false) }
        )
        column.buttons(
            "借还记录" to { _ -> Navigator.startActivity(this, JiebeiRecordActivity::class.java) },
            "借呗说明" to { _ -> CustomerServiceDialogFragment.newInstance("借呗说明", config.description).show(supportFragmentManager, "rules") },
            "常见问题" to { _ ->
                Navigator.startActivity(this, SamboFaqActivity::class.java, Bundle().apply { putInt(SamboFaqActivity.EXTRA_TYPE, SamboFaqActivity.TYPE_JIEBEI) })
            }
        )
        setContentView(column.root)
        load()
    }

    private fun load() {
        showLoading()
        // zip waits for one answer from each of the three calls; the combiner fills the labels
        // itself and returns nothing, so if any call fails no label changes and only the error
        // toast shows.
        Observable.zip(model.getConfig(), model.getHomeInfo(), model.getRepaymentInfo()) { c, home, repayment ->
            config = c
            limit.text = "借款额度：" + AmountFormatter.format(home.loanLimitAmount)
            available.text = "可借金额：" + AmountFormatter.format(home.availableLoanAmount) +
                "（单笔最低 " + AmountFormatter.format(c.minLoanAmount) + "，期限 " + c.loanDays + " 天）"
            unpaid.text = "待还金额：" + AmountFormatter.format(repayment.unpaidAmount)
            // An empty dueTime means nothing is owed, so the label says so instead of showing an
            // empty date.
            due.text = if (repayment.dueTime.isEmpty()) "暂无待还借款" else "最早到期：" + repayment.dueTime
        }.subscribe({
            dismissLoading()
        }, {
            dismissLoading()
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
    }

    private fun pay(amount: String, borrow: Boolean) {
        // Checks run in order: empty text gets its own hint, then text that is not a number or is
        // 0 or less, such as "." or "0", is refused; "12.5" passes and opens the keypad.
        val value = amount.toDoubleOrNull()
        when {
            amount.isEmpty() -> ToastUtils2.show("请输入金额")
            value == null || value <= 0 -> ToastUtils2.show("请输入正确的金额")
            else -> {
                // Set before the keypad opens because the keypad's callback carries no direction;
                // opening the keypad again overwrites it, so the last button tapped decides.
                borrowing = borrow
                PayPWDDialogFragment.newInstance(amount).show(supportFragmentManager, "pay")
            }
        }
    }

    /** The keypad took the pay password for [money]: borrows or repays it, as chosen. */
    override fun OnPwdInputListener(money: String, pwd: String) {
        // The keypad hands back the text pay gave it; if that text does not parse, nothing is sent
        // and no loading indicator shows.
        val amount = money.toDoubleOrNull() ?: return
        showLoading()
        // Both replies are mapped to a fixed success text, so their payloads are not read.
        val request = if (borrowing) model.confirmLoan(amount, pwd).map { "借款成功" } else model.confirmRepayment(amount, pwd).map { "还款成功" }
        request.subscribe({
            dismissLoading()
            ToastUtils2.show(it)
            AppGlobals.refreshUser()
            load()
        }, {
            dismissLoading()
            DialogHelper.toastError(it)
        }).addTo(onDestroyComposite)
    }
}
