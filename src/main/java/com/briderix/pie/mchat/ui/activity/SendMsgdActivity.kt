package com.briderix.pie.mchat.ui.activity

import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Writes the greeting of a friend request (发送验证申请); sending hands it on "key_wlAddFriend" to
 * the page that asked (the friend's information or the found user's card), which sends the request.
 */
class SendMsgdActivity : BaseActivity() {

    override fun createPresenter(): BasePresenter? = null

    override fun getLayoutId(): Int = 0

    override fun initView() {
        val page = ChatViews.page(this, "发送验证申请")
        val greeting = "我是" + (mSharedViewModel.userinfo.value?.wlNickName ?: "")
        val field = ChatViews.input(page.content, "你需要发送验证申请，等对方通过", greeting)
        ChatViews.action(page, "发送") {
            LiveEventBus.get<Any>("key_wlAddFriend").post(field.text.toString())
            finish()
        }
    }

    override fun initListener() {}
}
