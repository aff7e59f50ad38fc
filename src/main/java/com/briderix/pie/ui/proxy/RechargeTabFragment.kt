/*
 * Hosts a two-page pager made of a RechargeFragment, built from the initial tab and user name this
 * fragment receives, and a RechargeRecordFragment. newInstance stores both values in the arguments
 * bundle, and onCreate reads them back under the same keys. onCreateView builds the child
 * fragments once and hands them to the pager adapter through the child fragment manager. Clicks
 * switch pages or close the activity.
 */
package com.briderix.pie.ui.proxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.TabPagerBinding6

class RechargeTabFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: TabPagerBinding6
    private lateinit var adapter: RechargeTabPagerAdapter

    /**
     * Read from arguments in onCreate and only forwarded to RechargeFragment; the pager itself
     * opens on page 0.
     */
    private var initialTab: Int = 0
    private var userName =""

    private lateinit var myActivity: BaseActivity

    private lateinit var rechargeFragment: RechargeFragment
    private lateinit var rechargeRecordFragment: RechargeRecordFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity = activity as BaseActivity
        arguments?.let {
            initialTab = it.getInt("01")
            // When arguments exist, a missing user name throws here; newInstance always puts one.
            userName = it.getString("02")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Child fragments and the adapter are created only with the first view; later calls reuse
        // them along with the cached root.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_recharge_tab, container)

            binding.tabIcon.setOnClickListener(this)
            binding.firstTabButton.setOnClickListener(this)
            binding.secondTabButton.setOnClickListener(this)

            rechargeFragment = RechargeFragment.newInstance(initialTab, userName)
            rechargeRecordFragment = RechargeRecordFragment.newInstance()
            val fragments = arrayOf<Fragment>(rechargeFragment, rechargeRecordFragment)
            // childFragmentManager ties the pages to this fragment rather than to the activity.
            adapter = RechargeTabPagerAdapter(childFragmentManager, fragments)
            binding.viewPager.adapter = adapter

            reusedView = binding.root
        }

        return reusedView
    }

    companion object RechargeTabFactory {
        @JvmStatic
        fun newInstance(initialTab: Int, userName:String): RechargeTabFragment {
            return RechargeTabFragment().apply {
                arguments = Bundle().apply {
                    putInt("01", initialTab)
                    putString("02", userName)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view throws here; passing false makes the pager jump to the page without
        // animation.
        when (v!!.id) {
            R.id.tv_recharge -> {
                binding.viewPager.setCurrentItem(0, false)
            }
            R.id.bjy -> {
                binding.viewPager.setCurrentItem(1, false)
            }
            R.id.tab_icon -> {
                myActivity.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Serves pages from the given array, but getCount always returns 2, so the array must hold at
     * least two fragments.
     */
    class RechargeTabPagerAdapter(fm: FragmentManager, private val fragments: Array<Fragment>) : BaseFragmentPagerAdapter(fm) {
        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }

        override fun getCount(): Int {
            return 2
        }
    }


}
