/*
 * Builds a lobby screen with a two-tab TabLayout over a ViewPager of child fragments. The view is
 * inflated and configured once, then cached in reusedView. The pager adapter is attached only in
 * actualLazyLoad, which also applies the logo flag that newInstance stores under the "01" key.
 * Selecting a tab moves the pager, and clicking the logo finishes the hosting activity.
 */
package com.briderix.pie.ui.zygote.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.TabBinding
import com.briderix.pie.binding.TabDividerBaseBinding

class LobbyFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    private lateinit var binding: TabBinding

    private val adapter by lazy { LobbyPagerAdapter(childFragmentManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later calls return the cached view, so tabs and listeners are added only once.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_lobby, container)
            // Reading adapter here creates it lazily, and its count of 2 keeps both child pages
            // alive once it is attached.
            binding.viewPager.offscreenPageLimit = adapter.count
            (0..1).forEach { index ->
                val tab = binding.tabLayout.newTab()
                tab.setCustomView(createTabView(index))
                binding.tabLayout.addTab(tab)
            }
            binding.viewPager.setCurrentItem(1, false)
            // This listener is registered after the tabs are added, so the automatic selection of
            // the first added tab does not reach onTabSelected.
            binding.tabLayout.addOnTabSelectedListener(this)
            binding.logoImage.setOnClickListener {
                requireActivity().finish()
            }
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Attaching the adapter is deferred to this lazy-load hook, so the child fragments are
        // created only once it runs.
        binding.viewPager.adapter = adapter
        arguments?.run {
            // Without arguments, the logo keeps the visibility set by the layout; newInstance
            // always supplies the flag.
            binding.logoImage.visibility = if (getBoolean("01", false)) View.VISIBLE else View.GONE
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        binding.viewPager.setCurrentItem(tab!!.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    private fun createTabView(index: Int): View {
        val inflater = LayoutInflater.from(requireContext())
        val binding: TabDividerBaseBinding = PresentationUtils.inflate(inflater, R.layout.item_lobby_tab)
        val icon =
            if (index == 0) {
                R.drawable.selector_lobby_native_tab
            } else if (index == 1) {
                R.drawable.selector_lobby_part3_tab
            } else {
                R.drawable.selector_lobby_native_tab
            }
        binding.titleText.text = adapter.getPageTitle(index)
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        // Index 1 is the last of the two tabs, so its divider is hidden.
        if (index == 1) {
            binding.divider.visibility = View.INVISIBLE
        }
        return binding.root
    }

    class LobbyPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {

        private val titles = arrayOf("彩票游戏", "真人游艺")

        /**
         * Position 0 gives the lottery fragment. With a count of 2, only position 1 reaches
         * LobbyListFragment, which receives that position.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                LotteryGameFragment.newInstance()
            } else {
                LobbyListFragment.newInstance(position)
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // The two titles match getCount; a position of 2 or more would throw
            // ArrayIndexOutOfBoundsException.
            return titles[position]
        }

        override fun getCount(): Int {
            return 2
        }
    }

    override fun onClick(v: View?) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(showLogo: Boolean): LobbyFragment {
            val fragment = LobbyFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("01", showLogo)
            }
            return fragment
        }
    }
}
