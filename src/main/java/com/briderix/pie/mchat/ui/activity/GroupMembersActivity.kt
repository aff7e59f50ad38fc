/*
 * load is the only thing that fills the grid. It fetches the members, works out the user's own
 * role from his entry, adds the two action cells for roles 2 and up, and shows the transfer button
 * only for role 3. A tap is routed by the cell's groupUserType: the action cells open the contact
 * picker, and any other cell opens that member's details along with the user's role. The picker's
 * answer arrives in onRxBus, which turns it into group requests, then posts 2001252 and calls load
 * again.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.ToastUtils2
import com.briderix.arch.presentation.PresentationUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.widget.AdapterUtils
import com.briderix.arch.widget.ItemAdapter
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.GroupUserListInfo
import com.briderix.pie.mchat.model.ChatGroupViewModel
import com.briderix.pie.mchat.model.ChatListViewModel
import com.briderix.pie.mchat.ui.items.GroupUserItem
import io.reactivex.Observable

/**
 * The members of a group ([GroupChartActivity.GROUP_ID]), as a grid; the owner and the
 * administrators also get the cells to invite friends (+) and to remove members (-), and the
 * owner the action to hand the group over. Those open the contact picker, whose choice comes back
 * on the bus (2001232/2001233 invite, 2001234/2001235 remove, 2001236 new owner, 2001237/2001238
 * administrator given or taken); the change is made and the picker closed (2001252).
 */
class GroupMembersActivity : com.briderix.pie.base.BaseActivity() {

    private val groupModel by PresentationUtils.viewModel(ChatGroupViewModel::class.java)
    private val listModel by PresentationUtils.viewModel(ChatListViewModel::class.java)
    private val adapter = ItemAdapter()
    private var groupId = 0L
    /**
     * The user's role in this group. It stays 1 until the members load, and it falls back to 1
     * when he is not among them, which hides the action cells and the transfer button.
     */
    private var myRole = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = intent.getLongExtra(GroupChartActivity.GROUP_ID, 0)
        val page = ChatViews.page(this, "群成员")
        val grid = RecyclerView(this)
        // Five cells to a row, counting the two action cells.
        grid.layoutManager = GridLayoutManager(this, 5)
        grid.adapter = adapter
        page.content.addView(grid, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        ChatViews.button(page.content, "转让群主") { openPicker(SelectContactPersonActivity.FUNCAT_TRANSFER_GROUP_USER, "转让群主") }
            .also { transferButton = it }
        adapter.setOnClickListener(View.OnClickListener { view ->
            val member = AdapterUtils.getHolder(view).getItem<GroupUserItem>().data
            when (member.groupUserType) {
                CELL_ADD -> openInvite()
                CELL_REMOVE -> openPicker(SelectContactPersonActivity.FUNCAT_LESS_GROUP, "移除成员")
                else -> startActivity(Intent(this, UserDetailsActivity::class.java).apply {
                    putExtra("01", myRole)
                    putExtra("02", member.userId)
                    putExtra("03", groupId)
                })
            }
        })
        load()
    }

    /**
     * Null until onCreate makes the button; load only sets its visibility.
     */
    private var transferButton: View? = null

    private fun load() {
        listModel.groupUsers(groupId, 0).subscribe({ members ->
            myRole = members.firstOrNull { it.userId == AppGlobals.globe.userId }?.groupUserType ?: 1
            val cells = members.map { GroupUserItem(it) }.toMutableList()
            if (myRole >= 2) {
                // Blank member records whose only meaning is the groupUserType that the click
                // handler checks.
                cells.add(GroupUserItem(GroupUserListInfo().apply { groupUserType = CELL_ADD }))
                cells.add(GroupUserItem(GroupUserListInfo().apply { groupUserType = CELL_REMOVE }))
            }
            adapter.items = cells
            transferButton?.visibility = if (myRole == 3) View.VISIBLE else View.GONE
        }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
    }

    private fun openInvite() {
        startActivity(Intent(this, SelectContactPersonActivity::class.java).apply {
            putExtra("01", SelectContactPersonActivity.TYPE_SELECT_CONTACT)
            putExtra("02", SelectContactPersonActivity.FUNCTION_INVITE)
            putExtra("07", getString(R.string.slecte_contact_person))
            putExtra("08", groupId)
        })
    }

    private fun openPicker(function: Int, title: String) {
        startActivity(Intent(this, SelectContactPersonActivity::class.java).apply {
            // Removing members and changing roles pick among the group's own members, while the
            // invite picks among the user's contacts.
            putExtra("01", SelectContactPersonActivity.SELECT_GROUP_USER)
            putExtra("02", function)
            putExtra("07", title)
            putExtra("08", groupId)
            putExtra("10", 10)
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRxBus(event: RxBus.BusEvent) {
        // Any other code leaves the group untouched and skips the refresh.
        val change: Observable<*> = when (event.code) {
            // An invited contact is sent by userId, or by friendUserId when userId is 0. For
            // example, {userId 0, friendUserId 42} sends 42.
            2001232, 2001233 -> groupModel.addUsers(groupId, (event.data as List<Friend>).map { if (it.userId == 0L) it.friendUserId else it.userId })
            2001234, 2001235 -> groupModel.operateUsers(groupId, (event.data as List<GroupUserListInfo>).map { it.userId }, OPERATE_REMOVE)
            // Only the first chosen member is made owner (type 3).
            2001236 -> groupModel.setUserType(groupId, (event.data as List<GroupUserListInfo>).first().userId, 3)
            // concatMap sends the role changes one after another in list order, each waiting for
            // the previous answer. The 2001238 line does the same with type 1.
            2001237 -> Observable.fromIterable(event.data as List<GroupUserListInfo>).concatMap { groupModel.setUserType(groupId, it.userId, 2) }
            2001238 -> Observable.fromIterable(event.data as List<GroupUserListInfo>).concatMap { groupModel.setUserType(groupId, it.userId, 1) }
            else -> return
        }
        // toList waits for every request to finish. If any request fails, the later ones are not
        // sent, the message is shown, and neither 2001252 nor the reload happens.
        change.toList().subscribe({
            RxBus.post(2001252)
            load()
        }, { ToastUtils2.show(it.message) }).addTo(onDestroyComposite)
    }

    companion object {
        /** The cells of the grid that invite (+) and remove (-). */
        const val CELL_ADD = 4
        const val CELL_REMOVE = 5

        /** The member operation that removes members from the group (the notice 3006 says 13). */
        const val OPERATE_REMOVE = 13
    }
}
