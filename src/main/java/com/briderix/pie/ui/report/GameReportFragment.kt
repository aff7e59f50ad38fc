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
import com.briderix.pie.binding.BaseTabPagerBinding
import com.briderix.pie.ui.universal.UniversalFragment

/**
 * The game records (游戏记录, page 31): a tab of the lottery report and a tab of the third-party
 * games' report, each a [GameRecordContentFragment] of its report type (0 lottery, 1 third-party),
 * and a tab of the profit and loss of every kind of game ([ProfitAndLossFragment], type 2);
 * the tab "02" picks opens first.
 */
class GameReportFragment : UniversalFragment() {

    companion object {
        @JvmStatic
        fun newInstance(tab: Int) = GameReportFragment().apply {
            arguments = Bundle().apply { putInt("02", tab) }
        }
    }

    private lateinit var binding: BaseTabPagerBinding
    private var tab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tab = arguments?.getInt("02") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_buy_log, container)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.pager.adapter = ReportPagerAdapter(childFragmentManager)
        binding.tabLayout.setViewPager(binding.pager)
        binding.pager.currentItem = tab.coerceIn(0, 2)
    }

    private class ReportPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {
        private val titles = arrayOf("彩票", "第三方", "盈亏")

        override fun getItem(position: Int): Fragment = (if (position == 2) ProfitAndLossFragment() else GameRecordContentFragment()).apply {
            arguments = Bundle().apply { putInt("01", position) }
        }

        override fun getCount(): Int = titles.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
