package com.briderix.pie.mchat.ui.fragment

import android.media.RingtoneManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.presentation.Navigator
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.WlMsgAdd
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.mchat.adapter.AdapterForRecyclerView
import com.briderix.pie.mchat.adapter.HeaderAndFooterAdapter
import com.briderix.pie.mchat.base.BaseFragment
import com.briderix.pie.mchat.state.ContactsViewModel
import com.briderix.pie.mchat.ui.activity.GroupListActivity
import com.briderix.pie.mchat.ui.activity.MChatActivity
import com.briderix.pie.mchat.ui.activity.NewFriendActivity
import com.briderix.pie.mchat.ui.contact.ContactsPresenter
import com.briderix.pie.mchat.ui.view.ContactsView
import com.briderix.pie.mchat.widget.QuickIndexBar
import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView
import com.briderix.pie.utils.DensityUtils
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import io.reactivex.functions.Consumer

/**
 * 通讯录
 */
class ContactsFragment : BaseFragment(), View.OnClickListener, ContactsView {
    private var newFriendUnreadCount: Int = 0

    private val contactsViewModel by PresentationUtils.viewModel(ContactsViewModel::class.java)

    override fun initView(view: View?) {
        letterView = TextView(activity)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(
                50,
                activity
            )
        )
        letterView!!.layoutParams = params
        letterView!!.gravity = Gravity.CENTER

        requireView().findViewById<PiePullRefreshLayout>(R.id.cont_refresh)
            .setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {
                }

                override fun onMoveRefreshView(offset: Int) {
                }

