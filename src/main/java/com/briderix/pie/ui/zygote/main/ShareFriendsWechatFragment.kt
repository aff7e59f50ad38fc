/*
 * Shows the same two-tab share page as ShareFriendsFragment, built from its own layout and the
 * wechat share link and open account fragments. onCreateView creates the view and both child
 * fragments once and caches the root in reusedView. refreshPager, called from onResume and on
 * becoming visible, either shows the pager with a new ShareTabAdapter for full members or shows
 * the logged-out panel. shareTabSelected keeps the chosen tab between refreshes. Unlike the other
 * page, visibility changes also repaint the activity's status bar.
 */
package com.briderix.pie.ui.zygote.main

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.briderix.pie.binding.TabPagerV2Binding
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.proxy.OpenAccountWechatFragment
import com.briderix.pie.ui.proxy.WechatShareLinkFragment
import kotlin.jvm.JvmStatic

class ShareFriendsWechatFragment : BaseFragment(),View.OnClickListener{
	private lateinit var binding:TabPagerV2Binding
	private lateinit var adapter: ShareTabAdapter
	private lateinit var shareLinkFragment: WechatShareLinkFragment
	private lateinit var openAccountFragment: OpenAccountWechatFragment
	/**
	 * Read by refreshPager after each adapter rebuild, so the last tab tapped in onClick is
	 * restored.
	 */
	private var shareTabSelected = true  //默认分享链接被选中


	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Runs once per fragment instance. Later calls return the cached root with its listeners
		// and child fragments already in place.
		if (reusedView == null) {
			binding = PresentationUtils.inflate(
				inflater,
				R.layout.frament_share_friends_wechat,
				container
			)
			binding.openTab.setOnClickListener(this)
			binding.shareTab.setOnClickListener(this)

			//分享链接tab
			shareLinkFragment = WechatShareLinkFragment.newInstance()
			//开户tab
			openAccountFragment = OpenAccountWechatFragment.newInstance()
			reusedView = binding.root
		}
		return reusedView
	}

	override fun onClick(v: View?) {
		when (v!!.id){
			R.id.tv_open ->{
				binding.viewPager.setCurrentItem(1,false)
				shareTabSelected = false
			}
			R.id.tv_share->{
				binding.viewPager.setCurrentItem(0,false)
				shareTabSelected = true
			}
			R.id.btn_skip->{
				activity?.let {
					Navigator.toLogin(it, AuthActivity.PAGE_LOGIN)
				}
			}
		}
	}

	override fun actualLazyLoad() {
		super.actualLazyLoad()
		// Any value other than "1", including null, hides the tabs and shows only the title.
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
	/**
	 * The window paints statusBarColor only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the
	 * flag is added first. parseColor throws on a malformed string, and requireActivity throws if
	 * the fragment is detached.
	 */
	private  fun applyStatusBarColor(color: String) {
		requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		requireActivity().window.statusBarColor = Color.parseColor(color)
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		// Becoming visible refreshes the page and sets #EDEDED; becoming hidden sets #f25542.
		// onResume does not touch the color, so only hint changes drive it.
		if (isViewCreated) {
			if (isVisibleToUser) {
				refreshPager()
				applyStatusBarColor("#EDEDED")
			} else {
				applyStatusBarColor("#f25542")
			}

		}
	}

	private fun refreshPager() {
		if (reusedView == null)
			return
		// Trial users count as logged out, so they also see the login panel.
		if (LoginChecker.isLoggedIn() && !LoginChecker.isTrial()) {
			reusedView!!.findViewById<DeadViewPager>(R.id.pager).visibility = View.VISIBLE
			reusedView!!.findViewById<LinearLayout>(R.id.ll_unlogged).visibility =  View.GONE
			// A new adapter is built on every refresh, but it wraps the same two fragment
			// instances: position 0 is share link and 1 is open account.
			val fragments = arrayOf<Fragment>(shareLinkFragment, openAccountFragment)
			adapter = ShareTabAdapter(this.childFragmentManager, fragments)
			reusedView!!.findViewById<DeadViewPager>(R.id.pager).adapter = adapter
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
	 * getItem indexes the array directly and getCount always returns 2, so anything shorter than
	 * two fragments throws when paged.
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
			ShareFriendsWechatFragment()
	}
}
