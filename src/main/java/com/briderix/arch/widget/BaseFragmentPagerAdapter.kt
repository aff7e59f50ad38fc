package com.briderix.arch.widget

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter of fragment pages. The pages learn that they are shown through
 * setUserVisibleHint, which the fragments use to load their data lazily.
 */
@Suppress("DEPRECATION")
abstract class BaseFragmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    private var current: Fragment? = null

    /** The position of the page the pager shows now (0 before it showed one). */
    var currentPosition: Int = 0
        private set

    override fun setPrimaryItem(container: ViewGroup, position: Int, page: Any) {
        super.setPrimaryItem(container, position, page)
        current = page as? Fragment
        currentPosition = position
    }

    /** The page the pager shows now (null before it showed one, or when it is of another type). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> getCurrentFragment(): T? = current as? T
}
