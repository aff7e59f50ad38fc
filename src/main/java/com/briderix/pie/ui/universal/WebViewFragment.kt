/*
 * Shows a web page inside a pull-to-refresh layout, optionally with one tab per enabled
 * third-party game. The address lives in the shared currentUrl; picking a tab, the lazy first load
 * and a pull all lead to onRefresh, which loads that address, and onPageFinished stops the
 * spinner. Link taps go to Navigator.handleUrl and are not loaded in place when it returns true.
 * Views and tabs are built only while reusedView is still null.
 */
package com.briderix.pie.ui.universal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.briderix.arch.common.ScreenUtils
import com.briderix.pie.R
import com.briderix.pie.data.bean.proxy.ThirdGame
import com.briderix.pie.ui.Navigator
import com.briderix.pie.ui.game.GameSettings
import com.briderix.pie.ui.game.QDWebView
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout

class WebViewFragment : UniversalFragment(), QMUIPullRefreshLayout.OnPullListener {

    companion object {
        @JvmStatic
        fun newInstance(mode: Int, gameList: ArrayList<ThirdGame>): WebViewFragment {
            val fragment = WebViewFragment()
            val args = Bundle()
            args.putInt("01", mode)
            args.putParcelableArrayList("02", gameList)

            fragment.arguments = args
            return fragment
        }
        fun newFragment(): WebViewFragment {
            return WebViewFragment()
        }

        /** The address the page loads (set by the screen that opens it). */
        @JvmStatic
        var currentUrl: String = ""
    }
    private lateinit var web: QDWebView
    private lateinit var pull: PiePullRefreshLayout
    private  var mode:Int=0
    private lateinit var allGames:ArrayList<ThirdGame>
    private var thirdGameCode :String= ""
    private lateinit var tabLayout: TabLayout
    /**
     * Only the enabled games, in tab order, so a tab's position indexes this list.
     */
    private var gameList: ArrayList<ThirdGame> = ArrayList()

    private val tabViews: ArrayList<LinearLayout> =
        ArrayList<LinearLayout>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.mode= it.getInt("01")
            this.allGames = it.getParcelableArrayList<ThirdGame>("02")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only when no view has been kept yet; a kept view is returned with its
        // listeners and tabs, so setupTabs does not add them twice.
        if (reusedView == null) {
            reusedView = inflater.inflate(R.layout.fragment_webview, container, false)
            web = reusedView!!.findViewById(R.id.web)
            pull = reusedView!!.findViewById(R.id.pull_to_refresh)
            tabLayout = reusedView!!.findViewById(R.id.layout_tab)
            pull.setOnPullListener(this)
            val webSettings = web.settings
            webSettings.builtInZoomControls = false
            webSettings.setSupportZoom(false)
            webSettings.displayZoomControls = false
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            web.setWebViewClient(object : QMUIWebViewClient(false, true) {
                // Returning true keeps the WebView from loading the address itself; the String
                // overload is the one older platform versions call.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return Navigator.handleUrl(myActivity, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return Navigator.handleUrl(myActivity, request?.url.toString())
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    pull.finishRefresh()
                }
            })
            web.setWebChromeClient(WebChromeClient())
            setupTabs()
        }

        return reusedView
    }

    private fun setupTabs() {
        // Tabs show only in mode 1 with more than one game in the list; every other case hides the
        // bar and clears thirdGameCode.
        if (mode == 1 && this::allGames.isInitialized) {
            if (allGames.size > 1) {

                for (item in allGames) {
                    if (item.isEnabled==1) {
                        gameList.add(item)
                    }
                }

                tabLayout.visibility = View.VISIBLE
                populateTabs(gameList)
                // The listener is attached after the tabs exist, so the automatic selection of the
                // first tab does not reach it; the first game's address and code are therefore set
                // by hand below.
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val i = tab!!.position
                        if (i < 0 || i >= gameList.size) {
                            return
                        }
                        thirdGameCode = gameList[tab.position].thirdGameCode
                        currentUrl = gameList[tab.position].agentDescAddress
                        if (currentUrl.length > 0) {
                            pull.setToRefreshDirectly() }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }
                })
                // If no game is enabled, currentUrl keeps whatever the opening screen set.
                currentUrl=gameList.firstOrNull()?.agentDescAddress ?: currentUrl
                thirdGameCode=gameList.firstOrNull()?.thirdGameCode ?: ""
            } else {
                tabLayout.visibility = View.GONE
                thirdGameCode=""

            }
        } else {
            tabLayout.visibility = View.GONE
            thirdGameCode=""

        }
    }

    private fun populateTabs(data: ArrayList<ThirdGame>) {
        data.forEach { it ->
            val t = tabLayout.newTab()
            val tabView =
                LayoutInflater.from(myActivity).inflate(R.layout.item_third_game_issue, null)
            val ll = tabView as LinearLayout
            val tv: TextView = tabView.findViewById(R.id.txt_issue)


            tv.text = it.thirdGameName
            tabViews.add(ll)
            t.setCustomView(ll)
            tabLayout.addTab(t)
        }
        updateTabWidth(data.size)
    }

    /**
     * Each tab gets the screen width divided by a factor picked by tab count; on a 1080-pixel-wide
     * screen two tabs get 1080 / 2.275 ≈ 474 pixels and four or more get 1080 / 9 = 120, while
     * zero leaves the factor at 1.0.
     */
    private fun updateTabWidth(tabsNum: Int) {
        var i: Double = 1.0
        when (tabsNum) {
            1 -> i = 1.0
            2 -> i = 2.275
            3 -> i = 3.65
            else -> if (tabsNum >= 4) {
                i = 9.0
            }
        }

        val w = (ScreenUtils.getScreenSize().x/i).toInt()

        for (item in tabViews) {
            item.layoutParams.width = w
            item.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }


    /**
     * The first load waits for this lazy hook; with an empty address nothing starts and the page
     * stays blank.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()

        if (currentUrl.length > 0) {
            pull.setToRefreshDirectly()
        }

    }

    override fun onClick(v: View?) {

    }

    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    override fun onRefresh() {
        if (GameSettings.hasText(currentUrl)) {
            web.loadUrl(if (currentUrl.startsWith("http")) currentUrl else "http://$currentUrl")
        } else {
            pull.finishRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
