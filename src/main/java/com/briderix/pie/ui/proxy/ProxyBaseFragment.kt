package com.briderix.pie.ui.proxy

import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.proxy.model.ProxyViewModel

/**
 * Base of the agent pages (agent centres, share links, opening accounts, share lines, KPI and
 * crown records, agent top-ups): [model] serves their calls and [myActivity] is the screen that
 * hosts them (its loading indicator, finish and result).
 */
abstract class ProxyBaseFragment : BaseFragment() {

    /** The agent calls, shared by the pages of one screen. */
    val model: ProxyViewModel by PresentationUtils.viewModel(ProxyViewModel::class.java)

    /** The screen showing this page. */
    val myActivity: BaseActivity get() = requireActivity() as BaseActivity
}
