package com.briderix.pie.ui.cash

import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment

/**
 * Base of the wallet pages shown inside the main screen's recharge/withdraw tab (not in
 * [CashActivity]): the wallet's view model and the host activity.
 */
abstract class CashMFragment : BaseFragment() {

    /** The wallet's view model, from the activity's store. */
    val model: CashViewModel by PresentationUtils.viewModel(CashViewModel::class.java)

    /** The activity that shows this page. */
    fun baseActivity(): BaseActivity = requireActivity() as BaseActivity
}
