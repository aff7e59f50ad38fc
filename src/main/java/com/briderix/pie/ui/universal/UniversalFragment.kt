package com.briderix.pie.ui.universal

import com.briderix.pie.base.BaseFragment
import javax.inject.Inject

/**
 * Base of the pages [UniversalActivity] shows (and of the pages other hosts show the same way):
 * [myActivity] is the host it was attached to, so a page can show the host's loading indicator,
 * set the toolbar title or finish the screen.
 *
 * Pages override what they need: onCreateView (building [reusedView] once), onClick,
 * actualLazyLoad (the first load once the page shows), onRxBus, onDestroyView.
 */
abstract class UniversalFragment : BaseFragment() {

    /** The host activity, filled in when the page is attached to a [UniversalActivity]. */
    @Inject
    lateinit var myActivity: UniversalActivity

    /** The host activity ([myActivity]). */
    fun hostActivity(): UniversalActivity = myActivity
}
