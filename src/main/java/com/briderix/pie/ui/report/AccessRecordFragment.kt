/*
 * Hosts a three-tab pager whose pages are AccessRecordContentFragment instances, one per tab
 * position, opening at the page index given at creation. The index travels in the arguments under
 * "01" and is read in onCreate. It is applied only in actualLazyLoad, after the adapter and tab
 * strip are bound, so the pager is built on the first lazy load, not when the view is created.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.binding.BaseTabPagerBinding
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.universal.UniversalFragment

/**
 * 存取记录
 */
class AccessRecordFragment :UniversalFragment() {

    private lateinit var binding: BaseTabPagerBinding
    private val model: ReportViewModel by PresentationUtils.viewModel(ReportViewModel::class.java)
    /**
     * Stays -1 when the fragment was created without arguments.
     */
    private var pageIndex = -1

    companion object {
        @JvmStatic
        fun newInstance(page: Int) =
            AccessRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("01", page)
                }
            }
    }

    private lateinit var adapter: RecordPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageIndex = it.getInt("01")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated root is kept in reusedView, so a recreated view returns the same layout and
        // binding instead of inflating again.
        reusedView ?: let {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_buy_log, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        adapter = RecordPagerAdapter(childFragmentManager)
        binding.pager.adapter = adapter
        binding.tabLayout.setViewPager(binding.pager)
        // Set last so that the selection applies to the pages of the adapter just attached.
        binding.pager.currentItem = pageIndex
    }

    override fun onClick(v: View?) {

    }

    override fun viewModelSource(): ViewModelSource = ViewModelSource.NONE



    class RecordPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {

        /**
         * Its size fixes the page count at three, so getItem and getPageTitle only see positions 0
         * to 2.
         */
        private val titles = arrayOf("全部", "充值", "提现")

        override fun getItem(position: Int): Fragment {
            return AccessRecordContentFragment.newInstance(position)
        }

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

}
