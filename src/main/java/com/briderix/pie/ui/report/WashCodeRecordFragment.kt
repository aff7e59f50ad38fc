/*
 * Hosts three wash-code tabs (search, records, proportions) in a pager with a tab strip, opening
 * on a tab the caller chooses. newInstance stores the tab index in the arguments, onCreate reads
 * it back, onCreateView inflates the binding once, and actualLazyLoad builds the adapter and
 * selects that tab.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.TabPagerBindingBase
import com.briderix.pie.ui.universal.UniversalFragment

/**
 * 洗码
 */
class WashCodeRecordFragment : UniversalFragment() {

    companion object WashCodeRecordFragmentFactory {
        /**
         * pageIndex is the tab to open on; for example, 1 opens the records tab once the fragment
         * lazily loads.
         */
        @JvmStatic
        fun newInstance(pageIndex: Int): WashCodeRecordFragment {
            return WashCodeRecordFragment().also { fragment ->
                fragment.arguments = Bundle().also {
                    it.putInt("02", pageIndex)
                }
            }
        }
    }

    /**
     * Stays 0, the search tab, when no arguments are set; Bundle.getInt also yields 0 for a
     * missing key.
     */
    private var pageIndex = 0

    private lateinit var binding: TabPagerBindingBase
    private lateinit var pagerAdapter: WashCodeRecordPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            pageIndex = getInt("02")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only while no view is cached, so later calls return the same root that binding
        // still refers to.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_conversion_record, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        pagerAdapter = WashCodeRecordPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter

        binding.tabLayout.setViewPager(binding.viewPager)
        // Set after the adapter is attached so there are pages to select; binding must already
        // have been inflated by onCreateView.
        binding.viewPager.currentItem = pageIndex
    }

    class WashCodeRecordPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {
        private val tabTitles = arrayOf("洗码查询", "洗码记录", "洗码比例")

        /**
         * Each page fragment is created on first request and kept by this adapter, so getItem
         * returns the same instance for a position every time.
         */
        val searchFragment: WashCodeSearchFragment by lazy { WashCodeSearchFragment() }
        val contentFragment: WashRecordContentFragment by lazy { WashRecordContentFragment() }
        val proportionFragment: WashRecordProportionFragment by lazy { WashRecordProportionFragment() }

        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return createFragment(position)
        }

        /**
         * Any index other than 0 or 1, including out-of-range ones, yields the proportion
         * fragment.
         */
        private fun createFragment(i: Int): androidx.fragment.app.Fragment = when (i) {
            0 -> searchFragment
            1 -> contentFragment
            else -> proportionFragment
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
