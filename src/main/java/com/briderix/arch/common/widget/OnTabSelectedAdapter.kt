package com.briderix.arch.common.widget

import com.google.android.material.tabs.TabLayout

/** A tab listener that only has to handle the selection of a tab. */
abstract class OnTabSelectedAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
