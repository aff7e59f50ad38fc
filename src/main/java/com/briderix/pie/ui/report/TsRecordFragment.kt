/*
 * Shows transfer records in three tabs (all, out, in) inside a tab strip and pager, building the
 * pages only when the fragment is lazily loaded. onCreateView inflates the binding once and reuses
 * its root, and actualLazyLoad then attaches an adapter whose pages are content fragments created
 * per position.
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
 * 全部、转出、转入记录
 */
class TsRecordFragment : UniversalFragment()
{
    companion object TsRecordFragmentFactory
    {
        // Sets no arguments, so onCreate finds none and recordType keeps its default of -1.
        fun newInstance(): TsRecordFragment
        {
            return TsRecordFragment()
        }
    }

    private var recordType = -1
    private lateinit var binding: TabPagerBindingBase
    private lateinit var pagerAdapter: TsRecordPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        arguments?.run {
            recordType = getInt("01")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only while no view is cached, so a recreated view hierarchy reuses the same
        // root and binding.
        if(reusedView == null)
        {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_conversion_record, container)
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * binding is lateinit, so this must run after onCreateView has inflated it, or the access
     * throws.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        pagerAdapter = TsRecordPagerAdapter(childFragmentManager,recordType)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    class TsRecordPagerAdapter : BaseFragmentPagerAdapter
    {
        private val titles = arrayOf("全部", "转出", "转入")
        constructor(fm: FragmentManager, recordType: Int) :  super(fm)
        {
        }

        override fun getItem(position: Int): androidx.fragment.app.Fragment
        {
            return when (position)
            {
                // Positions map to content arguments 0, 1 and -1: the third tab passes -1 rather
                // than its own index, and any other position passes itself.
                0 -> TsRecordContentFragment.newInstance(position)
                1 -> TsRecordContentFragment.newInstance(1)
                2 -> TsRecordContentFragment.newInstance(-1)
                else -> TsRecordContentFragment.newInstance(position)
            }
        }

        override fun getCount(): Int = titles.size

        // Valid only for positions 0 to 2; any other position throws from the array index.
        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    override fun onClick(v: View?)
    {

    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }
}
