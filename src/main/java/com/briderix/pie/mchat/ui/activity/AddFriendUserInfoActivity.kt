package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.state.ContactsViewModel
import com.briderix.pie.utils.ImageLoader
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The card of the user a search found (the shared view model's friend): a friend can be written
 * to; anybody else can be asked to become one, with the greeting written on [SendMsgdActivity]
 * (it comes back on "key_wlAddFriend", and the request goes to the server).
 */
class AddFriendUserInfoActivity : BaseActivity() {

    private val contactsViewModel by PresentationUtils.viewModel(ContactsViewModel::class.java)
    private var user: QueryWlUser? = null

    override fun createPresenter(): BasePresenter? = null

    override fun getLayoutId(): Int = 0

    override fun initView() {
        val page = ChatViews.page(this, "详细资料")
        val found = mSharedViewModel.friend.value
        user = found
        val header = ChatViews.avatar(this, 64)
        page.content.addView(header, LinearLayout.LayoutParams(ChatViews.dp(this, 64), ChatViews.dp(this, 64)).apply {
            val margin = ChatViews.dp(this@AddFriendUserInfoActivity, 15)
            setMargins(margin, margin, margin, margin)
        })
        ImageLoader.load(header, found?.headUrl, R.drawable.profile_header_default)
        ChatViews.row(page.content, "昵称", found?.wlNickName ?: "")
        ChatViews.row(page.content, "微聊号", found?.wlId ?: "")
        if (found != null && found.isWlFriend == 1) {
            ChatViews.button(page.content, "发消息") {
                startActivity(Intent(this, SessionActivity::class.java).apply {
                    putExtra("friendUserId", found.userId)
                    putExtra("friendWlId", found.wlId)
                    putExtra("friendName", found.wlNickName)
                    putExtra("01", found.userType)
                })
                finish()
            }
        } else {
            ChatViews.button(page.content, "添加到通讯录") { jumpToActivity(SendMsgdActivity::class.java) }
        }
    }

    override fun initListener() {
        LiveEventBus.get("key_wlAddFriend", String::class.java).observe(this, Observer { message ->
            // An empty value is the reset posted after a request went out.
            if (message.isNullOrEmpty()) return@Observer
            val found = user ?: return@Observer
            contactsViewModel.addFriend(WlAddFriend.Req(message, found.wlId)).subscribe({ response ->
                LiveEventBus.get<Any>("key_wlAddFriend").post("")
                if (response.status()) {
                    ToastUtils2.show("已发送好友申请")
                    finish()
                } else {
                    ToastUtils2.show(response.message())
                }
            }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
        })
    }
}
