package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.os.Bundle
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.mchat.model.ChatGroupViewModel

/**
 * Names a new group and makes it: opened by the contact picker with the chosen friends' ids
 * ("03", LongArray; "01" a name to start from). Once the group is made, its chat opens and the
 * picker closes (bus code 2001252).
 */
class EditGroupNameActivity : com.briderix.pie.base.BaseActivity() {

    private val model by PresentationUtils.viewModel(ChatGroupViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userIds = intent.getLongArrayExtra("03")?.toList() ?: emptyList()
        val page = ChatViews.page(this, "群聊名称")
        val name = ChatViews.input(page.content, "请输入群聊名称", intent.getStringExtra("01") ?: "")
        ChatViews.button(page.content, "完成") {
            val groupName = name.text.toString().trim()
            showLoading()
            model.createGroup(groupName, userIds).subscribe({ group ->
                dismissLoading()
                RxBus.post(2001252)
                startActivity(Intent(this, GroupChartActivity::class.java).putExtra(GroupChartActivity.GROUP_ID, group.groupId))
                finish()
            }, {
                dismissLoading()
                ToastUtils2.show(it.message)
            }).addTo(onDestroyComposite)
        }
    }
}
