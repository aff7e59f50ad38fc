/*
 * onCreate reads the member's user id from extra "02", lays out the avatar and two text rows, then
 * asks ChatMessageViewModel for that user and fills them in when the answer arrives. The action
 * button is added only after the answer, and which one depends on isWlFriend; for one's own card
 * no button is added. Adding a friend sets ChatViewModel's friend to the user before opening
 * AddFriendUserInfoActivity.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.mchat.model.ChatMessageViewModel
import com.briderix.pie.mchat.model.ChatViewModel
import com.briderix.pie.utils.ImageLoader

/**
 * A group member's card, opened from the group chat or its members with the viewer's role ("01"),
 * the member's user id ("02") and the group ("03"): his avatar, nickname and chat id; a friend can
 * be written to, anybody else asked to become one.
 */
class UserDetailsActivity : com.briderix.pie.base.BaseActivity() {

    private val model by PresentationUtils.viewModel(ChatMessageViewModel::class.java)
    private val chatModel by PresentationUtils.viewModel(ChatViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, which is still sent as the query string "0".
        val userId = intent.getLongExtra("02", 0)
        val page = ChatViews.page(this, "详细资料")
        val header = ChatViews.avatar(this, 64)
        page.content.addView(header, LinearLayout.LayoutParams(ChatViews.dp(this, 64), ChatViews.dp(this, 64)).apply {
            val margin = ChatViews.dp(this@UserDetailsActivity, 15)
            setMargins(margin, margin, margin, margin)
        })
        val name = ChatViews.row(page.content, "昵称")
        val wlId = ChatViews.row(page.content, "微聊号")
        model.queryWlUser(QueryWlUser.Req(userId.toString(), QUERY_BY_USER_ID)).subscribe({ user ->
            ImageLoader.load(header, user.headUrl, R.drawable.profile_header_default)
            name.text = user.wlNickName
            wlId.text = user.wlId
            if (user.userId == AppGlobals.globe.userId) return@subscribe
            // Only 1 counts as already friends; any other value offers the add button.
            if (user.isWlFriend == 1) {
                ChatViews.button(page.content, "发消息") {
                    startActivity(Intent(this, SessionActivity::class.java).apply {
                        putExtra("friendUserId", user.userId)
                        putExtra("friendWlId", user.wlId)
                        putExtra("friendName", user.wlNickName)
                        // The user's userType goes to the chat under key "01".
                        putExtra("01", user.userType)
                    })
                }
            } else {
                ChatViews.button(page.content, getString(R.string.add_chat_friend)) {
                    // The user is handed over through the view model value, not an intent extra,
                    // and is set before the activity starts.
                    chatModel.friend.value = user
                    startActivity(Intent(this, AddFriendUserInfoActivity::class.java))
                }
            }
        }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
    }

    companion object {
        /** QueryWlUser.Req's queryType for a user named by his user id. */
        const val QUERY_BY_USER_ID = 2
    }
}
