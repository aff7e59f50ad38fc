/*
 * Builds its page in code. The recent list and a fragment frame share one area, and showTab swaps
 * their visibility. The tab bar below carries labels that updateTabs recomputes from the sessions
 * and the new-friend count. initData starts the profile load, the config load, tab 0 and the
 * session load one after another without waiting. Sessions reload whenever a refresh key or a
 * cleared-unread notice arrives on LiveEventBus, and each reload also refreshes the tab labels.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.WlSession
import com.briderix.pie.data.mqtt.MqttService
import com.briderix.pie.mchat.adapter.RecentMessageAdapter
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.model.ChatListViewModel
import com.briderix.pie.mchat.ui.fragment.ContactsFragment
import com.briderix.pie.mchat.ui.fragment.MeFragment
import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The chat's home: three tabs, the recent conversations (消息: friends and groups, pinned first,
 * with their unread counts), the contacts (通讯录, [ContactsFragment]) and the user's own chat page
 * (我, [MeFragment]). The title bar's "+" adds a friend or starts a group chat. Opening it loads
 * the user's chat profile (kept in the shared view model) and what the chat lets him send.
 */
class MChatActivity : BaseActivity() {

    /** The chat user's kind (0 ordinary, 1 agent, 2 customer service, 3 administrator), once loaded. */
    var mWlUserType = 1

    private val listModel by PresentationUtils.viewModel(ChatListViewModel::class.java)

    private lateinit var recentList: MRecyclerView
    private lateinit var fragmentFrame: FrameLayout
    private lateinit var tabs: List<TextView>
    private val recentAdapter by lazy { RecentMessageAdapter(this) }
    /**
     * Kept in adapter order, so a tapped row's position indexes straight into it. It is also the
     * source of the unread total.
     */
    private var sessions: List<Friend> = emptyList()
    /**
     * Starts at -1 so the first showTab(0) is not skipped as a repeat.
     */
    private var currentTab = -1
    /**
     * Until this is true, showTab only switches visibility and adds no fragment.
     */
    private var profileLoaded = false
    private var newFriendCount = 0

    override fun createPresenter(): BasePresenter? = null

    override fun getLayoutId(): Int = 0

    override fun init() {
        // The chat's pushes come on the user's chat topic (also subscribed at log-in).
        val userId = AppGlobals.globe.userId
        // A user id of 0 subscribes nothing.
        if (userId != 0L) MqttService.subscribeSingleChart(userId)
    }

