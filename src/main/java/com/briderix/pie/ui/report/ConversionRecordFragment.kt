/*
 * Hosts a tab strip and a view pager of conversion-record pages. Once the base class triggers
 * actualLazyLoad, it builds a TabAdapter on childFragmentManager and links the pager to
 * binding.tabLayout. Each page is a ConversionRecordContentFragment created with its tab position.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.TabPagerBindingBase
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.universal.UniversalFragment

class ConversionRecordFragment : UniversalFragment() {

    companion object {
        fun newInstance() = ConversionRecordFragment()
    }

    private val modelDelegate = PresentationUtils.viewModel(ReportViewModel::class.java)
    private val model: ReportViewModel by modelDelegate
    private lateinit var binding: TabPagerBindingBase
    private lateinit var adapter: TabAdapter
    /**
     * This stays -1 unless the arguments carry an int under key "01".
     */
    private var tabIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            tabIndex = it.getInt("01")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated once, and later calls reuse the cached root.
        if (reusedView == null) {
            binding = PresentationUtils.inflate<TabPagerBindingBase>(inflater, R.layout.fragment_conversion_record, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()

        // childFragmentManager is used because the pages are nested inside this fragment.
        adapter = TabAdapter(childFragmentManager, tabIndex)

        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)

    }

    override fun onClick(v: View?) {

    }


    /**
     * There are three fixed tabs. The positions 0, 1 and 2 serve both as the title index and as
     * the argument to ConversionRecordContentFragment.newInstance, so each title lines up with its
     * page.
     */
    class TabAdapter(fm: FragmentManager, index: Int) : BaseFragmentPagerAdapter(fm) {
        private val tabTitles: Array<String> = arrayOf("全部", "转入", "转出")
        override fun getItem(position: Int): Fragment =
                ConversionRecordContentFragment.newInstance(position)

        override fun getCount(): Int = tabTitles.size

        /**
         * position must be in 0..2, because a larger value throws ArrayIndexOutOfBoundsException
         * on tabTitles.
         */
        override fun getPageTitle(position: Int): CharSequence? = tabTitles[position]
    }


}
