package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.addTo
import com.briderix.pie.data.bean.wchat.WlGroupInfo
import com.briderix.pie.mchat.base.Base2Activity
import com.briderix.pie.mchat.model.ChatGroupViewModel
import com.briderix.pie.mchat.model.ChatViewModel
import com.briderix.pie.mchat.ui.fragment.GroupChatFragment

/**
 * The chat of the group [GROUP_ID]: loads the group as the user sees it (his role, what the group
 * lets him do) and shows its [GroupChatFragment]; the title bar's action opens the group's
 * members. The back key first closes the fragment's open panels.
 */
class GroupChartActivity : Base2Activity() {

    private val model by PresentationUtils.viewModel(ChatGroupViewModel::class.java)
    private val chatModel by PresentationUtils.viewModel(ChatViewModel::class.java)
    private var groupId = 0L
    private lateinit var page: ChatViews.Page
    private var fragment: GroupChatFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = intent.getLongExtra(GROUP_ID, 0)
        model.groupId = groupId
        page = ChatViews.page(this, "")
        val frame = FrameLayout(this).apply { id = View.generateViewId() }
        page.content.addView(frame, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        ChatViews.action(page, "群成员") {
            startActivity(Intent(this, GroupMembersActivity::class.java).putExtra(GROUP_ID, groupId))
        }
        showLoading()
        // the chat page reads what the user may send (kept by loadEnterConfig) when it opens
        chatModel.loadEnterConfig().flatMap { model.queryGroup(groupId) }.subscribe({ group ->
            dismissLoading()
            page.title.text = "${group.name}(${group.groupUserCount})"
            show(frame, group)
        }, {
            dismissLoading()
            ToastUtils2.show(it.message)
            finish()
        }).addTo(onDestroyComposite)
    }

    private fun show(frame: FrameLayout, group: WlGroupInfo) {
        val chat = supportFragmentManager.findFragmentById(frame.id) as? GroupChatFragment
            ?: GroupChatFragment.newInstance(
                group.groupId, group.createTime, group.groupUserType, group.isSendImageEnabled,
                group.isSpeakEnabled, group.status, group.groupType, group.deleted
            ).also { supportFragmentManager.beginTransaction().add(frame.id, it).commitNowAllowingStateLoss() }
        // the only page: it is the one shown
        chat.userVisibleHint = true
        fragment = chat
    }

    override fun onBackPressed() {
        if (fragment?.onBackPressed() == true) return
        super.onBackPressed()
    }

    companion object {
        /** The group to open (Long). */
        const val GROUP_ID = "groupId"
    }
}