                override fun onRefresh() {
                    //请求最新数据
                    loadContacts()
                }

            })

        //根据用户身份，判断是否显示新的朋友/群聊入口
        val mChatActivity = activity
        // Entries follow the user type: type 0 hides both new-friend and group entries, types 2
        // and 3 hide only new-friend, and any other type keeps both.
        if (mChatActivity is MChatActivity) {
            when (mChatActivity.mWlUserType) {
                0 -> {
                    requireView().findViewById<LinearLayout>(R.id.llNewFriend).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.groupFriend).visibility = View.GONE
                }
                2 -> requireView().findViewById<LinearLayout>(R.id.llNewFriend).visibility = View.GONE
                3 -> requireView().findViewById<LinearLayout>(R.id.llNewFriend).visibility = View.GONE
            }
        }
    }

    override var letterView: TextView? = null

    //通讯录数据
    val friends: ArrayList<Friend> = ArrayList()

    override fun initData() {
        loadContacts()

        //刷新联系人列表
        LiveEventBus.get("key_refresh_contacts", String::class.java).observe(this, Observer {
            loadContacts()
        })

        //新的朋友同意事件
        LiveEventBus.get("key_wlAddFriend", String::class.java).observe(this, Observer {
            //刷新列表
            loadContacts()
        })

        //接收新的朋友添加请求
        LiveEventBus.get("3003", MqttResponse::class.java).observe(this, Observer { mqttResponse ->
            val wlMsgAdd = mqttResponse.body.data as WlMsgAdd
            //加一，并且更新未读数量
            newFriendUnreadCount += 1
            // The badge count goes up by one for each "3003" push, and loadContacts then replaces
            // it with the server's unread count once that request returns.
            updateNewFriendBadge(newFriendUnreadCount)

            // The notification sound plays only when the "MSG_SOUND" setting is on, and it counts
            // as on when the setting is unset.
            playNotificationSound()

            loadContacts()//加载通讯录
        })
    }

    /**
     * 播放音频提示 默认播放
     */
    private fun playNotificationSound() {
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val ringtone = RingtoneManager.getRingtone(MyApp.INSTANCE, notification)
        if (SPStaticUtils.getBoolean("MSG_SOUND", true)) {
            ringtone.play()
        }
    }

    /**
     * 更新新朋友请求数量
     */
    private fun updateNewFriendBadge(totalSize: Int) {
        // A count of zero or below hides the badge. The total is also posted on
        // "key_messageCountAdd" so the global unread count follows this one.
        if (totalSize > 0) {
            requireView().findViewById<TextView>(R.id.tvNewFriendUnread).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvNewFriendUnread).text = totalSize.toString()
        } else {
            requireView().findViewById<TextView>(R.id.tvNewFriendUnread).visibility = View.GONE
        }

        LiveEventBus.get<Int>("key_messageCountAdd").post(totalSize)

    }


    /**
     * Two requests run separately: the friend list and the unread request count. Each finishes or
     * fails without waiting for the other.
     */
    private fun loadContacts() {
        contactsViewModel.friendsRequest().subscribe(Consumer { friendList ->

            if (requireView().findViewById<PiePullRefreshLayout>(R.id.cont_refresh).isRefreshing) {
                requireView().findViewById<PiePullRefreshLayout>(R.id.cont_refresh).finishRefresh()
            }
            // On an empty or null result the refresh spinner still stops, but friends and the
            // presenter keep the old list, so the previous contacts stay visible.
            if (friendList == null || friendList.isEmpty()) {
                return@Consumer
            }

            // The list is flattened from its groups, and each friend's group is set to its section
            // key so the grouping survives in the flat list. For example, key "A" holding 2
            // friends adds 2 entries whose group is "A".
            friends.clear()
            for (friend in friendList) {
                for (f in friend.friendList) {
                    f.group = friend.key
                }
                friends += friend.friendList
            }

            (basePresenter as ContactsPresenter?)?.setFriends(friends)

        }, Consumer { e1 ->
            if (requireView().findViewById<PiePullRefreshLayout>(R.id.cont_refresh).isRefreshing) {
                requireView().findViewById<PiePullRefreshLayout>(R.id.cont_refresh).finishRefresh()
            }
            // An error only ends the refresh spinner; the message is read and then dropped.
            e1.message
        })

        contactsViewModel.unreadRequestNumber().subscribe(Consumer { o ->
            val unreadRequestNumber  = o as WlUserInfo.UnreadRequestNumber
            // The server count overwrites the local count, so pushes that arrived earlier are not
            // added on top of it.
            newFriendUnreadCount = unreadRequestNumber.unreadRequestNumber
            updateNewFriendBadge(newFriendUnreadCount)
        }, Consumer { })
    }

    override fun initListeners() {
        requireView().findViewById<LinearLayout>(R.id.groupFriend).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llNewFriend).setOnClickListener(this)

        //快速索引条监听
        val quickIndexBar = object : QuickIndexBar.OnLetterChangeListener {
            override fun onLetterChanged(letter: String) {
                //显示该字母对应的悬浮提示控件
                showLetterOverlay(letter)
                //去该字母对应于list中条目的位置去
                if ("↑".equals(letter, true)) {
                    recyclerView?.scrollToPosition(0)
                } else if ("☆".equals(letter, true)) {
                    recyclerView?.scrollToPosition(0)
                } else {
                    //1遍历数据源，得到其首字母，和字母相等
                    val adapter = recyclerView?.adapter as HeaderAndFooterAdapter
                    // This expects the adapter to be a HeaderAndFooterAdapter that wraps an
                    // AdapterForRecyclerView of Friend; any other setup throws a
                    // ClassCastException.
                    val datas = (adapter.innerAdapter as AdapterForRecyclerView<*>).data as List<Friend>
                    for ((i, value) in datas.withIndex()) {
                        // The match uses the first character of the nickname, compared without
                        // regard to case, so an empty nickname throws here. The index found is in
                        // the inner data, so a header row in the outer adapter would shift the
                        // scroll position.
                        val initial = "${value.wlNickName[0]}"
                        if (initial.equals(letter, true)) {
                            //2找到后移动条目到目标位置
                            recyclerView?.scrollToPosition(i)
                            // Stopping at the first match lands on the top entry for that letter.
                            break
                        }
                    }

                }
            }

            override fun onLetterReleased() {
                //隐藏字母提示
                hideLetterOverlay()
            }
        }
    }

    /**
     * 根据字母显示该字母悬浮提示控件
     */
    private fun showLetterOverlay(letter: String) {
        //显示tvLetter并且设置该字母
        requireView().findViewById<TextView>(R.id.tvLetter).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvLetter).text = letter
    }

    /**
     * 隐藏该字母悬浮提示控件
     */
    private fun hideLetterOverlay() {
        requireView().findViewById<TextView>(R.id.tvLetter).visibility = View.GONE
    }
    override val recyclerView: MRecyclerView?
        get() = view?.findViewById(R.id.mrvContacts)

    override fun createPresenter() = ContactsPresenter(activity as MChatActivity?)
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.llNewFriend -> {
                //新的朋友
                newFriendUnreadCount = 0
                updateNewFriendBadge(0)
                requireView().findViewById<TextView>(R.id.tvNewFriendUnread).visibility = View.GONE

                //设置阅读清空
                contactsViewModel.newFriendRequest().subscribe(Consumer { }, Consumer { })
                //刷新全局未读数量
                LiveEventBus.get<Int>("key_messageCountAdd").post(0)

                Navigator.startActivity(this, NewFriendActivity::class.java)
            }
            R.id.groupFriend -> {
                //群聊
                Navigator.startActivity(this, GroupListActivity::class.java)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override val layoutId: Int
        get() = R.layout.mc_fragment_contacts
}
