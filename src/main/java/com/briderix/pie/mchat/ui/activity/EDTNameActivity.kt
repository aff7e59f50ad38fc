/*
 * Builds a one-field page whose save button sends either a friend-remark change or a nickname
 * change, and then tells other screens through LiveEventBus. The mode is read from the intent in
 * init and used in initView. Both modes end in one subscription: on success it toasts and closes,
 * and on failure it shows the error message and stays open.
 */
package com.briderix.pie.mchat.ui.activity

import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.bean.wchat.WlUserInfo
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.model.ChatMessageViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Edits a name, by the "type" it was opened with: the user's own nickname ([TYPE_NICKNAME], told
 * on "key_moivname_success"), or the remark the user gives the friend of the open conversation
 * ([MyInfoSmpActivity.myInfoSmp]; the contacts and conversations reload).
 */
class EDTNameActivity : BaseActivity() {

    private val messageModel by PresentationUtils.viewModel(ChatMessageViewModel::class.java)
    private var type = ""

    override fun createPresenter(): BasePresenter? = null

    override fun getLayoutId(): Int = 0

    override fun init() {
        // Any type other than MyInfoSmpActivity.myInfoSmp puts the page in nickname mode,
        // including TYPE_NICKNAME.
        type = intent.getStringExtra("type") ?: ""
    }

    override fun initView() {
        val remark = type == MyInfoSmpActivity.myInfoSmp
        val page = ChatViews.page(this, if (remark) "设置备注" else "更改名字")
        // A remark starts blank. A nickname starts from the profile already held in the shared
        // view model, so no request is needed to fill the field.
        val current = if (remark) "" else mSharedViewModel.userinfo.value?.wlNickName ?: ""
        val field = ChatViews.input(page.content, if (remark) "备注名" else "昵称", current)
        ChatViews.action(page, "保存") {
            val name = field.text.toString().trim()
            val done = if (remark) {
                // The open conversation's friend id is held as text, and a missing or non-numeric
                // value becomes 0.
                val friendUserId = mSharedViewModel.chatfriendID.value?.toLongOrNull() ?: 0L
                messageModel.updateRemarkName(WlFriend.Req(name, friendUserId)).doOnNext {
                    // This runs only after the server accepts the change. The contacts and
                    // recent-message lists then reload to pick up the new name.
                    LiveEventBus.get<Any>("key_refresh_contacts").post("")
                    LiveEventBus.get<Any>("key_refresh_recentmessage").post("")
                }
            } else {
                mSharedViewModel.updateUserInfo(WlUserInfo.Req(wlNickName = name)).doOnNext {
                    // Writes the name into the held profile object itself, so screens that read it
                    // later get the new name without loading it again.
                    mSharedViewModel.userinfo.value?.wlNickName = name
                    LiveEventBus.get<Any>("key_moivname_success").post(name)
                }
            }
            // The doOnNext steps run before this success callback, so the other screens are told
            // before the page closes.
            done.subscribe({
                ToastUtils2.show("修改成功")
                finish()
            }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
        }
    }

    override fun initListener() {}

    companion object {
        /** Opened to change the user's own nickname. */
        const val TYPE_NICKNAME = "MyInfoActivity"
    }
}
