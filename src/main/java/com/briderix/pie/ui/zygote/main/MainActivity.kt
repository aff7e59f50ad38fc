package com.briderix.pie.ui.zygote.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.MainTabBinding
import com.briderix.pie.ui.im.ImFragment
import com.google.android.material.tabs.TabLayout

/**
 * The main screen: the tabs home, bet records, recharge/withdraw, chat room and mine at the bottom,
 * and the lobby behind the centre button. Other screens pick a tab with [selectTab] (or by
 * starting this activity with the tab's index under [EXTRA_TAB]). The mine tab carries a badge
 * while the user has unread messages or unreceived tasks.
 */
class MainActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    private lateinit var binding: MainTabBinding
    private val pagerAdapter by lazy { PagerAdapter() }

    private val pages = listOf(
        Page(R.string.main_tab_home) { HomeFragment.newInstance() },
        Page(R.string.main_tab_order) { OrderFragment.newInstance() },
        Page(R.string.main_tab_charge) { RechargeWithdrawalFragment.newInstance() },
        Page(R.string.main_tab_chat) { ImFragment.newInstance() },
        Page(R.string.main_tab_mine) { MineFragment.newInstance() },
        Page(R.string.main_tab_lobby) { LobbyFragment.newInstance(false) }
    )

    /** Whether the mine tab shows its badge. */
    var isMineBadgeVisible = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = pagerAdapter
        // The bottom bar names every page but the lobby, which the centre button opens.
        pages.dropLast(1).forEach { page ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(page.title), false)
        }
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.flCenterIcon.setOnClickListener { toSelectLobbyTab() }
        binding.layoutTabNew.visibility = View.GONE
        binding.pagerNavigationNew.visibility = View.GONE
        binding.guidePage.visibility = View.GONE
        selectTab(intent.getIntExtra(EXTRA_TAB, TAB_HOME))
        MyApp.INSTANCE.appKeeper.startMqtt()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.hasExtra(EXTRA_TAB)) selectTab(intent.getIntExtra(EXTRA_TAB, TAB_HOME))
    }

    /** Shows the page at [index] (0 home, 1 bet records, 2 recharge/withdraw, 3 chat room, 4 mine, 5 lobby). */
    fun selectTab(index: Int) {
        val position = index.coerceIn(0, pages.size - 1)
        binding.viewPager.setCurrentItem(position, false)
        if (position < binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(position)?.let { if (!it.isSelected) it.select() }
        } else {
            binding.tabLayout.selectTab(null)
        }
    }

    /** Shows the lobby (the centre button's page). */
    fun toSelectLobbyTab() = selectTab(TAB_LOBBY)

    /** Shows the recharge/withdraw tab. */
    fun selectChargeTab() = selectTab(TAB_CHARGE)

    /** Shows the mine tab's badge when [count] (unread messages or unreceived tasks) is above 0. */
    fun updateMineBadge(count: Int) {
        isMineBadgeVisible = count > 0
        binding.tabLayout.getTabAt(TAB_MINE)?.orCreateBadge?.isVisible = isMineBadgeVisible
    }

    /** The page shown is asked first (the chat room closes its panels); only then the screen goes back. */
    override fun onBackPressed() {
        val page = pagerAdapter.getCurrentFragment<Fragment>()
        if (page is BaseFragment && page.onBackPressed()) return
        super.onBackPressed()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.viewPager.setCurrentItem(tab.position, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {
        binding.viewPager.setCurrentItem(tab.position, false)
    }

    private inner class PagerAdapter : BaseFragmentPagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): Fragment = pages[position].create()

        override fun getCount(): Int = pages.size

        override fun getPageTitle(position: Int): CharSequence = getString(pages[position].title)
    }

    private class Page(val title: Int, val create: () -> Fragment)

    companion object {
        /** Extra of the tab to show, an index as [selectTab] takes it. */
        const val EXTRA_TAB = "main_tab"

        const val TAB_HOME = 0
        const val TAB_ORDER = 1
        const val TAB_CHARGE = 2
        const val TAB_MINE = 4
        const val TAB_LOBBY = 5
    }
}
