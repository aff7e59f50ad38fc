package com.briderix.pie.ui.auth

import androidx.viewpager.widget.ViewPager
import com.briderix.arch.widget.ItemPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.data.bean.userVip.LevelList
import io.reactivex.functions.Consumer

/**
 * Receives the VIP levels for [fragment]: one [VipItem] page per level in its pager, the first
 * level's name under it, then the user's upgrade progress is asked for ([VipFragment.load]).
 */
internal class VipListConsumer(private val fragment: VipFragment) : Consumer<List<LevelList>> {

    override fun accept(levels: List<LevelList>) {
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.pager)
        (pager.adapter as ItemPagerAdapter).setItems(levels.map { VipItem(it) })
        if (levels.isNotEmpty()) {
            fragment.onPageSelected(pager.currentItem)
        }
        fragment.myActivity.showLoading()
        fragment.load()
    }
}
