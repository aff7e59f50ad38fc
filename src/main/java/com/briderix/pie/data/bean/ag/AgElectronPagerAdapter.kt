package com.briderix.pie.data.bean.ag

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.widget.BaseFragmentPagerAdapter

/** The pages (hot, favourites, all) of a third-party platform's game list, in [pages]' order. */
class AgElectronPagerAdapter(fm: FragmentManager, private val pages: List<Fragment>) : BaseFragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size
}
