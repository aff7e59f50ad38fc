/*
 * Shows a two-tab page (share link, open account) whose content depends on login state.
 * onCreateView builds the layout and both child fragments only once and keeps the root in
 * reusedView. refreshPager runs from onResume and whenever the page becomes visible. When a full
 * member is logged in it attaches a fresh ShareTabAdapter to the pager; otherwise it shows the
 * logged-out panel with its login button. shareTabSelected carries the chosen tab across those
 * refreshes, and actualLazyLoad picks between the tab row and a single title based on
 * agentRegisterSwitch.
 */
package com.briderix.pie.ui.zygote.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.common.widget.DeadViewPager
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.widget.BaseFragmentPagerAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.binding.TabPagerBinding7
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.proxy.OpenAccountFragment
import com.briderix.pie.ui.proxy.ShareLinkFragment
import kotlin.jvm.JvmStatic

class ShareFriendsFragment : BaseFragment(),View.OnClickListener{
	private lateinit var binding:TabPagerBinding7
	private lateinit var adapter: ShareTabAdapter
	private lateinit var shareLinkFragment: ShareLinkFragment
	private lateinit var openAccountFragment: OpenAccountFragment
	/**
	 * Written by onClick and read by refreshPager, so every adapter rebuild reselects the tab the
	 * user last chose.
	 */
	private var shareTabSelected = true  //默认分享链接被选中


	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {



		// Building only while reusedView is null keeps one root and the same two child fragment
		// instances for the fragment's lifetime. reusedView is set last, so refreshPager's null
		// check also guarantees the lateinit fields are ready.
		if (reusedView == null) {
			binding = PresentationUtils.inflate(
				inflater,
				R.layout.frament_share_friends,
				container
			)
			binding.openTab.setOnClickListener(this)
			binding.shareTab.setOnClickListener(this)

			//注册分享tab
			shareLinkFragment = ShareLinkFragment.newInstance()
			//开户tab
			openAccountFragment = OpenAccountFragment.newInstance()
			reusedView = binding.root
		}
		return reusedView
	}

	override fun onClick(v: View?) {
		when (v!!.id){
			R.id.tv_open ->{
				// Index 1 is openAccountFragment, matching the array order in refreshPager; false
				// switches pages without the scroll animation.
				binding.viewPager.setCurrentItem(1,false)
				shareTabSelected = false
			}
			R.id.tv_share->{
				binding.viewPager.setCurrentItem(0,false)
				shareTabSelected = true
			}
			// btn_skip (去登录) gets this listener in refreshPager while no member is logged in.
			R.id.btn_skip->{
				activity?.let {
					Navigator.toLogin(it, AuthActivity.PAGE_LOGIN)
				}
			}
		}
	}

	override fun actualLazyLoad() {
		super.actualLazyLoad()
		// Only the exact string "1" shows the tab row; any other value, null included, hides it
		// and shows the fixed title instead.
		if (AppGlobals.globe.pieConfig.agentRegisterSwitch == "1") {
			binding.tabGroup.visibility = View.VISIBLE
			binding.titleText.visibility = View.GONE
		} else {
			binding.tabGroup.visibility = View.GONE
			binding.titleText.visibility = View.VISIBLE
			binding.titleText.text = "分享链接"
		}
	}

	override fun onResume() {
		super.onResume()
		refreshPager()
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		// Refreshes only when the page turns visible after its view exists; hiding the page
		// changes nothing.
		if (isViewCreated && isVisibleToUser) {
			refreshPager()
		}
	}

	private fun refreshPager() {
		if (reusedView == null)
			return
		// Trial sessions are treated like logged-out ones and get the login panel.
		if (LoginChecker.isLoggedIn() && !LoginChecker.isTrial()) {
			reusedView!!.findViewById<DeadViewPager>(R.id.pager).visibility = View.VISIBLE
			reusedView!!.findViewById<LinearLayout>(R.id.ll_unlogged).visibility =  View.GONE
			// Rebuilt on each refresh, but always over the same two fragments: share link at 0,
			// open account at 1.
			val fragments = arrayOf<Fragment>(shareLinkFragment, openAccountFragment)
			adapter = ShareTabAdapter(this.childFragmentManager, fragments)
			reusedView!!.findViewById<DeadViewPager>(R.id.pager).adapter = adapter
			// Example: the user taps the open tab, goes to another page and returns. Then
			// shareTabSelected is false, so the new adapter opens on page 1.
			if (shareTabSelected){
				binding.viewPager.setCurrentItem(0,false)
			}else{
				binding.viewPager.setCurrentItem(1,false)
			}
		} else {
			reusedView!!.findViewById<LinearLayout>(R.id.ll_unlogged).visibility = View.VISIBLE
			reusedView!!.findViewById<DeadViewPager>(R.id.pager).visibility = View.GONE
			reusedView!!.findViewById<Button>(R.id.btn_skip).setOnClickListener (this)

		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * getCount is fixed at 2, so the array must hold at least two fragments or getItem throws
	 * ArrayIndexOutOfBoundsException.
	 */
	class ShareTabAdapter(fm: FragmentManager, private val fragments: Array<Fragment>) :
		BaseFragmentPagerAdapter(fm) {
		override fun getCount(): Int {
			return 2
		}

		override fun getItem(position: Int): Fragment {
			return fragments[position]
		}
	}

	companion object {
		@JvmStatic
		fun newInstance()=
			ShareFriendsFragment()
	}
}
