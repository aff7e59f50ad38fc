package com.briderix.pie.ui.zygote.main

import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.Navigator

/**
 * Base of the main screen's tabs that act on their host (home, mine): the main view model shared
 * with the host, the host [MainActivity], and the withdraw entry.
 */
abstract class MainFragment : BaseFragment() {

    val model: MainViewModel by PresentationUtils.viewModel(MainViewModel::class.java)

    /** The same view model as [model], under the name the mine tab reads it by. */
    val viewModel: MainViewModel
        get() = model

    fun mainActivity(): MainActivity = requireActivity() as MainActivity

    /** The host, as [mainActivity]. */
    fun hostActivity(): MainActivity = mainActivity()

    /** Opens the withdraw page (cash page 5). */
    fun showWithdraw() {
        Navigator.openCashPage(mainActivity(), CASH_PAGE_WITHDRAW)
    }

    companion object {
        private const val CASH_PAGE_WITHDRAW = 5
    }
}
