/*
 * setFriends builds the friends' row adapter on its first call and wraps it in a
 * HeaderAndFooterAdapter with the page's letterView as the footer. Later calls reuse both and only
 * replace the data and the count text. Each row binds a friend's shown name, chat id and avatar.
 * It hides the count and time views of the recent-message layout it reuses. A tap opens
 * SessionActivity through openSession.
 */
package com.briderix.pie.mchat.ui.contact

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.mchat.adapter.AdapterForRecyclerView
import com.briderix.pie.mchat.adapter.ChatViewHolder
import com.briderix.pie.mchat.adapter.HeaderAndFooterAdapter
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.ui.activity.SessionActivity
import com.briderix.pie.mchat.ui.view.ContactsView
import com.briderix.pie.utils.ImageLoader

/**
 * Presenter of the contacts page: shows the friends in the page's list (the footer view under
 * them says how many there are); a tap on a friend opens the conversation with him.
 */
class ContactsPresenter(activity: BaseActivity?) : BasePresenter(activity) {

    private val contactsView: ContactsView?
        get() = view as? ContactsView

    /**
     * The wrapper is kept so the footer is added only once, when it is first made.
     */
    private var adapter: HeaderAndFooterAdapter? = null
    private var friendsAdapter: AdapterForRecyclerView<Friend>? = null

    /** Shows [friends] (in index order) in place of the list shown. */
    fun setFriends(friends: List<Friend>) {
        val page = contactsView ?: return
        val list = page.recyclerView ?: return
        val context = list.context
        // The rows reuse the recent-message layout, so its count and time views are hidden below.
        val rows = friendsAdapter ?: object : AdapterForRecyclerView<Friend>(context, ArrayList(), R.layout.mc_item_recent_message) {
            override fun bindMessage(holder: ChatViewHolder, item: Friend, position: Int) {
                // An empty friendNickName falls back to wlNickName; the avatar does the same with
                // friendHeadUrl and headUrl.
                holder.setText(R.id.tvDisplayName, item.friendNickName.ifEmpty { item.wlNickName })
                holder.setText(R.id.tvContent, "微聊号：" + item.wlId)
                holder.setVisibility(R.id.tvCount, View.GONE)
                holder.setVisibility(R.id.tvTime, View.GONE)
                holder.getView<ImageView>(R.id.a5w)?.let {
                    ImageLoader.load(it, item.friendHeadUrl.ifEmpty { item.headUrl }, R.drawable.profile_header_default)
                }
                holder.itemView.setOnClickListener { openSession(it.context, item) }
            }
        }.also { friendsAdapter = it }
        rows.setData(friends)
        val wrapper = adapter ?: HeaderAndFooterAdapter(rows).also { wrapper ->
            page.letterView?.let { wrapper.addFooterView(it) }
            adapter = wrapper
        }
        page.letterView?.text = "${friends.size}位联系人"
        // The adapter is assigned only when the list holds a different one.
        if (list.adapter !== wrapper) list.adapter = wrapper
    }

    private fun openSession(context: Context, friend: Friend) {
        // A friendUserId of 0 is taken as unset, and the friend's userId is used instead.
        val friendId = if (friend.friendUserId != 0L) friend.friendUserId else friend.userId
        context.startActivity(Intent(context, SessionActivity::class.java).apply {
            putExtra("friendUserId", friendId)
            putExtra("friendWlId", friend.wlId)
            putExtra("friendName", friend.friendNickName.ifEmpty { friend.wlNickName })
        })
    }
}
