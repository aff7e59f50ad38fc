package com.briderix.pie.ui.cash

import android.content.Context
import android.content.SharedPreferences
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.utils.tools.DialogHelper
import io.reactivex.functions.Consumer

/**
 * Base of the wallet pages shown in [CashActivity]: the wallet's view model (shared by the pages
 * of one activity) and the host under the names the pages use.
 */
abstract class CashFragment : BaseFragment() {

    /** The wallet's view model, from the activity's store. */
    val model: CashViewModel by PresentationUtils.viewModel(CashViewModel::class.java)

    /** The activity that shows this page, kept once attached (a page that closes itself still opens the next page from it). */
    private var host: CashActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? CashActivity
    }

    /** The activity that shows this page. */
    val cashActivity: CashActivity
        get() = host ?: requireActivity() as CashActivity

    val myActivity: CashActivity
        get() = cashActivity

    val hostActivity: CashActivity
        get() = cashActivity

    fun cashActivity(): CashActivity = cashActivity

    fun hostActivity(): CashActivity = cashActivity

    fun baseActivity(): CashActivity = cashActivity

    fun getBaseActivity(): CashActivity = cashActivity

    /** The account being bound, handed over by the bind page before it opened this confirmation page. */
    fun createBankInfo(): UserBankInfoBind = AppGlobals.globe.event as UserBankInfoBind

    /** The payment channel the user picked on the deposit list. */
    fun loadPayment(): FastPayments.Payment = AppGlobals.globe.payment

    /** The recharge order placed last (kept by the page that placed it). */
    fun createRechargeOrder(): PushRechargeOrder = AppGlobals.globe.pushRecharge as PushRechargeOrder

    /** Shows why a request failed. */
    val errorConsumer: Consumer<Throwable> = Consumer { DialogHelper.toastError(it) }

    /** The wallet's preferences: the payment category of the user's receipt codes. */
    val sharedPreferences: SharedPreferences
        get() = BaseActivity.getCardPrefs()
}
