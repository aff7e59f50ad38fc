package com.briderix.pie.mchat.ui.contact

import androidx.lifecycle.ViewModelProvider
import com.briderix.arch.data.SourceException
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.wchat.GroupListInfo
import com.briderix.pie.data.bean.wchat.WlSession
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.dao.FriendDao
import com.briderix.pie.mchat.dao.GroupDao
import com.briderix.pie.mchat.model.ChatListViewModel
import com.briderix.pie.mchat.ui.view.SelectContactView

/**
 * Presenter of the screens that list contacts (the contact picker and the friend's chat
 * information): it loads the recent conversations, the friends, the groups and a group's members
 * and hands them to the screen ([SelectContactView]). The friends and groups loaded are kept
 * ([FriendDao], [GroupDao]) and listed from there when the server cannot be reached.
 */
class ContactPresenter @JvmOverloads constructor(
    activity: BaseActivity?,
    private val model: ChatListViewModel? = null
) : BasePresenter(activity) {

    private var friendDao = FriendDao()
    private var groupDao = GroupDao()

    private val listModel: ChatListViewModel by lazy {
        model ?: ViewModelProvider(activity!!, MyApp.appComponent.viewModelFactory()).get(ChatListViewModel::class.java)
    }

    private val selectView: SelectContactView?
        get() = view as? SelectContactView

    private fun messageOf(e: Throwable) = if (e is SourceException) e.message ?: "" else e.message ?: e.toString()

    /** Loads the friend list and keeps it. */
    fun loadContacts() {
        compositeDisposable.add(listModel.friends().subscribe({ friendDao.saveAll(it) }, { it.printStackTrace() }))
    }

    fun wlQueryRecentContantPerson(req: WlSession.Req) {
        compositeDisposable.add(listModel.sessions(req).subscribe(
            { selectView?.wlQueryRecentContantPersonSuccess(it) },
            { selectView?.wlQueryRecentContantPersonFail(messageOf(it)) }
        ))
    }

    /** Loads the friends (kept in [friendDao]; the kept ones are listed when the server cannot be reached). */
    fun wlQueryMoreContantPerson(friendDao: FriendDao, groupDao: GroupDao) {
        this.friendDao = friendDao
        this.groupDao = groupDao
        compositeDisposable.add(listModel.friends().subscribe({
            friendDao.saveAll(it)
            selectView?.wlQueryMoreContantPersonSuccess(it)
        }, {
            val kept = friendDao.queryAll()
            if (kept.isNotEmpty()) selectView?.wlQueryMoreContantPersonSuccess(kept)
            else selectView?.wlQueryMoreContantPersonFail(messageOf(it))
        }))
    }

    fun querywlGroupList(req: GroupListInfo.Req) {
        compositeDisposable.add(listModel.groups(req).subscribe({
            groupDao.saveAll(it)
            selectView?.queryWlGroupListSuccess(ArrayList(it))
        }, {
            val kept = groupDao.queryAll()
            if (kept.isNotEmpty()) selectView?.queryWlGroupListSuccess(ArrayList(kept))
            else selectView?.queryWlGroupListFail(messageOf(it))
        }))
    }

    /** Loads the members of [groupId] (the kind [type] names, see ChatListViewModel.groupUsers). */
    fun getGroupUsers(groupId: Long, type: Int) {
        compositeDisposable.add(listModel.groupUsers(groupId, type).subscribe(
            { selectView?.queryWlGroupUsersSuccess(ArrayList(it)) },
            { selectView?.queryWlGroupUsersFail(messageOf(it)) }
        ))
    }
}
