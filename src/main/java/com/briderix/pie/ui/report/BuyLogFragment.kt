/*
 * Hosts a tabbed pager of BuyLogListFragment pages; the type passed under "01" picks the tab set,
 * and the optional parameter under "02" is handed to every page. The adapter is built only in
 * actualLazyLoad, which then sets initialized. Both setUserVisibleHint and refreshCurrentList
 * check that flag before touching the lateinit adapter. They then reload the current page only if
 * it is a list page that has already loaded, so pages not yet loaded load on their own first show.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.briderix.arch.presentation.ViewModelSource
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.BaseTabPagerBinding
import com.briderix.pie.ui.report.model.ReportViewModel
import com.briderix.pie.ui.team.pojo.TeamGameDetail.TeamGameDetailParameter

/**
 * 投注记录
 */
class BuyLogFragment : BaseFragment() {

    private lateinit var binding: BaseTabPagerBinding
    private val model: ReportViewModel by PresentationUtils.viewModel(ReportViewModel::class.java)
    /**
     * Stays -1 without arguments, which selects the adapter's fallback of a single blank tab.
     */
    private var tabType: Int = -1
    private lateinit var activity: FragmentActivity
    private var parameter: TeamGameDetailParameter? = null
    /**
     * Guards the lateinit adapter, since reading it before actualLazyLoad would throw.
     */
    private var initialized: Boolean = false

    companion object {

        @JvmStatic fun newInstance(page: Int, parameter: TeamGameDetailParameter?) =
            BuyLogFragment().apply {
                arguments = Bundle().apply {
                    putInt("01", page)
                    putParcelable("02", parameter)
                }
            }
    }

    private lateinit var adapter: BuyLogPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken in onCreate, when the fragment is attached; the non-null assertion throws if it is
        // not.
        activity = getActivity()!!
        arguments?.let {
            tabType = it.getInt("01")
            parameter = it.getParcelable("02")

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        reusedView ?: let {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_buy_log, container)
            reusedView = binding.root
        }
        return reusedView
    }

    fun isInitialized(): Boolean = initialized

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        adapter = BuyLogPagerAdapter(childFragmentManager,
            tabType,
            parameter)
        binding.pager.adapter = adapter
        // A page the pager builds only at its first layout gets no reload from here: it loads on its first show.
        if (adapter.getCurrentFragment<Fragment>() == null) model.needReload = true
        binding.tabLayout.setViewPager(binding.pager)
        // Tabs spread evenly for four or fewer. For example, type 2 with four titles is spread,
        // but type 0 with five is not.
        binding.tabLayout.setDistributeEvenly(adapter.count <= 4)
        // Set last, so callers never see true before the pager and tab strip are bound.
        initialized = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Skipped before the first lazy load, when no adapter exists yet. After that, each time
        // the fragment becomes visible the shown list page gets its date updated and reloads.
        if (initialized && isVisibleToUser) {
            adapter.getCurrentFragment<Fragment>()?.let {
                if (it is BuyLogListFragment && it.isLoaded) {
                    it.updateDateAndReload()
                }
            }
        }
    }

    /* 刷新列表 */
    fun refreshCurrentList() {
        // Same check as in setUserVisibleHint, for refreshes requested outside a visibility
        // change.
        if (initialized) {
            adapter.getCurrentFragment<Fragment>()?.let {
                if (it is BuyLogListFragment && it.isLoaded) {
                    it.updateDateAndReload()
                }
            }
        }
    }

    override fun viewModelSource(): ViewModelSource = ViewModelSource.NONE

    override fun onClick(v: View?) {

    }


    class BuyLogPagerAdapter(fm: FragmentManager, private val type: Int, private var parameter: TeamGameDetailParameter?) : BaseFragmentPagerAdapter(fm) {

        /**
         * Type 0 gives five tabs, type 1 three and type 2 four; any other value gives one blank
         * tab.
         */
        private val titles = when (type) {
            0 -> arrayOf("全部", "未开奖", "已中奖","未中奖", "已撤单")
            1 -> arrayOf("全部", "进行中", "已完成")
            2 -> arrayOf("全部", "主动撤单", "系统撤单","中奖停追")
            else -> arrayOf("")
        }
        /**
         * Each page gets the adapter's type, its own position and the shared parameter.
         */
        override fun getItem(position: Int): Fragment {
            return BuyLogListFragment.newInstance(type, position, parameter)
        }

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }
}
