/*
 * Shows a two-column grid of game groups in a pull-to-refresh list and starts third-party games
 * picked from bus events. The tab position comes from the arguments and decides whether a refresh
 * loads primary or secondary groups. Bus events with code 10001 reach only the position-1 instance
 * while it is visible. Known codes open a fixed universal page. Any other code goes to
 * enterThirdGame, which checks status, test user and phone binding, stores the game code and title
 * in AppGlobals, then logs in and opens the returned HTML, URL or web screen. Every subscription
 * is added to onDestroyComposite.
 */
package com.briderix.pie.ui.zygote.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.binding.PullListBinding
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.common.LoginChecker
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.utils.tools.WebLoginLauncher
import com.briderix.arch.common.toast.toast
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class LobbyListFragment : BaseFragment(), QMUIPullRefreshLayout.OnPullListener {
    /**
     * Set only on the first inflation; later onCreateView calls return reusedView and keep this
     * same binding.
     */
    private lateinit var binding: PullListBinding
    val model by PresentationUtils.viewModel(MainViewModel::class.java)
    /**
     * Stays -1 until onCreate reads the tab index, and also stays -1 if the arguments lack the
     * key.
     */
    private var position = -1
    /**
     * Created with the fragment, so its items outlive a reused view; the layout manager takes its
     * column count and span lookup from it.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments?.getInt(FRAGMENT_POSITION) ?: -1
        // Must be set before onCreateView builds the GridLayoutManager, which reads this count.
        adapter.spanCount = 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated and wired once; any later call returns the same root without
        // rebinding.
        if (reusedView == null) {
            binding = PresentationUtils.inflate(inflater, R.layout.fragment_lobby_list, container)
            binding.list.apply {
                val gridLayoutManager = GridLayoutManager(requireContext(), this@LobbyListFragment.adapter.spanCount)
                // Lets each Groupie item decide how many of the two columns it spans.
                gridLayoutManager.spanSizeLookup = this@LobbyListFragment.adapter.spanSizeLookup
                layoutManager = gridLayoutManager
                adapter = this@LobbyListFragment.adapter
            }
            // This fragment receives the pull callbacks, and onRefresh is the one that loads data.
            binding.refreshLayout.setOnPullListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Puts the list straight into the refreshing state on the first lazy load, without waiting
        // for a user pull.
        binding.refreshLayout.setToRefreshDirectly()
    }

    override fun onClick(v: View) {
    }

    override fun onRefresh() {
        loadGames()
    }

    override fun onRxBus(event: RxBus.BusEvent) {
        //第三方点击事件
        if (event.code == 10001 && position == 1 && Navigator.isFragmentVisible(this) ) {
            // The payload must be a HomeApi.Part3, otherwise this cast throws.
            val part = event.data as HomeApi.Part3
            // Each listed code opens a fixed page id. AGDZ picks one of two ids depending on
            // whether the name contains PA. JDBBY opens a game list filtered by the part's
            // thirdGameTypeId.
            when (part.code) {
                "CQ9QP" -> activity?.let { Navigator.openUniversal(it, 76) }
                "CQ9DZ" -> activity?.let { Navigator.openUniversal(it, 77) }
                "CQ9BY" -> activity?.let { Navigator.openUniversal(it, 78) }
                "KABY" -> activity?.let { Navigator.openUniversal(it, 82) }
                "LEQP" -> activity?.let { Navigator.openUniversal(it, 72) }
                "FGBY" -> activity?.let { Navigator.openUniversal(it, 71) }
                "BGBY" -> activity?.let { Navigator.openUniversal(it, 74) }
                "LEDZ" -> activity?.let { Navigator.openUniversal(it, 73) }
                "KADZ" -> activity?.let { Navigator.openUniversal(it, 81) }
                "SWDZ" -> activity?.let { Navigator.openUniversal(it, 80) }
                "HBDZ" -> activity?.let { Navigator.openUniversal(it, 83) }
                "DTDZ" -> activity?.let { Navigator.openUniversal(it, 84) }
                "RTDZ" -> activity?.let { Navigator.openUniversal(it, 85) }
                "PPDZ" -> activity?.let { Navigator.openUniversal(it, 86) }
                "PGDZ" -> activity?.let { Navigator.openUniversal(it, 87) }
                "OBDZ" -> activity?.let { Navigator.openUniversal(it, 67) }
                "BBINDZ" -> activity?.let { Navigator.openUniversal(it, 75) }
                "JDBQP" -> activity?.let { Navigator.openUniversal(it, 66) }
                "JDBDZ" -> activity?.let { Navigator.openUniversal(it, 64) }
                "AGDZ" -> //名称中含 PA 时为 PA电子，否则为 AG电子
                    if (part.name.contains("PA")) activity?.let { Navigator.openUniversal(it, 611) } else activity?.let { Navigator.openUniversal(it, 61) }
                "MGDZ" -> activity?.let { Navigator.openUniversal(it, 63) }
                "JDBBY" -> activity?.let { Navigator.openThirdGameList(it, 65, part.thirdGameTypeId) }
                else -> {
                    // Codes without a fixed page go through the third-party login flow below.
                    enterThirdGame(event.data)
                }
            }

        }
    }

    /**
     * Checks run in order: busy lock, maintenance, test user, then phone binding; the first one
     * that applies stops the launch.
     */
    private fun enterThirdGame(part: HomeApi.Part3) {
        // lock blocks a second launch while a login request is in flight; it is set just before
        // the request and cleared in both callbacks.
        if (lock) return
        if (part.isEnabled == 0) {
            lock = false
            ToastUtils2.show("游戏维护中")
            return
        }
        if (LoginChecker.isTestUser()) {
            ToastUtils2.show("内测用户不能玩第三方游戏")
            return
        }
        //引导跳转手机绑定页面
        if (AppGlobals.globe.shareConfig.isJumpThirdGameBindPhoneEnabled == 1 && com.briderix.pie.ui.common.LoginChecker.isLogin() && AppGlobals.globe.user.isBindMobile == 0) {
            // Reached only when the config flag is 1, the user is logged in, and no mobile number
            // is bound.
            Navigator.toBindPhone(requireContext())
            return
        }
        // The code and title are kept in AppGlobals, and the later steps read them from there
        // rather than from part.
        AppGlobals.globe.thirdGameCode = part.code
        AppGlobals.globe.thirdGameTitle = part.name
        lock = true
        model.tLoginGame(TGame.Req(AppGlobals.globe.thirdGameCode)).subscribe({ response ->
            lock = false
            // A failed status shows the server message; the error callback handles transport
            // failures separately.
            if (response.status()) {
                // A successful status with null data does nothing further.
                if (response.body.data != null) {
                    // Embedded games render the returned login HTML. Other games need a non-null
                    // thirdGameLoginUrl, which the !! requires here.
                    if (WebLoginLauncher.isEmbeddedPage(AppGlobals.globe.thirdGameCode)) // 判断是否内嵌网页
                        response.body.data?.thirdGameLoginHtml?.let {
                            WebLoginLauncher.openLoginHtml(AppGlobals.globe.thirdGameTitle, it, requireContext())
                        }
                    else {
                        AppGlobals.globe.thirdGameLoginUrl = response.body.data!!.thirdGameLoginUrl!!
                        // Codes containing CQ9ZR open the URL through ACTION_VIEW in an outside
                        // app. Every other code opens the in-app third-game web screen after the
                        // URL has been stored globally.
                        if (AppGlobals.globe.thirdGameCode.contains("CQ9ZR")) {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            val content_url = Uri.parse(AppGlobals.globe.thirdGameLoginUrl) //URL地址字符串
                            intent.data = content_url
                            startActivity(intent) //启动浏览器
                        } else
                            Navigator.startThirdGameWeb(this)
                    }
                }
            } else {
                ToastUtils2.show(response.message())
            }
        }, {
            // The error path also releases the lock, so another launch can be tried.
            lock = false
            it.toast()
        }).addTo(onDestroyComposite)
    }

    private fun loadGames() {
        // Position 0 loads primary groups; any other value, including -1, loads secondary groups.
        when (position) {
            0 -> model.loadPrimaryGroups()
            else -> model.loadSecondaryGroups()
        }.subscribe({ response ->
            if (response.isSuccess) {
                // Clear followed by addAll replaces the whole list, and data must be non-null when
                // isSuccess is true.
                adapter.clear()
                adapter.addAll(response.data!!)
            } else {
                response.error?.let {
                    it.toast()
                }
            }
            // Ends the pull animation after either a successful or a failed response.
            binding.refreshLayout.finishRefresh()
        }, {
        }).addTo(onDestroyComposite)
    }

    companion object {
        /**
         * Bundle key for the tab position; newInstance writes it and onCreate reads it.
         */
        const val FRAGMENT_POSITION = "01"

        @JvmStatic
        fun newInstance(position: Int): LobbyListFragment {
            val fragment = LobbyListFragment()
            val args = Bundle()
            args.putInt(FRAGMENT_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The two offset callbacks are required by OnPullListener and need no handling here.
     */
    override fun onMoveTarget(offset: Int) {
    }


    override fun onMoveRefreshView(offset: Int) {
    }
}
