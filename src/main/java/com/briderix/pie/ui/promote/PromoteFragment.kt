/*
 * Shows promotions as tabs over a view pager. On view creation it requests the promotion types,
 * puts a local "全部" entry in front of them and builds PromotePagerAdapter, which creates one
 * PromoteListFragment per type keyed by the type's id. The tab layout is attached only after the
 * adapter is set, and it is made visible only then. The loading indicator is cleared on both the
 * success and error paths, and the subscription is added to onDestroyComposite.
 */
package com.briderix.pie.ui.promote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.data.bean.PromoteType
import com.briderix.pie.binding.TabPagerBinding5
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DialogHelper

class PromoteFragment : UniversalFragment() {
    val model by PresentationUtils.viewModel(PromoteViewModel::class.java)

    private lateinit var binding: TabPagerBinding5
    private lateinit var adapter: PromotePagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        reusedView ?: run {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_promote, container)
            // Keeps up to five pages on each side of the current one alive instead of recreating
            // them when swiped back.
            binding.viewPager.offscreenPageLimit = 5
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myActivity.showLoading(false, true)
        model.promoteType()
                .subscribe({ list ->
                    val types = ArrayList<PromoteType>()
                    // Only its name is set, so its id is whatever PromoteType() defaults to; it is
                    // always the first tab.
                    types.add(PromoteType().apply { this.name = "全部" })
                    types.addAll(list)
                    adapter = PromotePagerAdapter(types, childFragmentManager)
                    binding.viewPager.adapter = adapter
                    // Tabs are spread evenly only when there are four or fewer. For example, three
                    // fetched types plus "全部" make 4, so they are spread evenly, while four
                    // fetched types make 5, so they are not.
                    binding.tabLayout.setDistributeEvenly(types.size <= 4)
                    binding.tabLayout.setViewPager(binding.viewPager)
                    binding.tabLayout.visibility = View.VISIBLE
                    myActivity.dismissLoading()
                }, { t ->
                    DialogHelper.toastError(t)
                    myActivity.dismissLoading()
                }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class PromotePagerAdapter(private val types: List<PromoteType>, fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {
        /**
         * Each call builds a new list fragment for the type at that position, passing only its id.
         */
        override fun getItem(position: Int): Fragment = PromoteListFragment.newInstance(types[position].id)

        override fun getCount() = types.size

        override fun getPageTitle(position: Int): CharSequence? = types[position].name
    }

    companion object {
        @JvmStatic
        fun newInstance() = PromoteFragment()
    }
}