    override fun initView() {
        val page = ChatViews.page(this, "微聊")
        ChatViews.action(page, "+") { showAddMenu(it) }
        val body = FrameLayout(this)
        recentList = MRecyclerView(this)
        recentList.adapter = recentAdapter
        body.addView(recentList, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Given a generated id so that fragment transactions can place fragments in it.
        fragmentFrame = FrameLayout(this).apply { id = View.generateViewId() }
        body.addView(fragmentFrame, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        page.content.addView(body, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val bar = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.WHITE)
        }
        tabs = listOf("消息", "通讯录", "我").mapIndexed { index, label ->
            TextView(this).apply {
                text = label
                gravity = Gravity.CENTER
                textSize = 15f
                setOnClickListener { showTab(index) }
                // Zero width with weight 1 gives each tab a third of the bar, 50dp high.
                bar.addView(this, LinearLayout.LayoutParams(0, ChatViews.dp(this@MChatActivity, 50), 1f))
            }
        }
        page.content.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun initData() {
        mSharedViewModel.loadUserInfo().subscribe({
            mWlUserType = it.wlUserType
            profileLoaded = true
            // A tab picked before the profile arrived has no fragment yet, so reload forces
            // showTab past its repeat check to add it. For example, tapping 通讯录 early leaves
            // currentTab at 1 with an empty frame, and this call adds ContactsFragment.
            if (currentTab > 0) showTab(currentTab, true)
        }, { it.printStackTrace() }).addTo(onDestroyComposite)
        // Only the load's effect on the shared view model is wanted. The result is dropped and
        // errors are only printed.
        mSharedViewModel.loadEnterConfig().subscribe({ }, { it.printStackTrace() }).addTo(onDestroyComposite)
        showTab(0)
        loadSessions()
    }

    override fun initListener() {
        val detector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true here makes onTouchEvent report only completed single taps, so scrolls
            // and flings open nothing.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })
        recentList.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (detector.onTouchEvent(e)) {
                    val child = rv.findChildViewUnder(e.x, e.y) ?: return false
                    val position = rv.getChildAdapterPosition(child)
                    // Positions outside the held sessions, such as -1 for a row no longer bound,
                    // are ignored.
                    if (position in sessions.indices) openSession(sessions[position])
                }
                // Never intercepts, so the list keeps scrolling and its rows still get their
                // touches.
                return false
            }
        })
        // One observer is shared by the three keys, and its only effect is a reload.
        val refresh = Observer<Any> { loadSessions() }
        LiveEventBus.get("3002", Any::class.java).observe(this, refresh)
        LiveEventBus.get("3004", Any::class.java).observe(this, refresh)
        LiveEventBus.get("key_refresh_recentmessage", Any::class.java).observe(this, refresh)
        // A conversation was closed: it has been read.
        LiveEventBus.get("key_cleanUnreadMessageCount", Any::class.java).observe(this, Observer { id ->
            val friendUserId = (id as? Number)?.toLong() ?: return@Observer
            // The list reloads whether or not the clear succeeded, so the shown counts follow the
            // server either way.
            listModel.cleanUnread(friendUserId).subscribe({ loadSessions() }, { loadSessions() }).addTo(onDestroyComposite)
        })
        LiveEventBus.get("key_messageCountAdd", Any::class.java).observe(this, Observer { count ->
            newFriendCount = (count as? Number)?.toInt() ?: 0
            updateTabs()
        })
    }

    /** Loads the recent conversations into the 消息 tab. */
    private fun loadSessions() {
        listModel.sessions(WlSession.Req(false, 1, 100)).subscribe({
            sessions = it.records
            recentAdapter.setFriends(sessions)
            updateTabs()
        }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    private fun openSession(friend: Friend) {
        // sessionType 1 is a group conversation, opened by groupId; any other value opens a
        // one-to-one chat.
        if (friend.sessionType == 1) {
            startActivity(Intent(this, GroupChartActivity::class.java).putExtra(GroupChartActivity.GROUP_ID, friend.groupId))
        } else {
            startActivity(Intent(this, SessionActivity::class.java).apply {
                // A friendUserId of 0 falls back to userId, and an empty friendNickName falls back
                // to wlNickName.
                putExtra("friendUserId", if (friend.friendUserId != 0L) friend.friendUserId else friend.userId)
                putExtra("friendWlId", friend.wlId)
                putExtra("friendName", friend.friendNickName.ifEmpty { friend.wlNickName })
            })
        }
    }

    /** Shows the tab [index]: the conversations, or the contacts or own page (made once the profile is loaded). */
    private fun showTab(index: Int, reload: Boolean = false) {
        // Repeat taps on the current tab do nothing unless reload is set.
        if (index == currentTab && !reload) return
        currentTab = index
        recentList.visibility = if (index == 0) View.VISIBLE else View.GONE
        fragmentFrame.visibility = if (index == 0) View.GONE else View.VISIBLE
        if (index > 0 && profileLoaded) {
            val tag = "tab$index"
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            // Every fragment is hidden, then the chosen one is shown or added under the tag tab1
            // or tab2. Both fragments are therefore kept and keep their state while hidden.
            manager.fragments.forEach { transaction.hide(it) }
            val shown: Fragment? = manager.findFragmentByTag(tag)
            if (shown == null) {
                transaction.add(fragmentFrame.id, if (index == 1) ContactsFragment() else MeFragment(), tag)
            } else {
                transaction.show(shown)
            }
            // Runs at once, so findFragmentByTag finds the fragment on the next switch. It is also
            // allowed after state has been saved.
            transaction.commitNowAllowingStateLoss()
        }
        updateTabs()
    }

    private fun updateTabs() {
        // Returns quietly if called before the tab bar exists.
        if (!::tabs.isInitialized) return
        val unread = sessions.sumOf { it.unReadCount }
        // Example: unread totals of 0, 5 and 120 give 消息, 消息(5) and 消息(99+).
        tabs[0].text = if (unread > 0) "消息(${if (unread > 99) "99+" else unread.toString()})" else "消息"
        tabs[1].text = if (newFriendCount > 0) "通讯录($newFriendCount)" else "通讯录"
        tabs.forEachIndexed { i, tab -> tab.setTextColor(if (i == currentTab) Color.parseColor("#1E88E5") else Color.DKGRAY) }
    }

    private fun showAddMenu(anchor: View) {
        val menu = PopupMenu(this, anchor)
        menu.menu.add(0, 1, 0, getString(R.string.add_friend))
        menu.menu.add(0, 2, 1, "发起群聊")
        // Any item other than id 1 starts a group chat. Returning true marks the click as handled.
        menu.setOnMenuItemClickListener { item ->
            if (item.itemId == 1) {
                jumpToActivity(SearchFriendActivity::class.java)
            } else {
                jumpToActivity(Intent(this, SelectContactPersonActivity::class.java).apply {
                    putExtra("01", SelectContactPersonActivity.TYPE_SELECT_CONTACT)
                    putExtra("02", SelectContactPersonActivity.FUNCTION_CREATE_GROUP)
                    putExtra("07", getString(R.string.slecte_contact_person))
                })
            }
            true
        }
        menu.show()
    }
}
