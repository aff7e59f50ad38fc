package com.briderix.arch.widget

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter of fragment pages. The pages learn that they are shown through
 * setUserVisibleHint, which the fragments use to load their data lazily.
 */
@Suppress("DEPRECATION")
abstract class BaseFragmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT)
